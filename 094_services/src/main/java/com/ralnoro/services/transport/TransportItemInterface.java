package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import java.net.URI;
import java.util.Map;

/**
 * One object selected for transport, together with its target mapping and user properties.
 */
@Deprecated
@SASScope
public interface TransportItemInterface {
    
    public PublicObjectInterface getPublicObject();
    
    /**
     * The key used to resolve getTargetObjectURI.
     */
    public String getTargetIdentifier();
    
    /**
     * This method is used to obtain the {@link URI} associated with the {@link TransportItemInterface}
     * based upon the supplied map target identifier ( obtained via the {@link TransportItemInterface#getTargetIdentifier()} method ).
     * 
     * @return The URI which has been associated to the Transport Item via the current
     * mapping.
     */
    public URI getTargetObjectURI();
    
    /**
     * This method is used to return a {@link ConnectionManagerInterface} instance upon which logical connections 
     * for a promotion job can be established.
     * 
     * @return The ConnectionManagerInterface instance used to establish connections.
     */
    public ConnectionManagerInterface getConnectionManager();

    public int getState();
    
    /**
     * This method is used to return a map of properties that have been added to the transport item.
     * 
     * @return Map containing all user-added properties.  
     */
    public Map getUserProperties();

}
