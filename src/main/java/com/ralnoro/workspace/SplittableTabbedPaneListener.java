package com.ralnoro.workspace;

import java.util.EventListener;

/**
 * Told when a tab of a splittable tabbed pane is split out, closed, rejoined to the tabs, or
 * closed while split out.
 */
public interface SplittableTabbedPaneListener extends EventListener
{
	/** A tab was split out beside the others (event ID 300). */
	public void tabSplit(SplittableTabbedPaneEvent e);

	/** A tab was closed (event ID 301). */
	public void tabClosed(SplittableTabbedPaneEvent e);

	/** A split-out tab was put back among the tabs (event ID 302). */
	public void tabRejoined(SplittableTabbedPaneEvent e);

	/** A split-out tab was closed (event ID 303). */
	public void splitTabClosed(SplittableTabbedPaneEvent e);
}
