package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

import java.awt.Component;
import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * One cell of a TrellisLayout: its item (usually a plot), the headers stacked above it, and an
 * axis on any of its four sides (1 top, 2 left, 3 bottom, 4 right). The layout sets the cell's
 * bounds and shows or hides all its pieces together as the cell scrolls in or out of view.
 */
public class TrellisGridCell {
	private Component item;
	private ArrayList headers = new ArrayList();
	/**
	 * Indexed by side number, 1 to 4; slot 0 is never used, so the side number is the index.
	 */
	private Component[] axes = new Component[5];
	private Rectangle bounds = new Rectangle();

	public Component getItem() {
		return item;
	}

	public void addItem(Component comp) {
		// Replaces any item already held; a cell holds one item.
		item = comp;
	}

	public void removeItem() {
		item = null;
	}

	/** True when the item is a plot the layout can line up (a CellItemInterface). */
	public boolean isCellItem() {
		return item instanceof CellItemInterface;
	}

	/** True when the item is a plot whose margins are to be lined up with the others'. */
	public boolean isMarginsAlignedCellItem() {
		return isCellItem() && ((CellItemInterface) item).getMarginsAligned();
	}

	public int getNumHeaders() {
		return headers.size();
	}

	/** The header at the index, counted from the top; null past the last one. */
	public Component getHeader(int index) {
		if (index < 0 || index >= headers.size())
			return null;
		return (Component) headers.get(index);
	}

	/**
	 * Puts the header at the index, moving the ones from there down a place; an index past the
	 * last header puts it last.
	 */
	public void addHeader(int index, JComponent comp) {
		// A null header is ignored, so setVisible can show or hide every stored header without a
		// null check.
		if (comp == null)
			return;
		// Clamps the index to 0..size, so a negative index puts it first; with 2 headers, index 9
		// inserts at 2.
		headers.add(Math.max(0, Math.min(index, headers.size())), comp);
	}

	public void removeHeader(int index) {
		// Out-of-range indexes are ignored rather than thrown.
		if (index >= 0 && index < headers.size())
			headers.remove(index);
	}

	/** The axis on the side (1 top, 2 left, 3 bottom, 4 right); null if none or another value. */
	public Component getAxis(int position) {
		return position >= 1 && position <= 4 ? axes[position] : null;
	}

	public void addAxis(int position, JComponent axis) {
		// Other positions are ignored without error.
		if (position >= 1 && position <= 4)
			axes[position] = axis;
	}

	public void removeAxis(int position) {
		if (position >= 1 && position <= 4)
			axes[position] = null;
	}

	public Rectangle getBounds() {
		// A copy, so changing it does not move the cell; use setBounds instead.
		return new Rectangle(bounds);
	}

	public void setBounds(int x, int y, int width, int height) {
		bounds.setBounds(x, y, width, height);
	}

	/** Shows or hides the item, the headers and the axes of the cell. */
	public void setVisible(boolean visible) {
		if (item != null)
			item.setVisible(visible);
		for (int i = 0; i < headers.size(); i++)
			((Component) headers.get(i)).setVisible(visible);
		for (int i = 1; i <= 4; i++)
			if (axes[i] != null)
				axes[i].setVisible(visible);
	}
}
