package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemNavigationFilter;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.TupleElementInterface;

/**
 * Drills down from a member of an OLAP table or graph: a drill-down navigation step naming the
 * member is added to the data item of the business query that shows it, and the model's query
 * is refreshed, so the member's children are shown in its place. The model, the member
 * ("tupleElement") and optionally its "uniqueLevelName" are set as attributes from the area
 * the action was invoked on.
 */
public class DrillDownCommand extends BaseCommand implements CommandSupportedInterface, CommandStatusInterface {

    private OLAPDataSetInterface model;
    private TupleElementInterface tupleElement;
    private String uniqueLevelName;
    private boolean swing;

    public DrillDownCommand(String name) {
        this(name, true);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public DrillDownCommand(String name, boolean swing) {
        super(name);
        this.swing = swing;
    }

    public boolean isSwing() {
        return swing;
    }

    public OLAPDataSetInterface getModel() {
        return model;
    }

    public void setModel(OLAPDataSetInterface model) {
        this.model = model;
    }

    public TupleElementInterface getTupleElement() {
        return tupleElement;
    }

    public void setTupleElement(TupleElementInterface tupleElement) {
        this.tupleElement = tupleElement;
    }

    public String getUniqueLevelName() {
        return uniqueLevelName;
    }

    public void setUniqueLevelName(String uniqueLevelName) {
        this.uniqueLevelName = uniqueLevelName;
    }

    /**
     * Adds the drill-down step for the member to its data item and refreshes the query. Nothing
     * is done without a business query model, a member, or a data item showing the member; a
     * failure is printed.
     */
    public void execute(Object param) {
        if (!(model instanceof BusinessQueryProviderInterface) || tupleElement == null)
            return;
        try {
            BusinessQueryProviderInterface provider = (BusinessQueryProviderInterface) model;
            BusinessQuery query = provider.getBusinessQuery();
            DataItem item = uniqueLevelName != null
                ? BusinessQueryToOLAPDataSetAdapter.findDataItem(query, model, uniqueLevelName, 1)
                : BusinessQueryToOLAPDataSetAdapter.findDataItem(query, model, tupleElement, 1);
            if (item == null)
                return;
            item.addStep(new DataItemNavigationFilter(DataItemNavigationFilter.DRILL_DOWN, tupleElement.getName()));
            provider.refreshBusinessQuery(query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Supported on a member of a business query model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return filter.getAttribute("model") instanceof BusinessQueryProviderInterface
            && filter.getAttribute("tupleElement") instanceof TupleElementInterface;
    }

    /** Disabled for a member that has no children to drill down to. */
    public int getCommandStatus(ActionSupportFilter filter) {
        Object element = filter.getAttribute("tupleElement");
        try {
            if (element instanceof TupleElementInterface && ((TupleElementInterface) element).getChildCount() > 0)
                return BaseAction.ENABLED;
        } catch (Exception e) {
        }
        return BaseAction.DISABLED;
    }
}
