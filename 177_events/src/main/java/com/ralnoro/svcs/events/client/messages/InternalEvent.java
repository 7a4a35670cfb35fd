package com.ralnoro.svcs.events.client.messages;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;

import org.springframework.context.ApplicationEvent;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;

/**
 * Wraps a message object in an ApplicationEvent together with the security
 * context of the sending thread. The source of the event is the name of the
 * sending application.
 */
public class InternalEvent extends ApplicationEvent
{
	/** For Serializable interface **/
  private static final long serialVersionUID = 1L;

  /** Holds the actual message object being carried **/ 
	private Object message;
	
	/** 
	 * The security context existing at the time of the event.
	 * Null when the sending thread had no authentication.
	 */
	private SecurityContext securityContext = null;
	
	/** Used to indicate a need for synchronous calls and call backs **/
	private boolean requiresSynchronous = false;

	/**
	 * Creates the event for the given message, capturing the security
	 * context of the current thread.
	 * @param pMessage The message to be carried.
	 */
	public InternalEvent(Object pMessage)
	{
		// The source is the name of the sending application. ApplicationEventAdapter reads it back
		// with getSource().toString().
		super(InternalEvent.getComponentName());
		
		this.message = pMessage;
		// Captured at construction time, so the sending thread's context is the one that travels
		// with the event.
		this.securityContext = SecurityContextHolder.getContext();
		
		// In the case of events from threads that have no authentication
		// the security context will also have null as its authentication. 
		// In this case, will set the context to null as though was being 
		// referenced from a thread of a sub-system or utility.
		if (null == this.securityContext.getAuthentication())
		{
		  // A null context tells receivers that no authentication was carried.
		  this.securityContext = null;
		  // This also clears the sending thread's own context, which is a side effect on the
		  // caller.
		  SecurityContextHolder.clearContext();
		}
	}
	
	public InternalEvent(Object pMessage, boolean pRequiresSynchronous)
	{
	  // The two-argument form only adds the flag. The context is captured the same way as in the
	  // one-argument form.
	  this(pMessage);
		
		requiresSynchronous = pRequiresSynchronous;
	}
	
	public Object getMessage()
	{
		return message;
	}
	
	/**
	 * Retrieves the security context of the sending thread. This
	 * can be null in the case of 'anonymous' sends.
	 * @return The security context, or null.
	 */
	public SecurityContext getSecurityContext()
	{
	  return this.securityContext;
	}
	
	/**
	 * Determines whether this event message requires the synchronous 
	 * deliver or not.
	 * @return boolean flag where true means the event needs to be 
	 * delivered synchronously and false means it can be handled 
	 * asynchronously
	 */
	public boolean requiresSynchronous()
	{
	  return this.requiresSynchronous;
	}
	
  /**
   * Provides the 'source' of this event: the name of the current client
   * application, or a default name when none is set.
   * @return The source.
   */
  private static String getComponentName()
  {
  	String componentName = ClientApplicationNameHolder.getName();
  	
  	// Used when no application name is held on the thread, so the source is never null.
  	return (componentName == null ? "SAS Application Infrastructure" : componentName);
  }
}
