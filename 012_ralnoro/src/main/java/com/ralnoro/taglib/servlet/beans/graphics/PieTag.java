/*
 * Gathers pie-chart settings from tag attributes and copies those that were set onto the wrapped
 * BasePie. Flags and numbers are boxed and names kept as strings, so null means "not given". After
 * BaseChartTag's own attributes, applyAttributes upper-cases each name string and looks it up with
 * the get method of SortTypes, PieOthersModes or PieLabelTypes before calling the matching setter.
 * doStartTag picks a default Pie class from the render type when none was named.
 */
package com.ralnoro.taglib.servlet.beans.graphics;

import com.ralnoro.graphics.chart.PieLabelTypes;
import com.ralnoro.graphics.chart.PieOthersModes;
import com.ralnoro.graphics.chart.SortTypes;
import com.ralnoro.servlet.beans.graphics.BasePie;

import javax.servlet.jsp.JspException;

public class PieTag extends BaseChartTag
{
  private Boolean   clockwise;
  /**
   * Names of enumerated settings, kept as the page typed them and resolved only in
   * applyAttributes.
   */
  private String    pieLabelType;
  private String    otherMode;
  private String    sortByStatistic;
  private Integer   maxSlices;
  private Double    otherPercentThreshold;
  private Double    pieHeight;

  private BasePie   underlyingObject;

  protected void initialize (boolean freeSaveAttrs)
  {
    super.initialize (freeSaveAttrs);

    if (freeSaveAttrs)
    {
      this.clockwise              = null;
      this.pieLabelType           = null;
      this.otherMode              = null;
      this.sortByStatistic        = null;
      this.maxSlices              = null;
      this.otherPercentThreshold  = null;
      this.pieHeight              = null;
    }
    // Reset whatever freeSaveAttrs is; the bean is fetched and cast again in applyAttributes.
    this.underlyingObject    = null;
  }

  public void setClockwise (boolean clockwise)
  {
    this.clockwise = ((clockwise) ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isClockwise ()
  {
    if (this.clockwise != null)
      return this.clockwise.booleanValue();
    else
      return false;
  }
  public void setPieLabelType (String pieLabelType)
  {
    this.pieLabelType = pieLabelType;
  }
  public String getPieLabelType ()
  {
    return this.pieLabelType;
  }
  public void setSortByStatistic (String sortByStatistic)
  {
    this.sortByStatistic = sortByStatistic;
  }
  public String getSortByStatistic ()
  {
    return this.sortByStatistic;
  }
  public void setOtherMode (String otherMode)
  {
    this.otherMode = otherMode;
  }
  public String getOtherMode ()
  {
    return this.otherMode;
  }
  public void setMaximumSlices (int maxSlices)
  {
    this.maxSlices = new Integer(maxSlices);
  }
  public int getMaximumSlices ()
  {
    return this.maxSlices.intValue();
  }
  public void setOtherPercentThreshold (double otherPercentThreshold)
  {
    this.otherPercentThreshold = new Double(otherPercentThreshold);
  }
  public double getOtherPercentThreshold ()
  {
    return this.otherPercentThreshold.doubleValue();
  }
  public void setPieHeight (double pieHeight)
  {
    this.pieHeight = new Double(pieHeight);
  }

  public double getPieHeight ()
  {
    return this.pieHeight.doubleValue();
  }

  protected void applyAttributes () throws JspException
  {
    super.applyAttributes();

    // Throws ClassCastException unless the wrapped object is a BasePie.
    this.underlyingObject       = (BasePie) getWrappedObject();
    if (this.clockwise != null)
      this.underlyingObject.setClockwise (this.clockwise.booleanValue());
    if (this.maxSlices != null)
      this.underlyingObject.setMaximumSlices (this.maxSlices.intValue ());
    if (this.sortByStatistic != null)
    {
      // The lookup ignores the case the page used: a value "abc" is looked up as "ABC", with
      // toUpperCase using the default locale.
      SortTypes stype  = SortTypes.get (this.sortByStatistic.toUpperCase());
      // The sort setting is handed over as the type's index, while the other mode and label type
      // below are handed over as the looked-up objects.
      this.underlyingObject.setSortByStatistic (stype.getIndex ());
    }
    if (this.otherPercentThreshold != null)
      this.underlyingObject.setOtherPercentThreshold (this.otherPercentThreshold.doubleValue ());
    if (this.pieHeight != null)
        this.underlyingObject.setPieHeight (this.pieHeight.doubleValue ());
    if (this.otherMode != null)
    {
      PieOthersModes pmode  = PieOthersModes.get (this.otherMode.toUpperCase());
      this.underlyingObject.setOtherMode (pmode);

    }
    if (this.pieLabelType != null)
    {
      PieLabelTypes ptype  = PieLabelTypes.get (this.pieLabelType.toUpperCase());
      this.underlyingObject.setPieLabelType (ptype);
    }
  }

  public int doStartTag() throws JspException
  {
    try
    {
      // A class is derived only when none was given: render type "x" gives
      // com.ralnoro.servlet.beans.graphics.x.Pie, and no render type gives the html package's Pie.
      if (getWrappedClassName () == null)
      {
        // determine the class name from the render type
        String renderType = getRenderType ();
        if (renderType != null)
          setWrappedClassName ("com.ralnoro.servlet.beans.graphics." + renderType + ".Pie");
        else
          setWrappedClassName ("com.ralnoro.servlet.beans.graphics.html.Pie");
      }
      return super.doStartTag();
    }
    catch (Exception ex)
    {
      // Every exception is rewrapped in a new JspException carrying only its toString text.
      throw new JspException (ex.toString());
    }
  }
}
