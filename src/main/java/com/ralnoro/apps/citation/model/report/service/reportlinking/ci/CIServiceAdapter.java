package com.ralnoro.apps.citation.model.report.service.reportlinking.ci;

import com.ralnoro.apps.citation.model.services.configuration.DirectiveHelper;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.actions.DirectiveAction;

/**
 * The report-linking side of the export to customer intelligence: a link that hands the query
 * behind the activated area over to the customer-intelligence query transfer service.
 */
public class CIServiceAdapter
{
    /**
     * Only static methods; no instances are made.
     */
    private CIServiceAdapter()
    {
    }

    /**
     * Tells whether the action is an export to customer intelligence: a directive link of the
     * query type (the type given to directives of the linkable customer-intelligence services,
     * which receive the query rather than the values of the activated area).
     *
     * @param action a report link definition; may be null
     * @return true for a directive action of the query type; false otherwise
     */
    public static boolean isCILink(AbstractAction action)
    {
        // instanceof is false for null, so a null action gives false without an exception. The
        // constant's equals is called, so a null directive type also gives false.
        return action instanceof DirectiveAction
            && DirectiveHelper.DIRECTIVE_ACTION_QUERY_TYPE.equals(((DirectiveAction) action).getDirectiveType());
    }
}
