/*
 * Declares the operations of DatabaseConnectionInterface again as plain methods, each with a
 * String id added as the first parameter. Each method that returns a ResultSetViewerInterface
 * there returns a String here. Methods that return data types such as DataSourceType,
 * DatabaseMetadataType, WarningListType or boolean keep those types, and every method keeps the
 * same declared exceptions. None of the methods carry framework annotations, so nothing in these
 * signatures marks which calls create or remove state.
 */
package com.ralnoro.svcs.resultsetviewing.client;

import com.ralnoro.svcs.resultsetviewing.types.DataSourceType;
import com.ralnoro.svcs.resultsetviewing.types.DatabaseMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.IntegerListType;
import com.ralnoro.svcs.resultsetviewing.types.StringListType;
import com.ralnoro.svcs.resultsetviewing.types.WarningListType;

import java.math.BigInteger;

public interface DatabaseConnectionFlexInterface
{
    public DataSourceType getDataSource (String id);

    public DatabaseMetadataType getDatabaseMetadata (String id)
      throws ResultSetViewingServiceExceptionHolder;

    public void setViewByRow (String id, boolean viewByRow);

    public boolean isViewByRow (String id);

    public void setViewByColumn (String id, boolean viewByColumn);

    public boolean isViewByColumn (String id);

    /**
     * Returns a String where the stateful createResultSetViewer returns a
     * ResultSetViewerInterface. Every method of ResultSetViewerFlexInterface takes a String id as
     * its first parameter.
     */
    public String createResultSetViewer (String id, String query)
      throws ResultSetViewingServiceExceptionHolder;

    public String createOfflineResultSetViewer (String id, String query)
      throws ResultSetViewingServiceExceptionHolder;

    public WarningListType getWarnings (String id)
      throws ResultSetViewingServiceExceptionHolder;

    public void clearWarnings (String id)
      throws ResultSetViewingServiceExceptionHolder;

    public String getColumns (String id, String catalog, String schemaPattern, String tableNamePattern, String columnNamePattern)
      throws ResultSetViewingServiceExceptionHolder;

    /**
     * fromType and toType are BigInteger; the only bound these signatures place on their values is
     * their type.
     */
    public boolean supportsConvert (String id, BigInteger fromType, BigInteger toType)
      throws ResultSetViewingServiceExceptionHolder;

    public String getBestRowIdentifier (String id, String catalog, String schema, String table, BigInteger scope, boolean nullable)
      throws ResultSetViewingServiceExceptionHolder;

    public String getIndexInfo (String id, String catalog, String schema, String table, boolean unique, boolean approximate)
      throws ResultSetViewingServiceExceptionHolder;

    public String getPrimaryKeys (String id, String catalog, String schema, String table)
      throws ResultSetViewingServiceExceptionHolder;

    public String getTables (String id, String catalog, String schemaPattern, String tableNamePattern, StringListType types)
      throws ResultSetViewingServiceExceptionHolder;

    public String getUDTs (String id, String catalog, String schemaPattern, String typeNamePattern, IntegerListType types)
      throws ResultSetViewingServiceExceptionHolder;

    public String storeConnection (String id, BigInteger options)
      throws ResultSetViewingServiceExceptionHolder;

    public void close (String id)
      throws ResultSetViewingServiceExceptionHolder;
}
