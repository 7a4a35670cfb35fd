package com.ralnoro.svcs.saslog.client.types;

/**
 * A log line: a listing line that also says which kind of log message it is and, for a message
 * the application raised, which application.
 */
public class LogLineItem extends LineItem {
	private static final long serialVersionUID = 1L;

	private LogMessageTypeEnum messageType;

	/**
	 * Stays null unless set. ApplicationMessage.getApplicationName also yields null for text with
	 * no "name:" prefix.
	 */
	private String applicationName;

	public LogMessageTypeEnum getMessageType() {
		return messageType;
	}

	public void setMessageType(LogMessageTypeEnum messageType) {
		this.messageType = messageType;
	}

	public String getApplicationName() {
		return applicationName;
	}

	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
}
