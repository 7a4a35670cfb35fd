/*
 * Holds a user context for the connection user named in the "omr-connection" configuration map,
 * created once at construction through the ServicesManager's user service. Construction never
 * throws: any failure leaves the context null, prints the configured user and domain to standard
 * output when they can be read, and prints the stack trace. getUserContext returns the held
 * context until dispose destroys it and clears the field.
 */
package com.ralnoro.webapp.components.services.impl;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.webapp.components.configuration.ApplicationConfiguration;
import com.ralnoro.webapp.components.services.ServicesManager;
import com.ralnoro.webapp.components.services.TrustedOmrUser;

import java.rmi.RemoteException;
import java.util.Map;

public class TrustedOmrUserImpl implements TrustedOmrUser
{
	//==============
	// vars
	private UserContextInterface _userContext;


	//==============
	// public methods

    public TrustedOmrUserImpl(ApplicationConfiguration config, ServicesManager servicesManager)
    {
        // Every exception from reading the configuration, finding the user service or logging in
        // is caught here, so callers must check getUserContext for null instead of expecting an
        // exception.
        try
        {
            _userContext = createUserContext(config, servicesManager);
        }
        catch (Exception e)
        {
	    // The diagnostic line is printed only when both config and its connection map exist; the
	    // stack trace is printed in every failure case.
	    if (null != config)
	    {
		Map connMap = config.getMap("omr-connection");
		if (null != connMap)
		{
		    String userId = (String)connMap.get("omr-user");
		    String domain = (String)connMap.get("omr-domain");
                    StringBuilder sb = new StringBuilder();
                    sb.append("Could not create userContext for user [").append(userId)
                            .append("] authDomain [").append(domain).append("].\n")
			    .append("Check this against the InformationService Foundation Service entry in OMR");
		    System.out.println(sb.toString());
		}
	    }
            e.printStackTrace();
        }
    }


    //=================
    // implementation

    public UserContextInterface getUserContext()
    {
        return _userContext;
    }


    public void dispose()
    {
        // A second call finds the field null and does nothing; a RemoteException from destroy is
        // printed and the field is still cleared, so the context is never destroyed twice through
        // this object.
        if (null != _userContext)
        {
            try
            {
                _userContext.destroy();
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }

            _userContext = null;
        }
    }

    private UserContextInterface createUserContext(ApplicationConfiguration config, ServicesManager servicesManager)
		throws Exception
	{
		UserContextInterface retval = null;

		// All three values come from the same connection map; a null config or a lookup failure
		// here or in newUser ends in the constructor's catch.
		String domain = config.getValueFromMap("omr-connection", "omr-domain");
	    String userId = config.getValueFromMap("omr-connection", "omr-user");
	    String password = config.getValueFromMap("omr-connection", "omr-password");

		UserServiceInterface userService = servicesManager.getUserService();
		retval = userService.newUser(userId, password, domain);

		return retval;
	}
}
