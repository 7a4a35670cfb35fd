/*
 * Keeps named tables of rows in memory and answers lookups, inserts, updates and deletes against
 * them. init parses the XML configuration, builds the logger, data sources and table definitions,
 * registers the cache by name so locate finds it, then runs initializers and collects table
 * synthesizers. Rows are loaded lazily by rows() from the table's synthesizer or else a full
 * SELECT on its data source, and held until a public fireEvent names the table; create, store and
 * remove edit the held rows in place and tell listeners without dropping them. Each table's rows
 * are guarded by that table's lock, the table map by its own.
 */
package com.ralnoro.solutions.cdc;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The data cache: tables of rows held in memory, each loaded when first asked for from its data
 * synthesizer or its data source, dropped again when a modification event names it.
 *
 * <p>It is started from an XML configuration:</p>
 * <pre>
 * &lt;data-cache name="solutions"&gt;
 *   &lt;logger class="..."&gt;&lt;init-param name="..." value="..."/&gt;&lt;/logger&gt;
 *   &lt;datasource name="ds"&gt;&lt;property name="driver-class" value="..."/&gt;...&lt;/datasource&gt;
 *   &lt;table name="Directives" synthesizer="..." datasource="ds" physical-name="LIB.DIRS"
 *          read-only="false" by-value="true" preload="true"&gt;
 *     &lt;column name="Solution" type="String" primary-key="true" physical-name="..."/&gt;
 *     &lt;init-param name="..." value="..."/&gt;
 *   &lt;/table&gt;
 *   &lt;initializer class="..."&gt;...&lt;/initializer&gt;
 *   &lt;table-synthesizer class="..."&gt;...&lt;/table-synthesizer&gt;
 * &lt;/data-cache&gt;
 * </pre>
 * <p>A table with preload="false" and a synthesizer is read row by row (the synthesizer's read) when
 * looked up by key until its rows are loaded. Logger, initializers and synthesizers get the cache, the user data given to
 * {@link #init(InputStream, Object)} and their init-params.</p>
 */
public class DataCache implements DataCacheInterface {

    /**
     * Started caches by name, shared across the virtual machine; a cache started under a name
     * already taken replaces the earlier one here.
     */
    private static final Map<String, DataCache> CACHES = Collections.synchronizedMap(new HashMap<String, DataCache>());
    /**
     * Numbers caches whose configuration gives no name; read and bumped only under the DataCache
     * class lock.
     */
    private static int counter;

    private String name;
    private Object userData;
    private BaseLogger logger;
    /**
     * Data source properties by name, each a copy of what was added.
     */
    private final Map<String, Properties> dataSources = new HashMap<String, Properties>();
    /**
     * Insertion order keeps tables in configuration order, as the start-up log lists them; a
     * definition under an existing name replaces the earlier one and its held rows.
     */
    private final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    private final List<BaseTableSynthesizer> tableSynthesizers = new ArrayList<BaseTableSynthesizer>();
    /**
     * Listener to its table filter; linked so events reach listeners in the order they were first
     * added, and adding a listener again only changes its filter.
     */
    private final Map<DataCacheListener, String> listeners = Collections.synchronizedMap(new LinkedHashMap<DataCacheListener, String>());

    /** A defined table, its synthesizer's init-params and, once loaded, its rows. */
    private static class Table {
        DataCacheTableInfo info;
        Properties synthesizerParams = new Properties();
        /**
         * True unless the table element says preload="false"; it only matters for key lookups on
         * tables with a synthesizer.
         */
        boolean preload = true;
        /**
         * Made from the info's synthesizer class on first need and then kept.
         */
        BaseDataSynthesizer synthesizer;
        /**
         * Null means not loaded; the next read loads them through rows().
         */
        List<Map> rows;
    }

    /**
     * The started cache of that name, or else a new cache of the class of that name.
     */
    public static DataCacheInterface locate(String location) throws IOException {
        if (location == null)
            throw new IOException("No data cache named.");
        DataCache cache = CACHES.get(location);
        if (cache != null)
            return cache;
        // A started cache wins over a class of the same name; a class is instantiated fresh, so
        // the cache it yields is neither started nor registered.
        try {
            Object o = Class.forName(location).newInstance();
            if (o instanceof DataCacheInterface)
                return (DataCacheInterface) o;
        } catch (Exception e) {
            // neither a started cache nor a class
        }
        // Reached both when the class can't be loaded or made and when it is not a
        // DataCacheInterface.
        throw new IOException("No data cache " + location + ".");
    }

    /**
     * Starts the cache from its configuration; the user data is handed to every plug-in.
     */
    public void init(InputStream configuration, Object userData) throws IOException {
        if (configuration == null)
            throw new IOException("No data cache configuration.");
        // Set before any plug-in is made, since each one receives it in its init.
        this.userData = userData;
        Element root;
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // A configuration carrying a DOCTYPE declaration fails to parse and surfaces as the
            // IOException below.
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = dbf.newDocumentBuilder().parse(configuration);
            root = doc.getDocumentElement();
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("The data cache configuration can't be read: " + e.getMessage(), e);
        } finally {
            // The caller's stream is closed here whether parsing succeeds or not.
            configuration.close();
        }
        String configured = root.getAttribute("name");
        synchronized (DataCache.class) {
            // An empty or absent name attribute gives DataCache1, DataCache2 and so on, counted
            // across all caches of this virtual machine.
            name = configured.length() > 0 ? configured : "DataCache" + (++counter);
        }
        // Each logger element replaces the previous one, so the last one listed is used.
        for (Element e : children(root, "logger")) {
            logger = (BaseLogger) newInstance(e.getAttribute("class"), BaseLogger.class);
            logger.init(this, userData, params(e, "init-param"));
        }
        for (Element e : children(root, "datasource"))
            addDatasourceDefinition(e.getAttribute("name"), params(e, "property"));
        for (Element e : children(root, "table")) {
            DataCacheTableInfo info = new DataCacheTableInfo(e.getAttribute("name"));
            if (e.hasAttribute("synthesizer"))
                info.setSynthesizer(e.getAttribute("synthesizer"));
            if (e.hasAttribute("datasource"))
                info.setDataSource(e.getAttribute("datasource"));
            if (e.hasAttribute("physical-name"))
                info.setPhysicalName(e.getAttribute("physical-name"));
            info.setReadOnly("true".equals(e.getAttribute("read-only")));
            // Read-only is off unless the attribute is exactly "true", by-value on unless it is
            // exactly "false", so absent attributes give a writable table whose rows are handed
            // out as copies.
            info.setDataByValue(!"false".equals(e.getAttribute("by-value")));
            for (Element c : children(e, "column")) {
                DataCacheColumnInfo column = new DataCacheColumnInfo(c.getAttribute("name"));
                if (c.hasAttribute("type"))
                    column.setType(c.getAttribute("type"));
                if (c.hasAttribute("physical-name"))
                    column.setPhysicalName(c.getAttribute("physical-name"));
                column.setPrimaryKey("true".equals(c.getAttribute("primary-key")));
                column.setSecondaryKey("true".equals(c.getAttribute("secondary-key")));
                info.addColumn(column);
            }
            addTableDefinition(info);
            // Fetched back by the info's name because addTableDefinition wraps the info in a fresh
            // Table.
            Table table = tables.get(info.getName());
            table.synthesizerParams = params(e, "init-param");
            table.preload = !"false".equals(e.getAttribute("preload"));
        }
        // Registered before initializers run, so a factory they make can locate this cache by
        // name.
        CACHES.put(name, this);
        // Table synthesizers are collected only after this loop, so an initializer asking for an
        // undefined table gets no synthesized definition.
        for (Element e : children(root, "initializer")) {
            BaseInitializer initializer = (BaseInitializer) newInstance(e.getAttribute("class"), BaseInitializer.class);
            initializer.init(this, userData, params(e, "init-param"));
            initializer.preInit();
        }
        for (Element e : children(root, "table-synthesizer")) {
            BaseTableSynthesizer ts = (BaseTableSynthesizer) newInstance(e.getAttribute("class"), BaseTableSynthesizer.class);
            ts.init(this, userData, params(e, "init-param"));
            tableSynthesizers.add(ts);
        }
        log("Data cache " + name + " started with tables " + tables.keySet() + ".");
    }

    /** Forgets the tables, listeners and plug-ins, and the cache's name. */
    public void destroy() {
        // Only the registration under the name is dropped; the logger and user data stay set.
        if (name != null)
            CACHES.remove(name);
        synchronized (tables) {
            tables.clear();
        }
        listeners.clear();
        tableSynthesizers.clear();
        dataSources.clear();
    }

    public String getDataCacheName() {
        return name;
    }

    public Object getUserData() {
        return userData;
    }

    public void addDatasourceDefinition(String dataSourceName, Properties properties) throws IOException {
        if (dataSourceName == null || dataSourceName.length() == 0)
            throw new IOException("A data source needs a name.");
        synchronized (dataSources) {
            // Stored as a copy, so later changes to the caller's Properties do not reach the
            // cache.
            dataSources.put(dataSourceName, (Properties) properties.clone());
        }
    }

    public void addTableDefinition(DataCacheTableInfo info) throws IOException {
        // Each definition starts unloaded with preload on and empty synthesizer params; init
        // overwrites those two for configured tables.
        Table table = new Table();
        table.info = info;
        synchronized (tables) {
            tables.put(info.getName(), table);
        }
    }

    public DataCacheColumnInfo[] getColumnInfo(String tableName) throws IOException {
        // Does not require the table: a name that no table synthesizer defines gives null rather
        // than an exception.
        Table table = table(tableName, false);
        return table == null ? null : table.info.getColumns();
    }

    public Map findByPrimaryKey(String tableName, Object primaryKey) throws IOException {
        Table table = table(tableName, true);
        List<String> keys = table.info.getPrimaryKeyNames();
        if (keys.isEmpty())
            throw new IOException("The table " + tableName + " has no primary key.");
        // A CompoundPrimaryKey supplies one value per key column in definition order, e.g. ("S1",
        // 3) against columns Solution and Version; any other object is a one-column key.
        Object[] values = primaryKey instanceof CompoundPrimaryKey ? ((CompoundPrimaryKey) primaryKey).getValues() : new Object[] { primaryKey };
        if (values.length != keys.size())
            throw new IOException("The key of " + tableName + " has " + keys.size() + " columns, not " + values.length + ".");
        synchronized (table) {
            // Row-by-row path, taken only until the rows are loaded by some other call; the row
            // read is handed out but not kept, so each such lookup asks the synthesizer again,
            // with the key object as given.
            if (table.rows == null && !table.preload && table.info.getSynthesizer() != null) {
                synthesizer(table);
                Map row = table.synthesizer.read(tableName, primaryKey);
                return row == null ? null : out(table, row);
            }
            // Linear scan; the first row whose key columns all match is returned.
            for (Map row : rows(table)) {
                boolean match = true;
                for (int i = 0; i < values.length && match; i++)
                    match = same(row.get(keys.get(i)), values[i]);
                if (match)
                    return out(table, row);
            }
        }
        return null;
    }

    public List findByName(String tableName, String[] names, String[] values) throws IOException {
        if (names.length != values.length)
            throw new IOException("Each column name needs one value.");
        Table table = table(tableName, true);
        List found = new ArrayList();
        synchronized (table) {
            for (Map row : rows(table)) {
                // Names and values pair by position; empty arrays match every row.
                boolean match = true;
                for (int i = 0; i < names.length && match; i++)
                    match = same(row.get(names[i]), values[i]);
                if (match)
                    found.add(out(table, row));
            }
        }
        return found;
    }

    public void create(String tableName, Map row) throws IOException {
        Table table = writable(tableName);
        synchronized (table) {
            // The duplicate check looks at primary key columns only; indexOf refuses a table with
            // no key columns.
            if (indexOf(table, row) >= 0)
                throw new IOException("A row of " + tableName + " with the key of " + row + " exists.");
            // A copy is stored, so the caller's map may change afterwards without touching the
            // cache.
            rows(table).add(new TreeMap(row));
        }
        // The held rows already reflect the change, so they are kept; listeners are still told.
        fireEvent(new DataCacheModificationEvent(tableName), false);
    }

    public void store(String tableName, Map row) throws IOException {
        Table table = writable(tableName);
        synchronized (table) {
            int i = indexOf(table, row);
            if (i < 0)
                throw new DataNotFoundException("No row of " + tableName + " has the key of " + row + ".");
            // The whole row is replaced, so columns missing from the given map are gone
            // afterwards.
            rows(table).set(i, new TreeMap(row));
        }
        fireEvent(new DataCacheModificationEvent(tableName), false);
    }

    public void remove(String tableName, Map key) throws IOException {
        Table table = writable(tableName);
        synchronized (table) {
            for (Iterator<Map> i = rows(table).iterator(); i.hasNext();) {
                Map row = i.next();
                boolean match = true;
                // Every entry of the key must match, so an empty key removes every row; when
                // nothing matches, nothing is removed yet listeners are still notified.
                for (Iterator k = key.entrySet().iterator(); k.hasNext() && match;) {
                    Map.Entry e = (Map.Entry) k.next();
                    match = same(row.get(e.getKey()), e.getValue());
                }
                if (match)
                    i.remove();
            }
        }
        fireEvent(new DataCacheModificationEvent(tableName), false);
    }

    public void addDataCacheListener(DataCacheListener listener, String tableFilter) {
        // A null or "*" filter receives every event; any other filter only events whose data name
        // equals it.
        listeners.put(listener, tableFilter);
    }

    public void removeDataCacheListener(DataCacheListener listener) {
        listeners.remove(listener);
    }

    public void fireEvent(DataCacheModificationEvent event) {
        // An event from outside drops the named table's rows, so they are reloaded on next use.
        fireEvent(event, true);
    }

    private void fireEvent(DataCacheModificationEvent event, boolean reload) {
        String dataName = event.getDataName();
        // An event with no data name drops nothing and reaches only listeners filtered by null or
        // "*".
        if (reload && dataName != null) {
            Table table;
            synchronized (tables) {
                table = tables.get(dataName);
            }
            if (table != null) {
                synchronized (table) {
                    table.rows = null;
                }
            }
        }
        List<Map.Entry<DataCacheListener, String>> targets;
        synchronized (listeners) {
            // Copied under the map's lock so listeners are called without holding it and may add
            // or remove listeners while being told.
            targets = new ArrayList<Map.Entry<DataCacheListener, String>>(listeners.entrySet());
        }
        for (Map.Entry<DataCacheListener, String> e : targets) {
            String filter = e.getValue();
            if (filter == null || filter.equals("*") || filter.equals(dataName)) {
                try {
                    e.getKey().dataCacheModified(event);
                } catch (RemoteException ex) {
                    // A listener failing with RemoteException is logged and the rest are still
                    // told.
                    log("A data cache listener could not be told of " + event + ".", ex);
                }
            }
        }
    }

    public void log(String message) {
        if (logger != null)
            logger.log(message);
        else
            defaultLogger().log(message);
    }

    public void log(Throwable t) {
        // String.valueOf turns a null message into "null" instead of failing.
        log(String.valueOf(t.getMessage()), t);
    }

    private void log(String message, Throwable t) {
        if (logger != null)
            logger.log(message, t);
        else
            defaultLogger().log(message, t);
    }

    public void logDebug(String message) {
        if (logger != null)
            logger.logDebug(message);
        else
            defaultLogger().logDebug(message);
    }

    public boolean isDebugEnabled() {
        return logger != null ? logger.isDebugEnabled() : defaultLogger().isDebugEnabled();
    }

    private BaseLogger defaultLogger;

    /**
     * Made once on first use when no configured logger is set; the lock on the cache keeps two
     * threads from making two.
     */
    private synchronized BaseLogger defaultLogger() {
        if (defaultLogger == null) {
            defaultLogger = new BaseLogger();
            try {
                defaultLogger.init(this, userData, null);
            } catch (IOException e) {
                // the base logger's set-up does no input or output
            }
        }
        return defaultLogger;
    }

    /** The table; an unknown one is asked of the table synthesizers; null (or IOException when required) if none defines it. */
    private Table table(String tableName, boolean required) throws IOException {
        Table table;
        synchronized (tables) {
            table = tables.get(tableName);
        }
        if (table == null) {
            IOException last = null;
            // Tried in order on a copy of the list; the first that returns a definition wins, and
            // one that throws is skipped with its error kept in case no later one succeeds.
            for (BaseTableSynthesizer ts : new ArrayList<BaseTableSynthesizer>(tableSynthesizers)) {
                try {
                    DataCacheTableInfo info = ts.synthesizeTable(tableName);
                    if (info != null) {
                        addTableDefinition(info);
                        synchronized (tables) {
                            // Fetched by the definition's own name, which may differ from the name
                            // asked for.
                            table = tables.get(info.getName());
                        }
                        break;
                    }
                } catch (IOException e) {
                    last = e;
                }
            }
            if (table == null && required)
                throw last != null ? last : new IOException("The data cache " + name + " has no table " + tableName + ".");
        }
        return table;
    }

    private Table writable(String tableName) throws IOException {
        Table table = table(tableName, true);
        // The info's reason is appended when it gives one; otherwise the message ends with a
        // period.
        if (table.info.isReadOnly())
            throw new IOException("The table " + tableName + " is read-only"
                + (table.info.getReadOnlyReason() != null ? ": " + table.info.getReadOnlyReason() : "."));
        return table;
    }

    /**
     * Index in the held rows of the row whose primary key columns equal the given row's, or -1;
     * loads the rows first if needed.
     */
    private int indexOf(Table table, Map row) throws IOException {
        List<String> keys = table.info.getPrimaryKeyNames();
        if (keys.isEmpty())
            throw new IOException("The table " + table.info.getName() + " has no primary key.");
        List<Map> rows = rows(table);
        for (int i = 0; i < rows.size(); i++) {
            boolean match = true;
            for (int k = 0; k < keys.size() && match; k++)
                match = same(rows.get(i).get(keys.get(k)), row.get(keys.get(k)));
            if (match)
                return i;
        }
        return -1;
    }

    private void synthesizer(Table table) throws IOException {
        // Does nothing for a table without a synthesizer class, leaving table.synthesizer null.
        if (table.synthesizer == null && table.info.getSynthesizer() != null) {
            BaseDataSynthesizer s = (BaseDataSynthesizer) newInstance(table.info.getSynthesizer(), BaseDataSynthesizer.class);
            s.init(this, userData, table.synthesizerParams);
            table.synthesizer = s;
        }
    }

    /** The table's rows, loaded first if they are not held. Called holding the table's lock. */
    private List<Map> rows(Table table) throws IOException {
        // A synthesizer takes precedence over a data source, and with neither the table loads
        // empty; synthesized rows are copied into TreeMaps, so their columns are ordered by name.
        if (table.rows == null) {
            List<Map> rows = new ArrayList<Map>();
            synthesizer(table);
            if (table.synthesizer != null) {
                List all = table.synthesizer.readAll(table.info.getName());
                if (all != null)
                    for (Object o : all)
                        rows.add(new TreeMap((Map) o));
            } else if (table.info.getDataSource() != null) {
                rows.addAll(query(table.info));
            }
            if (isDebugEnabled())
                logDebug("Loaded " + rows.size() + " rows of " + table.info.getName() + ".");
            // Assigned only once loading completes, so a failed load leaves the table unloaded and
            // the next call tries again.
            table.rows = rows;
        }
        return table.rows;
    }

    /** All rows of the table's source table, by the columns defined (all columns when none are). */
    private List<Map> query(DataCacheTableInfo info) throws IOException {
        Properties ds;
        synchronized (dataSources) {
            ds = dataSources.get(info.getDataSource());
        }
        if (ds == null)
            throw new IOException("The data source " + info.getDataSource() + " of " + info.getName() + " is not defined.");
        String table = info.getPhysicalName();
        // Only a plain identifier, optionally with one dotted qualifier such as LIB.DIRS, is put
        // into the SELECT text below.
        if (!table.matches("[A-Za-z_][A-Za-z0-9_]*(\\.[A-Za-z_][A-Za-z0-9_]*)?"))
            throw new IOException("Not a table name: " + table);
        List<Map> rows = new ArrayList<Map>();
        try {
            // Loading the driver class lets older JDBC drivers register themselves with
            // DriverManager.
            if (ds.getProperty("driver-class") != null)
                Class.forName(ds.getProperty("driver-class"));
            Properties login = new Properties();
            if (ds.getProperty("user") != null)
                login.put("user", ds.getProperty("user"));
            if (ds.getProperty("password") != null)
                login.put("password", ds.getProperty("password"));
            // User and password are passed only when the data source sets them.
            Connection c = DriverManager.getConnection(ds.getProperty("driver-url"), login);
            try {
                Statement s = c.createStatement();
                ResultSet rs = s.executeQuery("SELECT * FROM " + table);
                ResultSetMetaData md = rs.getMetaData();
                DataCacheColumnInfo[] columns = info.getColumns();
                while (rs.next()) {
                    Map row = new TreeMap();
                    // With no columns defined, every result column goes in under its label;
                    // otherwise each defined column is read by its physical name and stored under
                    // its logical name.
                    if (columns.length == 0) {
                        for (int i = 1; i <= md.getColumnCount(); i++)
                            row.put(md.getColumnLabel(i), rs.getObject(i));
                    } else {
                        for (DataCacheColumnInfo col : columns)
                            row.put(col.getName(), rs.getObject(col.getPhysicalName()));
                    }
                    rows.add(row);
                }
            } finally {
                // The connection is closed on success and on failure alike.
                c.close();
            }
        } catch (SQLException e) {
            throw new IOException("The rows of " + info.getName() + " can't be read: " + e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            throw new IOException("No driver " + e.getMessage() + " for " + info.getName() + ".", e);
        }
        return rows;
    }

    private static Map out(Table table, Map row) {
        // By-value tables hand out copies, so changes to a returned row leave the held one as it
        // was; otherwise the held map itself is returned.
        return table.info.isDataByValue() ? new TreeMap(row) : row;
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null)
            return a == b;
        // Equal, or equal as text, so an Integer 5 matches the String "5"; null matches only null.
        return a.equals(b) || a.toString().equals(b.toString());
    }

    private static Object newInstance(String className, Class<?> type) throws IOException {
        try {
            Object o = Class.forName(className).newInstance();
            // A wrong type is reported here as an IOException, not later as a ClassCastException
            // at the caller's cast.
            if (!type.isInstance(o))
                throw new IOException(className + " is not a " + type.getSimpleName() + ".");
            return o;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("The class " + className + " can't be made: " + e, e);
        }
    }

    /**
     * Direct children only; deeper elements with the same tag are not collected.
     */
    private static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<Element>();
        NodeList nodes = parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            if (n instanceof Element && tag.equals(((Element) n).getTagName()))
                list.add((Element) n);
        }
        return list;
    }

    private static Properties params(Element parent, String tag) {
        Properties p = new Properties();
        // Missing name or value attributes give empty strings, and a repeated name keeps its last
        // value.
        for (Element e : children(parent, tag))
            p.setProperty(e.getAttribute("name"), e.getAttribute("value"));
        return p;
    }
}
