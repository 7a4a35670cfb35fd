/*
 * Reads FTP and HTTP server connection details from metadata and turns them into option strings.
 * After a store and repository id are set, getFtpServers or getHttpServers query ServerComponent
 * objects by product name. A chosen component is passed to populateFTPServer or
 * populateHTTPServer, which copy host, port, protocol, proxy and login text into fields.
 * getFTPOptions and getHttpServerOptions then join those fields into one string, and the login
 * text comes from getUserPass and getBestLoginString.
 */
package com.ralnoro.workspace.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;
import com.ralnoro.workspace.Workspace;

import java.rmi.RemoteException;
import java.util.List;

public class AccessMethodUtil {
	
	private MdObjectStore m_objectStore;
	private String m_fqid;
	
	private String m_httpServerProxy;
	private String m_httpServerUserPass;
	private String m_httpServerApplicationProtocal;
	private String m_httpServerHostName;
	private String m_httpServerPortNumber;
	
	private String m_ftpHost;
	private String m_ftpPort;
	private String m_ftpUserPass;
	
	/**
	 * Every field starts as an empty string, so the option builders can join and length-test
	 * fields before any populate call without meeting null.
	 */
	public AccessMethodUtil() {
		m_httpServerPortNumber = "";
		m_httpServerHostName = "";
		m_httpServerApplicationProtocal = "";
		m_httpServerProxy = "";
		m_httpServerUserPass = "";
		m_ftpHost = "";
		m_ftpPort = "";
		m_ftpUserPass = "";
	}
	
	public AccessMethodUtil(MdObjectStore objectStore, String fqid) {
		this();
		setStore(objectStore);
		setFQID(fqid);	
	}
	
	public void setStore(MdObjectStore store) {
		m_objectStore = store;	
	}
	
	public void setFQID(String fqid) {
		// The stored id is the given fqid with a fixed prefix in front, so callers pass only the
		// unprefixed part; getServers then searches this repository.
		m_fqid = "A0000001." + fqid;
	}

	protected List getFtpServers() throws MdException, RemoteException { 
		return getServers("Ftp Server");	
	}
	
	protected List getHttpServers() throws MdException, RemoteException {
		return getServers("Http Server");
	}
	
	private List getServers(String serverType) throws MdException, RemoteException {
		
		// For serverType "Ftp Server" this gives <XMLSELECT Search="@PRODUCTNAME='Ftp Server'"/>,
		// so only ServerComponent objects whose PRODUCTNAME matches that string are returned.
		String sOptions = "<XMLSELECT Search=\"@PRODUCTNAME='" + serverType + "'\"/>";  
        List lDeployedComp = null;      
        // setStore and setFQID must have been called first, because both fields go straight into
        // the query.
        lDeployedComp = Workspace.getMdFactory().getOMIUtil().
           getMetadataObjectsSubset(m_objectStore, m_fqid, "ServerComponent",
           8588, sOptions);
        return lDeployedComp;
	}
		
	protected void populateFTPServer(ServerComponent ftpServer, boolean encodePassword) throws MdException, RemoteException{
		
		if (ftpServer == null) return;
		
		// Host and port are reset so values from an earlier server do not survive when this one
		// has an empty host name or a port of zero or less.
		m_ftpHost = "";
		m_ftpPort = "";
		
		// Only the first source connection is read, and it is cast to TCPIPConnection.
		TCPIPConnection tcp = (TCPIPConnection)ftpServer.getSourceConnections().get(0);
		if (tcp.getHostName().length() > 0)
			m_ftpHost = tcp.getHostName();
		if (tcp.getPort() > 0)
			m_ftpPort = String.valueOf(tcp.getPort());
		
		m_ftpUserPass = getUserPass(tcp, encodePassword);
	}

	public String getFtpHost() { return m_ftpHost; }
	public String getFtpPort() { return m_ftpPort; }
	public String getFtpUserPass() { return m_ftpUserPass; }
	
	public String getFTPOptions() {
		// Example: host h, port 21 and login text " USER='u'  PASS='p'" give " Ftp Host='h'
		// Port=21 USER='u'  PASS='p'"; the host is quoted but the port is not.
		return " Ftp Host='" + getFtpHost() + "' Port=" + getFtpPort() + getFtpUserPass();
	}
	
	public void populateHTTPServer(ServerComponent httpServer, boolean encodePassword) throws MdException, RemoteException{
		
		if (httpServer == null) return;
		
		// Only the proxy is reset here; protocol, host, port and login keep their earlier values
		// when there is no connection or the first one is not a TCPIPConnection.
		m_httpServerProxy = "";
		
		AssociationList httpList = httpServer.getSourceConnections();
		if (!httpList.isEmpty()) {		
			CMetadata cm = (CMetadata)httpList.get(0);
			if (cm.getCMetadataType().equals("TCPIPConnection")) {
				TCPIPConnection tcp = (TCPIPConnection)cm;
				
				m_httpServerApplicationProtocal = tcp.getApplicationProtocol();
				m_httpServerHostName = tcp.getHostName();
				m_httpServerPortNumber = Integer.toString(tcp.getPort());
				
				AssociationList propList = tcp.getProperties();
				if (!propList.isEmpty()) {
					for (int i = 0; i < propList.size(); i++) {
						Property prop = (Property)propList.get(i);
						// The loop does not stop at a match, so if there are several ProxyURL
						// properties the last one wins.
						if (prop.getPropertyName().equals("ProxyURL")) {
							m_httpServerProxy = prop.getDefaultValue();
						}
					}
				}
				
				if (m_httpServerProxy.length() > 0) {
					//with a proxy the password is never encoded
					m_httpServerUserPass = getUserPass(tcp, false);
				}
				else {
					m_httpServerUserPass = getUserPass(tcp, encodePassword);
				}
			}	
		}
	}
	
	public String getHttpServerProxy() {
		// The proxy comes back already wrapped as " proxy='...'", or as "" when there is none, so
		// getHttpServerOptions needs only a length check.
		if (m_httpServerProxy.length() > 0) {
			return " proxy='" + m_httpServerProxy + "'";
		}
		else return "";
	}
	
	public String getHttpServerUserPass() {
		return m_httpServerUserPass;
	}
	
	public String getHttpHostName() { return m_httpServerHostName; }
	public String getHttpApplicationProtocal() { return m_httpServerApplicationProtocal; }
	public String getHttpPortNumber() { return m_httpServerPortNumber; }
	
	public String getHttpServerOptions(String filename) {
		
		//Following options created in this order:
		//	http Url;
		//	proxy;
		//	user and password;
		
		StringBuffer httpOptions = new StringBuffer();
		
		httpOptions.append("'");
		httpOptions.append(getHttpApplicationProtocal() + "://");
		
		String host = getHttpHostName();
		httpOptions.append(host);
		
		//get port - if any
		if (getHttpPortNumber().length() > 0)
			httpOptions.append(":" + getHttpPortNumber());
		
		//get file name
		if( !(filename.startsWith("/")) && !(filename.startsWith("\\")) ) {
			// A slash is added only when the filename does not already start with / or \.
			httpOptions.append("/");
		}
			
		httpOptions.append(filename + "' URL ");
		
		//get proxy if exists
		if(getHttpServerProxy().length() > 0) {
			httpOptions.append(getHttpServerProxy());
		}
		
		//get user name and password
		httpOptions.append(getHttpServerUserPass());
		
		return httpOptions.toString();
	}
	
	public String getUserPass(TCPIPConnection tcp, boolean encode) throws MdException, RemoteException {
		AuthenticationDomain domain = tcp.getDomain();
		
		if (domain == null) return "";
		
		AssociationList loginList = domain.getLogins();
		
		// can only handle one
		if (!loginList.isEmpty()) {
			// Only the first login of the domain is used.
			Login login = (Login)loginList.get(0);
			return getBestLoginString(login, encode);
		}
		
		return "";
	}
	
	public static String getBestLoginString(Login iLogin, boolean b_encodePassword)
			throws com.ralnoro.metadata.remote.MdException, RemoteException {
		
		String strBestLogin = "";
		String rawPassword = null;
			
		if (iLogin != null) {		
			// Each part is added only when its value is non-null and non-empty, so a login with
			// neither value gives "" and one with only a user gives " USER='u' ".
			if (iLogin.getUserID() != null && iLogin.getUserID().length() != 0) {
				strBestLogin = strBestLogin + " USER='" + iLogin.getUserID() + "' ";
			}	
			if (iLogin.getPassword() !=  null && iLogin.getPassword().length() != 0) {
				rawPassword =  iLogin.getPassword();
				
				if (b_encodePassword) {
					try {
						// If encoding throws, the exception is swallowed and rawPassword keeps its
						// unencoded value.
						String tmpPwString = SasPasswordString.encode("sas002", rawPassword);
						rawPassword = tmpPwString;
					} catch (SasPasswordEncodingException pee) { }
				}
				
				strBestLogin = strBestLogin + " PASS='" + rawPassword + "'";
			}				
		}
		
		return strBestLogin;
	}
	
}
