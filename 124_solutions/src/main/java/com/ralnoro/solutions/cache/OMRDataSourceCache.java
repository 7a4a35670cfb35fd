package com.ralnoro.solutions.cache;

import com.ralnoro.solutions.cdc.DataCacheInterface;
import com.ralnoro.solutions.cdc.DataCacheListener;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * A helper class used to map SAS Library Tables to their underlying JDBC Data.
 * That is, each physical table defined to the SAS Metadata Repository (OMR)
 * references a SAS LIBNAME Library definition, which in turn references a
 * LIBNAME Engine. The specifics of accessing the SAS library are stored as
 * properties, some which define database driver connection properties (i.e.
 * user name). For the JDBC "DataSource" definition used in the
 * <i>ObjectCache</i> module, the connection properties can be very complex
 * depending on the underlying engine. This class maps which SAS Library
 * tables have identical connection property definitions so that they can
 * share one data source.
 * <p>
 * For those tables that share the same connection properties, only one
 * DataSource name will be generated and the other tables will simply map
 * to that cached DataSource.
 * </p>
 */
public class OMRDataSourceCache implements DataCacheListener {
  /**
   * Both maps are cleared on any "OMR" data cache modification, so data source names must be
   * looked up again after a change.
   */
  DataCacheInterface cdc;
  OMRTableMetaDataCache tableMD;
  public static final String DATA_SOURCE_PREFIX = "datasource-";
  /**
   * The counter is static, so names like "datasource-1", "datasource-2" are unique across all
   * instances and never reused after a clear.
   */
  static int counter = 1;
  Map dataSources;
  Map tables;

  /**
   * Instantiates a new DataSourceCache.
   * 
   * @param cdc
   *          The data cache this DataSource Cache is associated with.
   * @param tableMD
   *          The table metadata cache used to resolve OMR table metadata.
   * @throws IOException
   *           If an initialization exception occurs.
   */
  public OMRDataSourceCache(DataCacheInterface cdc, OMRTableMetaDataCache tableMD) throws IOException {
    dataSources = new TreeMap();
    tables = new TreeMap();
    this.cdc = cdc;
    this.tableMD = tableMD;
    // Registering in the constructor means the listener is active before init() is called.
    cdc.addDataCacheListener(this, "OMR");
  }

  public void init() throws IOException {
  }

  public void destroy() {
  }

  public synchronized void dataCacheModified(DataCacheModificationEvent e) {
    dataSources.clear();
    tables.clear();
  }

  /**
   * Returns null when the table metadata cannot be resolved.
   */
  public synchronized Properties getConnectionProperties(String table) throws IOException {
    Properties props = null;
    String ds = getDataSourceName(table);
    if (ds != null) {
      props = (Properties) dataSources.get(ds);
    }
    return props;
  }

  protected synchronized String getDataSourceName(String tableName) throws IOException {
    String key = tableName;
    String ds = (String) tables.get(key);
    // Only resolved tables are remembered; a null result is looked up again on the next call.
    if (ds == null) {
      OMRTableMetaData md = tableMD.getTableMetaData(tableName);
      if (md != null) {
        ds = getDataSourceName(md.getConnectionProperties());
        tables.put(key, ds);
      }
    }
    return ds;
  }

  /**
   * Tables with equal connection properties share one name; lookup is a linear scan using
   * Properties.equals, so order of keys does not matter but every value must match.
   */
  protected String getDataSourceName(Properties props) {
    String name = null;
    Iterator iter = dataSources.keySet().iterator();
    while (iter.hasNext()) {
      String ds = (String) iter.next();
      Properties ds_props = (Properties) dataSources.get(ds);
      // A null props argument never matches and is stored as a new entry; a stored null would make
      // this call fail.
      if (ds_props.equals(props)) {
        name = ds;
        break;
      }
    }
    if (name == null) {
      name = DATA_SOURCE_PREFIX + counter;
      counter++;
      dataSources.put(name, props);
    }
    return name;
  }

  protected DataCacheInterface getDataCache() {
    return cdc;
  }
}
