/*
 * Opens IOM connections to a workspace server through a bridge connection and wraps the resulting
 * remote object as an IOMWorkspace with the SAS language and log events attached. The
 * five-argument create takes its credentials from the directory provider's logins for an
 * authentication domain and tries them in turn. The four-argument create uses one supplied user
 * and password. Both set the provider's locale on the credential and store the connection they
 * open in a shared field.
 */
package com.ralnoro.ep.sascoder.directory.workspace.iom;

import com.ralnoro.ep.sascoder.directory.Login;
import com.ralnoro.ep.sascoder.directory.providers.IDirectoryProvider;
import com.ralnoro.ep.sascoder.directory.workspace.ISASWorkspace;
import com.ralnoro.ep.sascoder.directory.workspace.IWorkspaceFactory;
import com.ralnoro.ep.sascoder.utilities.Event;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.iom.SAS.IWorkspace_1_1;
import com.ralnoro.iom.SAS.IWorkspace_1_1Helper;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.InvalidCredentialsException;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Server;

import java.util.List;
import java.util.Locale;

import javax.naming.AuthenticationException;

import org.apache.log4j.Logger;

public class IOMWorkspaceFactory implements IWorkspaceFactory {
	private static final Logger s_Logger = Logger.getLogger(IOMWorkspaceFactory.class.getName());
	static final int c_MaxRetries = 3;
	private Event m_CredentialsRequired;
	private Event m_SASLanguageEvent;
	private Event m_SASLogEvent;
	/**
	 * Overwritten by each create call, so it holds only the most recently opened connection.
	 */
	private ConnectionInterface m_Connection;
	protected IDirectoryProvider m_DS;

	public IOMWorkspaceFactory(IDirectoryProvider iDS, Event credentialsRequired, Event sasLanguageEvent,
			Event sasLogEvent) {
		this.m_DS = iDS;
		this.m_CredentialsRequired = credentialsRequired;
		this.m_SASLanguageEvent = sasLanguageEvent;
		this.m_SASLogEvent = sasLogEvent;
	}

	@Override
	public ISASWorkspace create(String name, String logicalName, String hostname, String port, String authDomain)
			throws AuthenticationException, Exception {
		IWorkspace_1_1 iWorkspace;
		IOMWorkspace ws;
		Locale locale;
		Exception loginException;
		List<Login> logins = null;
		PasswordCredential pwc;
		String classID;
		ConnectionFactoryConfiguration cxfConfig;
		ConnectionFactoryManager cxfManager;
		ConnectionFactoryInterface cxf;
		Server server;
		org.omg.CORBA.Object obj;

		try { // Obtain the logins from the directory service provider as needed.
			// A provider failure is logged and rethrown as an AuthenticationException with the
			// same message, so callers see one exception type for login problems.
			logins = this.m_DS.getLogins(authDomain);
		} catch (Exception e) {
			s_Logger.error(String.format("Failed to obtain login for authDomain [%s].\r\n%s", authDomain,
					e.getMessage()));
			throw new javax.naming.AuthenticationException(e.getMessage());
		}

		// Connect to the server with the appropriate credentials.
		this.m_Connection = null;

		classID = "440196d4-90f0-11d0-9f41-00a024bb830c";
		// Integer.parseInt throws NumberFormatException when the port text is not a number.
		server = new BridgeServer(classID, hostname, Integer.parseInt(port));
		cxfConfig = new ManualConnectionFactoryConfiguration(server);
		cxfManager = new ConnectionFactoryManager();
		cxf = cxfManager.getFactory(cxfConfig);

		locale = this.m_DS.getLocale();
		loginException = null;
		// Logins are tried in list order. For example, with logins A (no password), B (wrong
		// password) and C, A is skipped, B's InvalidCredentialsException is kept, and C is tried;
		// if C connects, the loop stops. Any other exception ends the attempt at once.
		for (Login login : logins) {
			try {
				if (StringUtil.isNullOrEmpty(login.Password)) {
					continue; // Skip logins without a password.
				} else {
					pwc = new PasswordCredential(login.Userid, login.Password);
					pwc.setLocale(locale);
					this.m_Connection = cxf.getConnection(pwc);
				}
				// Reached only after getConnection returns, because a missing password continues
				// the loop and a failure jumps to a catch.
				break; // Exit the loop after the first successful attempt.
			} catch (InvalidCredentialsException ice) {
				loginException = ice;
				// Continue on until the first successful connection
			} catch (Exception ex) {
				throw ex;
			}
		}
		// No connection and no recorded rejection means every login lacked a password or the list
		// was empty; otherwise the last rejection is rethrown.
		if (this.m_Connection == null) {
			if (loginException == null) {
				throw new javax.naming.AuthenticationException(
						String.format("No usable login for authDomain [%s]", authDomain));
			}
			throw loginException;
		}

		obj = this.m_Connection.getObject();
		// Narrowing turns the generic CORBA object into the workspace interface. The workspace
		// takes the caller's name, not the logical name.
		iWorkspace = IWorkspace_1_1Helper.narrow(obj);
		ws = new IOMWorkspace(iWorkspace, name, port);
		ws.setEvents(this.m_SASLanguageEvent, this.m_SASLogEvent);
		return ws;
	}

	@Override
	public ISASWorkspace create(String hostname, String port, String user, String password)
			throws AuthenticationException, Exception {
		IWorkspace_1_1 iWorkspace;
		IOMWorkspace ws;
		Locale locale;
		PasswordCredential pwc;
		String classID;
		ConnectionFactoryConfiguration cxfConfig;
		ConnectionFactoryManager cxfManager;
		ConnectionFactoryInterface cxf;
		Server server;
		org.omg.CORBA.Object obj;

		this.m_Connection = null;
		classID = "440196d4-90f0-11d0-9f41-00a024bb830c";
		server = new BridgeServer(classID, hostname, Integer.parseInt(port));
		cxfConfig = new ManualConnectionFactoryConfiguration(server);
		cxfManager = new ConnectionFactoryManager();
		cxf = cxfManager.getFactory(cxfConfig);

		locale = this.m_DS.getLocale();
		pwc = new PasswordCredential(user, password);
		pwc.setLocale(locale);
		// There is no retry here: a rejected credential propagates straight to the caller.
		this.m_Connection = cxf.getConnection(pwc);
		obj = this.m_Connection.getObject();
		iWorkspace = IWorkspace_1_1Helper.narrow(obj);
		// The hostname also serves as the workspace name.
		ws = new IOMWorkspace(iWorkspace, hostname, port);
		ws.setEvents(this.m_SASLanguageEvent, this.m_SASLogEvent);
		return ws;
	}
}
