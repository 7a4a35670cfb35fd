package com.ralnoro.svcs.security.group.client.exception;

/**
 * Thrown when no group has the name given.
 */
public class GroupNameNotFoundException extends GroupNotFoundException {
	private static final long serialVersionUID = 1L;

	/**
	 * The name searched for, kept apart from the message for callers.
	 */
	private final String name;

	public GroupNameNotFoundException(String name, String message) {
		super(message);
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
