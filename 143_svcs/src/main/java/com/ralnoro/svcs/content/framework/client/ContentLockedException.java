/*
 * Unchecked exception that can name the locked object by id and numeric type. Only the two
 * constructors that take these values fill them in.
 */
package com.ralnoro.svcs.content.framework.client;

public class ContentLockedException extends ContentRuntimeException {

	private String objectId = null;
	
	/**
	 * Keeps -1, and objectId keeps null, when the no-argument or cause-only constructor is used,
	 * so callers can tell that no object was given.
	 */
	private long objectType = -1;
	
	private static final long serialVersionUID = 1L;

	public ContentLockedException() {
		super();
	}

	public ContentLockedException(String msg, String objectId, long objectType) {
		super(msg);
		this.objectId = objectId;
		this.objectType = objectType;
	}

	public ContentLockedException(String msg, String objectId, long objectType, Throwable cause) {
		super(msg, cause);
		this.objectId = objectId;
		this.objectType = objectType;
	}

	public ContentLockedException(Throwable cause) {
		super(cause);		
	}
	
	public String getObjectId() {
		return objectId;
	}
	
	public long getObjectType() {
		return objectType;
	}
	
}
