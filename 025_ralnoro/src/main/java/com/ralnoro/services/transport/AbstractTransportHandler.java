package com.ralnoro.services.transport;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This classes encapsulates common behavior for our transport handlers.
 * Extending this class will allow handlers to play more nicely with the
 * user interface system.   This includes the ability to specify
 * an option UI that the transport launcher can configure and display, an 
 * optional message listener, and an optional content user interface.
 */
@SASScope
public abstract class AbstractTransportHandler implements TransportHandlerInterface
{
	/**
	 * Listeners are kept in registration order and a listener added twice is held twice, so it is
	 * notified twice per message.
	 */
	private List 					_messageListenerList 	= new ArrayList();
	protected TypeDescriptorInterface 		_typeDescriptor;
	
	/**
	 * The descriptor is stored as given, with no null check, and is what getTypeDescriptor
	 * returns.
	 */
	public AbstractTransportHandler(TypeDescriptorInterface typeDescriptor)
	{
		_typeDescriptor = typeDescriptor;	
	}

	/**
	 * Every transport handler has an 
	 * associated type descriptor object.
	 *
	 * @return an instance of an TypeDescriptorInterface object.
	 */
	public final TypeDescriptorInterface getTypeDescriptor()
	{
		return _typeDescriptor;
	}

	/**
	 * This method is like the postProcessingAction in the TypeHandlerInterface -- it is called
	 * by the transport after the action occurs.
	 *
	 * @return 0 by default
	 */
	public int postProcessingAction(TransportOperationInterface operation, List publicEntities)
		throws TransportOperationException
	{
		// Returning 0 here is the default outcome for handlers that do nothing after the action.
		// Subclasses override this to report their own result.
		return 0;
	}

	/**
	 * This method is like the preProcessingAction in the TypeHandlerInterface -- it is called
	 * by the transport before the action occurs.
	 *
	 * @return 0 by default
	 */
	public int preProcessingAction(TransportOperationInterface operation, List publicEntities)
		throws TransportOperationException
	{
		// Returning 0 here is the default outcome for handlers that do nothing before the action.
		// Subclasses override this to report their own result.
		return 0;
	}

	/**
	 * Creates an instance of an interface implementation
	 * that will be used to provide configuration 
	 * information about the transport
	 *
	 * @return TransportOptionsInterface, an implementation of the
	 *		   TransportOptionsInterface, that provides a user
	 *		   interface to get options for this transport
	 */
	public TransportOptionsInterface getOptionsInterface()
	{
		// A null return means this handler offers no options UI, so callers must test for null
		// before configuring one.
		return null;
	}
	
	/**
	 * Creates an instance of an interface implementation
	 * that will will provide a UI for viewing or 
	 * specifying the contents of the transport
	 *
	 * @return TransportContentInterface, an implementation of the
	 *		   TransportContentInterface, that provides a user
	 *		   interface for viewing or specifying the contents of
	 *		   the transport
	 */
	public TransportContentInterface getContentInterface()
	{
		return null;
	}
	
	/**
	 * Creates an instance of an interface implementation that will
	 * provide a mechanism for prompting the user for connection 
	 * information. This method will only get called if the 
	 * handler requires such information.
	 *
	 * @return TransportConnectionPromptingInterface, an implementation of the
	 *		   TransportConnectionPromptingInterface, that provides a user
	 *		   interface for collecting authentication and connection 
	 * information for the transport.
	 */
	public TransportConnectionPromptingInterface getConnectionPromptingInterface()
	{
		return null;
	}

	/**
	 * Called by the transport operation at the start of a transport operation.
	 * When using the UI options, content, and connection prompts, the actual data
	 * associated with the data operation are available through the initialization method.
	 */
	public void initialize(TransportOperationInterface operation)
		throws TransportOperationException
	{
	}

	/**
	 * The finally method of the TransportHandlerInterface, this gets called always.
	 */
	public void terminate(TransportOperationInterface operation)
		throws TransportOperationException
	{
	}

		/**
	 * Add a message listener to this nodeTransport launcher.
	 *
	 * @param listener
	 * 
	 */	
	public final void addMessageListener(MessageListener listener)
	{
		// The listener is not checked for null, and a null entry would fail later in
		// displayMessage.
		_messageListenerList.add(listener);
		return;
	}
	
	/**
	 * Remove a message listener to this nodeTransport launcher.
	 *
	 * @param listener
	 */
	public final void removeMessageListener(MessageListener listener)
	{
		// The listener is matched by equals, and only the first matching occurrence is removed.
		_messageListenerList.remove(listener);
		return;
	}	

	/**
	 * Each registered listener receives the same message, one after another, in the order they
	 * were added.
	 */
	public final void displayMessage(String message)
	{
		if ( _messageListenerList.size() > 0 )
		{
			Iterator iter = _messageListenerList.iterator();
			while (iter.hasNext()) 
			{
				MessageListener listener = (MessageListener) iter.next();
				// An exception from one listener stops delivery to the listeners after it and
				// propagates to the caller.
				listener.displayMessage(message);					
			}
		}
	}
		
}
