/*
 * Base class for transport handlers that supplies do-nothing defaults for the handler contract:
 * the pre- and post-processing hooks return SUCCESS, the options, content and connection-prompting
 * accessors return null, and initialize and terminate do nothing. It keeps the type descriptor
 * given at construction and a list of message listeners. displayMessage passes one message to each
 * registered listener, so a handler can report status without knowing who is listening. Subclasses
 * override only the hooks they need.
 */
package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Deprecated
@SASScope
public abstract class AbstractTransportHandler implements TransportHandlerInterface {
    
    /**
     * Duplicates are allowed, so a listener added twice receives each message twice.
     */
    private List _messageListenerList = new ArrayList();
    protected TypeDescriptorInterface _typeDescriptor;

    public AbstractTransportHandler(TypeDescriptorInterface typeDescriptor) {
        _typeDescriptor = typeDescriptor;
    }
 
    /* (non-Javadoc)
     * @see com.ralnoro.services.transport.TransportHandlerInterface#getTypeDescriptor()
     */
    public final TypeDescriptorInterface getTypeDescriptor() {
        // Final, so every subclass reports the descriptor passed to the constructor unless it
        // reassigns the protected field.
        return _typeDescriptor;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.transport.TransportHandlerInterface#postProcessingAction(com.ralnoro.services.transport.TransportOperationInterface, java.util.List)
     */
    public int postProcessingAction(TransportOperationInterface transportOperationInterface, List transportItemList) throws com.ralnoro.services.transport.TransportOperationException {
        // Always returns SUCCESS (0), the constant inherited from TransportHandlerInterface, so a
        // handler without post-processing never reports a warning or error here.
        return AbstractTransportHandler.SUCCESS;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.transport.TransportHandlerInterface#preProcessingAction(com.ralnoro.services.transport.TransportOperationInterface, java.util.List)
     */
    public int preProcessingAction(TransportOperationInterface transportOperationInterface, List transportItemList) throws com.ralnoro.services.transport.TransportOperationException {
    	// Same unconditional SUCCESS (0) as the post-processing default.
    	return AbstractTransportHandler.SUCCESS;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.transport.TransportHandlerInterface#getOptionsInterface()
     */
    public com.ralnoro.services.transport.TransportOptionsInterface getOptionsInterface() {
        // A null return means the handler offers no options, so callers of getOptionsInterface
        // must check for null.
        return null;
    }
        
    /* (non-Javadoc)
     * @see com.ralnoro.services.transport.TransportHandlerInterface#getContentInterface()
     */
    public TransportContentInterface getContentInterface() { 
        // A null return means the handler contributes no non-SAS content to the package.
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.transport.TransportHandlerInterface#getConnectionPromptingInterface()
     */
    public TransportConnectionPromptingInterface getConnectionPromptingInterface() { 
        return null;
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.transport.TransportHandlerInterface#initialize(com.ralnoro.services.transport.TransportOperationInterface)
     */
    public void initialize(com.ralnoro.services.transport.TransportOperationInterface transportOperationInterface) throws com.ralnoro.services.transport.TransportOperationException {
        //Default, empty method.  Subclasses can override if needed.
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.services.transport.TransportHandlerInterface#terminate(com.ralnoro.services.transport.TransportOperationInterface)
     */
    public void terminate(com.ralnoro.services.transport.TransportOperationInterface transportOperationInterface) throws com.ralnoro.services.transport.TransportOperationException {
        //Default, empty method.  Subclasses can override if needed.
    }

    public final void addMessageListener( MessageListener messageListener ) {
        _messageListenerList.add( messageListener );
    }

    public final void removeMessageListener( MessageListener messageListener ) {
        // List.remove(Object) drops only the first equal entry, so a listener added twice stays
        // registered once, and removing an unregistered listener changes nothing.
        _messageListenerList.remove( messageListener );
    }

    public final void 
    displayMessage( String message ) {
        if ( _messageListenerList.size() > 0 ) {
            // Listeners are called in the order they were added, and an exception thrown by one
            // stops delivery to the ones after it.
            for ( 
                Iterator iter = _messageListenerList.iterator();
                iter.hasNext();
            ) {
                MessageListener messageListener = ( MessageListener )iter.next();
                messageListener.displayMessage( message );
            }
        }
    }
    
}
