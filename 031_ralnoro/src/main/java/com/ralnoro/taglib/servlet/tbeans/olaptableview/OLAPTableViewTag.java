/*
 * Table-view tag for OLAP data that builds on the shared table attribute handling. applyAttributes
 * lets the base class copy the generic table settings, then attaches the data set found under the
 * model key and, if a URL template string was given, wraps it in a SimpleTemplate. doStartTag
 * supplies the default wrapped class and, when the direct parent is an OLAPTableViewCompositeTag,
 * registers under the composite key OLAPTABLEVIEW_TABLEDATA. doEndTag skips the base end-tag step
 * whenever the parent is a composite tag.
 */
package com.ralnoro.taglib.servlet.tbeans.olaptableview;

import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.BaseCompositeTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.tableview.AbstractBaseTableViewTag;
import com.ralnoro.util.SimpleTemplate;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class OLAPTableViewTag extends AbstractBaseTableViewTag {
  private String model;
  private String urlTemplate;

  protected void initialize(boolean reset) {
    super.initialize(reset);

    if (reset) {
      this.model = null;
      this.urlTemplate = null;
    }
  }

  public void setURLTemplate(String urlTemplate) {
    this.urlTemplate = urlTemplate;
  }

  public String getURLTemplate() {
    return this.urlTemplate;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public String getModel() {
    return this.model;
  }

  protected void applyAttributes() throws JspException {
    try {
      super.applyAttributes();

      OLAPTableView tableView = (OLAPTableView) getWrappedObject();
      if ((this.model != null) && (this.model.length() > 0)) {
        OLAPDataSetInterface dataSet = (OLAPDataSetInterface) searchContext(this.model);

        validate(dataSet, this.model);
        tableView.setModel(dataSet);
      }
      // A null or empty template leaves the view's current URL template as it is.
      if ((this.urlTemplate != null) && (this.urlTemplate.length() > 0))
        tableView.setURLTemplate(new SimpleTemplate(this.urlTemplate));
    }
    catch (Exception e) {
      throw new JspException(e.toString());
    }
  }

  public int doStartTag() throws JspException {
    if (getWrappedClassName() == null) {
      setWrappedClassName("com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableView");
      Tag parent = getParent();
      // The composite key is set only on the path that chooses the default class; a page that
      // names its own wrapped class gets no key, even inside a composite.
      if ((parent != null) && ((parent instanceof OLAPTableViewCompositeTag)))
      {
        setCompositeComponentKey("OLAPTABLEVIEW_TABLEDATA");
      }
    }
    try
    {
      return super.doStartTag();
    } catch (Exception e) {
      throw new JspException(e.toString());
    }
  }

  public int doEndTag() throws JspException {
    Tag parent = getParent();
    if ((parent != null) && (
      ((parent instanceof BaseActionCompositeTransformationBodyTag)) || ((parent instanceof BaseCompositeTransformationBodyTag))))
    {
      // Returns 6, the value of Tag.EVAL_PAGE, without calling super.doEndTag, so under either
      // composite parent type the base end-tag processing does not run here.
      return 6;
    }

    return super.doEndTag();
  }
}
