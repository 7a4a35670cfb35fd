package com.ralnoro.svcs.data.dao.mybatis;

import com.ralnoro.svcs.data.vendor.DatabaseVendor;

import java.util.List;

/**
 * Provides bulk inserts using sqlSessionTemplate.
 * <p/>
 * Rows are inserted in batches of at most batchSize rows when the database
 * vendor supports bulk inserts, otherwise one row at a time.
 */
public class BulkSQLSessionDAOSupport extends SQLSessionDAOSupport {
    private static final int DEFAULT_BATCH_SIZE = 100;

    private int _batchSize = DEFAULT_BATCH_SIZE;

    /**
     * @param batchSize
     *            the maximum number of rows to insert at a time
     */
    public void setBatchSize(int batchSize) {
        // Zero or negative sizes would make bulkUpdate loop forever or insert nothing.
        if (0 >= batchSize) {
            throw new IllegalArgumentException(
                    "Batch size must be greater than zero.");
        }
        this._batchSize = batchSize;
    }

    /**
     * @return the number of rows the sql template will attempt to insert for
     *          each sql statement.
     */
    public int getBatchSize() {
        return _batchSize;
    }

    /**
     * Inserts the given entries by passing sublists of them to the mapped
     * statement.
     * 
     * @param sqlMapName
     *            - the id of the mapped statement
     * @param entries
     *            - the list of values to insert
     * 
     * @return the number of rows affected
     */
    public int bulkUpdate(String sqlMapName, List<?> entries) {
        int numInserts = 0;

        // Deal with batchSize
        int size = entries.size();
        // An empty list yields 0 here when bulk insert is supported, so nothing is inserted and 0
        // is returned.
        int batchSize = this.getBatchSizeForRequest(size);
        if (0 < batchSize) {
            // If the batchSize is larger than the size of our complete list of
            // entries, this will still work - the first time 'idx' hits its
            // 'numBatches' value, it will fall out of the loop and execute the
            // sql statement for the remaining rows in the 'rest' worth of
            // entries.

            // integer division ought to return the floor of the result of the
            // division
            int numBatches = (size / batchSize) * batchSize;
            int idx = 0;
            for (; idx < numBatches; idx += batchSize) {
                numInserts += getSqlSession().insert(sqlMapName,
                        entries.subList(idx, idx + batchSize));
            }

            // With size 250 and batchSize 100, rest is 50 and goes in one final insert.
            int rest = size - numBatches;
            if (0 < rest) {
                numInserts += getSqlSession().insert(sqlMapName,
                        entries.subList(idx, idx + rest));
            }
        }
        return numInserts;

    }

    /**
     * Falls back to one row per insert when the vendor is unknown or lacks bulk insert.
     */
    private int getBatchSizeForRequest(int size) {
        DatabaseVendor databaseVendor = getDatabaseVendor();
        return null == databaseVendor ? 1 : databaseVendor.hasBulkInsert() ? Math
                .min(size, this._batchSize) : 1;
    }
}
