/*
 * Collects combination-chart settings from tag attributes and copies each one that was set onto
 * the wrapped chart bean. When no wrapped class name was given, doStartTag builds one from the
 * render type and then hands over to BaseChartTag.doStartTag. applyAttributes lets the superclass
 * apply its attributes, casts the wrapped object to BaseCombination and keeps it in
 * underlyingObject. It then calls a setter for each non-null field, converting the backplane color
 * string to a Color. Numbers and flags are boxed so that null can mean "not given".
 */
package com.ralnoro.taglib.servlet.beans.graphics;

import com.ralnoro.servlet.beans.graphics.BaseCombination;
import com.ralnoro.util.transforms.StringToColorTransform;

import java.awt.Color;

import javax.servlet.jsp.JspException;

public class CombinationTag extends BaseChartTag
{
  /**
   * Boxed types let null stand for an attribute the page did not set; applyAttributes skips those,
   * leaving the chart's own value.
   */
  private Boolean   backplaneVisible;
  private Boolean   absoluteSize;
  private Boolean   subsetDataMode;
  private String    backplaneColor;
  private String    leftUserHeightLabel;
  private String    rightUserHeightLabel;
  private Integer   absoluteMarkerSize;
  private Integer   absoluteJoinSize;
  private Integer   leftAxisMappedValue;
  private Integer   rightAxisMappedValue;
  private Double    markerSize;
  private Double    lineSize;

  /**
   * The wrapped chart, cast once in applyAttributes and then used for every setter call there.
   */
  private BaseCombination underlyingObject;

  protected void initialize (boolean freeSaveAttrs)
  {
    super.initialize (freeSaveAttrs);

    if (freeSaveAttrs)
    {
      this.backplaneVisible      = null;
      this.absoluteSize          = null;
      this.subsetDataMode        = null;
      this.backplaneColor        = null;
      this.leftUserHeightLabel   = null;
      this.rightUserHeightLabel  = null;
      this.absoluteMarkerSize    = null;
      this.absoluteJoinSize      = null;
      this.leftAxisMappedValue   = null;
      this.rightAxisMappedValue  = null;
      this.markerSize            = null;
      this.lineSize              = null;
    }
    // Cleared whatever freeSaveAttrs is, so after a reset the handler no longer refers to the
    // earlier chart, while saved attribute values may remain.
    this.underlyingObject    = null;
  }

  public void setBackplaneVisible (boolean backplaneVisible)
  {
    this.backplaneVisible = ((backplaneVisible) ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isBackplaneVisible()
  {
    if (this.backplaneVisible != null)
      return this.backplaneVisible.booleanValue();
    else
      return false;
  }

  public void setAbsoluteSize (boolean absoluteSize)
  {
    this.absoluteSize = ((absoluteSize) ? Boolean.TRUE : Boolean.FALSE);
  }
  public boolean isAbsoluteSize()
  {
    if (this.absoluteSize != null)
      return this.absoluteSize.booleanValue();
    else
      return false;
  }
  /**
   * Sets to 'true' to build a new set of categories when using subgroups.
   * @param subsetDataMode The mode in which to have a new set of categories built
   *        for each group.
   */
  public void setSubsetDataMode (boolean subsetDataMode)
  {
    this.subsetDataMode = ((subsetDataMode) ? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Returns 'true' if subsetDataMode is to be set to true for all new charts.
   */
  public boolean isSubsetDataMode ()
  {
    if (this.subsetDataMode != null)
      return this.subsetDataMode.booleanValue();
    else
      return false;
  }
  /**
   * Background color. When null, the chart's own setting is left unchanged.
   */
  public void setBackplaneColor (String backplaneColor)
  {
    this.backplaneColor = backplaneColor;
  }
  public String getBackplaneColor()
  {
    return this.backplaneColor;
  }
  public void setLeftUserHeightLabel (String leftUserHeightLabel)
  {
    this.leftUserHeightLabel = leftUserHeightLabel;
  }
  public String getLeftUserHeightLabel()
  {
    return this.leftUserHeightLabel ;
  }
  public void setRightUserHeightLabel (String rightUserHeightLabel)
  {
    this.rightUserHeightLabel = rightUserHeightLabel;
  }
  public String getRightUserHeightLabel()
  {
    return this.rightUserHeightLabel;
  }
  public void setAbsoluteMarkerSize (int absoluteMarkerSize)
  {
    // Boxing marks the attribute as given, so applyAttributes will now pass it to the chart.
    this.absoluteMarkerSize = new Integer(absoluteMarkerSize);
  }

  public int getAbsoluteMarkerSize()
  {
    return this.absoluteMarkerSize.intValue();
  }

  public void setAbsoluteJoinSize (int absoluteJoinSize)
  {
    this.absoluteJoinSize = new Integer(absoluteJoinSize);
  }
  public int getAbsoluteJoinSize()
  {
    return this.absoluteJoinSize.intValue();
  }
  public void setLeftAxisMappedValue (int leftAxisMappedValue)
  {
    this.leftAxisMappedValue = new Integer(leftAxisMappedValue);
  }

  public int getLeftAxisMappedValue()
  {
    return this.leftAxisMappedValue.intValue();
  }
  public void setRightAxisMappedValue (int rightAxisMappedValue)
  {
    this.rightAxisMappedValue  = new Integer(rightAxisMappedValue);
  }
  public int getRightAxisMappedValue()
  {
    return this.rightAxisMappedValue.intValue();
  }
  public void setMarkerSize (double markerSize)
  {
    this.markerSize = new Double(markerSize);
  }
  public double getMarkerSize ()
  {
    return this.markerSize.doubleValue();
  }
  public void setLineSize (double lineSize)
  {
    this.lineSize = new Double(lineSize);
  }
  public double getLineSize ()
  {
    return this.lineSize.doubleValue();
  }
  protected void applyAttributes () throws JspException
  {
    super.applyAttributes();

    // Throws ClassCastException unless the wrapped object is a BaseCombination.
    this.underlyingObject = (BaseCombination) getWrappedObject();
    if (this.backplaneVisible != null)
      this.underlyingObject.setBackplaneVisible (this.backplaneVisible.booleanValue());
    if (this.absoluteSize != null)
      this.underlyingObject.setAbsoluteSize (this.absoluteSize.booleanValue());
    if (this.subsetDataMode != null)
      this.underlyingObject.setSubsetDataMode (this.subsetDataMode.booleanValue());
    // Numeric settings are unboxed and passed on only when their setter was called.
    if (this.absoluteMarkerSize != null)
      this.underlyingObject.setAbsoluteMarkerSize (this.absoluteMarkerSize.intValue() );
    if (this.absoluteJoinSize != null)
      this.underlyingObject.setAbsoluteJoinSize (this.absoluteJoinSize.intValue() );
    if (this.leftAxisMappedValue != null)
      this.underlyingObject.setLeftAxisMappedValue (this.leftAxisMappedValue.intValue() );
    if (this.rightAxisMappedValue != null)
      this.underlyingObject.setRightAxisMappedValue (this.rightAxisMappedValue.intValue() );
    if (markerSize != null)
      this.underlyingObject.setMarkerSize (this.markerSize.doubleValue ());
    if (this.lineSize != null)
      this.underlyingObject.setLineSize (this.lineSize.doubleValue ());
    // The backplane color string is turned into a Color through the shared StringToColorTransform.
    if (this.backplaneColor != null)
      this.underlyingObject.setBackplaneColor (
        (Color) StringToColorTransform.defaultInstance.transform (this.backplaneColor));
    // Labels are passed through unchanged; an empty string is still non-null and so still replaces
    // the chart's label.
    if (this.leftUserHeightLabel != null)
      this.underlyingObject.setLeftUserHeightLabel (this.leftUserHeightLabel );
    if (this.rightUserHeightLabel != null)
      this.underlyingObject.setRightUserHeightLabel (this.rightUserHeightLabel );
  }

  /**
   * When no class name is given, it is built from the render type, so a type "x" gives
   * com.ralnoro.servlet.beans.graphics.x.Combination; with no render type the html package is used.
   */
  public int doStartTag() throws JspException
  {
    try
    {
      // An explicitly given class name wins; the render type is consulted only when none was set.
      if (getWrappedClassName () == null)
      {
        // determine the class name from the render type
        String renderType = getRenderType ();
        if (renderType != null)
          setWrappedClassName ("com.ralnoro.servlet.beans.graphics." + renderType + ".Combination");
        else
          setWrappedClassName ("com.ralnoro.servlet.beans.graphics.html.Combination");
      }
      // BaseChartTag.doStartTag runs with the class name now fixed, and its return value is passed
      // back unchanged.
      return super.doStartTag();
    }
    catch (Exception ex)
    {
      // Any exception, including a JspException from the superclass, is rethrown as a new
      // JspException whose message is the original's toString text; the original is not attached
      // as its cause.
      throw new JspException (ex.toString());
    }
  }
}
