package com.ralnoro.apps.citation.view.tbeans.html.adapters.table;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.WRSSortCommand;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.DataDrivenElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.commands.olap.SortCommand;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;

/**
 * Makes the sort actions of an OLAP crosstab: sorting a level's members by their labels (from the
 * level's title), and a header's members by the values of a measure (from the measure's header),
 * within or across the hierarchies. A sort changes the crosstab's data, so it redraws the crosstab
 * by an Ajax request where the crosstab allows it; on a crosstab that cannot be edited the actions
 * are disabled.
 */
public class CrosstabSortActionManager extends DataDrivenElementActionManager
{
    /**
     * Also used by CrosstabMoveActionManager, so the moves and sorts come from the same action
     * support.
     */
    static final String OLAP_TABLEVIEW_SUPPORT = "OLAP_TABLEVIEW_SUPPORT";
    /**
     * The sort label of the header areas held by the support; the menu item reuses it so the menu
     * shows its entry.
     */
    static final String SORT_LABEL_ACTION = "SORT_LABEL_ACTION";
    public static final String RS_SORT_ACROSS_HIERARCHY_ASCENDING_ACTION = "RS_SORT_ACROSS_HIERARCHY_ASCENDING_ACTION";
    public static final String RS_SORT_ACROSS_HIERARCHY_DESCENDING_ACTION = "RS_SORT_ACROSS_HIERARCHY_DESCENDING_ACTION";

    public CrosstabSortActionManager(SessionScopeManager sessionManager)
    {
        super(sessionManager);
    }

    /**
     * A crosstab can be drawn when it is not editable or when its editable table is complete.
     */
    public boolean canRenderingAttemptBeMade(VisualAdapterInterface visualAdapter)
    {
        CitationVisualElement element = CitationAdapterUtils.getROM2Object(visualAdapter);
        return element == null || element.isComplete();
    }

    /** Sorts the members of the level of a row (or column) title by their labels, A to Z. */
    public HttpAction getTitleSortAscendingAction(MDTableAdapter tableAdapter, boolean forRows)
    {
        return _newSupportAction(tableAdapter, _titleArea(forRows), "LEVEL_LABEL_ASCENDING_SORT_ACTION");
    }

    /** Sorts the members of the level of a row (or column) title by their labels, Z to A. */
    public HttpAction getTitleSortDescendingAction(MDTableAdapter tableAdapter, boolean forRows)
    {
        return _newSupportAction(tableAdapter, _titleArea(forRows), "LEVEL_LABEL_DESCENDING_SORT_ACTION");
    }

    /** Sorts the members of the other edge by the values of a header's measure, smallest first. */
    public HttpAction getHeaderSortAscendingAction(MDTableAdapter tableAdapter, boolean forRows)
    {
        return _newSupportAction(tableAdapter, _headerArea(forRows), "CELL_VALUE_ASCENDING_SORT_ACTION");
    }

    /** Sorts the members of the other edge by the values of a header's measure, largest first. */
    public HttpAction getHeaderSortDescendingAction(MDTableAdapter tableAdapter, boolean forRows)
    {
        return _newSupportAction(tableAdapter, _headerArea(forRows), "CELL_VALUE_DESCENDING_SORT_ACTION");
    }

    /**
     * Sorts by the values of a header's measure, smallest first, without keeping children under
     * their parents.
     */
    public HttpAction getSortAcrossHierarchyAscendingAction(MDTableAdapter tableAdapter, boolean forRows)
    {
        // Built here rather than taken from the support, with a WRSSortCommand set directly;
        // forRows plays no part.
        return _newAcrossHierarchyAction(tableAdapter, RS_SORT_ACROSS_HIERARCHY_ASCENDING_ACTION,
                                         SortCommand.ASCENDING_ACROSS_HIERARCHIES, "view.report.sortAscending.txt");
    }

    /**
     * Sorts by the values of a header's measure, largest first, without keeping children under
     * their parents.
     */
    public HttpAction getSortAcrossHierarchyDescendingAction(MDTableAdapter tableAdapter, boolean forRows)
    {
        return _newAcrossHierarchyAction(tableAdapter, RS_SORT_ACROSS_HIERARCHY_DESCENDING_ACTION,
                                         SortCommand.DESCENDING_ACROSS_HIERARCHIES, "view.report.sortDescending.txt");
    }

    /**
     * @return the menu item that holds the sort actions of a header (it runs nothing itself): the
     *         sort label of the header areas, which the crosstab's support holds, so that the menu
     *         shows its entry
     */
    public HttpAction getHeaderSortMenuItemAction(MDTableAdapter tableAdapter)
    {
        HttpAction action = new HttpAction();
        prepareCommonProperties(action);
        action.setActionType(SORT_LABEL_ACTION);
        action.setCustom(true);
        // No command: the item only groups the sort actions beneath it.
        action.setCommand(null);
        action.setExternal(false);
        action.setActive(true);
        action.setLink(false);
        setDisplayLabel(action, getResourceBundle().getString("view.report.sort.txt"));
        // The disabled image is set too, since the item may be disabled just below.
        setImage(action, SORT_ASCENDING_IMAGE);
        setDisabledImage(action, SORT_ASCENDING_IMAGE_DIS);
        if (!isRom2CompatibleAndRenderable(tableAdapter))
        {
            prepareCommonDisabledActionProperties(action);
        }
        return action;
    }

    private HttpAction _newSupportAction(MDTableAdapter tableAdapter, String areaId, String actionType)
    {
        HttpActionProvider ap = CitationAdapterUtils.getActionProvider(tableAdapter);
        HttpAction action = (HttpAction) ap.newActionInstance(OLAP_TABLEVIEW_SUPPORT, areaId, actionType);
        _finish(tableAdapter, action);
        return action;
    }

    private HttpAction _newAcrossHierarchyAction(MDTableAdapter tableAdapter, String actionType, int sortType,
                                                 String labelKey)
    {
        HttpAction action = new HttpAction();
        // Custom-action properties, unlike the common ones of the menu item, since this action
        // carries its own command.
        prepareCustomActionCommonProperties(action);
        action.setActionType(actionType);
        WRSSortCommand command = new WRSSortCommand();
        command.setSortType(sortType);
        // Sorts by the cell values of a measure, not by member labels.
        command.setSortCategory(SortCommand.CELL_VALUE);
        action.setCommand(command);
        // the header's tuple element is resolved per cell and handed to the command
        action.putValue("tupleElement", null);
        // Hidden from the URL and dynamic: the value is filled per cell when the menu is drawn,
        // and COMMAND hands it to the command's setter.
        ActionUtil.makeAttributeVisible(action, "tupleElement", false);
        ActionUtil.makeAttributeDynamic(action, "tupleElement", true);
        AttributeDescriptorInterface descriptor = action.getAttributeDescriptor("tupleElement");
        descriptor.setSupplementalProperty("COMMAND", Boolean.TRUE);
        // so is the crosstab's model, whose query the sort changes
        action.putValue("model", null);
        ActionUtil.makeAttributeVisible(action, "model", false);
        ActionUtil.makeAttributeDynamic(action, "model", true);
        action.getAttributeDescriptor("model").setSupplementalProperty("COMMAND", Boolean.TRUE);
        setDisplayLabel(action, getResourceBundle().getString(labelKey));
        // _finish runs last so the Ajax type and disabling apply on top of the command values.
        _finish(tableAdapter, action);
        return action;
    }

    private void _finish(MDTableAdapter tableAdapter, HttpAction action)
    {
        // A sort changes the data, so it is typed TYPE_DATA_ACTION, unlike the moves; the Ajax
        // check below uses the same type.
        ActionUtil.assignConstantCustomAttribute(action, AJAX_ACTION_TYPE, TYPE_DATA_ACTION);
        ActionUtil.makeAttributeVisible(action, AJAX_ACTION_TYPE, false);
        // Disabling wins: a disabled action never gets the Ajax template.
        if (!isRom2CompatibleAndRenderable(tableAdapter))
        {
            prepareCommonDisabledActionProperties(action);
        }
        else if (isAjaxAction(tableAdapter, TYPE_DATA_ACTION))
        {
            ActionUtil.makeAttributeVisible(action, ACTION_SOURCE_ADAPTER_ID_KEY, false, true);
            // The base is cleared so the Ajax template alone builds the request URL.
            action.setURLBase(null);
            action.setURLTemplate(newVisualAdapterAjaxActionTemplate());
        }
    }

    /**
     * Package-private so CrosstabMoveActionManager uses the same area names for its moves.
     */
    static String _titleArea(boolean forRows)
    {
        return forRows ? "ROW_TITLE_AREA" : "COLUMN_TITLE_AREA";
    }

    static String _headerArea(boolean forRows)
    {
        return forRows ? "ROW_HEADER_AREA" : "COLUMN_HEADER_AREA";
    }
}
