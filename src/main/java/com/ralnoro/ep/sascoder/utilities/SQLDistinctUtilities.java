/*
 * Runs two queries over one column of a table on the session's workspace. One is a sorted,
 * windowed distinct-value query kept for the getters. The other counts those distinct values and
 * runs once in the constructor. The table and column names come from QueriesUtilities before any
 * SQL text is joined, and every getter except the two counts delegates to the windowed query.
 */
package com.ralnoro.ep.sascoder.utilities;

import java.util.Vector;

/**
 * The distinct values of one column of a table on a session's workspace, sorted, a window of
 * them at a time, with how many there are in all. The libref is checked and the member and
 * column are written as name literals (see {@link QueriesUtilities}).
 */
public class SQLDistinctUtilities
{
   private final SQLUtilities query;
   private final int totalRowCount;
   private final int firstRow;

   /**
    * @param type     the column's type as the browser knows it ("char" or "num"); the query
    *                 itself uses the type the server has
    * @param startRow first value, 1-based (0 or 1 mean the first)
    * @param numRows  most values to read, 0 for all
    */
   public SQLDistinctUtilities(String uuid, String libref, String member, String column, String type, int startRow, int numRows) throws Exception
   {
      String table = QueriesUtilities.tableName(libref, member);
      String col = QueriesUtilities.quoteName(column);
      String distinct = "select distinct " + col + " from " + table;
      // Ordering by position 1 sorts on the single selected column whatever its quoted name;
      // startRow and numRows go to SQLUtilities unchanged.
      query = new SQLUtilities(uuid, distinct + " order by 1", startRow, numRows);

      SQLUtilities countQuery = new SQLUtilities(uuid, "select count(*) from (" + distinct + ")", 0, 1);
      Vector<Vector<String>> rows = countQuery.getResults();
      // The count arrives as text, and a missing row or cell counts as zero. Commas are stripped
      // before parsing, so "1,234" gives 1234 and "12.0" gives 12.
      String n = rows.isEmpty() || rows.get(0).isEmpty() ? null : rows.get(0).get(0);
      totalRowCount = n == null ? 0 : (int) Double.parseDouble(n.replace(",", ""));
      // Start rows below 1, such as 0 or -3, are reported as 1.
      firstRow = startRow < 1 ? 1 : startRow;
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

   /** How many distinct values the column has. */
   public int getTotalRowCount()
   {
      return totalRowCount;
   }

   /** The 1-based number of the first value in the results. */
   public int getFirstRow()
   {
      return firstRow;
   }
}
