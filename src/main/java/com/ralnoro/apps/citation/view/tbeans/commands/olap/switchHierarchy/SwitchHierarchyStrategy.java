package com.ralnoro.apps.citation.view.tbeans.commands.olap.switchHierarchy;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.apps.citation.view.tbeans.util.ActionUtil;

import java.util.List;
import java.util.Locale;

/**
 * Strategy of one switch hierarchy action of an OLAP category item. The action provider builds the
 * action once per candidate hierarchy (action index 1, 2, ...); the action of index n offers the
 * n-th candidate: it is labelled with the candidate's label and carries it in the visible request
 * parameter <code>switchToHierarchy</code>, which its {@link SwitchHierarchyCommand} reads. The
 * candidates are read from the filter when the menu strategy left them there, else they are
 * looked up through the context.
 */
public class SwitchHierarchyStrategy extends BaseActionStrategy {

    private final SwitchHierarchyContext _context;

    public SwitchHierarchyStrategy(final SwitchHierarchyContext context) {
        super(false, null);
        _context = context;
    }

    /**
     * Gives the action its command and declares the dynamic label and the visible, dynamic
     * <code>switchToHierarchy</code> parameter; the action keeps this strategy.
     */
    protected void initializeActionAttributes(final BaseAction action, final String areaType, final Locale locale) {
        super.initializeActionAttributes(action, areaType, locale);
        // The command reads the switchToHierarchy request parameter that this action carries.
        action.setCommand(new SwitchHierarchyCommand());
        action.putValue("Name", null);
        // Name starts empty and is dynamic, so each built action takes its candidate's label from
        // getDynamicValue.
        ActionUtil.makeAttributeDynamic(action, "Name", true);
        // An HTTP action declares the parameter in one call. Other actions get the same effect in
        // three steps: an empty value, made dynamic, made visible.
        if (action instanceof HttpAction) {
            ActionUtil.declareDynamicAtrribute((HttpAction) action, SwitchHierarchyCommand.SWITCH_TO_HIERARCHY_PARAMETER, true);
        } else {
            action.putValue(SwitchHierarchyCommand.SWITCH_TO_HIERARCHY_PARAMETER, null);
            ActionUtil.makeAttributeDynamic(action, SwitchHierarchyCommand.SWITCH_TO_HIERARCHY_PARAMETER, true);
            ActionUtil.makeAttributeVisible(action, SwitchHierarchyCommand.SWITCH_TO_HIERARCHY_PARAMETER, true);
        }
        action.setActionStrategy(this);
    }

    /**
     * @return 0 (enabled) when there is a candidate for the action's index, else 16 (disabled)
     */
    public int getActionStatus(final BaseAction action, final ActionSupportFilter filter) {
        // Actions whose index is past the end of the candidate list, or whose entry is null, show
        // disabled.
        return _getCandidate(filter) != null ? 0 : 16;
    }

    protected Object getDynamicValue(final String valueName, final ActionSupportFilter filter, final Object defaultValue) {
        if ("Name".equals(valueName) || SwitchHierarchyCommand.SWITCH_TO_HIERARCHY_PARAMETER.equals(valueName)) {
            final String candidate = _getCandidate(filter);
            // The label and the parameter both take the same string, the candidate's toString.
            return candidate != null ? candidate : defaultValue;
        }
        return super.getDynamicValue(valueName, filter, defaultValue);
    }

    /**
     * @return the label of the candidate for the filter's (one based) action index, or null
     */
    private String _getCandidate(final ActionSupportFilter filter) {
        // Reuses the list the menu entry's status check stored, so every action indexes the same
        // list. The context is asked only when the attribute is absent or null.
        List candidates = (List) filter.getAttribute(SwitchHierarchyMenuActionStrategy.CANDIDATES_ATTRIBUTE);
        if (candidates == null) {
            candidates = _context.getSwitchHierarchyReplacementCandidates(filter);
        }
        // The action index is one based; 0 or less is treated as 1. Index 2 reads
        // candidates.get(1).
        final int index = Math.max(filter.getActionIndex(), 1) - 1;
        // A null list, an index past the end, or a null entry all give no candidate.
        if (candidates == null || index >= candidates.size() || candidates.get(index) == null) {
            return null;
        }
        return candidates.get(index).toString();
    }
}
