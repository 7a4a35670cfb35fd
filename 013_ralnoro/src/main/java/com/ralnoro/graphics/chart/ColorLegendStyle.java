package com.ralnoro.graphics.chart;

import com.ralnoro.beans.ExtendedBeanInfo;

import java.io.Serializable;

public abstract class ColorLegendStyle extends LegendStyle implements Serializable {
    
    static final long serialVersionUID = -4973112640754432146L;

    public static final String RB_KEY = "ColorLegendStyle.";  //$NON-NLS-1$

    /** 
     *  
     * Returns an ExtendedBeanInfo describing this class.  Only properties
     * which are unique to this class should be listed.  Properties declared
     * by superclasses should not be included.
     *   
     * Note that the bean input and output feature is not enabled for 
     * this yet. 
     * @return an ExtendedBeanInfo describing this class
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
    
		String[][][] propertyMetadata = {
			{{ "Name", "automaticSize" },  //$NON-NLS-1$ //$NON-NLS-2$
			 { "Short description", RB.getStringResource(RB_KEY, "autoSize.spd.txt") }, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 
			 { "Description", RB.getStringResource(RB_KEY, "autoSize.pd.txt") } }, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 
			{{ "Name", "width" },  //$NON-NLS-1$ //$NON-NLS-2$
		     { "Short description", RB.getStringResource(RB_KEY, "width.spd.txt") }, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 
  		     { "Description", RB.getStringResource(RB_KEY, "width.pd.txt") } }, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 
			{{ "Name", "height" },  //$NON-NLS-1$ //$NON-NLS-2$
  		     { "Short description", RB.getStringResource(RB_KEY, "height.spd.txt") }, //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 
 		     { "Description", RB.getStringResource(RB_KEY, "height.pd.txt") } } //$NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-3$ 
		};

		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = ""; //$NON-NLS-1$
		ebi.defaultOutputPropertyName = ""; //$NON-NLS-1$
		ebi.propertyMetadata = propertyMetadata;
		return ebi;

    }

  /**
    * Constructs a ColorLegendStyle object with the default properties.  This
    * constructor is provided as a convenience for use as a builder block.
    */
	public ColorLegendStyle() {
		legendStyle = new com.ralnoro.graphics.util.visualize.ColorLegendStyle();
	}


  /**
    * Constructs a ColorLegendStyle object based on an existing 
    * ColorLegendStyle object.
    * 
    * @param styleIn   The ColorLegendStyle from which properties should be
    *                  copied.
    */
    public ColorLegendStyle(ColorLegendStyle styleIn) {
    	// Copies the underlying style, so changes through either object stay with that object.
    	legendStyle = new com.ralnoro.graphics.util.visualize.ColorLegendStyle((com.ralnoro.graphics.util.visualize.ColorLegendStyle)styleIn.legendStyle);
	}

    public boolean isAutomaticSize(){

		// Only works while legendStyle holds the visualize ColorLegendStyle set by the
		// constructors; another type fails this cast.
		return (((com.ralnoro.graphics.util.visualize.ColorLegendStyle)legendStyle).isDefaultSize());

    }

    public void setAutomaticSize(boolean autoSize) {

		boolean oldValue = isAutomaticSize();
		
		if (autoSize == oldValue)
			return;
		
		((com.ralnoro.graphics.util.visualize.ColorLegendStyle)legendStyle).setDefaultSize(autoSize);

		firePropertyChange("automaticSize", new Boolean(oldValue), new Boolean(autoSize));  //$NON-NLS-1$

    }


    public double getWidth() {

		return (((com.ralnoro.graphics.util.visualize.ColorLegendStyle)legendStyle).getWidth());

	}
	
    public void setWidth(double width) {

		double oldValue = getWidth();
		
		// Equal values return before the range check, so an unchanged value never throws.
		if (width == oldValue) 
			return;
		
		// Width is a fraction between 0 and 1 inclusive; for example 0.25 is accepted and 1.5
		// throws.
		if ((width < 0) || (width > 1))
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "width.ex.txt")); //$NON-NLS-1$
			
		((com.ralnoro.graphics.util.visualize.ColorLegendStyle)legendStyle).setWidth(width);

		firePropertyChange("width", new Double(oldValue), new Double(width)); //$NON-NLS-1$

	}
	
	 public double getHeight() {

		return (((com.ralnoro.graphics.util.visualize.ColorLegendStyle)legendStyle).getHeight());

	}

    public void setHeight(double height) {

		double oldValue = getHeight();
		
		if (height == oldValue) 
			return;
		
		// Height takes the same 0 to 1 range as width.
		if ((height < 0 ) || (height > 1))
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "height.ex.txt")); //$NON-NLS-1$
			
		((com.ralnoro.graphics.util.visualize.ColorLegendStyle)legendStyle).setHeight(height);

		firePropertyChange("height", new Double(oldValue), new Double(height)); //$NON-NLS-1$

	}
	
    /**
     * Adds size and automatic-size checks to the superclass comparison; no hashCode is shown here
     * alongside it.
     */
    public boolean equals(Object obj) {

        if (!super.equals(obj))
			return false;

		if (!(obj instanceof ColorLegendStyle))
            return false;
        
        ColorLegendStyle c = (ColorLegendStyle)obj;

		if ((isAutomaticSize() != c.isAutomaticSize()) ||
			 (getWidth() != c.getWidth()) ||
		 	 (getHeight() != c.getHeight()))
			return false;
			
		return true;
    }


}
