package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;

import java.util.ArrayList;
import java.util.List;

/**
    Service exception that carries the lists of deployed services and deployed remote discovery services.
*/
public final class ServiceDeploymentException extends ServiceException
{
    /** The services that were deployed. */
    private final List _deployedServices;

    /** The remote discovery services that were deployed. */
    private final List _deployedRemoteDiscoveryServices;


    /**
     * Either list may be null; null is stored as an empty list, so the getters never return null.
     */
    public ServiceDeploymentException( final Exception ex, final String msg, final List deployedServices, final List deployedRDS )
    {
        super( ex, msg );

        // The lists are copied, so later changes to the caller's lists do not change this
        // exception.
        _deployedServices = null == deployedServices ? new ArrayList(0) : new ArrayList( deployedServices );
        _deployedRemoteDiscoveryServices = null == deployedRDS ? new ArrayList(0) : new ArrayList( deployedRDS );
    }


    public List getDeployedServices()
    {
        // A new copy is returned on each call, so callers cannot modify the stored list.
        return new ArrayList( _deployedServices );
    }

    public List getDeployedRemoteDiscoveryServices()
    {
        return new ArrayList( _deployedRemoteDiscoveryServices );
    }


    private static final long serialVersionUID = 8556892027640973198L;
}
