/*
 * Fills an empty table's cell with a localized message when no text was set: one message if the
 * table has no data model, another if the model has no rows. Text it picked itself is cleared
 * after each write, so the next render chooses again, while text a caller set stays.
 */
package com.ralnoro.servlet.tbeans.tableview.wml;

import com.ralnoro.actionprovider.ActionList;
import com.ralnoro.servlet.tbeans.TransformationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.BaseTableView;

import java.io.IOException;
import java.io.PrintWriter;

public class CellContentsNoRowsRenderer extends DefaultCellContentsRenderer {
    static final String RB_KEY = "CellContentsNoRowsRenderer.";
    /**
     * True only while the text in place was chosen by getCellContentsRendererComponent, so write
     * knows to drop it.
     */
    private boolean resetText = false;

    public TransformationInterface getCellContentsRendererComponent(
        AbstractBaseTableView table,
        Object value, ActionList actions) {
        setTableView(table);
        if ((table instanceof BaseTableView) && (getText() == null)) {
            if (((BaseTableView)table).getModel() == null) {
                setText(com.ralnoro.servlet.tbeans.tableview.RB.getStringResource("BaseTableView.","nullDataModel.txt",getLocale()));
                resetText = true;
            }
            else {
                setText(RB.getStringResource(RB_KEY,"noRows.txt",getLocale()));
                resetText = true;
            }
        }
        return this;
    }

    public void write(PrintWriter p) throws IOException {
        super.write(p);
        if (resetText) {
            setText(null);
            resetText = false;
        }
    }
}
