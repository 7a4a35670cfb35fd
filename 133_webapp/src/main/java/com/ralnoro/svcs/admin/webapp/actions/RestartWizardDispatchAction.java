package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.actions.WizardDispatchAction;
import com.ralnoro.framework.webapp.forms.WizardInterface;

import javax.servlet.http.HttpServletRequest;

/**
 *
 * The RestartWizardDispatchAction extends the standard
 * WizardDispatchAction so that the restart task steps share a
 * RestartWizard instance.
 *
 */
public class RestartWizardDispatchAction extends WizardDispatchAction {

	/**
	 * createWizard(...) - Create a wizard instance to use in this
	 * action.
	 *
	 * @param request HTTP request.
	 *
	 */
	protected WizardInterface createWizard(HttpServletRequest request) {
		// Every restart step builds a RestartWizard here, so the cast in getWizard holds.
		return new RestartWizard();
	}

	/**
	 * getWizard(...) - Get the wizard instance associated with this
	 * action as a RestartWizard.
	 *
	 * @param request HTTP request.
	 *
	 */
	@Override
	protected RestartWizard getWizard(HttpServletRequest request)
	{
		// Throws ClassCastException if the stored wizard is not a RestartWizard.
		return (RestartWizard)super.getWizard(request);
	}
}
