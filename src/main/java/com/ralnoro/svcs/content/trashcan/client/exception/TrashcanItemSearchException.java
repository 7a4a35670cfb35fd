package com.ralnoro.svcs.content.trashcan.client.exception;

/**
 * Thrown when the trash can cannot be searched.
 */
public class TrashcanItemSearchException extends TrashcanItemException {
	private static final long serialVersionUID = 1L;

	public TrashcanItemSearchException(String message) {
		super(message);
	}

	public TrashcanItemSearchException(String message, Throwable cause) {
		super(message, cause);
	}
}
