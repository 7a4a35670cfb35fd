/*
 * Abstract DTO that carries the connection settings for a workspace communication: user
 * credentials and domain, repository name and id, logical server id and name, library name and
 * server context name, all as plain strings behind bean accessors. Jackson writes and reads an
 * "objectType" property whose value picks one of the two registered subclasses. Unknown JSON
 * properties are skipped rather than failing the read.
 */
package com.ralnoro.svcs.common.query.model;

import com.sun.xml.bind.AnyTypeAdapter;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonSubTypes;
import org.codehaus.jackson.annotate.JsonTypeInfo;

/**
 * When reading JSON, the "objectType" value must be one of the names listed below, because this
 * class is abstract and cannot itself be created.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "objectType")
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes({
	@JsonSubTypes.Type(value = SasOmrCommunicationDto.class, name = "SasOmrCommunicationDto"),
	@JsonSubTypes.Type(value = SasPlatformCommunicationDto.class, name = "SasPlatformCommunicationDto")
})
@XmlJavaTypeAdapter(AnyTypeAdapter.class)
public abstract class AbstractWipCommunicationDto extends WorkspaceCommunicationDto {

	// Changing this value makes instances serialized with the old value unreadable by Java
	// deserialization.
	private static final long serialVersionUID = 1L;
	
	// Every field starts null and no accessor checks or trims its value, so readers must handle
	// null for any setting the sender left out.
	private String userName;
	private String userPassword;
	private String userDomain;
	private String repositoryName;
	private String logicalServerId;
	private String sasLibraryName;
	private String serverContextName;
	private String repositoryId;
	private String logicalServerName;
	
	public AbstractWipCommunicationDto() {
		super();
	}
	
	public String getUserName() {
		return userName;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	public String getUserPassword() {
		return userPassword;
	}
	
	public void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}
	
	public String getUserDomain() {
		return userDomain;
	}
	
	public void setUserDomain(String userDomain) {
		this.userDomain = userDomain;
	}
	
	public String getRepositoryName() {
		return repositoryName;
	}
	
	public void setRepositoryName(String repositoryName) {
		this.repositoryName = repositoryName;
	}
	
	public String getLogicalServerId() {
		return logicalServerId;
	}
	
	public void setLogicalServerId(String logicalServerId) {
		this.logicalServerId = logicalServerId;
	}
	
	public String getSasLibraryName() {
		return sasLibraryName;
	}
	
	public void setSasLibraryName(String sasLibraryName) {
		this.sasLibraryName = sasLibraryName;
	}
	
	public String getServerContextName() {
		return serverContextName;
	}
	
	public void setServerContextName(String serverContextName) {
		this.serverContextName = serverContextName;
	}
	
	public String getRepositoryId() {
		return repositoryId;
	}
	
	public void setRepositoryId(String repositoryId) {
		this.repositoryId = repositoryId;
	}
	
	public String getLogicalServerName() {
		return logicalServerName;
	}
	
	public void setLogicalServerName(String logicalServerName) {
		this.logicalServerName = logicalServerName;
	}
}
