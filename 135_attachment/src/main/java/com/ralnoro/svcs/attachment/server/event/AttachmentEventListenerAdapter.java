package com.ralnoro.svcs.attachment.server.event;

import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentAddEvent;
import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentPostAddEvent;
import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentPostRemoveEvent;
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
			AttachmentEvent ae = (AttachmentEvent)e;
			if (e instanceof AttachmentAddEvent) {
				onAttachmentAdd((AttachmentAddEvent)e);
			}
			else if (e instanceof AttachmentRemoveEvent) {
				onAttachmentRemove((AttachmentRemoveEvent)e);
			}
			// The post events are no add or remove events, while the post callbacks take those, so
			// each is handed on as one with the same context, attachment and audit information.
			else if (e instanceof AttachmentPostAddEvent) {
				onAttachmentPostAdd(new AttachmentAddEvent(ae.getAttachmentContext(), ae.getSource(), ae.getAuditInfo()));
			}
			else if (e instanceof AttachmentPostRemoveEvent) {
				onAttachmentPostRemove(new AttachmentRemoveEvent(ae.getAttachmentContext(), ae.getSource(), ae.getAuditInfo()));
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
