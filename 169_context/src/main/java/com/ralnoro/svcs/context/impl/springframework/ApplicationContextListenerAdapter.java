/*
 * Bridges Spring application-context lifecycle events to the context service and the event bus,
 * acting only on events from the root context, which has no parent. A refresh starts a context
 * through ContextService and then publishes a ContextStartedEvent carrying it. A close publishes a
 * ContextStoppedEvent for the context held by ContextHolder and then stops the service. Spring
 * start and stop events are only logged. Both collaborators must be set through the required
 * setters before events arrive.
 */
package com.ralnoro.svcs.context.impl.springframework;

import com.ralnoro.svcs.context.client.ContextService;
import com.ralnoro.svcs.context.server.Context;
import com.ralnoro.svcs.context.server.ContextHolder;
import com.ralnoro.svcs.context.server.event.AbstractContextEvent;
import com.ralnoro.svcs.event.server.EventSender;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ApplicationContextEvent;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.ContextStartedEvent;
import org.springframework.context.event.ContextStoppedEvent;

public class ApplicationContextListenerAdapter implements ApplicationListener<ApplicationContextEvent> {

	private static final Log log = LogFactory.getLog(ApplicationContextListenerAdapter.class.getName());

	private ContextService contextService;

	private EventSender eventSender;

	@Required
	public void setContextService(ContextService contextService) {
		this.contextService = contextService;
	}

	@Required
	public void setEventSender(EventSender eventSender) {
		this.eventSender = eventSender;
	}

	@Override
	public void onApplicationEvent(ApplicationContextEvent event) {

		// We need to perform this only once for the root application context,
		// but we'll get events from all contexts.
		if (event.getApplicationContext().getParent() == null) {

			if (event instanceof ContextStartedEvent) {
				log.debug("Spring ContextStartedEvent received: " + event.getSource());
			} else if (event instanceof ContextStoppedEvent) {
				log.debug("Spring ContextStoppedEvent received: " + event.getSource());
			} else if (event instanceof ContextRefreshedEvent) {
				log.debug("Spring ContextRefreshedEvent received: " + event.getSource());

				// The context is started first so that the published event can carry the new
				// context.
				Context ctx = contextService.startContext();
				eventSender.send(new AbstractContextEvent.ContextStartedEvent(ctx));

			} else if (event instanceof ContextClosedEvent) {
				log.debug("Spring ContextClosedEvent received: " + event.getSource());

				// The event is built from ContextHolder's current context before stopContext runs,
				// so it names the context that is being stopped.
				eventSender.send(new AbstractContextEvent.ContextStoppedEvent(ContextHolder.getContext()));
				contextService.stopContext();

			} else {
				// Any other ApplicationContextEvent subtype lands here and is only logged, with no
				// context or event action.
				log.error("Received unrecognized ApplicationContextEvent: " + event);
			}
		}

	}

}
