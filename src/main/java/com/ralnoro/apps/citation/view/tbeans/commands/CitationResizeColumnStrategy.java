package com.ralnoro.apps.citation.view.tbeans.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;

import java.util.Locale;

/**
 * The strategy of the actions that resize a table's columns or a graph. The page sends the new
 * sizes with the request in the hidden attribute <code>resizedColumns</code>; the command of the
 * action reads them from there. The action is always available.
 */
public class CitationResizeColumnStrategy extends BaseActionStrategy
{
    public static final String RESIZED_COLUMNS = "resizedColumns";

    public CitationResizeColumnStrategy()
    {
        setSwing(false);
    }

    protected void initialize()
    {
        super.initialize();
        // Registers resizedColumns as a dynamic value, so it is taken from each request instead of
        // being fixed.
        addDynamicValueInfo(RESIZED_COLUMNS, null, null, null);
    }

    protected void initializeActionAttributes(BaseAction action, String area, Locale locale)
    {
        // Starts empty and hidden: the page fills it in, and it is never offered as an attribute
        // to edit.
        action.putValue(RESIZED_COLUMNS, null);
        action.getAttributeDescriptor(RESIZED_COLUMNS).setVisible(false);
    }

    public int getActionStatus(BaseAction action, ActionSupportFilter filter)
    {
        // 0 is the enabled status, so resizing is never disabled.
        return 0;
    }
}
