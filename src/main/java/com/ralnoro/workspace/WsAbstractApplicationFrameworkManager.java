package com.ralnoro.workspace;

/**
 * The application's framework manager, one per application: the application creates it, which
 * registers it, and views tell it which of them provides the current selection (the active one),
 * as they tell the {@link WsAbstractApplicationActionsManager}.
 */
public abstract class WsAbstractApplicationFrameworkManager
{
	private static WsAbstractApplicationFrameworkManager s_instance;

	private WsSelectionProvider m_provider;

	protected WsAbstractApplicationFrameworkManager()
	{
		// Each construction replaces the instance, so getInstance returns the manager made last.
		s_instance = this;
	}

	/** @return the application's framework manager; null when the application made none */
	public static WsAbstractApplicationFrameworkManager getInstance()
	{
		return s_instance;
	}

	/** Sets the view whose selection is the current one; null when no view is active. */
	public void setSelectionProvider(WsSelectionProvider provider)
	{
		// Only the reference is kept; passing null is allowed and means no view provides the
		// selection.
		m_provider = provider;
	}
}
