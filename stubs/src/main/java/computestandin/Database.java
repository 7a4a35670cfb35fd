/*
 * Part of the compute server stand-in (the compute server is outside code that no package registry
 * serves): the SQL of a workspace, handed on to an in-memory HSQLDB database that holds the tables
 * of the workspace's libraries, each library a schema, and the dictionary view SASHELP.VTABLE (the
 * tables) and the table SASHELP.VMACRO (macro variables: none, as the stand-in runs no code).
 */
package computestandin;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Before each statement the database is brought in line with the libraries: the table of a CSV
 * file that is new or changed is (re)loaded, that of a file gone is dropped. Names are held in
 * capitals, so the SQL may write them in any case; the columns of an answer keep the case of the
 * CSV header they come from.
 */
final class Database
{
    private final Connection connection;

    /** For each table loaded ("LIB"."TABLE"), the time and size of its file when it was loaded. */
    private final Map<String, String> loaded = new HashMap<String, String>();

    /** For each table loaded, its count of rows and of columns. */
    private final Map<String, int[]> sizes = new HashMap<String, int[]>();

    /** Column names in capitals to the case their CSV header gives them. */
    private final Map<String, String> columnNames = new HashMap<String, String>();

    Database(String id) throws SQLException
    {
        connection = DriverManager.getConnection("jdbc:hsqldb:mem:computestandin-" + id, "SA", "");
        Statement s = connection.createStatement();
        try
        {
            s.execute("CREATE SCHEMA SASHELP AUTHORIZATION DBA");
            s.execute("CREATE TABLE SASHELP.VTABLE (LIBNAME VARCHAR(8), MEMNAME VARCHAR(32), MEMTYPE VARCHAR(8),"
                + " MEMLABEL VARCHAR(256), NOBS DOUBLE, NVAR DOUBLE, DELOBS DOUBLE, CRDATE TIMESTAMP, MODATE TIMESTAMP)");
            s.execute("CREATE TABLE SASHELP.VMACRO (SCOPE VARCHAR(32), NAME VARCHAR(32), OFFSET DOUBLE, VALUE VARCHAR(200))");
        }
        finally
        {
            s.close();
        }
    }

    /** Loads the tables of the libraries (libref to folder) that are new or changed, drops those gone. */
    synchronized void sync(Map<String, File> libraries) throws SQLException, IOException
    {
        Map<String, File> files = new HashMap<String, File>();
        for (Map.Entry<String, File> library : libraries.entrySet())
        {
            File[] list = library.getValue().listFiles();
            for (File f : list == null ? new File[0] : list)
            {
                if (Table.memberName(f) != null)
                {
                    files.put(quote(library.getKey()) + "." + quote(Table.memberName(f)), f);
                }
            }
        }
        Statement s = connection.createStatement();
        try
        {
            for (String table : new ArrayList<String>(loaded.keySet()))
            {
                if (!files.containsKey(table))
                {
                    s.execute("DROP TABLE " + table + " IF EXISTS");
                    loaded.remove(table);
                    sizes.remove(table);
                }
            }
            for (Map.Entry<String, String> library : schemas(libraries).entrySet())
            {
                s.execute("CREATE SCHEMA " + library.getValue() + " AUTHORIZATION DBA");
            }
            for (Map.Entry<String, File> file : files.entrySet())
            {
                String stamp = file.getValue().lastModified() + ":" + file.getValue().length();
                if (!stamp.equals(loaded.get(file.getKey())))
                {
                    s.execute("DROP TABLE " + file.getKey() + " IF EXISTS");
                    Table table = Table.read(file.getValue());
                    load(file.getKey(), table);
                    loaded.put(file.getKey(), stamp);
                    sizes.put(file.getKey(), new int[] { table.rows.size(), table.columns.length });
                }
            }
            s.execute("DELETE FROM SASHELP.VTABLE");
            PreparedStatement insert = connection.prepareStatement("INSERT INTO SASHELP.VTABLE VALUES (?, ?, 'DATA', '', ?, ?, 0, ?, ?)");
            try
            {
                for (Map.Entry<String, File> library : libraries.entrySet())
                {
                    File[] list = library.getValue().listFiles();
                    for (File f : list == null ? new File[0] : list)
                    {
                        if (Table.memberName(f) != null)
                        {
                            int[] size = sizes.get(quote(library.getKey()) + "." + quote(Table.memberName(f)));
                            insert.setString(1, library.getKey());
                            insert.setString(2, Table.memberName(f));
                            insert.setDouble(3, size[0]);
                            insert.setDouble(4, size[1]);
                            insert.setTimestamp(5, new java.sql.Timestamp(f.lastModified()));
                            insert.setTimestamp(6, new java.sql.Timestamp(f.lastModified()));
                            insert.executeUpdate();
                        }
                    }
                }
            }
            finally
            {
                insert.close();
            }
        }
        finally
        {
            s.close();
        }
    }

    /** The schemas of the libraries that the database doesn't hold yet (libref to quoted name). */
    private Map<String, String> schemas(Map<String, File> libraries) throws SQLException
    {
        Map<String, String> missing = new HashMap<String, String>();
        for (String libref : libraries.keySet())
        {
            missing.put(libref, quote(libref));
        }
        ResultSet rs = connection.getMetaData().getSchemas();
        while (rs.next())
        {
            missing.remove(rs.getString("TABLE_SCHEM"));
        }
        rs.close();
        return missing;
    }

    private void load(String name, Table table) throws SQLException
    {
        StringBuilder create = new StringBuilder("CREATE TABLE " + name + " (");
        StringBuilder values = new StringBuilder();
        for (int c = 0; c < table.columns.length; c++)
        {
            String column = table.columns[c].toUpperCase(java.util.Locale.ENGLISH);
            columnNames.put(column, table.columns[c]);
            create.append(c == 0 ? "" : ", ").append(quote(column)).append(table.numeric[c] ? " DOUBLE" : " VARCHAR(" + table.lengths[c] + ")");
            values.append(c == 0 ? "?" : ", ?");
        }
        Statement s = connection.createStatement();
        try
        {
            s.execute(create.append(")").toString());
        }
        finally
        {
            s.close();
        }
        PreparedStatement insert = connection.prepareStatement("INSERT INTO " + name + " VALUES (" + values + ")");
        try
        {
            for (Object[] row : table.rows)
            {
                for (int c = 0; c < row.length; c++)
                {
                    if (row[c] == null)
                    {
                        insert.setNull(c + 1, Types.DOUBLE);
                    }
                    else
                    {
                        insert.setObject(c + 1, row[c]);
                    }
                }
                insert.executeUpdate();
            }
        }
        finally
        {
            insert.close();
        }
    }

    /** The answer of a query: its columns (numeric when the database's type is) and rows. */
    synchronized Table query(String sql) throws SQLException
    {
        Statement s = connection.createStatement();
        try
        {
            ResultSet rs = s.executeQuery(statement(sql));
            ResultSetMetaData meta = rs.getMetaData();
            String[] columns = new String[meta.getColumnCount()];
            boolean[] numeric = new boolean[columns.length];
            for (int c = 0; c < columns.length; c++)
            {
                String label = meta.getColumnLabel(c + 1);
                columns[c] = columnNames.containsKey(label) ? columnNames.get(label) : label;
                switch (meta.getColumnType(c + 1))
                {
                case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER: case Types.BIGINT: case Types.REAL:
                case Types.FLOAT: case Types.DOUBLE: case Types.NUMERIC: case Types.DECIMAL:
                    numeric[c] = true;
                    break;
                default:
                    numeric[c] = false;
                }
            }
            List<Object[]> rows = new ArrayList<Object[]>();
            while (rs.next())
            {
                Object[] row = new Object[columns.length];
                for (int c = 0; c < columns.length; c++)
                {
                    if (numeric[c])
                    {
                        double d = rs.getDouble(c + 1);
                        row[c] = rs.wasNull() ? null : Double.valueOf(d);
                    }
                    else
                    {
                        String v = rs.getString(c + 1);
                        row[c] = v == null ? "" : v;
                    }
                }
                rows.add(row);
            }
            return new Table("QUERY", columns, numeric, rows, System.currentTimeMillis());
        }
        finally
        {
            s.close();
        }
    }

    /**
     * Runs a statement that answers no rows; its count of rows changed. RESET, which sets options of
     * the SQL session (such as UNDO_POLICY), changes no rows and is taken as it is: none of its
     * options changes what the database answers here.
     */
    synchronized int update(String sql) throws SQLException
    {
        if (statement(sql).toUpperCase(java.util.Locale.ENGLISH).matches("RESET(\\s.*)?"))
        {
            return 0;
        }
        Statement s = connection.createStatement();
        try
        {
            s.execute(statement(sql));
            return Math.max(s.getUpdateCount(), 0);
        }
        finally
        {
            s.close();
        }
    }

    synchronized void close()
    {
        try
        {
            Statement s = connection.createStatement();
            s.execute("SHUTDOWN");
            s.close();
            connection.close();
        }
        catch (SQLException e)
        {
            ComputeServer.LOG.fine("closing the database: " + e);
        }
    }

    /**
     * The statement without the semicolon that may end it, its name literals ('Orders'n) written
     * as the quoted names (in capitals) the database holds.
     */
    private static String statement(String sql)
    {
        String t = sql.trim();
        t = t.endsWith(";") ? t.substring(0, t.length() - 1) : t;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("'((?:[^']|'')*)'[nN](?![A-Za-z0-9_])").matcher(t);
        StringBuffer out = new StringBuffer();
        while (m.find())
        {
            m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(
                quote(m.group(1).replace("''", "'").toUpperCase(java.util.Locale.ENGLISH))));
        }
        return m.appendTail(out).toString();
    }

    private static String quote(String name)
    {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
