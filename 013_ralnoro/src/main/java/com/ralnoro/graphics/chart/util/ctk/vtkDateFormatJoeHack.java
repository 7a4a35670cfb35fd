package com.ralnoro.graphics.chart.util.ctk;

import com.ralnoro.graphics.util.vtk.VTKFormat;
import com.ralnoro.text.SASFormat;

import java.text.FieldPosition;

public class vtkDateFormatJoeHack extends VTKFormat {
	SASFormat format; 

	/**
	 * Creates a format backed by the SASFormat instance for the given pattern.
	 */
	public vtkDateFormatJoeHack(String pattern) {
		// If no format is returned, formatting falls back to the VTKFormat default.
		format = SASFormat.getInstance(pattern);
	}
	public String format(Object obj) {
		if (format == null)
			return super.format(obj);
		// A fresh buffer and position on each call keep calls from sharing state.
		return format.format(obj,
			new StringBuffer(), new FieldPosition(0))
			.toString();
	}
}
