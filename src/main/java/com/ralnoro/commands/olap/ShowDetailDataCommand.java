package com.ralnoro.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.storage.flattened.sasmdx.FlattenResultSet;
import com.ralnoro.storage.flattened.sasmdx.FlattenResultSetToTableModelAdapter;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.table.TableModel;

/**
 * Shows the detail data of a data cell of an OLAP table: the fact rows behind the cell, which the
 * OLAP server gives for a DRILLTHROUGH statement on the members that place the cell (those of its
 * column tuple, then those of its row tuple) in the query's cube, under the query's slicer. The
 * cell is given by the "rowTuples" and "columnTuples" of the table and the "rowIndex" and
 * "columnIndex" of the cell among them (as text from a web viewer). The command does not change
 * the query; {@link #getShowDetailDataModel()} gives the detail as a table.
 */
public class ShowDetailDataCommand extends BaseOLAPCommand {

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
        // Every setter drops the cached detail, so the next getShowDetailDataModel call rebuilds
        // it for the newly chosen cell.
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
            // The index arrives as text and is trimmed, so " 2 " reads as 2. A non-number or an
            // out-of-range index gives null instead of an exception.
            int i = Integer.parseInt(index.trim());
            return i >= 0 && i < tuples.length ? tuples[i] : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Appends the unique names of the tuple's members, separated by commas; a total or subtotal
     * (a member of the view's own query, for all members of its hierarchy) is left out.
     */
    private static void addMembers(TupleInterface tuple, StringBuffer members) throws OLAPException {
        if (tuple == null)
            return;
        TupleElementInterface[] elements = tuple.getElements(0, tuple.getTupleDepth());
        for (int i = 0; i < elements.length; i++)
            if (elements[i].getType() != TupleElementType.TOTAL && elements[i].getType() != TupleElementType.SUBTOTAL)
                members.append(members.length() > 0 ? ", " : "").append(elements[i].getName());
    }

    /**
     * Builds the detail of the cell.
     *
     * @return the fact rows of the cell, their formatted values
     * @throws OLAPException when the model can't be read
     * @throws SQLException when the OLAP server can't give the rows
     * @throws IllegalStateException without a model or a column tuple at the column index
     */
    TableModel buildDetail() throws OLAPException, SQLException {
        TupleInterface column = tupleAt(columnTuples, columnIndex);
        // The row tuple may be null; addMembers ignores it, and the cell is then placed by its
        // column members alone.
        TupleInterface row = tupleAt(rowTuples, rowIndex);
        if (model == null || column == null)
            throw new IllegalStateException("No data cell is chosen.");
        StringBuffer cell = new StringBuffer();
        // Column and row members share one buffer, so they form one tuple. Example: column members
        // c1, c2 and row member r1 give {(c1, c2, r1)}.
        addMembers(column, cell);
        addMembers(row, cell);
        StringBuffer query = new StringBuffer("DRILLTHROUGH SELECT {(").append(cell)
            .append(")} ON COLUMNS FROM [").append(model.getCubeName()).append("]");
        // Axis -1 is read as the slicer. Without slicer tuples, no WHERE clause is added.
        AxisInterface slicer = model.getResultSetMetadata().getAxis(-1);
        if (slicer.getTupleCount() > 0) {
            TupleInterface[] tuples = slicer.getTuples(0, slicer.getTupleCount());
            query.append(" WHERE {");
            for (int i = 0; i < tuples.length; i++) {
                StringBuffer members = new StringBuffer();
                addMembers(tuples[i], members);
                // Each slicer tuple becomes its own parenthesised tuple in the set, e.g. WHERE
                // {(s1), (s2)}.
                query.append(i > 0 ? ", (" : "(").append(members).append(")");
            }
            query.append("}");
        }
        Object connection = model.getConnection();
        // A connection that is not an ISession is cast to IMDXServer. Any other type throws there,
        // and execute prints it and leaves no detail.
        ResultSet rows = connection instanceof ISession
            ? new FlattenResultSet((ISession) connection, query.toString(), FlattenResultSet.FORMAT_FORMATTED)
            : new FlattenResultSet((IMDXServer) connection, query.toString(), FlattenResultSet.FORMAT_FORMATTED);
        return new FlattenResultSetToTableModelAdapter(rows, true);
    }

    /** Builds the detail of the cell; a failure is printed and leaves no detail. */
    public void execute(Object param) {
        contentsChanged = false;
        try {
            showDetailDataModel = buildDetail();
        } catch (Exception e) {
            // Reset so that a failed run does not leave the previous cell's detail in place.
            showDetailDataModel = null;
            e.printStackTrace();
        }
    }

    /**
     * @return the detail built by the last run, or else the detail of the cell now set; null
     *         when it can't be built
     */
    public TableModel getShowDetailDataModel() {
        // A failed build leaves null, so every call retries the build and prints the failure
        // again.
        if (showDetailDataModel == null)
            execute(null);
        return showDetailDataModel;
    }

    /** Supported on a data cell of an OLAP model. */
    public boolean isSupported(ActionSupportFilter filter) {
        // Only the column tuples are required, as in buildDetail. Row tuples and the indexes are
        // not checked here.
        return filter.getAttribute("model", model) != null
            && filter.getAttribute("columnTuples", columnTuples) instanceof TupleInterface[];
    }

    /** Enabled when the cell's tuples are known. */
    public int getCommandStatus(ActionSupportFilter filter) {
        // Because the indexes are not checked, a bad index shows up only when the detail is built
        // and comes back null.
        return isSupported(filter) ? BaseAction.ENABLED : BaseAction.DISABLED;
    }
}
