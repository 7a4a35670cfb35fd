/*
 * Carries an array of selection indexes in an AWT event whose id is UPDATED when none is given.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.awt.AWTEvent;

public class SelectionEvent extends AWTEvent {
	public static final int UPDATED = 0;

	int[] selectionIndexes;

	public SelectionEvent(Object source, int id, int[] indexes) {
		super(source, id);
		selectionIndexes = indexes;
	}
	public SelectionEvent(Object source, int[] indexes) {
		super(source, UPDATED);
		selectionIndexes = indexes;
	}

	/**
	 * Returns the array given to the constructor itself, not a copy.
	 */
	public int[] getSelectionIndexes() { return selectionIndexes; }

}
