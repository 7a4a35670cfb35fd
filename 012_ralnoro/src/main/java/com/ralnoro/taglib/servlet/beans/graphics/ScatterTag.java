/*
 * Adds scatter-chart settings on top of the inherited row-and-column settings, and copies the ones
 * that were set onto the wrapped BaseScatter. applyAttributes first runs BaseRowColumnTag's
 * version, which casts the same wrapped object to BaseRowColumn, so the wrapped class must be
 * both. Marker and join type names are upper-cased and looked up with MarkerGeometryTypes.get and
 * JoinTypes.get. Sizes and the absolute flag are boxed so null means "not given". doStartTag picks
 * a default Scatter class from the render type when none was named.
 */
package com.ralnoro.taglib.servlet.beans.graphics;

import com.ralnoro.graphics.chart.JoinTypes;
import com.ralnoro.graphics.chart.MarkerGeometryTypes;
import com.ralnoro.servlet.beans.graphics.BaseScatter;

import javax.servlet.jsp.JspException;

public class ScatterTag extends BaseRowColumnTag
{
  private String    markerType;
  private String    joinType;
  private Double    markerSize;
  private Double    joinSize;
  private Boolean   absoluteSize;
  private Integer   absoluteMarkerSize;
  /**
   * Stored as a Double but handed to the chart as an int in applyAttributes.
   */
  private Double    absoluteJoinSize;

  private BaseScatter underlyingObject;

  protected void initialize (boolean freeSaveAttrs)
  {
    super.initialize (freeSaveAttrs);

    if (freeSaveAttrs)
    {
      this.markerType         = null;
      this.joinType           = null;
      this.markerSize         = null;
      this.joinSize           = null;
      this.absoluteSize       = null;
      this.absoluteMarkerSize = null;
      this.absoluteJoinSize   = null;
    }
    // Reset on every initialize, unlike the saved attribute values.
    this.underlyingObject    = null;
  }

  public void setMarkerSize (double markerSize)
  {
    this.markerSize = new Double(markerSize);
  }
  public double getMarkerSize ()
  {
    return this.markerSize.doubleValue();
  }

  public void setAbsoluteMarkerSize (int absoluteMarkerSize)
  {
    this.absoluteMarkerSize = new Integer(absoluteMarkerSize);
  }
  public int getAbsoluteMarkerSize ()
  {
    return this.absoluteMarkerSize.intValue();
  }
  public void setJoinSize (double joinSize)
  {
    this.joinSize = new Double(joinSize);
  }
  public double getJoinSize ()
  {
    return this.joinSize.doubleValue();
  }
  public void setAbsoluteJoinSize (double absoluteJoinSize)
  {
     this.absoluteJoinSize  = new Double(absoluteJoinSize);
  }

  public double getAbsoluteJoinSize ()
  {
    return this.absoluteJoinSize.doubleValue();
  }

  public void setAbsoluteSize (boolean absoluteSize)
  {
    this.absoluteSize = new Boolean(absoluteSize);
  }
  public boolean isAbsoluteSize()
  {
    if (this.absoluteSize != null)
      return this.absoluteSize.booleanValue();
    else
      return false;
  }
  public void setMarkerType (String markerType)
  {
    this.markerType = markerType;
  }
  public String getMarkerType()
  {
    return this.markerType;
  }
  public void setJoinType (String joinType)
  {
    this.joinType = joinType;
  }
  public String getJoinType()
  {
    return this.joinType;
  }
  protected void applyAttributes () throws JspException
  {
    super.applyAttributes();

    // Throws ClassCastException unless the wrapped object is a BaseScatter.
    this.underlyingObject = (BaseScatter) getWrappedObject();
    if (this.markerSize != null)
      this.underlyingObject.setMarkerSize (this.markerSize.doubleValue ());
    if (this.absoluteMarkerSize != null)
      this.underlyingObject.setAbsoluteMarkerSize (this.absoluteMarkerSize.intValue() );
    if (this.joinSize != null)
      this.underlyingObject.setJoinSize (this.joinSize.doubleValue ());
    // intValue truncates toward zero, so an attribute of 2.7 reaches the chart as 2 and -2.7 as
    // -2.
    if (this.absoluteJoinSize != null)
      this.underlyingObject.setAbsoluteJoinSize (this.absoluteJoinSize.intValue() );
    if (this.absoluteSize != null)
      this.underlyingObject.setAbsoluteSize(this.absoluteSize.booleanValue());
    if (this.markerType != null)
    {
      // A marker type "abc" is looked up as "ABC"; the join type below is resolved the same way.
      MarkerGeometryTypes gtype = MarkerGeometryTypes.get (this.markerType.toUpperCase());
      this.underlyingObject.setMarkerType (gtype);
    }
    if (this.joinType != null)
    {
      JoinTypes itype = JoinTypes.get (this.joinType.toUpperCase());
      this.underlyingObject.setJoinType (itype);
    }
  }

  public int doStartTag() throws JspException
  {
    try
    {
      // With no class name set, render type "x" gives
      // com.ralnoro.servlet.beans.graphics.x.Scatter, and no render type gives the html package's
      // Scatter.
      if (getWrappedClassName () == null)
      {
        // determine the class name from the render type
        String renderType = getRenderType ();
        if (renderType != null)
          setWrappedClassName ("com.ralnoro.servlet.beans.graphics." + renderType + ".Scatter");
        else
          setWrappedClassName ("com.ralnoro.servlet.beans.graphics.html.Scatter");
      }
      return super.doStartTag();
    }
    catch (Exception ex)
    {
      // Rewraps any exception in a new JspException holding only its toString text.
      throw new JspException (ex.toString());
    }
  }
}
