/*
 * Serializable message bean registered with the revisionable base under a fixed object type. Both
 * field-setting constructors call the no-argument one first, so the base type is set before any
 * field is assigned.
 */
package com.ralnoro.svcs.messaging.system.client;

import com.ralnoro.svcs.common.client.AbstractRevisionable;

import java.util.Date;

/**
 * A message sent to a user inside the application: sender and recipient (user ids), the URI of
 * the object it is about, priority, whether the recipient has read it, subject and text, when it
 * was sent, and whether the system (rather than a user) sent it.
 */
public class InternalMessage extends AbstractRevisionable {
	private static final long serialVersionUID = 1L;

	/**
	 * The object type passed to the revisionable base for every instance.
	 */
	private static final String OBJECT_TYPE = "INTERNAL_MESSAGE";

	public enum Priority {
		HIGH, NORMAL, LOW
	}

	public enum Status {
		UNREAD, READ
	}

	private String sender;
	private String recipient;
	private String uri;
	/**
	 * New messages start as normal priority and unread; only the seven-argument constructor or the
	 * setters change these.
	 */
	private Priority priority = Priority.NORMAL;
	private Status status = Status.UNREAD;
	private String subject;
	private String message;
	/**
	 * No constructor sets this; it stays null until setSendDate is called.
	 */
	private Date sendDate;
	private boolean fromSystem;

	public InternalMessage() {
		super(OBJECT_TYPE);
	}

	public InternalMessage(String sender, String recipient, String uri, String subject, String message,
			boolean fromSystem) {
		// Leaves priority and status at their defaults and the send date null, and records whether
		// the system sent the message.
		this();
		this.sender = sender;
		this.recipient = recipient;
		this.uri = uri;
		this.subject = subject;
		this.message = message;
		this.fromSystem = fromSystem;
	}

	public InternalMessage(String sender, String recipient, String uri, Priority priority, Status status,
			String subject, String message) {
		this();
		this.sender = sender;
		this.recipient = recipient;
		this.uri = uri;
		// Takes priority and status as given, null included, replacing the defaults; the system
		// flag stays false.
		this.priority = priority;
		this.status = status;
		this.subject = subject;
		this.message = message;
	}

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getRecipient() {
		return recipient;
	}

	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public Priority getPriority() {
		return priority;
	}

	public void setPriority(Priority priority) {
		this.priority = priority;
	}

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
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

	public Date getSendDate() {
		return sendDate;
	}

	public void setSendDate(Date sendDate) {
		this.sendDate = sendDate;
	}

	public boolean isFromSystem() {
		return fromSystem;
	}

	public void setFromSystem(boolean fromSystem) {
		this.fromSystem = fromSystem;
	}

	@Override
	public String toString() {
		// Shows only the base identifier, sender, recipient and subject; the text, priority and
		// status are left out.
		return "InternalMessage[" + getIdentifier() + ", from=" + sender + ", to=" + recipient + ", subject=" + subject
				+ "]";
	}
}
