package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.link.Hyperlink;
import com.ralnoro.bi.dashboard.model.ModelMetaData;
import com.ralnoro.bi.dashboard.range.Interval;

import java.util.List;

/**
 * Indicator has the info from all the definition files and the data.
 * 
 * The Indicator object has all of the information from the indicator definition
 * file and the data from the data set
 */

public interface Indicator { 

	/**
	 * indicates whether or not this indicator is available to the user of ctx
	 */
	boolean isValidForUser(DashboardContext ctx);
	
	/**
	 * Location of this indicator, as distinct from that of its definition below.
	 */
	ObjectLocation getIndicatorLocation();
	
	ObjectLocation getIndicatorDefLocation();
	
	/**
	 * indicates whether this indicatorDefinition can be updated
	 */
	  boolean isEditable();
	  
	  /**
	   * Status code, which IndicatorRuntimeInstance also records.
	   */
	  int getIndicatorStatus();
	  
	  /**
	   * Primary link values are expected to come from the primary data point's classification.
	   */
	  Hyperlink getPrimaryHyperlink();
	  String getPrimaryHyperlinkUrl();
	  String getPrimaryHyperlinkTarget();
	  String getPrimaryImageUrl();
	  
	  /**
	   * Width and height of this indicator.
	   */
	  int getWidth();
	  int getHeight();
	  
	  // makes sense if there is only one data point
	  String getName();
	  /**
	   * Values for the primary data point only, meaningful when a single data point is shown.
	   */
	  String getPrimaryValueLabel();
	  String getPrimaryNameLabel();
	  String getPrimaryDataPointCode();
	  String getDescription();
	  String getMessage();
	  String getPrimaryValueLabelStyle();
	  String getPrimaryValueLabelColor();
	  String getPrimaryNameLabelStyle();

	  /**
	   * returns current cumulative indicatorTemplate definition
	   */
	  String getIndicatorTemplate();
	  
	  //--- DataPoint(s) ---------------------------------------------------------
	  /**
	   * @return a list of ClassifiedDataPoint objects for each data point
	   */
	  List<ClassifiedDataPoint> getDataPoints();
	  
	  /**
	   * 
	   * @param dataPointId
	   * @return the DataPoint object whose id equals dataPointId or null if this 
	   * list does not contain that DataPoint
	   */
	  ClassifiedDataPoint getDataPoint(String dataPointId);
	 
	  /**
	   * 
	   * @param indx the index of the data point from model to retrieve
	   * @return the ClassifiedDataPoint for this index or null if indx is out of range
	   */
	  ClassifiedDataPoint getDataPoint(int indx);
	  

	  
	  /** returns the primary data point for this indicator, either the data point 
	   * associated with the indicator (if the indicator has exactly 1 data point attached)
	   * otherwise returns the first ClassifiedDataPoint object of the List returned by #getDataPoints
	   */
	  ClassifiedDataPoint getPrimaryDataPoint();

	  /**
	   * Returns the label for the indicated property of the primary DataPoint.
	   * 
	   * @param propertyId the id of the property to retrieve
	   * @return String containing the label for the property
	   */
	  String getPrimaryDataPointPropertyLabel(String propertyId);
	  
	  /**
	   * Returns the name label for the indicated property of the primary DataPoint.
	   * 
	   * @param propertyId the id of the property to retrieve
	   * @return String containing the name label for the property
	   */
	  String getPrimaryDataPointPropertyNameLabel(String propertyId);
	  
	  //--- Error Handling -------------------------------------------------------
	  /**
	   * returns null if no error occurred.
	   * If an error message exists return the error message as a String.
	   */
	  String getErrorMessages();
	  
	  //--- Info Graphs ----------------------------------------------------------
	  List getInfoGraphs();
	  /**
	   * The second form evaluates the info graph for a given data point instead of the default.
	   */
	  InfoGraph getInfoGraph(String infoGraphId);
	  InfoGraph getInfoGraph(String infoGraphId, ClassifiedDataPoint dataPoint);

	  //--- Model Meta Data ------------------------------------------------------
	  /**
	   * 
	   * @return the ModelMetaData object associated with this Indicator.
	   */
	  ModelMetaData getModelMetaData();
	  
	  //--- Gauge views  ------------------------------------------------------
	  /**
	   * 
	   * @return the List of GaugeViews associated with this Indicator.
	   */
	  List getGaugeViews();
	  GaugeView getGaugeView(String gaugeViewId);
	  /**
	   * Range target for the given gauge view.
	   */
	  String getRangeTarget(GaugeView gV);
	  List getOrderedDataPointsByGauge(GaugeView gV);
	  /**
	   * The default sort and direction arguments apply when the gauge view does not set its own.
	   */
	  List getOrderedDataPointsByGauge(GaugeView gV, String defaultSort);
	  List getOrderedDataPointsByGauge(GaugeView gV, String defaultSort, String defaultDir, String defaultDateFormat);
	  List getOrderedDataPointsByGauge(GaugeView gV, String defaultSort, String defaultDir);

	  /**
	   * Gets the list of unique values to drive what is shown as the filter values on TPGauge/PDV filters
	   * 
	   * @param propId The propertyId to key on for lookup
	   * @param dateFormat A date format if the data being looked up is dates
	   * @return A list of unique lookup values (dates, for example)
	   */
	  List getUniqueDataProperties(String propId, String dateFormat);

	  ModelMetaData getModelMetaDataByGauge(GaugeView gV);
	  /**
	   * Builds the range parameter string for a PDV, using the given interval and an index.
	   */
	  String getPdvRangeParamString(GaugeView gV, Interval interval, int ind);
	  String getSortDirection(GaugeView gV);
	  
	  /**
	   * CSS font values used to render this indicator.
	   */
	  String getCssFontSize();
	  String getCssFontFamily();
	  String getCssFontStyle();
	  String getCssFontWeight();
	  
	  //--- Data Points --------------------------------------------------------
	  /**
	   * Return a list of ordered ClassifiedDataPoints
	   * 
	   * @return a List of ClassifiedDataPoint objects
	   */
	  List getOrderedDataPoints();
	  
	  /**
	   * Raw columns of the data set behind this indicator.
	   */
	  Column[] getDataColumns();
	  /**
	   * The configuration this indicator was built from.
	   */
	  IndicatorConfig getIndicatorConfig();
}
