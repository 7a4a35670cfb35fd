/*
 * Abstract chart base that keeps its color variable, group variable and their legend styles in the
 * ColorCityscape held by colorCityscape. Getters build a new wrapper (DependentVariable,
 * IndependentVariable, ContinuousColorLegendStyle or DiscreteColorLegendStyle) around the
 * cityscape's current value on every call and register this chart as a listener on it, so later
 * edits made through that wrapper arrive in propertyChange. Setters compare against the cityscape,
 * store the new value, refresh the matching summary entry, call updateViewer and then fire a
 * property change. Variable changes use UPDATE_ALL and legend changes use UPDATE_VISUALIZATION.
 * The group-value hotspot methods work on the cityscape field rather than colorCityscape.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.graphics.util.visualize.ColorCityscape;
import com.ralnoro.util.Util;

import java.awt.Font;
import java.beans.PropertyChangeEvent;

/**
 * The base class of graphs that color the graph surface by value.
 */
public abstract class Color extends RowColumn {
    
    static final long serialVersionUID = 6289097028819701960L;

    /**
     * Prefix passed with each key suffix to RB.getStringResource when this class looks up its
     * property descriptions.
     */
    public static final String RB_KEY = "Color.";  //$NON-NLS-1$

    /**
     * The color, group, legend, clicked-value and variable-name methods, and propertyChange once
     * it matches a source type, dereference this without a null check. A subclass must assign it
     * before any of them run.
     */
    protected ColorCityscape colorCityscape; // must be set by subclasses

    /**
     * 
     * Returns an ExtendedBeanInfo describing this class. Only properties
     * which are unique to this class should be listed.  Properties declared
     * by superclasses should not be included. 
     */
     public static ExtendedBeanInfo getExtendedBeanInfo() {
		     
		// Each entry lists name/value pairs for one property. colorVariable and colorLegendStyle
		// get localized descriptions, while the four group-related properties are only marked
		// Hidden.
		String[][][] propertyMetadata = {
		   {{ "Name", "colorVariable" }, //$NON-NLS-1$ //$NON-NLS-2$
		    { "Short description", RB.getStringResource(RB_KEY, "colorVariable.spd.txt") }, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 
		    { "Description", RB.getStringResource(RB_KEY, "colorVariable.pd.txt") } }, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 
		   {{ "Name", "colorLegendStyle" }, //$NON-NLS-1$ //$NON-NLS-2$
		    { "Short description", RB.getStringResource(RB_KEY, "colorLegendStyle.spd.txt") }, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 
		    { "Description", RB.getStringResource(RB_KEY, "colorLegendStyle.pd.txt") } }, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 
		   {{ "Name", "groupVariable" }, //$NON-NLS-1$ //$NON-NLS-2$
		    { "Hidden", "true" } }, //$NON-NLS-1$ //$NON-NLS-2$
			{{ "Name", "groupLegendStyle" }, //$NON-NLS-1$ //$NON-NLS-2$
			 { "Hidden", "true" } }, //$NON-NLS-1$ //$NON-NLS-2$
			{{ "Name", "groupValueHotspotsEnabled" }, //$NON-NLS-1$ //$NON-NLS-2$
		     { "Hidden", "true" } }, //$NON-NLS-1$ //$NON-NLS-2$
			{{ "Name", "groupValueHotspots" }, //$NON-NLS-1$ //$NON-NLS-2$
			 { "Hidden", "true" } }  //$NON-NLS-1$ //$NON-NLS-2$
    	};

         ExtendedBeanInfo ebi = new ExtendedBeanInfo();
         ebi.defaultInputPropertyName = ""; //$NON-NLS-1$
         ebi.defaultOutputPropertyName = ""; //$NON-NLS-1$
         ebi.propertyMetadata = propertyMetadata;
         return ebi;
     }

    /**
     * Handles events from wrappers handed out by the getters. It acts only when the wrapper's
     * underlying object equals the one colorCityscape holds now, so a wrapper obtained before a
     * setter replaced that object is ignored here. Matching events refresh the viewer and are
     * re-fired under this chart's property name, with null as the old value and the wrapper as the
     * new value.
     */
    public void propertyChange(PropertyChangeEvent pce) {
	      String propertyName = pce.getPropertyName();
        
          // Events without a property name return before super.propertyChange sees them.
          if (propertyName == null)
	         return;

          Object source = pce.getSource();
          if (source instanceof ContinuousColorLegendStyle) {
			 LegendStyle legend = (LegendStyle)source;
			 // Continuous styles are checked against the color legend and discrete styles against
			 // the group legend; a legend change only needs UPDATE_VISUALIZATION.
			 if (Util.equal(legend.legendStyle, colorCityscape.getColorLegendStyle())) {
			 	updateViewer(UPDATE_VISUALIZATION);
				firePropertyChange("colorLegendStyle", null, source); //$NON-NLS-1$
			 }
	      }
		  else if (source instanceof DiscreteColorLegendStyle) { 
			 LegendStyle legend = (LegendStyle)source;
			 if (Util.equal(legend.legendStyle, colorCityscape.getGroupLegendStyle())) {
			 	updateViewer(UPDATE_VISUALIZATION);
		    	firePropertyChange("groupLegendStyle", null, source); //$NON-NLS-1$
			 }
	      }
	      else if (source instanceof DependentVariable) {
			 Variable variable = (Variable)source;
			 if (Util.equal(variable.getVariable(), colorCityscape.getColorVariable())) {
			 	// The summary entry is refreshed with the variable's current name, so a rename
			 	// through the wrapper shows up in the summary before the full update.
			 	setSummaryVariable("ResponseColor", variable.getName()); //$NON-NLS-1$
			    updateViewer(UPDATE_ALL);
		    	firePropertyChange("colorVariable", null, source); //$NON-NLS-1$
			 }
	     }
	     else if (source instanceof IndependentVariable) {
			 Variable variable = (Variable)source;
			 if (Util.equal(variable.getVariable(), colorCityscape.getGroupVariable())) {
				setSummaryVariable("Group", variable.getName()); //$NON-NLS-1$
			 	updateViewer(UPDATE_ALL);
		    	firePropertyChange("groupVariable", null, source); //$NON-NLS-1$
			 }
	     }  

         // Runs for every named event, handled above or not, so RowColumn still sees the change.
         super.propertyChange(pce);
  	}

    /** Returns the color variable. 
      * @return the color variable.
      */
    public DependentVariable getColorVariable() {

        // Each call returns a distinct wrapper around the same cityscape variable; no wrapper is
        // made when the cityscape has no color variable.
        com.ralnoro.graphics.util.visualize.DependentVariable v = colorCityscape.getColorVariable();
        DependentVariable colorVariable;
        if (v == null)  {
            colorVariable = null;
        } else {
            colorVariable = new DependentVariable();
		    colorVariable.setDependentVariable(v);
			colorVariable.addPropertyChangeListener(this);
        }
        return (colorVariable);
    }

    /**
     * The old value is a wrapper built before the change and has no listener attached. Passing
     * null clears the variable with no equality check, so clearing an already empty variable still
     * runs UPDATE_ALL and fires with both values null. The ResponseColor summary entry is only
     * written when a variable is set.
     */
    public void setColorVariable(DependentVariable colorVariable) {
        DependentVariable oldValue;
        
        com.ralnoro.graphics.util.visualize.DependentVariable v = colorCityscape.getColorVariable();
        if (v == null) {
            oldValue = null;
        } else {
            oldValue = new DependentVariable();
		    oldValue.setDependentVariable(v);
    	}

        if (colorVariable == null) {
            colorCityscape.setColorVariable(null);
        } else {
            
            // Setting the variable the cityscape already holds returns before any update or event.
            if (Util.equal(colorVariable.getVariable(), colorCityscape.getColorVariable())) 
                return;

            colorCityscape.setColorVariable(colorVariable.getDependentVariable());
            setSummaryVariable("ResponseColor", colorVariable.getName()); //$NON-NLS-1$
        }

    	updateViewer(UPDATE_ALL);
   		firePropertyChange("colorVariable", oldValue, colorVariable); //$NON-NLS-1$
    }

    /**
     * A new wrapper around the cityscape's current color legend style on each call;
     * setForegroundColor and setFont edit legend text through it.
     */
    public ContinuousColorLegendStyle getColorLegendStyle() {
		ContinuousColorLegendStyle colorLegendStyle = new ContinuousColorLegendStyle();
		colorLegendStyle.setLegendStyle(colorCityscape.getColorLegendStyle());
		colorLegendStyle.addPropertyChangeListener(this);
        return (colorLegendStyle);
    }

    /** Sets the color legend style for this plot.  
     *  @param colorLegendStyle a ContinuousColorLegendStyle object that describes the style
     *  of the color legend in the plot.
     *  @see ContinuousColorLegendStyle
     */
	public void setColorLegendStyle(ContinuousColorLegendStyle colorLegendStyle) {
        // A null argument, or a style equal to the current one, returns with no update and no
        // event.
        if (colorLegendStyle == null || Util.equal(colorLegendStyle.getLegendStyle(), colorCityscape.getColorLegendStyle())) 
        	return;

		// Snapshot of the previous style, taken before the cityscape is given the new one, for the
		// event's old value.
		ContinuousColorLegendStyle oldValue = new ContinuousColorLegendStyle();
	    oldValue.setLegendStyle(colorCityscape.getColorLegendStyle());
		colorCityscape.setColorLegendStyle(colorLegendStyle.getLegendStyle());

		updateViewer(UPDATE_VISUALIZATION);

        firePropertyChange("colorLegendStyle", oldValue, colorLegendStyle); //$NON-NLS-1$
    }

    /** Sets the foreground color of the graph (text and labels). 
     *  @param newColor The new foreground color of the graph 
     */
 
	public void setForegroundColor(java.awt.Color newColor) {
    	// Compares by reference with ==, so an equal but distinct Color object, such as a new
    	// Color(0, 0, 0) while the foreground is Color.black, still goes through and is reapplied
    	// to both legends.
    	if ((newColor == null) || (newColor == getForeground())) 
    	    return;

	   	// The graph's own foreground is set first; the legend text is changed after it.
	   	super.setForegroundColor(newColor);

        // Update the color legend

    	TextStyle tempLabelStyle;
    	TextStyle tempValueStyle;
    
		// Label and value text of the color legend both take the new color. This method calls no
		// updateViewer and fires no event of its own for the legends.
		ContinuousColorLegendStyle tempColorLegendStyle = getColorLegendStyle();
		tempLabelStyle = tempColorLegendStyle.getLabelStyle();
		tempLabelStyle.setColor(newColor);
		tempValueStyle = tempColorLegendStyle.getValueStyle();
		tempValueStyle.setColor(newColor);

        // Update the group legend

        DiscreteColorLegendStyle tempGroupLegendStyle = getGroupLegendStyle();
		tempLabelStyle = tempGroupLegendStyle.getLabelStyle();
		tempLabelStyle.setColor(newColor);
		tempValueStyle = tempGroupLegendStyle.getValueStyle();
		tempValueStyle.setColor(newColor);

    }

    /** Sets the font for the graph.  
     * 
     *  @param newFont A Font object that describes the new graph font.
     */

	public void setFont(Font newFont) {

    	super.setFont(newFont);  // notice that we don't return if newFont == getFont() because the 
    		// group and color legend fonts could have changed without the super's font changing

		if (newFont == null) 
    	    return;

    	// Only bold, italic and family carry over to the legends; the font's size is not applied
    	// to legend text.
    	boolean isBold = newFont.isBold();
    	boolean isItalic = newFont.isItalic();
    	String fontFamily = newFont.getFamily();

	    // The family is cut at its first dot, so "Serif.plain" becomes "Serif"; a family name with
	    // no dot is kept whole.
	    int dotPlace = fontFamily.indexOf("."); //$NON-NLS-1$
    	if (dotPlace != -1) {
	    	fontFamily = fontFamily.substring(0, dotPlace);
    	}

    	TextStyle tempLabelStyle;
    	TextStyle tempValueStyle;
    
		// Label and value text of the color legend get the same three style settings.
		ContinuousColorLegendStyle tempColorLegendStyle = getColorLegendStyle();
		tempLabelStyle = tempColorLegendStyle.getLabelStyle();
		tempValueStyle = tempColorLegendStyle.getValueStyle();
		tempLabelStyle.setBold(isBold);
		tempLabelStyle.setItalic(isItalic);
	    tempLabelStyle.setFontFamily(fontFamily);
		tempValueStyle.setBold(isBold);
		tempValueStyle.setItalic(isItalic);
	    tempValueStyle.setFontFamily(fontFamily);

        // Update the group legend

        DiscreteColorLegendStyle tempGroupLegendStyle = getGroupLegendStyle();
		// The group legend gets the same bold, italic and family settings as the color legend.
		tempLabelStyle = tempGroupLegendStyle.getLabelStyle();
		tempValueStyle = tempGroupLegendStyle.getValueStyle();
		tempLabelStyle.setBold(isBold);
		tempLabelStyle.setItalic(isItalic);
	    tempLabelStyle.setFontFamily(fontFamily);
		tempValueStyle.setBold(isBold);
		tempValueStyle.setItalic(isItalic);
	    tempValueStyle.setFontFamily(fontFamily);
	}


    /** Returns the group variable.
      * @return the group variable.
      */
    public IndependentVariable getGroupVariable() {

        // Same pattern as getColorVariable, for the cityscape's group variable: a new
        // listener-registered wrapper on each call, or null when there is none.
        com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getGroupVariable();
        IndependentVariable groupVariable;
        
        if (v == null) {
            groupVariable = null;
        } else {
            groupVariable = new IndependentVariable();
		    groupVariable.setIndependentVariable(v);
			groupVariable.addPropertyChangeListener(this);
        }

        return (groupVariable);

    }

    /**
     * Mirrors setColorVariable: null clears with no equality check, the same variable returns
     * early, and a new one also updates the Group summary entry.
     */
    public void setGroupVariable(IndependentVariable groupVariable) {

        IndependentVariable oldValue;
        
        com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getGroupVariable();
        if (v == null) {
            oldValue = null;
        } else {
            oldValue = new IndependentVariable();
		    oldValue.setIndependentVariable(v);
    	}

        if (groupVariable == null) {
            colorCityscape.setGroupVariable(null);
        } else {
            
            if (Util.equal(groupVariable.getVariable(), colorCityscape.getGroupVariable())) 
                return;

            colorCityscape.setGroupVariable(groupVariable.getIndependentVariable());
			setSummaryVariable("Group", groupVariable.getName()); //$NON-NLS-1$
        }

    	updateViewer(UPDATE_ALL);
   		firePropertyChange("groupVariable", oldValue, groupVariable); //$NON-NLS-1$

    }

    
    /**
     * A new wrapper around the cityscape's current group legend style on each call, registered so
     * edits through it reach propertyChange.
     */
    public DiscreteColorLegendStyle getGroupLegendStyle() {
		DiscreteColorLegendStyle groupLegendStyle = new DiscreteColorLegendStyle();
	    groupLegendStyle.setLegendStyle(colorCityscape.getGroupLegendStyle());
		groupLegendStyle.addPropertyChangeListener(this);
        return (groupLegendStyle);
    }

    /** Sets the group legend style for this plot.  
     *  @param groupLegendStyle a DiscreteColorLegendStyle object that describes the style
     *  of the group legend in the plot.
     *  @see DiscreteColorLegendStyle
     */
	public void setGroupLegendStyle(DiscreteColorLegendStyle groupLegendStyle) {
        // Null or an equal style returns early; otherwise the previous style is wrapped as the old
        // value before the cityscape is changed.
        if (groupLegendStyle == null || Util.equal(groupLegendStyle.getLegendStyle(), colorCityscape.getGroupLegendStyle())) 
        	return;

		DiscreteColorLegendStyle oldValue = new DiscreteColorLegendStyle();
	    oldValue.setLegendStyle(colorCityscape.getGroupLegendStyle());
		colorCityscape.setGroupLegendStyle(groupLegendStyle.getLegendStyle());

		updateViewer(UPDATE_VISUALIZATION);

        firePropertyChange("groupLegendStyle", oldValue, groupLegendStyle); //$NON-NLS-1$
    }

    
    /**
     * The clicked-value getters all delegate to colorCityscape and pass the formatted flag through
     * unchanged.
     */
    public String getClickedRow(boolean formatted) {
    	return (colorCityscape.getClickedRow(formatted));
    }

    public String getClickedColumn(boolean formatted) {
    	return (colorCityscape.getClickedColumn(formatted));
    }

    public String getClickedHeight(boolean formatted) {
     	return (colorCityscape.getClickedHeight(formatted));
    }

    public String getClickedColor(boolean formatted) {
   		return (colorCityscape.getClickedColor(formatted));
    }

    public String getClickedGroup(boolean formatted) {
 		return (colorCityscape.getClickedGroup(formatted));
    }

	/**
	 * X maps to the cityscape's column variable; an empty string is returned when there is none.
	 */
	public String getXVariableName() {

		com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getColumnVariable();
        if (v == null)
    		return ("");  //$NON-NLS-1$
        
        return (v.getName());
	
    }

	/**
	 * The getter reports an empty string when no column variable exists, so passing an empty
	 * string in that state returns without creating one.
	 */
	public void setXVariableName(String name) {

		String oldValue = getXVariableName();
	    
        if (Util.equal(name, oldValue))       				
	    	return;
	        
		com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getColumnVariable();
        
        // Keep the variable as much as we can

        if (v == null) {

			// With no column variable a new one is made carrying only the name. Otherwise the
			// existing one is renamed in place, keeping its other settings.
			v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
			v.setName(name);
 			colorCityscape.setColumnVariable(v);

       } else {

        	v.setName(name);
       
       }

		// The rename updates the Category summary entry before the full update and the event.
		setSummaryVariable("Category", name); //$NON-NLS-1$
    	updateViewer(UPDATE_ALL);
   		firePropertyChange("XVariableName", oldValue, name); //$NON-NLS-1$

	}


	/**
	 * Z maps to the cityscape's row variable; an empty string is returned when there is none.
	 */
	public String getZVariableName() {

		com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getRowVariable();
        if (v == null)
    		return ("");  //$NON-NLS-1$
        
        return (v.getName());
	
    }
    
	/**
	 * Same steps as setXVariableName, applied to the row variable.
	 */
	public void setZVariableName(String name) {

		String oldValue = getZVariableName();
	    
        if (Util.equal(name, oldValue))       				
	    	return;
	        
		com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getRowVariable();
        
        // Keep the variable as much as we can

        if (v == null) {

			v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
			v.setName(name);
 			colorCityscape.setRowVariable(v);

       } else {

        	v.setName(name);
       
       }


    	// Unlike the other name setters, no summary entry is written for the row variable.
    	updateViewer(UPDATE_ALL);
   		firePropertyChange("ZVariableName", oldValue, name); //$NON-NLS-1$

	}

	/**
	 * Reads the name straight from the cityscape's color variable without building a wrapper.
	 */
	public String getResponseColorVariableName() {

		com.ralnoro.graphics.util.visualize.DependentVariable v = colorCityscape.getColorVariable();
        if (v == null)
    		return ("");  //$NON-NLS-1$
        
        return (v.getName());
	
	}

	public void setResponseColorVariableName(String name) {
		String oldValue = getResponseColorVariableName();
	    
        if (Util.equal(name, oldValue))       				
	    	return;
	        
		com.ralnoro.graphics.util.visualize.DependentVariable v = colorCityscape.getColorVariable();
        
        // Keep the variable as much as we can

        if (v == null) {
            
            // A new DependentVariable carrying only the name is created when the cityscape has
            // none.
            v = new com.ralnoro.graphics.util.visualize.DependentVariable();
            v.setName(name);
            colorCityscape.setColorVariable(v);
            
		} else {

            v.setName(name);
        
		}
        
		setSummaryVariable("ResponseColor", name); //$NON-NLS-1$

    	updateViewer(UPDATE_ALL);
   		// Fires under responseColorVariableName, not colorVariable, so listeners on colorVariable
   		// get no event for a rename.
   		firePropertyChange("responseColorVariableName", oldValue, name); //$NON-NLS-1$

	}

	/**
	 * Reads the group variable's name, or an empty string when there is none.
	 */
	public String getGroupVariableName() {

		com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getGroupVariable();
        if (v == null)
    		return ("");  //$NON-NLS-1$
        
        return (v.getName());
	
	}

	/**
	 * Renames the group variable in place, or creates one holding only the name, then updates the
	 * Group summary entry.
	 */
	public void setGroupVariableName(String name) {
		String oldValue = getGroupVariableName();
	    
        if (Util.equal(name, oldValue))       				
	    	return;
	        
		com.ralnoro.graphics.util.visualize.IndependentVariable v = colorCityscape.getGroupVariable();
        
        // Keep the variable as much as we can

        if (v == null) {
            
            v = new com.ralnoro.graphics.util.visualize.IndependentVariable();
            v.setName(name);
            colorCityscape.setGroupVariable(v);
            
		} else {

            v.setName(name);
        
		}
        
		setSummaryVariable("Group", name); //$NON-NLS-1$

    	updateViewer(UPDATE_ALL);
   		firePropertyChange("groupVariableName", oldValue, name); //$NON-NLS-1$

	}

    /**
     * The value is read back after setting, and the event fires only if that read-back differs
     * from the old value. If the cityscape keeps its previous state, nothing is fired.
     */
    public void setGroupValueHotspotsEnabled(boolean newValue) {
        boolean oldValue = isGroupValueHotspotsEnabled();
        
        cityscape.setGroupValueHotspotsEnabled(newValue);
        newValue = isGroupValueHotspotsEnabled();
        
        if (newValue != oldValue) 
            firePropertyChange("groupValueHotspotsEnabled",  //$NON-NLS-1$
                    new Boolean(oldValue), new Boolean(newValue)); 
    }

    public boolean isGroupValueHotspotsEnabled() {
        return (cityscape.isGroupValueHotspotsEnabled());
    }
    
    /**
     * Returns whatever array the cityscape returns, unchanged.
     */
    public Blob[] getGroupValueHotspots() {
        return (cityscape.getGroupValueHotspots());
    }

}
