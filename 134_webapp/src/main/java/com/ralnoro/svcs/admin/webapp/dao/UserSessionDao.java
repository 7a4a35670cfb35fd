package com.ralnoro.svcs.admin.webapp.dao;

import java.util.List;
import java.util.Map;

/**
 * Data Access Object for current user session data.
 *
 */
public interface UserSessionDao {

	/**
	 * Returns a list of current session holders.
	 * @return A List of Map objects, each map containing a list of key/value pairs.
	 */
    public List<Map<String, String>> getCurrentSessions();
    
}
