/*
 * Declares the callback a listener receives when a range event arrives.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.util.EventListener;

public interface RangeListener extends EventListener {
	public void rangeUpdate(RangeEvent e);
}
