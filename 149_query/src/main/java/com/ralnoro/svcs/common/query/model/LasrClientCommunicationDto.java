/*
 * Holds client-side settings added on top of AbstractLasrCommunicationDto: a file name, two
 * command strings, socket retry and timeout counts, a path, a registry URL and two flags. Each
 * field is read and written only through its paired getter and setter, with no checks or derived
 * values. Jackson writes the subtype name in an "objectType" property and ignores unknown
 * properties on input.
 */
package com.ralnoro.svcs.common.query.model;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonTypeInfo;

@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement
public class LasrClientCommunicationDto extends AbstractLasrCommunicationDto {
    private static final long serialVersionUID = 1L;
    private String lasrFileName; 
    private String lasrKeyCommand;
    private String lasrVerifyUserCommand;
    /**
     * Both int settings are 0 and both booleans are false when they are never set or are absent
     * from the input; this class fixes no unit or range for them.
     */
    private int socketRetries;
    private int socketTimeout;
    private String tkPath; 
    private String signerRegistryURL; 
    private boolean useUsernameAsComment; 
    private boolean preserveTempTableNames;
    
	public String getLasrFileName() {
		return lasrFileName;
	}
	public void setLasrFileName(String lasrFileName) {
		this.lasrFileName = lasrFileName;
	}
	public String getLasrKeyCommand() {
		return lasrKeyCommand;
	}
	public void setLasrKeyCommand(String lasrKeyCommand) {
		this.lasrKeyCommand = lasrKeyCommand;
	}
	public String getLasrVerifyUserCommand() {
		return lasrVerifyUserCommand;
	}
	public void setLasrVerifyUserCommand(String lasrVerifyUserCommand) {
		this.lasrVerifyUserCommand = lasrVerifyUserCommand;
	}
	public int getSocketRetries() {
		return socketRetries;
	}
	public void setSocketRetries(int socketRetries) {
		this.socketRetries = socketRetries;
	}
	public int getSocketTimeout() {
		return socketTimeout;
	}
	public void setSocketTimeout(int socketTimeout) {
		this.socketTimeout = socketTimeout;
	}
	public String getTkPath() {
		return tkPath;
	}
	public void setTkPath(String tkPath) {
		this.tkPath = tkPath;
	}
	public String getSignerRegistryURL() {
		return signerRegistryURL;
	}
	public void setSignerRegistryURL(String signerRegistryURL) {
		this.signerRegistryURL = signerRegistryURL;
	}
	public boolean isUseUsernameAsComment() {
		return useUsernameAsComment;
	}
	public void setUseUsernameAsComment(boolean useUsernameAsComment) {
		this.useUsernameAsComment = useUsernameAsComment;
	}
	public boolean isPreserveTempTableNames() {
		return preserveTempTableNames;
	}
	public void setPreserveTempTableNames(boolean preserveTempTableNames) {
		this.preserveTempTableNames = preserveTempTableNames;
	}




}
