package com.ralnoro.taglib.servlet.tbeans.olapgraphics;

import com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPTileChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.AbstractBaseGraphTag;

import javax.servlet.jsp.JspException;

/**
 * Tag that renders an OLAPTileChart bound to a TileChartOLAPDataModel found in the page context.
 */
public class OLAPTileChartTag extends AbstractBaseGraphTag {
  public static final String RB_KEY = "OLAPTileChartTag.";

  private OLAPTileChart underlyingObject;

  /** 
   * Release all resources used by the tag.
   *
   * @param recycle A flag indicating whether the tag can be reused or 
   * not.
   */
  protected void initialize(boolean recycle)
  {
    super.initialize(recycle);
    // underlyingObject is cleared on every call, not only when recycling.
    underlyingObject = null;
  }

  /** 
   * Apply JSP attributes to the wrapping class.
   *
   * @exception JspException if an error occurs while applying the attributes,
   *            or while accessing the data model stored in the current
   *            context scope.
   */
  protected void applyAttributes() throws JspException
  {
    try {
      super.applyAttributes();
      OLAPTileChart tileChart = (OLAPTileChart) getWrappedObject();
      String model = getModel();
      // An empty or absent model name leaves the data model untouched; a found object of another
      // type fails the cast and is rethrown as a JspException.
      if (model != null && model.length() > 0) {
        TileChartOLAPDataModel dataModel = (TileChartOLAPDataModel)searchContext(model);
        validate(dataModel, model);
        tileChart.setDataModel(dataModel);
      }
    } catch (Exception ex) {
      throw new JspException(ex.toString());
    }
  }

  /** 
   * Process the start tag.
   *
   * @return The result of the actual start tag processing.
   * @exception JspException if an error occurs while processing this tag
   */
  public int doStartTag() throws JspException
  {
    // Defaults the wrapped class only when the page did not name one.
    if (getWrappedClassName() == null) {
      setWrappedClassName("com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPTileChart");
    }
    return super.doStartTag();
  }

}
