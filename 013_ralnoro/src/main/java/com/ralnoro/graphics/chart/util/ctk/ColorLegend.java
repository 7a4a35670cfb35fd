/*
 * Legend that holds a color scheme, an out-of-bounds color, a strategy for when the scheme runs
 * out and a sort type. Instances come only from the two factory methods, whose init call sets the
 * strategy to CYCLE and the sort type to NONE. The color setters invalidate graphics, while the
 * strategy and sort setters silently ignore values outside their allowed sets.
 */
package com.ralnoro.graphics.chart.util.ctk;

import java.awt.Color;

/**
 * A Legend representing discrete values without numeric information.
 */
public class ColorLegend extends Legend {

	/**
	 * Null until set; the setter keeps the caller's array reference, so later changes to that
	 * array show in the legend.
	 */
	private Color[] colorScheme;
	private Color outOfBoundsColor;
	private int colorSchemeExceedStrategy;
	private Object sortType;
	
	/*__Constants____________________________________________________
	|                                                                |
	|****************************************************************/
	// Strategies for when the color scheme is exceeded.
	public static final int CYCLE = 0;
	public static final int DARKER = 1;
	public static final int BRIGHTER = 2;

	/*______Factory_________________________________________________
	|                                                                |
	|****************************************************************/
	public static Object newInstance() {
		// Builds the same legend as newColorLegend, but typed as Object.
		ColorLegend o = new ColorLegend();
		o.init();
		return o;
	}

	public static ColorLegend newColorLegend() {
		ColorLegend o = new ColorLegend();
		o.init();
		return o;
	}

	/*______Constructor_______________________________________________
	|                                                                |
	|****************************************************************/
	private ColorLegend() {
	}

	/*__Initialization_______________________________________________
	|                                                                |
	|****************************************************************/  
	protected void init() {
		super.init();
		colorSchemeExceedStrategy = CYCLE;
		sortType = OverlayInterface.SortTypes.NONE;
	}

	/*__API__________________________________________________________
	|                                                                |
	|****************************************************************/
	public void setColorScheme( Color[] newValue ) {
		colorScheme = newValue;
		invalidateGraphics();
	}
	public Color[] getColorScheme() {
		return colorScheme;
	}

	public void setOutOfBoundsColor( Color newValue ) {
		outOfBoundsColor = newValue;
		invalidateGraphics();
	}
	public Color getOutOfBoundsColor() {
		return outOfBoundsColor;
	}

	public void setColorSchemeExceedStrategy( int newValue ) {
		// A value outside the three constants, e.g. 5, leaves the current strategy as it was;
		// unlike the color setters, this does not invalidate graphics.
		switch ( newValue ) {
		case CYCLE: 
		case DARKER:
		case BRIGHTER:
			colorSchemeExceedStrategy = newValue;
		}
	}
	public int getColorSchemeExceedStrategy() {
		return colorSchemeExceedStrategy;
	}
	
	public void setSortType( Object newSortType ) {
		// Compared by identity, so an equal but distinct object is rejected and the old sort type
		// stays.
		if ( newSortType == OverlayInterface.SortTypes.NONE
			|| newSortType == OverlayInterface.SortTypes.ASCENDING
			|| newSortType == OverlayInterface.SortTypes.DESCENDING ) {
			sortType = newSortType;
		}
	}
	public Object getSortType() {
		return sortType;
	}

}
