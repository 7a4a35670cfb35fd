/*
 * Defines context lifecycle events whose source is a Context, for sending through the event
 * system. The two nested subclasses add no state, so receivers tell start from stop only by type.
 */
package com.ralnoro.svcs.context.server.event;

import com.ralnoro.svcs.context.server.Context;
import com.ralnoro.svcs.event.server.Event;

public abstract class AbstractContextEvent extends Event<Context> {

	private static final long serialVersionUID = 1L;

	public AbstractContextEvent(Context source) {
		super(source);
	}

	public static class ContextStartedEvent extends AbstractContextEvent {

		private static final long serialVersionUID = 1L;

		public ContextStartedEvent(Context source) {
			super(source);
		}
	}

	public static class ContextStoppedEvent extends AbstractContextEvent  {

		private static final long serialVersionUID = 1L;

		public ContextStoppedEvent(Context source) {
			super(source);
		}
	}
	
}
