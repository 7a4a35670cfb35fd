package com.ralnoro.services.transport;

import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.util.List;

/**
 * The contract for a promotion handler. Status codes rise with severity: SUCCESS 0, WARNING 4,
 * ERROR 8. initialize runs before the pre- and post-processing hooks.
 */
@Deprecated
public interface TransportHandlerInterface {

    /**
     * Identifies a successful promotion operation.
     */
    public static final int SUCCESS = 0;
 
    /**
     * Identifies a successful promotion operation with warnings.
     */
    public static final int WARNING = 4;

    /**
     * Identifies a failed promotion operation.
     */
    public static final int ERROR = 8;

    /**
     * Identifies the object type this handler transports.
     */
    public TypeDescriptorInterface getTypeDescriptor();

    /**
     * Called once per operation before any processing action.
     */
    public void initialize( 
        TransportOperationInterface transportOperation 
    ) throws TransportOperationException;

    /**
     * The counterpart of initialize, called when the operation finishes with this handler.
     */
    public void terminate( 
        TransportOperationInterface transportOperation 
    ) throws TransportOperationException;

    /**
     * May return null when the handler has no options.
     */
    public TransportOptionsInterface getOptionsInterface();
    
    /**
     * The returned content interface is used by the promotion jobs to extract and insert non-SAS content 
     * into the Promotion Package document.
     * 
     * @return The {@link TransportContentInterface} implementation which provides access to non-SAS content, or null.
     */
    public TransportContentInterface getContentInterface();

    /**
     * May return null when no prompting is required.
     */
    public TransportConnectionPromptingInterface getConnectionPromptingInterface();

    /**
     * This method is called sometime after the
     * invocation of the {@link #initialize(TransportOperationInterface)} method and prior to the execution of any import operations.
     */
    public int preProcessingAction( TransportOperationInterface operation, List transportItemList ) throws com.ralnoro.services.transport.TransportOperationException;

    /**
     * This method is called sometime after the
     * invocation of the {@link #initialize(TransportOperationInterface)} method and after the execution of an import or export operation.
     */
    public int postProcessingAction( TransportOperationInterface operation, List transportItemList ) throws com.ralnoro.services.transport.TransportOperationException;

}
