/*
 * Checks that a table adapter offers no report link actions while its table has no action. Once a
 * URLAction is set, it must return a single HttpAction of the report-link type carrying that very
 * action under ROM_ACTION_KEY.
 */
package com.ralnoro.report.render.view.html.adapters.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.report.models.actions.URLAction;
import com.ralnoro.report.models.table.Table;

import java.util.List;

import org.junit.Test;

public class AbstractTableAdapterTest
{
    @Test
    public void reportLinkActionCarriesTheElementsAction()
    {
        Table table = new Table();
        TableAdapter adapter = new TableAdapter("adapter1", table, null);
        // The list is rebuilt on each call, so the call after setAction sees the new action.
        assertTrue(adapter.prepareReportLinkActions().isEmpty());

        URLAction link = new URLAction();
        link.setLabel("Regional detail");
        table.setAction(link);
        List actions = adapter.prepareReportLinkActions();
        assertEquals(1, actions.size());
        HttpAction action = (HttpAction) actions.get(0);
        assertEquals(AbstractTableAdapter.REPORT_LINK_ACTION, action.getActionType());
        // assertSame shows the action holds the table's URLAction itself, not a copy.
        assertSame(link, action.getValue(AbstractTableAdapter.ROM_ACTION_KEY));
    }
}
