package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

/**
 * A Property Editor class for OverlayChartTypes.
 *
 * @sasref
 */
public class OverlayChartTypesEditor extends com.ralnoro.util.Enum.Editor {
	/**
	 * Get a key to use in the RB class for this Enum class.
	 */
	public String classKey() {
		// This prefix, trailing dot included, is combined with value names to form resource keys.
		return "OverlayChartTypes.";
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
		// The values are listed by walking the chain from SCATTER.
		return OverlayChartTypes.getFirst();
	}
}
