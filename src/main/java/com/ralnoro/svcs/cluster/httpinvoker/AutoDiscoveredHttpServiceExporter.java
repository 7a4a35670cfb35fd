package com.ralnoro.svcs.cluster.httpinvoker;

import com.ralnoro.svcs.remoting.httpinvoker.PostProcessingHttpInvokerServiceExporter;

/**
 * An HTTP invoker exporter that the service publishers find among the beans and announce, under
 * its service interface's name, to the other nodes of the cluster.
 */
public class AutoDiscoveredHttpServiceExporter extends PostProcessingHttpInvokerServiceExporter
{
    /**
     * The fully qualified name of the exported interface, the key the service is found by.
     */
    public String getServiceInterfaceName()
    {
        Class<?> serviceInterface = getServiceInterface();
        // This is null until a service interface is set, so callers keying by this name must
        // handle an exporter without one.
        return (serviceInterface == null) ? null : serviceInterface.getName();
    }
}
