/*
 * Abstract body-tag base for table cells: it records HTML cell attributes from the page and, in
 * applyAttributes, copies those that were set onto the wrapped BaseTableCell, turning alignment
 * words into integer codes. Nullable boxed fields separate set attributes from unset ones. The
 * getters fill in fallbacks (1 for the spans, 0 for sizes, false for noWrap), but applyAttributes
 * calls a getter only after its field's null check, so no fallback reaches the cell. Editor tags
 * in this document cast their parent to this type and attach an editor to its wrapped object.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.tableview.html.BaseTableCell;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

public abstract class BaseCellRendererTag extends BaseBodyTag {
  private String bgColor;
  private Integer colSpan;
  private String customAttributes;
  private String headers;
  private Integer height;

  private Integer heightPercentage;
  private String horizontalAlignment;
  private Integer rowSpan;

  private String styleClassPrefix;
  private String verticalAlignment;

  private Integer width;

  private Integer widthPercentage;

  private Boolean noWrap;

  /**
   * A reset clears all thirteen attribute fields to null, returning every attribute to unset.
   */
  protected void initialize(boolean reset)
  {
    super.initialize(reset);

    if (reset) {
      this.bgColor = null;
      this.colSpan = null;
      this.customAttributes = null;
      this.headers = null;
      this.height = null;
      this.heightPercentage = null;
      this.horizontalAlignment = null;
      this.rowSpan = null;
      this.styleClassPrefix = null;
      this.verticalAlignment = null;
      this.width = null;
      this.widthPercentage = null;
      this.noWrap = null;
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

  public void setColSpan(int value)
  {
    this.colSpan = new Integer(value);
  }

  public int getColSpan()
  {
    if (this.colSpan != null) {
      return this.colSpan.intValue();
    }
    // colSpan and rowSpan both report 1 when unset.
    return 1;
  }

  public void setHeaders(String headers)
  {
    this.headers = headers;
  }

  public String getHeaders()
  {
    return this.headers;
  }

  public void setHeight(int value)
  {
    this.height = new Integer(value);
  }

  public int getHeight()
  {
    if (this.height != null) {
      return this.height.intValue();
    }
    // Height, heightPercentage, width and widthPercentage all report 0 when unset.
    return 0;
  }

  public void setHeightPercentage(int value)
  {
    this.heightPercentage = new Integer(value);
  }

  public int getHeightPercentage()
  {
    if (this.heightPercentage != null) {
      return this.heightPercentage.intValue();
    }
    return 0;
  }

  public void setHorizontalAlignment(String horizontalAlignment)
  {
    this.horizontalAlignment = horizontalAlignment;
  }

  public String getHorizontalAlignment()
  {
    return this.horizontalAlignment;
  }

  public void setRowSpan(int value)
  {
    this.rowSpan = new Integer(value);
  }

  public int getRowSpan()
  {
    if (this.rowSpan != null) {
      return this.rowSpan.intValue();
    }
    return 1;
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

  public void setWidth(int value)
  {
    this.width = new Integer(value);
  }

  public int getWidth()
  {
    if (this.width != null) {
      return this.width.intValue();
    }
    return 0;
  }

  public void setWidthPercentage(int value)
  {
    this.widthPercentage = new Integer(value);
  }

  public int getWidthPercentage()
  {
    if (this.widthPercentage != null) {
      return this.widthPercentage.intValue();
    }
    return 0;
  }

  public void setNoWrap(boolean noWrap)
  {
    this.noWrap = (noWrap ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isNoWrap()
  {
    if (this.noWrap != null) {
      return this.noWrap.booleanValue();
    }
    // An unset noWrap reports false.
    return false;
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

      // The wrapped object must be a BaseTableCell; any other type throws a ClassCastException,
      // which the catch turns into a JspException.
      BaseTableCell cell = (BaseTableCell)getWrappedObject();

      if (this.bgColor != null) {
        // Each getter call sits behind a null check on its own field, so the value sent is always
        // the one the page gave.
        cell.setBgColor(getBgColor());
      }
      if (this.colSpan != null) {
        cell.setColSpan(getColSpan());
      }
      if (this.customAttributes != null) {
        cell.setCustomAttributes(getCustomAttributes());
      }
      if (this.headers != null) {
        cell.setHeaders(getHeaders());
      }
      if (this.height != null) {
        cell.setHeight(getHeight());
      }
      if (this.heightPercentage != null) {
        cell.setHeightPercentage(getHeightPercentage());
      }
      if (this.horizontalAlignment != null) {
        // Five exact, case-sensitive words are recognised: LEFT sends 2, CENTER 0, RIGHT 4,
        // JUSTIFY 20 and CHAR 21; any other text, "left" included, sends 99.
        if (this.horizontalAlignment.equals("LEFT"))
          cell.setHorizontalAlignment(2);
        else if (this.horizontalAlignment.equals("CENTER"))
          cell.setHorizontalAlignment(0);
        else if (this.horizontalAlignment.equals("RIGHT"))
          cell.setHorizontalAlignment(4);
        else if (this.horizontalAlignment.equals("JUSTIFY"))
          cell.setHorizontalAlignment(20);
        else if (this.horizontalAlignment.equals("CHAR"))
          cell.setHorizontalAlignment(21);
        else {
          cell.setHorizontalAlignment(99);
        }
      }
      if (this.rowSpan != null) {
        cell.setRowSpan(getRowSpan());
      }
      if (this.styleClassPrefix != null) {
        cell.setStyleClassPrefix(getStyleClassPrefix());
      }
      if (this.verticalAlignment != null) {
        // TOP sends 1, CENTER 0, BOTTOM 3 and BASELINE 22, with 99 for anything else; CENTER maps
        // to 0 on both axes.
        if (this.verticalAlignment.equals("TOP"))
          cell.setVerticalAlignment(1);
        else if (this.verticalAlignment.equals("CENTER"))
          cell.setVerticalAlignment(0);
        else if (this.verticalAlignment.equals("BOTTOM"))
          cell.setVerticalAlignment(3);
        else if (this.verticalAlignment.equals("BASELINE"))
          cell.setVerticalAlignment(22);
        else {
          cell.setVerticalAlignment(99);
        }
      }
      if (this.width != null) {
        cell.setWidth(getWidth());
      }
      if (this.widthPercentage != null) {
        cell.setWidthPercentage(getWidthPercentage());
      }
      if (this.noWrap != null) {
        cell.setNoWrap(isNoWrap());
      }

      // When the tag has an id, the cell is given the same id.
      if (getId() != null)
        cell.setId(getId());
    }
    catch (Exception e)
    {
      // Any failure in the base step, the cast or a setter reaches the page as a JspException
      // holding only the exception's text.
      throw new JspException(e.toString());
    }
  }
}
