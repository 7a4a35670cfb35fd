package com.ralnoro.solutions.cache;

import com.ralnoro.metadata.CMetadata;
import com.ralnoro.metadata.Column;
import com.ralnoro.metadata.Directory;
import com.ralnoro.metadata.Index;
import com.ralnoro.metadata.LogicalServer;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MetadataUtil;
import com.ralnoro.metadata.MetadataWorkspace;
import com.ralnoro.metadata.PhysicalTable;
import com.ralnoro.metadata.SASLibrary;
import com.ralnoro.metadata.ServerComponent;
import com.ralnoro.metadata.ServerContext;
import com.ralnoro.metadata.TCPIPConnection;
import com.ralnoro.metadata.UniqueKey;
import com.ralnoro.solutions.cdc.BaseTableSynthesizer;
import com.ralnoro.solutions.cdc.DataCacheColumnInfo;
import com.ralnoro.solutions.cdc.DataCacheInterface;
import com.ralnoro.solutions.cdc.DataCacheTableInfo;
import com.ralnoro.solutions.i18n.RB;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.naming.InitialContext;

/**
 * OMRTableSynthesizer will generate a DataTableInfo instance based on table metadata
 * stored in a SAS/OMR repository.
 */
public class OMRTableSynthesizer extends BaseTableSynthesizer {
  public static final String DRIVER_CLASS = "com.ralnoro.rio.MVADriver";
  public static final String DRIVER_URL_PREFIX = "jdbc:sasiom://";

  Properties initParams;

  /**
   * Initialize the instance and load the application configuration
   * from JNDI, which serves as the init params of this synthesizer.
   */
  public void init(DataCacheInterface dci, Object dataCacheObject, Properties initParams)
    throws IOException {
    super.init(dci, dataCacheObject, initParams);

    // locate initParams for this table synthesizer
    try {
      this.initParams = (Properties) new InitialContext().lookup("sas/solutions/core/ApplicationConfiguration");
    } catch (Exception e) {
      e.printStackTrace();
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Synthesize a table by retrieving metadata from OMR and using the appropriate
   * DataSource to build a DataTableInfo instance based on the table's
   * definition.
   * @param tableName the table's name in OMR (<i>not</i> the physical name)
   * @return data table definition for the cdc to cache
   * @exception IOException thrown if error occurred processing
   */
  public DataCacheTableInfo synthesizeTable(String tableName)
    throws IOException {
    String repository;

    // init omr workspace
    initWorkspace();
    repository = getRepository();

    return buildTableInfo(tableName, repository);
  }

  /**
   * Look up the table's metadata in the OMR repository, register a data source
   * for its library and build the table definition with its columns.
   * @param tableName the table's name in OMR
   * @param repository the repository identifier
   * @return table definition for the cdc to cache
   **/
  protected DataCacheTableInfo buildTableInfo(String tableName, String repository)
    throws IOException {
    DataCacheTableInfo tableInfo = new DataCacheTableInfo(tableName);

    // The table name is spliced into the search attribute as is, so a name containing a single
    // quote ends the quoted value early and changes the query.
    String query = "<XMLSELECT search=\"@Name='" + tableName + "'\"/>";

    try {
      // process metadata for the specified table
      List tables = MetadataUtil.getMetadataObjectsSubset(MetadataWorkspace.getWorkspace().getCMRHandle(),
                                                          MdObjectFactory.createObjectStore(),
                                                          repository,
                                                          "PhysicalTable",
                                                          131,
                                                          query,
                                                          false);
      // Only the first matching PhysicalTable is used; if several tables share the name, the rest
      // are ignored.
      if (tables.size() == 0) {
        throw new IOException(RB.formatString("OMRTableSynthesizer.unknown.table.txt", tableName));
      } else {
        PhysicalTable table = (PhysicalTable) tables.get(0);
        // Each hop in this chain takes the first association only and fails with an IOException
        // naming the missing association if it is empty, so the library, directory, server and
        // connection must all be registered in the repository.
        SASLibrary library = (SASLibrary) getFirstElement(table.getTablePackages(), tableName, "TablePackages");
        Directory directory = (Directory) getFirstElement(library.getUsingPackages(), tableName, "UsingPackages");
        ServerContext context = (ServerContext) getFirstElement(library.getDeployedComponents(), tableName, "DeployedComponents");
        LogicalServer server = (LogicalServer) getFirstElement(context.getUsingComponents(), tableName, "UsingComponents");
        ServerComponent component = (ServerComponent) getFirstElement(server.getUsingComponents(), tableName, "UsingComponents");
        TCPIPConnection connection = (TCPIPConnection) getFirstElement(component.getSourceConnections(), tableName, "SourceConnections");

        // the data source name is the table name with a "-DataSource" suffix
        String dataSourceName = table.getName() + "-DataSource";
        Properties connectionProperties = new Properties();
        String driverClass = DRIVER_CLASS;
        String driverURL = DRIVER_URL_PREFIX + connection.getHostName() + ":" + connection.getPort();
        // The same required OMR credentials used for the workspace connection are reused for the
        // data source, so a missing one fails here before anything is registered.
        String user = getRequiredInitParam("omr-userid");
        String password = getRequiredInitParam("omr-password");

        // Yields a libref assignment such as MYLIB '/data/mylib', pairing the library's libref
        // with its first directory quoted in single quotes.
        String librefs = library.getLibref() + " '" + directory.getDirectoryName() + "'";

        // populate connection property instance, ignore null values
        connectionProperties.put("driver-class", driverClass);
        connectionProperties.put("driver-url", driverURL);
        if ( user != null) {
          connectionProperties.put("user", user);
        }
        if (password != null) {
          connectionProperties.put("password", password);
        }
        connectionProperties.put("librefs", librefs);

        if (getDataCache().isDebugEnabled()) {
          // The password is removed only from a clone, so the registered properties still carry it
          // while the debug log never does.
          Properties loggedProperties = (Properties) connectionProperties.clone();
          loggedProperties.remove("password");
          getDataCache().logDebug(dataSourceName + " " + loggedProperties);
        }

        // expose connection for tables in this library
        getDataCache().addDatasourceDefinition(dataSourceName, connectionProperties);
        tableInfo.setDataSource(dataSourceName);

        // handle the phyical name now
        String physicalName = table.getTableName();
        // A missing or empty physical table name falls back to the metadata name, and either one
        // is then qualified with the libref, for example MYLIB.ORDERS.
        if (physicalName == null || physicalName.length() == 0) {
          physicalName = table.getName();
        }
        physicalName = library.getLibref() + "." + physicalName;
        tableInfo.setPhysicalName(physicalName);
        // Tables built here are always read only and held by reference.
        tableInfo.setReadOnly(true);
        // default setting
        tableInfo.setDataByValue(false);

        // attempt to use index to establish primary key list.  If no unique index
        // exists, attempt to use primary unique key.  If no primary unique key exists,
        // throw an exception
        List columns = null;
        List indexes = table.getIndexes();
        List primaryKeys;
        Iterator i = indexes.iterator();
        // The first unique index wins, even if it is not the primary key; a primary unique key is
        // consulted only when no index is unique.
        while (i.hasNext()) {
          Index index = (Index) i.next();
          if (index.getIsUnique() != 0) {
            columns = index.getColumns();
            break;
          }
        }
        if (columns == null) {
          i = table.getUniqueKeys().iterator();
          while (i.hasNext()) {
            UniqueKey uniqueKey = (UniqueKey) i.next();
            if (uniqueKey.getIsPrimary() != 0) {
              columns = uniqueKey.getKeyedColumns();
              break;
            }
          }
        }
        // A table with neither a unique index nor a primary unique key cannot be cached, because
        // its rows could not be identified.
        if (columns == null) {
          throw new IOException(RB.formatString("OMRTableSynthesizer.missing.primary.index.txt", tableName));
        }

        // parse primary key definition
        primaryKeys = new ArrayList();
        i = columns.iterator();
        while (i.hasNext()) {
          Object o = i.next();
          // Non-Column entries in the key list are skipped, so the key list may be shorter than
          // the index definition.
          if (o instanceof Column) {
            Column column = (Column) o;
            primaryKeys.add(column.getName());
          }
        }
        if (getDataCache().isDebugEnabled()) {
          getDataCache().logDebug("Primary keys = " + primaryKeys);
        }

        // primary key columns are added in the first pass, all other
        // columns in the second pass
        boolean primaryKeyPhase = true;
        // Two passes over the same column list place all key columns ahead of the other columns
        // while keeping their metadata order within each group.
        for(int j = 0; j < 2; j++) {
          i = table.getColumns().iterator();
          while (i.hasNext()) {
            Object o = i.next();
            if (o instanceof Column) {
              Column column = (Column) o;
              String columnName = column.getName();

              // fall back to the SAS column name
              if (columnName == null || columnName.length() == 0) {
                columnName = column.getSASColumnName();
              }

              // if the column is an identifier, add it during the first run
              if (primaryKeys.contains(columnName) == primaryKeyPhase) {
                // process column definition and link into table definition
                String columnType = getJavaType(column);
                DataCacheColumnInfo columnInfo = new DataCacheColumnInfo(columnName);
                columnInfo.setType(columnType);
                columnInfo.setPrimaryKey(primaryKeys.contains(columnName));
                if (getDataCache().isDebugEnabled()) {
                  getDataCache().logDebug("" + columnInfo);
                }
                tableInfo.addColumn(columnInfo);
              }
            }
          }
          primaryKeyPhase = !primaryKeyPhase;
        }
      }
    } catch (Exception e) {
      getDataCache().log(e);
      throw new IOException(e.getMessage());
    }

    return tableInfo;
  }

  /**
   * Attempt to translate OMR/SAS data type definition to a Java type.  Default type
   * is "String".
   * @param column OMR column definition
   * @return Java type
   */
  protected String getJavaType(Column column)
    throws IOException {
    String javaType = "String";

    column.getSASColumnType();
    column.getColumnType();
    // Only the exact format name DATE. maps to Date; every other column, numeric ones included, is
    // treated as a String.
    if ("DATE.".equals(column.getSASFormat())) {
      javaType = "Date";
    }

    return javaType;
  }

  /**
   * Get first element in list.  Throw exception if list size is zero.
   * @param l Java list containing match OMR objects
   * @param tableName name of table
   * @param objectType description of object
   * @returns first element in list
   * @exception IOException if list size is zero
   **/
  protected Object getFirstElement(List l, String tableName, String objectType)
    throws IOException {
    if (l.size() == 0) {
      throw new IOException(RB.formatString("OMRTableSynthesizer.missing.txt", objectType, tableName));
    } else {
      return l.get(0);
    }
  }

  /**
   * Initialize metadata workspace in preparation of creating OMR domain objects
   **/
  protected void initWorkspace()
    throws IOException {
    // initialize factory
    MdObjectFactory factory = MdObjectFactory.getInstance();
    factory.setDebug(getDataCache().isDebugEnabled());
    factory.setLoggingEnabled(getDataCache().isDebugEnabled());

    // initialize workspace singleton
    MetadataWorkspace workspace = MetadataWorkspace.getWorkspace();

    // process init params to establish IOM Connection
    String host = getRequiredInitParam("omr-host");
    String port = getRequiredInitParam("omr-port");
    String user = getRequiredInitParam("omr-userid");
    String password = getRequiredInitParam("omr-password");

    try {
      // connect to OMI server
      if (getDataCache().isDebugEnabled()) {
        getDataCache().logDebug(RB.formatString("OMRTableSynthesizer.connecting.txt", host, port));
      }
      // The connection handle is stored in the shared workspace singleton, so each call replaces
      // the handle that earlier synthesized tables used.
      workspace.setCMRHandle(workspace.makeOMRConnection(host, port, user, password));
    } catch (Exception e) {
      getDataCache().log(e);
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Access existing SAS/OMR workspace and look up the unique repository identifier
   * based on a simple name string provided in the table synthesizer init params
   * @returns OMR repository identifier
   */
  protected String getRepository()
    throws IOException {
    String repositoryId = null;
    String repositoryName = getRequiredInitParam("omr-repository");

    try {
      Iterator i = MetadataUtil.getRepositories().iterator();
      while (i.hasNext()) {
        CMetadata repository = (CMetadata) i.next();
        // Matching is by exact, case sensitive name, and the first repository with that name
        // supplies the identifier.
        if (repositoryName.equals(repository.getName())) {
          repositoryId = repository.getId();
          break;
        }
      }
    } catch (Exception e) {
      getDataCache().log(e);
      throw new IOException(e.getMessage());
    }
    // An unknown repository name is reported with its own message rather than as an empty search
    // result later.
    if (repositoryId == null) {
      throw new IOException(RB.formatString("OMRTableSynthesizer.invalid.repository.txt", repositoryName));
    }
    return repositoryId;
  }

  /**
   * Return component property value
   */
  protected String getRequiredInitParam(String name)
    throws IOException{
    // Parameters come from the JNDI application configuration loaded in init, so this must not be
    // called before init has finished.
    String value = initParams.getProperty(name);
    if (value == null) {
      // throw exception
      throw new IOException(RB.formatString("OMRTableSynthesizer.missing.init-param.txt", name));
    }
    return value;
  }
}
