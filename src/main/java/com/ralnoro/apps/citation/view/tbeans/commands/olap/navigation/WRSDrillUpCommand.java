package com.ralnoro.apps.citation.view.tbeans.commands.olap.navigation;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.commands.olap.DrillUpCommand;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

/**
 * Drills up from the member the user chose in an OLAP crosstab or graph to its parent's level. It
 * works on the query of the element's data, which is the report's own, and is
 * offered only on an element of the open report that can be edited.
 */
public class WRSDrillUpCommand extends DrillUpCommand
{
    private static final String _DEFAULT_CMD_NAME = "Drill up";

    public WRSDrillUpCommand()
    {
        super(_DEFAULT_CMD_NAME, false);
    }

    /**
     * @return 16 (disabled) when the element under the action cannot be edited, else the status
     *         the drill itself has
     */
    public int getCommandStatus(ActionSupportFilter filter)
    {
        VisualAdapterInterface adapter = null;
        try
        {
            adapter = ReportElementActionManager.findReportElementAdapter(filter);
        }
        catch (Exception e)
        {
            // A lookup that throws counts as no element found, so the action shows disabled
            // instead of failing the menu.
            adapter = null;
        }
        // Without a report model object behind the adapter the element cannot be edited; 16 is the
        // disabled status.
        if (adapter == null || CitationAdapterUtils.getROM2Object(adapter) == null)
        {
            return 16;
        }
        // Only an editable element reaches the inherited check of the drill itself.
        return super.getCommandStatus(filter);
    }
}
