package com.ralnoro.commands.dataselectors;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.commands.olap.ShowDetailDataCommand;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Shows the detail behind one data cell of an OLAP data set in the show detail selector. The cell
 * is given by the row and column tuples and the indexes of the chosen ones (worked out by
 * {@link ShowDetailDataCommand}); when only the tuple elements of the chosen header are known,
 * the detail is their levels and member labels.
 */
public class ShowDetailSelectorCommand extends BaseSelectorCommand implements CommandSupportedInterface {

    private final ShowDetailDataCommand detail;
    private TupleElementInterface[] tupleElements;

    public ShowDetailSelectorCommand(String name, String actionClass) {
        super(name, actionClass);
        // The detail command is a Swing one only for this exact action class; any other, null
        // included, gives a web one.
        detail = new ShowDetailDataCommand(name, "com.ralnoro.actionprovider.SwingAction".equals(actionClass));
    }

    /** @return the detail table for the chosen cell, or null when none is chosen */
    public TableModel getDetailModel() {
        // The detail command gets the current model on each call; a non-OLAP model leaves it with
        // the last one set.
        if (model instanceof OLAPDataSetInterface)
            detail.setModel((OLAPDataSetInterface) model);
        // Cell coordinates take precedence over tuple elements; only the column tuples and column
        // index are checked here.
        if (detail.getColumnTuples() != null && detail.getColumnIndex() != null)
            return detail.getShowDetailDataModel();
        // Null or empty elements give no table.
        if (tupleElements == null || tupleElements.length == 0)
            return null;
        Object[] headings = new Object[tupleElements.length];
        Object[] values = new Object[tupleElements.length];
        try {
            for (int i = 0; i < tupleElements.length; i++) {
                String level = tupleElements[i].getUniqueLevelName();
                // The element's name heads the column when its level is not known.
                headings[i] = level != null ? level : tupleElements[i].getName();
                values[i] = tupleElements[i].getLabel();
            }
        } catch (OLAPException e) {
            // The OLAP failure becomes an unchecked exception, as getDetailModel declares none.
            throw new IllegalStateException(e.getMessage());
        }
        // One column per element and a single row: two elements give a table of two columns and
        // one row.
        DefaultTableModel table = new DefaultTableModel(headings, 0);
        table.addRow(values);
        return table;
    }

    protected void show(Object data) {
        TableModel detailModel = getDetailModel();
        // A null detail model is passed on to the selector as it is.
        setSelectorModel(detailModel);
        selector.setSelectorModel(detailModel);
        super.show(data);
    }

    public TupleElementInterface[] getTupleElements() {
        return tupleElements;
    }

    public void setTupleElements(TupleElementInterface[] tupleElements) {
        this.tupleElements = tupleElements;
    }

    public TupleInterface[] getRowTuples() {
        return detail.getRowTuples();
    }

    public void setRowTuples(TupleInterface[] rowTuples) {
        detail.setRowTuples(rowTuples);
    }

    public TupleInterface[] getColumnTuples() {
        return detail.getColumnTuples();
    }

    public void setColumnTuples(TupleInterface[] columnTuples) {
        detail.setColumnTuples(columnTuples);
    }

    public String getRowIndex() {
        return detail.getRowIndex();
    }

    public void setRowIndex(String rowIndex) {
        detail.setRowIndex(rowIndex);
    }

    public String getColumnIndex() {
        return detail.getColumnIndex();
    }

    public void setColumnIndex(String columnIndex) {
        detail.setColumnIndex(columnIndex);
    }

    /** Offered for an OLAP data set. */
    public boolean isSupported(ActionSupportFilter filter) {
        return filter.getAttribute("model") instanceof OLAPDataSetInterface;
    }
}
