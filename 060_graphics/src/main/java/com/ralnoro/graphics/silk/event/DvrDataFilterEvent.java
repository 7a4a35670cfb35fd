/*
 * Carries one data filter change to listeners: a type code from the constants below, the source
 * filter, optional variable and observation index ranges, and old and new values, all in public
 * fields the sender fills in after construction.
 */
package com.ralnoro.graphics.silk.event;

import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;

public class DvrDataFilterEvent {
	public static final int SOURCE_CHANGE = 1;
	public static final int DATA_SELECTION = 2;
	public static final int DATA_VALUE_CHANGE = 3;
	public static final int VARIABLE_ADD = 4;
	public static final int VARIABLE_REMOVE = 5;
	public static final int FORMAT_CHANGE = 6;
	public static final int REPAINT = 7;
	public static final int DATA_GRAPHED = 8;
	public static final int DATA_COLOR = 9;

	public DataFilterReadInterface source;
	public boolean isAdjusting;
	public int type, info;
	public int varStartIndex, varEndIndex;
	public int obsStartIndex, obsEndIndex;
	public Object oldValue, newValue;

	public DvrDataFilterEvent(int eventType) {
		type = eventType;
		isAdjusting = false;
		info = 0;
		// -1 in each range bound means no range was given.
		varStartIndex = -1;
		varEndIndex = -1;
		obsStartIndex = -1;
		obsEndIndex = -1;
		oldValue = null;
		newValue = null;
	}

	/**
	 * Copies field by field, so the source and both values are shared with the original event, not
	 * duplicated.
	 */
	public DvrDataFilterEvent(DvrDataFilterEvent clone) {
		source = clone.source;
		isAdjusting = clone.isAdjusting;
		type = clone.type;
		info = clone.info;
		varStartIndex = clone.varStartIndex;
		varEndIndex = clone.varEndIndex;
		obsStartIndex = clone.obsStartIndex;
		obsEndIndex = clone.obsEndIndex;
		oldValue = clone.oldValue;
		newValue = clone.newValue;
	}

	/**
	 * Type 0 matches none of the constants above.
	 */
	public DvrDataFilterEvent() {
		this(0);
	}
}
