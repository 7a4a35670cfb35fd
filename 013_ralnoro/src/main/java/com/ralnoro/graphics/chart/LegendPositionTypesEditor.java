/*
 * Property editor for LegendPositionTypes that supplies its resource key prefix, the shared bundle
 * and the first constant, from which the list is walked.
 */
package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

public class LegendPositionTypesEditor extends com.ralnoro.util.Enum.Editor
    {
    // Returns the resource prefix key.
    public String classKey() 
    	{ return("LegendPositionTypes."); }

    public ResourceBundle resources() 
    	{ return(RB.getResources()); }

    public com.ralnoro.util.Enum first()
		{ return(LegendPositionTypes.getFirst()); }

    }
