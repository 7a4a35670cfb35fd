package com.ralnoro.plugins;

import javax.swing.Icon;

/**
 * What every plug-in the PluginLoader loads is: an object made from its class (by its public
 * no-argument constructor, or the constructor the loader is given), initialized once made, with a
 * name, a description and an icon to show it, and disposed when no longer used. The interfaces of
 * the kinds of plug-ins (those the loader is asked for by name) extend this one.
 */
public interface PluginInterface
{
	/** Prepares the plug-in for use; called by the loader once the plug-in is made. */
	public void initPlugin();

	/** Releases what the plug-in holds. */
	public void dispose();

	/** @return the name shown for the plug-in */
	public String getName();

	/** @return the description shown for the plug-in (e.g. as a tool tip) */
	public String getDescription();

	/** @return the icon shown for the plug-in, or null */
	public Icon getIcon();
}
