/*
 * ValidationException that keeps the conflicting name in the superclass's ValidationError, along
 * with numeric child and parent types. Each constructor chains to the five-argument form.
 */
package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;

public class NameInUseException extends ValidationException implements
		Serializable {

	private static final long serialVersionUID = 1L;

	private long childType;

	private long parentType;

	/**
	 * Uses the default message "Object exists" and no cause.
	 */
	public NameInUseException(String name, long childType, long parentType) {
		this("Object exists", name, childType, parentType, null);
	}

	public NameInUseException(String msg, String name, long childType,
			long parentType) {
		this(msg, name, childType, parentType, null);
	}

	public NameInUseException(String msg, String name, long childType,
			long parentType, Throwable cause) {
		super(msg, name, cause);
		this.childType = childType;
		this.parentType = parentType;
	}

	/**
	 * Fetches the name from the ValidationError. This throws NullPointerException if that error
	 * was replaced with null.
	 */
	public String getName() {
		ValidationError error = this.getValidationError();
		return error.getObj();
	}

	public long getChildType() {
		return childType;
	}

	public long getParentType() {
		return parentType;
	}
}
