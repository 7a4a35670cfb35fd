package com.ralnoro.apps.citation.view.tbeans.commands.olap.switchHierarchy;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.entities.AttributeSetException;

import java.util.List;
import java.util.Locale;

/**
 * Strategy of the menu entry that groups the switch hierarchy actions of an OLAP category item.
 * The entry is labelled from the message <code>view.report.switchHierarchy.txt</code> and is
 * enabled only when the item under the action has other hierarchies it can be switched to. The
 * candidates found are left on the filter (attribute {@link #CANDIDATES_ATTRIBUTE}) for the
 * actions of the submenu ({@link SwitchHierarchyStrategy}), as the swap label strategy of the
 * action provider does for its swap actions.
 */
public class SwitchHierarchyMenuActionStrategy extends BaseActionStrategy {

    /** Filter attribute holding the labels of the hierarchies the item can be switched to. */
    public static final String CANDIDATES_ATTRIBUTE = "switchHierarchyCandidates";

    static final String LABEL_KEY = "view.report.switchHierarchy.txt";

    private final SwitchHierarchyContext _context;

    public SwitchHierarchyMenuActionStrategy(final SwitchHierarchyContext context) {
        super(false, null);
        _context = context;
    }

    public void setLocaleDependentDefaultAttributes(final BaseAction action, final String areaType, final Locale locale) {
        super.setLocaleDependentDefaultAttributes(action, areaType, locale);
        final String label = L10N.getL10N(locale).getString(LABEL_KEY);
        // The tooltip and the name carry the same localized label.
        action.putValue("Name", label);
        action.putValue("ShortDescription", label);
    }

    /**
     * @return 0 (enabled) when the item has switch candidates, else 16 (disabled); also 16 when the
     *         filter refuses to hold the candidates for the menu items
     */
    public int getActionStatus(final BaseAction action, final ActionSupportFilter filter) {
        // The candidates are computed on every status check and may be null.
        final List candidates = _context.getSwitchHierarchyReplacementCandidates(filter);
        try {
            // A null list is stored as well. The submenu actions then find no list on the filter
            // and ask the context themselves.
            filter.setAttribute(CANDIDATES_ATTRIBUTE, candidates);
        } catch (AttributeSetException e) {
            // If the filter cannot hold the list, the submenu actions could not share it, so the
            // entry shows disabled.
            return 16;
        }
        // The entry is disabled when there are no candidates or the list is null.
        return (candidates == null || candidates.isEmpty()) ? 16 : 0;
    }
}
