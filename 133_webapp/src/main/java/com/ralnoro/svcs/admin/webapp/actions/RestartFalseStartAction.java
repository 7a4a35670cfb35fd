package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.StrutsHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.svcs.admin.webapp.i18n.RB;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This <code>Action</code> is called when a restart is initiated
 * without proper (or expected) sanctioning.
 * 
 * 
 */
public class RestartFalseStartAction extends Action
{
	
	/**
	 * Prefix for the error title and message keys of this action.
	 */
	private static final String RB_KEY = "RestartFalseStartAction.";
	
	/**
	 * Provide an explanation of why the restart action was turned away
	 * and remind the user about the need for the restart wizard.
	 * 
	 * 
	 * @param mapping The ActionMapping used to select this instance.
	 * @param form <code>ActionForm</code> describing this request (if any)
	 * @param request The HTTP request we are processing.
	 * @param response The HTTP response we are creating.
	 * 
	 * @return The <code>success</code> forward indicates that the user can
	 * re-enter the application.
	 */
	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
		throws Exception
	{
		// Only messages are set; no system state changes, and the user always goes to "success".
		Locale locale = FrameworkHelper.getUserLocale(request);
		Messages messages = VisualsHelper.getMessages(request);
		messages.setErrorTitle(
			RB.getString(RB_KEY+"error.title.txt", locale));
		messages.addError(
			RB.getString(RB_KEY+"error.msg.txt", locale));
		return StrutsHelper.forward(mapping, "success");
	}
}
