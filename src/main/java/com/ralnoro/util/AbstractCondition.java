package com.ralnoro.util;

/**
 * A condition a ConditionEvaluationInterface evaluates; the evaluator decides whether it holds,
 * the subclass what its evaluation gives.
 */
public abstract class AbstractCondition
{
    /**
     * @param evaluator the evaluator the condition belongs to
     * @param args the values the condition tests, or null
     * @return the evaluation's result when the condition holds, else null
     */
    public abstract Object evaluate(ConditionEvaluationInterface evaluator, Object[] args);

    /**
     * @param evaluator the evaluator the condition belongs to, or null
     * @param args the values the condition tests, or null
     * @return true if the evaluator finds this condition holds for args; false without an evaluator
     */
    protected boolean evaluateCondition(ConditionEvaluationInterface evaluator, Object[] args)
    {
        // The null check comes first, so a condition without an evaluator is false and
        // isConditionTrue is never called on null.
        return evaluator != null && evaluator.isConditionTrue(this, args);
    }
}
