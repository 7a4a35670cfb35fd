package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.servlet.tbeans.graphics.BaseRangeView;

import java.io.IOException;
import java.io.PrintWriter;

public class RangeView extends BaseRangeView {
  /**
  * Service to render the newly created HTML JSP component to the
  * PrintWriter.
  */
  public void write(PrintWriter out) throws IOException
  {
    // Rendering is delegated to the shared HTML graph writer.
    HtmlRangeViewGraphUtil.write(this, out);
  }
}
