/*
 * Unchecked exception that can carry the id and numeric type of the object involved. Only the two
 * constructors that take these values set them, and the getters return them unchanged.
 */
package com.ralnoro.svcs.content.framework.client;

public class ContentDataIntegrityException extends ContentRuntimeException {

	private String	objectId	= null;

	/**
	 * Stays -1 when the exception is built by the no-argument or cause-only constructor, so -1
	 * from getObjectType means no type was given. In that case objectId likewise stays null.
	 */
	private long	objectType	= -1;

	private static final long	serialVersionUID	= 1L;

	public ContentDataIntegrityException() {
		super();

	}

	public ContentDataIntegrityException(String msg, String objectId,
			long objectType) {
		super(msg);
		this.objectId = objectId;
		this.objectType = objectType;
	}

	public ContentDataIntegrityException(String msg, String objectId,
			long objectType, Throwable cause) {
		super(msg, cause);
		this.objectId = objectId;
		this.objectType = objectType;
	}

	public ContentDataIntegrityException(Throwable cause) {
		super(cause);

	}

	public String getObjectId() {
		return objectId;
	}

	public long getObjectType() {
		return objectType;
	}
}
