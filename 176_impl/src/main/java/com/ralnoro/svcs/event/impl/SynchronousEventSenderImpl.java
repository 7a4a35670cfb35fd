/*
 * Publishes each event on the caller's thread by wrapping it in ApplicationEventAdapter, so
 * listeners run before send returns and their exceptions reach the caller.
 */
package com.ralnoro.svcs.event.impl;

import com.ralnoro.svcs.event.impl.adapter.ApplicationEventAdapter;
import com.ralnoro.svcs.event.server.Event;
import com.ralnoro.svcs.event.server.SynchronousEventSender;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.util.Assert;

/**
 * Synchronous event sender.
 */
public class SynchronousEventSenderImpl implements SynchronousEventSender, ApplicationEventPublisherAware {

	private org.springframework.context.ApplicationEventPublisher applicationEventPublisher;


	public SynchronousEventSenderImpl() {
	}

	public void setApplicationEventPublisher(ApplicationEventPublisher applicationEventPublisher)
			throws BeansException {
		this.applicationEventPublisher = applicationEventPublisher;
	}

	public void send(Event<?> event) {
		Assert.notNull(event,"Event is required.");
		// A null publisher here means Spring has not yet called the Aware setter.
		applicationEventPublisher.publishEvent(new ApplicationEventAdapter(event));
	}

}
