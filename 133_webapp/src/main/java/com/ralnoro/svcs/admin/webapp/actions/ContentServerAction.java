package com.ralnoro.svcs.admin.webapp.actions;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This action handles requests for static content - this is actually just a
 * dummy action that simply sets the <code>com.ralnoro.web.content_file</code>
 * request attribute to <code>/contentserver.jsp</code>, indicating that we
 * want to delegate JSP processing to the content server.
 *
 */
public class ContentServerAction extends Action
{
	/**
	 *	Execute the action; see class javadoc.
	 */
	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
		throws Exception
	{
		// tell the presentation tags we want to defer to JSP content
		// server processing

		request.setAttribute("com.ralnoro.web.content_file", "/contentserver.jsp");
		// The forward named "success" must be defined in this action's mapping; findForward
		// returns null otherwise, and Struts then writes no response body of its own.
		return mapping.findForward("success");
	}
}
