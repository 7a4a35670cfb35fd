package com.ralnoro.framework.services.config.dao;

import java.util.List;

import org.springframework.jdbc.core.BatchPreparedStatementSetter;

/**
 * Interface to be implemented by classes that want to set parameters in a batch-update prepared statement. Will be
 * invoked as often as the batch size, within a single batch.
 * 
 * @see org.springframework.jdbc.core.JdbcTemplate#batchUpdate(String, BatchPreparedStatementSetter)
 */
public interface BatchUpdatePreparedStatementSetter<T> extends BatchPreparedStatementSetter
{

    /**
     * Sets the objects to be processed (inserted, updated etc.) in the prepared statement.
     * 
     * @param items
     *            objects to set in the prepared statement; can be <code>null</code>.
     */
    void set(List<T> items);

    /**
     * Return the objects that are currently in the prepared statement.
     * 
     * @return the objects currently in the prepared statement; can be <code>null</code>.
     */
    List<T> get();
}
