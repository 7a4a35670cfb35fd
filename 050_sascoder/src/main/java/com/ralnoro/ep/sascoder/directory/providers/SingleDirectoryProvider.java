/*
 * Presents one fixed server built from its constructor values, with no metadata connection, so
 * connect does nothing. The mode picks the workspace factory when the server list is first built.
 * The default server name is always the hostname, and setting it has no effect. close only closes
 * the server if getServers has created it.
 */
package com.ralnoro.ep.sascoder.directory.providers;

import com.ralnoro.ep.sascoder.directory.Login;
import com.ralnoro.ep.sascoder.directory.Server;
import com.ralnoro.ep.sascoder.directory.workspace.IWorkspaceFactory;
import com.ralnoro.ep.sascoder.directory.workspace.iom.IOMWorkspaceFactory;
import com.ralnoro.ep.sascoder.directory.workspace.iom.LocalWorkspaceFactory;
import com.ralnoro.services.user.UserContextInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.NotImplementedException;
import org.apache.log4j.Logger;

public class SingleDirectoryProvider extends ProviderBase
{
    /**
     * Mode is not checked here, but getServers calls equalsIgnoreCase on it, so it must be
     * non-null by then.
     */
    public SingleDirectoryProvider(String hostname, String port, String userid, String password, Locale locale, String mode) throws Exception
    {
        // Store constructor values
        m_Hostname = hostname;
        m_Port = port;
        m_Userid = userid;
        m_Password = password;
        m_Locale = locale;
        m_Mode = mode;
    }
    
    @Override
    public void connect() throws Exception
    {
    	// No processing required with this provider    	
    }

    @Override
    public void close()
    {
    	// No OMI connection with this provider -- just close the servers
        if (m_Servers != null)
            for (Server server : m_Servers)
                server.close();
    }
    
    @Override
    public String getDefaultServerName() 
	{
    	return m_Hostname;
	}

	@Override
	public void setDefaultServerName(String serverName) 
	{
		// Do nothing
	}
	
	@Override
	public List<Server> getServers() throws Exception
	{
		if (m_Servers == null)
		{
			m_Servers = new ArrayList<Server>();
			IWorkspaceFactory factory;
			// Any casing of single, such as Single, selects the local factory; every other value
			// selects the IOM factory.
			factory = m_Mode.equalsIgnoreCase("single") ?
					new LocalWorkspaceFactory(this, m_CredentialsRequired, m_SASLanguageEvent, m_SASLogEvent) :
					new IOMWorkspaceFactory(this, m_CredentialsRequired, m_SASLanguageEvent, m_SASLogEvent);
			// Uses the constructor's host, port and credentials directly instead of looking them
			// up in metadata.
			Server server = new Server(m_Hostname, m_Port, m_Userid, m_Password, factory);			
			m_Servers.add(server);
		}
		return m_Servers;
	}
	
	@Override
	public List<Login> getLogins(String authDomain) throws Exception
	{
		throw new NotImplementedException();
	}

	@Override
	public String getFoundationID()
	{
		// Returns an empty string, where IOMDirectoryProvider returns null when no Foundation ID
		// is known.
		return "";
	}
	
	@Override
	public List<String> getActions() 
	{
		return null;
	}
    
    @Override
	public boolean isActionAllowed(String action) 
    {
    	return true;
	}	
    
    @Override
	public UserContextInterface getUserContext()
	{
		// No user context is ever created by this provider.
		return null;
	}

    // Member Variables
    private String m_Mode;
    
    // Constants
    private static final Logger s_Logger = Logger.getLogger(WIPDirectoryProvider.class.getName());
}
