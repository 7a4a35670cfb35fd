package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.util.jxd.Channel;

import java.awt.Color;

/**
 * Legend of a continuous color mapping. Each tick value of the mapper (its value labels, from the
 * lowest to the highest) gets a cell of the {@link DiscreteLegend} layout, in order: a swatch
 * shaded from the tick's color towards the next tick's color, followed by the tick value. The
 * whole gradient is divided into numPolygons bands, spread evenly over the swatches.
 */
class ContinuousColorLegend extends DiscreteLegend {

	protected ContinuousColorMapper colorMapper;

	/** Number of bands the gradient is drawn with. */
	protected int numPolygons = 10;

	public ContinuousColorLegend(ContinuousColorMapper aMapper) {
		super(aMapper);
		colorMapper = aMapper;
		continuous = true;
	}

	public void setNumPolygons(int count) {
		numPolygons = Math.max(1, count);
	}

	public int getNumPolygons() {
		return numPolygons;
	}

	/** The cells are the tick values, so their count is taken from the values before laying out. */
	public void addLegend(Channel ch, boolean visible) {
		// With no values yet, the interval count set by the superclass is kept.
		if (values != null)
			intervals = values.length;
		super.addLegend(ch, visible);
	}

	/** Corner of the cell of tick <b>i</b>, or null when the tick is scrolled out of view. */
	private Vec3f cellCorner(int i) {
		// Only ticks from start (inclusive) to end (exclusive) are laid out.
		if (i < start || i >= end)
			return null;
		Vec3f current = new Vec3f(incrementVector);
		// The y of stepVector is negated, so rows advance the opposite vertical way to stepVector.
		Vec3f step = new Vec3f(stepVector.x, -stepVector.y, stepVector.z);
		// Example: with maxNumColumns 3 and start 0, tick 4 sits in column 1 of row 1.
		current.scale((i - start) % maxNumColumns);
		step.scale((i - start) / maxNumColumns);
		current.add(step);
		return current;
	}

	protected void addValues(Channel ch, Vec3f startPoint, String majorJustify, String minorJustify) {
		ch.glColor(valueStyle.color);
		ch.glSelect2DFont(valueStyle.createFont());
		ch.glTextAlign(0, 1);
		// Texts are indexed like values, so formattedValues must be at least as long as values.
		String[] texts = (formattedValues != null) ? formattedValues : values;
		for (int i = 0; i < values.length; i++) {
			Vec3f current = cellCorner(i);
			if (current == null)
				continue;
			// The text starts 1.4 valueHeight right of the corner, past the swatch, which is
			// valueHeight wide.
			ch.gl2DText(texts[i].trim(), current.x + 1.4 * valueHeight, current.y + (valueHeight / 2), current.z);
		}
	}

	protected void addGeometry(Channel ch) {
		int n = values.length;
		// Bands per swatch; the last tick's swatch is a single band of the end color.
		int bands = Math.max(1, numPolygons / Math.max(1, n - 1));
		for (int i = 0; i < n; i++) {
			Vec3f c = cellCorner(i);
			if (c == null)
				continue;
			float from = colorMapper.getMappedValue(values[i]);
			float to = (i + 1 < n) ? colorMapper.getMappedValue(values[i + 1]) : from;
			int count = (i + 1 < n) ? bands : 1;
			float w = valueHeight / count;
			for (int b = 0; b < count; b++) {
				// Band b takes the color at its left edge, so no band reaches the next tick's
				// color; the next swatch starts with it. Mapped values outside [0, 1] are clamped
				// by the mapper.
				Color color = colorMapper.getMappedRGBColor(from + (to - from) * b / count);
				ch.glColor(color);
				ch.glBegin(2);
				// Each band is w wide, from b*w to (b+1)*w, and spans the swatch's full height.
				ch.glVertex(c.x + b * w, c.y, c.z);
				ch.glVertex(c.x + (b + 1) * w, c.y, c.z);
				ch.glVertex(c.x + (b + 1) * w, c.y + valueHeight, c.z);
				ch.glVertex(c.x + b * w, c.y + valueHeight, c.z);
				ch.glEnd();
			}
			ch.glColor(geomColor);
			ch.glBegin(1);
			ch.glVertex(c.x, c.y, c.z);
			ch.glVertex(c.x + valueHeight, c.y, c.z);
			ch.glVertex(c.x + valueHeight, c.y + valueHeight, c.z);
			ch.glVertex(c.x, c.y + valueHeight, c.z);
			// The first vertex is repeated to close the outline.
			ch.glVertex(c.x, c.y, c.z);
			ch.glEnd();
		}
	}
}
