package com.ralnoro.util;

/**
 * Evaluates conditions (AbstractCondition) for a component; a table view uses one to find, for a
 * cell, the condition whose style applies to it.
 */
public interface ConditionEvaluationInterface
{
    /**
     * Evaluates the conditions kept for <code>name</code> (for a table, the cell name) in their
     * order, handing each this evaluator and <code>args</code>.
     * @param name what the conditions are kept under
     * @param args the values the conditions test, or null
     * @return what the first condition that holds returns from evaluate (an HttpCondition gives
     *         itself), or null when none holds
     */
    Object evaluateConditions(String name, Object[] args);

    /**
     * @param condition one of this evaluator's conditions
     * @param args the values it tests, or null
     * @return true if the condition holds for them
     */
    boolean isConditionTrue(AbstractCondition condition, Object[] args);
}
