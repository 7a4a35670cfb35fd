/*
 * Wraps a physical table as a relational data source of a business model, labelled at first like
 * the table. Reading its columns wraps each physical column in a QualifiedColumnImpl that pairs it
 * with this source. The wrapper passes each column question straight to the physical column and
 * adds only the source. Two wrappers are equal only when they hold the very same source and column
 * objects, so wrappers made by separate calls to getColumns still compare equal.
 */
package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.DataSourceTable;
import com.ralnoro.iquery.metadata.business.QualifiedColumn;
import com.ralnoro.iquery.metadata.physical.Column;
import com.ralnoro.iquery.metadata.physical.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A table data source, whose columns are read qualified by the source.
 */
public class DataSourceTableImpl extends AbstractModelItem implements DataSourceTable {

    private static final long serialVersionUID = 1L;

    /**
     * Set once at construction; getColumns asks it for its columns on every call rather than
     * keeping a copy.
     */
    private final Table _table;

    /**
     * The table must not be null, since its label is read at once to become the source's starting
     * label.
     */
    public DataSourceTableImpl(BusinessModel model, Table table) {
        super(model);
        _table = table;
        setLabel(table.getLabel());
    }

    public StructureOfData getStructure() {
        return StructureOfData.RELATIONAL;
    }

    public Table getTable() {
        return _table;
    }

    /**
     * Makes new wrappers on each call, in the table's column order; a null column list gives the
     * shared immutable empty list, while an empty one gives a new empty ArrayList.
     */
    public List getColumns() throws MetadataException {
        List columns = _table.getColumns();
        if (columns == null) {
            return Collections.EMPTY_LIST;
        }
        List qualified = new ArrayList(columns.size());
        for (int i = 0; i < columns.size(); i++) {
            // Each element must be a Column, or the cast throws ClassCastException.
            qualified.add(new QualifiedColumnImpl(this, (Column) columns.get(i)));
        }
        return qualified;
    }

    /**
     * Reports the table as this source's one and only reference.
     */
    protected List getReferences() {
        return Collections.singletonList(_table);
    }

    /**
     * A column as read through a data source: it is the column, and tells the source.
     */
    static class QualifiedColumnImpl implements QualifiedColumn, java.io.Serializable {

        private static final long serialVersionUID = 1L;

        private final DataSourceTable _source;
        private final Column _column;

        QualifiedColumnImpl(DataSourceTable source, Column column) {
            _source = source;
            _column = column;
        }

        public Column getColumn() {
            return _column;
        }

        public DataSourceTable getDataSource() {
            return _source;
        }

        public String getDbmsName() throws MetadataException {
            return _column.getDbmsName();
        }

        public String getSasName() throws MetadataException {
            return _column.getSasName();
        }

        public String getDescription() {
            return _column.getDescription();
        }

        public String getSasFormat() throws MetadataException {
            return _column.getSasFormat();
        }

        public boolean isUniqueKey() throws MetadataException {
            return _column.isUniqueKey();
        }

        public boolean isForeignKey() throws MetadataException {
            return _column.isForeignKey();
        }

        public boolean isUnresolved() {
            return _column.isUnresolved();
        }

        public String getLabel() {
            return _column.getLabel();
        }

        public int getExpressionType() {
            return _column.getExpressionType();
        }

        /**
         * Finds at most the wrapped column itself, when it is an instance of the asked type; a new
         * list is returned on each call.
         */
        public List getResources(Class type, int searchFlags) {
            List found = new ArrayList();
            if (type.isInstance(_column)) {
                found.add(_column);
            }
            return found;
        }

        /**
         * Compares by identity, not equals: two wrappers of one column read through one source are
         * equal, whichever getColumns call made them.
         */
        public boolean equals(Object o) {
            return o instanceof QualifiedColumnImpl && ((QualifiedColumnImpl) o)._source == _source
                && ((QualifiedColumnImpl) o)._column == _column;
        }

        /**
         * Kept in step with equals by using identity hashes; for example, a source hash of 7 and a
         * column hash of 3 give 7 * 31 + 3 = 220, with int overflow simply wrapping.
         */
        public int hashCode() {
            return System.identityHashCode(_source) * 31 + System.identityHashCode(_column);
        }
    }
}
