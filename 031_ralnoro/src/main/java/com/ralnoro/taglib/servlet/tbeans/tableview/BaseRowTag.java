/*
 * Plain, non-body tag that copies row-level HTML attributes onto the wrapped
 * DefaultTableRowRenderer. All five attributes are strings, with null meaning unset, and
 * applyAttributes skips any that are null so that the renderer keeps its own value. The alignment
 * words map to the same integer codes that the cell tag uses.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.DefaultTableRowRenderer;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;

public class BaseRowTag extends BaseTag {
  private String bgColor;
  private String customAttributes;
  private String horizontalAlignment;
  private String styleClassPrefix;
  private String verticalAlignment;

  protected void initialize(boolean reset)
  {
    super.initialize(reset);

    // A reset returns all five attributes to null, and so to unset.
    if (reset) {
      this.bgColor = null;
      this.customAttributes = null;
      this.horizontalAlignment = null;
      this.styleClassPrefix = null;
      this.verticalAlignment = null;
    }
  }

  public void setBgColor(String bgColor)
  {
    this.bgColor = bgColor;
  }

  public String getBgColor()
  {
    return this.bgColor;
  }

  public void setHorizontalAlignment(String horizontalAlignment)
  {
    this.horizontalAlignment = horizontalAlignment;
  }

  public String getHorizontalAlignment()
  {
    return this.horizontalAlignment;
  }

  public void setStyleClassPrefix(String styleClassPrefix)
  {
    this.styleClassPrefix = styleClassPrefix;
  }

  public String getStyleClassPrefix()
  {
    return this.styleClassPrefix;
  }

  public void setVerticalAlignment(String verticalAlignment)
  {
    this.verticalAlignment = verticalAlignment;
  }

  public String getVerticalAlignment()
  {
    return this.verticalAlignment;
  }

  public void setCustomAttributes(String customAttributes)
  {
    this.customAttributes = customAttributes;
  }

  public String getCustomAttributes()
  {
    return this.customAttributes;
  }

  protected void applyAttributes() throws JspException
  {
    try
    {
      super.applyAttributes();

      // The wrapped object must be a DefaultTableRowRenderer; otherwise the cast fails and the
      // catch turns the failure into a JspException.
      DefaultTableRowRenderer rowRenderer = (DefaultTableRowRenderer)getWrappedObject();

      if (this.bgColor != null) {
        rowRenderer.setBgColor(getBgColor());
      }
      if (this.customAttributes != null) {
        rowRenderer.setCustomAttributes(getCustomAttributes());
      }
      if (this.horizontalAlignment != null) {
        // Exact, case-sensitive matching: LEFT sends 2, CENTER 0, RIGHT 4, JUSTIFY 20 and CHAR 21,
        // while any other text sends 99.
        if (this.horizontalAlignment.equals("LEFT"))
          rowRenderer.setHorizontalAlignment(2);
        else if (this.horizontalAlignment.equals("CENTER"))
          rowRenderer.setHorizontalAlignment(0);
        else if (this.horizontalAlignment.equals("RIGHT"))
          rowRenderer.setHorizontalAlignment(4);
        else if (this.horizontalAlignment.equals("JUSTIFY"))
          rowRenderer.setHorizontalAlignment(20);
        else if (this.horizontalAlignment.equals("CHAR"))
          rowRenderer.setHorizontalAlignment(21);
        else {
          rowRenderer.setHorizontalAlignment(99);
        }
      }
      if (this.styleClassPrefix != null) {
        rowRenderer.setStyleClassPrefix(getStyleClassPrefix());
      }
      // There are no braces here; the whole if-else chain below is the single statement governed
      // by this null check, mapping TOP to 1, CENTER to 0, BOTTOM to 3, BASELINE to 22 and
      // anything else to 99.
      if (this.verticalAlignment != null)
        if (this.verticalAlignment.equals("TOP"))
          rowRenderer.setVerticalAlignment(1);
        else if (this.verticalAlignment.equals("CENTER"))
          rowRenderer.setVerticalAlignment(0);
        else if (this.verticalAlignment.equals("BOTTOM"))
          rowRenderer.setVerticalAlignment(3);
        else if (this.verticalAlignment.equals("BASELINE"))
          rowRenderer.setVerticalAlignment(22);
        else
          rowRenderer.setVerticalAlignment(99);
    }
    catch (Exception e)
    {
      // The renderer's failures lose their stack trace here; only the toString text goes into the
      // JspException.
      throw new JspException(e.toString());
    }
  }
}
