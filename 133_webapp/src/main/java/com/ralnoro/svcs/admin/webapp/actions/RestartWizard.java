/*
 * Wizard state shared by the restart steps, adding Cancel and Previous switches that a step can
 * turn off.
 */
package com.ralnoro.svcs.admin.webapp.actions;

import com.ralnoro.framework.webapp.forms.ActionWizard;

/**
 * Wizard used by the restart task steps.
 */
public class RestartWizard extends ActionWizard {

	boolean cancelEnabled = true;
	boolean previousEnabled = true;

	public RestartWizard() {
		super("com.ralnoro.svcs.admin.webapp.i18n.Actions", "RestartWizard");
	}

	public boolean isCancelEnabled() {
		return (cancelEnabled);
	}

	@Override
	public boolean isNextEnabled() {
		return (super.isNextEnabled());
	}

	@Override
	public boolean isPreviousEnabled() {
		// Previous needs both this flag and the base wizard's own check.
		if (!previousEnabled)
			return false;
		return (super.isPreviousEnabled());
	}

	public void setCancelEnabled(boolean b) {
		cancelEnabled = b;
	}

	public void setPreviousEnabled(boolean b) {
		previousEnabled = b;
	}

	/**
	 * Turns both switches back on and clears the finished state.
	 */
	public void reset() {
		cancelEnabled = true;
		previousEnabled = true;
		setFinished(false);
	}
}
