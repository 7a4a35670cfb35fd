/*
 * Builds the XML string for an animated, time-sliced chart from an indicator's data points and its
 * chart configuration. getDataString reads chart settings from the first info graph config, and
 * falls back to the indicator definition's auxiliary parameters when a setting is absent. It
 * builds a legend and range map from the indicator ranges, sorts the data points by the time slice
 * property and walks them once. During that walk it builds per-point chart values and adds to
 * per-slice summary totals kept in maps keyed by the trimmed slice label. Plot charts write one
 * observation per point during the walk; other chart types write a full slice × multiple ×
 * category grid afterwards and average duplicates. A summaryData section then reports each slice's
 * total or average, and formatValue, getDoubleObject and validateFormatString supply the number
 * formatting and conversion.
 */
package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.ClassifiedDataPointComparator;
import com.ralnoro.bi.dashboard.common.ObjectLocation;
import com.ralnoro.bi.dashboard.common.ReturnHyperlink;
import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.i18n.RB;
import com.ralnoro.bi.dashboard.link.Hyperlink;
import com.ralnoro.bi.dashboard.model.AuxiliaryQueryParameter;
import com.ralnoro.bi.dashboard.model.DateDataValueImpl;
import com.ralnoro.bi.dashboard.model.ModelCreationException;
import com.ralnoro.bi.dashboard.model.ModelMetaData;
import com.ralnoro.bi.dashboard.model.TypedValue;
import com.ralnoro.bi.dashboard.pdv.AxisFormat;
import com.ralnoro.bi.dashboard.pdv.PdvHandlerConfig;
import com.ralnoro.bi.dashboard.pdv.PdvManager;
import com.ralnoro.bi.dashboard.pdv.SasGraphicsUtil;
import com.ralnoro.bi.dashboard.pdv.TimeSlicingChartValue;
import com.ralnoro.bi.dashboard.range.GaugeInfo;
import com.ralnoro.bi.dashboard.range.Interval;
import com.ralnoro.bi.dashboard.range.Range;
import com.ralnoro.text.SASFormat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.commons.lang.StringEscapeUtils;
import org.json.XML;

/**
 * Resolves the chart data string for indicators whose first info graph groups its data by a time
 * slice property.
 */
public class TimeSlicingDataStringResolver implements DataStringResolver {
	
	/**
	 * Returns null when the indicator has no model configuration, no usable time slice property,
	 * or no X or Y property. In plot mode it returns an animChart holding only a user message when
	 * the X and Y ranges differ in interval count. Otherwise it returns the complete animChart
	 * element with carriage returns and line feeds replaced by spaces.
	 */
	public String getDataString(DashboardContext ctx, IndicatorConfig indConfig, Indicator indicator, ReturnHyperlink returnLink) throws
		IndicatorInitException, ModelCreationException, IndicatorLoadException {
	
	    String finalDataString = null;
	    String nS = "FL" + Long.toString(System.nanoTime()).substring(8);
	    String errorStr = null;
	
	    IndicatorDefinition indDef = indConfig.getIndicatorDefinition();
	    String indicatorName = indDef.getName();
	    int indicatorWidth = indConfig.getWidth();
	    int indicatorHeight = indConfig.getHeight();
	    if(indicatorHeight<400) indicatorHeight = 400;
	    if(indicatorWidth<500) indicatorWidth = 500;
	    List infoGraphConfigs = indConfig.getInfoGraphConfigs();
	    // Only the first info graph config is read; an empty list makes get(0) throw
	    // IndexOutOfBoundsException.
	    InfoGraphConfig infoGraphConfig = (InfoGraphConfig)infoGraphConfigs.get(0);
	
	    // Get model and iterate through entries for Y and X values
	    if( indDef.getModelConfig() == null ) { // no model configuration
	      return finalDataString;
	    }
	
	    ModelMetaData mMD = indicator.getModelMetaData();
	
	    // get any overriding component type stuff
        ObjectLocation pdvLoc = infoGraphConfig.getPdvHandlerConfigLocation();
        PdvManager pdvMgr = PdvManager.getInstance();
        // When a handler config exists, its COMPONENT_TYPE replaces the "bar" default. This method
        // tests only for "plot" and "barWithTarget", and any other value takes the bar path.
        PdvHandlerConfig pdvHandlerConfig = pdvMgr.getPdvHandlerConfig(pdvLoc);
        String componentType = "bar";
        if(pdvHandlerConfig!=null){
        	componentType = pdvHandlerConfig.getParameter("COMPONENT_TYPE");
        }
        String timeSlice = infoGraphConfig.getGroupByProperty("SUMMARIZE_GROUP_BY");
        // No time slicing is configured when SUMMARIZE_GROUP_BY is null, the literal text "null",
        // or one of the two none markers, and the method then returns null.
        if(timeSlice==null || timeSlice.equals("null") || timeSlice.equals("NONE_ID_123456789") || timeSlice.equals("<None>")) return finalDataString;
        // The COLUMN_GROUP_BY property splits values into multiples; when it is null every value
        // gets the empty multiple.
        String multiple = infoGraphConfig.getGroupByProperty("COLUMN_GROUP_BY");
        String propForYValue = null;
        String propForXValue = null;
        String propForTarget = null;
        String propForYForecasted = null;
        String propForYUpperConfidence = null;
        String propForYLowerConfidence = null;
        String propForXForecasted = null;
        String propForXUpperConfidence = null;
        String propForXLowerConfidence = null;
        String propForAltSummary = null;
        String propForAltSummaryForecasted = null;
        String propForAltSummaryUpperConfidence = null;
        String propForAltSummaryLowerConfidence = null;
        String propForYRange = null;
        String propForYRangeForecasted = null;
        String targetLabelStr = "";
        String chartType = "bar";
        // Plot charts take both axes from data series roles, each with forecast and confidence
        // roles. Other types take X from the category role and Y from VALUE, with forecast roles
        // for Y only. Only the plot branch changes chartType from "bar".
        if(componentType.equals("plot")){
        	propForXValue = infoGraphConfig.getDataSeriesPropertyForRole("X_VALUE");
        	propForYValue = infoGraphConfig.getDataSeriesPropertyForRole("Y_VALUE");
        	propForXForecasted = infoGraphConfig.getDataSeriesPropertyForRole("X_FORECASTED_VALUE");
        	propForXUpperConfidence = infoGraphConfig.getDataSeriesPropertyForRole("X_FORECASTED_UPPER_CONFIDENCE");
        	propForXLowerConfidence = infoGraphConfig.getDataSeriesPropertyForRole("X_FORECASTED_LOWER_CONFIDENCE");
        	propForYForecasted = infoGraphConfig.getDataSeriesPropertyForRole("Y_FORECASTED_VALUE");
        	propForYUpperConfidence = infoGraphConfig.getDataSeriesPropertyForRole("Y_FORECASTED_UPPER_CONFIDENCE");
        	propForYLowerConfidence = infoGraphConfig.getDataSeriesPropertyForRole("Y_FORECASTED_LOWER_CONFIDENCE");
		chartType = "plot";
        }
        else{
        	propForXValue = infoGraphConfig.getCategoryPropertyForRole("CATEGORY");
        	propForYValue = infoGraphConfig.getDataSeriesPropertyForRole("VALUE");
            propForYForecasted = infoGraphConfig.getDataSeriesPropertyForRole("FORECASTED_VALUE");
            propForYUpperConfidence = infoGraphConfig.getDataSeriesPropertyForRole("FORECASTED_UPPER_CONFIDENCE");
            propForYLowerConfidence = infoGraphConfig.getDataSeriesPropertyForRole("FORECASTED_LOWER_CONFIDENCE");
        }
	   	// Both the X and Y property names are required; after this line neither is null.
	   	if(propForXValue==null || propForYValue==null) return null;
        // These summary roles are read for every component type. A point that has a value for
        // SUMMARY_VALUE adds that value to its slice summary instead of its Y value (or its X
        // value for plot charts).
        propForAltSummary = infoGraphConfig.getDataSeriesPropertyForRole("SUMMARY_VALUE");
        propForAltSummaryForecasted = infoGraphConfig.getDataSeriesPropertyForRole("FORECASTED_SUMMARY_VALUE");
        propForAltSummaryUpperConfidence = infoGraphConfig.getDataSeriesPropertyForRole("FORECASTED_UPPER_CONFIDENCE_TO_SUMMARIZE");
        propForAltSummaryLowerConfidence = infoGraphConfig.getDataSeriesPropertyForRole("FORECASTED_LOWER_CONFIDENCE_TO_SUMMARIZE");
	    // Only barWithTarget reads a target property from VALUE2. That property's metadata name
	    // becomes an XML-escaped targetLabel attribute when it is non-empty.
	    if(componentType.equals("barWithTarget")){
	     	propForTarget = infoGraphConfig.getDataSeriesPropertyForRole("VALUE2");
	     	String targetLabel = (String)mMD.getPropertyMetaName(propForTarget);
	     	if(targetLabel!=null && !targetLabel.equals("")) targetLabelStr = " targetLabel=\""+XML.escape(targetLabel)+"\"";
	    }


        // Axis titles come from the model metadata names of the mapped properties. A missing or
        // empty Y title falls back to the raw property name.
        String yAxisTitle = mMD.getPropertyMetaName(propForYValue);
        String xAxisTitle = "";
        if(propForXValue!=null) xAxisTitle = mMD.getPropertyMetaName(propForXValue);
        else xAxisTitle = mMD.getPropertyMetaNameForNameField(propForYValue);
        // The summary chart's X title is the metadata name of the time slice property.
        String summaryXAxisTitle = mMD.getPropertyMetaName(timeSlice);
        if(yAxisTitle==null || yAxisTitle.equals("")) {
            if(propForYValue!=null) yAxisTitle= propForYValue;
            else yAxisTitle = "";
        }
        if(xAxisTitle==null) xAxisTitle = "";
        if(summaryXAxisTitle==null) summaryXAxisTitle = "";
        // Titles are escaped here, once, because they are placed straight into attribute values in
        // titleStr.
        yAxisTitle = XML.escape(yAxisTitle);
        xAxisTitle = XML.escape(xAxisTitle);
        summaryXAxisTitle = XML.escape(summaryXAxisTitle);
        String showLegend = infoGraphConfig.getExtendedAttributeValueForRole("SHOW_LEGEND");
	// A null extended attribute falls back to the auxiliary parameter of the same name, and then
	// to a fixed default. SHOW_LEGEND uses this pattern with default "false", SUM_GRAPH_TYPE with
	// "bar", and SUM_FUNCTION with "SUM". Only the auxiliary SHOW_LEGEND value is lowercased.
	if(showLegend==null){
	  // SHOW_LEGEND is also kept as an auxiliary parameter on the indicator
	  AuxiliaryQueryParameter param = indDef.getAuxiliaryParameter("SHOW_LEGEND");
	  if(param!=null) showLegend = param.getValue().toLowerCase();
	  else showLegend = "false";
	}

	String summaryGraphType = infoGraphConfig.getExtendedAttributeValueForRole("SUM_GRAPH_TYPE");
	if(summaryGraphType==null){
	  AuxiliaryQueryParameter param = indDef.getAuxiliaryParameter("SUM_GRAPH_TYPE");
	  if(param!=null) summaryGraphType = param.getValue();
	  else summaryGraphType = "bar";
	}
	// Lowercased whatever its source, so "Line" and "line" give the same chartType attribute on
	// summaryData.
	summaryGraphType = summaryGraphType.toLowerCase();

	// Any value other than "SUM" (case-insensitive) makes the summary loop divide each slice total
	// by its count, giving the mean.
	String sumFunction = infoGraphConfig.getExtendedAttributeValueForRole("SUM_FUNCTION");
	if(sumFunction==null){
	  AuxiliaryQueryParameter param = indDef.getAuxiliaryParameter("SUM_FUNCTION");
	  if(param!=null) sumFunction = param.getValue();
	  else sumFunction = "SUM";
	}

        String summaryYAxisTitle = infoGraphConfig.getExtendedAttributeValueForRole("SUM_GRAPH_NAME");
        // Unlike the other settings, an empty string is treated the same as a missing one. If both
        // sources are empty the title stays "".
        if (summaryYAxisTitle == null || summaryYAxisTitle.length()==0) {
	  AuxiliaryQueryParameter param = indDef.getAuxiliaryParameter("SUM_GRAPH_NAME");
	  if(param!=null) summaryYAxisTitle = param.getValue();
	  if (summaryYAxisTitle == null || summaryYAxisTitle.length()==0) summaryYAxisTitle = "";
	}
	// HTML entities are decoded before XML escaping, so a stored "&amp;" ends up as one "&amp;"
	// and not "&amp;amp;".
	summaryYAxisTitle = StringEscapeUtils.unescapeHtml(summaryYAxisTitle); 
	summaryYAxisTitle = XML.escape(summaryYAxisTitle);
        
        String defaultDataColorStr = "";
        String defaultDataColor = infoGraphConfig.getExtendedAttributeValueForRole("DEFAULT_DATA_COLOR");
        if(defaultDataColor==null){
    	  AuxiliaryQueryParameter param = indDef.getAuxiliaryParameter("DEFAULT_DATA_COLOR");
    	  if(param!=null) defaultDataColor = param.getValue();
    	}
        // Only the first "#" is removed, so "#FF8800" becomes FF8800. A null or blank color leaves
        // out the defaultDataColor attribute.
        if(defaultDataColor != null && !defaultDataColor.trim().equals("")) defaultDataColorStr = " defaultDataColor=\""+XML.escape(defaultDataColor.replaceFirst("#",""))+"\"";
        
        
        List axisFormats = infoGraphConfig.getAxisFormats();
        String xAxisFormat = null;
        String yAxisFormat = null;
        String summaryYAxisFormat = null;
	// Plot charts expect at least three axis formats, in the order Y, X, summary Y; other types
	// expect at least two, Y then summary Y. A shorter list throws IndexOutOfBoundsException.
	if(componentType.equals("plot")){
	  AxisFormat af = (AxisFormat)axisFormats.get(0);
	  yAxisFormat = af.getFormat();
	  yAxisFormat = validateFormatString(yAxisFormat);
	  af = (AxisFormat)axisFormats.get(1);
	  xAxisFormat = af.getFormat();
	  xAxisFormat = validateFormatString(xAxisFormat);
	  af = (AxisFormat)axisFormats.get(2);
	  summaryYAxisFormat = af.getFormat();
	  summaryYAxisFormat = validateFormatString(summaryYAxisFormat);
	}
	else{
	  AxisFormat af = (AxisFormat)axisFormats.get(0);
	  yAxisFormat = af.getFormat();
	  yAxisFormat = validateFormatString(yAxisFormat);
	  af = (AxisFormat)axisFormats.get(1);
	  summaryYAxisFormat = af.getFormat();
	  summaryYAxisFormat = validateFormatString(summaryYAxisFormat);
	}
        // xAxisFormat is added only for plot charts, since only that branch sets it.
        String axisFormatStr = "yAxisFormat=\"" + yAxisFormat + "\" summaryYAxisFormat=\"" + summaryYAxisFormat + "\"";
        if(xAxisFormat!=null) axisFormatStr += " xAxisFormat=\"" + xAxisFormat + "\"";
        SASFormat yValFormatter = null;
        // Formatters use the request locale. Below they replace data labels that are just the bare
        // number.
        if(yAxisFormat!=null) yValFormatter = SASFormat.getInstance(yAxisFormat,ctx.getLocale());
        SASFormat xValFormatter = null;
        if(xAxisFormat!=null) xValFormatter = SASFormat.getInstance(xAxisFormat, ctx.getLocale());
        SASFormat summaryValFormatter = null;
        if(summaryYAxisFormat!=null) summaryValFormatter = SASFormat.getInstance(summaryYAxisFormat, ctx.getLocale());
        // English symbols fix the decimal separator as "." whatever the server locale is. The
        // pattern prints up to twelve fraction digits with no grouping, so 1234.5 gives "1234.5"
        // and 3.0 gives "3". This is the bare rendering that labels are compared against.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH); // We want English locale symbols
        DecimalFormat decimalFormat = new DecimalFormat("#.############", symbols);

        String titleStr =
	    "chartTitle=\""+XML.escape(indicatorName)+"\""+
	    " summaryYAxisTitle=\""+summaryYAxisTitle+"\""+
	    " summaryXAxisTitle=\""+summaryXAxisTitle+"\""+
	    " yAxisTitle=\""+yAxisTitle+"\""+
	    " xAxisTitle=\""+xAxisTitle+"\"";

        // now the ranges
        propForYRange = indConfig.getRange(0,ctx).getTarget();
        // The first range's target property selects gauge info for actual Y values. The second
        // range's target is used for forecasted Y values, or the first range's target when there
        // is only one range.
        if(indConfig.getRanges().size()>1) propForYRangeForecasted = indConfig.getRange(1,ctx).getTarget();
        else propForYRangeForecasted = propForYRange;

        int rangeIdx = 0;
        if(componentType.equals("plot")){
        	// Plot charts use range 1 for the Y legend and range map when there are exactly two
        	// ranges, and range 2 otherwise; their X axis uses range 0. Other chart types use
        	// range 0 for Y.
        	rangeIdx = indConfig.getRanges().size()==2 ? 1 : 2;
        }
        Range range = indConfig.getRange(rangeIdx,ctx);
        List yIntervals = range.getIntervals(ctx);
        String legendEntries = "";
        String rangeMapStr = "";
        String yAxisRangeMap = null;
        String xAxisRangeMap = null;
        // barWithTarget charts get legend entries but no range map, because yAxisRangeMap stays
        // null.
        if(!componentType.equals("barWithTarget")) yAxisRangeMap = "<yAxis>";
        int i=0;
	// Each interval with a color adds a legend entry. Each interval also adds a range element with
	// the first lower and last upper bound left out, so both ends are open. For intervals 0–10,
	// 10–20 and 20–30 this gives <range upper="10"/><range lower="10" upper="20"/><range
	// lower="20"/>.
	for(Iterator itor=yIntervals.iterator(); itor.hasNext();) {
            Interval interval = (Interval)itor.next();
            String name = interval.getName();
            name = XML.escape(name);
            String color = interval.getColor();
            String entry = null;
            if(color!=null){
				color = XML.escape(color.replaceFirst("#", ""));
				entry = "<entry label=\"" + name + "\""
						+ " color=\"" + color + "\"/>";
				legendEntries += entry;
            }
            if (yAxisRangeMap != null) {
            	entry = "<range";
            	if (i > 0) entry += " lower=\"" + interval.getLowerBound() + "\"";
            	if (i < yIntervals.size() - 1) entry += " upper=\"" + interval.getUpperBound() + "\"";
                yAxisRangeMap += entry+"/>";
            }
            i++;
        }
        if(yAxisRangeMap != null) yAxisRangeMap += "</yAxis>";
        if(componentType.equals("plot")){
        	rangeIdx = 0;
        	Range xRange = indConfig.getRange(rangeIdx,ctx);
        	List xIntervals = xRange.getIntervals(ctx);
        	xAxisRangeMap = "<xAxis>";
                i = 0;
        	
        	// x and y ranges must have the same number of intervals
        	if(xIntervals.size() != yIntervals.size()) {
        	    finalDataString="<animChart userMessage=\""+RB.getString("display.rangesnotequal.error.txt",ctx.getLocale())+"\"></animChart>";
        	    return finalDataString;
        	}
        	
        	// Same open-ended bound rule as the Y intervals.
        	for(Iterator itor=xIntervals.iterator(); itor.hasNext();) {
                    Interval interval = (Interval)itor.next();
                    String entry = "<range";
                    if(i>0) entry += " lower=\"" + interval.getLowerBound() + "\"";
                    if(i<xIntervals.size()-1) entry += " upper=\"" + interval.getUpperBound() + "\"";
                    xAxisRangeMap += entry+"/>";
                i++;
                }
		xAxisRangeMap += "</xAxis>";
        }
        // The rangeMap holds the yAxis element and, for plot charts, the xAxis element.
        if(!componentType.equals("barWithTarget")) {
            rangeMapStr ="<rangeMap>"+yAxisRangeMap;
            if(xAxisRangeMap!=null) rangeMapStr += xAxisRangeMap;
            rangeMapStr += "</rangeMap>";
        }

	  // All summary maps are keyed by trimmed slice label: running total, upper and lower
	  // confidence totals, count of values added, and a forecast flag. yValueAveragingMap groups
	  // chart values by "slice/multiple/category". The TreeMaps keep categories and multiples
	  // sorted and without duplicates.
	  StringBuffer data = new StringBuffer("<data>");
          HashMap summaryDataMap = new HashMap();
          HashMap summaryDataMapUpper = new HashMap();
          HashMap summaryDataMapLower = new HashMap();
          HashMap summaryDataMapCount = new HashMap();
          HashMap isForecastedMap = new HashMap();
          HashMap yValueAveragingMap = new HashMap();
          // Keyed by the category value object, so categories are ordered by that object's natural
          // order and not by their label; the label is the map value.
          TreeMap uniqueXValueList = new TreeMap();
          TreeMap uniqueMultiplesList = new TreeMap();
          ArrayList summaryDataList = new ArrayList();
          List<ClassifiedDataPoint> dps = indicator.getDataPoints();
	  Iterator itor = dps.iterator();
          // if first property is null, dataset is empty; we skip rendering data
          if(itor.hasNext() && ((ClassifiedDataPoint)itor.next()).getProperty(timeSlice)==null){} 
          else{     
          // sort datapoints on time slice property name
	  Collections.sort(dps, new ClassifiedDataPointComparator(timeSlice));
          itor =  dps.iterator();
          while (itor.hasNext()) {
            ClassifiedDataPoint cdp = (ClassifiedDataPoint)itor.next();
            TypedValue timeSliceVal = cdp.getProperty(timeSlice);
          	// Points with no slice label are skipped completely and add nothing to data or
          	// summaries.
          	if(timeSliceVal.getValueLabel()==null) continue;
            String timeSliceValStr = timeSliceVal.getValueLabel().trim();
            if(timeSliceValStr!=null){
              // summary stuff
			if (summaryDataList.size() == 0) {
				summaryDataList.add(timeSliceValStr);
				summaryDataMap.put(timeSliceValStr, new Double(0.0D));
				summaryDataMapCount.put(timeSliceValStr, new Integer(0));
			} else {
				String lastTimeSliceValStr = (String) summaryDataList.get(summaryDataList.size() - 1);
				if (lastTimeSliceValStr != null && !lastTimeSliceValStr.equals(timeSliceValStr) && summaryDataMap.get(timeSliceValStr) == null) {
					summaryDataList.add(timeSliceValStr);
					summaryDataMap.put(timeSliceValStr, new Double(0.0D));
					summaryDataMapCount.put(timeSliceValStr, new Integer(0));
				}
			}
            }
            TypedValue yVal = null;
            GaugeInfo gI = null;
            TypedValue actualYVal = cdp.getProperty(propForYValue);
            TypedValue forecastedYVal = cdp.getProperty(propForYForecasted);
            TypedValue upperConfidenceYVal = cdp.getProperty(propForYUpperConfidence);
            TypedValue lowerConfidenceYVal = cdp.getProperty(propForYLowerConfidence);
            TypedValue targetVal = cdp.getProperty(propForTarget);
            TypedValue altSummary = cdp.getProperty(propForAltSummary);
 
	    TimeSlicingChartValue yValue = new TimeSlicingChartValue();
            TimeSlicingChartValue xValue = null;
            String categoryName = null;
            Object categoryNameObject = null;
            if (propForXValue == null) {
            	categoryName = actualYVal.getNameLabel();
            	categoryNameObject = categoryName;
            } else {
            	// The category label is shown on the chart, while the value object orders the
            	// categories; a missing property leaves both blank.
            	TypedValue categoryXVal = cdp.getProperty(propForXValue);
            	if (categoryXVal != null) {
            	  categoryName = categoryXVal.getValueLabel();
            	  categoryNameObject = categoryXVal.getValueObject();
            	}
            }
            if (categoryName == null) categoryName = "";
            if (categoryNameObject == null) categoryNameObject = "";
	    categoryName = categoryName.trim();
	    yValue.setCategoryName(categoryName);

            // An actual Y value wins over a forecasted one. Gauge info comes from the range
            // property that matches whichever value was used.
            if (propForYValue != null && propForYValue.length() > 0){
            	if (actualYVal != null && actualYVal.getValueObject() != null) {
            		yVal = actualYVal;
            		gI = (GaugeInfo) cdp.getGaugeInfoByProperty(propForYRange);
            	} else if (forecastedYVal != null && forecastedYVal.getValueObject() != null) {
            		yVal = forecastedYVal;
            		gI = (GaugeInfo) cdp.getGaugeInfoByProperty(propForYRangeForecasted);
					// Any point whose Y value comes from a forecast flags its slice as forecast.
					// The flag stays set for later points of that slice and turns on confidence
					// accumulation for them.
					if (timeSliceVal != null) {
						isForecastedMap.put(timeSliceValStr, Boolean.TRUE);
					}
					// hasForecast is set when the lower bound converts to a number and cleared
					// again if the upper bound does not, so a flagged value always has both
					// bounds.
					if (lowerConfidenceYVal != null && upperConfidenceYVal != null) {
						Double val = getDoubleObject(lowerConfidenceYVal);
						if (val != null) {
							yValue.setHasForecast(true);
							yValue.setLowerBound(val.doubleValue());
							// The data's own label is kept unless it equals the bare number, and
							// then the Y axis format is applied. ".0" is added to the bare form so
							// a label "5.0" matches the value 5. A label "$1,500" never matches
							// "1500" and stays as it is.
							String fVal = lowerConfidenceYVal.getValueLabel().trim();
							String valStr = decimalFormat.format(val.doubleValue());
							if (fVal.endsWith(".0")) {
								valStr += ".0";
							}
							if (yValFormatter != null && fVal.equals(valStr)) {
								fVal = yValFormatter.format(val.doubleValue()).trim();
							}
							yValue.setLowerBoundFormatted(fVal);
							val = getDoubleObject(upperConfidenceYVal);
							if (val != null) {
								yValue.setUpperBound(val.doubleValue());
								fVal = upperConfidenceYVal.getValueLabel().trim();
								valStr = decimalFormat.format(val.doubleValue());
								if (fVal.endsWith(".0")) {
									valStr += ".0";
								}
								if (yValFormatter != null && fVal.equals(valStr)) {
									fVal = yValFormatter.format(val.doubleValue()).trim();
								}
								yValue.setUpperBoundFormatted(fVal);
							} else {
								yValue.setHasForecast(false);
							}
						}
					}
				}
			}
			// A missing Y value, or one that is neither NUMERIC nor DATE, is drawn as 0 with an
			// empty label.
			if (yVal != null) {
				Double val = getDoubleObject(yVal);
				if (val != null) {
					yValue.setValue(val.doubleValue());
					String fVal = yVal.getValueLabel().trim();
					String valStr = decimalFormat.format(val.doubleValue());
					if (fVal.endsWith(".0")) {
						valStr += ".0";
					}
					if (yValFormatter != null && fVal.equals(valStr)) {
						fVal = yValFormatter.format(val.doubleValue()).trim();
					}
					yValue.setValueFormatted(fVal);
				} else {
					yValue.setValue(0.0D);
					yValue.setValueFormatted(""); 
				}
			} else {
				yValue.setValue(0.0D);
				yValue.setValueFormatted(""); 
			}
						
			String multipleValStr = "";
			// A multiple whose toString is null is recorded as ".", so it still gets its own
			// group.
			if (multiple != null) {
				TypedValue multipleVal = cdp.getProperty(multiple);
				if (multipleVal != null) {
					if (multipleVal.toString() != null) {
						multipleValStr = multipleVal.toString().trim();
						yValue.setMultiple(multipleValStr);
						uniqueMultiplesList.put(multipleValStr, multipleValStr);
					} else {
						multipleValStr = ".";
						yValue.setMultiple(multipleValStr);
						uniqueMultiplesList.put(multipleValStr, multipleValStr);
					}
				}
			}
			// Plot charts build a second value for X the same way, using the X forecast roles and
			// the X axis formatter.
			if (componentType.equals("plot")) {
				TypedValue xVal = null;
				xValue = new TimeSlicingChartValue("xValue");
				TypedValue actualXVal = cdp.getProperty(propForXValue);
				TypedValue forecastedXVal = cdp.getProperty(propForXForecasted);
				TypedValue upperConfidenceXVal = cdp.getProperty(propForXUpperConfidence);
				TypedValue lowerConfidenceXVal = cdp.getProperty(propForXLowerConfidence);
				if (propForXValue != null && propForXValue.length() > 0) {
					if (actualXVal != null && actualXVal.getValueObject() != null) {
						xVal = actualXVal;
					} else if (forecastedXVal != null && forecastedXVal.getValueObject() != null) {
						xVal = forecastedXVal;
						if (lowerConfidenceXVal != null && upperConfidenceXVal != null) {
							Double val = getDoubleObject(lowerConfidenceXVal);
							if (val != null) {
								xValue.setHasForecast(true);
								xValue.setLowerBound(val.doubleValue());
								String fVal = lowerConfidenceXVal.getValueLabel().trim();
								String valStr = decimalFormat.format(val.doubleValue());
								if (fVal.endsWith(".0")) {
									valStr += ".0";
								}
								if (xValFormatter != null && fVal.equals(valStr)) {
									fVal = xValFormatter.format(val.doubleValue()).trim();
								}
								xValue.setLowerBoundFormatted(fVal);
								val = getDoubleObject(upperConfidenceXVal);
								if (val != null) {
									xValue.setUpperBound(val.doubleValue());
									fVal = upperConfidenceXVal.getValueLabel().trim();
									valStr = decimalFormat.format(val.doubleValue());
									if (fVal.endsWith(".0")) {
										valStr += ".0";
									}
									if (xValFormatter != null && fVal.equals(valStr)) {
										fVal = xValFormatter.format(val.doubleValue()).trim();
									}
									xValue.setUpperBoundFormatted(fVal);
								} else {
									xValue.setHasForecast(false);
							    	xValue.setValueFormatted(""); 
								}
							}
						}
					}
				}
				if (xVal != null) {
					Double val = getDoubleObject(xVal);
					if (val != null) {
						xValue.setValue(val.doubleValue());
						String fVal = xVal.getValueLabel().trim();
						String valStr = decimalFormat.format(val.doubleValue());
						if (fVal.endsWith(".0")) {
							valStr += ".0";
						}
						if (xValFormatter != null && fVal.equals(valStr)) {
							fVal = xValFormatter.format(val.doubleValue()).trim();
						}
						xValue.setValueFormatted(fVal);
					} else {
						xValue.setValue(0.0D);
						xValue.setValueFormatted(""); 
					}
				} else {
					xValue.setValue(0.0D);
					xValue.setValueFormatted(""); 
				}
				// Without a SUMMARY_VALUE property, plot charts add X values to the slice summary,
				// not Y values. For forecast slices they also add the X confidence bounds.
				if (propForAltSummary == null || propForAltSummary.length() == 0) {
					Double aggVal = (Double) summaryDataMap.get(timeSliceValStr);
					if (timeSliceVal == null) {
					} else {
						Double dXVal = null;
						if (xVal != null) dXVal = getDoubleObject(xVal);
						if (dXVal != null) {
							double v = dXVal.doubleValue();
							if (aggVal == null) {
								summaryDataMap.put(timeSliceValStr, dXVal);
								summaryDataMapCount.put(timeSliceValStr, new Integer(1));
							} else {
								aggVal = new Double(dXVal.doubleValue() + aggVal.doubleValue());
								summaryDataMap.put(timeSliceValStr, aggVal);
								Integer count = (Integer) summaryDataMapCount.get(timeSliceValStr);
								int c = 1;
								if (count != null) {
									c = count.intValue() + 1;
								}
								summaryDataMapCount.put(timeSliceValStr, new Integer(c));
							}
						}
						if (isForecastedMap.get(timeSliceValStr) != null) {
							if (upperConfidenceXVal != null && getDoubleObject(upperConfidenceXVal) != null) {
								Double u = getDoubleObject(upperConfidenceXVal);
								Double oldVal = (Double) summaryDataMapUpper.get(timeSliceValStr);
								if (oldVal == null) summaryDataMapUpper.put(timeSliceValStr, u);
								else summaryDataMapUpper.put(timeSliceValStr, new Double(oldVal.doubleValue() + u.doubleValue()));
							}
							if (lowerConfidenceXVal != null && getDoubleObject(lowerConfidenceXVal) != null) {
								Double l = getDoubleObject(lowerConfidenceXVal);
								Double oldVal = (Double) summaryDataMapLower.get(timeSliceValStr);
								if (oldVal == null) summaryDataMapLower.put(timeSliceValStr, l);
								else summaryDataMapLower.put(timeSliceValStr, new Double(oldVal.doubleValue() + l.doubleValue()));
							}
						}
					}
				}
			} else {
				// Only non-plot charts collect categories, because only they build the grid below.
				uniqueXValueList.put(categoryNameObject, categoryName);
			}
			// Gauge info supplies the point's drill-down link and its interval color index. A
			// failure from getHyperlink is caught, which leaves the point without a link.
			if (gI != null) {
				Hyperlink linkObj = null;
				try {
					linkObj = gI.getHyperlink(ctx, returnLink);
				} catch (Throwable iie) {
				}
				if (linkObj != null) {
					String link = linkObj.getUrl();
					if (link != null) {
						yValue.setLink(link);
						yValue.setLinkTarget(linkObj.getTarget());
					}
				}
				yValue.setColorIndex(gI.getIntervalIndex());
			}
			// The target value uses the same label rule as Y and the Y formatter.
			if (componentType.equals("barWithTarget")) {
				if (targetVal != null) {
					Double val = getDoubleObject(targetVal);
					if (val != null) {
						yValue.setHasTarget(true);
						yValue.setTarget(val.doubleValue());
						String fVal = targetVal.getValueLabel().trim();
						String valStr = decimalFormat.format(val.doubleValue());
						if (fVal.endsWith(".0")) {
							valStr += ".0";
						}
						if (yValFormatter != null && fVal.equals(valStr)) {
							fVal = yValFormatter.format(val.doubleValue()).trim();
						}
						yValue.setTargetFormatted(fVal);
					}
				}
			}				
			if (!componentType.equals("plot")) {
				// For example, key "Q1/East/Widgets" collects every point in slice Q1, multiple
				// East and category Widgets, and the grid loop averages them.
				String key = timeSliceValStr + "/" + multipleValStr + "/" + categoryName;
				Vector values = (Vector) yValueAveragingMap.get(key);
				if (values == null) {
					values = new Vector(1);
					values.add(yValue);
					yValueAveragingMap.put(key, values);
				} else values.add(yValue);
			}
			// summary stuff
						if (altSummary == null) {
							// With no alternate summary value on the point, Y is added to the
							// slice total. Plot charts skip this when no SUMMARY_VALUE property is
							// configured, because they already added X above.
							if (timeSliceVal == null || (componentType.equals("plot") && (propForAltSummary == null || propForAltSummary.length() == 0))) {
							} else {
								Double dYVal = null;
								Double aggVal = (Double) summaryDataMap.get(timeSliceValStr);
        					            if (yVal != null) dYVal = getDoubleObject(yVal);
					   	            if (dYVal != null) {
                                                    		double v = dYVal.doubleValue();
                                                    		if (aggVal == null) {
                                                    			summaryDataMap.put(timeSliceValStr, dYVal);
                                                    			summaryDataMapCount.put(timeSliceValStr, new Integer(1));
                                                    		} else {
                                                    			aggVal = new Double(dYVal.doubleValue() + aggVal.doubleValue());
                                                    			summaryDataMap.put(timeSliceValStr, aggVal);
                                                    			Integer count = (Integer) summaryDataMapCount.get(timeSliceValStr);
                                                    			int c = 1;
                                                    			if (count != null)
                                                    				c = count.intValue() + 1;
                                                    			summaryDataMapCount.put(timeSliceValStr, new Integer(c));
                                                    		}
                                                    	}
							// Confidence totals add up only for slices already flagged as
							// forecast.
							if (isForecastedMap.get(timeSliceValStr) != null) {
								if (upperConfidenceYVal != null && getDoubleObject(upperConfidenceYVal) != null) {
									Double u = getDoubleObject(upperConfidenceYVal);
									Double oldVal = (Double) summaryDataMapUpper.get(timeSliceValStr);
									if (oldVal == null)
										summaryDataMapUpper.put(timeSliceValStr, u);
									else
										summaryDataMapUpper.put(timeSliceValStr, new Double(oldVal.doubleValue() + u.doubleValue()));
								}
								if (lowerConfidenceYVal != null && getDoubleObject(lowerConfidenceYVal) != null) {
									Double l = getDoubleObject(lowerConfidenceYVal);
									Double oldVal = (Double) summaryDataMapLower.get(timeSliceValStr);
									if (oldVal == null)
										summaryDataMapLower.put(timeSliceValStr, l);
									else
										summaryDataMapLower.put(timeSliceValStr, new Double(oldVal.doubleValue() + l.doubleValue()));
								}
							}
						}
					} // end object value null test
					else {
						// With an alternate summary value, that value is added instead of Y and
						// increases the count. For forecast slices the forecasted alternate value
						// is combined with the total read at the start of this branch and stored
						// without changing the count, and the alternate confidence values are
						// added to the bound totals.
						TypedValue altSummaryForecasted = cdp.getProperty(propForAltSummaryForecasted);
						TypedValue altSummaryUpperConfidence = cdp.getProperty(propForAltSummaryUpperConfidence);
						TypedValue altSummaryLowerConfidence = cdp.getProperty(propForAltSummaryLowerConfidence);
						if (timeSliceVal != null) {
							Double aggVal = (Double) summaryDataMap.get(timeSliceValStr);
                                                        Double v = altSummary != null ? getDoubleObject(altSummary) : null;
                                                        if (v != null) {
                                                                double dv = v.doubleValue();
                                                                if (aggVal == null) {
                                                                        summaryDataMap.put(timeSliceValStr, v);
                                                                        summaryDataMapCount.put(timeSliceValStr, new Integer(1));
                                                                } else {
                                                                        aggVal = new Double(v.doubleValue() + aggVal.doubleValue());
                                                                        summaryDataMap.put(timeSliceValStr, aggVal);
                                                                        Integer count = (Integer) summaryDataMapCount.get(timeSliceValStr);
                                                                        int c = 1;
                                                                        if (count != null)
                                                                                c = count.intValue() + 1;
                                                                        summaryDataMapCount.put(timeSliceValStr, new Integer(c));
                                                                }
                                                        }
							if (isForecastedMap.get(timeSliceValStr) != null) {
							  v = altSummaryForecasted != null ? getDoubleObject(altSummaryForecasted) : null;
							  if (v != null) {
                                                                  double dv = v.doubleValue();
                                                                  if (aggVal == null) {
                                                                          summaryDataMap.put(timeSliceValStr, v);
                                                                  } else {
                                                                          aggVal = new Double(v.doubleValue() + aggVal.doubleValue());
                                                                          summaryDataMap.put(timeSliceValStr, aggVal);
                                                                  }
                                                          }
								if (altSummaryUpperConfidence != null && getDoubleObject(altSummaryUpperConfidence) != null) {
									Double u = getDoubleObject(altSummaryUpperConfidence);
									Double oldVal = (Double) summaryDataMapUpper.get(timeSliceValStr);
									if (oldVal == null)
										summaryDataMapUpper.put(timeSliceValStr, u);
									else
										summaryDataMapUpper.put(timeSliceValStr, new Double(oldVal.doubleValue() + u.doubleValue()));
								}
								if (altSummaryLowerConfidence != null && getDoubleObject(altSummaryLowerConfidence) != null) {
									Double l = getDoubleObject(altSummaryLowerConfidence);
									Double oldVal = (Double) summaryDataMapLower.get(timeSliceValStr);
									if (oldVal == null)
										summaryDataMapLower.put(timeSliceValStr, l);
									else
										summaryDataMapLower.put(timeSliceValStr, new Double(oldVal.doubleValue() + l.doubleValue()));
								}
							}
						}
					}

		// Plot charts write one obs per point in sorted slice order: link, slice, multiple, then
		// the X value and the Y value.
		if(componentType.equals("plot")){
			String dataLine = "<obs>"+
			yValue.getLinkString()+
			"<slice>"+XML.escape(timeSliceValStr)+"</slice>"+
			yValue.getMultipleString()+
			xValue.toString()+
			yValue.toString()+
			"</obs>";
		  data.append(dataLine);
		}
          } // end while

	
	// Non-plot charts write one obs for every slice × multiple × category, so every slice has the
	// same shape. Combinations with no data get a zero-valued placeholder with an empty label.
	if (!componentType.equals("plot")) {
		for (Iterator sliceItor = summaryDataList.iterator(); sliceItor.hasNext();) {
			String timeSliceKey = (String) sliceItor.next();
			// Runs before the first multiples loop, so an ungrouped chart goes through the loop
			// once with the empty multiple.
			if (uniqueMultiplesList.size() == 0) uniqueMultiplesList.put("", "");
			for (Iterator mi = uniqueMultiplesList.keySet().iterator(); mi.hasNext();) {
				String mult = (String) mi.next();
				for (Iterator uvi = uniqueXValueList.values().iterator(); uvi.hasNext();) {
					String xValueStr = (String) uvi.next();
					String key = timeSliceKey + "/" + mult + "/" + xValueStr;
					Vector yValues = (Vector) yValueAveragingMap.get(key);
					TimeSlicingChartValue yValue = null;
					if (yValues == null) {
						yValue = new TimeSlicingChartValue();
						yValue.setValue(0.0D);
						yValue.setValueFormatted("");
						// Placeholders carry multiple and category only when a real multiple
						// exists.
						if (!mult.equals("")) {
							yValue.setMultiple(mult);
							yValue.setCategoryName(xValueStr);
						}
					} else if (yValues.size() == 1) {
						yValue = (TimeSlicingChartValue) yValues.elementAt(0);
					} else {
						// Several values in one cell are merged. Link, flags, multiple and
						// category are copied from the first value, and its hasForecast and
						// hasTarget decide whether the averaged bounds and target are set.
						TimeSlicingChartValue newYValue = new TimeSlicingChartValue();
						yValue = (TimeSlicingChartValue) yValues.elementAt(0);
						newYValue.setLink(yValue.getLink());
						newYValue.setLinkTarget(yValue.getLinkTarget());
						newYValue.setTarget(yValue.getTarget());
						newYValue.setHasForecast(yValue.hasForecast());
						newYValue.setHasTarget(yValue.hasTarget());
						newYValue.setMultiple(yValue.getMultiple());
						newYValue.setCategoryName(yValue.getCategoryName());
						double valSum = 0.0D;
						double upperSum = 0.0D;
						double lowerSum = 0.0D;
						double targetSum = 0.0D;
						int colorIndexSum = 0;
						int numValues = yValues.size();
						TimeSlicingChartValue v;
						for (int j = 0; j < numValues; j++) {
							v = (TimeSlicingChartValue) yValues.elementAt(j);
							valSum += v.getValue();
							if (v.hasForecast()) {
								upperSum += v.getUpperBound();
								lowerSum += v.getLowerBound();
							}
							if (v.hasTarget()) {
								targetSum += v.getTarget();
							}
							colorIndexSum += v.getColorIndex();
						}
						// For example, values 10 and 20 average to 15. Color indexes 1 and 2 give
						// 3/2 = 1 because the division is integer.
						newYValue.setValue(valSum / (double) numValues);
						// Averaged numbers have no data label, so they are always formatted with
						// the Y formatter, or with Double.toString when there is none.
						newYValue.setValueFormatted(formatValue(yValFormatter, newYValue.getValue()));
						if (newYValue.hasForecast()) {
							newYValue.setLowerBound(lowerSum / (double) numValues);
							newYValue.setUpperBound(upperSum / (double) numValues);
							newYValue.setLowerBoundFormatted(formatValue(yValFormatter, newYValue.getLowerBound()));
							newYValue.setUpperBoundFormatted(formatValue(yValFormatter, newYValue.getUpperBound()));
						}
						if (newYValue.hasTarget()) {
							newYValue.setTarget(targetSum / (double) numValues);
							newYValue.setTargetFormatted(formatValue(yValFormatter, newYValue.getTarget()));
						}
						newYValue.setColorIndex(colorIndexSum / numValues);
						yValue = newYValue;
					}
					        data.append("<obs>").append(yValue.getLinkString());
						data.append("<slice>").append(XML.escape(timeSliceKey)).append("</slice>");
						data.append(yValue.getMultipleString());
						// The category is written here as its own element because yValue.toString
						// is not expected to include it for these rows.
						data.append("<xValue>").append(XML.escape(xValueStr)).append("</xValue>");
						data.append(yValue.toString());
						data.append("</obs>");
				}
			}
		}
	}
} // end if check for data
        data.append("</data>");

        // The summary section uses its own chart type, which is independent of the main chart
        // type.
        StringBuffer summaryData = new StringBuffer("<summaryData chartType=\""+XML.escape(summaryGraphType)+"\">");
        String forecastBegins = null;
	String forecastStr = "";
	String startSlice = "0";
	// The denominator starts at 1.0 and changes only for non-SUM functions, so SUM reports raw
	// slice totals.
	double denominator = 1.0D;
	i = 0;
	// Walks slices in the order they first appeared, which is sorted order.
	for (Iterator itor1 = summaryDataList.iterator(); itor1.hasNext();) {
		String val = (String) itor1.next();
		Double aggVal = (Double) summaryDataMap.get(val);
		TimeSlicingChartValue sumVal = new TimeSlicingChartValue("value");
		if (!sumFunction.equalsIgnoreCase("SUM")) {
			Integer count = (Integer) summaryDataMapCount.get(val);
			if (count != null) denominator = count.doubleValue();
		}
		String upperLower = "";
		// Bounds are written only for forecast slices that have both an upper and a lower total,
		// divided by the same denominator as the value.
		if (isForecastedMap.get(val) != null) {
			Double u = (Double) summaryDataMapUpper.get(val);
			Double l = (Double) summaryDataMapLower.get(val);
			if (u != null && l != null) {
				double uv = u.doubleValue() / denominator;
				double lv = l.doubleValue() / denominator;
				sumVal.setHasForecast(true);
				sumVal.setUpperBound(uv);
				sumVal.setLowerBound(lv);
				if (summaryValFormatter != null) {
					sumVal.setUpperBoundFormatted(summaryValFormatter.format(new Double(uv)).trim());
					sumVal.setLowerBoundFormatted(summaryValFormatter.format(new Double(lv)).trim());
				} else {
					sumVal.setUpperBoundFormatted(Double.toString(uv));
					sumVal.setLowerBoundFormatted(Double.toString(lv));
				}
			}
		}
		// Every listed slice was seeded with 0.0, so each one writes an obs, with 0 when nothing
		// was added.
		if (aggVal != null) {
			double av = aggVal.doubleValue() / denominator;
			sumVal.setValue(av);
			if (summaryValFormatter != null) sumVal.setValueFormatted(summaryValFormatter.format(new Double(av)).trim());
			else sumVal.setValueFormatted(Double.toString(av));
			String dataLine = "<obs><slice>" + XML.escape(val) + "</slice>";
			dataLine += sumVal.toString() + "</obs>";
			summaryData.append(dataLine);
		}
		// forecastBegins marks the first forecast slice, and startSlice points one slice earlier.
		// For slices A, B, C with C first forecast, i is 2 and startSlice becomes "1". If the
		// first slice is forecast, startSlice stays "0".
		if (forecastBegins == null) {
			Boolean b = (Boolean) isForecastedMap.get(val);
			if (b == Boolean.TRUE) {
				forecastBegins = val;
				forecastStr = "forecastBegins=\"" + XML.escape(forecastBegins) + "\"";
				if (i > 0) startSlice = Integer.toString(i - 1);
			}
		}
		i++;
  	}
        summaryData.append("</summaryData>");
	  // Puts the root attributes together: locale, chart type, one series, optional target label,
	  // the format service URL under the dashboard root, axis formats, titles, default color,
	  // start slice and forecast start. The legend, range map, data and summary follow as child
	  // elements.
	  finalDataString =
	      "<animChart locale=\""+ctx.getLocale().toString()+"\""+
	      " type=\""+ chartType + "\""+
	      " numSeries=\"1\""+
	      targetLabelStr+" formatServiceUrl=\""+ctx.getDashboardRoot()+"formatService\" "+
	      axisFormatStr+" "+
	      titleStr+defaultDataColorStr+" "+
	      "startSlice=\"" + startSlice + "\" "+
	      forecastStr+">"+
	        "<legend visible=\""+XML.escape(showLegend)+"\">"+legendEntries+"</legend>"+
	        rangeMapStr +
	        data.toString() +
	        summaryData.toString() +
	      "</animChart>";
	// Carriage returns and line feeds from labels or messages become spaces, so the returned
	// string is one line.
	finalDataString = finalDataString.replaceAll("\r"," ");
	finalDataString = finalDataString.replaceAll("\n"," ");
		  return finalDataString;
	}

	/**
	 * Without a formatter it falls back to Double.toString, so 15.0 becomes "15.0".
	 */
	private String formatValue(SASFormat formatter, double value) {
		if (formatter == null) return Double.toString(value);
                return formatter.format(value).trim();
	}

	/**
	 * NUMERIC values return their Double value object, and DATE values return their SAS date
	 * number when a value is present. Any other type returns null, which callers treat as "not
	 * numeric".
	 */
	private Double getDoubleObject(TypedValue val) {
		Double d = null;
		if ("NUMERIC".equals(val.getType())) d = (Double) val.getValueObject();
		else if ("DATE".equals(val.getType())) {
			com.ralnoro.bi.dashboard.model.DateDataValueImpl dateVal = (com.ralnoro.bi.dashboard.model.DateDataValueImpl)val;
			if (val.getValueObject() != null) d = dateVal.getSasDate();
		}
		return d;
	}
	
	/**
	 * A null format, the none marker or "NONE" becomes "BEST"; any other format is passed to
	 * SasGraphicsUtil for checking.
	 */
	private String validateFormatString(String axisFormat) {
		if (axisFormat == null || axisFormat.equals("NONE_ID_123456789") || axisFormat.equals("NONE")) {
			return new String("BEST");
		}
		return SasGraphicsUtil.validateFormatString(axisFormat);
	}

}
