package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

import java.awt.Insets;

/**
 * A cell item with a second inner margin (for a secondary axis), aligned across the grid like
 * the first one.
 */
public interface MarginInterface2 {
	/** The second inner margin the item would like. */
	public Insets getPreferredInnerMargin2();

	/** The second inner margin the item uses now. */
	public Insets getInnerMargin2();

	/** Sets the second inner margin the grid worked out for the item's row and column. */
	public void setInnerMargin2(Insets margin);
}
