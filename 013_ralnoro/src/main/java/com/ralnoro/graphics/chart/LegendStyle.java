/*
 * Bean wrapper around a visualize LegendStyle delegate that exposes label and value text styles,
 * visibility and position. The style getters return new TextStyle wrappers around the delegate's
 * objects and register this bean as their listener. Edits made through those wrappers therefore
 * come back through propertyChange and are re-fired as labelStyle or valueStyle. The setters
 * ignore null or equal input, store the new value in the delegate and then fire a change event.
 */
package com.ralnoro.graphics.chart;

import com.ralnoro.Component;
import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.util.Util;

import java.beans.PropertyChangeEvent;
import java.io.Serializable;

/**
 * A style definition for the legend associated with this chart element.
 */
public class LegendStyle  extends Component implements Serializable 
    {
    static final long serialVersionUID = -4973112640754432146L;
    public static final String RB_KEY = "LegendStyle.";
	/**
	 * Every property is read from and written to this delegate. Nothing is cached in this bean.
	 */
	protected com.ralnoro.graphics.util.visualize.LegendStyle legendStyle;

    public static ExtendedBeanInfo getExtendedBeanInfo() 
    	{
		String[][][] propertyMetadata = new String[][][]
			{
			{{"Name", "labelStyle"}, {"Short description", RB.getStringResource(RB_KEY, "labelStyle.spd.txt")},
									 {"Description", RB.getStringResource(RB_KEY, "labelStyle.pd.txt")}},
			{{"Name", "valueStyle"}, {"Short description", RB.getStringResource(RB_KEY, "valueStyle.spd.txt")},
									 {"Description", RB.getStringResource(RB_KEY, "valueStyle.pd.txt")}},
			{{"Name", "visible"}, {"Short description", RB.getStringResource(RB_KEY, "visible.spd.txt")},
				   				  {"Description", RB.getStringResource(RB_KEY, "visible.pd.txt")}},
			{{"Name", "position"}, {"Short description", RB.getStringResource(RB_KEY, "position.spd.txt")},
								   {"Description", RB.getStringResource(RB_KEY, "position.pd.txt")}}
			};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
		}

	public LegendStyle()
		{
		// Each new default instance gets its own fresh delegate.
		legendStyle = new com.ralnoro.graphics.util.visualize.LegendStyle();
		}

    public LegendStyle(LegendStyle styleIn)
		{
		// The reference is shared, not copied, so changes made through either wrapper are seen by
		// both. A null styleIn throws NullPointerException.
		legendStyle = styleIn.legendStyle;
		}

    public void propertyChange(PropertyChangeEvent pce) 
    	{
		// Only TextStyle sources are handled. A source whose wrapped style is the current label
		// style is reported as labelStyle. Any other TextStyle, including one not wrapping the
		// value style, is reported as valueStyle. The old value is null.
		Object source = pce.getSource();
		if (source instanceof TextStyle)
     		{
			TextStyle style = (TextStyle) source;
			if (Util.equal(style.textStyle, legendStyle.getLabelStyle()) == true)
				firePropertyChange("labelStyle", null, source);
			else
				firePropertyChange("valueStyle", null, source);
     		}
    	}

	/**
	 * The TextStyle for the label text.
	 */
	public TextStyle getLabelStyle()
		{
		// Each call creates a new wrapper and adds this bean as a listener on it, so repeated
		// calls register it again each time.
		TextStyle textStyle = new TextStyle(legendStyle.getLabelStyle());
		textStyle.addPropertyChangeListener(this);
		return(textStyle);
		} 

	public void setLabelStyle(TextStyle ts)
		{
		if ((ts == null) ||
			(Util.equal(ts.textStyle, legendStyle.getLabelStyle()) == true))
			return;
		// The old value is wrapped before the delegate is changed, so the event carries the
		// previous style object.
		TextStyle oldValue = new TextStyle(legendStyle.getLabelStyle());
		legendStyle.setLabelStyle(ts.textStyle);
		firePropertyChange("labelStyle", oldValue, ts);
		} // end method setLabelStyle

	/**
	 * The TextStyle for the value text.
	 */
	public TextStyle getValueStyle()
		{
		TextStyle textStyle = new TextStyle(legendStyle.getValueStyle());
		textStyle.addPropertyChangeListener(this);
		return(textStyle);	
		} // end getValueStyle

	public void setValueStyle(TextStyle ts)
		{
		if ((ts == null) ||
			(Util.equal(ts.textStyle, legendStyle.getValueStyle()) == true))
			return;
		// As with the label style, the previous style is captured before the delegate is replaced.
		TextStyle oldValue = new TextStyle(legendStyle.getValueStyle());
		legendStyle.setValueStyle(ts.textStyle);
		firePropertyChange("valueStyle", oldValue, ts);
		} // end method setValueStyle

	public boolean isVisible()
		{ return(legendStyle.getVisible()); }

	public void setVisible(boolean visible)
		{ 
		boolean oldValue = isVisible();
		// No event fires when the visibility already matches.
		if (visible == oldValue)
			return;
		legendStyle.setVisible(visible);
		firePropertyChange("visible", new Boolean(oldValue), new Boolean(visible)); 
		}

	/**
	 * The position of the legend relative to the rest of the
	 * viewer elements.
	 */
	public LegendPositionTypes getPosition()
		{ return(LegendPositionTypes.getEnum(legendStyle.getPosition())); }

	public void setPosition(LegendPositionTypes position)
		{
		// Positions are compared by int value, and a null position throws NullPointerException.
		if (position.getValue() == legendStyle.getPosition())
			return;
		LegendPositionTypes oldValue = getPosition();
		legendStyle.setPosition(position.getValue());
		firePropertyChange("position", oldValue, position);
		}

    public boolean equals(Object obj) 
    	{
    	if (this == obj)
    		return(true);
    	if (obj instanceof LegendStyle == false)
    		return(false);
    	LegendStyle other = (LegendStyle) obj;
    	// Both text styles are compared through fresh wrappers from the getters, which also
    	// register this bean and the other as listeners. Visibility and position are then
    	// compared, with the position compared by its int value.
    	if ((getLabelStyle().equals(other.getLabelStyle()) == false) ||
    		(getValueStyle().equals(other.getValueStyle()) == false) ||
    		(isVisible() != other.isVisible()) ||
    		(getPosition().getValue() != other.getPosition().getValue()))
    		return(false);
    	return(true);
    	}
    
    } // end class LegendStyle
