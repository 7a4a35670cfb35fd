/*
 * Holds the optional row-and-column chart settings given as tag attributes and copies them onto
 * the wrapped chart bean. Flags are kept as Boolean objects and colors as strings, so null marks
 * an attribute that was never set. applyAttributes first lets BaseChartTag apply its own
 * attributes. It then casts the wrapped object to BaseRowColumn and calls only the setters whose
 * field is non-null, turning each color string into a Color through StringToColorTransform.
 * initialize clears these saved values only when asked to free them.
 */
package com.ralnoro.taglib.servlet.beans.graphics;

import com.ralnoro.servlet.beans.graphics.BaseRowColumn;
import com.ralnoro.util.transforms.StringToColorTransform;

import java.awt.Color;

import javax.servlet.jsp.JspException;

public class BaseRowColumnTag extends BaseChartTag
{
  /**
   * Each nullable field means "not given" when null; applyAttributes then skips it, so the chart
   * keeps whatever value it already had.
   */
  private Boolean  subsetDataMode;
  private Boolean  clipReferenceLine;
  private Boolean  referenceLineLabelVisible;
  private Boolean  backplaneVisible;
  /**
   * Color attributes stay as raw strings here and become Color objects only in applyAttributes.
   */
  private String   backplaneColor;
  private String   horizontalReferenceLineColor;
  private String   verticalReferenceLineColor;

  protected void initialize (boolean freeSaveAttrs)
  {
    super.initialize (freeSaveAttrs);

    // Saved attributes are cleared only when freeSaveAttrs is true; with false the values given
    // earlier are kept on this handler.
    if (freeSaveAttrs)
    {
      this.subsetDataMode                 = null;
      this.clipReferenceLine              = null;
      this.referenceLineLabelVisible      = null;
      this.backplaneVisible               = null;
      this.backplaneColor                 = null;
      this.horizontalReferenceLineColor   = null;
      this.verticalReferenceLineColor     = null;
    }
  }

  /**
   * Sets to 'true' to build a new set of categories when using subgroups.
   * @param subsetDataMode The mode in which to have a new set of categories built
   *        for each group.
   */
  public void setSubsetDataMode (boolean subsetDataMode)
  {
    // Stores one of the shared Boolean constants, so the field is non-null from now on and
    // applyAttributes will push the value to the chart.
    this.subsetDataMode = ((subsetDataMode) ? Boolean.TRUE : Boolean.FALSE);
  }

  /**
   * Returns 'true' if subsetDataMode is to be set to true for all new charts.
   */
  public boolean isSubsetDataMode ()
  {
    // An unset attribute reads as false here, yet applyAttributes leaves the chart untouched in
    // that case, so false from this getter does not show whether the chart itself is false.
    if (this.subsetDataMode != null)
      return this.subsetDataMode.booleanValue();
    else
      return false;
  }

  /**
   * Background color used on x-y charts. When null, the chart's own
   * setting is left unchanged.
   */
  public void setBackplaneColor (String backplaneColor)
  {
    this.backplaneColor = backplaneColor;
  }

  public String getBackplaneColor()
  {
    return this.backplaneColor;
  }

  /**
   * Sets the horizontal reference line color. When null, the chart's own
   * setting is left unchanged.
   */
  public void setHorizontalReferenceLineColor (String horizontalReferenceLineColor)
  {
    this.horizontalReferenceLineColor = horizontalReferenceLineColor;
  }

  public String getHorizontalReferenceLineColor()
  {
    return this.horizontalReferenceLineColor;
  }

  /**
   * Sets the vertical reference line color. When null, the chart's own
   * setting is left unchanged.
   */
  public void setVerticalReferenceLineColor (String verticalReferenceLineColor)
  {
    this.verticalReferenceLineColor = verticalReferenceLineColor;
  }

  public String getVerticalReferenceLineColor()
  {
    return this.verticalReferenceLineColor;
  }

  public void setClipReferenceLine (boolean clipReferenceLine)
  {
    this.clipReferenceLine = ((clipReferenceLine) ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isClipReferenceLine ()
  {
    if (this.clipReferenceLine != null)
      return this.clipReferenceLine.booleanValue();
    else
      return false;
  }

  public void setShowReferenceLineLabel (boolean referenceLineLabelVisible)
  {
    this.referenceLineLabelVisible = ((referenceLineLabelVisible) ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isShowReferenceLineLabel ()
  {
    if (this.referenceLineLabelVisible != null)
      return this.referenceLineLabelVisible.booleanValue();
    else
      return false;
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

  protected void applyAttributes () throws JspException
  {
    // Inherited chart attributes are applied before the ones below.
    super.applyAttributes();

    // The cast throws ClassCastException unless the wrapped object is a BaseRowColumn, which
    // therefore also holds for subclasses such as ScatterTag.
    BaseRowColumn underlyingObject = (BaseRowColumn) getWrappedObject();

    if (this.subsetDataMode != null)
      underlyingObject.setSubsetDataMode (this.subsetDataMode.booleanValue());
    // Each color string goes through the shared default StringToColorTransform, and the result is
    // cast to Color before being handed to the bean.
    if (this.backplaneColor != null)
      underlyingObject.setBackplaneColor (
        (Color) StringToColorTransform.defaultInstance.transform (this.backplaneColor));
    if (this.horizontalReferenceLineColor != null)
      underlyingObject.setHorizontalReferenceLineColor (
        (Color) StringToColorTransform.defaultInstance.transform (this.horizontalReferenceLineColor));
    if (this.verticalReferenceLineColor != null)
      underlyingObject.setVerticalReferenceLineColor (
        (Color)StringToColorTransform.defaultInstance.transform (this.verticalReferenceLineColor));

    // The remaining flags follow the same rule: only a value set through its setter reaches the
    // chart.
    if (this.clipReferenceLine != null)
      underlyingObject.setClipReferenceLine (this.clipReferenceLine.booleanValue());
    if (this.referenceLineLabelVisible != null)
      underlyingObject.setShowReferenceLineLabel (this.referenceLineLabelVisible.booleanValue());
    if (this.backplaneVisible != null)
      underlyingObject.setBackplaneVisible (this.backplaneVisible.booleanValue());
  }

}
