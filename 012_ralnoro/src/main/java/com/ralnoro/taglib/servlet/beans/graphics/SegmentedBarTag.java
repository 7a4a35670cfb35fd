/*
 * Gathers segmented-bar settings from tag attributes and copies those that were set onto the
 * wrapped BaseSegmentedBar, after BaseGroupTag has applied its own. Flags are boxed and strings
 * kept as given, so null means "not given" and the bean's value is left alone. The styleBy name is
 * upper-cased and resolved with StyleByTypes.get. doStartTag supplies a default SegmentedBar class
 * from the render type when none was named.
 */
package com.ralnoro.taglib.servlet.beans.graphics;

import com.ralnoro.graphics.chart.StyleByTypes;
import com.ralnoro.servlet.beans.graphics.BaseSegmentedBar;

import javax.servlet.jsp.JspException;

public class SegmentedBarTag extends BaseGroupTag
{
  private Boolean vertical;
  private Boolean spreadSheetData;
  /**
   * Passed to the bean as is; only styleBy is converted.
   */
  private String subGroupVariableName;
  private String styleBy;

  private BaseSegmentedBar underlyingObject;

  protected void initialize (boolean freeSaveAttrs)
  {
    super.initialize (freeSaveAttrs);

    if (freeSaveAttrs)
    {
      this.vertical                  = null;
      this.spreadSheetData           = null;
      this.subGroupVariableName      = null;
      this.styleBy                   = null;
    }
    // Cleared on every initialize, while the attribute values are cleared only when freeSaveAttrs
    // is true.
    this.underlyingObject    = null;
  }

  public void setVertical (boolean vertical)
  {
    this.vertical = ((vertical) ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isVertical()
  {
    if (this.vertical != null)
      return this.vertical.booleanValue();
    else
      return false;
  }
  public void setSpreadSheetData (boolean spreadSheetData)
  {
    this.spreadSheetData = ((spreadSheetData) ? Boolean.TRUE : Boolean.FALSE);
  }
  public boolean isSpreadSheetData()
  {
    if (this.spreadSheetData != null)
      return this.spreadSheetData.booleanValue();
    else
      return false;
  }

  public void setSubGroupVariableName (String subGroupVariableName)
  {
    this.subGroupVariableName = subGroupVariableName;
  }
  public String getSubGroupVariableName()
  {
    return this.subGroupVariableName ;
  }
  public void setStyleBy (String styleBy)
  {
    this.styleBy = styleBy;
  }
  public String getStyleBy()
  {
    return this.styleBy;
  }
  protected void applyAttributes () throws JspException
  {
    super.applyAttributes();

    // Throws ClassCastException unless the wrapped object is a BaseSegmentedBar.
    this.underlyingObject = (BaseSegmentedBar) getWrappedObject();
    if (this.vertical != null)
      this.underlyingObject.setVertical (this.vertical.booleanValue());
    if (this.spreadSheetData != null)
      this.underlyingObject.setSpreadSheetData (this.spreadSheetData.booleanValue());
    if (this.subGroupVariableName != null)
      this.underlyingObject.setSubGroupVariableName (this.subGroupVariableName );
    if (this.styleBy != null)
    {
      // A style name "abc" is looked up as "ABC".
      StyleByTypes pstyleBy = StyleByTypes.get (this.styleBy.toUpperCase());
      this.underlyingObject.setStyleBy (pstyleBy);
    }
  }

  public int doStartTag() throws JspException
  {
    try
    {
      // Render type "x" gives com.ralnoro.servlet.beans.graphics.x.SegmentedBar; no render type
      // gives the html one.
      if (getWrappedClassName () == null)
      {
        // determine the class name from the render type
        String renderType = getRenderType ();
        if (renderType != null)
          setWrappedClassName ("com.ralnoro.servlet.beans.graphics." + renderType + ".SegmentedBar");
        else
          setWrappedClassName ("com.ralnoro.servlet.beans.graphics.html.SegmentedBar");
      }
      return super.doStartTag();
    }
    catch (Exception ex)
    {
      // Rewraps any exception, keeping only its toString text as the message.
      throw new JspException (ex.toString());
    }
  }
}
