/*
 * Publishes each event on an executor thread instead of the caller's, wrapping it in
 * ApplicationEventAdapter and handing it to the Spring publisher. Before handing off, send copies
 * the caller's security context when it is a CloneableSecurityContext, and the task installs that
 * copy, publishes, then clears the thread's context. Spring injects the publisher through the
 * Aware callback, and the executor must be set before send is called.
 */
package com.ralnoro.svcs.event.impl;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.event.impl.adapter.ApplicationEventAdapter;
import com.ralnoro.svcs.event.server.AsynchronousEventSender;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.security.authentication.impl.springframework.CloneableSecurityContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.core.task.AsyncTaskExecutor;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.Assert;

/**
 * Asynchronous event sender.
 */
public class AsynchronousEventSenderImpl implements AsynchronousEventSender, ApplicationEventPublisherAware {

	static final Log log = LogFactory.getLog(AsynchronousEventSenderImpl.class.getName());

	/**
	 * Package-private so the inner task can reach it; it is read on the executor thread when the
	 * event is published.
	 */
	ApplicationEventPublisher applicationEventPublisher;

	private AsyncTaskExecutor asyncTaskExecutor;

	public void setApplicationEventPublisher(ApplicationEventPublisher applicationEventPublisher) throws BeansException {
		this.applicationEventPublisher = applicationEventPublisher;
	}

	/**
	 * 
	 * @param asyncTaskExecutor the executor that publishes the events
	 */
	@Required
	public void setAsyncTaskExecutor(AsyncTaskExecutor asyncTaskExecutor) {
		this.asyncTaskExecutor = asyncTaskExecutor;
	}

	public void send(Event<?> event) {
		// A null event fails here with IllegalArgumentException, before any context is copied or
		// any task is queued.
		Assert.notNull(event, "Event is required.");
		CloneableSecurityContext context = null;
		// Only a cloneable context is copied; any other kind leaves context null, and the task
		// then publishes without installing one.
		if (SecurityContextHolder.getContext() instanceof CloneableSecurityContext) {
			try {
				// Cloning gives the worker thread its own copy, so changes to the caller's context
				// after send returns do not reach the task.
				context = ((CloneableSecurityContext) SecurityContextHolder.getContext()).clone();
			} catch (CloneNotSupportedException clex) {
				// Cloning failure aborts send with a ConfigurationException, so no task is queued
				// for this event.
				throw new ConfigurationException("Cloneable security context is required for asynchronous event handling", clex);
			}
		}
		// The freshly created exception is logged only for its stack trace, showing which caller
		// sent without a cloneable context.
		if (context == null && log.isDebugEnabled()) {
			log.debug("Aw snap, the shnizzle is null", new IllegalStateException());
		}
		// The executor may run the task later, so send returns without waiting for listeners, and
		// their outcome never reaches the caller.
		asyncTaskExecutor.execute(new RunnableEventSender(context, event));
	}

	private class RunnableEventSender implements Runnable {
		private final SecurityContext securityContext;

		private final Event<?> event;

		public RunnableEventSender(SecurityContext securityContext, Event<?> event) {
			this.securityContext = securityContext;
			this.event = event;
		}

		public void run() {
			try {
				if (securityContext != null) {
					// Installs the copied context on the executor thread so listeners see the
					// sender's identity.
					ServerSecurityContext.setSecurityContext(securityContext);
				}
				applicationEventPublisher.publishEvent(new ApplicationEventAdapter(event));
			} catch (Exception ex) {
				log.error("Error publishing asynchronous event", ex);
			} finally {
				// Clearing in finally keeps a pooled executor thread from carrying this context
				// into its next task, even after a failure.
				SecurityContextHolder.clearContext();
			}

		}
	}

}
