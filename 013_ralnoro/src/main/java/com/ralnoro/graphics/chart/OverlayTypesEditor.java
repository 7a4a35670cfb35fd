package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

/**
 * A Property Editor class for OverlayTypes.
 *
 * @sasref
 */
public class OverlayTypesEditor extends com.ralnoro.util.Enum.Editor {
	/**
	 * Get a key to use in the RB class for this Enum class.
	 */
	public String classKey() {
		// The trailing dot separates this class prefix from the value name in resource keys.
		return "OverlayTypes.";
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
		// The editor lists values starting from LINES, the lowest one.
		return OverlayTypes.getFirst();
	}
}
