package com.ralnoro.servlet.tbeans.tableview.html;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

import java.awt.Dimension;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes the script that lets a component be resized in the page: a drag handle on the
 * bottom-right corner of the component's element sets its width and height.
 */
public class ResizingUtil {

  private final BaseTransformation owner;

  /**
   * @param owner The component whose element is resized; its id names the element.
   */
  public ResizingUtil(BaseTransformation owner) {
    this.owner = owner;
  }

  /**
   * Writes the resizing script for a chart. The element is the chart's outer layer
   * (id + "overallLayer") if the page has one, else the element with the owner's id. The size
   * stays within the chart's minimum and maximum sizes. Nothing is written without an id.
   */
  public void writeGraphResizingScript(PrintWriter out, BaseGraph graph) throws IOException {
    String id = owner.getId();
    // Without an id there is no element for the script to find, so nothing is written.
    if (id == null || id.length() == 0) {
      return;
    }
    Dimension min = graph.getMinimumSize();
    Dimension max = graph.getMaximumSize();
    // A missing minimum falls back to 10 by 10 pixels. A missing maximum falls back to
    // Integer.MAX_VALUE, which leaves the size unbounded.
    int minW = min != null ? min.width : 10, minH = min != null ? min.height : 10;
    int maxW = max != null ? max.width : Integer.MAX_VALUE, maxH = max != null ? max.height : Integer.MAX_VALUE;
    // Backslashes are escaped before quotes. The other order would double the backslash added
    // before each quote, which would end the single-quoted script string early.
    String jsId = id.replace("\\", "\\\\").replace("'", "\\'");
    // Each mouse move sets the size to the start size plus the pointer's offset, kept between the
    // limits. Mouse up removes both handlers.
    out.println("<script type=\"text/javascript\">(function(e,a,b,c,d){if(!e)return;"
      + "var g=document.createElement('span');"
      + "g.style.cssText='position:absolute;right:0;bottom:0;width:8px;height:8px;cursor:se-resize;z-index:10';"
      + "if(!e.style.position)e.style.position='relative';e.appendChild(g);"
      + "g.onmousedown=function(v){v=v||window.event;var x=v.clientX,y=v.clientY,w=e.offsetWidth,h=e.offsetHeight;"
      + "document.onmousemove=function(m){m=m||window.event;"
      + "e.style.width=Math.min(c,Math.max(a,w+m.clientX-x))+'px';"
      + "e.style.height=Math.min(d,Math.max(b,h+m.clientY-y))+'px';};"
      + "document.onmouseup=function(){document.onmousemove=document.onmouseup=null;};return false;};})"
      + "(document.getElementById('" + jsId + "overallLayer')||document.getElementById('" + jsId + "'),"
      + minW + "," + minH + "," + maxW + "," + maxH + ");</script>");
  }
}
