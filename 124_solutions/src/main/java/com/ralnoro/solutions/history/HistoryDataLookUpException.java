/*
 * A narrower HistoryDataException that HistoryFactory throws when an action name or object type
 * name has no matching id.
 */
package com.ralnoro.solutions.history;

import java.io.Serializable;

public class HistoryDataLookUpException extends HistoryDataException implements Serializable{
	
	public HistoryDataLookUpException() {
		super();
	}

	public HistoryDataLookUpException(String s) {
		super(s);
	}

	public HistoryDataLookUpException(String s, Throwable cause) {
		super(s, cause);
	}

	/**
	 * Passes an empty message with the cause, the same way the parent does.
	 */
	public HistoryDataLookUpException(Throwable cause) {
		super("", cause);
	}

}
