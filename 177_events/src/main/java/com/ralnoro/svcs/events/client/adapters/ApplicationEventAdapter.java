package com.ralnoro.svcs.events.client.adapters;

import com.ralnoro.framework.commons.holders.ClientApplicationNameHolder;
import com.ralnoro.svcs.events.client.messages.InternalEvent;

import java.lang.reflect.InvocationTargetException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.support.ArgumentConvertingMethodInvoker;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.MethodInvoker;
import org.springframework.util.ObjectUtils;

/**
 * Acts as an event listener for 'ApplicationEvent' type events that hands off to a
 * delegate object for processing the event type. The delegate is invoked through the
 * configured handler method name, with the argument converted to the method's
 * parameter type where possible. Essentially the delegate class is a lightweight pattern
 * for implementing the Visitor Pattern (with the AbstractEventDelegate handling events
 * of unspecified or unknown type).
 * Failures to invoke the handler method, as well as exceptions thrown by it, are logged.
 */
public class ApplicationEventAdapter implements ApplicationListener, InitializingBean
{
  private static final Logger LOGGER = Logger.getLogger(ApplicationEventAdapter.class);

  /**
   * Looked up by name on the delegate at every event. Overloads of this name let the argument type
   * choose the method, which gives the visitor-style dispatch.
   */
  private String handlerMethodName = "handleEvent";

  private Object delegate;

  /**
   * Defines the handler method name of the delegate that will be handling
   * all events handed off to this adapter. Defaults to "handleEvent".
   * @param pHandlerMethodName The delegate handler method name.
   */
  public void setHandlerMethodName(String pHandlerMethodName)
  {
    handlerMethodName = pHandlerMethodName;
  }

  /**
   * Defines the delegate for handling events. Must be provided before
   * any event is handled.
   * @param pDelegate the delegate object to handle the events handled
   * by this listener.
   */
  public void setDelegate(Object pDelegate)
  {
    this.delegate = pDelegate;
  }

  /**
   * Validates that a delegate has been defined for this event handler.
   */
  public void afterPropertiesSet() throws Exception
  {
    // Failing here at context start-up means a missing delegate shows up early and not as a
    // NullPointerException in the error logging of onApplicationEvent.
    if (null == delegate)
    {
      throw new IllegalStateException("You must provide a 'delegate' property " +
          "for an ApplicationEventAdapter.");
    }
  }


  /**
   * Hands off the event to the assigned delegate for processing.
   * Leverages reflection for invoking the correct method for the call.
   * @param pEvent The published event to be handled.
   */
  public void onApplicationEvent(ApplicationEvent pEvent)
  {
    // Non-InternalEvent events are passed to the delegate as the ApplicationEvent itself, without
    // unwrapping.
    Object message = pEvent;
    
    // The InternalEvent carries the security context of the sender.
    // Here, the listener puts the user/security context onto the
    // thread and after processing it is removed from this thread
    // (by resetting it to what was there before).
    SecurityContext existingContext = null;
    
    try
    {
      if (pEvent instanceof InternalEvent)
      {
        InternalEvent ie = (InternalEvent)pEvent;
        
        // Provide the application name that sent the message to the 
        // holder so that is available during message processing. 
        // MUST be removed after processing of the message.
        String appName = pEvent.getSource().toString();
        // This must be set before the delegate is invoked, and the finally block always clears it.
        // Without that, a pooled thread would carry the sender's name into unrelated work.
        ClientApplicationNameHolder.setName(appName);
        
        // Save the existing context on the thread. The thread may 
        // have a context without authentication, in which case it 
        // is treated as no context at all.
        existingContext = SecurityContextHolder.getContext();
        // A context without authentication is dropped, so the finally block clears the thread and
        // does not restore an empty context.
        if (null == existingContext.getAuthentication())
        {
          SecurityContextHolder.clearContext();
          existingContext = null;
        }
        
        SecurityContext context = ie.getSecurityContext();
        // When the sender had no authentication, the thread keeps whatever context is there now.
        // After the check above, that is a cleared context.
        if (null != context)
        {
          SecurityContextHolder.setContext(context);
        }
        message = ie.getMessage();
      }
      
      // Create and configure the method invoker.
      MethodInvoker methodInvoker = new ArgumentConvertingMethodInvoker();
      methodInvoker.setTargetObject(this.delegate);
      methodInvoker.setTargetMethod(this.handlerMethodName);
      // ArgumentConvertingMethodInvoker can convert the message to the parameter type of the
      // method that matches the name.
      methodInvoker.setArguments(new Object[]{message});
      
      // prepare resolves the method and fails, for example when no method matches the name or the
      // argument type. That failure goes to the Throwable catch below.
      methodInvoker.prepare();
      methodInvoker.invoke();
    }
    catch (InvocationTargetException ex)
    {
      // Errors thrown inside the handler are unwrapped and logged. They are never rethrown, so one
      // failing delegate does not stop the other listeners.
      LOGGER.error("Handler method '" + this.handlerMethodName + "' " +
          "for delegate class '" + this.delegate.getClass().getName() + "' " +
          "threw exception", ex.getTargetException());
    }
    catch (Throwable ex)
    {
      // Covers invoker set-up failures and any other Throwable, including errors. The message is
      // built with nullSafeToString because the payload may be null.
      String errorMessage = "Failed to invoke target method '" + this.handlerMethodName +
      "' with arguments '" + ObjectUtils.nullSafeToString(message) + "' " +
      "for delegate class '" + this.delegate.getClass().getName();
      
      LOGGER.error(errorMessage, ex);
    }
    finally
    {
      // Ensure that this name cannot be handed by the same thread 
      // to other calls, and restore the security context that was 
      // on the thread before the event was handled.
      ClientApplicationNameHolder.clear();
  	  // The security context is only changed for InternalEvents, so other events leave it
  	  // untouched.
  	  if (pEvent instanceof InternalEvent)
  	  {
  	    if (null != existingContext)
  	    {
  	      SecurityContextHolder.setContext(existingContext);
  	    }
  	    else
  	    {
    	  // No existing content so no authentication should be 
          // carried. Clear the context to a 'new' one with 
          // authentication set to null.
          SecurityContextHolder.clearContext();
  	    }
  	  }
    }
  }
}
