/*
 * Per-service configuration holding nested configurations keyed by service interface name, plus an
 * initialization object and a deployment environment. Every map access synchronizes on the map,
 * and getServiceConfigurations hands out an iterator over a copy so callers never hold that lock
 * while iterating.
 */
package com.ralnoro.services;

import com.ralnoro.services.deployment.Environment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ServiceConfiguration implements ServiceConfigurationInterface
{
    private static final long serialVersionUID = 1389424401615764532L;
    /**
     * Keys must be Serializable and values ServiceConfigurationInterface; addServiceConfiguration
     * is the only place entries are added.
     */
    private Map _map;
    /**
     * Transient, so it is not serialized and reads back as null after deserialization.
     */
    private transient Object _initializationObject;
    private Environment _environment;
  
    
    public ServiceConfiguration ()
    {
    		_map = new HashMap(5);
    }
    
    public ServiceConfiguration(Object initializationObject)
    {
    		this();
        setInitializationObject(initializationObject);
    }


    public final void addServiceConfiguration (Object serviceInterfaceName, ServiceConfigurationInterface serviceConfiguration)
    {
	    	synchronized (_map)
	    {
            try
    	    {
                // Null names or configurations are rejected before touching the map.
                if ((serviceInterfaceName == null) || (serviceConfiguration == null))
                {
                    throw new IllegalArgumentException();
                }
                // A name that is not Serializable fails the cast and surfaces as
                // IllegalArgumentException; an existing entry for the same name is replaced.
                _map.put((Serializable) serviceInterfaceName, serviceConfiguration);
            }
    	    	catch (ClassCastException cce)
    	    {
                throw new IllegalArgumentException(cce.getLocalizedMessage());
            }
	    }
    }


    public final void removeServiceConfiguration (Object serviceInterfaceName)
    {
        // A null name is ignored rather than looked up.
        if (serviceInterfaceName != null)
        {
        		synchronized (_map)
            {
                _map.remove(serviceInterfaceName);
            }
        }
    }


    public final ServiceConfigurationInterface getServiceConfiguration (Object serviceInterfaceName)
    {
    		ServiceConfigurationInterface serviceConfiguration = null;
    		try
    	    {
            synchronized (_map)
            {
            		// An unknown name yields null.
            		serviceConfiguration = (ServiceConfigurationInterface) _map.get(serviceInterfaceName);
            }
    	    }
    	    catch (ClassCastException cce)
    	    {
    	        // an entry of the wrong type is treated as absent
    	    }
        return serviceConfiguration;
    }


    public final Iterator getServiceConfigurations ()
    {
        Iterator iterator = null;
        synchronized (_map)
        {
            // The copy means later adds and removes do not affect the iterator, and removing
            // through it leaves the map unchanged.
            ArrayList myList = new ArrayList(_map.values());
            iterator= myList.iterator();
        }
        return iterator;
    }

    
    public final Object getInitializationObject()
    {
    		return _initializationObject;
    }
    
    
    public final void setInitializationObject(Object initializationObject)
    {
    	    _initializationObject = initializationObject;
    }

    /**
     * Answers the execution environment the service is deployed in, or null when none was set.
     */
    public final Environment getEnvironment()
    {
        return _environment;
    }

    public final void setEnvironment(Environment environment)
    {
        _environment = environment;
    }
}
