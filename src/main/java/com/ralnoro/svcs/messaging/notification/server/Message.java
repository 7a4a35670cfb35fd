package com.ralnoro.svcs.messaging.notification.server;

import java.io.Serializable;

/**
 * A notification message ready to send: who sends it, its priority, subject and text, and the
 * resources (attachments, inline images) it refers to.
 */
public class Message implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * How urgent the message is.
	 */
	public enum Priority {
		HIGH, NORMAL, LOW
	}

	private String sender;

	private String senderDisplayName;

	private Priority priority = Priority.NORMAL;

	private String subject;

	private String text;

	private String[] resources;

	public String getSender() {
		return sender;
	}

	public void setSender(String sender) {
		this.sender = sender;
	}

	public String getSenderDisplayName() {
		return senderDisplayName;
	}

	public void setSenderDisplayName(String senderDisplayName) {
		this.senderDisplayName = senderDisplayName;
	}

	public Priority getPriority() {
		return priority;
	}

	public void setPriority(Priority priority) {
		this.priority = priority;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String[] getResources() {
		return resources;
	}

	public void setResources(String[] resources) {
		this.resources = resources;
	}

	@Override
	public String toString() {
		return "Message[from=" + sender + ", subject=" + subject + "]";
	}
}
