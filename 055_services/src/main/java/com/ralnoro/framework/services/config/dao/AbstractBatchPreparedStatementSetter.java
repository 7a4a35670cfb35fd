package com.ralnoro.framework.services.config.dao;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * Base class for batch prepared statement setters.
 * 
 */
abstract class AbstractBatchPreparedStatementSetter<T> implements
        BatchUpdatePreparedStatementSetter<T> {

    /**
     * Holds the list as given, without copying it, so later changes to the caller's list are seen
     * by the batch; null means an empty batch.
     */
    private List<T> _items;

    /**
     * Sets the objects to be processed (inserted, updated etc.) in the prepared statement.
     * 
     * @param items
     *            Objects to set in the prepared statement; can be <code>null</code>.
     */
    @Override
    public void set(final List<T> items) {
        _items = items;
    }

    /**
     * Return the objects that are currently in the prepared statement.
     * 
     * @return the objects currently in the prepared statement; can be <code>null</code>.
     */
    @Override
    public List<T> get() {
        return _items;
    }

    /**
     * Will return the total number of objects that will be processed in the batch. This is invoked when using a Jdbc
     * Template.
     * 
     * @return the batch size
     */
    @Override
    public int getBatchSize() {
        // A null list gives a batch size of zero, so setValues is never called and get() is never
        // dereferenced.
        return (null == _items) ? 0 : _items.size();
    }

    /**
     * Assign values to the passed in prepared statement instance where the values are contained within the object at
     * the 'i' location in the list.
     * 
     * @param ps
     *            the prepared statement instance with which we're working.
     * @param i
     *            indicates which object in the wrapped list of objects contains the data which should be used to set
     *            values in the prepared statement.
     */
    @Override
    public abstract void setValues(PreparedStatement ps, int i) throws SQLException;
}
