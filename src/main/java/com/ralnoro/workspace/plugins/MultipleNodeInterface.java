package com.ralnoro.workspace.plugins;

import java.util.ArrayList;

/**
 * A plug-in (an importer, exporter or designer) that shows as several nodes, one for each name it
 * gives; the icons and tool tips are given in the same order as the names.
 */
public interface MultipleNodeInterface
{
	/** @return the display names of the nodes (Strings) */
	public ArrayList getNames();

	/** @return the icon (ImageIcon) of each node */
	public ArrayList getIcons();

	/** @return the tool tip (String) of each node */
	public ArrayList getToolTips();
}
