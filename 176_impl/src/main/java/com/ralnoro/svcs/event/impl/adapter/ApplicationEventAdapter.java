/*
 * Wraps an Event as a Spring ApplicationEvent so it can be published, and getEvent casts the
 * stored source back.
 */
package com.ralnoro.svcs.event.impl.adapter;

import com.ralnoro.svcs.event.server.Event;

import org.springframework.context.ApplicationEvent;

public class ApplicationEventAdapter extends ApplicationEvent {

	private static final long serialVersionUID = -5343535430319327283L;

	public ApplicationEventAdapter(Event<?> event) {
		super(event);
	}

	public Event<?> getEvent() {
		return (Event<?>) source;
	}

}
