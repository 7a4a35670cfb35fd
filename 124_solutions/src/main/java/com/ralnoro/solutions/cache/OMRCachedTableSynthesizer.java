package com.ralnoro.solutions.cache;

import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.solutions.cdc.BaseInitializer;
import com.ralnoro.solutions.cdc.DataCacheColumnInfo;
import com.ralnoro.solutions.cdc.DataCacheTableInfo;
import com.ralnoro.solutions.i18n.RB;
import com.ralnoro.solutions.services.util.MetadataUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Synthesizes the DataCache user data map to contain a List called
 * "startup-cache-tables" that contains the names of the tables that represent
 * the physical tables in the Metadata group called "Startup Cache".
 * <p>
 * The <i>preInit()</i> method is the prime method used to create the tables.
 * It will also create a "startup-cache-tables" list in the user data
 * map that can be used by other table synthesizers. This allows the application
 * to be aware of all of the OMR related tables used in an application.
 * </p>
 */
public class OMRCachedTableSynthesizer extends BaseInitializer {

  /**
   * This method will perform metadata look-ups on the Metadata group called
   * "Startup Cache" and produce a list of tables defined by its members.
   * 
   * @throws IOException
   *           If something goes wrong duing the discovery process.
   */
  public void preInit() throws IOException {
    // The user data map must already hold the "authorized-user" context; the same map receives the
    // resulting table list.
    Map m = (Map) getUserData();
    UserContextInterface uci = (UserContextInterface) m.get("authorized-user");
    List list = new ArrayList();
    try {
      // Only groups whose Name matches "Startup Cache" are searched; other results of the find are
      // skipped by the type check below.
      Filter filter = new Filter("Name", 0, "Startup Cache");
      filter.setType("Group");

      for (Object obj : MetadataUtil.find(uci, filter)) {
        if (obj instanceof GroupInterface) {
          GroupInterface gi = (GroupInterface) obj;
          for (MetadataInterface mi : (List<MetadataInterface>) (List) gi.members()) {
            Object o = mi.getRepositoryEntity();
            if (o instanceof PhysicalTable) {
              String name = mi.getName();
              // Only the first table package is used to qualify the name as "Libref.Table"; with
              // no packages the plain metadata name is kept, e.g. "SALES" stays "SALES" but
              // becomes "MYLIB.SALES" with library MYLIB.
              List lst = ((PhysicalTable) o).getTablePackages();
              if (lst != null) {
                Iterator iter = lst.iterator();
                if (iter.hasNext()) {
                  SASLibrary sl = (SASLibrary) iter.next();
                  name = sl.getLibref() + "." + name;
                }
              }
              list.add(name);
            }
          }
        }
      }
    } catch (Exception e) {
      // Any lookup failure is rethrown as an IOException carrying only the message, so callers see
      // one exception type.
      e.printStackTrace();
      throw new IOException(e.getMessage());
    }
    // With no tables found the "startup-cache-tables" entry is never written, so readers must
    // handle its absence.
    if (list.size() > 0) {
      m.put("startup-cache-tables", defineTables(list));
    }
  }

  /**
   * Uses the list of tables, which can contain both SAS Library table names (Libref.Table) and plain
   * metadata table names, to create DataCache table definitions.
   * 
   * @param tables
   *          A List of table references that resolve to either SAS Library table
   *          names (Libref.Table) or plain metadata table names.
   * @return A List of resolved DataCache table references.
   * @throws IOException
   */
  protected List defineTables(List tables) throws IOException {
    List list = new ArrayList();
    // A fresh metadata cache is built per call and init() must run before lookups, since it loads
    // the required credentials.
    OMRTableMetaDataCache cache = new OMRTableMetaDataCache(getDataCache());
    cache.init();
    for (int i = 0; i < tables.size(); i++) {
      String omrTable = (String) tables.get(i);
      boolean readonly = true;
      OMRTableMetaData tableMD = cache.getTableMetaData(omrTable);
      // The "table-name" property is "Libref.Table", so the cache table is named after the
      // library-qualified name rather than the requested one.
      String tableName = tableMD.getConnectionProperties().getProperty("table-name");
      if (tableName == null) {
        tableName = omrTable;
      }
      list.add(tableName);
      // Each table gets its own data source named "<table>-DataSource", e.g.
      // "MYLIB.SALES-DataSource".
      String datasource = tableName + "-DataSource";
      getDataCache().addDatasourceDefinition(datasource, tableMD.getConnectionProperties());
      DataCacheTableInfo table = new DataCacheTableInfo(tableName);
      table.setDataSource(datasource);
      List columns = tableMD.getColumns();
      for (int c = 0; c < columns.size(); c++) {
        OMRColumnMetaData columnMD = (OMRColumnMetaData) columns.get(c);
        DataCacheColumnInfo col = new DataCacheColumnInfo(columnMD.getName());
        String type = "String";
        // Only SAS type "N" maps to Double; every other type, including null, is treated as
        // String.
        if ("N".equals(columnMD.getSASType())) {
          type = "Double";
        }
        String format = columnMD.getSASFormat();
        // A DATE or DATETIME format yields two cache columns: a synthesized Date/Timestamp column
        // keeping the metadata name, and a raw numeric column "<name>__SAS_NUMBER" mapped to the
        // same physical column.
        if (format != null && format.startsWith("DATE")) {
          // The formatted date column is synthesized from the raw SAS number column
          String numberColumn = columnMD.getName() + "__SAS_NUMBER";
          col.setSynthesizer("com.ralnoro.solutions.cache.DateColumnFormatter");
          Properties synth_props = new Properties();
          synth_props.put("column", numberColumn);
          synth_props.put("format", format);
          col.setSynthesizerInitParams(synth_props);
          if (format.startsWith("DATETIME")) {
            col.setType("Timestamp");
          }
          else {
            col.setType("Date");
          }
          // On the formatted date column a key column is only a secondary key; the primary key
          // flag goes on the raw number column below.
          if (columnMD.isPrimaryKey()) {
            col.setSecondaryKey(true);
          }
          table.addColumn(col);
          // From here col is the raw number column, which still receives the type and key handling
          // that follows.
          col = new DataCacheColumnInfo(numberColumn);
          col.setPhysicalName(columnMD.getName());
        }
        col.setType(type);
        if (columnMD.isPrimaryKey()) {
          col.setPrimaryKey(true);
          // One key column is enough to make the table writable.
          readonly = false;
        }
        table.addColumn(col);
      }
      // Tables with no key column are registered read-only with a localized reason.
      if (readonly) {
        table.setReadOnly(true);
        table.setReadOnlyReason(RB.getString("OMRTableSynthesizer.no.primary.index.txt"));
      }
      getDataCache().log(RB.formatString("ObjectCache.adding.startup.cache.txt", tableName));
      getDataCache().addTableDefinition(table);
    }
    return list;
  }
}
