package com.ralnoro.report.render.optimizer.management;

import com.ralnoro.services.session.SessionContextInterface;

/**
 * Names and releases the tables that keep the results of the optimizer's parent queries.
 */
public interface TableManagerInterface
{
    /**
     * @return the library the tables are kept in
     */
    String getLibref();

    /**
     * @return a table name not in use, registered until deregisterTable releases it
     */
    String generateTableName();

    /**
     * Releases a name from generateTableName. TableManager throws when the name is not registered.
     */
    void deregisterTable( SessionContextInterface sessionContext, String tableName ) throws ManagementException;
}
