package com.ralnoro.webapp.components;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * This micro factory will create UserContextInterface instances from users specified in a configuration 
 * file. The file contains lookup names and user id's that are used to look it up in an OMR. Multiple 
 * lookup names can be associated with the same user. The format of the configuration file is as follows:
 * <pre>&lt;extension name="sas.components" class="com.ralnoro.utils.components.UserContextFactory">
 *		&lt;names>
 *	  		&lt;name lookupName="admin" 
 *	  			userID="adminuser"/>
 *	  		&lt;name lookupName="viewer1" 
 *	  			userID="demouser"/>
 *	  		&lt;name lookupName="viewer2" 
 *	  			userID="demouser"/>
 *		&lt;/names>
 *  &lt;/extension></pre>
 */
public interface UserContextFactory {
	/**
	 * Returns a list of valid lookup names
	 * 
	 * @return a list of valid lookup names
	 */
	public List getNames();
	
	/**
	 * Create an instance of UserContextInterface for the lookupName specified.
	 * Note: The same UserContextInterface can not be included in two different sessions.  It is good practice
	 * to call the create method every time just before associating it with a new session. 
	 * @param lookupName the lookup name of the user
	 * @return a new user context for that user
	 */
	public UserContextInterface create(String lookupName) throws InitializationException, RemoteException, ServiceException;
		
}
