/*
 * Draws list cells as swatch labels: selected cells use a second label that is always highlighted,
 * and other cells use this one. Both labels are reused, and each call resets the value.
 */
package com.ralnoro.graphics.styles.ui.swatch;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;

public class SwatchRenderer extends SwatchLabel implements ListCellRenderer
{
	protected SwatchLabel selLabel;
	
	public SwatchRenderer()
	{
		super(null);
		selLabel = new SwatchLabel(null);
		selLabel.setHilite(true);
	}
	
	public Component getListCellRendererComponent(JList list, Object value, int index, 
												  boolean isSelected, boolean cellHasFocus)
	{
		
		SwatchLabel retValue = isSelected?selLabel:this;
		retValue.setValue(value);
		return retValue;
	}

}
