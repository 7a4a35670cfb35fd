package com.ralnoro.iquery.strategies.sas.oma.olap.util;

import com.ralnoro.iquery.IQueryServicesException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.CompoundFilter;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.olap.MemberFilterExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterFirstLastPeriodsExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterNParallelPeriodsExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeFilterNPeriodsExpression;
import com.ralnoro.iquery.metadata.expr.olap.TimeRangeFilterExpression;
import com.ralnoro.iquery.metadata.physical.OlapItem;
import com.ralnoro.iquery.strategies.sas.oma.olapv2.step.MemberFilter;
import com.ralnoro.iquery.strategies.sas.oma.olapv2.step.TimeFirstLastPeriodsFilter;
import com.ralnoro.iquery.strategies.sas.oma.olapv2.step.TimeNParallelPeriodsFilter;
import com.ralnoro.iquery.strategies.sas.oma.olapv2.step.TimeNPeriodsFilter;
import com.ralnoro.iquery.strategies.sas.oma.olapv2.step.TimeRangeFilter;
import com.ralnoro.iquery.util.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers of the MDX generation: cache keys of the sessions a model's filters are applied on,
 * the MDX sets of a selection's filters, and debug tracing.
 */
public final class MDXGenerationUtil {

    /**
     * Falls back to \n when the property is not set.
     */
    public static final String NEWLINE = System.getProperty("line.separator", "\n");

    private MDXGenerationUtil() {
    }

    /** Writes the statement to the debug log of the context class, when debugging is on. */
    public static void applyDebugStatement(String statement, Class context) {
        if (Logger.isDebugEnabled(context)) {
            Logger.debug(statement, context);
        }
    }

    /**
     * @return the key the session state of a model is cached under: the model's identity and the
     *         constructor convention the caller used
     */
    public static String buildCacheKey(BusinessModel model, String constructor) {
        String identity = model == null ? "" : model.getIdentityString();
        // A null model or constructor counts as empty text. Identity M with constructor C gives
        // M::C, so two keys differ only if their identities or constructors do.
        return identity + "::" + (constructor == null ? "" : constructor);
    }

    /**
     * @return whether the two lists do not hold the same items, order aside (a null list is
     *         empty)
     */
    public static boolean areListsDifferent(List first, List second) {
        // A null list is treated as empty, so null and an empty list are not different. Neither
        // input is changed.
        List a = first == null ? new ArrayList() : first;
        List b = second == null ? new ArrayList() : second;
        if (a.size() != b.size()) {
            return true;
        }
        // Each item of the first list removes one equal item from a copy of the second, so
        // duplicates count. [a, a, b] and [a, b, b] differ, though both hold only a and b.
        List rest = new ArrayList(b);
        for (Iterator i = a.iterator(); i.hasNext();) {
            if (!rest.remove(i.next())) {
                return true;
            }
        }
        return !rest.isEmpty();
    }

    /**
     * @return the condition a filter applies to the selection, or null for a filter that joins two
     *         others (its parts are not the members of one hierarchy)
     */
    public static ExpressionInterface getRealEffectiveFilter(FilterItem filter, DataSelection selection) {
        // A compound filter yields no expression, and getFilterSets then skips it rather than
        // failing.
        if (filter == null || filter instanceof CompoundFilter) {
            return null;
        }
        return filter.getExpression();
    }

    /**
     * @return the MDX set of each filter of the selection (and its parents) that keeps members of
     *         a hierarchy, in the filters' order
     */
    public static List getFilterSets(DataSelection selection) throws IQueryServicesException {
        List sets = new ArrayList();
        for (Iterator i = selection.getEffectiveFilters().iterator(); i.hasNext();) {
            ExpressionInterface e = getRealEffectiveFilter((FilterItem) i.next(), selection);
            String set = "";
            if (e instanceof MemberFilterExpression) {
                // The empty hierarchy name makes a negated filter use the hierarchy of the item it
                // compares.
                set = MemberFilter.getMDXExpression(selection, "", (MemberFilterExpression) e);
            } else if (e instanceof TimeFilterFirstLastPeriodsExpression) {
                set = TimeFirstLastPeriodsFilter.getMDXExpression((TimeFilterFirstLastPeriodsExpression) e, selection);
            } else if (e instanceof TimeFilterNParallelPeriodsExpression) {
                set = TimeNParallelPeriodsFilter.getMDXExpression((TimeFilterNParallelPeriodsExpression) e, selection);
            } else if (e instanceof TimeFilterNPeriodsExpression) {
                set = TimeNPeriodsFilter.getMDXExpression((TimeFilterNPeriodsExpression) e, selection);
            } else if (e instanceof TimeRangeFilterExpression) {
                set = TimeRangeFilter.getMDXExpression((TimeRangeFilterExpression) e, selection);
            }
            // Compound filters and filters of other expression kinds leave the set empty and are
            // dropped. The list may therefore be shorter than the filters, or empty.
            if (set.length() > 0) {
                sets.add(set);
            }
        }
        return sets;
    }

    /**
     * @return the unique name of the hierarchy (or other part of a cube) an expression or the data
     *         item holding it stands for
     * @throws IQueryServicesException if it is not a part of a cube
     */
    public static String getUniqueName(ExpressionInterface expression) throws IQueryServicesException {
        ExpressionInterface e = expression;
        // Only one level of data item is unwrapped; its expression must itself be the cube part.
        if (e instanceof DataItem) {
            e = ((DataItem) e).getExpression();
        }
        if (!(e instanceof OlapItem)) {
            throw new IQueryServicesException("The expression " + expression + " is not a part of a cube.");
        }
        try {
            return ((OlapItem) e).getUniqueName();
        } catch (MetadataException ex) {
            throw new IQueryServicesException(ex.getMessage(), ex);
        }
    }

    /** @return the name in MDX brackets ([Sales]), a closing bracket in it doubled */
    public static String bracket(String name) {
        // A name already bracketed at both ends is returned as is, unescaped. Q]1 gives [Q]]1]. A
        // null name throws NullPointerException.
        if (name.startsWith("[") && name.endsWith("]")) {
            return name;
        }
        return "[" + name.replace("]", "]]") + "]";
    }

    /** @return the MDX set literal of the member unique names: {m1, m2} */
    public static String toSet(List uniqueNames) {
        // Names are joined as given, without bracketing. An empty list gives {}.
        StringBuilder set = new StringBuilder("{");
        for (int i = 0; i < uniqueNames.size(); i++) {
            if (i > 0) {
                set.append(", ");
            }
            set.append(uniqueNames.get(i));
        }
        return set.append('}').toString();
    }
}
