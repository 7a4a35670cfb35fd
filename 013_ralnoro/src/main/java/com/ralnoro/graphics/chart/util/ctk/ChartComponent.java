package com.ralnoro.graphics.chart.util.ctk;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A chart component that keeps any number of legends in a table keyed by an identifier. The
 * default legend is stored under the component itself.
 */
public abstract class ChartComponent extends VisualizationComponent implements ChartComponentInterface {

	/**
	 * Wraps a collection of Legend objects.
	 */
	protected Hashtable legends;
	
	////////////////////////////////////////////////////////////////////////////
	
	//
	// Legend
	//
	
	/**
	 * Returns the default Legend for the Chart.
	 * Just calls <code>getLegend( this )</code>.
	 */
	public Legend getLegend() {
	    return getLegend( this );
	}
    
	/**
	 * Adds a legend to the chart under the default key.
	 * @param  legend  The legend to add.
	 * @return The legend that was added to the chart.
	 */
	protected Legend addLegend( Legend legend ) {
		return addLegend( this, legend );
	}
	
	/**
	 * Returns the legend associated with key, or null if there is none.
	 */
	public Legend getLegend( Object key ) {
    // The table is created on the first add, so it may still be null here.
    return legends != null ? (Legend) legends.get( key ) : null;
	}
    
	/**
	 * Adds a legend to a legend table. A null legend is ignored.
	 * @param  key  The identifier for the legend
	 * @param  legend  The legend to add.
	 * @return The legend that was added to the chart.
	 */
	protected Legend addLegend( Object key, Legend legend ) {
		if ( legend != null ) {
			if ( legends == null ) {
				legends = new Hashtable();
			}
			legends.put( key, legend );
		}
		return legend;
	}

	/**
	 * Triggers a rerendering of this chart and its legends.
	 */
	public void rerender() {
		// The component is rerendered first, then each legend; legends are visited in the table's
		// enumeration order.
		super.rerender();
		if ( legends != null ) {
			Enumeration eLegends = legends.elements();
			while( eLegends.hasMoreElements() ) {
				((Legend) eLegends.nextElement()).rerender();
			}
		}
	}

	public String toString() {
		return new StringBuffer().append("Overlay :").append(super.toString()).toString();
	}
	
}
