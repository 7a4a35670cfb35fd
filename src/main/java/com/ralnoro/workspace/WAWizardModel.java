package com.ralnoro.workspace;

/**
 * The navigation of a wizard dialog through its panels: the current panel, moving to the next
 * or previous one, whether the wizard can finish, and the panels visited so far.
 */
public interface WAWizardModel
{
	/** @return the panel shown now */
	public WizardTabInfo getCurrent();

	/**
	 * Moves to the next panel.
	 *
	 * @return the panel that becomes current
	 */
	public WizardTabInfo next();

	/**
	 * Moves back to the previous panel.
	 *
	 * @return the panel that becomes current
	 */
	public WizardTabInfo prev();

	/** @return true if there is a panel to go back to */
	public boolean hasPrev();

	/** @return true if there is a panel after the current one */
	public boolean hasNext();

	/** @return true if the wizard can finish from the current panel */
	public boolean canBeFinish();

	/**
	 * Adds a panel to the wizard.
	 *
	 * @param oPanel the panel
	 */
	public void addPanel(WizardTabInfo oPanel);

	/** @return the panels visited, from the first one to the current one */
	public WizardTabInfo[] getVisitedPanels();
}
