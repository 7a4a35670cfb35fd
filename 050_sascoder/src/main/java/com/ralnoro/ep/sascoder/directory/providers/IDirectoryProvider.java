/*
 * Contract for a directory back end that is connected first, queried for identity, servers, logins
 * and permissions, and closed at the end. In both shown implementations, getServers hands the
 * Event objects given to setEvents to the workspace factory it builds on its first call. So
 * setEvents must come before that first getServers call.
 */
package com.ralnoro.ep.sascoder.directory.providers;

import com.ralnoro.ep.sascoder.directory.Login;
import com.ralnoro.ep.sascoder.directory.Server;
import com.ralnoro.ep.sascoder.utilities.Event;
import com.ralnoro.services.user.UserContextInterface;

import java.util.List;
import java.util.Locale;

// Interacts with the underlying directory implementation
public interface IDirectoryProvider
{
	public void connect() throws Exception;
	public void close();
	
	public Locale getLocale();
    public String getUserid();
    public String getPassword();    
    public String getUserName();
    public String getDefaultServerName() throws Exception;
	public void setDefaultServerName(String newServer) throws Exception;
	public List<Server> getServers() throws Exception;
	public List<Login> getLogins(String authDomain) throws Exception;
	public List<String> getActions();
	public boolean isActionAllowed(String action);
	public String getFoundationID();
	public UserContextInterface getUserContext();
	public void setEvents(Event credentialsRequired, Event sasLanguageEvent, Event sasLogEvent);
}
