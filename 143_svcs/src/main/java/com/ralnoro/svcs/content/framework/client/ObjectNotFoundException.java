/*
 * Exception that carries an ObjectNotFound bean built from the message and object id. The
 * no-argument and cause-only constructors leave the bean null, so getObjectNotFound can return
 * null.
 */
package com.ralnoro.svcs.content.framework.client;

public class ObjectNotFoundException extends ContentException {

	private static final long	serialVersionUID	= 1L;

	private ObjectNotFound		objectNotFound;

	public ObjectNotFoundException() {
		super();
	}

	public ObjectNotFoundException(Throwable cause) {
		super(cause);
	}

	public ObjectNotFoundException(String msg, String objectId) {
		this(msg, objectId, null);
	}

	public ObjectNotFoundException(String msg, String objectId,
			Throwable cause) {
		super(msg, cause);
		// Copies the message into the bean as well as the exception, so both report the same text.
		ObjectNotFound objectNotFound = new ObjectNotFound();
		objectNotFound.setMsg(msg);
		objectNotFound.setObjectId(objectId);
		this.objectNotFound = objectNotFound;
	}

	public ObjectNotFound getObjectNotFound() {
		return objectNotFound;
	}

	public void setObjectNotFound(ObjectNotFound value) {
		this.objectNotFound = value;
	}

}
