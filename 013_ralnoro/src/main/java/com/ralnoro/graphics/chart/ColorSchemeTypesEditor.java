/*
 * Gives the generic enum editor the ColorSchemeTypes key prefix, the shared resource bundle and
 * the first constant to list.
 */
package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

public class ColorSchemeTypesEditor extends com.ralnoro.util.Enum.Editor 
{
    public String classKey() {
        return "ColorSchemeTypes.";
    }
    public ResourceBundle resources() 
    {
        return(RB.getResources());
    }
    
    public com.ralnoro.util.Enum first() 
    {
	    return(ColorSchemeTypes.getFirst());
    }
}
