package com.ralnoro.svcs.attachment.server.event;

import com.ralnoro.svcs.attachment.client.Attachment;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.event.server.Event;

import java.util.List;

/**
 * Base type for events that act upon a collection of attachments
 * attached to a parent object
 *
 */
public abstract class AttachmentContextEvent extends Event<Referenceable> {

	private static final long serialVersionUID = 1L;

	public AttachmentContextEvent(Referenceable context) {
		super(context);
	}

	/**
	 * This indicates an event where we dirty the set of objects attached to a context
	 */
	public static class AttachmentUpdateEvent extends AttachmentContextEvent {

		private static final long serialVersionUID = 1L;
		/**
		 * Holds the caller's list reference as given. No copy or null check is made, so later
		 * changes to that list show through getAttachments.
		 */
		private final List<Attachment> attachments;

		/**
		 * The context is the parent object whose set of attachments changed, and it becomes the
		 * event source.
		 */
		public AttachmentUpdateEvent(Referenceable context, List<Attachment> attachments) {
			super(context);
			this.attachments = attachments;
		}

		public List<Attachment> getAttachments() {
			return this.attachments;
		}
	}
}
