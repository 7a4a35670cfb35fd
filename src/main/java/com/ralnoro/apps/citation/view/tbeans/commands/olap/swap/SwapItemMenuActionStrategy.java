package com.ralnoro.apps.citation.view.tbeans.commands.olap.swap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.entities.AttributeSetException;

import java.util.List;
import java.util.Locale;

/**
 * Strategy of the menu entry that groups the swap actions of an OLAP category item. The entry is
 * labelled from the message <code>view.report.swapCategory.txt</code> and is enabled only when the
 * item has items it can be swapped with. The candidates are left on the filter (attribute
 * {@link #CANDIDATES_ATTRIBUTE}) for the swap actions of the submenu.
 */
public class SwapItemMenuActionStrategy extends BaseActionStrategy {

    /** Filter attribute holding the data items the category item can be swapped with. */
    public static final String CANDIDATES_ATTRIBUTE = "swapCategoryCandidates";

    static final String LABEL_KEY = "view.report.swapCategory.txt";

    private final SwapCategoryContext _context;

    public SwapItemMenuActionStrategy(final SwapCategoryContext context) {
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
     * @return 0 (enabled) when the item has swap candidates, else 16 (disabled); also 16 when the
     *         filter refuses to hold the candidates for the menu items
     */
    public int getActionStatus(final BaseAction action, final ActionSupportFilter filter) {
        // The candidates are computed on every status check. They are stored even when empty, so
        // the submenu actions never read a list left from an earlier check.
        final List candidates = _context.getSwapCandidates(filter);
        try {
            filter.setAttribute(CANDIDATES_ATTRIBUTE, candidates);
        } catch (AttributeSetException e) {
            // If the filter cannot hold the list, the submenu actions could not share it, so the
            // entry shows disabled.
            return 16;
        }
        // getSwapCandidates never returns null, so isEmpty is safe here.
        return candidates.isEmpty() ? 16 : 0;
    }
}
