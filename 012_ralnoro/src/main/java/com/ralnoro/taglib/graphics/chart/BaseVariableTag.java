/*
 * Tag handler that maps name, label and display attributes onto a chart Variable. doStartTag
 * chooses Variable as the wrapped class unless one is already set, then defers to BaseBodyTag.
 * applyAttributes casts the wrapped object and calls a setter only for attributes that were
 * supplied, leaving the Variable's own values for the rest.
 */
package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.Variable;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

public class BaseVariableTag extends BaseBodyTag {
  private String  name;
  private String  label;
  private String  userLabel;
  private Integer index;
  private Boolean automatic;
  private Boolean hideLabel;
  
  protected Variable variable;
  
  protected void initialize(boolean includeAttributes) {
    super.initialize(includeAttributes);
    if (includeAttributes)
    {
      this.name       = null;
      this.label      = null;
      this.userLabel  = null;
      this.index      = null;
      this.automatic  = null;
      this.hideLabel  = null;
    }
    this.variable   = null;
  }
  
  public void setName(String name)
  {
    this.name = name;
  }
  
  public String getName()
  {
    return name;
  }
  
  public void setLabel(String label)
  {
    this.label = label;
  }
  
  public String getLabel()
  {
    return label;
  }
  
  public void setUserLabel(String userLabel)
  {
    this.userLabel = userLabel;
  }
  
  public String getUserLabel()
  {
    return userLabel;
  }
  
  public void setIndex(int index)
  {
    this.index = new Integer(index);
  }
  
  public int getIndex()
  {
    // -2 marks an unset index for callers of the getter. applyAttributes never forwards it,
    // because it only calls setIndex when the field is non-null.
    return (index != null) ? index.intValue() : -2;
  }
  
  public void setAutomatic(boolean automatic)
  {
    this.automatic = automatic?Boolean.TRUE:Boolean.FALSE;
  }
  
  public boolean isAutomatic()
  {
    // Unlike the other boolean getters, this one defaults to true when the attribute is absent,
    // yet nothing is sent to the Variable in that case.
    return (automatic!=null)?automatic.booleanValue():true;
  }
  
  public void setHideLabel(boolean hideLabel)
  {
    this.hideLabel = hideLabel?Boolean.TRUE:Boolean.FALSE;
  }
  
  public boolean isHideLabel()
  {
    return (hideLabel!=null)?hideLabel.booleanValue():false;
  }

  protected void applyAttributes() throws JspException
  {
    super.applyAttributes();
    
    variable = (Variable)getWrappedObject();
    
    if (hideLabel!=null) {
      variable.setHideLabel(hideLabel.booleanValue());
    }
    if (automatic!=null) {
      variable.setAutomatic(automatic.booleanValue());
    }
    if (name!=null) {
      variable.setName(name);
    }
    if (label!=null) {
      variable.setLabel(label);
    }
    if (userLabel!=null) {
      variable.setUserLabel(userLabel);
    }
    if (index!=null) {
      variable.setIndex(index.intValue());
    }
  }
  
  public int doStartTag()  throws JspException
  {
    // Any exception from the parent's doStartTag, including a JspException, is rewrapped as a new
    // JspException whose message is the original's toString text.
    try
    {
      if(getWrappedClassName() == null)
      {
        setWrappedClassName("com.ralnoro.graphics.chart.Variable");
      }
  
      super.doStartTag();
  
      return BodyTag.EVAL_BODY_BUFFERED;
    }
    catch (Exception  ex)
    { throw new JspException(ex.toString());
    }
  }
}
