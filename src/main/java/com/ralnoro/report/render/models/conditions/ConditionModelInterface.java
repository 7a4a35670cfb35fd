package com.ralnoro.report.render.models.conditions;

import com.ralnoro.report.models.conditions.Conditions;

/**
 * The conditions (exception highlighting rules) a report's elements are rendered with.
 */
public interface ConditionModelInterface
{
    /**
     * @return the report's conditions, or null when it has none
     */
    Conditions getConditions();
}
