package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.services.SASServicesException;
import com.ralnoro.framework.webapp.helpers.FrameworkHelper;
import com.ralnoro.framework.webapp.helpers.VisualsHelper;
import com.ralnoro.framework.webapp.util.Messages;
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
 * This class defines a task step when suspending logons.
 */
public class RestartSuspendAction extends RestartWizardDispatchAction {

	private final static Logger logger = Logger.getLogger(RestartSuspendAction.class);
	

	/**
	 * <code>onDisplay</code> is called by struts when the step to display UI
	 * for the task step. For a wizard, <code>onDisplay</code>,
	 * <code>onNext</code> and <code>onPrevious</code> are called based on
	 * what button was pressed on the previous page.
	 * 
	 * In this case, <code>onDisplay</code> is called on the first time into
	 * the Action, or if the user presses the "Previous" button.
	 * 
	 * For this task no real work is done on display of the next page.
	 * 
	 * @param mapping
	 *            The <code>ActionMapping</code> used to select this instance.
	 * @param form
	 *            The task step form.
	 * @param request
	 *            Request for the process.
	 * @param response
	 *            Response for the process.
	 * 
	 */
	public void onDisplay(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		// This step only shows the page; the quiesce happens in onNext.
		Locale locale = FrameworkHelper.getUserLocale(request);
		/* Set page title and content */
		VisualsHelper.setPageTitle(RB.getString("restart.title.txt", locale),
				request);
		VisualsHelper.setContent(mapping.findForward("appcontent").getPath(),
				request);
	}

	/**
	 * onNext is called by struts when the "Next" button of the step is pressed.
	 * 
	 * When the next button is pressed the system is suspened (quiesced) for
	 * logons.
	 * 
	 * @param mapping
	 *            The <code>ActionMapping</code> used to select this instance.
	 * @param form
	 *            The action wizard form associated with this task/step.
	 * @param request
	 *            Request for the process.
	 * @param response
	 *            Response for the process.
	 */
	public void onNext(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		Messages msgs = VisualsHelper.getMessages(request);
		
		// A failed quiesce shows an error, yet the form is still marked suspended and the
		// "suspended" info is still added.
		try {
			/* Suspend (Quiesce) the system for new logons */
			AdminUtil.quiesce();
		} catch (SASServicesException e) {
			logger.error("Unable to quiesce the system: e=" + e);
			msgs.addError(RB.getString("restart.error.txt", FrameworkHelper
					.getUserLocale(request)));
		}

		((RestartWizardForm) form).setSuspendedLogons(true);
		msgs.addInfo(RB.getString("restart.suspended.txt", FrameworkHelper
				.getUserLocale(request)));
	}

	/**
	 * <code>onGoTo</code> is called by struts when the "Goto" button of the
	 * step is pressed.
	 * 
	 * If the system is quiesced it is resumed, and the form is marked as
	 * resumed.
	 * 
	 * @param mapping
	 *            The <code>ActionMapping</code> used to select this instance.
	 * @param form
	 *            The action wizard form associated with this task/step.
	 * @param request
	 *            Request for the process.
	 * @param response
	 *            Response for the process.
	 */
	protected void onGoTo(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		// Jumping away from this step resumes logons only when the system is quiesced.
		RestartWizardForm wizardForm = (RestartWizardForm) form;
		try {
			if (AdminUtil.isQuiesced()) {
				AdminUtil.resume();
			}
		} catch (SASServicesException e) {
			logger.error(e);
		} catch (IllegalStateException e) {
			logger.error(e);
		}
		// The resumed flag is set even when resume fails; the failure is only logged.
		wizardForm.setResumed(true);
	}
}
