/*
 * Runs one SQL query on the workspace reserved by a REST session, reads an optional window of rows
 * into memory, and exposes column names, labels, display sizes and row values through getters. All
 * the work happens in the constructor: it opens a data connection, reads metadata and then rows,
 * and closes the connection before returning. The getters therefore only read stored results.
 * Column names, labels and cell values are trimmed, and nulls stay null.
 */
package com.ralnoro.ep.sascoder.utilities;

import com.ralnoro.ep.sascoder.rest.representations.RestSession;
import com.ralnoro.ep.sascoder.session.SessionManager;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.rio.MVAConnection;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.Properties;
import java.util.Vector;

public class SQLUtilities
{
   /**
    * Holds the rows in query order, each with one string per column. It is assigned only after
    * every row has been read, so it stays null if the constructor fails.
    */
   private Vector<Vector<String>> results;
   private int numRows;
   private Vector<String> columns;
   private Vector<String> colLabels;
   private Vector<Integer> colSizes;
   
   /**
    * startRow is 1-based, with 0 or 1 both meaning the first row, and numRows 0 means no limit.
    * Any failure inside the try is rethrown after the connection is closed.
    */
   public SQLUtilities (String uuid, String fullQuery, int startRow, int numRows) throws Exception 
   {
      
      RestSession session = SessionManager.getSessionManager().getSession (uuid);    
      MVAConnection connection = null;
      Statement st = null;
     
      try
      {
         Vector<Vector<String>> results = new Vector<Vector<String>>();
         IWorkspace sasWs = session.connectReservedEx ();
         Properties jdbcProps = new Properties ();
         jdbcProps.setProperty ("applyFormats", "true");
         connection = new MVAConnection(sasWs.DataService (), jdbcProps);
         
         // select start at and max rows (unless our range is 0)
         int resultSetType = ResultSet.TYPE_FORWARD_ONLY;
         int resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
         // Any nonzero start row needs a scrollable result set, because rs.absolute below cannot
         // move a forward-only cursor.
         if  (startRow != 0)
         {
            resultSetType  = ResultSet.TYPE_SCROLL_INSENSITIVE;
         }
         st = connection.createStatement (resultSetType, resultSetConcurrency);
         
         ResultSet rs = st.executeQuery (fullQuery);
         ResultSetMetaData meta = rs.getMetaData ();
         
         // column names
         int numCols = meta.getColumnCount ();
         Vector<String> columnNames = new Vector<String> ();
         Vector<String> columnLabels = new Vector<String> ();
         String name = "";
         String label = "";
         for (int col = 1; col <= numCols; col++)
         {
            name = meta.getColumnName (col);
            if (name != null) name = name.trim ();
            columnNames.add (name);
            label = meta.getColumnLabel (col);
            if (label != null) label = label.trim ();
            columnLabels.add (label);
         }
         columns = columnNames;
         colLabels = columnLabels;
         
         // column widths
         Vector<Integer> columnSizes = new Vector<Integer> ();
         int size;
         for (int col = 1; col <= numCols; col++)
         {
            size = meta.getColumnDisplaySize (col);
            columnSizes.add (size);
         }
         colSizes = columnSizes;
         
         // column values
         String value = "";
         Vector<String> row = new Vector<String> ();
         int remainingRows = -1;
         
         // jump to our selected start row
         if (startRow > 1) rs.absolute (startRow - 1);
         
         // With numRows 0, remainingRows starts at -1 and only decreases, so the loop reads until
         // the result set is exhausted. With numRows 10 it stops after ten rows.
         if (numRows != 0) remainingRows = numRows;
         int rowCount = 0;
         while (rs.next () && remainingRows != 0)
         {
            row = new Vector<String> ();
            for (int col = 1; col <= numCols; col++)
            {
               value = rs.getString (col);
               if (value != null) value = value.trim ();
               row.add (value);
            }
            results.add (row);
            remainingRows--;
            rowCount++;
         }
         rs.close ();
         // The count is the number of rows actually read, which can be fewer than numRows when the
         // result set ends first.
         this.numRows = rowCount;
         this.results = results;
      } 
      // report exceptions back to caller for proper error handling 
      catch (Exception e)
      {     
         throw e;
      } 
      // try to clean up now that query is complete
      finally
      {
         // This close runs on both success and failure, after the fields have been filled or the
         // exception has been rethrown.
         if (connection != null) connection.close ();
      }
   }
   
   public Vector<Vector<String>> getResults () throws Exception
   {
      return results;
   }

   public int getRowcount ()
   {
      return numRows;
   }

   public Vector<String> getColumns()
   {
      return columns;
   }

   public Vector<String> getColLabels()
   {
      return colLabels;
   }

   public Vector<Integer> getColSizes()
   {
      return colSizes;
   }
}
