package com.ralnoro.svcs.attachment.server.event;

import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentAddEvent;
import com.ralnoro.svcs.attachment.server.event.AttachmentEvent.AttachmentRemoveEvent;
import com.ralnoro.svcs.event.server.EventListener;

/**
 * Interface implemented by anyone that wants to be notified of events dealing
 * with attachments.
 *
 */
public interface AttachmentEventListener extends EventListener {

	/**
	 * Event generated before an attachment is added to a context
	 * @param ate The Attachment applied to the context
	 */
	public void onAttachmentAdd(AttachmentAddEvent ate);

	/**
	 * Event generated before an attachment is removed from a context
	 * @param ate The Attachment removed from the context
	 */
	public void onAttachmentRemove(AttachmentRemoveEvent ate);

	/**
	 * Event generated after an attachment is added to a context
	 * @param ate The Attachment applied to the context
	 */
	public void onAttachmentPostAdd(AttachmentAddEvent ate);

	/**
	 * Event generated after an attachment is removed from a context
	 * @param ate The Attachment removed from the context
	 */
	public void onAttachmentPostRemove(AttachmentRemoveEvent ate);
}
