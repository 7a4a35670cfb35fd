/*
 * Wraps a scatter chart object as a table-driven bean. The constructor hands a new Scatter to the
 * superclass, keeps a typed reference to it, turns on row, column and group value hotspots, stops
 * the group legend from scrolling and sizes the chart. Each marker, join and mapping accessor
 * forwards straight to that chart, so the chart holds those settings rather than this class.
 * Resizing goes through setSize, which re-sizes the chart, gives it the current graphics context
 * and re-initializes it.
 */
package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.graphics.chart.JoinTypes;
import com.ralnoro.graphics.chart.MarkerGeometryTypes;
import com.ralnoro.servlet.beans.graphics.Scatter;

/**
 * This base class provides an abstraction of the
 * class com.ralnoro.graphics.chart.Scatter.
 * 
 * @see com.ralnoro.graphics.chart.Scatter
 */
public abstract class BaseScatter extends BaseColor
{
   /**
    * Field initializers run only after the super constructor returns, so this picks up graphObj
    * once super(new Scatter()) has run; every accessor below reads and writes this same object.
    */
   private Scatter scatter = (Scatter) graphObj;
   
   public BaseScatter()
   {                 
      super(new Scatter());
      setColumnValueHotspotsEnabled(true);
      setRowValueHotspotsEnabled(true);
      setGroupValueHotspotsEnabled(true);
      setColumnValueHotspotsEnabled(true);
	  // The group legend style may be absent, hence the null check; when present it is told not to
	  // scroll.
	  DiscreteColorLegendStyle ls = scatter.getGroupLegendStyle();
	  if (ls != null) {
	  	ls.setNoScroll(true);
	  }
      // Called last, so the chart is sized, given a graphics context and initialized after all the
      // settings above; it dispatches to the setSize override below.
      setSize(getWidth(), getHeight());
    }
    
   /**
    * Returns the ExtendedBeanInfo instance for this class
    *@return com.ralnoro.beans.ExtendedBeanInfo
    */
   public static ExtendedBeanInfo  getExtendedBeanInfo()
   {
      // Returns the chart class's bean info, so this wrapper describes itself with the Scatter
      // chart's properties.
      return com.ralnoro.graphics.chart.Scatter.getExtendedBeanInfo();
   }

	public MarkerGeometryTypes getMarkerType() {
		return scatter.getMarkerType();
	}
	public void setMarkerType(MarkerGeometryTypes newMarkerType) {
		scatter.setMarkerType(newMarkerType);
	}
	public double getMarkerSize() {
		return scatter.getMarkerSize();
	}
	public void setMarkerSize(double newMarkerSize) {
		scatter.setMarkerSize(newMarkerSize);
	}
	public JoinTypes getJoinType() {
		return scatter.getJoinType();
	}
	public void setJoinType(JoinTypes newJoinType) {
		scatter.setJoinType(newJoinType);
	}
	public double getJoinSize() {
		return scatter.getJoinSize();
	}
	public void setJoinSize(double newJoinSize) {
		scatter.setJoinSize(newJoinSize);
	}
	public boolean isAbsoluteSize() {
		return scatter.isAbsoluteSize();
	}
	public void setAbsoluteSize(boolean newAbsoluteSize) {
		scatter.setAbsoluteSize(newAbsoluteSize);
	}

	public int getAbsoluteJoinSize() {
		return scatter.getAbsoluteJoinSize();
	}

	public void setAbsoluteJoinSize(int newAbsoluteJoinSize) {
		scatter.setAbsoluteJoinSize(newAbsoluteJoinSize);
	}
	public int getAbsoluteMarkerSize() {
		return scatter.getAbsoluteMarkerSize();
	}
	public void setAbsoluteMarkerSize(int newAbsoluteMarkerSize) {
		scatter.setAbsoluteMarkerSize(newAbsoluteMarkerSize);
	}
	public MarkerGeometryTypes[] getMapShapes() {
		return scatter.getMapShapes();
	}
	public void setMapShapes(MarkerGeometryTypes[] newMapShapes) {
		scatter.setMapShapes(newMapShapes);
	}
	public JoinTypes[] getMapJoins() {
		return scatter.getMapJoins();
	}
	public void setMapJoins(JoinTypes[] newMapJoins) {
		scatter.setMapJoins(newMapJoins);
	}
	
	/**
	 * The superclass is sized first, then the chart. The graphics context is fetched after that
	 * resize and initialize runs last, so the chart lays out with its new size and context.
	 */
	public void setSize(int width, int height)
	{
		super.setSize(width, height);
		scatter.setSize(width, height);
		scatter.setGraphics(getGraphicsContext());
		scatter.initialize();
	}
   
}
