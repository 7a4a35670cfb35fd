package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.Color;
import com.ralnoro.graphics.chart.ContinuousColorLegendStyle;
import com.ralnoro.graphics.chart.DependentVariable;
import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.util.visualize.Blob;

/**
 * Common wrapper for color charts. Each property is forwarded to the Color chart object that was
 * passed in.
 */
public abstract class BaseColor extends BaseRowColumn {
    
	private Color color;
	
    /** Creates a new instance of BaseColor */
    public BaseColor(Object obj) {
        // obj must be a com.ralnoro.graphics.chart.Color, or the cast on the next line throws after
        // the superclass has been built.
        super( obj );
    	// This holds the same object the superclass holds, kept under its concrete type for
    	// delegation.
    	color = (Color) obj;
	}

    /**
     * Gets the common Color bean information
     * @return extended bean info for the color component
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
    	// The bean info comes from the graphics-layer Color class.
    	return Color.getExtendedBeanInfo();
	}
    /**
     * The variable used for coloring the bars. 
     * If not set the response variable is used
     * @return the current colorVariable for the color component
     */
    public DependentVariable getColorVariable() {
        return color.getColorVariable();
    }

    /**
     * The variable used for coloring the bars. 
     * If not set the response variable is used
     * @param colorVariable the colorVariable for the color component
     */
    public void setColorVariable(DependentVariable colorVariable) {
        // If this is not set, the response variable is used for coloring, so it takes precedence
        // over setResponseColorVariableName.
        color.setColorVariable(colorVariable);
    }
    
    /**
     * The colorLegendStyle for the the response color variable
     * @return the ColorLegendStyle for the color component
     */
    public ContinuousColorLegendStyle getColorLegendStyle() {
        return color.getColorLegendStyle();
    }
    
    /**
     * The foregroundColor used to draw
     * @param newColor newColor for the color component
     */
    public void setForegroundColor(java.awt.Color newColor) {
        // Only the Color chart receives this color, because the inherited chain is not called.
        color.setForegroundColor(newColor);
    }
    
    /**
     * The font used to display text
     * @param newFont - Font to be set
     */
    public void setFont(java.awt.Font newFont) {
        // Only the Color chart receives this font. The superclass setFont is not invoked.
        color.setFont(newFont);
    }
    
    /**
     * The colorLegendStyle for the the response color variable
     * @param colorLegendStyle the colorLegendStyle to set for the color component
     */
    public void setColorLegendStyle(ContinuousColorLegendStyle colorLegendStyle) {
        color.setColorLegendStyle(colorLegendStyle);
    }
    
    /**
     * The group variable used for coloring the response. 
     * @return the current groupVariable for the color component
     */
    public IndependentVariable getGroupVariable() {
        return color.getGroupVariable();
    }

    /**
     * The group variable used for coloring the response. 
     * @param groupVariable groupVariable for the color component
     */
    public void setGroupVariable(IndependentVariable groupVariable) {
        color.setGroupVariable(groupVariable);
    }
    
    /**
     * The groupLegendStyle for the the colorGroupVariable
     * @return the groupLegendStyle for the color component
     */
    public DiscreteColorLegendStyle getGroupLegendStyle() {
        return color.getGroupLegendStyle();
    }
    
    /**
     * The groupLegendStyle for the the colorGroupVariable
     * @param groupLegendStyle the groupLegendStyle to set for the color component
     */
    public void setGroupLegendStyle(DiscreteColorLegendStyle groupLegendStyle) {
        color.setGroupLegendStyle(groupLegendStyle);
    }
    
    /**
     * Returns the name of the variable currently set as the xcategory variable
     */
    public String getXVariableName() {
        return color.getXVariableName();
    }
    
    /**
     * Sets the variable filling the X role.
     *
     * @param name the name of the xvariable
     */
    public void setXVariableName(String name) {
        color.setXVariableName( name );
    }
        
    /**
     * Returns the name of the variable currently set as the Z variable
     */
    public String getZVariableName() {
        return color.getZVariableName();
    }

    /**
     * Sets the variable filling the Z role.
     *
     * @param name the name of the zvariable
     */    
    public void setZVariableName(String name) {
        color.setZVariableName(name);
    }
    
    /**
     * Returns the name of the variable assigned to the RESPCOLOR role
     */
    public String getResponseColorVariableName() {
        return color.getResponseColorVariableName();
    }
    
    /**
     * Sets the color response category
     * (only defaulted to if setColorVariable() does not set)
     * @param name the name of the RESPCOLOR variable
     */
    public void setResponseColorVariableName(String name) {
    	// This name is used only when setColorVariable has not supplied a variable.
    	color.setResponseColorVariableName(name);
    }
    
    /**
     * Returns the name of the group used to subset the data colors
     */
    public String getGroupVariableName() {
        return color.getGroupVariableName();
    }

    /**
     * Sets the group used to subset the data colors
     * @param name - the name of the GROUP= variable
     */    
    public void setGroupVariableName(String name) {
    	// The name selects the group used to subset the data colors. The IndependentVariable form
    	// is set separately through setGroupVariable.
    	color.setGroupVariableName(name);
    }
    
    
    
    /**
     * Enable or disable group value hotSpots
     * @param newValue true to enable hotSpots, false to disable
     */
    public void setGroupValueHotspotsEnabled( boolean newValue ) {
    	// This toggles group hotspots on the Color chart only. getGroupValueHotspots reflects the
    	// flag.
    	color.setGroupValueHotspotsEnabled(newValue);
    }
    

    /**
     * @return true if group value hotspots are enabled
     */
    public boolean isGroupValueHotspotsEnabled() {
    	return color.isGroupValueHotspotsEnabled();
    }
    
    /**
     * This method will return an array of <code>Blob</code>s for the specified 
     * hotspot mode
     * @return blobs an array of <code>Blob</code>s
     */
    public Blob[] getGroupValueHotspots() {
    	// The blobs come straight from the Color chart and reflect its last layout.
    	return color.getGroupValueHotspots();
    }

}
