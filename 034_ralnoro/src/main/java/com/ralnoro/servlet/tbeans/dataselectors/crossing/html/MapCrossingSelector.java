package com.ralnoro.servlet.tbeans.dataselectors.crossing.html;

import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.servlet.tbeans.dataselectors.html.AbstractSelectorContainer;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPESRIMapChart;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
*  Encapsulates the MapCrossingSelector, backed by a MapCrossingSelectorPanel.<p>
*
*  The MapCrossingSelector should not be embedded in a form, as Javascript is
*  used to submit this form.<p>
*/
public class MapCrossingSelector
    extends AbstractSelectorContainer {

  private MapCrossingSelectorPanel dataSelectorPanel;

  /**
   *  The given id is ignored.
   */
  public MapCrossingSelector(String id) {
    this();
  }

  public MapCrossingSelector() {
    // getId() may already hold an id here; otherwise the fixed "mcSel" is used, which
    // servletInvocationMethod relies on for its "mcSel_paneltreeList" parameter.
    String id = getId();
    setId(id==null?"mcSel":id);

    // The panel id is this id plus "_panel", so "mcSel" gives "mcSel_panel" and the tree list
    // parameter "mcSel_paneltreeList".
    dataSelectorPanel = new MapCrossingSelectorPanel(getId() + "_panel");

    Object model = getSelectorModel();
    if (model != null) {
      dataSelectorPanel.setSelectorModel(model);
    }
    dataSelectorPanel.setFormObject(getFormObject());

    // setting this to true will result in the enclosing form element being written into the page
    // but we are using dynamically generated javascript, so
    // the form will never be used.
    dataSelectorPanel.setFormEnabled(false);
    setDataSelectorPanel(dataSelectorPanel);

    setFormEnabled(false);
    setSelectorButtonIds(getId());
    _setLocaleDependentProperties(getLocale());
  }

  /**
   * Intentionally empty.
   */
  protected void setComponents() {

  }

  public void setCrossing (String[] crossing) {
    if (dataSelectorPanel != null) {
      dataSelectorPanel.setCrossing(crossing);
    }
  }

  public void setGeoString(String geoString) {
    if (dataSelectorPanel != null) {
      dataSelectorPanel.setGeoString(geoString);
    }
  }

  /*
   * Applies the parent's locale dependent properties, then passes the locale
   * on to the data selector panel.
   */
  protected void setLocaleDependentProperties(Locale locale) {
    super.setLocaleDependentProperties(locale);
    _setLocaleDependentProperties(locale);
  }

  private void _setLocaleDependentProperties(Locale locale) {
    // Called from the constructor after the panel is set, so the panel receives the locale from
    // the start.
    getDataSelectorPanel().setLocale(locale);
  }

  public void write(PrintWriter out)throws IOException {
    super.write(out);
  }

  public static void servletInvocationMethod (HttpServletRequest request,HttpServletResponse response)throws ServletException, IOException {
    Object obj = request.getParameterValues("mcSel_paneltreeList");
    String controllerURL = null;
    if ((null != obj) && obj instanceof String[]) {
      String[] members = (String[])((String[])obj);
      // A single "null" value (any case) is read as no members selected.
      if (1 == members.length && members[0].equalsIgnoreCase("null")) {
        members = new String[0];
      }
      // One slot more than the members; the last holds the measure and stays null when no measure
      // parameter is sent.
      String[] crossingInformation = new String[members.length + 1];
      for (int i = 0; i < members.length; i ++) {
         crossingInformation[i] = members[i];
      }
      HttpSession session = request.getSession ();
      // The map is only found if it was stored in the session under "ESRIMap"; without it nothing
      // is changed.
      OLAPESRIMapChart map = (OLAPESRIMapChart) session.getAttribute ("ESRIMap");
      if (null != map) {
        try {
          HttpActionProvider ap = map.getActionProvider();
          if (null != ap) {
            obj = request.getParameter(ap.getParameterPrefix () + "measure");
            if ((null != obj) &&  obj instanceof String) {
              crossingInformation[members.length] = (String)obj;
            }
            map.setCrossing(crossingInformation);
            controllerURL = ap.getControllerURL();
          }
        } catch (Exception exc) {}
      }
    }
    PrintWriter out = response.getWriter();
    out.println("<script>");
    // With a controller URL the opener goes there; otherwise it reloads its current address.
    if (null != controllerURL) {
      out.println("opener.window.location=\"" + controllerURL + "\";");
    } else {
      out.println("opener.window.location=window.opener.location.href;");
    }
    out.println("window.close();");
    out.println("</script>");
  }
}
