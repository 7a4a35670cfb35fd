/*
 * Keeps one integer colour value per observation index, sending writes through the inherited
 * integer-property setters and reading the inherited m_values array directly.
 */
package com.ralnoro.sg.datamodel.impl;

import com.ralnoro.sg.datamodel.DataModel;

public class SgObsColor extends SgObsIntegerProp {
	public SgObsColor(DataModel dataModel) {
		this(dataModel, 0);
	}
	public SgObsColor(DataModel dataModel, int defaultRGB) {
		super(dataModel, defaultRGB);
		// Runs only after the superclass constructor has received the default.
		countUniqueValues();
	}
	public final void setRGB(int obsIndex, int newRGB) {
		setValue(obsIndex, newRGB);
	}
	public final int getRGB(int obsIndex) {
		// An index outside m_values throws ArrayIndexOutOfBoundsException.
		return m_values[obsIndex];
	}
	public final void setRGBs(int[] obsIndices, int[] newRGBs) {
		setValues(obsIndices, newRGBs);
	}
}
