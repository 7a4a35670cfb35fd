package com.ralnoro.dataselectors.filters.tree;

import com.ralnoro.dataselectors.filters.AdvancedBusinessModelFilterObjectFactory;
import com.ralnoro.iquery.metadata.business.FilterItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

/**
 * Turns a filter item into its logic tree: the condition expression it holds, whose nodes are the
 * tests and the logical operators joining them.
 */
public class FilterItemToLogicTreeTransform implements TransformInterface
{
    /** The factory of the model the filters come from, shared with the step transform. */
    private final AdvancedBusinessModelFilterObjectFactory factory;

    public FilterItemToLogicTreeTransform(AdvancedBusinessModelFilterObjectFactory factory)
    {
        this.factory = factory;
    }

    /**
     * @param value a FilterItem
     * @return its condition (an ExpressionInterface)
     * @throws TransformException for anything but a filter item, or a filter item without a condition
     */
    public Object transform(Object value) throws TransformException
    {
        // Anything but a FilterItem fails here, null included, instead of with a
        // ClassCastException below.
        if (!(value instanceof FilterItem))
            throw new TransformException("Not a filter item: " + value);
        ExpressionInterface condition = ((FilterItem) value).getExpression();
        // A filter without a condition cannot give a tree. The message names the filter by its
        // label, so it shows which filter failed.
        if (condition == null)
            throw new TransformException("The filter " + ((FilterItem) value).getLabel() + " has no condition");
        return condition;
    }
}
