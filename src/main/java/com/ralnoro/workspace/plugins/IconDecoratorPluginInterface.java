package com.ralnoro.workspace.plugins;

import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.workspace.models.SimpleObject;

import javax.swing.Icon;

/**
 * A plug-in that gives a decoration for the icons of the workspace's trees (painted in the
 * south-west corner).
 */
public interface IconDecoratorPluginInterface extends PluginInterface
{
	/**
	 * @param obj the object whose icon is decorated
	 * @return the decoration, or null for none
	 */
	public Icon getIconDecoration(SimpleObject obj);
}
