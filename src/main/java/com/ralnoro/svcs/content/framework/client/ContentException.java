package com.ralnoro.svcs.content.framework.client;

/**
 * Base of the checked exceptions the content services throw (object not
 * found, object exists, object modified, validation and the like).
 */
public class ContentException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Checked, since it extends Exception directly, so callers must catch or declare it and its
	 * subclasses.
	 */
	public ContentException() {
		super();
	}

	public ContentException(String msg) {
		super(msg);
	}

	public ContentException(Throwable cause) {
		super(cause);
	}

	public ContentException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
