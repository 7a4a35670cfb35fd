/*
 * Resolves a link parameter name to a string or typed value, taking it from one data point first.
 * The string lookup tries three sources in turn: the current data point's primary value or named
 * property, then the dashboard context, then a data point the indicator holds under that name. The
 * first non-null value wins and is trimmed. The typed lookup consults only the current data point.
 */
package com.ralnoro.bi.dashboard.link;

import com.ralnoro.bi.dashboard.context.DashboardContext;
import com.ralnoro.bi.dashboard.indicator.ClassifiedDataPoint;
import com.ralnoro.bi.dashboard.indicator.Indicator;
import com.ralnoro.bi.dashboard.indicator.IndicatorConfig;
import com.ralnoro.bi.dashboard.model.TypedValue;
import com.ralnoro.bi.dashboard.param.DashboardParam;
import com.ralnoro.bi.dashboard.param.TypedParamResolver;
import com.ralnoro.bi.dashboard.range.GaugeInfo;

public class LinkParamResolverImpl implements TypedParamResolver
{
    private ClassifiedDataPoint currentDp;
    private Indicator indicator;
    private DashboardContext context;
    private IndicatorConfig config;

    public LinkParamResolverImpl(ClassifiedDataPoint currentDp, GaugeInfo gaugeInfo, Indicator indicator, DashboardContext context)
    {
        this.currentDp = currentDp;
    	this.indicator = indicator;
    	this.context = context;
    	this.config = config;
    }

    public String resolveParameter(DashboardParam dParam)
    {
    	if (dParam == null) return null;
    	
    	return resolveParameter(dParam.getSourceLookup());
    }
    
    /**
     * Data-point properties shadow context parameters, and context parameters shadow indicator
     * data points. The result is null when no source yields a value.
     */
    public String resolveParameter(String param)
    {
    	String retVal = null;
    	
    	TypedValue val = resolveParameterFromDataPoint(param, currentDp);
    	if (val != null) {
    		// DATE values give their display label instead of the raw object text.
    		if ("DATE".equals(val.getType())) {
    			retVal = val.getValueLabel();
    		} else {
    			retVal = val.getValueObjectAsString();
    		}
    	}
    	
    	// The context is asked only when the data point gave nothing.
    	if (retVal == null && context != null) {
    		retVal = context.resolveParameter(param);
    	}
    	
    	if (retVal == null && indicator != null) {
    		ClassifiedDataPoint dp = indicator.getDataPoint(param);
    		if (dp != null) {
    			val = dp.getValue();
        		if ("DATE".equals(val.getType())) {
        			retVal = val.getValueLabel();
        		} else {
        			retVal = val.getValueObjectAsString();
       			
        		}
    		}
    	}
    	// Trimming is applied whichever source supplied the value.
    	return retVal != null ? retVal.trim() : null;
    }

    public TypedValue resolveParameterAsTypedValue(DashboardParam dParam)
    {
    	return resolveParameterAsTypedValue(dParam.getSourceLookup());
    }
    
    /**
     * Unlike the string form, this has no context or indicator fallback, so it may return null
     * where the string form finds a value.
     */
    public TypedValue resolveParameterAsTypedValue(String param)
    {
    	return resolveParameterFromDataPoint(param, currentDp);
    }
    
    /**
     * A null param gives null. A null data point also gives null. "VALUE" in any case, with
     * surrounding spaces ignored, maps to the primary property. If that property is null, the
     * lookup falls through to a property literally named "VALUE".
     */
    private TypedValue resolveParameterFromDataPoint(String param, ClassifiedDataPoint someDp) {
    	TypedValue retVal = null;

    	if (param == null) return null;

    	// get the value from this data range
    	param = param.trim();
    	if (param.equalsIgnoreCase("VALUE")) {
    		retVal = (someDp != null ? someDp.getPrimaryProperty() : null);
    		if (retVal != null) return retVal; 		
    	}

    	// get the property value if matches
    	TypedValue val = someDp != null ? someDp.getProperty(param) : null;
    	return val;

    }


}
