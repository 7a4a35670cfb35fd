/*
 * Reads remote services system properties from the metadata repository. getRemoteSystemProperties
 * obtains a read-only metadata user, searches by name for a SoftwareComponent through
 * MetadataUtil.find, and returns the first match's properties. getLoggingConfigurationURL reads a
 * single key from that result.
 */
package com.ralnoro.solutions.services.util;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cache.ObjectCacheFactory;
import com.ralnoro.solutions.services.information.metadata.SoftwareComponentInterface;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

public class ServicesSystemPropertiesFactory {

    public static final String className = ServicesSystemPropertiesFactory.class.getName();

    /**
     * Key looked up in the remote properties by getLoggingConfigurationURL.
     */
    public static final String LOGGING_CONFIG_URL = "com.ralnoro.services.logging.configurationURL";

    public static final String SECURITY_AUTH_LOGIN_CONFIG =  "java.security.auth.login.config";

    public static String getLoggingConfigurationURL()
    throws SASServicesException, ServicesSystemPropertiesUnavailableException {
    	Properties sp = getRemoteSystemProperties();
    	return sp.getProperty(LOGGING_CONFIG_URL);
    }
    
    public static Properties getRemoteSystemProperties()
    	throws SASServicesException, ServicesSystemPropertiesUnavailableException {
    	/*
    	 * Search for the SoftwareComponent and read the services system properties from it.
    	 */
    	UserContextInterface ctx = null;
    	try {
    		// An IOException here is logged only when debug is enabled for this class, then
    		// replaced by a SASServicesException that carries a fixed message.
    		ctx = ObjectCacheFactory.getReadOnlyMetadataUser();
    	} catch ( IOException ioe ){
    		if( SASServicesFactory.isDebugEnabled(className)) {
    			SASServicesFactory.logException(ioe, className);
    		}
    		throw new SASServicesException("Unable to obtain a metadata user.");
    	}
    	try {
    		// The filter matches the Name attribute against a fixed component name and limits
    		// results to SoftwareComponent objects.
    		Filter filter = new Filter("Name", 0, "SAS Application Infrastructure");
    		filter.setType("SoftwareComponent");
    		List softwareComponents = MetadataUtil.find(ctx, filter);
    		if ( ! softwareComponents.isEmpty()) {
    			// If several components share the name, only the first one returned is used; an
    			// empty result falls through to return null.
    			SoftwareComponentInterface sc = (SoftwareComponentInterface) softwareComponents.get(0);
    			return sc.getServicesSystemProperties();
    		}
    	} catch (ServiceException se ){
    		if( SASServicesFactory.isDebugEnabled(className)) {
    			SASServicesFactory.debug("Exception reading SoftwareComponent to reach remote system properties:"+se.getMessage());
    		}
    		// Service and remote failures both become ServicesSystemPropertiesUnavailableException
    		// wrapping the original, so a failed search stays distinct from a missing user or an
    		// absent component.
    		throw new ServicesSystemPropertiesUnavailableException(se);
    	} catch (RemoteException re) {
    		if( SASServicesFactory.isDebugEnabled(className)) {
    			SASServicesFactory.debug("RemoteException reading SoftwareComponent or remote system properties:"+re.getMessage(),className);
    		}
    		throw new ServicesSystemPropertiesUnavailableException(re);
    	}
    	// no SoftwareComponent was found
    	return null;
    }

}
