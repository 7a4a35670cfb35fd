/*
 * Lets diagram-icon plugins decorate a node. The plugin list is fetched when the decorator is
 * built, and each call asks the plugins in order for a south-west badge.
 */
package com.ralnoro.workspace.models.decorators;

import com.ralnoro.services.ServiceException;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.plugins.DiagramIconDecoratorPluginInterface;

import java.util.List;

import javax.swing.Icon;

public class DiagramNodePluginDecorator extends AbstractDecoratorElement {
	List m_lPlugins = Workspace.getWorkspace().getPluginLoader().getPlugins(com.ralnoro.workspace.plugins.DiagramIconDecoratorPluginInterface.class);

  /**
   * Gets the icon for the specified object
   */
	public boolean decorateIcon(DecoratableIcon icon, SimpleObject obj) throws ServiceException, java.rmi.RemoteException
	{
		// The first plugin returning a non-null icon wins and later plugins are not asked; false
		// means none offered one.
		for(int iPlugin=0; iPlugin<m_lPlugins.size(); iPlugin++)
		{
			DiagramIconDecoratorPluginInterface plugin = (DiagramIconDecoratorPluginInterface)m_lPlugins.get(iPlugin);
			Icon pluginIcon = plugin.getDiagramIconDecoration(obj);
			if(pluginIcon != null)
			{
				icon.setSWDecoration(pluginIcon);
				return true;
			}
		}
		return false;
	}
}
