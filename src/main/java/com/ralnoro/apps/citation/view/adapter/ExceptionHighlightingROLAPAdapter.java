/*
 * Adapts exception highlighting to a crosstable on relational data: the table and session scope
 * manager go to the base adapter, and each new rule is a plain rule.
 */
package com.ralnoro.apps.citation.view.adapter;

import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRule;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;

/**
 * Exception highlighting adapter of a crosstable on relational data.
 */
public class ExceptionHighlightingROLAPAdapter extends BaseExceptionHighlightingTableAdapter
{
    public ExceptionHighlightingROLAPAdapter(CitationTable table, SessionScopeManager sessionScopeManager)
    {
        super(table, sessionScopeManager);
    }

    /**
     * Creates the same rule type as the list adapter, not the OLAP rule that the OLAP crosstab
     * adapter creates.
     */
    protected ExceptionHighlightingRuleInterface getNewRule()
    {
        return new ExceptionHighlightingRule();
    }
}
