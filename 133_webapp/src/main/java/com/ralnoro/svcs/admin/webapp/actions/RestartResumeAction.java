package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.services.SASServicesException;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.svcs.admin.webapp.forms.RestartWizardForm;
import com.ralnoro.svcs.admin.webapp.i18n.RB;
import com.ralnoro.svcs.admin.webapp.util.AdminUtil;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This class defines a task step when resuming a restart sequence.
 */
public class RestartResumeAction extends RestartWizardDispatchAction {

	private final Logger logger = Logger.getLogger(RestartResumeAction.class);
	
	/**
	 * <code>onDisplay</code> is called by struts when the step to display UI for the
	 * task step. For a wizard, <code>onDisplay</code>, <code>onNext</code>
	 * and <code>onPrevious</code> are called based on what button was pressed
	 * on the previous page.
	 * 
	 * In this case, <code>onDisplay</code> is called on the first time into the
	 * Action, or if the user presses the "Previous" button.
	 * 
	 * For this task no real work is done on display of the next page.
	 * 
	 * @param mapping
	 *            The <code>ActionMapping</code> used to select this instance.
	 * @param form
	 *            The task step form.
	 * @param request
	 *            The HTTP request we are processing.
	 * @param response
	 *            The HTTP response we are creating.
	 * 
	 */
	public void onDisplay(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		// This step only shows the page; the resume happens in onNext.
		Locale locale = FrameworkHelper.getUserLocale(request);
		/* Set Page title and content */
		VisualsHelper.setPageTitle(RB.getString("restart.title.txt", locale), request);
		VisualsHelper.setContent(mapping.findForward("appcontent").getPath(),
				request);
	}

	/**
	 * onNext is called by struts when the "Next" button of the step is pressed.
	 * 
	 * When the next button is pressed the system is resumed. Failures are
	 * logged.
	 * 
	 * @param form
	 *            ActionForm
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 */
	public void onNext(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// The form is marked resumed even when resume fails; the failure is only logged.
		RestartWizardForm wizardForm = (RestartWizardForm) form;
		
		try {
			/* Resume the system */
			AdminUtil.resume();
		} catch (SASServicesException e) {
			logger.error(e);
		} catch (IllegalStateException e) {
			logger.error(e);
		}
		wizardForm.setResumed(true);
	}
}
