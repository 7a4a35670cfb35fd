package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;

import java.util.List;

/**
 * Drills up to a level ("uniqueLevelName") of the hierarchy a data item shows, as the level
 * entries of a drill state do: the oldest drill-down step from a member of that level (a member
 * whose unique name starts with the level's) is taken off with every navigation step after it,
 * so the level's members are shown again. The query is then refreshed.
 */
public class DrillToLevelCommand extends BaseTupleElementCommand {

    public DrillToLevelCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public DrillToLevelCommand(String name, boolean swing) {
        super(name, swing);
    }

    /**
     * @return the index of the oldest drill-down step from a member of the level, or -1
     */
    static int findLevelStep(DataItem item, String level) {
        // A null item or level gives -1 instead of throwing, so status checks can pass either one
        // unchecked.
        List steps = item == null || level == null ? null : item.getSteps();
        if (steps == null)
            return -1;
        // The dot keeps out levels whose name only starts with this one. For level "A.B", "A.B.x"
        // matches but "A.BC.x" does not.
        String prefix = level + ".";
        // The forward scan returns the oldest such step, so deeper drills made after it are undone
        // as well.
        for (int i = 0; i < steps.size(); i++) {
            StepInterface step = (StepInterface) steps.get(i);
            if (step instanceof DataItemNavigationFilter) {
                DataItemNavigationFilter filter = (DataItemNavigationFilter) step;
                String member = filter.getNavigationName();
                if (filter.getNavigationFilterType() == DataItemNavigationFilter.DRILL_DOWN && member != null
                    && member.startsWith(prefix))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Takes off the drill steps below the level. Nothing is done without a business query model,
     * a level, its data item, or a drill-down from the level; a failure is printed.
     */
    public void execute(Object param) {
        contentsChanged = false;
        if (!(model instanceof BusinessQueryProviderInterface) || getUniqueLevelName() == null)
            return;
        try {
            DataItem item = getDataItem();
            int index = findLevelStep(item, getUniqueLevelName());
            // A null data item also gives -1, so getSteps below is only reached with an item.
            if (index < 0)
                return;
            List steps = item.getSteps();
            // Runs down to and including index, so the level's own drill-down goes too. Going from
            // the end keeps unvisited indexes valid. Non-navigation steps stay.
            for (int i = steps.size() - 1; i >= index; i--) {
                if (steps.get(i) instanceof DataItemNavigationFilter)
                    item.removeStep(i);
            }
            refresh(getBusinessQuery(), "drillToLevel");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return getFilterAttribute(filter, "model", model) instanceof BusinessQueryProviderInterface;
    }

    /** Enabled when the data item was drilled down from a member of the level. */
    public int getCommandStatus(ActionSupportFilter filter) {
        Object level = getFilterAttribute(filter, "uniqueLevelName", getUniqueLevelName());
        // A non-string level or no matching step means disabled.
        return level instanceof String && findLevelStep(findDataItem(filter), (String) level) >= 0
            ? BaseAction.ENABLED : BaseAction.DISABLED;
    }
}
