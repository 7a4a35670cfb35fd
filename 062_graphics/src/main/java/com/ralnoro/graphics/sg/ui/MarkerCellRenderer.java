package com.ralnoro.graphics.sg.ui;

import com.ralnoro.graphics.sg.interfaces.LineInterface;
import com.ralnoro.graphics.sg.interfaces.MarkerInterface;
import com.ralnoro.graphics.sg.util.Util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.Border;

/**
 *
 * This class is used to paint a marker next to a marker name in a JList.
 *
 *
 */
public class MarkerCellRenderer extends MarkerLabel implements ListCellRenderer
{
	
	/**
	 * Border for a selected cell.
	 * 
	 */
    private Border lineBorder = BorderFactory.createLineBorder(new Color(0, 0, 132), 1);
	
	/**
	 * Border for an unselected cell.
	 * 
	 */
    private Border line2Border = BorderFactory.createMatteBorder(2, 2, 0, 0, Color.white);
	
	/**
	 * An instance of MarkerCellRenderer used to paint a marker when it is selected
	 * in the JList.
	 * 
	 */
	private static MarkerCellRenderer selected;

	/**
	 * The MarkerInterface to paint.
	 * 
	 */
	MarkerInterface mi;

	/**
	 * The LineInterface to paint.
	 * 
	 */
	LineInterface li;

	/**
	 * Create an instance of MarkerCellRenderer that is able to paint markers next
	 * to marker names in a JList.
	 * 
	 */
	public MarkerCellRenderer()
	{
		this.setOpaque(true);
	}

	/**
	 * Create an instance of MarkerCellRenderer with the specified MarkerInterface to paint markers next
	 * to marker names in a JList.
	 * 
	 * @param mi  the MarkerInterface to paint
	 * 
	 */
	public MarkerCellRenderer(MarkerInterface mi)
	{
		this.setOpaque(true);

		this.mi = mi;
	}
	

	/**
	 * Create an instance of MarkerCellRenderer with the specified MarkerInterface and LineInterface to paint markers next
	 * to marker names in a JList.
	 * 
	 * @param mi  the MarkerInterface to paint
	 * @param li  the LineInterface to paint
	 * 
	 */
	public MarkerCellRenderer(MarkerInterface mi, LineInterface li)
	{
		this.setOpaque(true);

		this.mi = mi;
		this.li = li;
	}

	/**
	 * Returns the cell renderer component for the specified MarkerCellRenderer.
	 * 
	 * @param list - the JList we're painting.
	 * @param value - the value returned by list.getModel().getElementAt(index).
	 * @param index - the cells index.
	 * @param isSelected - true if the specified cell was selected.
	 * @param cellHasFocus - true if the specified cell has the focus.
	 * 
	 */
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		// Other value types get a null component.
		if (value instanceof String || value instanceof Integer)
		{
			int viewWidth = 20;
			final int viewHeight = 20;
			String aMarker;

			if (value instanceof String) 
				aMarker = (String)value;
			else
			{
				int markerIndex = ((Integer)value).intValue();
				// A negative index yields an empty marker name; an index past MarkerNames throws.
				if (markerIndex >= 0)
					aMarker = Util.MarkerNames[markerIndex];
				else
					aMarker = "";
			}

			MarkerCellRenderer cur;
			// Selected cells use one shared static instance, so settings made for a selected cell
			// do not carry over to the unselected renderer.
			if (isSelected)
			{
				if (selected == null)
					selected = new MarkerCellRenderer();
				cur = selected;
				// The shared instance takes this renderer's marker and line on each call, so it
				// matches whichever renderer last painted a selected cell.
				cur.mi = this.mi;
				cur.li = this.li;
			}
			else
				cur = this;

			// With a marker or a line present the cell shows text and widens to 200; otherwise
			// only the named marker is painted.
			if (cur.mi != null || cur.li != null)
			{
				cur.displayText(true);
				
				if(cur.mi != null && cur.li != null)
				{
					cur.setText(aMarker);
				}
				else
				{
					if(cur.mi != null)
					{
						cur.setText(marker.toString());
					}
					else
					{
						cur.setLine(line);
						cur.setText(marker.toString());
					}
				}

				viewWidth = 200;
			}
			else
			{
				cur.setMarker(aMarker, isSelected);
			}

			if (isSelected)
			{
				cur.setBackground(list.getSelectionBackground());
				cur.setBorder(lineBorder);
			}
			else
			{
				cur.setBackground(list.getBackground());
				cur.setBorder(line2Border);
			}

			Dimension d = new Dimension(viewWidth, viewHeight);
			// The preferred size is set on every call because the width depends on whether text is
			// shown.
			cur.setPreferredSize(d);

			return cur;
		}
		else
			return null;
	}
}
