/*
 * ValidationException that stores a child type and a parent type next to the name. The name is
 * held in the superclass's ValidationError, and all constructors chain to the five-argument one.
 */
package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;

public class InvalidParentException extends ValidationException implements
		Serializable {

	private static final long serialVersionUID = 1L;

	private long childType;

	private long parentType;

	/**
	 * Uses the default message "Invalid parent" and no cause.
	 */
	public InvalidParentException(String name, long childType, long parentType) {
		this("Invalid parent", name, childType, parentType, null);
	}

	public InvalidParentException(String msg, String name, long childType,
			long parentType) {
		this(msg, name, childType, parentType, null);
	}

	public InvalidParentException(String msg, String name, long childType,
			long parentType, Throwable cause) {
		super(msg, name, cause);
		this.childType = childType;
		this.parentType = parentType;
	}

	public long getChildType() {
		return childType;
	}

	public long getParentType() {
		return parentType;
	}
}
