package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;

import java.util.List;

/**
 * Lets a handler move non-SAS content during export and import. The returned int is a
 * TransportHandlerInterface status code.
 */
@Deprecated
@SASScope
public interface TransportContentInterface {
    
    /**
     * Called during an export operation.  The
     * content is provided via the appropriate {@link ContentHandlerInterface} method calls.
     * 
     * @param operation The {@link TransportOperationInterface} object representing the incoming transport operation which is currently being executed.
     * @param transportItemList all {@link TransportItemInterface} objects that will be exported.   
     * @return The return status for this operation.
     */
    public int exportContent( TransportOperationInterface operation, List transportItemList ) throws com.ralnoro.services.transport.TransportOperationException;

    /**
     * Called during an import operation.  The
     * content is retrieved via the appropriate {@link ContentHandlerInterface} method calls.
     * 
     * @param operation The {@link TransportOperationInterface} object representing the incoming transport operation which is currently being executed.
     * @param transportItemList all {@link TransportItemInterface} objects that will be imported.
     * @return The return status for this operation.
     */
    public int importContent( TransportOperationInterface operation, List transportItemList ) throws com.ralnoro.services.transport.TransportOperationException;

}
