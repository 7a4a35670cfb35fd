/*
 * Wraps a legend component as a graphics bean: sizing and painting are forwarded to the legend,
 * and HTML output is produced by the shared graph writer.
 */
package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.graphics.util.gtk.gl.JLegend;
import com.ralnoro.graphics.util.gtk.gl.Legend;
import com.ralnoro.servlet.tbeans.graphics.BaseGraphics;
import com.ralnoro.servlet.tbeans.graphics.html.HtmlGraphUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.IOException;
import java.io.PrintWriter;

public class TableLegend extends BaseGraphics {

  private JLegend jlegend;

/**
 * Defaults: a 400 by 40 image with an opaque legend background.
 */
public TableLegend(JLegend legend) {
  super(legend);
  jlegend = legend;

  // default dynamic image size
  setWidth(400);
  setHeight(40);

  // default opaque background
  legend.setOpaque(true);
}
  public Dimension getPreferredSize() {
    return jlegend.getPreferredSize();
  }

  /**
   * Resizes the wrapped legend component directly.
   */
  public void setSize(int width, int height) {
    jlegend.setSize(width, height);
  }

  public Legend getLegend() {
    return jlegend.getLegend();
  }

  public void setLegend(Legend newLegend) {
    // A null legend is ignored, so the current legend stays in place.
    if (newLegend != null) {
      jlegend.setLegend(newLegend);
    }
  }

  public void write(PrintWriter writer) throws IOException {
    // The HTML is produced by the shared graph writer, which is given this bean.
    HtmlGraphUtil.write(this, writer);
  }

  public void paint(Graphics g) {
	jlegend.paint(g);
  }
}
