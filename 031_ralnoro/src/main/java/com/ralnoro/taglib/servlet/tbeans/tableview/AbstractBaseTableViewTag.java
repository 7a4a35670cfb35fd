/*
 * Base tag that collects HTML table layout attributes from the page and copies them onto the
 * wrapped AbstractBaseTableView. Each attribute is kept in a nullable field so applyAttributes can
 * tell a value the page set from one it left out, and only values that were set are pushed to the
 * view. The getters report fallback values for unset attributes, but applyAttributes reads the
 * fields directly, so those fallbacks never reach the view. initialize with reset true sets all
 * fourteen fields back to null.
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.taglib.servlet.tbeans.BaseActionTransformationBodyTag;

import javax.servlet.jsp.JspException;

public class AbstractBaseTableViewTag extends BaseActionTransformationBodyTag {
  private String summary;
  private String styleClassPrefix;
  private String caption;
  /**
   * Numeric and boolean attributes use boxed types so that null can mean "not given by the page".
   */
  private Integer columnPageSize;
  private String horizontalAlignment;
  private Integer width;
  private Integer rowPageSize;

  private Integer cellPadding;

  private Integer borderWidth;

  private Integer widthPercentage;

  private Integer cellSpacing;

  private Boolean columnHeaderVisible;

  private Boolean rowHeaderVisible;

  private Boolean formEnabled;

  protected void initialize(boolean reset)
  {
    super.initialize(reset);

    if (reset) {
      this.summary = null;
      this.styleClassPrefix = null;
      this.caption = null;
      this.columnPageSize = null;
      this.horizontalAlignment = null;
      this.width = null;
      this.rowPageSize = null;
      this.cellPadding = null;
      this.borderWidth = null;
      this.widthPercentage = null;
      this.cellSpacing = null;
      this.columnHeaderVisible = null;
      this.rowHeaderVisible = null;
      this.formEnabled = null;
    }
  }

  public void setColumnHeaderVisible(boolean visible)
  {
    // A Boolean is stored rather than a primitive so that a later null check can still tell an
    // explicit false from an attribute that was never set.
    this.columnHeaderVisible = (visible ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isColumnHeaderVisible()
  {
    if (this.columnHeaderVisible != null) {
      return this.columnHeaderVisible.booleanValue();
    }
    // An unset flag reports true here; applyAttributes does not use this fallback and sends
    // nothing to the view.
    return true;
  }

  public void setColumnPageSize(int value)
  {
    this.columnPageSize = new Integer(value);
  }

  public int getColumnPageSize()
  {
    if (this.columnPageSize != null) {
      return this.columnPageSize.intValue();
    }
    // Reports -1 when the page gave no column page size.
    return -1;
  }

  public void setSummary(String summary)
  {
    this.summary = summary;
  }

  public String getSummary()
  {
    return this.summary;
  }

  public void setStyleClassPrefix(String styleClassPrefix)
  {
    this.styleClassPrefix = styleClassPrefix;
  }

  public String getStyleClassPrefix()
  {
    return this.styleClassPrefix;
  }

  public void setHorizontalAlignment(String horizontalAlignment)
  {
    this.horizontalAlignment = horizontalAlignment;
  }

  public String getHorizontalAlignment()
  {
    return this.horizontalAlignment;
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
    return -1;
  }

  public void setRowPageSize(int value)
  {
    this.rowPageSize = new Integer(value);
  }

  public int getRowPageSize()
  {
    if (this.rowPageSize != null) {
      return this.rowPageSize.intValue();
    }
    return -1;
  }

  public void setCellPadding(int value)
  {
    this.cellPadding = new Integer(value);
  }

  public int getCellPadding()
  {
    if (this.cellPadding != null) {
      return this.cellPadding.intValue();
    }
    // Reports 3 when unset, but in that case applyAttributes leaves the view's cell padding
    // untouched.
    return 3;
  }

  public void setBorderWidth(int value)
  {
    this.borderWidth = new Integer(value);
  }

  public int getBorderWidth()
  {
    if (this.borderWidth != null) {
      return this.borderWidth.intValue();
    }
    // Border width and cell spacing both report 0 when unset.
    return 0;
  }

  public void setRowHeaderVisible(boolean visible)
  {
    this.rowHeaderVisible = (visible ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isRowHeaderVisible()
  {
    if (this.rowHeaderVisible != null) {
      return this.rowHeaderVisible.booleanValue();
    }
    return true;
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
    return -1;
  }

  public void setCellSpacing(int value)
  {
    this.cellSpacing = new Integer(value);
  }

  public int getCellSpacing()
  {
    if (this.cellSpacing != null) {
      return this.cellSpacing.intValue();
    }
    return 0;
  }

  public void setCaption(String caption)
  {
    this.caption = caption;
  }

  public String getCaption()
  {
    return this.caption;
  }

  public void setFormEnabled(boolean enabled)
  {
    this.formEnabled = (enabled ? Boolean.TRUE : Boolean.FALSE);
  }

  public boolean isFormEnabled()
  {
    if (this.formEnabled != null) {
      return this.formEnabled.booleanValue();
    }
    return true;
  }

  protected void applyAttributes() throws JspException
  {
    try
    {
      // Base attributes are applied first; the cast below requires the wrapped object to be an
      // AbstractBaseTableView, and a mismatch surfaces as a JspException through the catch.
      super.applyAttributes();

      AbstractBaseTableView tableView = (AbstractBaseTableView)getWrappedObject();

      if (this.columnHeaderVisible != null) {
        tableView.setColumnHeaderVisible(this.columnHeaderVisible.booleanValue());
      }
      if (this.columnPageSize != null) {
        tableView.setColumnPageSize(this.columnPageSize.intValue());
      }
      if (this.summary != null) {
        tableView.setSummary(this.summary);
      }
      if (this.styleClassPrefix != null) {
        tableView.setStyleClassPrefix(this.styleClassPrefix);
      }
      if (this.horizontalAlignment != null) {
        // Matching is exact and case-sensitive: LEFT sends 2, RIGHT 4 and CENTER 0, while any
        // other text, such as "left" or "JUSTIFY", sends 99.
        if (this.horizontalAlignment.equals("LEFT"))
          tableView.setHorizontalAlignment(2);
        else if (this.horizontalAlignment.equals("RIGHT"))
          tableView.setHorizontalAlignment(4);
        else if (this.horizontalAlignment.equals("CENTER"))
          tableView.setHorizontalAlignment(0);
        else
          tableView.setHorizontalAlignment(99);
      }
      if (this.width != null) {
        tableView.setWidth(this.width.intValue());
      }
      if (this.rowPageSize != null) {
        tableView.setRowPageSize(this.rowPageSize.intValue());
      }
      if (this.cellPadding != null) {
        tableView.setCellPadding(this.cellPadding.intValue());
      }
      if (this.borderWidth != null) {
        tableView.setBorderWidth(this.borderWidth.intValue());
      }
      if (this.rowHeaderVisible != null) {
        tableView.setRowHeaderVisible(this.rowHeaderVisible.booleanValue());
      }
      if (this.widthPercentage != null) {
        tableView.setWidthPercentage(this.widthPercentage.intValue());
      }
      if (this.cellSpacing != null) {
        tableView.setCellSpacing(this.cellSpacing.intValue());
      }
      if (this.caption != null) {
        tableView.setCaption(this.caption);
      }
      // formEnabled is dropped without notice when the view does not implement FormViewInterface.
      if ((this.formEnabled != null) && ((tableView instanceof FormViewInterface)))
        ((FormViewInterface)tableView).setFormEnabled(this.formEnabled.booleanValue());
    }
    catch (Exception e)
    {
      // Only the exception's toString text is carried over; its stack trace and cause are not
      // attached to the JspException.
      throw new JspException(e.toString());
    }
  }
}
