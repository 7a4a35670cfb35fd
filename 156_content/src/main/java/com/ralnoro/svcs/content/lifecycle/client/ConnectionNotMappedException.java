package com.ralnoro.svcs.content.lifecycle.client;

import com.ralnoro.svcs.content.framework.client.ContentException;

/**
 * Utilized when a connection between two content objects
 * cannot be properly maintained or interpreted. The usual 
 * cause is that elements of a connection (for instance, a
 * symlink) are outside the current import package.
 */
public class ConnectionNotMappedException extends ContentException {

	private static final long serialVersionUID = 1L;
	private ValidationResponse validation;

	/**
	 * Without an explicit response, a WARNING-state validation is used, so getValidation never
	 * returns null for this constructor.
	 */
	public ConnectionNotMappedException() {
		this(new ValidationResponse(ValidationState.WARNING));
	}
	
	public ConnectionNotMappedException( ValidationResponse validation){
		this( validation, null);
	}
	
	public ConnectionNotMappedException(ValidationResponse validation, Throwable cause) {
		// validation must not be null; its message becomes the exception message.
		super( validation.getMessage(), cause);
		this.validation=validation;
	}
	
	/**
	 * This constructor leaves validation null, so getValidation returns null.
	 */
	public ConnectionNotMappedException(Throwable cause) {
		super(cause);
	}

	public ValidationResponse getValidation(){
		return validation;
	}
	
}
