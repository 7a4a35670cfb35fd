/*
 * Holds connection and credential settings for a metadata server login and turns them into JAAS
 * login module entries. Values come either from the individual setters or from a connection
 * profile loaded by setConnectionProfile, which overwrites host, port, user, password, domain and
 * the SSPI settings in one step. getAppConfigurationEntry reads whatever state is current, so all
 * setters must run before it. Both setUser and the profile set the internal-account flag that
 * getDomain falls back on when no domain is set.
 */
package com.ralnoro.bi.dashboard.config;

import com.ralnoro.services.security.login.LoginPropertyConstants;
import com.ralnoro.util.Encryption;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.login.AppConfigurationEntry;

public class SecurityContext {

	private String _host;
	private String _port;
	private String _user;
	private String _password;
	private String _domain;
	private String _trustedUser;
	private String _trustedPassword;
	private String _aliasDomain;
	private boolean _trusted;
	private WorkspaceFile _workspaceFile;	
	private boolean _internalAccount = false;	

	private String _securityPackage;
	private String _servicePrincipalName;
	private String _securityPackageList;

	public String getHost() {
		return _host;
	}

	public void setHost(String host) {
		_host = host;
	}

	public String getPort() {
		return _port;
	}

	public void setPort(String port) {
		_port = port;
	}

	public String getUser() {
		return _user;
	}

	public void setUser(String user) {
		_user = user;
		// The suffix check ignores case, so "admin@SASPW" marks the account internal; a null user
		// or any other suffix clears the flag.
		if(_user != null && _user.toLowerCase().endsWith("@saspw")){
			_internalAccount = true;
		}else{
			_internalAccount = false;
		}
	}

	public String getPassword() {
		return _password;
	}

	public void setPassword(String password) {
		_password = password;
	}	
	
	public String getDomain() {
		// An empty string counts as unset, so the internal-account flag and then the default
		// domain take over.
		if (null != _domain && _domain.length() > 0) {
			//  returns explicity set domain
			return _domain;
		}else if(_internalAccount){
			return "InternalAuth";
		}
		//  returns default domain
		return "DefaultAuth";
	}

	public void setDomain(String domain) {
		_domain = domain;
	}

	public String getTrustedUser() {
		return _trustedUser;
	}

	public void setTrustedUser(String trustedUser) {
		_trustedUser = trustedUser;
	}

	public String getTrustedPassword() {
		return _trustedPassword;
	}

	public void setTrustedPassword(String trustedPassword) {
		_trustedPassword = trustedPassword;
	}   

	public String getAliasDomain() {
		return _aliasDomain;
	}

	public void setAliasDomain(String aliasDomain) {
		_aliasDomain = aliasDomain;
	}   	

	public boolean isTrusted() {
		return _trusted;
	}

	public void setTrusted(boolean trusted) {
		_trusted = trusted;
	}

	public WorkspaceFile getWorkspaceFile() {
		return _workspaceFile;
	}	

	/**
	 * The profile must name an existing file, or makeWorkspaceFile throws IllegalArgumentException
	 * before any field changes.
	 */
	public void setConnectionProfile(String profile) {

		_workspaceFile = makeWorkspaceFile(profile);

		_host = _workspaceFile.getPropertyString("host");
		_port = _workspaceFile.getPropertyString("port");

		_user = _workspaceFile.getPropertyString("userid");
		// An empty user id becomes null so that getAppConfigurationEntry treats it as absent and
		// switches to SSPI.
		if(null != _user && (_user.length() == 0)) {
			_user = null;
		}

		_password = Encryption.decrypt(_workspaceFile.getPropertyString("password"));

		_domain = _workspaceFile.getPropertyString("authenticationdomain");


		// Account is internal. Authentication may require "SAS Authentication" or some other variant 
		_internalAccount = _workspaceFile.getPropertyBoolean("InternalAccount", false);

		_securityPackage = _workspaceFile.getPropertyString("SecurityPackage");
		// Only a missing property gets a default; an empty string from the profile is kept as is.
		if (_securityPackage == null) {
			_securityPackage = "Negotiate";
		}

		_servicePrincipalName = _workspaceFile.getPropertyString("ServicePrincipalName");
		if (_servicePrincipalName == null) {
			_servicePrincipalName = "";
		}

		_securityPackageList = _workspaceFile.getPropertyString("SecurityPackageList");
		if (_securityPackageList == null) {
			_securityPackageList = "Kerberos,NTLM";
		}
	}

	/**
	 * Adds ".swa" when absent, so "sales" becomes "sales.swa", which is then looked up in the
	 * metadata profile directory. A name containing the platform file separator is opened directly
	 * as a path instead.
	 */
	private static WorkspaceFile makeWorkspaceFile(String strFile) {
		if(null == strFile) {
			return null;
		}

		// See if we were passed a connection profile name

		String profileExtension = ".swa";

		if(!strFile.endsWith(profileExtension)) {
			strFile = strFile + profileExtension;
		}

		// See if we were passed a file path

		String fileSeparator = System.getProperty("file.separator");

		if(strFile.lastIndexOf(fileSeparator) > -1) {
			// The string appears to be a full path so assume it is an attempt
			// at a fully qualified path to a connection profile

			return new WorkspaceFile(strFile);
		}
		else {
			// The string is a connection profile name

			WorkspaceFile wksp = new WorkspaceFile();

			String fileName = Workspace.getMetadataProfilePath();
			// Makes sure a separator sits between the directory and the file name.
			if(!fileName.endsWith(fileSeparator)) {
				fileName += fileSeparator;
			}

			fileName += strFile;

			File f = new File(fileName);

			if(f.exists()) {
				wksp.setFileName(fileName);
				wksp.openExisting(fileName);				

				return wksp;
			}
			else {
				throw new IllegalArgumentException();
			}
		}

	}	
	
	public AppConfigurationEntry[] getAppConfigurationEntry() {
		// Set the login module
		int numEntries = 1;
		Map optionsMap = new HashMap(5);		
		optionsMap.put("host", _host);
		optionsMap.put("port", _port);
		optionsMap.put("domain", getDomain());
		if (null != _trustedUser) {
			optionsMap.put("trusteduser", _trustedUser);
			optionsMap.put("trustedpw", _trustedPassword);
			// A trusted user adds a second login module entry after the first.
			numEntries = 2;
		}
		//  keep the connection open because it is cached.
		optionsMap.put("holdopenconnection", LoginPropertyConstants.PROPERTYVALUE_TRUE);
		// With no user id, identity propagation uses SSPI and the package and SPN options below.
		if(null == _user || _user.length() == 0) {
			// SSPI is used if no user is provided

			optionsMap.put("idpropagation", "sspi");
			if (_securityPackage != null) {
				if (_securityPackage.equals("Negotiate")) {
					// Under Negotiate, the package list is sent only when it differs from the
					// default "Kerberos,NTLM"; any other package is sent alone as the list.
					if (_securityPackageList != null && (!_securityPackageList.equals("Kerberos,NTLM"))) {
						optionsMap.put("sspisecuritypackagelist", _securityPackageList);
					}
				} else if (_securityPackage != null && (!_securityPackage.equals("Negotiate"))) {
					optionsMap.put("sspisecuritypackagelist", _securityPackage);
				}
			}
			if (_servicePrincipalName != null && _servicePrincipalName.length() > 0 ) {
				optionsMap.put("sspispn", _servicePrincipalName);
			}				
		}
		AppConfigurationEntry[] appConfigurationEntries = new AppConfigurationEntry[numEntries];
		// The map is copied so that the domain change for the trusted entry does not reach this
		// entry; both entries are OPTIONAL.
		appConfigurationEntries[0] = new AppConfigurationEntry("com.ralnoro.services.security.login.OMILoginModule", AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL, new HashMap(optionsMap) );
		if (2 == numEntries) {
			// The trusted module gets the same options except that its domain is "web".
			optionsMap.put("domain", "web");
			appConfigurationEntries[1] = new AppConfigurationEntry("com.ralnoro.services.security.login.TrustedLoginModule", AppConfigurationEntry.LoginModuleControlFlag.OPTIONAL, new HashMap(optionsMap) );
		}

		return appConfigurationEntries;
	}
}
