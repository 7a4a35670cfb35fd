package com.ralnoro.console.plugins;

import java.awt.Component;
import java.util.List;

/** A view a node shows in place of its list view. */
public interface CustomViewInterface extends PluginChangeListener
{
    NodeInterface getNode();

    Component getComponent();

    List getToolBarActions();

    List getContextMenuActions();

    /** Called when the view is left; a view with nothing to keep does nothing. */
    default void saveSettingsAndCleanUp()
    {
    }
}
