package com.ralnoro.swing.visuals.dataselectors.filters;

/**
 * A filter selector that holds the action the user started but has not yet finished (for
 * example "editAction", "deleteAction" or "importAction"), so the next request can complete it;
 * null when no action is pending.
 */
public interface PendingActionSelector
{
	String getPendingAction();

	/**
	 * Set to null when no action is left pending.
	 */
	void setPendingAction(String action);
}
