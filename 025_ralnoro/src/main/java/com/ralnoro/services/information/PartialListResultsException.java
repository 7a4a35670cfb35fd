/*
 * Same pattern for a raw List payload: the parts list goes to the superclass, and getResults casts
 * _payload back to List.
 */
package com.ralnoro.services.information;

import java.util.List;

public class PartialListResultsException extends PartialResultsException {
	
	public PartialListResultsException() {
		super();
	}
	
	public PartialListResultsException(String message) {
		super(message);
	}

	public PartialListResultsException(List parts, String message) {
		super(parts, message);
	}
	
	public List getResults() {
		return (List)_payload;
	}
}
