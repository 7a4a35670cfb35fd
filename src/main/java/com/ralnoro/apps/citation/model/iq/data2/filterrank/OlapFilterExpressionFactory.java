/*
 * Static factory that turns what an OLAP filter or rank editor holds into query steps and
 * expressions: member filters, member-property filters, data-based comparisons, between conditions
 * and rankings, both on one data item's members and on a whole query's rows or columns. Each
 * method only builds an object and shares no state. Most caller lists are copied into new
 * ArrayLists, and single values are wrapped in immutable singleton lists because the step
 * constructors take lists of values. MemberIdentifierExpression carries the member's labels beside
 * its unique name so an editor can show the member again.
 */
package com.ralnoro.apps.citation.model.iq.data2.filterrank;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.BusinessQueryDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.BusinessQueryRankFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberPropertiesFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemRankFilter;
import com.ralnoro.iquery.metadata.expr.ComparisonOperator;
import com.ralnoro.iquery.metadata.expr.ConstantExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.iquery.metadata.expr.olap.DataBasedFilterExpression_Between;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Builds the filter and rank steps and expressions of OLAP queries from what the editor holds. */
public final class OlapFilterExpressionFactory
{
    /**
     * Only static methods; never instantiated.
     */
    private OlapFilterExpressionFactory()
    {
    }

    /**
     * A member named by its unique name (the text of the expression), which also carries the
     * member's label and the labels of its ancestors for showing the member again.
     */
    static final class MemberIdentifierExpression extends StringExpression
    {
        private static final long serialVersionUID = 1L;

        private final String _label;
        private final String[] _parentPath;

        /**
         * The unique name is the expression's text and its type is character; a null parentPath
         * becomes an empty array and any other is cloned, so later changes to the caller's array
         * don't reach the expression.
         */
        MemberIdentifierExpression(String uniqueName, String label, String[] parentPath)
        {
            super(uniqueName, TYPE_CHARACTER);
            _label = label;
            _parentPath = (parentPath == null) ? new String[0] : parentPath.clone();
        }

        String getLabel()
        {
            return _label;
        }

        String[] getParentPath()
        {
            // Hands out a clone, so callers cannot change the stored path; never null.
            return _parentPath.clone();
        }
    }

    /** A value (as the query language writes it) to compare measure values with. */
    public static ExpressionInterface newStringExpression(String value)
    {
        // The text is passed on as written and typed numeric so it compares with measure values;
        // nothing here parses or checks it.
        return new StringExpression(value, ExpressionInterface.TYPE_NUMERIC);
    }

    public static ExpressionInterface newMemberIdentifierExpression(String uniqueName, String label,
        String[] parentPath)
    {
        return new MemberIdentifierExpression(uniqueName, label, parentPath);
    }

    /** Keeps the members named by <code>memberIdentifiers</code> (expressions). */
    public static StepInterface newMatchMembersStep(List memberIdentifiers)
    {
        DataItemMemberFilter step = new DataItemMemberFilter();
        // Unlike the other factories, the caller's list is handed on here without being copied.
        step.setMemberNames(memberIdentifiers);
        step.setMemberFilterType(DataItemMemberFilter.TYPE_MEMBERS);
        return step;
    }

    public static StepInterface newMemberPropertyFilterStep(String memberProperty, ComparisonOperator operator,
        String value)
    {
        return _memberPropertyStep(memberProperty, operator,
            new ConstantExpression(value, ExpressionInterface.TYPE_CHARACTER));
    }

    public static StepInterface newMemberPropertyFilterStep(String memberProperty, ComparisonOperator operator,
        double value)
    {
        // The double is written with Double.toString and typed numeric, e.g. 5 gives "5.0" and 1e7
        // gives "1.0E7".
        return _memberPropertyStep(memberProperty, operator,
            new ConstantExpression(Double.toString(value), ExpressionInterface.TYPE_NUMERIC));
    }

    public static StepInterface newMemberPropertyFilterStep(String memberProperty, ComparisonOperator operator,
        boolean value)
    {
        // Written as "true" or "false" and typed boolean.
        return _memberPropertyStep(memberProperty, operator,
            new ConstantExpression(Boolean.toString(value), ExpressionInterface.TYPE_BOOLEAN));
    }

    private static StepInterface _memberPropertyStep(String memberProperty, ComparisonOperator operator,
        ExpressionInterface value)
    {
        // Each property filter compares with exactly one value, held in an immutable singleton
        // list.
        return new DataItemMemberPropertiesFilter(memberProperty, operator, Collections.singletonList(value));
    }

    /** Keeps the members of a category whose values of the measures compare to <code>value</code>. */
    public static StepInterface newDataBasedComparisonStep(List measureQualifiers, ComparisonOperator operator,
        ExpressionInterface value)
    {
        // measureQualifiers is copied, so it must not be null (new ArrayList throws
        // NullPointerException on null), and changes to the caller's list after this call don't
        // alter the list given to the step.
        return new DataItemDataBasedFilter(new ArrayList(measureQualifiers), operator,
            Collections.singletonList(value));
    }

    /**
     * Keeps the members of <code>dataItem</code> whose values of the measures lie between the
     * bounds (or outside them, negated).
     */
    public static ExpressionInterface newDataBasedBetweenCondition(DataItem dataItem, List measureQualifiers,
        ExpressionInterface minValue, ExpressionInterface maxValue, boolean negated)
    {
        // Gives an expression rather than a step; each bound is a one-element list and the
        // qualifiers are copied as in newDataBasedComparisonStep.
        return new DataBasedFilterExpression_Between(dataItem, new ArrayList(measureQualifiers),
            Collections.singletonList(minValue), Collections.singletonList(maxValue), negated);
    }

    /**
     * Ranks the members of <code>dataItem</code> by the measures.
     *
     * @param rankType {@link DataItemRankFilter#TYPE_COUNT} or {@link DataItemRankFilter#TYPE_PERCENT}
     * @param rankOrder {@link DataItemRankFilter#ORDER_TOP} or {@link DataItemRankFilter#ORDER_BOTTOM}
     */
    public static StepInterface newDataBasedRanking(DataItem dataItem, ExpressionInterface[] measureQualifiers,
        int rankType, int rankAmount, int rankOrder, boolean includeTies)
    {
        if (dataItem == null)
        {
            // A null dataItem is rejected before anything is built.
            throw new IllegalArgumentException("A ranking needs the data item whose members it ranks.");
        }
        // DataItemRankFilter takes order before type, the reverse of this method's parameters;
        // Arrays.asList is a fixed-size view of the caller's array, so later writes to that array
        // show in the list.
        return new DataItemRankFilter(rankOrder, rankType, rankAmount, includeTies, Arrays.asList(measureQualifiers));
    }

    /** Keeps the rows (or columns) of a query whose values at the qualifiers compare to <code>value</code>. */
    public static StepInterface newRowColumnFilterCondition(ExpressionInterface[] qualifiers,
        ComparisonOperator operator, ExpressionInterface value)
    {
        // The qualifier array is copied into a new list here, unlike in the two rank methods.
        return new BusinessQueryDataBasedFilter(new ArrayList(Arrays.asList(qualifiers)), operator,
            Collections.singletonList(value));
    }

    /**
     * Ranks the rows (or columns) of a query by their values at the qualifiers.
     *
     * @param rankOrder "Top" or "Bottom"
     * @param rankType "Count" or "Percent"
     */
    public static StepInterface newRowColumnRankCondition(ExpressionInterface[] qualifiers, String rankOrder,
        String rankType, int rankAmount, boolean includeTies)
    {
        // Matching ignores case, and anything that is not "Bottom" ranks from the top, so "bottom"
        // gives ORDER_BOTTOM while "Lowest" or null give ORDER_TOP; equalsIgnoreCase on the
        // literal returns false for null.
        int order = "Bottom".equalsIgnoreCase(rankOrder) ? DataItemRankFilter.ORDER_BOTTOM : DataItemRankFilter.ORDER_TOP;
        // Likewise only "Percent" in any case selects TYPE_PERCENT and everything else counts,
        // e.g. rankType "PERCENT" with rankAmount 10 ranks by percent.
        int type = "Percent".equalsIgnoreCase(rankType) ? DataItemRankFilter.TYPE_PERCENT : DataItemRankFilter.TYPE_COUNT;
        // The query-level rank filter takes order, type, amount, ties and qualifiers in the same
        // order as DataItemRankFilter.
        return new BusinessQueryRankFilter(order, type, rankAmount, includeTies, Arrays.asList(qualifiers));
    }
}
