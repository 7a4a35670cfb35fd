package com.ralnoro.graphics.applets.statgraph.sgchart.grid;

import com.ralnoro.graphics.applets.statgraph.sgchart.range.DataRange;

import java.awt.Insets;
import java.awt.Rectangle;

/**
 * An axis placed by a TrellisPlot along a row, a column or a cell. It is given the merged range
 * of its plots and gives back the range it shows (which may be widened, for example to round
 * tick values); like a cell item it has margins the grid lines up.
 */
public interface GridAxisInterface {
	/**
	 * Takes the merged range of the axis's plots; getOutputRange then gives what is actually
	 * shown.
	 */
	public void setRange(DataRange range);

	/** The range the axis shows for the range it was given. */
	public DataRange getOutputRange();

	public Insets getPreferredOuterMargin();

	public Insets getPreferredInnerMargin();

	public void setOuterMargin(Insets margin);

	public void setInnerMargin(Insets margin);

	public void addMarginListener(MarginListener l);

	public void removeMarginListener(MarginListener l);

	/**
	 * Unlike a cell item, an axis can be asked for its bounds.
	 */
	public Rectangle getBounds();

	public void setBounds(int x, int y, int width, int height);
}
