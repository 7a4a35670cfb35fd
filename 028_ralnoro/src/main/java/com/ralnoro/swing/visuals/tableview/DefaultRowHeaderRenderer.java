/*
 * Renders row header cells like its parent header renderer, but the no-argument constructor
 * rebuilds both borders to add three pixels of padding left and right; the Character constructor
 * keeps the parent's borders.
 */
package com.ralnoro.swing.visuals.tableview;

import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.BorderUIResource;

public class DefaultRowHeaderRenderer extends DefaultTableHeaderRenderer {

	public DefaultRowHeaderRenderer() {
		super();

		EmptyBorder eb = new EmptyBorder(0,3,0,3);
        // Each border nests outer to inner: header border, then the focus or no-focus cell border,
        // then the padding.
        nonFocusBorder = new BorderUIResource.CompoundBorderUIResource(headerOutsideBorder, 
										new BorderUIResource.CompoundBorderUIResource(DefaultTableCellRenderer.noFocusBorder, eb));
        focusBorder = new BorderUIResource.CompoundBorderUIResource(headerOutsideBorder, 
										new BorderUIResource.CompoundBorderUIResource(
												UIManager.getBorder("Table.focusCellHighlightBorder"), eb));
	}

	public DefaultRowHeaderRenderer(Character cell) {
		super(cell);
	}
}
