package com.ralnoro.graphics.chart.util.ctk;

/**
 * Lets callers look up a legend by identifier.
 */
public interface ChartComponentInterface {

	/**
	 * An overlay may have associated legends. This method is intended to
	 * provide access to legends which don't already have a pre defined accessor.
	 */
	public Legend getLegend( Object legendID );
	
}
