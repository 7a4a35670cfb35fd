package com.ralnoro.svcs.event.server;

import java.io.Serializable;

/**
 * The display name and description of an event, put into a notification's message context for
 * its templates.
 */
public class EventInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Both fields start null, and templates see null until the setters are called.
	 */
	private String name;

	private String description;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
