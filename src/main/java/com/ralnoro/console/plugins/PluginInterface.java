package com.ralnoro.console.plugins;

import com.ralnoro.console.ConsoleInterface;
import com.ralnoro.workspace.plugins.AboutInterface;

import java.util.List;

import javax.swing.Icon;

/** A plug-in of the management console. */
public interface PluginInterface
{
    String getName();

    String getDescription();

    Icon getIcon(int size);

    AboutInterface getAbout();

    /** @return the console that loaded the plug-in */
    ConsoleInterface getConsole();

    /**
     * The listener receives the events sent through firePluginChange until it is removed.
     */
    void addPluginChangeListener(PluginChangeListener listener);

    void removePluginChangeListener(PluginChangeListener listener);

    /**
     * Tells the listeners that children of a node changed.
     * @param eventType 0 removed, 1 added, 3 changed, 4 node removed
     * @param parentNode the node whose children changed
     * @param pairList an {@link IntObjPair} for each child
     */
    void firePluginChange(int eventType, NodeInterface parentNode, List pairList);

    void dispose();
}
