/*
 * Property editor for JoinTypes that supplies the resource key prefix, the shared bundle and the
 * head of the constant list.
 */
package com.ralnoro.graphics.chart;

import java.util.ResourceBundle;

public class JoinTypesEditor extends com.ralnoro.util.Enum.Editor
    {
    // Returns the resource prefix key.
    public String classKey() 
    	{ return("JoinTypes."); }

    public ResourceBundle resources() 
    	{ return(RB.getResources()); }

    public com.ralnoro.util.Enum first()
		{ return(JoinTypes.getFirst()); }

    }
