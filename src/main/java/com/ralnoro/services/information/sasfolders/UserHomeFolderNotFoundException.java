package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;

/**
 * Thrown when the user's home folder cannot be found on the server.
 */
public class UserHomeFolderNotFoundException extends ServiceException {
	/**
	 * Declared so the serialized form doesn't rest on a computed version number.
	 */
	private static final long serialVersionUID = 1L;

	public UserHomeFolderNotFoundException(String message) {
		super(message);
	}
}
