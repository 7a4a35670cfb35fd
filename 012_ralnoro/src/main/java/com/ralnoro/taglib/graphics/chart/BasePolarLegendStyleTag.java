/*
 * Tag handler that fills in the polar-specific settings of a PolarLegendStyle, on top of what the
 * legend-style tag it extends already applies. doStartTag defaults the wrapped class to
 * PolarLegendStyle. applyAttributes casts the wrapped object and pushes startAngle and
 * polarPosition only when each was set.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.PolarLegendPositionTypes;
import com.ralnoro.graphics.chart.PolarLegendStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

public class BasePolarLegendStyleTag extends BaseLegendStyleTag {
    private PolarLegendStyle underlyingObject; 
    private String     polarPosition;
    private Double     startAngle;
    
    /**
     * Attribute fields are cleared only when includeAttributes is true. The cached
     * underlyingObject is dropped on every call, so the next applyAttributes re-reads it from
     * getWrappedObject.
     */
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);
        if (includeAttributes)
        {
            this.polarPosition       = null;
            this.startAngle          = null;
        }
        this.underlyingObject  = null;
    }
    
    public void setStartAngle(double startAngle)
    {
        this.startAngle = new Double(startAngle);
    }
    
    public double getStartAngle()
    {
        return startAngle.doubleValue();
    }
    
    public void setPolarPosition(String polarPosition)
    {
        this.polarPosition = polarPosition;
    }
    
    public String getPolarPosition()
    {
        return polarPosition;
    }
    
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();
        
        underlyingObject = (PolarLegendStyle)getWrappedObject();
        
        if (startAngle != null) {
            underlyingObject.setStartAngle(startAngle.doubleValue());
        }
        if (polarPosition != null) {
            // The position text is upper-cased before lookup, so its case on the page does not
            // matter.
            PolarLegendPositionTypes p = PolarLegendPositionTypes.get(polarPosition.toUpperCase());  
            underlyingObject.setPolarPosition(p);      
        }
        
    }
    
    public int doStartTag()  throws JspException
    {
        if(getWrappedClassName() == null)
        {
            setWrappedClassName("com.ralnoro.graphics.chart.PolarLegendStyle");
        }
        
        super.doStartTag();
        
        return BodyTag.EVAL_BODY_BUFFERED;
    }
}
