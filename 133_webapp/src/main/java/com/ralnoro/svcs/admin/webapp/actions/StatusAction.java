package com.ralnoro.svcs.admin.webapp.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Class <code>StatusAction</code> displays the current SAS
 * System Services' status.
 */
public class StatusAction extends Action {

  public StatusAction () {
    super();
  }
  
  /**
   * The form is not read; this action only selects the status page fragment.
   */
  public ActionForward execute(ActionMapping mapping,
                               ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response)
                        throws Exception {

    // Set the request's context custom parameter to specify the fragment
    // of content to be rendered when the JSP is executed.
    request.setAttribute("com.ralnoro.web.content_file",
                         "/status.jsp"); // JSP fragment to render.

    // The "success" forward must be defined in the Struts mapping for this action, or null is
    // returned.
    return mapping.findForward("success");
  }
}
