package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

import javax.swing.JComponent;

/**
 * A grid entry made of several components, of which one, the centre component, is the part
 * that lines up with the cells.
 */
public interface ComplexEntryInterface {
	/**
	 * The component whose edges the grid lines up with the cells.
	 */
	public JComponent getCenterComponent();
}
