/*
 * Ties each log item kind to its int type constant in LogItem, so enum values convert back to
 * those codes.
 */
package com.ralnoro.svcs.content.logging.client;

public enum LogItemType {
	HEADING(LogItem.LOGITEM_TYPE_HEADING), BODY(LogItem.LOGITEM_TYPE_BODY), FOOTER(
			LogItem.LOGITEM_TYPE_FOOTNOTE);

	private int value;

	LogItemType(int value) {
		this.value = value;
	}

	/**
	 * Returns the LogItem constant given at construction, e.g. FOOTER gives LOGITEM_TYPE_FOOTNOTE,
	 * which is 2.
	 */
	public int asInt() {
		return value;
	}
}
