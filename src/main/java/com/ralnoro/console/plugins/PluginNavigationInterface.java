package com.ralnoro.console.plugins;

/** A plug-in that shows a tree in the console's navigation pane. */
public interface PluginNavigationInterface extends PluginInterface
{
    /** @return the root of the plug-in's tree */
    NodeInterface getRootNode();

    boolean supportsDropOperations();

    boolean isCustomViewEnabled();

    /** @return whether the plug-in needs a server connection to show its tree */
    boolean needsConnection();
}
