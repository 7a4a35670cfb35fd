/*
 * Checks multi-row delete on a twelve-row table with single-row editing off. The rows to delete
 * come as a map from checkbox names to "on".
 */
package com.ralnoro.servlet.tbeans.tableview;

import static org.junit.Assert.assertEquals;

import com.ralnoro.servlet.tbeans.tableview.html.TableView;

import java.util.HashMap;
import java.util.Map;

import javax.swing.table.DefaultTableModel;

import org.junit.Test;

public class BaseTableViewTest {

    @Test
    public void multiRowDeleteRemovesTheSelectedRowsPastNine() {
        DefaultTableModel model = new DefaultTableModel(12, 1);
        for (int i = 0; i < 12; i++)
            model.setValueAt("r" + (i + 1), i, 0);
        TableView view = new TableView(model);
        view.setId("t");
        view.getEditController().setSingleRowEditingEnabled(false);
        Map rows = new HashMap();
        // A name is the table id, "_SELECTION_" and a row number counted from 1, so 2 picks r2; 10
        // picks r10 and tests a two-digit number.
        rows.put("t_SELECTION_2", "on");
        rows.put("t_SELECTION_10", "on");
        view.setRowsToDelete(rows);
        view.delete(-1);
        assertEquals(10, model.getRowCount());
        assertEquals("r3", model.getValueAt(1, 0));
        // Without r2 and r10 the rows are r1, r3 to r9, r11 and r12, so index 1 holds r3 and index
        // 8 holds r11.
        assertEquals("r11", model.getValueAt(8, 0));
    }
}
