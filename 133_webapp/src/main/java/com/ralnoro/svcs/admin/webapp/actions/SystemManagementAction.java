package com.ralnoro.svcs.admin.webapp.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action class that displays the system management page.
 */
public class SystemManagementAction extends Action {

  public SystemManagementAction() {
    super();
  }

  /**
   * The form is not read; this action only selects the system management page fragment.
   */
  public ActionForward execute(ActionMapping                mapping,
                               ActionForm                   form,
                               HttpServletRequest           request,
                               HttpServletResponse          response)
                        throws Exception {

    // Set the request's context custom parameter to specify the fragment
    // of content to be rendered when the JSP is executed.
    request.setAttribute("com.ralnoro.web.content_file",
                         "/systemmanagement.jsp"); // JSP fragment to render.
     
    // The "success" forward must be defined in the Struts mapping for this action, or null is
    // returned.
    return mapping.findForward("success");
  }
}
