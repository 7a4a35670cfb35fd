package com.ralnoro.console.plugins;

import java.util.ArrayList;
import java.util.List;

/** Base of the custom views: no actions, and ignores node changes. */
public abstract class AbstractCustomView implements CustomViewInterface
{
    protected AbstractCustomView()
    {
    }

    public List getToolBarActions()
    {
        // A new empty list on each call, so a caller that adds to it affects no other caller.
        return new ArrayList(0);
    }

    public List getContextMenuActions()
    {
        return new ArrayList(0);
    }

    /**
     * Node changes are ignored unless a subclass overrides this.
     */
    public void pluginChange(PluginChangeEvent pluginChangeEvent)
    {
    }
}
