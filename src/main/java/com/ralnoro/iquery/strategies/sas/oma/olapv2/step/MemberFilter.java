package com.ralnoro.iquery.strategies.sas.oma.olapv2.step;

import com.ralnoro.iquery.IQueryServicesException;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.expr.olap.MemberFilterExpression;
import com.ralnoro.iquery.strategies.sas.oma.olap.util.MDXGenerationUtil;

/**
 * MDX of a filter that keeps named members of a hierarchy.
 */
public final class MemberFilter {

    private MemberFilter() {
    }

    /**
     * @param hierarchyUniqueName the hierarchy the members are of; when empty, the one the filter
     *            compares
     * @return the set of the members ({[Geo].[Europe], [Geo].[Asia]}), or, for a negated filter,
     *         the hierarchy's other members (Except([Geo].Members, {...}))
     * @throws IQueryServicesException if the filter compares something that is not part of a cube
     */
    public static String getMDXExpression(DataSelection selection, String hierarchyUniqueName,
            MemberFilterExpression filter) throws IQueryServicesException {
        // Member names go in unbracketed. With no members a negated filter keeps every member of
        // the hierarchy.
        String members = MDXGenerationUtil.toSet(filter.getMemberNames());
        if (!filter.isNegated()) {
            return members;
        }
        // The hierarchy is looked up only for a negated filter. A null or empty name falls back to
        // the compared item, which must be a cube part.
        String hierarchy = hierarchyUniqueName == null || hierarchyUniqueName.length() == 0
            ? MDXGenerationUtil.getUniqueName(filter.getWhatToCompare()) : hierarchyUniqueName;
        return "Except(" + hierarchy + ".Members, " + members + ")";
    }
}
