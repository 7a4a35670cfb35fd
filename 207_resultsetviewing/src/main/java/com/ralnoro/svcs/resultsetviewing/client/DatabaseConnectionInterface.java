/*
 * Describes one database connection as a stateful object marked @Publishable,
 * @StatefulObjectFactory and @Stateful. Every method that hands back a ResultSetViewerInterface is
 * marked @ReturnsStateful. Viewers come either from a query string or from catalog lookups whose
 * parameters follow, in name and order, the like-named java.sql.DatabaseMetaData methods, with
 * BigInteger in place of int and list types in place of arrays. storeConnection and close are the
 * only two methods marked @DeletesStateful.
 */
package com.ralnoro.svcs.resultsetviewing.client;

import com.ralnoro.framework.annotation.services.DeletesStateful;
import com.ralnoro.framework.annotation.services.Publishable;
import com.ralnoro.framework.annotation.services.ReturnsStateful;
import com.ralnoro.framework.annotation.services.Stateful;
import com.ralnoro.framework.annotation.services.StatefulObjectFactory;
import com.ralnoro.svcs.resultsetviewing.types.DataSourceType;
import com.ralnoro.svcs.resultsetviewing.types.DatabaseMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.IntegerListType;
import com.ralnoro.svcs.resultsetviewing.types.StringListType;
import com.ralnoro.svcs.resultsetviewing.types.WarningListType;

import java.math.BigInteger;

@Publishable
@StatefulObjectFactory
@Stateful
public interface DatabaseConnectionInterface
{
  public DataSourceType getDataSource();

  public DatabaseMetadataType getDatabaseMetadata()
    throws ResultSetViewingServiceExceptionHolder;

  /**
   * The row and column view flags are set and read here and again, separately, on each
   * ResultSetViewerInterface; nothing in these signatures ties the two sets together.
   */
  public void setViewByRow (boolean viewByRow);

  public boolean isViewByRow();

  public void setViewByColumn (boolean viewByColumn);

  public boolean isViewByColumn();

  public
  @ReturnsStateful
  ResultSetViewerInterface createResultSetViewer (String query)
      throws ResultSetViewingServiceExceptionHolder;

  /**
   * Takes the same query string and returns the same viewer type as createResultSetViewer; at this
   * level the two differ only in name.
   */
  public
  @ReturnsStateful
  ResultSetViewerInterface createOfflineResultSetViewer (String query)
      throws ResultSetViewingServiceExceptionHolder;

  public WarningListType getWarnings()
      throws ResultSetViewingServiceExceptionHolder;

  public void clearWarnings()
      throws ResultSetViewingServiceExceptionHolder;

  /**
   * Catalog lookups return their rows as a ResultSetViewerInterface, to be paged with the same
   * viewer calls as a query result, rather than as a typed list.
   */
  public
  @ReturnsStateful
  ResultSetViewerInterface getColumns (String catalog, String schemaPattern,
                                       String tableNamePattern, String columnNamePattern)
      throws ResultSetViewingServiceExceptionHolder;

  public boolean supportsConvert (BigInteger fromType, BigInteger toType)
      throws ResultSetViewingServiceExceptionHolder;

  public
  @ReturnsStateful
  ResultSetViewerInterface getBestRowIdentifier (String catalog, String schema, String table,
                                                 BigInteger scope, boolean nullable)
      throws ResultSetViewingServiceExceptionHolder;

  public
  @ReturnsStateful
  ResultSetViewerInterface getIndexInfo (String catalog, String schema, String table, boolean unique,
                                         boolean approximate)
      throws ResultSetViewingServiceExceptionHolder;

  public
  @ReturnsStateful
  ResultSetViewerInterface getPrimaryKeys (String catalog, String schema, String table)
      throws ResultSetViewingServiceExceptionHolder;

  public
  @ReturnsStateful
  ResultSetViewerInterface getTables (String catalog, String schemaPattern, String tableNamePattern, StringListType types)
      throws ResultSetViewingServiceExceptionHolder;

  /**
   * The type filters differ: getTables takes names in a StringListType, while getUDTs takes
   * integers in an IntegerListType.
   */
  public
  @ReturnsStateful
  ResultSetViewerInterface getUDTs (String catalog, String schemaPattern, String typeNamePattern, IntegerListType types)
      throws ResultSetViewingServiceExceptionHolder;

  /**
   * Returns a String; ResultSetViewingServiceInterface.retrieveConnection takes a String
   * connectionId and returns a DatabaseConnectionInterface.
   */
  public
  @DeletesStateful
  String storeConnection (BigInteger options)
      throws ResultSetViewingServiceExceptionHolder;

  public
  @DeletesStateful
  void close()
      throws ResultSetViewingServiceExceptionHolder;
}
