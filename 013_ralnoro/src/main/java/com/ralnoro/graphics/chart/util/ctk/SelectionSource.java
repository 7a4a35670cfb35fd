/*
 * Declares how selection listeners are added to and removed from a source.
 */
package com.ralnoro.graphics.chart.util.ctk;

public interface SelectionSource {
	public void addSelectionListener(SelectionListener l);
	public void removeSelectionListener(SelectionListener l);
}
