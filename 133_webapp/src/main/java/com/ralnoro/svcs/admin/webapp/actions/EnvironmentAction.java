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
 * request attribute to <code>/environment.jsp</code>, indicating that we
 * want that JSP page included as the main content.
 *
 */
public class EnvironmentAction extends Action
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
		// tell the presentation tags which JSP page to include as content

		request.setAttribute("com.ralnoro.web.content_file", "/environment.jsp");
		// Same contract as the content server action: the attribute picks the included page and
		// the "success" forward must exist in the mapping.
		return mapping.findForward("success");
	}
}
