package com.ralnoro.svcs.attachment.server.event;

import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentAddEvent;
import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentRemoveEvent;
import com.ralnoro.svcs.event.server.Event;

/**
 * Default implementation of the AttachmentEventListener interface.
 * Allows subclasses to only override the methods they want implementation for.
 *
 */
public abstract class AttachmentEventListenerAdapter implements AttachmentEventListener {


	/**
	 * Final so that subclasses cannot bypass the routing. They override the individual callbacks
	 * instead. Events that are not AttachmentEvents are ignored silently. An AttachmentEvent that
	 * none of the instanceof checks matches is rejected with IllegalStateException. The order of
	 * the checks decides which callback a given event type reaches.
	 */
	@Override
	public final void onEvent(Event<?> e) {
		if (e instanceof AttachmentEvent) {
			if (e instanceof AttachmentAddEvent) {
				onAttachmentAdd((AttachmentAddEvent)e);
			}
			else if (e instanceof AttachmentRemoveEvent) {
				onAttachmentRemove((AttachmentRemoveEvent)e);
			}
			else if (e instanceof AttachmentAddEvent) {
				onAttachmentPostAdd((AttachmentAddEvent)e);
			}
			else if (e instanceof AttachmentRemoveEvent) {
				onAttachmentPostRemove((AttachmentRemoveEvent)e);
			}
			else {
				throw new IllegalStateException("Unknown event cannot be routed " + e);
			}
		}
	}

	/**
	 * Every callback defaults to doing nothing, so a subclass overrides only the ones it cares
	 * about.
	 */
	@Override
	public void onAttachmentAdd(AttachmentAddEvent ate) {
		// NOOP
	}

	@Override
	public void onAttachmentRemove(AttachmentRemoveEvent ate) {
		// NOOP
	}

	@Override
	public void onAttachmentPostAdd(AttachmentAddEvent ate) {
		// NOOP
	}

	@Override
	public void onAttachmentPostRemove(AttachmentRemoveEvent ate) {
		// NOOP
	}
}
