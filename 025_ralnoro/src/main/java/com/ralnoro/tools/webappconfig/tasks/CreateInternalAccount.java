package com.ralnoro.tools.webappconfig.tasks;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity_1_1;
import com.ralnoro.meta.SASOMI.ISecurity_1_1Helper;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.tools.webappconfig.util.Logger;
import com.ralnoro.tools.webappconfig.util.WebAppConfigException;
import com.ralnoro.util.SasPasswordString;

/**
 * This is a task used to create an internal user-password credential at the metadata server.
 * 
 * <p>The parameters for this Task are 
 * <ol>
 * <li><i>server host</i> - the host of the metadata server</li>
 * <li><i>port</i> - the port of the metadata server</li>
 * <li><i>user</i> - the metadata user account used to connect to the metadata server</li>
 * <li><i>password</i> - the password for the specified metadata user account</li>
 * <li><i>person name</i> - the name of the metadata person representing the metadata user account</li>
 * <li><i>person password</i> - the target password for the person representing the metadata user account</li>
 * <li><i>set options</i> - whether or not login options should be established or not</li>
 * </ol>
 */
public class CreateInternalAccount extends TaskImpl {
	//
	// Instance data members
	private String host = null, port = null, user = null, password = null, personname = null, personpassword = null, setoptions = "TRUE";

	/**
	 * Perform the requested task
	 */
	@Override
	public boolean doWork() throws WebAppConfigException {
		boolean valid = true;
		try {
			MetadataWorkspace workspace = MetadataWorkspace.getWorkspace();
			// The stored passwords are encoded and are decoded just before use; the connection
			// arguments come only from the setters.
			IOMI omrConnection = workspace.makeOMRConnection(host, port, user, SasPasswordString.decode(password));
			Logger.log(3,this,"Successful connection to the metadata server.  Host = "+host+" Port = "+port+" User = "+user);
			workspace.setCMRHandle(omrConnection);
			ISecurity_1_1 security = ISecurity_1_1Helper.narrow(workspace.getCMRHandle());
			Logger.log(3,this,"Security object successfully created.");
			security.SetInternalPassword(personname,SasPasswordString.decode(personpassword));
			Logger.log(3,this,"Internal password successfully set for "+personname+".");
			// Any setoptions value other than a case-insensitive "TRUE" skips the login options
			// step.
			if (setoptions.equalsIgnoreCase("TRUE")) {
				security.SetInternalLoginUserOptions(personname,false,true,false,false,0,false,false,false,0L);
				Logger.log(3,this,"Internal login options successfully set for "+personname+".");
			}
			// The security handle is closed before the connection that it was narrowed from.
			workspace.closeISecurityConnection(security);
			workspace.closeOMRConnection();
			Logger.log(3,this,"Connection to the metadata server successfully closed.");
		} catch (Exception e) {
			// Any failure here, including a null host or password, is only logged and reported as
			// false; connections opened before the failure are not closed on this path.
			valid = false;
			Logger.log(0,this,"ERROR:  Error creating internal login: "+e.getMessage());
		}
		
		return valid;
	}
	
	/** 
	 * Sets the host 
	 */
	public void setHost(String host) {
		this.host = host;
	}

	/** 
	 * Sets the port 
	 */
	public void setPort(String port) {
		this.port = port;
	}

	/** 
	 * Sets the user 
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/** 
	 * Sets the password 
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/** 
	 * Sets the person name
	 */
	public void setPersonname(String personname) {
		this.personname = personname;
	}
	
	/** 
	 * Sets the person password
	 */
	public void setPersonpassword(String personpassword) {
		this.personpassword = personpassword;
	}
	
	/** 
	 * Sets the set options flag 
	 */
	public void setSetoptions(String setoptions) {
		this.setoptions = setoptions;
	}
	
}
