package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Shows the detail of a data cell of an OLAP table: the members that place the cell (those of its
 * column tuple, then those of its row tuple), each headed by its level, and the cell's formatted
 * value. The cell is given by the "rowTuples" and "columnTuples" of the table and the
 * "rowIndex" and "columnIndex" of the cell among them (as text from a web viewer). The command
 * does not change the query; {@link #getShowDetailDataModel()} gives the detail as a table.
 */
public class ShowDetailDataCommand extends BaseOLAPCommand {

    /** Heading of the value column. */
    public static final String VALUE_COLUMN = "Value";

    private TupleInterface[] rowTuples;
    private TupleInterface[] columnTuples;
    private String rowIndex;
    private String columnIndex;
    private TableModel showDetailDataModel;

    public ShowDetailDataCommand(String name) {
        super(name);
    }

    /**
     * @param name the text of the command
     * @param swing true for a Swing viewer, false for a web viewer
     */
    public ShowDetailDataCommand(String name, boolean swing) {
        super(name, swing);
    }

    public TupleInterface[] getRowTuples() {
        return rowTuples;
    }

    public void setRowTuples(TupleInterface[] rowTuples) {
        this.rowTuples = rowTuples;
        showDetailDataModel = null;
    }

    public TupleInterface[] getColumnTuples() {
        return columnTuples;
    }

    public void setColumnTuples(TupleInterface[] columnTuples) {
        this.columnTuples = columnTuples;
        showDetailDataModel = null;
    }

    public String getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(String rowIndex) {
        this.rowIndex = rowIndex;
        showDetailDataModel = null;
    }

    public String getColumnIndex() {
        return columnIndex;
    }

    public void setColumnIndex(String columnIndex) {
        this.columnIndex = columnIndex;
        showDetailDataModel = null;
    }

    /** @return the tuple at the index given as text, or null when there is none */
    private static TupleInterface tupleAt(TupleInterface[] tuples, String index) {
        if (tuples == null || index == null)
            return null;
        try {
            int i = Integer.parseInt(index.trim());
            return i >= 0 && i < tuples.length ? tuples[i] : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void addMembers(TupleInterface tuple, List headings, List values) throws OLAPException {
        if (tuple == null)
            return;
        TupleElementInterface[] elements = tuple.getElements(0, tuple.getTupleDepth());
        for (int i = 0; i < elements.length; i++) {
            String level = elements[i].getUniqueLevelName();
            headings.add(level != null ? level : elements[i].getName());
            values.add(elements[i].getLabel());
        }
    }

    /**
     * Builds the detail of the cell.
     *
     * @return a one-row table of the cell's members and value
     * @throws OLAPException when the model can't be read
     * @throws IllegalStateException without a model or a column tuple at the column index
     */
    TableModel buildDetail() throws OLAPException {
        TupleInterface column = tupleAt(columnTuples, columnIndex);
        TupleInterface row = tupleAt(rowTuples, rowIndex);
        if (model == null || column == null)
            throw new IllegalStateException("No data cell is chosen.");
        List headings = new ArrayList();
        List values = new ArrayList();
        addMembers(column, headings, values);
        addMembers(row, headings, values);
        int[] coordinates = row == null ? new int[] { column.getTupleIndex() }
            : new int[] { column.getTupleIndex(), row.getTupleIndex() };
        int ordinal = OLAPUtil.calculateCellOrdinal(model.getResultSetMetadata(), coordinates);
        String[] cells = model.getFormattedCells(ordinal, ordinal);
        headings.add(VALUE_COLUMN);
        values.add(cells.length > 0 ? cells[0] : null);
        DefaultTableModel detail = new DefaultTableModel(headings.toArray(), 0);
        detail.addRow(values.toArray());
        return detail;
    }

    /** Builds the detail of the cell; a failure is printed and leaves no detail. */
    public void execute(Object param) {
        contentsChanged = false;
        try {
            showDetailDataModel = buildDetail();
        } catch (Exception e) {
            showDetailDataModel = null;
            e.printStackTrace();
        }
    }

    /**
     * @return the detail built by the last run, or else the detail of the cell now set; null
     *         when it can't be built
     */
    public TableModel getShowDetailDataModel() {
        if (showDetailDataModel == null)
            execute(null);
        return showDetailDataModel;
    }

    /** Supported on a data cell of an OLAP model. */
    public boolean isSupported(ActionSupportFilter filter) {
        return filter.getAttribute("model", model) != null
            && filter.getAttribute("columnTuples", columnTuples) instanceof TupleInterface[];
    }

    /** Enabled when the cell's tuples are known. */
    public int getCommandStatus(ActionSupportFilter filter) {
        return isSupported(filter) ? BaseAction.ENABLED : BaseAction.DISABLED;
    }
}
