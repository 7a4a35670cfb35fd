package com.ralnoro.table;

import com.ralnoro.util.transforms.TransformInterface;

/**
 * Similar to TextCell, TransformTextCell is a simple variable-length string-based cell.
 * TransformTextCell adds support for the following cell style properties:
 * - displayTransform: (use the specified transformer to transform the raw data for display)
 * - inputTransform: (use the specified transformer to transform the display string on input)
 * - outputTransform: (use the specified transformer to transform the display string on output)
 *
 */
public class TransformTextCell extends TextCell{

	public static final String INPUT_TRANSFORM = "inputTransform";
	public static final String OUTPUT_TRANSFORM = "outputTransform";
	public static final String DISPLAY_TRANSFORM = "displayTransform";

	/**
	 * Each getter reads the style property from the cell's effective style and gives null when it
	 * isn't set; a value of any other type throws ClassCastException.
	 */
	TransformInterface getDisplayTransform() {
		return (TransformInterface) cell.getEffectiveStylePropertyValue(DISPLAY_TRANSFORM, null);
	}

	TransformInterface getInputTransform() {
		return (TransformInterface) cell.getEffectiveStylePropertyValue(INPUT_TRANSFORM, null);
	}

	TransformInterface getOutputTransform() {
		return  (TransformInterface) cell.getEffectiveStylePropertyValue(OUTPUT_TRANSFORM, null);
	}
}
