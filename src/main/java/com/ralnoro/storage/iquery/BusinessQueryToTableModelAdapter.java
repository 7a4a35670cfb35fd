/*
 * Presents the rows of a relational query result as a Swing table model, reading them lazily. The
 * first getRowCount, value or class request calls ensureLoaded, which runs load. load asks the
 * connector for a result map, takes the ResultSet stored under the query's id, records column
 * labels and classes from its metadata, and copies rows into Object arrays. setQuery, refresh and
 * close drop the held result and rows, so the next access loads again. Moving a column rewrites
 * the query's result items and refreshes. Two flags decide whether getValueAt returns formatted
 * strings or raw values.
 */
package com.ralnoro.storage.iquery;

import com.ralnoro.MissingValues;
import com.ralnoro.iquery.dataretrieval.DataRetrievalException;
import com.ralnoro.iquery.dataretrieval.QueryConnector;
import com.ralnoro.iquery.dataretrieval.QueryConnectorInterface;
import com.ralnoro.iquery.dataretrieval.RetrievalPolicy;
import com.ralnoro.iquery.execution2.ExecutionException;
import com.ralnoro.iquery.execution2.ResultSetInterface;
import com.ralnoro.iquery.intelligentquery.BusinessQueryProviderInterface;
import com.ralnoro.iquery.intelligentquery.IntelligentQueryException;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.table.FormattedInterface;
import com.ralnoro.table.MoveColumnInterface;
import com.ralnoro.text.SASFormat;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.swing.table.AbstractTableModel;

/**
 * A table model over the result of a relational business query: one column per result item of
 * the query, in their order, one row per row of the result. The query is run through a query
 * connector the first time the rows are asked for, and again on refresh. Values are the raw
 * values of the result (a missing number as {@link MissingValues#Dot}) or, when formatted data is
 * used, the values written with the format of their data item. A column moves by moving its data
 * item among the query's result items.
 */
public class BusinessQueryToTableModelAdapter extends AbstractTableModel
        implements FormattedInterface, BusinessQueryProviderInterface, BusinessQueryAdapter, MoveColumnInterface {

    private static final long serialVersionUID = 1L;

    private BusinessQuery _query;
    private final QueryConnectorInterface _connector;
    private RetrievalPolicy _policy;

    /**
     * Formatted values are the default.
     */
    private boolean _formattedDataUsed = true;
    private boolean _formattedDataReturned = true;
    /**
     * When true, load reads every row and ignores the read-ahead amount.
     */
    private boolean _trueRowCountCalculated;
    private boolean _predefinedSortsReturned;
    private int _readAheadAmount;
    private Locale _formatLocale;

    /**
     * These fields are not serialized; a restored model holds null rows and loads again on first
     * access if it has a query.
     */
    private transient ResultSetInterface _result;
    /**
     * null means not loaded yet; an empty list means loaded, or a load that failed, with no rows.
     */
    private transient List _rows;
    private transient List _columnClasses;
    private transient List _columnNames;

    public BusinessQueryToTableModelAdapter() {
        this(null, new QueryConnector(), null);
    }

    public BusinessQueryToTableModelAdapter(BusinessQuery query) {
        this(query, new QueryConnector(), null);
    }

    public BusinessQueryToTableModelAdapter(BusinessQuery query, QueryConnectorInterface connector, RetrievalPolicy policy) {
        this(query, connector, policy, true);
    }

    /**
     * @param formattedDataUsed whether getValueAt gives the values written with their formats
     */
    public BusinessQueryToTableModelAdapter(BusinessQuery query, QueryConnectorInterface connector, RetrievalPolicy policy,
            boolean formattedDataUsed) {
        _query = query;
        // A null connector is replaced, so _connector is never null later.
        _connector = connector == null ? new QueryConnector() : connector;
        _policy = policy;
        _formattedDataUsed = formattedDataUsed;
    }

    /** Shows the query of a data selection; its result is read when first asked for. */
    public void setModel(DataSelection selection) {
        setQuery(selection);
    }

    public BusinessQuery getModel() {
        return _query;
    }

    public BusinessQuery getBusinessQuery() {
        return _query;
    }

    public void refreshBusinessQuery(BusinessQuery query) throws IntelligentQueryException {
        setQuery(query);
        // setQuery always clears _rows, so this always loads at once. Unlike ensureLoaded, it
        // passes an IntelligentQueryException on to the caller.
        if (_rows == null)
            load();
    }

    /**
     * Lets go of the current result; the query runs again when rows are next asked for (a failure
     * then shows as an IllegalStateException).
     */
    public void refresh() {
        setQuery(_query);
    }

    private void setQuery(BusinessQuery query) {
        try {
            // A failure closing the old result is swallowed so that switching queries always goes
            // ahead.
            close();
        } catch (ExecutionException e) {
            // the old result is let go of as far as it can be; the new query runs anyway
        }
        _query = query;
        _rows = null;
        // Structure changes because the column count and names may differ; no rows are read at
        // this point.
        fireTableStructureChanged();
    }

    /** Lets go of the result of the query; it is run again when rows are next asked for. */
    /** The connector the query is run through. */
    public QueryConnectorInterface getQueryConnector() {
        return _connector;
    }

    public void close() throws ExecutionException {
        ResultSetInterface result = _result;
        // The fields are cleared before closeResult so that the model lets go of the result even
        // if closing it fails.
        _result = null;
        _rows = null;
        if (result != null) {
            try {
                _connector.closeResult(result);
            } catch (DataRetrievalException e) {
                throw new ExecutionException(e.getMessage());
            }
        }
    }

    public boolean isOfflineResultSetsEnabled() {
        // The policy given to this model takes precedence over the connector's.
        RetrievalPolicy policy = _policy != null ? _policy : _connector.getRetrievalPolicy();
        return policy != null && policy.getOfflineResultSetConfiguration() != null
            && policy.getOfflineResultSetConfiguration().isOfflineResultSetsEnabled();
    }

    public void setFormattedDataUsed(boolean used) {
        _formattedDataUsed = used;
        fireTableDataChanged();
    }

    public boolean isFormattedDataUsed() {
        return _formattedDataUsed;
    }

    /** Whether getValueAt may hand back formatted values; false keeps them raw whatever else is set. */
    public void setFormattedDataReturned(boolean returned) {
        _formattedDataReturned = returned;
    }

    /** Whether the row count is that of the whole result (all rows read) rather than of the rows read ahead. */
    public void setTrueRowCountCalculated(boolean calculated) {
        _trueRowCountCalculated = calculated;
    }

    /** Whether rows come in the sort order the query's data items define. */
    public void setPredefinedSortsReturned(boolean returned) {
        _predefinedSortsReturned = returned;
    }

    /** How many rows are read from the result at most (0: all); ignored when the true row count is calculated. */
    public void setReadAheadAmount(int rows) {
        _readAheadAmount = rows;
    }

    public void setFormatLocale(Locale locale) {
        _formatLocale = locale;
        fireTableDataChanged();
    }

    private List resultItems() {
        return _query == null ? Collections.EMPTY_LIST : _query.getResultItems();
    }

    private DataItem item(int column) {
        // An index out of range makes get throw; a result item that is not a DataItem gives null.
        Object o = resultItems().get(column);
        return o instanceof DataItem ? (DataItem) o : null;
    }

    public int getColumnCount() {
        return _query == null ? 0 : resultItems().size();
    }

    /**
     * Moves the column's data item to the index given among the query's result items; the query
     * runs again when rows are next asked for.
     *
     * @param column the column to move, counted from 0
     * @param targetColumn the index it moves to, counted from 0
     */
    public void moveColumn(int column, int targetColumn) {
        List items = new ArrayList(resultItems());
        // The list is copied so that the query is changed only through setResultItems. The item is
        // removed before it is inserted, so the target index refers to the shortened list: moving
        // 0 to 2 in [A,B,C,D] gives [B,C,A,D].
        items.add(targetColumn, items.remove(column));
        try {
            _query.setResultItems(items);
        } catch (MetadataException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        // The column order of the result changes, so the query must run again.
        refresh();
    }

    /** @return whether both indexes, counted from 0, are columns of the model */
    public boolean isColumnMoveAllowed(int column, int targetColumn) {
        // Only the ranges are checked; equal indexes are allowed.
        return column >= 0 && column < getColumnCount() && targetColumn >= 0 && targetColumn < getColumnCount();
    }

    /** @return the label of the column's data item */
    public String getColumnName(int column) {
        // A data item's label is used without loading any rows. Otherwise the result's column
        // label is used (which loads and may throw IllegalStateException), and failing that,
        // AbstractTableModel's lettered default name.
        DataItem item = item(column);
        if (item != null && item.getLabel() != null)
            return item.getLabel();
        ensureLoaded();
        if (_columnNames != null && column < _columnNames.size())
            return (String) _columnNames.get(column);
        return super.getColumnName(column);
    }

    /** @return the id the column has in the query's result (its data item's result set id) */
    public Object getColumnUniqueID(int column) {
        DataItem item = item(column);
        return item == null ? null : item.getResultSetID();
    }

    /**
     * @param column the column, counted from 1
     * @param key NAME (result id), LABEL, FORMAT or CLASS (name of the values' class)
     * @return what the column has for the key, or null
     */
    public Object getColumnInfo(int column, String key) throws com.ralnoro.table.TableException {
        // Columns are counted from 1 here, as in JDBC, so column 1 is model column 0; out-of-range
        // columns give null.
        int c = column - 1;
        if (c < 0 || c >= getColumnCount())
            return null;
        DataItem item = item(c);
        if ("NAME".equalsIgnoreCase(key))
            return item == null ? getColumnName(c) : item.getResultSetID();
        if ("LABEL".equalsIgnoreCase(key))
            return getColumnName(c);
        if ("FORMAT".equalsIgnoreCase(key))
            return getFormat(c);
        if ("CLASS".equalsIgnoreCase(key))
            return getUnformattedColumnClass(c).getName();
        return null;
    }

    public int getRowCount() {
        ensureLoaded();
        return _rows == null ? 0 : _rows.size();
    }

    public Object getValueAt(int row, int column) {
        // Both flags must be true for formatted values; setting either one false gives raw values.
        if (_formattedDataUsed && _formattedDataReturned)
            return getFormattedValueAt(row, column);
        return getUnformattedValueAt(row, column);
    }

    public Class getColumnClass(int column) {
        if (_formattedDataUsed && _formattedDataReturned)
            return String.class;
        return getUnformattedColumnClass(column);
    }

    public String getFormat(int column) {
        DataItem item = item(column);
        return item == null ? null : item.getFormat();
    }

    public Object getUnformattedValueAt(int row, int column) {
        ensureLoaded();
        return ((Object[]) _rows.get(row))[column];
    }

    public Class getUnformattedColumnClass(int column) {
        ensureLoaded();
        // Object is used when the metadata gave no class or the column lies beyond the result's
        // columns.
        if (_columnClasses != null && column < _columnClasses.size() && _columnClasses.get(column) != null)
            return (Class) _columnClasses.get(column);
        return Object.class;
    }

    /** @return the value written with its column's format, or as it is when the column has none */
    public String getFormattedValueAt(int row, int column) {
        Object value = getUnformattedValueAt(row, column);
        // null is shown as an empty string and a missing value as its own text, without applying
        // the format.
        if (value == null)
            return "";
        if (value instanceof MissingValues)
            return value.toString();
        String format = getFormat(column);
        if (format != null && format.length() > 0) {
            try {
                // A locale-specific format instance is used when a locale is set. The result is
                // trimmed of the surrounding spaces the format may add.
                SASFormat f = _formatLocale == null ? SASFormat.getInstance(format) : SASFormat.getInstance(format, _formatLocale);
                if (f != null)
                    return f.format(value).trim();
            } catch (RuntimeException e) {
                // a format that cannot write this value leaves it as it is
            }
        }
        return value.toString();
    }

    private void ensureLoaded() {
        // load sets _rows before anything can fail, so a failed load leaves empty or partly read
        // rows and is not retried until setQuery or refresh.
        if (_rows == null && _query != null) {
            try {
                load();
            } catch (IntelligentQueryException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
    }

    /** Runs the query and reads the rows of its result. */
    private void load() throws IntelligentQueryException {
        _rows = new ArrayList();
        _columnClasses = new ArrayList();
        _columnNames = new ArrayList();
        if (_query == null)
            return;
        java.util.Map results = _policy == null
            ? _connector.retrieveQueryResultMap(Collections.singletonList(_query))
            : _connector.retrieveQueryResultMap(Collections.singletonList(_query), _policy);
        // The result is kept in _result so that close can release it later; the connector's map is
        // keyed by query id.
        _result = (ResultSetInterface) results.get(_query.getID());
        Object data = _result == null ? null : _result.getResultSet();
        // A missing result or one that is not a ResultSet is reported as an error instead of being
        // shown as an empty table.
        if (!(data instanceof ResultSet))
            throw new IntelligentQueryException("The query " + _query.getID() + " gave no relational result.");
        ResultSet rs = (ResultSet) data;
        // For example, a read-ahead amount of 100 reads at most 100 rows, while a calculated true
        // row count, or an amount of 0, reads them all.
        int limit = _trueRowCountCalculated ? 0 : _readAheadAmount;
        try {
            ResultSetMetaData md = rs.getMetaData();
            int columns = md.getColumnCount();
            for (int c = 1; c <= columns; c++) {
                _columnNames.add(md.getColumnLabel(c));
                _columnClasses.add(columnClass(md, c));
            }
            // The size is checked before next(), so no row beyond the limit is consumed.
            while ((limit <= 0 || _rows.size() < limit) && rs.next()) {
                Object[] row = new Object[columns];
                for (int c = 1; c <= columns; c++) {
                    Object v = rs.getObject(c);
                    // Every non-Double number becomes a Double, matching columnClass, which
                    // reports Double for all numeric types; for example, Integer 7 becomes 7.0.
                    if (v instanceof Number && !(v instanceof Double))
                        v = new Double(((Number) v).doubleValue());
                    else if (v == null && Double.class.equals(_columnClasses.get(c - 1)))
                        v = MissingValues.Dot;
                    row[c - 1] = v;
                }
                _rows.add(row);
            }
        } catch (SQLException e) {
            throw new IntelligentQueryException("Reading the result of query " + _query.getID() + " failed: " + e.getMessage());
        }
        // Listeners are told only after all rows are read; this can happen from inside getRowCount
        // or getValueAt.
        fireTableDataChanged();
    }

    private static Class columnClass(ResultSetMetaData md, int c) throws SQLException {
        switch (md.getColumnType(c)) {
        case java.sql.Types.TINYINT: case java.sql.Types.SMALLINT: case java.sql.Types.INTEGER:
        case java.sql.Types.BIGINT: case java.sql.Types.REAL: case java.sql.Types.FLOAT:
        case java.sql.Types.DOUBLE: case java.sql.Types.NUMERIC: case java.sql.Types.DECIMAL:
            // All numeric JDBC types share Double, so that numeric values and column classes
            // match.
            return Double.class;
        default:
            try {
                // Other columns use the class name the driver reports. A class that cannot be
                // loaded, or a null name, gives Object.
                return Class.forName(md.getColumnClassName(c));
            } catch (Exception e) {
                return Object.class;
            }
        }
    }
}
