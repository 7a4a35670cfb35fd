package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.svcs.admin.webapp.i18n.RB;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This Action class handles requests from users who have not been authorized
 * to use the Application Administrator. A simple message is converted into
 * page content and displayed.
 *
 */
public class NonAdministratorAction
	extends Action
{
	/**
	 * Prefix for every string key looked up by this action, e.g.
	 * "NonAdministratorAction.pageTitle.txt".
	 */
	private static final String RB_KEY = "NonAdministratorAction.";

	/**
	 * Processes the request for authorization; see class javadoc.
	 *
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form The <strong>optional</strong> ActionForm bean for this request
	 * (if any).
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are creating.
	 * @return The global forward telling Struts what to do next (<code>sas.admin.noauth</code>)
	 */
	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
		throws Exception
	{
		//
		// Prepare the usual presentation information for the current user
		//
		Locale locale = FrameworkHelper.getUserLocale(request);
		// Title and content are set on the request before forwarding so the not-authorized page
		// renders them.
		VisualsHelper.setPageTitle(
			RB.getString(RB_KEY + "pageTitle.txt", locale),
			request);

		//
		// Do not include any user-specific menu items on the screen
		//
		request.setAttribute("sas_solutions_preferences_menu", "DISABLED");

		//
		// Retrieve a global forward so its path can be used as the
		// page content
		//
		ActionForward content = mapping.findForward("appcontent");
		// The "appcontent" forward must exist in the mapping; a missing forward gives null here
		// and getPath throws.
		VisualsHelper.setContent(content.getPath(), request);

		//
		// Go to the "not authorized" global forward
		//
		return mapping.findForward("sas.admin.noauth");
	}
}
