package com.ralnoro.svcs.content.trashcan.client.exception;

/**
 * Thrown when the trash can cannot be searched under a path.
 */
public class TrashcanItemSearchException extends TrashcanItemException {
	private static final long serialVersionUID = 1L;

	/**
	 * The path under which the search failed; fixed once constructed and may be null.
	 */
	private final String path;

	public TrashcanItemSearchException(String path, String message) {
		super(message);
		this.path = path;
	}

	public TrashcanItemSearchException(String path, String message, Throwable cause) {
		super(message, cause);
		this.path = path;
	}

	public String getPath() {
		return path;
	}
}
