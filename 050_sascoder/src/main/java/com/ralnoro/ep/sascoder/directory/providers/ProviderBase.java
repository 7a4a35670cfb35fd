/*
 * Holds the connection settings, identity, cached server list and events that both shown providers
 * share, and answers the simple getters from them. Subclass constructors fill the settings.
 * m_UserName is set only by IOMDirectoryProvider.connect, so here it stays null for
 * SingleDirectoryProvider.
 */
package com.ralnoro.ep.sascoder.directory.providers;

import com.ralnoro.ep.sascoder.directory.Server;
import com.ralnoro.ep.sascoder.utilities.Event;

import java.util.List;
import java.util.Locale;

public abstract class ProviderBase implements IDirectoryProvider
{               
    @Override
	public Locale getLocale()
	{
		return m_Locale;
	}
    
    @Override
    public String getUserid()
    {
        return m_Userid;
    }
    
    @Override
    public String getPassword()
    {
        return m_Password;
    }    
    
    @Override
    public String getUserName()
    {
        return m_UserName;
    }
    
    @Override
    public void setEvents(Event credentialsRequired, Event sasLanguageEvent, Event sasLogEvent)
    {
        // Stored only. getServers reads these on its first call, so later setEvents calls do not
        // reach servers already built.
        m_CredentialsRequired = credentialsRequired;
        m_SASLanguageEvent = sasLanguageEvent;
        m_SASLogEvent = sasLogEvent;
    }    
    
    // Properties
    protected String m_Hostname;
    protected String m_Port;
    protected String m_Userid;
    protected String m_Password;
    protected String m_UserName;
    protected String m_DefaultServer;
    protected Locale m_Locale;
    /**
     * Null until getServers runs; close checks for null before closing servers.
     */
    protected List<Server> m_Servers;
    protected Event m_CredentialsRequired;
    protected Event m_SASLanguageEvent;
    protected Event m_SASLogEvent;
}
