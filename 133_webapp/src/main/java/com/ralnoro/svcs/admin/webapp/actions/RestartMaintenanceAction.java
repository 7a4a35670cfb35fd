package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.svcs.admin.webapp.forms.RestartWizardForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This Action class handles the maintenance page of the Re-start
 * wizard; moving on from it marks the wizard form as restarted.
 *
 */
public class RestartMaintenanceAction extends RestartWizardDispatchAction
{

	/**
	 * Sets the page title and content for the wizard page.
	 * 
	 * @param mapping The ActionMapping associated with the currently
	 *        executing Action class.
	 * @param form The ActionForm bean for this request.
	 * @param request The HttpServletRequest for this request.
	 * @param response The HttpServletResponse for this request.
	 */
	public void onDisplay(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	{
        // The "appcontent" forward must be in the mapping, or getPath throws on null.
        Locale locale = FrameworkHelper.getUserLocale(request);
		VisualsHelper.setPageTitle(
			RB.getString("restart.title.txt", locale),
			request);
        VisualsHelper.setContent(
			mapping.findForward("appcontent").getPath(), 
			request);
	}

	/**
	 * Set the restarted property of the <code>RestartWizardForm</code>
	 * so the appropriate forward can be made.
	 * 
	 * @param mapping The ActionMapping associated with the currently
	 *        executing Action class.
	 * @param form The ActionForm bean for this request.
	 * @param request The HttpServletRequest for this request.
	 * @param response The HttpServletResponse for this request.
	 */
	public void onNext(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	{
		// The form must be a RestartWizardForm; the restarted flag decides which forward follows
		// this page.
		RestartWizardForm wizardForm = (RestartWizardForm) form;
		wizardForm.setRestarted(true);
	}

	
}
