/*
 * Checked exception for failed history reads and writes; each constructor passes its arguments
 * unchanged to SolutionsException.
 */
package com.ralnoro.solutions.history;

import com.ralnoro.solutions.util.SolutionsException;

import java.io.Serializable;

public class HistoryDataException extends SolutionsException implements Serializable{
	
	public HistoryDataException() {
		super();
	}

	public HistoryDataException(String s) {
		super(s);
	}

	public HistoryDataException(String s, Throwable cause) {
		super(s, cause);
	}

	/**
	 * Pairs the cause with an empty message instead of taking its text.
	 */
	public HistoryDataException(Throwable cause) {
		super("", cause);
	}

}
