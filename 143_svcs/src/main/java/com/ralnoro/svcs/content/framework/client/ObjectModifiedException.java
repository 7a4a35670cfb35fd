/*
 * Exception that carries an ObjectModified bean built from the message and object id. The
 * no-argument and cause-only constructors leave the bean null, so getObjectModified can return
 * null.
 */
package com.ralnoro.svcs.content.framework.client;

public class ObjectModifiedException extends ContentException {

	private static final long	serialVersionUID	= 1L;

	private ObjectModified		objectModified;

	public ObjectModifiedException() {
		super();
	}

	public ObjectModifiedException(Throwable cause) {
		super(cause);
	}

	public ObjectModifiedException(String msg, String objectId) {
		this(msg, objectId, null);
	}

	public ObjectModifiedException(String msg, String objectId,
			Throwable cause) {
		super(msg, cause);
		// Copies the message into the bean as well as the exception itself, so both report the
		// same text.
		ObjectModified objectModified = new ObjectModified();
		objectModified.setMsg(msg);
		objectModified.setObjectId(objectId);
		this.objectModified = objectModified;
	}

	public ObjectModified getObjectModified() {
		return objectModified;
	}

	public void setObjectModified(ObjectModified value) {
		this.objectModified = value;
	}

}
