package com.ralnoro.workspace.plugins;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.plugins.PluginInterface;

import java.util.ArrayList;

/**
 * A plug-in that adds property tabs to the property views of metadata objects (for instance the
 * authorization tab).
 */
public interface PluginViewInterface extends PluginInterface
{
	/**
	 * @param oMetadata the object whose view is built
	 * @return the WAPropertyTab objects to add, or null
	 */
	public ArrayList getPropertyTabs(CMetadata oMetadata);
}
