/*
 * Writes the HTML for a chart bean: the optional prolog, an anchor when a link URL is set, an
 * optional wrapping table (with a positioned div when an image map is used), the img tag with its
 * attributes, the matching closing tags and then the epilog. When no explicit image location is
 * given, the component is painted and encoded through getByteStream. The bytes, content type and
 * disposition are then stored in the HTTP session under keys ending in the bean's name, and the
 * img src points at the content servlet with that name as CONTENT_KEY. The closing tags test the
 * same conditions as the opening ones so that each opened tag is closed.
 */
package com.ralnoro.servlet.tbeans.graphics.html;

import com.ralnoro.servlet.tbeans.graphics.BaseRangeViewGraphics;
import com.ralnoro.servlet.util.BaseUtil;

import java.awt.Dimension;
import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class HtmlRangeViewGraphUtil {
  public static void write (BaseRangeViewGraphics baseGraphics,
                            PrintWriter out)
                     throws IOException {
    String s;
    boolean isMap = false;
    boolean useMap = false;

    String prolog = baseGraphics.getTagProlog();
    if (prolog != null) {
      out.write(prolog);
    }

    // getURL returns null while the bean is used as a form element, so no anchor is written in
    // that case; isMap records that the anchor must be closed after the img tag.
    s = baseGraphics.getURL();
    if ((s != null) && (s.length() > 0)) {
      isMap = true;
      if (baseGraphics.getTarget() == null) {
        out.println("<a href=\"" + s + "\">");
      } else {
        out.println("<a href=\"" + s + "\"" +
                    " target=\"" + baseGraphics.getTarget() + "\">");
      }
    }

    // when using a map, the image is wrapped in an
    // absolutely positioned div
    if (baseGraphics.getUseMap() != null) {
      out.println("<table cellPadding=\"0\" cellSpacing=\"0\"");
      if (baseGraphics.getTableProperties() != null) {
        out.print(" " + baseGraphics.getTableProperties());
      }
      out.print(">");

      out.println("<tr>");
      out.println("<div id=\"div" + baseGraphics.getName() + "\" " +
                  "style=\"position:absolute\"");
      if (baseGraphics.getTableProperties() != null) {
        out.print(" " + baseGraphics.getTableProperties());
      }
      out.print(">");

      out.println("<td>");
      out.println("<img id=\"id" + baseGraphics.getName() + "\" name=\"" +
                  baseGraphics.getName() + "\"");
    } else {
      if (baseGraphics.getTableProperties() != null) {
        out.println("<table cellPadding=\"0\" cellSpacing=\"0\" " +
                    baseGraphics.getTableProperties() + " >");
        out.println("<tr>");
        out.println("<td>");
      }

      out.print("<img name=\"" + baseGraphics.getName() + "\"");
    }

    s = baseGraphics.getImage();
    if ((s != null) && (s.length() > 0)) {
      out.print(" src=\"" + s + "\"");
    } else {
      // Without a request or session, no src attribute is written at all.
      HttpServletRequest request = baseGraphics.getRequest();

      // the image bytes are stored in the HTTP session and
      // served through the content servlet
      HttpSession session = null;
      if (request != null) {
        session = request.getSession();
      }

      if (session != null) {
        // SRCID adds a random number from 0 to 100000, so repeated renders of the same name
        // produce different src URLs.
        String contentServletURL =
          request.getScheme() + "://" + request.getServerName() + ":" +
          request.getServerPort() +request.getContextPath() +
          baseGraphics.getContentServletURL() +
          "?" + "CONTENT_KEY" + "=" + baseGraphics.getName() +
          "&SRCID=" + Math.round(Math.random() * 100000) +
          BaseUtil.getRemoteSessionParameters(request,false);

        HttpServletResponse response = baseGraphics.getResponse();
        if (response != null) {
          contentServletURL = response.encodeURL(contentServletURL);
        }

        out.print(" src=\"" + contentServletURL + "\"");

        // getByteStream paints the component, which also sets the image size read further down;
        // this call must come before getImageSize for the default width and height to be known.
        session.setAttribute("sas_StreamContentServlet_ContentBytes" + baseGraphics.getName(),
                             baseGraphics.getByteStream());
        session.setAttribute("sas_StreamContentServlet_ContentType" + baseGraphics.getName(),
                             baseGraphics.getContentType());

        if (baseGraphics.getContentDisposition() != null) {
          session.setAttribute("sas_StreamContentServlet_ContentDisposition" + baseGraphics.getName(),
                               baseGraphics.getContentDisposition());
        } else {
          session.setAttribute("sas_StreamContentServlet_ContentDisposition" + baseGraphics.getName(),
                               "inline;filename=" + baseGraphics.getName());
        }

        session.setAttribute("sas_StreamContentServlet_DisposeContents" + baseGraphics.getName(),
                             "false");
      }
    }

    if (!baseGraphics.isGalleryImageVisible()) {
      out.print(" galleryimage=\"no\"");
    }

    s = baseGraphics.getAlternateText();
    if ((s != null) && (s.length() > 0)) {
      out.print(" alt=\"" + s + "\"");
    }

    s = baseGraphics.getAlignment();
    if ((s != null) && (s.length() > 0)) {
      out.print(" align=\"" + s + "\"");
    }

    s = baseGraphics.getUseMap();
    if ((s != null) && (s.length() > 0)) {
      out.print(" usemap=\"#" + s + "\"");
      useMap = true;
    }

    // getImageSize is null unless the component has been painted, for example when an explicit src
    // was used and nothing was rendered here.
    Dimension defaultSize = baseGraphics.getImageSize();
    int i;

    // An unset width of -1 falls back to the painted size; a chart painted at 400x250 yields
    // width="400", while without a painted image width="-1" is written.
    if (((i = baseGraphics.getWidth())  == -1) && (defaultSize != null)) {
      i = (int) defaultSize.getWidth();
    }
    out.print(" width=\"" + Integer.toString(i) + "\"");

    if ((i = baseGraphics.getHeight())  == -1 && (defaultSize != null)) {
      i = (int) defaultSize.getHeight();
    }
    out.print(" height=\"" + Integer.toString(i) + "\"");

    // For vspace, hspace and border, -1 means unset, and the attribute is omitted.
    if ((i = baseGraphics.getVerticalSpace())  != -1) {
      out.print(" vspace=\"" + Integer.toString(i) + "\"");
    }

    if ((i = baseGraphics.getHorizontalSpace())  != -1) {
      out.print(" hspace=\"" + Integer.toString(i) + "\"");
    }

    if ((i = baseGraphics.getBorderWidth())  != -1) {
      out.print(" border=\"" + Integer.toString(i) + "\"");
    }

    // When an anchor was opened above, it is closed on the same line as the img tag.
    if (isMap) {
      out.println("></a>");
    } else {
      out.println(">");
    }

    // close the div wrapper if using a map
    if (baseGraphics.getUseMap() != null) {
      // Closes the table, row, div and cell in reverse order of how they were opened for the
      // image-map case.
      out.println("</td>");
      out.println("</div>");
      out.println("</tr>");
      out.println("</table>");
    } else if (baseGraphics.getTableProperties() != null) {
      out.println("</td>");
      out.println("</tr>");
      out.println("</table>");
    }

    // Handle the epilog
    String epilog = baseGraphics.getTagEpilog();
    if (epilog != null) {
      out.write(epilog);
    }
  }

}
