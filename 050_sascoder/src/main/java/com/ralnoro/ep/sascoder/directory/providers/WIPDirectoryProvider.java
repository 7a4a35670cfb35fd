/*
 * Reads the signed-in user's identity, stored default server and granted application actions from
 * the web application's Spring context, and lists workspace servers from metadata. connect must
 * run first: it fills the credentials, the preferences object that setDefaultServerName writes to,
 * and the action map that getActions and isActionAllowed read. getServers builds the server list
 * once and caches it, and getDefaultServerName and close both work from that cached list. Every
 * Server built in one pass shares a single workspace factory bound to this provider and its
 * events.
 */
package com.ralnoro.ep.sascoder.directory.providers;

import com.ralnoro.ep.sascoder.directory.Login;
import com.ralnoro.ep.sascoder.directory.Server;
import com.ralnoro.ep.sascoder.directory.workspace.IWorkspaceFactory;
import com.ralnoro.ep.sascoder.directory.workspace.wip.WIPWorkspaceFactory;
import com.ralnoro.ep.sascoder.utilities.StringUtil;
import com.ralnoro.services.security.ApplicationAuthorization;
import com.ralnoro.services.security.login.PFSCredential;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.authentication.helper.UserSessionFactory;
import com.ralnoro.svcs.common.client.Reference;
import com.ralnoro.svcs.prefs.client.SASPreferences;
import com.ralnoro.svcs.resource.platform.server.client.LogicalServer;
import com.ralnoro.svcs.resource.platform.server.client.SasServer;
import com.ralnoro.svcs.resource.platform.server.client.ServerContext;
import com.ralnoro.svcs.resource.platform.server.client.ServerService;
import com.ralnoro.svcs.resource.platform.software.client.TCPIPConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.ContextLoader;

public class WIPDirectoryProvider extends
        ProviderBase
{
	private static final Logger s_Logger = Logger.getLogger(WIPDirectoryProvider.class.getName());
	/**
	 * Compared case-insensitively with each logical server's class identifier in getServers; only
	 * matching logical servers become Server entries.
	 */
	private static final String c_WorkspaceServerCLSID = "440196D4-90F0-11D0-9F41-00A024BB830C";
	/**
	 * Preference key under which the chosen default server name is read in connect and written by
	 * setDefaultServerName.
	 */
	private static final String c_DefaultServerKey = "SASStudio.DefaultServer";
	private String m_SoftwareComponentName;
	private String m_DefaultServer;
	private SASPreferences m_Preferences;
	/**
	 * Maps each granted action identifier to its action name; it is built only by connect.
	 */
	private HashMap<String, String> m_Actions;
	private UserContextInterface m_UserContext;

	public WIPDirectoryProvider(Locale locale,
	        String softwareComponentName)
	{
		this.m_Locale = locale;
		this.m_SoftwareComponentName = softwareComponentName;
	}

	@Override
	public void connect() throws Exception
	{
		// Obtain the user credentials from the Platform Foundation Services context.
		ApplicationContext ctx = ContextLoader.getCurrentWebApplicationContext();
		UserSessionFactory usf = (UserSessionFactory) ctx.getBean("userSessionFactory");
		this.m_UserContext = usf.getLocalUser();

		// Only the first element of the credential array is used, and with several credentials
		// which one that is depends on the set's iteration order. With no credentials the user id,
		// password and user name stay unset.
		Set<PFSCredential> credentials = this.m_UserContext.getPrivateCredentials();
		if (credentials != null && credentials.size() > 0)
		{
			PFSCredential login = (PFSCredential) credentials.toArray()[0];
			this.m_Userid = login.getUserId();
			this.m_Password = login.getPassword();
			this.m_UserName = m_UserContext.getName();
		}
		m_Preferences = (SASPreferences) ctx.getBean("preferences");
		// A null preference leaves the default unset, so getDefaultServerName falls back to the
		// first server in the list.
		m_DefaultServer = m_Preferences.getPreference(c_DefaultServerKey, null);

		// Determine the actions that the user is or is not allowed to perform.
		if (this.m_UserContext.getActions(m_SoftwareComponentName, false).size() > 0)
		{
			// The map is built only when the component reports some actions. Its keys are action
			// identifiers, which is what isActionAllowed looks up.
			this.m_Actions = new HashMap<String, String>();
			Map<String, ApplicationAuthorization> actions = this.m_UserContext
			        .getGrantedApplicationActions(new String[]
				        {
				                m_SoftwareComponentName
				        });
			for (Map.Entry<String, ApplicationAuthorization> entry : actions.entrySet())
			{
				ApplicationAuthorization aa = entry.getValue();
				this.m_Actions.put(aa.getActionIdentifier(), aa.getName());
			}
		}
	}

	@Override
	public void close()
	{
		// m_Servers is filled only by getServers, so it may still be null here.
		if (this.m_Servers == null)
			return;
		for (Server server : this.m_Servers)
			server.close();
	}

	@Override
	public String getDefaultServerName() throws Exception
	{
		if (StringUtil.isNullOrEmpty(m_DefaultServer))
		{
			List<Server> servers = this.getServers();
			if (servers.size() == 0)
				throw new Exception("No servers are available from metadata");

			// This fallback is kept in memory only; unlike setDefaultServerName, it is not written
			// to the preferences.
			m_DefaultServer = servers.get(0).Name;
		}
		return m_DefaultServer;
	}

	@Override
	public void setDefaultServerName(String serverName)
	{
		m_DefaultServer = serverName;
		// m_Preferences is assigned in connect, so connect must have run before this is called.
		m_Preferences.setPreference(c_DefaultServerKey, serverName);
	}

	@Override
	public List<Server> getServers() throws Exception
	{
		Server s;
		Reference<ServerContext> ref;

		// The list is built once. Later calls return the same list, including an empty one when
		// the first pass found no usable servers.
		if (this.m_Servers == null)
		{
			this.m_Servers = new ArrayList<Server>();
			// One factory, carrying this provider and its event handlers, is shared by every
			// server created in this pass.
			IWorkspaceFactory factory = new WIPWorkspaceFactory(this, this.m_CredentialsRequired, this.m_SASLanguageEvent, this.m_SASLogEvent);
			ApplicationContext ctx = ContextLoader.getCurrentWebApplicationContext();
			ServerService serverService = (ServerService) ctx.getBean("serverContentService");

			// Obtain all LogicalServer information from the metadata server.
			for (LogicalServer ls : serverService.getLogicalServersFull())
			{
				if (ls.getClassIdentifier().equalsIgnoreCase(c_WorkspaceServerCLSID)) // Workspace servers only
				{
					try
					{
						ServerContext serverContext;
						SasServer wsServer;
						TCPIPConnection connection;

						ref = ls.getServerContext();
						serverContext = ref.getTarget();
						// Only the first server component and its first connection are used. An
						// empty list or a failed cast throws, and the catch below then skips this
						// logical server.
						wsServer = ((ArrayList< SasServer>) ls.getServerComponents().getTargetList()).get(0);
						connection = (TCPIPConnection) ((ArrayList< TCPIPConnection>) wsServer.getConnections().getTargetList()).get(0);

						s = new Server(serverContext.getName(),
						        connection.getHostname(),
						        Long.toString(connection.getPort()),
						        ls.getName(),
						        connection.getAuthenticationDomain(),
						        factory);
						m_Servers.add(s);
					}
					catch (Exception ex)
					{
						// The error is logged without the exception itself, and the loop moves on
						// to the next logical server.
						s_Logger.error(String.format("Invalid server definition for LogicalServer [%s]", ls.getName()));
					}
				}
			}
		}
		return this.m_Servers;
	}

	@Override
	public List<Login> getLogins(
	        String authDomain) throws Exception
	{
		return null;
	}

	@Override
	public String getFoundationID()
	{
		return null;
	}

	@Override
	public List<String> getActions()
	{
		List<String> ids = new ArrayList<String>();
		// A null map, left when connect found no actions, yields null: roles are not enabled and
		// every action is allowed, as in isActionAllowed.
		if (this.m_Actions == null)
			return null;
		// Only the action identifiers are returned, not the action names.
		for (String s : this.m_Actions.keySet())
		{
			ids.add(s);
		}
		return ids;
	}

	@Override
	public boolean isActionAllowed(String action)
	{
		if (this.m_Actions == null)
			return true;
		else
			return this.m_Actions.containsKey(action);
	}

	@Override
	public UserContextInterface getUserContext()
	{
		return this.m_UserContext;
	}
}
