package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;

import java.util.List;

/**
 * Manages the connection points a transport item uses for a promotion job.
 */
@Deprecated
@SASScope
public interface ConnectionManagerInterface {
    
    /**
     * Implementor of this interface is responsible for the connection management 
     * tasks.
     */
    public List getConnectionPoints();
    
    /**
     * Takes no arguments, so the implementor decides what point is added.
     */
    public void addConnectionPoint();
    
    public void removeConnectionPoint();
    
 
}
