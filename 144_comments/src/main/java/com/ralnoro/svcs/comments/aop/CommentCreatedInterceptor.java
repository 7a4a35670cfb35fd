/*
 * Intercepts a method call and, after the call returns normally, sends a CommentCreatedEvent for
 * the Comment found among its arguments. Calls with no Comment argument pass through without
 * sending anything. The event sender is injected through setEventSender.
 */
package com.ralnoro.svcs.comments.aop;

import com.ralnoro.svcs.comments.client.Comment;
import com.ralnoro.svcs.events.client.senders.EventSenderInterface;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.apache.log4j.Logger;

/**
 * This AOP Interceptor sends the CommentCreatedEvent.
 * 
 */
public class CommentCreatedInterceptor 
	implements MethodInterceptor {
	
	private static final Logger logger = Logger.getLogger(CommentCreatedInterceptor.class);
	private EventSenderInterface sender;
	
	public void setEventSender(EventSenderInterface eventSender) {
		this.sender = eventSender;
	}
	
	public Object invoke(MethodInvocation mi) throws Throwable {
		// Proceeds first, so an event goes out only if the intercepted call returned without
		// throwing.
		Object ret = mi.proceed();
		Object[] args = mi.getArguments();
		Comment comment = null;
		// The loop does not stop at the first match, so with several Comment arguments the last
		// one wins.
		for(Object arg : args) {
			if (arg instanceof Comment) {
				comment = (Comment) arg;
			}
		}
		
		if (null != comment) {
			String objectId = comment.getObjectId();
			long typeId = comment.getObjectType();
			if (logger.isDebugEnabled())
				logger.debug("Sending comment added event for "+typeId+", "+objectId);
			// setEventSender must have been called before any invocation that carries a Comment
			// argument.
			sender.send(new CommentCreatedEvent(comment));
		}
			
		return ret;
	}

}
