package com.ralnoro.apps.citation.view.tbeans.commands.olap.swap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;
import com.ralnoro.commands.olap.SwapDataItemCommand;
import com.ralnoro.iquery.metadata.business.DataItem;

import java.util.List;
import java.util.Locale;

/**
 * Strategy of one swap action of an OLAP category item. The action provider builds the action once
 * per candidate (action index 1, 2, ...); the action of index n swaps the item with the n-th
 * candidate of the {@link SwapCategoryContext}: it is labelled with the candidate's label and
 * carries the candidate's result set id in the visible request parameter
 * <code>incomingDataItemId</code>, which its {@link SwapDataItemCommand} reads. The candidates are
 * read from the filter when the menu strategy left them there.
 */
public class SwapCategoryItemStrategy extends BaseActionStrategy {

    static final String INCOMING_DATAITEM_ID = "incomingDataItemId";

    private final SwapCategoryContext _context;

    public SwapCategoryItemStrategy(final SwapCategoryContext context) {
        super(false, null);
        _context = context;
    }

    /**
     * Gives the action its command and the dynamic label and incoming item id; the action keeps
     * this strategy.
     */
    protected void initializeActionAttributes(final BaseAction action, final String areaType, final Locale locale) {
        super.initializeActionAttributes(action, areaType, locale);
        // The command is labelled with the menu entry's message.
        action.setCommand(new SwapDataItemCommand(L10N.getL10N(locale).getString(SwapItemMenuActionStrategy.LABEL_KEY), false));
        // Name starts empty and is dynamic, so each built action takes its candidate's label from
        // getDynamicValue.
        action.putValue("Name", null);
        ActionUtil.makeAttributeDynamic(action, "Name", true);
        action.putValue(INCOMING_DATAITEM_ID, null);
        ActionUtil.makeAttributeDynamic(action, INCOMING_DATAITEM_ID, true);
        // Visible so that the id goes into the request the command reads.
        ActionUtil.makeAttributeVisible(action, INCOMING_DATAITEM_ID, true);
        action.setActionStrategy(this);
    }

    /**
     * @return 0 (enabled) when there is a candidate for the action's index, else 16 (disabled)
     */
    public int getActionStatus(final BaseAction action, final ActionSupportFilter filter) {
        // Actions whose index is past the end of the candidate list show disabled.
        return _getCandidate(filter) != null ? 0 : 16;
    }

    protected Object getDynamicValue(final String valueName, final ActionSupportFilter filter, final Object defaultValue) {
        if ("Name".equals(valueName) || INCOMING_DATAITEM_ID.equals(valueName)) {
            final DataItem candidate = _getCandidate(filter);
            if (candidate != null) {
                return "Name".equals(valueName) ? candidate.getLabel() : candidate.getResultSetID();
            }
            // With no candidate, the caller's default passes through unchanged.
            return defaultValue;
        }
        return super.getDynamicValue(valueName, filter, defaultValue);
    }

    private DataItem _getCandidate(final ActionSupportFilter filter) {
        // Reuses the list the menu entry's status check stored, so every action indexes the same
        // list in the same order. The context is asked again only when nothing was stored, and it
        // never returns null.
        List candidates = (List) filter.getAttribute(SwapItemMenuActionStrategy.CANDIDATES_ATTRIBUTE);
        if (candidates == null) {
            candidates = _context.getSwapCandidates(filter);
        }
        // The action index is one based; 0 or less is treated as 1. Index 3 reads
        // candidates.get(2), and index 0 reads get(0).
        final int index = Math.max(filter.getActionIndex(), 1) - 1;
        // The cast relies on the list holding only DataItems, which is all getSwapCandidates adds.
        return index < candidates.size() ? (DataItem) candidates.get(index) : null;
    }
}
