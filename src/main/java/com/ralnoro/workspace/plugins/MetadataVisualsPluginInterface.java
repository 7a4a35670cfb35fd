package com.ralnoro.workspace.plugins;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.plugins.PluginInterface;

import java.util.ArrayList;

import javax.swing.ImageIcon;

/**
 * A plug-in that adds to the workspace's views of metadata objects: property tabs in an
 * object's property frame, items in its context menu, and the icon of its type. The workspace
 * asks every plug-in found by the plug-in loader under this interface's name; a plug-in that has
 * nothing to add for an object returns null.
 */
public interface MetadataVisualsPluginInterface extends PluginInterface
{
	/**
	 * @param oMetadata the object whose property frame is built
	 * @return the WAPropertyTab objects to add, or null
	 */
	public ArrayList getPropertyTabs(CMetadata oMetadata);

	/**
	 * @param oMetadata the object whose context menu is built
	 * @return the menu items (JMenuItem objects) to add, or null
	 */
	public ArrayList getMenuItems(CMetadata oMetadata);

	/**
	 * @param oMetadata the object to show
	 * @return the icon of the object's type, or null to leave it to the workspace
	 */
	public ImageIcon getIcon(CMetadata oMetadata);
}
