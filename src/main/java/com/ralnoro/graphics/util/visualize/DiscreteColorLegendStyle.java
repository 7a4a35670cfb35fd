package com.ralnoro.graphics.util.visualize;

import java.io.Serializable;

/**
 * Settings of a legend of distinct values each shown in its own color: the color scheme (an id of
 * ColorScheme, the same values as the chart package's ColorSchemeTypes) and whether the legend
 * must show all its entries at once instead of scrolling.
 */
public class DiscreteColorLegendStyle extends ColorLegendStyle implements Serializable {
	static final long serialVersionUID = 4319402231846624418L;

	protected int colorScheme;
	protected boolean noScroll;

	public DiscreteColorLegendStyle() {
		super();
		// Uses the same default as the mapper, so style and mapper agree until a scheme is set.
		colorScheme = DiscreteColorMapper.DEFAULT_COLOR_SCHEME;
		noScroll = false;
	}

	public DiscreteColorLegendStyle(DiscreteColorLegendStyle styleIn) {
		super(styleIn);
		colorScheme = styleIn.colorScheme;
		noScroll = styleIn.noScroll;
	}

	public int getColorScheme() {
		return colorScheme;
	}

	public void setColorScheme(int aColorScheme) {
		// Not validated; the value is used as a ColorScheme id.
		colorScheme = aColorScheme;
	}

	public boolean getNoScroll() {
		return noScroll;
	}

	public void setNoScroll(boolean aNoScroll) {
		noScroll = aNoScroll;
	}
}
