/*
 * Combines two filters, left and right, with AND or OR. The condition comes from the two sides, so
 * setExpression always throws and getResources collects from the sides instead. Either side may be
 * null and is then skipped.
 */
package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.MetadataNotChangeableException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.CompoundFilter;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.expr.ConditionalRelationType;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A filter holding where both (AND) or either (OR) of two filters hold. Its condition is made
 * of theirs, so it has no expression of its own.
 */
public class CompoundFilterImpl extends FilterItemImpl implements CompoundFilter {

    private static final long serialVersionUID = 1L;

    private FilterItem _left;
    private FilterItem _right;
    /**
     * AND is the default, and setRelationType turns null back into AND, so the field is never
     * null.
     */
    private ConditionalRelationType _relationType = ConditionalRelationType.AND;

    public CompoundFilterImpl(BusinessModel model) {
        super(model);
    }

    public FilterItem getLeftFilter() {
        return _left;
    }

    public void setLeftFilter(FilterItem filter) {
        _left = filter;
    }

    public FilterItem getRightFilter() {
        return _right;
    }

    public void setRightFilter(FilterItem filter) {
        _right = filter;
    }

    public ConditionalRelationType getRelationType() {
        return _relationType;
    }

    public void setRelationType(ConditionalRelationType relationType) {
        _relationType = relationType == null ? ConditionalRelationType.AND : relationType;
    }

    public void setExpression(ExpressionInterface expression) throws MetadataNotChangeableException {
        throw new MetadataNotChangeableException("A compound filter's condition is made of its two filters.");
    }

    /** The two filters are the compound's condition: their resources are its own. */
    public List getResources(Class type, int searchFlags) {
        // Each side is added when it is itself of the type, and then the resources it reports for
        // the same type and flags, left before right. Duplicates are dropped using equals, and a
        // null type fails at isInstance.
        List found = new ArrayList();
        FilterItem[] sides = {_left, _right};
        for (int i = 0; i < sides.length; i++) {
            if (sides[i] == null) {
                continue;
            }
            if (type.isInstance(sides[i]) && !found.contains(sides[i])) {
                found.add(sides[i]);
            }
            List more = sides[i].getResources(type, searchFlags);
            for (int j = 0; j < more.size(); j++) {
                if (!found.contains(more.get(j))) {
                    found.add(more.get(j));
                }
            }
        }
        return found;
    }

    public String toString() {
        // A side that is not set prints as "null".
        return "(" + _left + " " + _relationType + " " + _right + ")";
    }
}
