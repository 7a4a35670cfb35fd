package com.ralnoro.dataselectors.filters.tree;

import com.ralnoro.dataselectors.filters.AdvancedBusinessModelFilterObjectFactory;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;

/**
 * Turns a filter's logic tree (from FilterItemToLogicTreeTransform) into the data item step that
 * applies the same selection, made by the factory of the model.
 */
public class LogicTreeToStepModelTransform implements TransformInterface
{
    private final AdvancedBusinessModelFilterObjectFactory factory;

    public LogicTreeToStepModelTransform(AdvancedBusinessModelFilterObjectFactory factory)
    {
        this.factory = factory;
    }

    /**
     * @param value a condition expression
     * @return a StepInterface
     * @throws TransformException when the value is not a condition, or no step applies it
     */
    public Object transform(Object value) throws TransformException
    {
        // Only an expression, such as FilterItemToLogicTreeTransform gives, is accepted; null
        // fails here too.
        if (!(value instanceof ExpressionInterface))
            throw new TransformException("Not a filter logic tree: " + value);
        StepInterface step = factory.createStep((ExpressionInterface) value);
        // A null step means the factory has no step for this condition. It becomes an error, so a
        // chain of transforms stops instead of passing null on.
        if (step == null)
            throw new TransformException("No data item step applies the filter " + value);
        return step;
    }
}
