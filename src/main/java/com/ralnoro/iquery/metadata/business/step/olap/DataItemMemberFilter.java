package com.ralnoro.iquery.metadata.business.step.olap;

import com.ralnoro.iquery.metadata.business.step.AbstractStep;
import com.ralnoro.iquery.metadata.expr.StringExpression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps (or, negated, drops) chosen members of a hierarchy. The members are named by expressions
 * of their unique names. The member filter type says which members are meant: the members
 * themselves (0), their children (1) or their descendants (2).
 */
public class DataItemMemberFilter extends AbstractStep {

    private static final long serialVersionUID = 1L;

    public static final int TYPE_MEMBERS = 0;
    public static final int TYPE_CHILDREN = 1;
    public static final int TYPE_DESCENDANTS = 2;

    /**
     * The defaults are no members, the members themselves as type, and not negated.
     */
    private List _memberNames = new ArrayList();
    private int _memberFilterType = TYPE_MEMBERS;
    private boolean _negated;

    public DataItemMemberFilter() {
        super(ACTION_MEMBER_FILTER);
    }

    /**
     * @param uniqueNames the unique names of the members
     * @param memberFilterType one of the TYPE_ constants
     */
    public DataItemMemberFilter(String[] uniqueNames, int memberFilterType) {
        // Each unique name becomes a character string expression, kept in order. A null array
        // gives no members, and the type is still checked.
        this();
        for (int i = 0; uniqueNames != null && i < uniqueNames.length; i++) {
            _memberNames.add(new StringExpression(uniqueNames[i], StringExpression.TYPE_CHARACTER));
        }
        setMemberFilterType(memberFilterType);
    }

    /** @return the expressions naming the members */
    public List getMemberNames() {
        return Collections.unmodifiableList(_memberNames);
    }

    public void setMemberNames(List memberNames) {
        // The list is copied, with null taken as empty, so the caller's list can change afterwards
        // without affecting the filter.
        _memberNames = new ArrayList(memberNames == null ? Collections.EMPTY_LIST : memberNames);
    }

    public int getMemberFilterType() {
        return _memberFilterType;
    }

    /**
     * @throws IllegalArgumentException for a type other than the TYPE_ ones
     */
    public void setMemberFilterType(int memberFilterType) {
        // The valid types are the contiguous range 0 to 2, so a new type must extend this check.
        if (memberFilterType < TYPE_MEMBERS || memberFilterType > TYPE_DESCENDANTS) {
            throw new IllegalArgumentException("Unknown member filter type " + memberFilterType);
        }
        _memberFilterType = memberFilterType;
    }

    public boolean isNegated() {
        return _negated;
    }

    public void setNegated(boolean negated) {
        _negated = negated;
    }

    protected List getOperands() {
        // The operands are the member-name expressions, so their resources are the filter's
        // resources.
        return _memberNames;
    }
}
