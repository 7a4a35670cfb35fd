package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.StrutsHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.webapp.servlet.WebappServicesFacadeInterface;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This <code>Action</code> is called after the re-start wizard has 
 * been cancelled.
 *
 */
public class RestartCancelledAction extends Action
{
    /**
     * Prefix for the warning title and message keys of this action.
     */
    private static final String RB_KEY = "RestartCancelledAction.";

	private WebappServicesFacadeInterface services;

	private UserContextInterface metadataUser;
	
	/**
	 * Injected after construction; execute reads the session service from it and fails if unset.
	 */
	public void setServicesFacade(WebappServicesFacadeInterface services)
	{
		this.services = services;
	}
	
	/**
	 * The identity passed to resume; it must be set before a quiesced system can be resumed here.
	 */
	public void setMetadataUser(UserContextInterface metadataUser)
	{
		this.metadataUser = metadataUser;
	}

	/**
	 * Clean up an application that was quiesced but not actually shut
	 * down before the re-start wizard was cancelled.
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
        Locale locale = FrameworkHelper.getUserLocale(request);
		Messages messages = VisualsHelper.getMessages(request);
        // The cancellation warning is shown whether or not the system was quiesced.
        messages.setWarningTitle(
			RB.getString(
				RB_KEY+"warning.title.txt",
				locale));
		messages.addWarning(
			RB.getString(
				RB_KEY+"warning.msg.txt",
				locale));
		SessionServiceInterface ssi = services.getSessionService();
		// Resume only when quiesced, so a cancel on a running system changes nothing and adds no
		// second warning.
		if (ssi.isQuiesced())
		{
			ssi.resume(metadataUser);
			messages.addWarning(
				RB.getString(
					"restart.warning.resumed.txt",
					locale));
		}
		return StrutsHelper.forward(mapping, "success");
	}
}
