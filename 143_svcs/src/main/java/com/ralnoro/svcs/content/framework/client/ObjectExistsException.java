/*
 * Exception that carries an ObjectExists bean built from the message and object id. The
 * no-argument and cause-only constructors leave the bean null, so getObjectExists may return null.
 */
package com.ralnoro.svcs.content.framework.client;

public class ObjectExistsException extends ContentException {

	private static final long	serialVersionUID	= 1L;

	private ObjectExists		objectExists;

	public ObjectExistsException() {
		super();
	}

	public ObjectExistsException(Throwable cause) {
		super(cause);
	}

	public ObjectExistsException(String msg, String objectId) {
		this(msg, objectId, null);
	}

	public ObjectExistsException(String msg, String objectId,
			Throwable cause) {
		super(msg, cause);
		// Copies the message into the bean as well as passing it up, so it can be read from either
		// place.
		ObjectExists objectExists = new ObjectExists();
		objectExists.setMsg(msg);
		objectExists.setObjectId(objectId);
		this.objectExists = objectExists;
	}

	public ObjectExists getObjectExists() {
		return objectExists;
	}

	public void setObjectExists(ObjectExists value) {
		this.objectExists = value;
	}

}
