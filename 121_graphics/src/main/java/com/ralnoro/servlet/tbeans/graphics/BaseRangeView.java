package com.ralnoro.servlet.tbeans.graphics;

import com.ralnoro.models.RangeCollectionInterface;
import com.ralnoro.swing.charts.RangeView;
import com.ralnoro.swing.charts.RangeViewDataInterface;
import com.ralnoro.swing.charts.RangeViewRendererInterface;
import com.ralnoro.swing.charts.RangeViewStyle;

import java.awt.Color;

/**
 * This class represents a RangeView component in JSP.  Each attribute
 * has a set<Attribute> and a get<Attribute> method.  Since this represents
 * a JSP component, it is used in conjuction with <jsp:useBean> and
 * <jsp:setProperty>.
 * @see com.ralnoro.swing.charts.RangeView
 */
public class BaseRangeView extends BaseComponent {
  /**
   * Typed view of the component handed to the superclass; every property below reads or writes it
   * directly.
   */
  private RangeView rangeView;

  public BaseRangeView() {
    super(new RangeView());
    // The cast holds because the superclass constructor was just given a RangeView.
    rangeView = (RangeView) component;

    // start with the default size of the range view
    this.setWidth(getDefaultWidth());
    // Width and height are set before the colours so the component starts at the range view's
    // default size.
    this.setHeight(getDefaultHeight());

    rangeView.setOpaque(true);
    rangeView.setForeground(Color.black);
    rangeView.setBackground(Color.white);
    // A border width of -1 tells the HTML writer to omit the border attribute.
    this.setBorderWidth(-1);
  }

  public RangeCollectionInterface getRange() {
    return rangeView.getRange();
  }

  public void setRange(RangeCollectionInterface newRangeCollection) {
    rangeView.setRange(newRangeCollection);
  }

  public static int getDefaultWidth() {
    return RangeView.getDefaultWidth();
  }

  public static int getDefaultHeight() {
    return RangeView.getDefaultHeight();
  }

  public RangeCollectionInterface getModel() {
    return rangeView.getModel();
  }

  public void setData(RangeViewDataInterface data) {
    rangeView.setData(data);
  }

  public RangeViewDataInterface getData() {
    return rangeView.getData();
  }

  public void setStyle(RangeViewStyle style) {
    rangeView.setStyle(style);
  }

  /**
   * Named getRangeStyle rather than getStyle, so the getter does not pair with setStyle as one
   * bean property.
   */
  public RangeViewStyle getRangeStyle() {
    return rangeView.getStyle();
  }

  public void setModel(RangeCollectionInterface newRangeCollection) {
    rangeView.setModel(newRangeCollection);
  }

  public void setForeground(Color color) {
    rangeView.setForeground(color);
  }

  public RangeViewRendererInterface getGraphType() {
    return rangeView.getGraphType();
  }

  public void setGraphType(RangeViewRendererInterface renderer) {
    rangeView.setGraphType(renderer);
  }
}
