/*
 * Exception thrown by getRemoteSystemProperties when the SoftwareComponent search fails with a
 * service or remote error; constructors forward to SolutionsException, and the cause-only form
 * uses an empty message.
 */
package com.ralnoro.solutions.services.util;

import com.ralnoro.solutions.util.SolutionsException;

public class ServicesSystemPropertiesUnavailableException   extends SolutionsException {

	public ServicesSystemPropertiesUnavailableException(){
		super();
	}
	public ServicesSystemPropertiesUnavailableException(String message){
		super(message);
	}
	public ServicesSystemPropertiesUnavailableException(String message, Throwable cause){
		super(message, cause);
	}
	public ServicesSystemPropertiesUnavailableException(Throwable cause){
		super("", cause);
	}
}
