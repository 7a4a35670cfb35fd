/*
 * Tag handler that configures an OverlayHeightVariable from two optional page attributes, on top
 * of the dependent-variable tag it extends. doStartTag picks OverlayHeightVariable as the wrapped
 * class unless one is already set, then hands off to the parent. applyAttributes casts the wrapped
 * object and copies over only the attributes that were given.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.OverlayChartTypes;
import com.ralnoro.graphics.chart.OverlayHeightVariable;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

public class BaseOverlayHeightVariableTag extends BaseDependentVariableTag {
  private String  overlayType;
  /**
   * Boxed so that null means the attribute was never set. getOverlayScale reports 1 in that case,
   * but applyAttributes then leaves the overlay axis untouched.
   */
  private Integer overlayScale;  

  protected OverlayHeightVariable overlayHeightVariable;  
  
  protected void initialize(boolean includeAttributes) {
    super.initialize(includeAttributes);
    if (includeAttributes)
    {
      this.overlayType         = null;
      this.overlayScale        = null;
    }
    this.overlayHeightVariable = null;
  }
  
  public void setOverlayType(String overlayType)
  {
    this.overlayType = overlayType;
  }
  
  public String getOverlayType()
  {
    return overlayType;
  }
  
  public void setOverlayScale(int overlayScale)
  {
    this.overlayScale = new Integer(overlayScale);
  }
  
  public int getOverlayScale()
  {
    return (overlayScale!=null)?overlayScale.intValue():1;
  }

  protected void applyAttributes() throws JspException
  {
    super.applyAttributes();
    
    overlayHeightVariable = (OverlayHeightVariable)getWrappedObject();
    
    if (overlayType!=null)
    {
      // Upper-casing means the attribute text is looked up in upper case, whatever case the page
      // used.
      OverlayChartTypes t = OverlayChartTypes.get(overlayType.toUpperCase());
      overlayHeightVariable.setOverlayType(t);
    }
    if (overlayScale!=null)
    {
      overlayHeightVariable.setOverlayAxis(overlayScale.intValue());
    }
  }
  
  public int doStartTag()  throws JspException
  {
    // Any exception raised inside is rethrown as a new JspException, including a JspException from
    // the parent's doStartTag. Its message is the original's toString text.
    try
    {
      if(getWrappedClassName() == null)
      {
        setWrappedClassName("com.ralnoro.graphics.chart.OverlayHeightVariable");
      }
  
      super.doStartTag();
  
      return BodyTag.EVAL_BODY_BUFFERED;
    }
    catch (Exception  ex)
    { throw new JspException(ex.toString());
    }
  }
}
