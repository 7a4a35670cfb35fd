package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;

/**
 * Collapses every expanded member of a level ("uniqueLevelName"), as the title of the level
 * offers: all expand steps of the level's data item are taken off, undoing each expand, and the
 * query is refreshed once.
 */
public class CollapseAllCommand extends BaseTupleElementCommand {

    private static final int[] EXPAND = { DataItemNavigationFilter.EXPAND };

    public CollapseAllCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public CollapseAllCommand(String name, boolean swing) {
        super(name, swing);
    }

    /**
     * Takes off the expand steps. Nothing is done without a business query model, the level's
     * data item or an expand step; a failure is printed.
     */
    public void execute(Object param) {
        contentsChanged = false;
        if (!(model instanceof BusinessQueryProviderInterface))
            return;
        try {
            DataItem item = getDataItem();
            int index = findNavigationStep(item, EXPAND, null);
            if (index < 0)
                return;
            for (; index >= 0; index = findNavigationStep(item, EXPAND, null))
                item.removeStep(index);
            refresh(getBusinessQuery(), "collapseAll");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a level of a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface
            && getFilterAttribute(filter, "uniqueLevelName", getUniqueLevelName()) != null;
    }

    /** Enabled when the level's data item has an expand step. */
    public int getCommandStatus(ActionSupportFilter filter) {
        return findNavigationStep(findDataItem(filter), EXPAND, null) >= 0 ? BaseAction.ENABLED : BaseAction.DISABLED;
    }
}
