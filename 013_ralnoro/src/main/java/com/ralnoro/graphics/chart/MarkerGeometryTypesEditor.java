package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

/**
 * A Property Editor class for MarkerGeometryTypes.The Editor for the values.
 *
 * @sasref
 */
public class MarkerGeometryTypesEditor extends com.ralnoro.util.Enum.Editor {
	/**
	 * Get a key to use in the RB class for this Enum class.
	 */
	public String classKey() {
		// The trailing dot is part of the prefix; resource keys are built by appending to it.
		return "MarkerGeometryTypes.";
	}

	/**
	 * Get the ResourceBundle to use for this Enum class.
	 */
	public ResourceBundle resources() {
		return RB.getResources();
	}

	/**
	 * Get the first enum value.
	 */
	public com.ralnoro.util.Enum first() {
		// The editor walks the chain from this value, so it lists the values in ascending order.
		return MarkerGeometryTypes.getFirst();
	}
}
