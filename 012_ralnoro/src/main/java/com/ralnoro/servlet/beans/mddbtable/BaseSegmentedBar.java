/*
 * Wraps a segmented bar chart as a table-driven bean. The constructor gives a new SegmentedBar to
 * the superclass, keeps a typed handle on it, enables group, column, row, segment value and
 * element hotspots, stops the segment legend from scrolling and sizes the chart. The depth,
 * segment, category, subgroup, orientation, style-by and legend accessors forward to the chart, so
 * the chart holds that state. Each call to setSize keeps this bean and the chart the same size and
 * re-initializes the chart.
 */
package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.chart.StyleByTypes;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.servlet.beans.graphics.SegmentedBar;

import java.awt.Color;
import java.awt.Font;

/**
 * This base class provides an abstraction of the
 * class com.ralnoro.graphics.chart.SegmentedBar.
 * 
 * @see com.ralnoro.graphics.chart.SegmentedBar
 */
public abstract class BaseSegmentedBar extends BaseGroup
{
   /**
    * Assigned once the super constructor has returned. From the constructor body on, every
    * forwarding method here uses it, including the segment hotspot setter called in the
    * constructor.
    */
   private SegmentedBar segmentedBar = (SegmentedBar) graphObj;
   
   public BaseSegmentedBar()
   {                 
      super(new SegmentedBar());
      setGroupValueHotspotsEnabled(true);
      setColumnValueHotspotsEnabled(true);
      setRowValueHotspotsEnabled(true);
      // Calls this class's own override, which forwards to segmentedBar; that works because the
      // field above is already set when the constructor body runs.
      setSegmentValueHotspotsEnabled(true);
      setElementHotspotsEnabled(true);
      // Only a non-null segment legend style is told not to scroll.
      DiscreteColorLegendStyle df = segmentedBar.getSegmentLegendStyle();
      if (df != null) {
      	df.setNoScroll(true);
      }
      setSize(getWidth(), getHeight());
   }
    
	/**
	 * Returns the ExtendedBeanInfo instance for this class
	 *@return com.ralnoro.beans.ExtendedBeanInfo
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo() {

		// Hands back the SegmentedBar chart class's bean info rather than one built for this
		// wrapper.
		return com.ralnoro.graphics.chart.SegmentedBar.getExtendedBeanInfo();

	}

	public String getDepthVariableName() {
		return segmentedBar.getDepthVariableName();
	}
	public void setDepthVariableName(String newDepthVariableName) {
		segmentedBar.setDepthVariableName(newDepthVariableName);
	}
	public IndependentVariable getSegmentVariable() {
		return segmentedBar.getSegmentVariable();
	}
	public void setSegmentVariable(IndependentVariable newSegmentVariable) {
		segmentedBar.setSegmentVariable(newSegmentVariable);
	}

	/**
	 * The color goes only to the wrapped chart; this method stores nothing on the bean itself.
	 */
	public void setForegroundColor(Color newForegroundColor) {
		segmentedBar.setForegroundColor(newForegroundColor);
	}

	/**
	 * Like the color setter, the font is passed only to the wrapped chart.
	 */
	public void setFont(Font newFont) {
		segmentedBar.setFont(newFont);
	}
	public DiscreteColorLegendStyle getSegmentLegendStyle() {
		return segmentedBar.getSegmentLegendStyle();
	}
	public void setSegmentLegendStyle(DiscreteColorLegendStyle newSegmentLegendStyle) {
		segmentedBar.setSegmentLegendStyle(newSegmentLegendStyle);
	}
	public boolean isVertical() {
		return segmentedBar.isVertical();
	}
	public void setVertical(boolean newVertical) {
		segmentedBar.setVertical(newVertical);
	}
	public boolean isSpreadSheetData() {
		return segmentedBar.isSpreadSheetData();
	}
	public void setSpreadSheetData(boolean newSpreadSheetData) {
		segmentedBar.setSpreadSheetData(newSpreadSheetData);
	}
	public StyleByTypes getStyleBy() {
		return segmentedBar.getStyleBy();
	}
	public void setStyleBy(StyleByTypes newStyleBy) {
		segmentedBar.setStyleBy(newStyleBy);
	}
	public String getCategoryVariableName() {
		return segmentedBar.getCategoryVariableName();
	}
	public void setCategoryVariableName(String  newCategoryVariableName) {
		segmentedBar.setCategoryVariableName(newCategoryVariableName);
	}
	public String getSubGroupVariableName() {
		return segmentedBar.getSubGroupVariableName();
	}
	public void setSubGroupVariableName(String newSubGroupVariableName) {
		segmentedBar.setSubGroupVariableName(newSubGroupVariableName);
	}
	public void setSegmentValueHotspotsEnabled(boolean newSegmentValueHotspotsEnabled) {
		segmentedBar.setSegmentValueHotspotsEnabled(newSegmentValueHotspotsEnabled);
	}
	public boolean isSegmentValueHotspotsEnabled() {
		return segmentedBar.isSegmentValueHotspotsEnabled();
	}
	public Blob[] getSegmentValueHotspots() {
		return segmentedBar.getSegmentValueHotspots();
	}

	/**
	 * Resizes the superclass, then the chart, then hands the chart the graphics context and
	 * initializes it, so the chart lays out with the new size.
	 */
	public void setSize(int width, int height)
	{
		super.setSize(width, height);
		segmentedBar.setSize(width, height);
		segmentedBar.setGraphics(getGraphicsContext());
		segmentedBar.initialize();
	}

}
