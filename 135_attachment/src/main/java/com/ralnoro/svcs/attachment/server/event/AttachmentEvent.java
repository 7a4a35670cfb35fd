package com.ralnoro.svcs.attachment.server.event;

import com.ralnoro.svcs.attachment.client.Attachment;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.event.server.AuditInfoEvent;
import com.ralnoro.svcs.event.server.ContextEvent;
import com.ralnoro.svcs.security.audit.server.AuditInfo;
import com.ralnoro.svcs.work.workItem.client.WorkItemDescriptor;

/**
 * Base type for events applying to an attachable object
 *
 */
public abstract class AttachmentEvent extends AuditInfoEvent<Attachment> implements ContextEvent<Referenceable> {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept separately from the event source, which is the Attachment itself. getAttachmentContext
	 * always returns this raw value, while getContext may unwrap it.
	 */
	private final Referenceable attachmentContext;

	/**
	 * The attachment becomes the event source and the AuditInfo goes to AuditInfoEvent. Neither
	 * the context nor the attachment is checked for null here.
	 */
	public AttachmentEvent(Referenceable attachmentContext, Attachment attachment, AuditInfo ai) {
		super(attachment, ai);
		this.attachmentContext = attachmentContext;
	}

	/**
	 * @return The Referenceable that context this attachment is part of
	 */
	public Referenceable getAttachmentContext() {
		return this.attachmentContext;
	}

	/**
	 * @return the context of the event
	 */
	@Override
	public Referenceable getContext() {
		// A WorkItemDescriptor is unwrapped to its own context, so listeners see the owning object
		// rather than the work item. Any other attachment context, including null, is returned
		// unchanged.
		if (this.attachmentContext instanceof WorkItemDescriptor == true)
			return ((WorkItemDescriptor)attachmentContext).getContext();

		return attachmentContext;
	}

	/**
	 * This event occurs before an Attachment is added to an attachment context.
	 */
	public static class AttachmentAddEvent extends AttachmentEvent {
		private static final long serialVersionUID = 1L;

		/**
		 * Fired before the change takes effect, unlike the Post variants, which are fired after
		 * it.
		 */
		public AttachmentAddEvent(Referenceable attachmentContext, Attachment attachment, AuditInfo ai) {

			super(attachmentContext, attachment, ai);
		}
	}

	/**
	 * This event occurs before an Attachment is removed from an attachment context.
	 */
	public static class AttachmentRemoveEvent extends AttachmentEvent {
		private static final long serialVersionUID = 1L;

		public AttachmentRemoveEvent(Referenceable attachmentContext, Attachment attachment, AuditInfo ai) {
			super(attachmentContext, attachment, ai);
		}
	}

	/**
	 * This event occurs after an Attachment is added to an attachment context.  
	 */
	public static class AttachmentPostAddEvent extends AttachmentEvent {
		private static final long serialVersionUID = 1L;

		public AttachmentPostAddEvent(Referenceable attachmentContext, Attachment attachment, AuditInfo ai) {
			super(attachmentContext, attachment, ai);
		}
	}

	/**
	 * This event occurs after an Attachment is removed from an attachment context.  
	 */
	public static class AttachmentPostRemoveEvent extends AttachmentEvent {
		private static final long serialVersionUID = 1L;

		public AttachmentPostRemoveEvent(Referenceable attachmentContext, Attachment attachment, AuditInfo ai) {
			super(attachmentContext, attachment, ai);
		}
	}
}
