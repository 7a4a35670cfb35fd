package com.ralnoro.svcs.search.client.query;

/**
 * Holds for files whose content contains the text.
 */
public class Contains implements Constraint {
	private static final long serialVersionUID = 1L;

	private final String text;

	public Contains(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	@Override
	public String toString() {
		// Quotes the text, e.g. contains 'report', so surrounding spaces stay visible.
		return "contains '" + text + "'";
	}
}
