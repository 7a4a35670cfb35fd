package com.ralnoro.svcs.events.client.senders;

import com.ralnoro.svcs.events.client.messages.InternalEvent;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Sends notifications to the local environment using the Spring
 * event system. This can be adjusted in behavior using the related
 * child type.
 */
public class LocalEventSender implements EventSenderInterface, ApplicationContextAware
{
  private ApplicationContext applicationContext;

  //
  // --- EventSenderInterface implementation methods ----------------------------------------------
  //

  public void send(Object pMessage)
  {
  	// Every payload is wrapped in an InternalEvent so that the sender's security context and
  	// application name go with it. The context must be injected before the first send.
  	this.applicationContext.publishEvent(this.getInternalEvent(pMessage));
  }
  
  //
  // --- Spring API specific methods --------------------------------------------------------------------------------------
  //
  
	/**
	 * Provides the mechanism for injecting in the spring application context
	 * so that we can properly leverage the spring execution environment for 
	 * this sender.
	 * @param pApplicationContext The application context.
	 */
	public void setApplicationContext(ApplicationContext pApplicationContext) throws BeansException
	{
		this.applicationContext = pApplicationContext;
	}

	//
	// --- Protected methods --------------------------------------------------------------------------
	//
	
	/**
	 * Provides the InternalEvent wrapper of the provided message.
	 * Can be overridden by subclasses.
	 * @param pMessage The message type.
	 * @return The internal event object
	 */
	protected InternalEvent getInternalEvent(Object pMessage)
	{
		// Subclasses override this method to change the wrapper, for example by marking the event
		// synchronous.
		InternalEvent e = new InternalEvent(pMessage);
		
		return e;
	}
}
