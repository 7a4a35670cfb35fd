package com.ralnoro.workspace.plugins;

import com.ralnoro.plugins.PluginInterface;
import com.ralnoro.workspace.models.SimpleObject;

import javax.swing.Icon;

/**
 * A plug-in that gives a decoration for the icons of the nodes of process flow diagrams
 * (painted in the south-west corner).
 */
public interface DiagramIconDecoratorPluginInterface extends PluginInterface
{
	/**
	 * @param obj the object whose node icon is decorated
	 * @return the decoration, or null for none
	 */
	public Icon getDiagramIconDecoration(SimpleObject obj);
}
