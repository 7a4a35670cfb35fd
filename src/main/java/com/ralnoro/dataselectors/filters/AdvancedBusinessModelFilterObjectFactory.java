package com.ralnoro.dataselectors.filters;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemDataBasedFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemMemberFilter;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.iquery.metadata.expr.StringExpression;
import com.ralnoro.iquery.metadata.expr.olap.DataBasedFilterExpression;
import com.ralnoro.iquery.metadata.expr.olap.MemberFilterExpression;

import java.util.List;

/**
 * Creates the query objects of advanced (multidimensional) filters for one business model: the
 * data item steps that select members of a data item or test them against measure values.
 */
public class AdvancedBusinessModelFilterObjectFactory
{
    private final FilterBaseModelData baseModelData;

    public AdvancedBusinessModelFilterObjectFactory(FilterBaseModelData baseModelData)
    {
        this.baseModelData = baseModelData;
    }

    public FilterBaseModelData getBaseModelData()
    {
        return baseModelData;
    }

    /**
     * The data item step equal to a filter condition: a member filter (negated or not) or a
     * data-based filter (not negated). Null for any other condition, and for one on a data item that
     * is not in this factory's model.
     */
    public StepInterface createStep(ExpressionInterface condition)
    {
        if (condition instanceof MemberFilterExpression)
        {
            MemberFilterExpression mfe = (MemberFilterExpression) condition;
            // A condition on an item outside this factory's model gives no step.
            if (!isModelItem(mfe.getWhatToCompare()))
                return null;
            List names = mfe.getMemberNames();
            // A null member list gives a step with no members.
            String[] memberNames = new String[names == null ? 0 : names.size()];
            for (int i = 0; i < memberNames.length; i++)
            {
                Object name = names.get(i);
                // String expressions contribute their text; anything else gives String.valueOf, so
                // a null name becomes "null".
                memberNames[i] = name instanceof StringExpression ? ((StringExpression) name).getText() : String.valueOf(name);
            }
            DataItemMemberFilter step = new DataItemMemberFilter(memberNames, DataItemMemberFilter.TYPE_MEMBERS);
            // The negation is carried onto the member filter step.
            step.setNegated(mfe.isNegated());
            return step;
        }
        if (condition instanceof DataBasedFilterExpression)
        {
            DataBasedFilterExpression dbf = (DataBasedFilterExpression) condition;
            // A negated data-based filter has no step form here, so the result is null.
            if (dbf.isNegated() || !isModelItem(dbf.getWhatToFilter()))
                return null;
            return new DataItemDataBasedFilter(dbf.getLeftExpression(), dbf.getComparisonOperator(),
                dbf.getRightExpression());
        }
        return null;
    }

    private boolean isModelItem(ExpressionInterface what)
    {
        // This is false when there is no model data, so every condition then gives null.
        return what instanceof DataItem && baseModelData != null
            && baseModelData.containsDataItem((DataItem) what);
    }
}
