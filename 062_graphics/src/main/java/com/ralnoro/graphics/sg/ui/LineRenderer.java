package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.elements.SGLine;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

/**
 *
 * This class is used to paint a line and it's example in a JList
 *
 *
 */
public class LineRenderer extends LineLabel implements ListCellRenderer
{
    /**
     * Empty border used to provide insets
     *
     */
    private Border spaceBorder;

    /**
     * Border used to show the selected line example
     *
     */
    private Border lineBorder;

    /**
     * Border used to set the background to white
     *
     */
    private Border line2Border;

    /**
     * String represenation of the automatic setting
     * 
     */
    String automatic;

    /**
     * the automatic line
     * 
     */
    SGLine aLine;

    /**
     * Creates a LineRenderer.
     *
     */
    public LineRenderer()
	{
		/**
		 * Empty border used to provide insets
		 *
		 */
		spaceBorder = BorderFactory.createEmptyBorder(0, 3, 0, 3);

		/**
		 * Border used to show the selected line example
		 *
		 */
		lineBorder = BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(new Color(0,0,132), 1), spaceBorder);

		/**
		 * Border used to set the background to white
		 *
		 */
		line2Border = BorderFactory.createCompoundBorder(BorderFactory.createMatteBorder(2,2,0,0, Color.white), spaceBorder);

		// Opaque is needed for the selection background set per cell to be painted.
		this.setOpaque(true);
	   this.displayText(true);
	   // Leading text makes LineLabel right-align the text and draw the line to its left.
	   this.setHorizontalTextPosition(JLabel.LEADING);
 	}

		/**
		 * Creates a LineRenderer.
		 * @param automatic   String representation of the automatic setting
		 * @param al          the automatic line.
		 *
		 */
	public LineRenderer(String automatic, SGLine al)
	{
		// Runs the default constructor first so the borders and text settings are in place.
		this();
		this.automatic = automatic;
		aLine = al; 
	}
    /**
     * Returns the cell renderer component for the specified list.
     *
	 * @param aList   the JList
	 * @param value   the value of the cell in the list
	 * @param index   the index of the value
	 * @param isSelected  weather or not the item is selected on the list
	 * @param cellHasFocus  weather or not the cell has focus
	 * @return  the component to be used as this cell under the specified conditions
	 *
     */
    public Component getListCellRendererComponent(JList aList, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
		if (value instanceof String)
		{
			int viewWidth;
			int viewHeight;

			viewWidth = 80;

			viewHeight = 20;
	
			// Builds the line and text from the string; the automatic entry then replaces both.
			setLine((String) value, isSelected);
			
			// The automatic entry paints the supplied line and shows its own string instead of a
			// number.
			if (value.equals(automatic))
			{
				line = aLine;
				setIconTextGap(8);
				setText(automatic);
			}
			else
			{
				// The gap is reset on every call because this one renderer is reused for all
				// cells.
				setIconTextGap(4);
			}


			if (isSelected)
			{
				setBackground(aList.getSelectionBackground());
				setBorder(lineBorder);
			}
			else
			{
				setBackground(aList.getBackground());
				setBorder(line2Border);
			}

			// Every cell asks for the same fixed 80 by 20 size regardless of its text.
			Dimension d = new Dimension(viewWidth, viewHeight);
			setPreferredSize(d);

			// The same component is returned for every cell, so all state above must be set on
			// each call.
			return this;
		}
		else
			return null;
    }
}
