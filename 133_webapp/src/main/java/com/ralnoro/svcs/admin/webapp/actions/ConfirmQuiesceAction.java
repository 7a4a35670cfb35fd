package com.ralnoro.svcs.admin.webapp.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Displays the quiesce confirmation page.
 */
public class ConfirmQuiesceAction extends Action {

    /**
     * Handles the request for the quiesce confirmation page.
     * 
     * @param mapping
     *            The ActionMapping used to select this instance
     * @param form
     *            The ActionForm bean for this request (if any)
     * @param request
     *            The HTTP request we are processing
     * @param response
     *            The HTTP response we are creating
     * 
     * @exception Exception
     *                if the application business logic throws an exception
     */
    public ActionForward execute(final ActionMapping mapping, final ActionForm form,
            final HttpServletRequest request, final HttpServletResponse response) throws Exception {

        // Set the content page to display
        request.setAttribute("com.ralnoro.web.content_file", "/confirm.jsp");

        // Forward control to our display
        return (mapping.findForward("success"));
    }

}
