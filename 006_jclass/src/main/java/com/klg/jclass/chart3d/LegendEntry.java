/*
 * Holds a data index together with a parent style and, when built with the three-argument
 * constructor, a draw style. toString builds a localized description whose fields depend on the
 * runtime type of the index.
 */
package com.klg.jclass.chart3d;

import com.klg.jclass.chart3d.resources.LocaleBundle;

import java.io.Serializable;

public class LegendEntry implements Serializable 
{
	protected JCData3dIndex dataIndex = null;
	
	/**
	 * Stays null when the two-argument constructor is used, and toString then prints it as "null".
	 */
	protected Object drawStyle = null;
	
	protected Object parentStyle = null;
	
	/**
	 * LegendEntry() constructor for non-styled data index
	 */
	public LegendEntry(JCData3dIndex dataIndex, Object parentStyle) 
	{
		this.dataIndex = dataIndex;
		this.parentStyle = parentStyle;
	}
	
	/**
	 * LegendEntry() constructor for styled data index
	 */
	public LegendEntry(JCData3dIndex dataIndex, Object parentStyle, Object drawStyle) 
	{
		this.dataIndex = dataIndex;
		this.parentStyle = parentStyle;
		this.drawStyle = drawStyle;
	}
	
	public String toString() 
	{
		// Contour indices are tested first. An index that is neither a contour nor a point index,
		// including a null index, falls to the last branch, which prints only the two styles.
		if (dataIndex instanceof JCData3dContourIndex) 
		{
			JCData3dContourIndex cIndex = (JCData3dContourIndex)dataIndex;
		 	// Each label passes through LocaleBundle.string, while the "LegendEntry: " prefix
		 	// stays fixed text.
		 	return			
		 	 "LegendEntry: " +
			 " " + LocaleBundle.string("level") +
			 " " + cIndex.getContourStyleIndex() +
			 " " + LocaleBundle.string("minimum") +
			 " " + cIndex.getLowerContourRangeValue() + 
			 " " + LocaleBundle.string("maximum") +
			 " " + cIndex.getUpperContourRangeValue() +
			 " " + LocaleBundle.string("parent style") +
			 " " + parentStyle +
			 " " + LocaleBundle.string("draw style") +
			 " " + drawStyle;
		} 
		else if (dataIndex instanceof JCData3dPointIndex) 
		{
			JCData3dPointIndex pIndex = (JCData3dPointIndex)dataIndex;
		 	return			
				 "LegendEntry: " +
				 " " + LocaleBundle.string("series") +
				 " " + pIndex.getSeries() +
				 " " + LocaleBundle.string("point") +
				 " " + pIndex.getPoint() + 
				 " " + LocaleBundle.string("parent style") +
				 " " + parentStyle +
				 " " + LocaleBundle.string("draw style") +
				 " " + drawStyle;
		} 
		else 
		{
			return	 
				 "LegendEntry: " +
				 " " + LocaleBundle.string("parent style") +
				 " " + parentStyle +
				 " " + LocaleBundle.string("draw style") +
				 " " + drawStyle;
		}
	}
	
}
