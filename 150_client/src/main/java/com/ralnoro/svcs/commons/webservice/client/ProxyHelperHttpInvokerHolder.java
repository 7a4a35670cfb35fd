package com.ralnoro.svcs.commons.webservice.client;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is used to keep track of multiple app contexts, they are looked up
 * unique by application key.
 * 
 */
public class ProxyHelperHttpInvokerHolder
{
    /**
     * Keyed by the application key only; a null key is allowed by HashMap.
     */
    private static Map<String, ProxyHelperHttpInvoker> proxyHelperMap = new HashMap<String, ProxyHelperHttpInvoker>();
    
    public static synchronized ProxyHelperHttpInvoker getInstance(String key, String serviceRegistryURL, String url)
    {
        ProxyHelperHttpInvoker instance = proxyHelperMap.get(key);
        
        if (instance == null)
        {
            // Created once per key; later calls with the same key return it and ignore the
            // registry and service URLs they pass.
            instance = new ProxyHelperHttpInvoker(key, serviceRegistryURL, url);
            
            proxyHelperMap.put(key, instance);
        }

        return instance;
    }
}
