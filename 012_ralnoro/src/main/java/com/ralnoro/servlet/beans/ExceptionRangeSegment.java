package com.ralnoro.servlet.beans;

import com.ralnoro.models.RangeSegment;
import com.ralnoro.util.transforms.StringToColorTransform;

import java.awt.Color;

/**
 * A specialization of a <code>RangeSegment</code> representing a region in a
 * <code>Gauge</code> that is designated as an Exception Range. An
 * <code>ExceptionRangeSegment</code> has the following attributes -
 * <ul>
 * <li>The minimum and maximum values of the gauge for which this segment is
 * defined
 * <li>A background color
 * <li>An optional foreground color
 * <li>An optional style class name
 * </ul>
 */
public class ExceptionRangeSegment extends RangeSegment {

	/**
	 * Property keys in the segment's attribute map, and the get, set and remove calls use the same
	 * keys.
	 */
	public static final String BACKGROUND_COLOR = "Color";

	public static final String FOREGROUND_COLOR = "foregroundColor";

	public static final String STYLE_CLASSNAME = "styleClassName";

	// Constructors

	public ExceptionRangeSegment(Number minimum, Number maximum) {
		super(minimum, maximum);
	}

	public ExceptionRangeSegment(Number minimum, Number maximum, Color bgcolor) {
		super(minimum, maximum, bgcolor);
	}

	public ExceptionRangeSegment(Number minimum, Number maximum, String bgcolor) {
		// The color string is converted through the shared string-to-color transform before the
		// range is built.
		super(minimum, maximum,
				(Color) StringToColorTransform.defaultInstance
						.transform(bgcolor));
	}

	public void setColor(String newColor) {
		set("COLOR",
				(Color) StringToColorTransform.defaultInstance
						.transform(newColor));
	}

	// Logical property: foreground color

	/**
	 * To be used by the <code>Gauge</code>. Client code normally does not need
	 * to explicitly access this.
	 */
	public Color getForegroundColor() {
		// Returns null when no foreground color has been set.
		Color color = (Color) get(FOREGROUND_COLOR);
		return color;
	}

	public void setForegroundColor(Color fgColor) {
		set(FOREGROUND_COLOR, fgColor);
	}

	public void setForegroundColor(String fgColor) {
		set(FOREGROUND_COLOR, (Color) StringToColorTransform.defaultInstance
				.transform(fgColor));
	}

	/**
	 * Checks whether the key is present, rather than whether the value is non-null.
	 */
	public boolean isForegroundColorSet() {
		return containsKey(FOREGROUND_COLOR);
	}

	public void unsetForegroundColor() {
		remove(FOREGROUND_COLOR);
	}

	// Logical property: styleClassName

	/**
	 * To be used by the <code>Gauge</code>. Client code normally does not need
	 * to explicitly access this.
	 */
	public String getStyleClassName() {
		// The default null means an unset style class reads as null.
		String name = (String) get(STYLE_CLASSNAME, null);
		return name;
	}

	public void setStyleClassName(String name) {
		set(STYLE_CLASSNAME, name);
	}

	public boolean isStyleClassNameSet() {
		return containsKey(STYLE_CLASSNAME);
	}

	public void unsetStyleClassName() {
		remove(STYLE_CLASSNAME);
	}

}
