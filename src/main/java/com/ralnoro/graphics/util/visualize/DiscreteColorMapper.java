package com.ralnoro.graphics.util.visualize;

import com.ralnoro.graphics.chart.util.ctk.vtk.ColorScheme;

import java.awt.Color;
import java.util.Vector;

/**
 * Maps distinct value strings to colors: each value gets a number from a DiscreteMapper in order
 * of first appearance, and the number picks a color from the color list, wrapping around when
 * there are more values than colors.
 */
class DiscreteColorMapper extends Mapper {

	/** Scheme used when none is given. */
	static final int DEFAULT_COLOR_SCHEME = ColorScheme.BEACH;

	/** Numbers the values; subclasses put a sorting mapper here. */
	protected Mapper dMapper;

	/** Colors picked by the value numbers. */
	private Vector mappedColors;

	protected DiscreteColorMapper() {
		dMapper = new DiscreteMapper(0.0f, 1.0f);
		mappedColors = getMappedColors(DEFAULT_COLOR_SCHEME);
	}

	protected DiscreteColorMapper(Vector amappedColors) {
		// this() installs the default scheme first, so a null or empty vector leaves those colors
		// in place.
		this();
		setMappedColors(amappedColors);
	}

	/**
	 * Returns a new vector holding the colors of a scheme (see ColorScheme's ids).
	 */
	protected static Vector getMappedColors(int colorScheme) {
		Color[] table = ColorScheme.getColorTable(colorScheme);
		// A new vector on each call, so changing it does not alter the scheme's table.
		Vector colors = new Vector(table.length);
		for (int i = 0; i < table.length; ++i)
			colors.addElement(table[i]);
		return colors;
	}

	protected Vector getMappedColors() {
		return mappedColors;
	}

	/** A null or empty vector keeps the current colors. */
	protected void setMappedColors(Vector colors) {
		if (colors != null && colors.size() > 0)
			mappedColors = colors;
	}

	protected void setColorScheme(int colorScheme) {
		mappedColors = getMappedColors(colorScheme);
	}

	protected void addValue(String value) {
		dMapper.addValue(value);
	}

	protected void addValue(String value, int type) {
		dMapper.addValue(value, type);
	}

	protected float getMappedValue(String value) {
		return dMapper.getMappedValue(value);
	}

	protected int getIntervalCount() {
		return dMapper.getIntervalCount();
	}

	protected String[] getValueLabels() {
		return dMapper.getValueLabels();
	}

	protected Color getMappedRGBColor(String value) {
		// The mapped number is truncated to an int before picking a color.
		return getMappedRGBColor((int) dMapper.getMappedValue(value));
	}

	protected Color getMappedRGBColor(int value) {
		// Wraps around the list: with 8 colors, value 9 gets color 1. The value must not be
		// negative, because % keeps its sign.
		return (Color) mappedColors.elementAt(value % mappedColors.size());
	}
}
