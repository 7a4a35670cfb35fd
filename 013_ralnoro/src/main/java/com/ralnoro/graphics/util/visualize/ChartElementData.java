/*
 * Holds the names and values that describe one chart element: group, subgroup and category values
 * as strings, and the response and color response as numbers, each paired with the name of the
 * variable it came from. Every field starts as null and stays null until its setter is called, and
 * setters store what they are given without checks.
 */
package com.ralnoro.graphics.util.visualize;

/**
 * This class holds data from the various elements of a chart.
 */
public class ChartElementData {
	
    /**
     * The variable names are kept apart from the values, so a value may be set while its name
     * stays null, or the reverse.
     */
    protected String groupVarName = null;
    protected String subgroupVarName = null;
    protected String categoryVarName = null;
    protected String responseVarName = null;
    protected String colorResponseVarName = null;
    
    protected String groupValue = null;
    protected String subgroupValue = null;
    protected String categoryValue = null;
    /**
     * Double rather than double, so null can mark a response that was never set.
     */
    protected Double responseValue = null;
    protected Double colorResponseValue = null;
    
    
    public void setGroupValue(String value) {
    	groupValue = value;
    }
    
    public void setSubgroupValue(String value) {
    	subgroupValue = value;
    }
    
    public void setCategoryValue(String value) {
    	categoryValue = value;
    }
    
    
    public void setResponseValue(Double value) {
    	responseValue = value;
    }
    
    public void setColorResponseValue(Double value) {
    	colorResponseValue = value;
    }
    
    public String getGroupValue() {
    	return groupValue;
    }
    
    public String getSubgroupValue() {
    	return subgroupValue;
    }
    
    public String getCategoryValue() {
    	return categoryValue;
    }
    
    
    /**
     * The result is declared as Object, but it is only ever a Double or null, so callers can cast
     * it to Double.
     */
    public Object getResponseValue() {
    	return responseValue;
    }
    
    public Object getColorResponseValue() {
    	return colorResponseValue;
    }
    
    public void setGroupVarName(String name) {
    	groupVarName = name;
    }
    
    public void setSubgroupVarName(String name) {
    	subgroupVarName = name;
    }
    
    public void setCategoryVarName(String name) {
    	categoryVarName = name;
    }
    
    
    public void setResponseVarName(String name) {
    	responseVarName = name;
    }
    
    public void setColorResponseVarName(String name) {
    	colorResponseVarName = name;
    }
    
    public String getGroupVarName() {
    	return groupVarName;
    }
    
    public String getSubgroupVarName() {
    	return subgroupVarName;
    }
    
    public String getCategoryVarName() {
    	return categoryVarName;
    }
    
    
    public String getResponseVarName() {
    	return responseVarName;
    }
    
    public String getColorResponseVarName() {
    	return colorResponseVarName;
    }
	
	
}
