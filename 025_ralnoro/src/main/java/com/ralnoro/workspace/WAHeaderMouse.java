package com.ralnoro.workspace;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;

/**
 * While a header is dragged inside a scroll pane, scrolls the table one unit once the pointer
 * comes within 10 pixels of either visible edge.
 */
class WAHeaderMouse extends MouseMotionAdapter
{
	WATable table = null;

	public WAHeaderMouse(WATable t)
	{
		table = t;
	}

	public void mouseDragged(MouseEvent e)
	{
		Container parent = table.getParent();
		if (parent instanceof JViewport)
		{
			Container grandParent = parent.getParent();
			if (grandParent instanceof JScrollPane)
			{
				JScrollPane scrollPane = (JScrollPane) grandParent;
				JScrollBar horzBar = scrollPane.getHorizontalScrollBar();
				// Scroll left when dragging near the left edge of the visible area.
				if (horzBar != null
					&& e.getX() < horzBar.getValue() + 10)
				{
					horzBar.setValue(
						horzBar.getValue()
							- horzBar.getUnitIncrement(-1));
				}
				// Scroll right when dragging near the right edge of the visible area.
				if (horzBar != null
					&& e.getX()
						> horzBar.getValue()
							+ parent.getBounds().width
							- 10)
				{
					horzBar.setValue(
						horzBar.getValue()
							+ horzBar.getUnitIncrement(1));
				}
			}
		}
	}
}
