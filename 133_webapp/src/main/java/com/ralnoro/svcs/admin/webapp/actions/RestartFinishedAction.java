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
 * This Action class handles the final page of the Re-start wizard;
 * finishing the wizard resets the wizard form.
 *
 */
public class RestartFinishedAction extends RestartWizardDispatchAction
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
	 * Reset the form values.
	 * @param mapping The ActionMapping associated with the currently
	 *        executing Action class.
	 * @param form The ActionForm bean for this request.
	 * @param request The HttpServletRequest for this request.
	 * @param response The HttpServletResponse for this request.
	 */
	public void onFinish(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	{
		// The form must be a RestartWizardForm; reset clears the wizard state so a later run
		// starts fresh.
		RestartWizardForm wizardForm = (RestartWizardForm) form;
		wizardForm.resetForm();
	}
}
