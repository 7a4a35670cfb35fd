package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;

/**
 * Legend of a discrete color mapping: for each value shown, a square filled with the value's
 * color and framed in the legend's geometry color, laid out in the rows and columns of
 * {@link DiscreteLegend}.
 */
class DiscreteColorLegend extends DiscreteLegend {

	protected DiscreteColorMapper colorMapper;

	public DiscreteColorLegend(DiscreteColorMapper aMapper) {
		super(aMapper);
		colorMapper = aMapper;
	}

	protected void addGeometry(Channel ch) {
		for (int i = 0; i < intervals; i++) {
			int mappedValue = (int) mapper.getMappedValue(values[i]);
			// Only mapped values in [start, end) are drawn, so a scrolled legend shows part of
			// the list.
			if (mappedValue < start || mappedValue >= end)
				continue;
			// Entry cell: column (mappedValue - start) % maxNumColumns, row (mappedValue - start)
			// / maxNumColumns. With 3 columns, start 2 and value 7, the offset is 5, giving column
			// 2, row 1. The step's y is negated so rows run downward.
			Vec3f current = new Vec3f(incrementVector);
			Vec3f step = new Vec3f(stepVector.x, -stepVector.y, stepVector.z);
			current.scale((mappedValue - start) % maxNumColumns);
			step.scale((mappedValue - start) / maxNumColumns);
			current.add(step);
			addSwatch(ch, current, colorMapper.getMappedRGBColor(values[i]));
		}
	}

	/**
	 * The height the legend needs to show all its entries at the width set by setSize: the label
	 * line plus one row (1.5 value heights) per row of entries, as many entries to a row as
	 * columns of the widest value (plus its swatch) fit.
	 */
	public float calculateHeight(Channel ch) {
		ch.glSelect2DFont(labelStyle.createFont());
		float lHeight = (float) ch.glGetTextHeight();
		ch.glSelect2DFont(valueStyle.createFont());
		float vHeight = (float) ch.glGetTextHeight();
		// Widest value text plus two value heights, to leave room for the swatch and a gap.
		float len = (values == null ? 0 : findMaxValueLength(ch, true)) + 2 * vHeight;
		int count = Math.max(1, intervals);
		// At least one column, and never more columns than entries.
		int columns = Math.max(1, Math.min(count, (int) (legendBodySize.x / len + FLOAT2INT_D)));
		// For example, 7 entries in 3 columns need ceil(7 / 3) = 3 rows.
		int rows = (int) Math.ceil((double) count / columns);
		// For example, 3 rows with vHeight 10 and lHeight 12 give 3 * 15 + 14.4 = 59.4.
		return (float) (rows * 1.5f * vHeight + 1.2 * lHeight);
	}

	/** Height of the legend body, as laid out by the last addLegend. */
	public float getHeight() {
		return legendBodySize.y;
	}

	/** Color of the swatch frames and the legend's box. */
	public void setEdgeColor(java.awt.Color aColor) {
		geomColor = aColor;
	}

	/** A valueHeight square at <b>corner</b>, filled with <b>color</b> and framed. */
	protected void addSwatch(Channel ch, Vec3f corner, java.awt.Color color) {
		ch.glColor(color);
		// The fill is drawn before the frame so the frame stays visible on top.
		ch.glBegin(2);
		ch.glVertex(corner.x, corner.y, corner.z);
		ch.glVertex(corner.x + valueHeight, corner.y, corner.z);
		ch.glVertex(corner.x + valueHeight, corner.y + valueHeight, corner.z);
		ch.glVertex(corner.x, corner.y + valueHeight, corner.z);
		ch.glEnd();
		ch.glColor(geomColor);
		ch.glBegin(1);
		ch.glVertex(corner.x, corner.y, corner.z);
		ch.glVertex(corner.x + valueHeight, corner.y, corner.z);
		ch.glVertex(corner.x + valueHeight, corner.y + valueHeight, corner.z);
		ch.glVertex(corner.x, corner.y + valueHeight, corner.z);
		// Repeats the first corner to close the frame.
		ch.glVertex(corner.x, corner.y, corner.z);
		ch.glEnd();
	}
}
