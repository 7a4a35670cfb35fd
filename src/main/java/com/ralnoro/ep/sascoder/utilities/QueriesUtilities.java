package com.ralnoro.ep.sascoder.utilities;

import java.util.Vector;

/**
 * Reads a window of rows of one table ("libref.member") on a session's workspace, optionally
 * sorted by one of its columns, through {@link SQLUtilities}. The table and column names are
 * checked and written as name literals, never pasted into the query as given.
 */
public class QueriesUtilities
{
   private final SQLUtilities query;

   /**
    * @param table     "libref.member"
    * @param startRow  first row, 1-based (0 or 1 mean the first)
    * @param numRows   most rows to read, 0 for all
    * @param sortColumn column to sort by, or null or blank for the table's order
    */
   public QueriesUtilities(String uuid, String table, int startRow, int numRows, String sortColumn) throws Exception
   {
      // The split is at the first dot: "a.b.c" gives libref "a" and member "b.c".
      if (table == null || table.indexOf('.') < 0)
         throw new IllegalArgumentException("The table must be given as libref.member.");
      int dot = table.indexOf('.');
      StringBuilder sql = new StringBuilder("select * from ");
      // An invalid libref or blank member throws IllegalArgumentException before any query is
      // built.
      sql.append(tableName(table.substring(0, dot), table.substring(dot + 1)));
      if (!StringUtil.isNullOrBlank(sortColumn))
         sql.append(" order by ").append(quoteName(sortColumn));
      query = new SQLUtilities(uuid, sql.toString(), startRow, numRows);
   }

   /** "libref.member" with the libref checked and the member written as a name literal. */
   static String tableName(String libref, String member)
   {
      return checkLibref(libref) + "." + quoteName(member);
   }

   /**
    * The libref, trimmed, when it is a valid one: 1 to 8 letters, digits or underscores, not
    * starting with a digit; IllegalArgumentException otherwise.
    */
   static String checkLibref(String libref)
   {
      String l = libref == null ? "" : libref.trim();
      // The libref is checked after trimming: "work" passes, while "1abc" and a nine-character
      // name fail.
      if (!l.matches("[A-Za-z_][A-Za-z0-9_]{0,7}"))
         throw new IllegalArgumentException("Invalid libref: " + libref);
      return l;
   }

   /** The name as a name literal: in single quotes, inner ones doubled, followed by n. */
   static String quoteName(String name)
   {
      if (StringUtil.isNullOrBlank(name))
         throw new IllegalArgumentException("A name is missing.");
      // The name is trimmed, then quoted: a'b becomes 'a''b'n.
      return "'" + name.trim().replace("'", "''") + "'n";
   }

   public Vector<Vector<String>> getResults() throws Exception
   {
      return query.getResults();
   }

   public Vector<String> getColumns()
   {
      return query.getColumns();
   }

   public Vector<String> getColLabels()
   {
      return query.getColLabels();
   }

   public Vector<Integer> getColSizes()
   {
      return query.getColSizes();
   }
}
