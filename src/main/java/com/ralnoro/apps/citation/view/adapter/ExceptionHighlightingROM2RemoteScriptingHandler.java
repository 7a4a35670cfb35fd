package com.ralnoro.apps.citation.view.adapter;

import com.ralnoro.dataselectors.exceptionhighlighting.BaseExceptionHighlightingSelectorAdapter;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRemoteScriptingHandler;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;

/**
 * The remote scripting handler of the report exception highlighting adapters. Report conditions
 * carry an apply scope (the "reportStudio:ifRuleApplyScope" extension written on commit), which
 * the selector page does not post: a rule edited here keeps the scope it had, and a new rule gets
 * the cell based scope.
 */
public class ExceptionHighlightingROM2RemoteScriptingHandler extends ExceptionHighlightingRemoteScriptingHandler
{
    /** Same as ExceptionHighlightingROM2Adapter.CELL_BASED. */
    static final String CELL_BASED = "cellBased";

    public ExceptionHighlightingROM2RemoteScriptingHandler(BaseExceptionHighlightingSelectorAdapter adapter)
    {
        super(adapter);
    }

    protected void fillRule(ExceptionHighlightingRuleInterface rule)
    {
        super.fillRule(rule);
        // Runs after the super call, so only a scope still null or empty after it falls back to
        // cell based. A non-empty scope already on the rule is never replaced.
        if (rule.getAssignment() == null || rule.getAssignment().length() == 0)
            rule.setAssignment(CELL_BASED);
    }
}
