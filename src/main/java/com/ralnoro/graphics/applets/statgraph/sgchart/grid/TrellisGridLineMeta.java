package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

import java.awt.Component;
import java.awt.Insets;

/**
 * What a TrellisLayout keeps for a whole row or column of cells: the margins worked out for it
 * in the current layout pass (grown to the largest its cells need, reset to zero before each
 * pass), two headers, an axis per side (1 top, 2 left, 3 bottom, 4 right) and a scroll bar.
 */
abstract class TrellisGridLineMeta {
	/**
	 * Each margin is one Insets object for the life of this meta; the getters hand out that same
	 * object.
	 */
	private Insets outerMargin = new Insets(0, 0, 0, 0);
	private Insets innerMargin = new Insets(0, 0, 0, 0);
	private Insets innerMargin2 = new Insets(0, 0, 0, 0);
	private Component header;
	private Component header2;
	/**
	 * Indexed by side number, 1 to 4; slot 0 stays empty.
	 */
	private Component[] axes = new Component[5];
	private Component scrollBar;
	private int scrollBarPosition;
	private boolean cellMarginIgnored;

	/** The outer margin of the row or column; the layout changes its fields in place. */
	public Insets getOuterMargin() {
		return outerMargin;
	}

	public Insets getInnerMargin() {
		return innerMargin;
	}

	public Insets getInnerMargin2() {
		return innerMargin2;
	}

	/** Sets all three margins back to zero for a new layout pass. */
	public void resetMargins() {
		// Fields are set in place rather than replaced, so Insets handed out by the getters stay
		// current.
		outerMargin.set(0, 0, 0, 0);
		innerMargin.set(0, 0, 0, 0);
		innerMargin2.set(0, 0, 0, 0);
	}

	public Component getHeader() {
		return header;
	}

	public void addHeader(Component comp) {
		header = comp;
	}

	public void removeHeader() {
		header = null;
	}

	public Component getHeader2() {
		return header2;
	}

	public void addHeader2(Component comp) {
		header2 = comp;
	}

	public void removeHeader2() {
		header2 = null;
	}

	public Component getAxis(int position) {
		return position >= 1 && position <= 4 ? axes[position] : null;
	}

	public void addAxis(int position, Component comp) {
		if (position >= 1 && position <= 4)
			axes[position] = comp;
	}

	public void removeAxis(int position) {
		if (position >= 1 && position <= 4)
			axes[position] = null;
	}

	/**
	 * Sets the scroll bar, the side it is on, and whether it is placed against the cells' edge
	 * without the cells' margin.
	 */
	public void addScrollBar(int position, Component comp, boolean ignoreCellMargin) {
		scrollBar = comp;
		scrollBarPosition = position;
		cellMarginIgnored = ignoreCellMargin;
	}

	public Component getScrollBar() {
		return scrollBar;
	}

	/** The side of the scroll bar; 0 when there is none. */
	public int getScrollBarPosition() {
		// A position stored together with a null scroll bar still reads as 0.
		return scrollBar == null ? 0 : scrollBarPosition;
	}

	public boolean isCellMarginIgnored() {
		return cellMarginIgnored;
	}

	public void removeScrollBar() {
		scrollBar = null;
		scrollBarPosition = 0;
		cellMarginIgnored = false;
	}
}
