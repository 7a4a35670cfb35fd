package com.ralnoro.workspace;

/**
 * A component whose selection the workspace's actions work on (a tree, a list...).
 */
public interface WsSelectionProvider
{
	/**
	 * @return the objects selected now, never null (an empty array when nothing is selected)
	 */
	public Object[] getSelectedObjects();
}
