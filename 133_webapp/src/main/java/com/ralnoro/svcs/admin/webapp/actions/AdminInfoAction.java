/*
 * Fills the admin information pane by putting localized labels and values on the request for the
 * view: site licensee name and number from the system validation service, the servlet container's
 * server info and the JVM version. It then names /info.jsp as the content file and forwards to
 * "success". The validation service must be injected through its setter before execute runs.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.validation.client.SASSite;
import com.ralnoro.svcs.validation.client.SystemValidationServiceInterface;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AdminInfoAction extends Action {

   private static final String RB_KEY = "AdminInfo.";

   private SystemValidationServiceInterface validation;

    public void setSystemValidationService(SystemValidationServiceInterface validation) {
        this.validation = validation;
    }

    /**
    * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping,
    *      org.apache.struts.action.ActionForm,
    *      javax.servlet.http.HttpServletRequest,
    *      javax.servlet.http.HttpServletResponse)
    */
   public ActionForward execute(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, HttpServletResponse response)
                                throws Exception {

      Locale locale = FrameworkHelper.getUserLocale(request);
      // The session is needed only to reach the servlet context for the container version;
      // getSession creates a session if none exists.
      HttpSession session = request.getSession();

      // default info pane title
      request.setAttribute("_sas_admin_infotitle", RB.getString(RB_KEY+ "info.title.txt", locale));

      // get site information
      SASSite site = validation.getSiteInformation();
      // A null site aborts the request with a RuntimeException instead of rendering a pane with
      // missing values.
      if (null == site) {
         throw new RuntimeException("Unable to retrieve site information from SystemValidationService.");
      }
      request.setAttribute("_sas_admin_sitelicense", site.getName());
      request.setAttribute("_sas_admin_sitelicense_lbl", RB.getString(RB_KEY+ "site.licensee.label.txt", locale));

      // The site number is converted to a String so the view receives text, like the other
      // attributes.
      request.setAttribute("_sas_admin_sitenumber", Integer.toString(site.getNumber()));
      request.setAttribute("_sas_admin_sitenumber_lbl", RB.getString(RB_KEY+ "site.number.label.txt", locale));

      // app server version info
      request.setAttribute("_sas_admin_appsvr_ver", session.getServletContext().getServerInfo());
      request.setAttribute("_sas_admin_appsvr_ver_lbl", RB.getString(RB_KEY+ "container.version.label.txt", locale));
      request.setAttribute("_sas_admin_jvm_ver", System.getProperty("java.version"));
      request.setAttribute("_sas_admin_jvm_ver_lbl", RB.getString(RB_KEY+ "jvm.version.label.txt", locale));

      request.setAttribute("com.ralnoro.web.content_file", "/info.jsp");

      return mapping.findForward("success");
   }


}
