package com.ralnoro.console.plugins;

import java.util.EventListener;

/** Receives a plug-in's node change events. */
public interface PluginChangeListener extends EventListener
{
    /**
     * Called for events of every node of the plug-in; a listener checks the parent node itself
     * when it cares about only one.
     */
    void pluginChange(PluginChangeEvent pluginChangeEvent);
}
