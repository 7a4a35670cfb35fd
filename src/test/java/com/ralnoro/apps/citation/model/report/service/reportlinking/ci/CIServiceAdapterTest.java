/*
 * CIServiceAdapter.isCILink is true for a DirectiveAction whose directive type is "Query". It is
 * false for a "Values" directive, for a URLAction and for null, and null doesn't throw.
 */
package com.ralnoro.apps.citation.model.report.service.reportlinking.ci;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnoro.report.models.actions.DirectiveAction;
import com.ralnoro.report.models.actions.URLAction;
import org.junit.Test;

public class CIServiceAdapterTest
{
    @Test
    public void onlyQueryDirectivesExportToCustomerIntelligence()
    {
        DirectiveAction query = new DirectiveAction();
        query.setDirectiveType("Query");
        DirectiveAction values = new DirectiveAction();
        values.setDirectiveType("Values");

        assertTrue(CIServiceAdapter.isCILink(query));
        assertFalse(CIServiceAdapter.isCILink(values));
        assertFalse(CIServiceAdapter.isCILink(new URLAction()));
        assertFalse(CIServiceAdapter.isCILink(null));
    }
}
