/*
 * Turns table names, optionally prefixed with a libref, into OMRTableMetaData by querying the
 * metadata repository, and keeps each result until the data cache reports a modification. The
 * constructor loads configuration from JNDI and registers as an "OMR" listener; init must then
 * read the credentials before any lookup. Each lookup logs on, finds the table and its library
 * package, builds connection properties by walking server components, puts key columns first, and
 * logs off in a finally block.
 */
package com.ralnoro.solutions.cache;

import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.Index;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.UniqueKey;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cdc.DataCacheInterface;
import com.ralnoro.solutions.cdc.DataCacheListener;
import com.ralnoro.solutions.cdc.DataCacheModificationEvent;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.MetadataUtil;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.naming.InitialContext;

/**
 * A helper class used to access Metadata Repository physical table definitions.
 * This class's <i>getTableMetaData()</i> method is the main entry point into
 * the metadata repository.
 * 
 * <p>
 * Each SAS mapped Physical Table can be configured as a separate DataCache
 * DataSource table definition with table specific JDBC connection parameters.
 * </p>
 * 
 * <p>
 * Note that this implementation assumes that all physical tables used are
 * logically mapped to a SAS LIBNAME engine definition. All calls using the term
 * "libraries" and SASLibrary will therefore be used loosely.
 * </p>
 * <p>
 * This class requires a number of configuration parameters (i.e. metadata
 * server credentials and JDBC connection settings). During the setup process,
 * these parameters are extracted from the associated objects configuration
 * parameters. It is assumed that the specified JNDI object will contain the
 * parameter values. Consult this class directly to determine the name of the
 * JNDI object and the properties it supports.
 * </p>
 * 
 */
public class OMRTableMetaDataCache implements DataCacheListener {
  DataCacheInterface cdc;
  Properties initParams = null;
  List libraries;
  String user;
  String password;
  String hostUser;
  String hostPassword;
  String domain;
  /**
   * Maps the exact name passed to getTableMetaData to its metadata, so "SALES.ORDERS" and "ORDERS"
   * are separate entries; only dataCacheModified empties it.
   */
  Map mdCache;
  /**
   * Set by logon and read by logoff; true only when logon had to create its own user context,
   * which logoff then destroys.
   */
  boolean localLogon = false;

  /**
   * Creates a new metadata cache helper.
   * 
   * @param cdc
   *          The associated data cache.
   * @throws IOException
   */
  public OMRTableMetaDataCache(DataCacheInterface cdc) throws IOException {
    mdCache = new TreeMap();
    this.cdc = cdc;
    try {
      // A failed lookup or a result that is not Properties is rethrown as IOException carrying
      // only the message, so no instance exists without init parameters.
      initParams = (Properties) new InitialContext().lookup("sas/solutions/core/ApplicationConfiguration");
    } catch (Exception e) {
      e.printStackTrace();
      throw new IOException(e.getMessage());
    }
    // Registering means a data cache modification clears mdCache; the libraries list, once loaded,
    // is not cleared.
    cdc.addDataCacheListener(this, "OMR");
  }

  /**
   * Every key is required; the first missing one aborts init with a localized message naming it,
   * leaving the later fields null.
   */
  public void init() throws IOException {
    try {
      user = getRequiredInitParam("metadata-userid");
      password = getRequiredInitParam("metadata-password");
      hostUser = getRequiredInitParam("omr-userid");
      hostPassword = getRequiredInitParam("omr-password");
      domain = getRequiredInitParam("metadata-domain");
    } catch (Exception e) {
      e.printStackTrace();
      throw new IOException(e.getMessage());
    }
  }

  public void destroy() {
  }

  public synchronized void dataCacheModified(DataCacheModificationEvent e) {
    mdCache.clear();
  }

  /**
   * Prefers the context stored under "authorized-user" in the data cache user data; null or
   * non-Map user data falls back to a new context from the init credentials.
   */
  protected UserContextInterface logon() throws IOException {
    UserContextInterface uci = null;
    localLogon = false;
    try {
      Object m = cdc.getUserData();
      if (m instanceof Map) {
        uci = (UserContextInterface) ((Map) m).get("authorized-user");
      }
      if (uci == null) {
        uci = SASServicesFactory.getUserService().newUser(user, password, domain);
        // The flag is reset on each logon, so only a locally created context is destroyed by
        // logoff.
        localLogon = true;
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw new IOException(e.getMessage());
    }
    return uci;
  }

  /**
   * A context taken from the data cache user data stays alive; only one created by the preceding
   * logon is destroyed.
   */
  protected void logoff(UserContextInterface uci) throws IOException {
    if (uci != null) {
      if (localLogon) {
        uci.destroy();
      }
    }
  }

  /**
   * Loads every SASLibrary entry once and reuses the list; on failure the field is reset to null
   * so the next call retries instead of returning a partial list.
   */
  public synchronized List getLibraries() throws IOException {
    if (libraries == null) {
      libraries = new ArrayList();
      UserContextInterface uci = logon();
      try {
        Filter filter = new Filter();
        filter.setType("SASLibrary");

        for (MetadataInterface mi : (List<MetadataInterface>) MetadataUtil.find(uci, filter)) {
          SASLibrary lib = (SASLibrary) mi.getRepositoryEntity();
          OMRLibraryMetaData libMD = new OMRLibraryMetaData(lib);
          libraries.add(libMD);
        }
      } catch (Exception e) {
        libraries = null;
        e.printStackTrace();
        throw new IOException(e.getMessage());
      }
    }
    return libraries;
  }

  /**
   * Returns cached metadata when present; otherwise builds it from the repository and caches it
   * only after every step succeeds, so a failed lookup is retried next call.
   */
  public synchronized OMRTableMetaData getTableMetaData(String name) throws IOException {
    String key = name;
    OMRTableMetaData metadata = (OMRTableMetaData) mdCache.get(key);
    if (metadata == null) {
      String table = name;
      String libref = null;
      // Splits at the first dot unless it is the first character: "SALES.ORDERS" gives libref
      // SALES and table ORDERS, while "ORDERS" or ".ORDERS" keeps the whole string as the table.
      int pos = table.indexOf(".");
      if (pos > 0) {
        libref = table.substring(0, pos);
        table = table.substring(pos + 1);
      }

      UserContextInterface uci = logon();
      try {
        Filter filter = new Filter("Name", 0, table);
        filter.setType("PhysicalTable");
        List list = MetadataUtil.find(uci, filter);
        Iterator iter = list.iterator();
        RelationalSchema library = null;
        PhysicalTable pt = null;
        MetadataInterface mi = null;
        // When a library reference was supplied with the table name, the loop
        // stops at the first table whose package matches that reference.
        // Without a library reference, every matching table is reviewed and
        // the first package of the last one is used.
        while (iter.hasNext()) {
          mi = (MetadataInterface) iter.next();
          metadata = new OMRTableMetaData(mi);
          pt = (PhysicalTable) mi.getRepositoryEntity();
          if (libref == null) {
            library = (RelationalSchema) getFirstElement(pt.getTablePackages(), table, "TablePackages");
            continue;
          }
          else {
            List refs = pt.getTablePackages();
            if (refs != null) {
              Iterator iter1 = refs.iterator();
              while (iter1.hasNext()) {
                RelationalSchema schema = (RelationalSchema) iter1.next();
                if (libref.equalsIgnoreCase(getName(schema, table))) {
                  library = schema;
                  break;
                }
              }
            }
            if (library != null) {
              break;
            }
          }
        }
        // An empty search result, or a libref that no table package matches, ends here with an
        // unknown-table message; the catch below rewraps it as a new IOException.
        if (library == null || pt == null || mi == null) {
          throw new IOException(RB.formatString("OMRTableSynthesizer.unknown.table.txt", name));
        }

        // The stored libref comes from the chosen package, so a DatabaseSchema package yields the
        // libref of the first SAS library using it.
        metadata.setLibref(getName(library, table));
        Properties props = null;
        // A DatabaseSchema package gets bridge properties with separate host and port; any other
        // package is cast to SASLibrary and gets an sasiom URL.
        if (library instanceof DatabaseSchema) {
          props = getConnectionProperties(table, mi, (DatabaseSchema) library);
        }
        else {
          props = getConnectionProperties(table, mi, (SASLibrary) library);
        }
        metadata.setConnectionProperties(props);
        List pm = pt.getIndexes();
        List uniqueKeyColumns = null;
        // Key columns come from the first index whose unique flag is non-zero; only when no such
        // index exists is the first primary UniqueKey used.
        Iterator i = pm.iterator();
        while (i.hasNext()) {
          Index index = (Index) i.next();
          if (index.getIsUnique() != 0) {
            uniqueKeyColumns = index.getColumns();
            break;
          }
        }
        //List of primary or uniquekey parts can be found in the  metadata
        //UniqueKey object.
        if (uniqueKeyColumns == null) {
          i = pt.getUniqueKeys().iterator();
          while (i.hasNext()) {
            UniqueKey k = ((UniqueKey) i.next());
            if (k.getIsPrimary() != 0) {
              uniqueKeyColumns = k.getKeyedColumns();
              break;
            }
          }
        }
        // Key columns are added first and flagged primary, which is why getColumns lists them at
        // the start; key entries that are not Column objects are skipped.
        List pkNames = new ArrayList();
        if (uniqueKeyColumns != null) {
          i = uniqueKeyColumns.iterator();
          while (i.hasNext()) {
            Object o = i.next();
            if (o instanceof Column) {
              Column col = (Column) o;
              pkNames.add(col.getName());
              OMRColumnMetaData colMetaData = new OMRColumnMetaData(col, true);
              metadata.addColumn(colMetaData);
            }
          }
        }
        // Remaining columns keep repository order; a column whose name was already added as a key
        // column is skipped, so key columns are not added twice.
        i = pt.getColumns().iterator();
        while (i.hasNext()) {
          Column col = (Column) i.next();
          if (!pkNames.contains(col.getName())) {
            OMRColumnMetaData colMetaData = new OMRColumnMetaData(col, false);
            metadata.addColumn(colMetaData);
          }
        }
        mdCache.put(key, metadata);
      } catch (Exception e) {
        e.printStackTrace();
        throw new IOException(e.getMessage());
      } finally {
        // Runs whether or not the lookup succeeded, so a locally created user context is destroyed
        // before the method returns.
        logoff(uci);
      }
    }
    return metadata;
  }

  /**
   * For a DatabaseSchema the libref comes from the first entry of UsedByPackages, and an empty
   * list throws; any other schema is cast to SASLibrary.
   */
  protected String getName(RelationalSchema relationalLibrary, String tname) throws Exception {
    Object o = relationalLibrary;
    if (o instanceof DatabaseSchema) {
      DatabaseSchema s = (DatabaseSchema) o;
      o = getFirstElement(s.getUsedByPackages(), tname, "UsedByPackages");
    }
    return ((SASLibrary) o).getLibref();
  }

  protected String getRequiredInitParam(String key) throws IOException {
    String value = initParams.getProperty(key);
    if (value == null) {
      throw new IOException(RB.formatString("OMRTableSynthesizer.missing.init-param.txt", key));
    }
    return value;
  }

  protected Object getFirstElement(List list, String table, String collectionName) throws IOException {
    return getElement(list, 0, table, collectionName);
  }

  /**
   * Turns an out-of-range index into a localized IOException naming the collection and table, e.g.
   * an empty UsingPackages list for ORDERS reports both.
   */
  protected Object getElement(List list, int index, String table, String collectionName) throws IOException {
    if (index >= list.size()) {
      throw new IOException(RB.formatString("OMRTableSynthesizer.missing.txt", collectionName, table));
    }
    return list.get(index);
  }

  /**
   * The library's first using package supplies the directory; host and port come from the first
   * source connection of the first using component of the matching logical server.
   */
  protected Properties getConnectionProperties(String table, MetadataInterface mi, SASLibrary library) throws Exception {
    Directory library_dir = (Directory) getFirstElement(library.getUsingPackages(), table, "UsingPackages");
    LogicalServer sasapp_context = null;
    ServerContext sasapp_deployed = null;
    int deployedComponentNdx = 0;
    int usingComponentNdx = 0;
    // Deployed components are walked in order until one has a using component with this class
    // identifier; running out of deployed components throws IOException.
    for (boolean found = false; !found;) {
      sasapp_deployed = (ServerContext) getElement(library.getDeployedComponents(), deployedComponentNdx++, table, "DeployedComponents");
      // The using-component index is reset for each deployed component, so every component is
      // scanned from its first using component.
      for (usingComponentNdx = 0; !found && usingComponentNdx < sasapp_deployed.getUsingComponents().size(); usingComponentNdx++) {
        sasapp_context = (LogicalServer) getElement(sasapp_deployed.getUsingComponents(), usingComponentNdx, table, "UsingComponents");
        // The comparison ignores case; the first logical server found, scanning deployed
        // components and then their using components in order, is the one used.
        if (sasapp_context.getClassIdentifier().equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c")) {
          found = true;
        }
      }
    }

    ServerComponent server_component = (ServerComponent) getFirstElement(sasapp_context.getUsingComponents(), table, "UsingComponents");
    TCPIPConnection connection = (TCPIPConnection) getFirstElement(server_component.getSourceConnections(), table, "SourceConnections");
    Properties props = new Properties();
    String driver = "com.ralnoro.rio.MVADriver";
    String host_url = "jdbc:sasiom://" + connection.getHostName() + ":" + connection.getPort();
    String ref = library.getLibref();
    // The librefs value pairs the libref with its quoted directory, e.g. libref MYLIB and
    // directory dir give MYLIB 'dir'.
    String libref = ref + " '" + library_dir.getDirectoryName() + "'";
    // The repository name of the table wins over the name passed in; with mi null, as from
    // getLibraryConnectionProperties, the given name is used, and either way it becomes e.g.
    // MYLIB.ORDERS, which the synthesizer takes as the data cache table name.
    if (mi != null) {
      table = mi.getName();
    }
    table = ref + "." + table;
    props.put("table-name", table);
    props.put("driver-class", driver);
    props.put("driver-url", host_url);
    if (hostUser != null) {
      props.put("user", hostUser);
    }
    if (hostPassword != null) {
      props.put("password", hostPassword);
    }
    if (ref != null) {
      props.put("librefs", libref);
    }
    return props;
  }

  /**
   * The first SAS library using the schema supplies the libref and engine, and the schema's first
   * deployed component supplies the data source name.
   */
  protected Properties getConnectionProperties(String table, MetadataInterface mi, DatabaseSchema library) throws Exception {
    SASLibrary library1 = (SASLibrary) getFirstElement(library.getUsedByPackages(), table, "UsedByPackages");
    ServerComponent db_comp = (ServerComponent) getFirstElement(library.getDeployedComponents(), table, "DeployedComponents");
    ServerComponent library_comp = (ServerComponent) getFirstElement(library1.getDeployedComponents(), table, "DeployedComponents");
    LogicalServer sasapp_context = null;
    int usingComponentNdx = 0;
    // Scans the using components of that library's first deployed component until one has the
    // fixed class identifier; running past the end throws through getElement.
    do {
      sasapp_context = (LogicalServer) getElement(library_comp.getUsingComponents(), usingComponentNdx++, table, "UsingComponents");
    } while (!sasapp_context.getClassIdentifier().equalsIgnoreCase("440196d4-90f0-11d0-9f41-00a024bb830c"));
    ServerComponent server_component = (ServerComponent) getFirstElement(sasapp_context.getUsingComponents(), table, "UsingComponents");
    TCPIPConnection connection = (TCPIPConnection) getFirstElement(server_component.getSourceConnections(), table, "SourceConnections");
    Properties props = new Properties();
    String driver = "com.ralnoro.rio.MVADriver";
    String ref = library1.getLibref();
    String dbms_type = library1.getEngine();
    // A component named Warehouse gives dsn="Warehouse".
    String dbms_ref = "dsn=\"" + db_comp.getName() + "\"";
    if (mi != null) {
      table = mi.getName();
    }
    table = ref + "." + table;
    props.put("table-name", table);
    props.put("driver-class", driver);
    props.put("host", connection.getHostName());
    props.put("port", "" + connection.getPort());
    props.put("dbms", dbms_type);
    props.put("dbms-options", dbms_ref);
    props.put("protocol", "bridge");
    // Unlike the SASLibrary variant, this one stores the user under userName and has no driver-url
    // or librefs keys.
    if (hostUser != null) {
      props.put("userName", hostUser);
    }
    if (hostPassword != null) {
      props.put("password", hostPassword);
    }
    return props;
  }

  /**
   * Finds a library by name, ignoring case, in the cached getLibraries list and builds its sasiom
   * properties with the table name as given; no match returns null rather than throwing.
   */
  protected Properties getLibraryConnectionProperties(String table, String libname) throws IOException {
    Properties props = new Properties();
    try {
      SASLibrary library = null;
      Iterator iter = getLibraries().iterator();
      while (iter.hasNext()) {
        OMRLibraryMetaData libInfo = (OMRLibraryMetaData) iter.next();
        if (libInfo.getLibraryName().equalsIgnoreCase(libname)) {
          library = libInfo.getLibrary();
          break;
        }
      }
      if (library == null) {
        return null;
      }
      return getConnectionProperties(table, null, library);
    } catch (Exception e) {
      e.printStackTrace();
      throw new IOException(e.getMessage());
    }
  }

}
