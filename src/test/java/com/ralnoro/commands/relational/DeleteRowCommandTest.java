/*
 * Checks that DeleteRowCommand removes the chosen row from the table model and reports the model
 * as the changed source.
 */
package com.ralnoro.commands.relational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralnoro.swing.visuals.tableview.TableView;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class DeleteRowCommandTest {

    @Test
    public void deletesTheRowAndReportsTheChange() {
        DefaultTableModel model = new DefaultTableModel(new Object[][] { { "North" }, { "South" } }, new Object[] { "Region" });
        String actionClass = new StringBuilder("com.ralnoro.actionprovider.").append("SwingAction").toString();
        DeleteRowCommand command = new DeleteRowCommand("Delete row", actionClass);
        command.setTable(new TableView(model));
        // Row 0 is "North", so after execute only "South" is left, at index 0. The command must
        // flag the change and name the model as the event source.
        command.setRow(0);
        command.execute(null);
        assertEquals(1, model.getRowCount());
        assertEquals("South", model.getValueAt(0, 0));
        assertTrue(command.isContentsChanged());
        assertSame(model, command.getEventSource());
    }
}
