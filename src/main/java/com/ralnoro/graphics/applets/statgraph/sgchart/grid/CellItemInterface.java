package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRange;
import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRangeInterface;

import java.awt.Insets;

/**
 * A plot that sits in a cell of a TrellisPlot. Its outer margin is the space around its data
 * area that it needs for its own decorations, its inner margin the space kept inside the data
 * area; when its margins are aligned the grid makes them equal along each row and column, so
 * that the data areas line up. It gives the ranges of its data per dimension (1 for X, 2 for Y),
 * from up to two sources (index 0 and 1), and takes back the common range the grid settles on.
 */
public interface CellItemInterface {
	/**
	 * The outer margin the item would like; the margin it actually gets is set through
	 * setOuterMargin.
	 */
	public Insets getPreferredOuterMargin();

	public Insets getPreferredInnerMargin();

	public Insets getOuterMargin();

	public Insets getInnerMargin();

	/**
	 * Takes the margin settled for the item's row and column, which can differ from the preferred
	 * one.
	 */
	public void setOuterMargin(Insets margin);

	public void setInnerMargin(Insets margin);

	/** True when the grid is to line this item's margins up with the others'. */
	public boolean getMarginsAligned();

	/**
	 * The item tells these listeners when its margins change, so that the grid can be laid out
	 * again.
	 */
	public void addMarginListener(MarginListener l);

	public void removeMarginListener(MarginListener l);

	public void setBounds(int x, int y, int width, int height);

	/** The source of the range of the given dimension, index 0 or 1; null if there is none. */
	public DataRangeInterface getRangeSource(byte dimension, int index);

	/** Gives the range to show on the given dimension for source index 0 or 1. */
	public void setRange(byte dimension, int index, DataRange range);
}
