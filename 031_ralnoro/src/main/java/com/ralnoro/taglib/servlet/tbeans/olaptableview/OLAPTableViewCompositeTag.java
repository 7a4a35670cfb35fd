/*
 * JSP tag that configures a wrapped OLAPTableViewComposite: doStartTag picks the default wrapped
 * class unless the page named one, then hands control to the base tag. applyAttributes first lets
 * the base class apply its settings, then looks up the object stored under the model key with
 * searchContext, checks it with validate and gives it to the composite as its data set.
 */
package com.ralnoro.taglib.servlet.tbeans.olaptableview;

import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.taglib.servlet.tbeans.BaseActionCompositeTransformationBodyTag;

import javax.servlet.jsp.JspException;

public class OLAPTableViewCompositeTag extends
    BaseActionCompositeTransformationBodyTag {
  private String model;

  protected void initialize(boolean reset) {
    super.initialize(reset);

    if (reset) {
      this.model = null;
    }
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

      OLAPTableViewComposite tableViewComposite = (OLAPTableViewComposite) getWrappedObject();

      // A null or empty model key skips the lookup, so the composite keeps whatever model it
      // already has.
      if ((this.model != null) && (this.model.length() > 0)) {
        OLAPDataSetInterface dataSet = (OLAPDataSetInterface) searchContext(this.model);

        validate(dataSet, this.model);
        tableViewComposite.setModel(dataSet);
      }
    } catch (Exception e) {
      // Any failure, including a ClassCastException when the looked-up object is not an
      // OLAPDataSetInterface, reaches the page only as a JspException holding the exception's
      // toString text.
      throw new JspException(e.toString());
    }
  }

  public int doStartTag() throws JspException {
    if (getWrappedClassName() == null)
      setWrappedClassName("com.ralnoro.servlet.tbeans.olaptableview.html.OLAPTableViewComposite");
    try {
      return super.doStartTag();
    } catch (Exception e) {
      throw new JspException(e.toString());
    }
  }
}
