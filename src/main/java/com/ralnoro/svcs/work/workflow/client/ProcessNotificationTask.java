/*
 * Extends ProcessTask with the content of a notification the system sends. The constructor fixes
 * the activity type to SYSTEM_NOTIFICATION, and clone gives the copy its own recipient list.
 */
package com.ralnoro.svcs.work.workflow.client;

import com.ralnoro.svcs.messaging.system.client.InternalMessage;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.ArrayList;
import java.util.List;

/**
 * A workflow task the system performs by sending a notification: to whom (users and groups), its
 * subject, message and priority.
 */
public class ProcessNotificationTask extends ProcessTask {
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty list and becomes null only if setRecipients is passed null. The setter
	 * keeps the caller's list itself, so later changes to that list show through here.
	 */
	private List<Principal> recipients = new ArrayList<Principal>();

	private String subject;

	private String message;

	private InternalMessage.Priority messagePriority;

	public ProcessNotificationTask() {
		setActivityType(ActivityType.SYSTEM_NOTIFICATION);
	}

	public List<Principal> getRecipients() {
		return recipients;
	}

	public void setRecipients(List<Principal> recipients) {
		this.recipients = recipients;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public InternalMessage.Priority getMessagePriority() {
		return messagePriority;
	}

	public void setMessagePriority(InternalMessage.Priority messagePriority) {
		this.messagePriority = messagePriority;
	}

	@Override
	public ProcessNotificationTask clone() throws CloneNotSupportedException {
		// Copying the list means adding or removing recipients on the clone leaves the original's
		// list alone. The Principal objects are still shared, and a null list stays null.
		ProcessNotificationTask clone = (ProcessNotificationTask) super.clone();
		clone.recipients = recipients == null ? null : new ArrayList<Principal>(recipients);
		return clone;
	}
}
