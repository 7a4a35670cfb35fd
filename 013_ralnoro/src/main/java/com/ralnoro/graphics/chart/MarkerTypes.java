package com.ralnoro.graphics.chart;

import com.ralnoro.graphics.util.visualize.MarkerType;

/**
 * The MarkerTypes class exposes MarkerType in this package.
 *
 * @sasref
 */
public class MarkerTypes extends MarkerType {
	// All methods, constructor, and public fields are inherited
}
