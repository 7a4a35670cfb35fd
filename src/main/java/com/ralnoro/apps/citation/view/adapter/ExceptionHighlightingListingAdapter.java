/*
 * Adapts exception highlighting to a list table: the constructor passes the table and session
 * scope manager to the base adapter, and each rule it creates is a plain rule, not an OLAP one.
 */
package com.ralnoro.apps.citation.view.adapter;

import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRule;
import com.ralnoro.dataselectors.exceptionhighlighting.ExceptionHighlightingRuleInterface;

/**
 * Exception highlighting adapter of a list table.
 */
public class ExceptionHighlightingListingAdapter extends BaseExceptionHighlightingTableAdapter
{
    public ExceptionHighlightingListingAdapter(CitationTable table, SessionScopeManager sessionScopeManager)
    {
        super(table, sessionScopeManager);
    }

    /**
     * Returns a new rule object on every call.
     */
    protected ExceptionHighlightingRuleInterface getNewRule()
    {
        return new ExceptionHighlightingRule();
    }
}
