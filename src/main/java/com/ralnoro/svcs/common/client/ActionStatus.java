package com.ralnoro.svcs.common.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The outcome of an action done on several items (delete these files, lock these users, ...):
 * one entry per item, the distinct messages with how often each occurred, a summary, and when
 * the action started and ended.
 */
public class ActionStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String actionCode;

	/**
	 * The time is set when the object is made, so create the object when the action starts.
	 */
	private final Date startTime = new Date();

	/**
	 * This stays null until the caller sets it, since nothing in this class sets it.
	 */
	private Date endTime;

	private String summaryMessage;

	private Serializable value;

	private final List<ActionStatusEntry> entries = new ArrayList<ActionStatusEntry>();

	private final Map<String, ActionStatusMessage> messages = new LinkedHashMap<String, ActionStatusMessage>();

	/**
	 * @param actionCode names the action; it prefixes the codes of the action's messages
	 */
	public ActionStatus(String actionCode) {
		this.actionCode = actionCode;
	}

	public String getActionCode() {
		return actionCode;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getSummaryMessage() {
		return summaryMessage;
	}

	public void setSummaryMessage(String summaryMessage) {
		this.summaryMessage = summaryMessage;
	}

	/**
	 * @return what the action produced, if the caller needs it (for instance the submission it
	 *         reports on), or null
	 */
	public Serializable getValue() {
		return value;
	}

	public void setValue(Serializable value) {
		this.value = value;
	}

	/**
	 * Records how the item at path fared. A message seen before under the same code is counted
	 * again rather than kept twice.
	 */
	public void addEntry(String path, ActionStatusMessage message) {
		// The message must not be null, because its code is the key.
		ActionStatusMessage known = messages.get(message.getMessageCode());
		if (known == null) {
			// The first message object for a code is kept. Later ones with that code only add to
			// its count, and their own details are dropped.
			known = message;
			messages.put(message.getMessageCode(), known);
		}
		// Every report is counted, the first included, so three entries with one code increment
		// the kept message three times.
		known.increment();
		// An entry records only the code, so look up the message details in getMessages.
		entries.add(new ActionStatusEntry(path, message.getMessageCode()));
	}

	public List<ActionStatusEntry> getEntries() {
		// This is a read-only view: it reflects entries added later, but the caller cannot change
		// it.
		return Collections.unmodifiableList(entries);
	}

	/**
	 * @return the messages by message code, in the order first reported
	 */
	public Map<String, ActionStatusMessage> getMessages() {
		return Collections.unmodifiableMap(messages);
	}

	@Override
	public String toString() {
		return actionCode + ": " + summaryMessage + " " + messages.values();
	}
}
