package com.ralnoro.spedo;

/**
 * This class represents an exception in SPEDO.
 */
 public class SpedoException extends Exception {
	/**
	 * Starts at 0, but both constructors overwrite it. A SpedoException built from a message alone
	 * always reports -1.
	 */
	private int code = 0;

/**
 * SpedoException(int code, String message)
 *
 * @param spedoErrorNumber The error code of the SpedoException.
 * @param message The error message to set for the current error. 
 */
 public SpedoException(int spedoErrorNumber, String message) {
	super(message);
	// The caller's number is stored unchanged, so a caller that passes -1 cannot be told apart
	// from the message-only constructor.
	code = spedoErrorNumber;
};

/**
 * SpedoException(String message)
 *
 * @param message The error message to set for the current error.
 */

public SpedoException(String message) {
	super(message);
	// -1 marks "no error code set", as getErrorCode documents.
	code = -1;
 };

/**
 * getErrorCode() returns the error code assigned to this error, or -1
 * if none has been set.
 *
 * @return Currently set error code for this error.
 */
 public int getErrorCode() {
	return code;
};

};
