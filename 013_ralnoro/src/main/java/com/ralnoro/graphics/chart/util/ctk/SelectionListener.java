/*
 * Declares the callback invoked when a selection event is delivered.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.util.EventListener;

public interface SelectionListener extends EventListener {
	public void selectionUpdate(SelectionEvent e);
}
