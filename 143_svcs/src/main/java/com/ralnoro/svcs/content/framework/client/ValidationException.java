/*
 * Exception that holds a ValidationError. The constructors taking a message build that error from
 * the message and object string, while the no-argument and cause-only forms leave it null.
 */
package com.ralnoro.svcs.content.framework.client;

public class ValidationException extends ContentException {

	private static final long	serialVersionUID	= 1L;

	private ValidationError		validationError;

	public ValidationException() {
		super();
	}

	public ValidationException(Throwable cause) {
		super(cause);
	}

	public ValidationException(String msg, String obj) {
		this(msg, obj, null);
	}

	/**
	 * Puts the message in both the exception and the ValidationError, so subclasses such as
	 * InvalidNameException can read the object string back.
	 */
	public ValidationException(String msg, String obj, Throwable cause) {
		super(msg, cause);
		ValidationError validationError = new ValidationError();
		validationError.setMsg(msg);
		validationError.setObj(obj);
		this.validationError = validationError;
	}

	public ValidationError getValidationError() {
		return this.validationError;
	}

	public void setValidationError(ValidationError value) {
		this.validationError = value;
	}
}
