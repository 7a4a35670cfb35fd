/*
 * Implements a JDBC statement that sends SQL to the XUtil taken from its MVAConnection and returns
 * results as MVAResultSet objects. executeQuery and execute first test a select for the bare form
 * "select * from lib.member" and open that member directly through getTable. A select of any other
 * form, or one whose direct open fails, goes through sasify and the xutil instead, and a warning
 * is chained onto the statement. sasify picks one of three rewrite variants from the
 * sasifytablenames property read in the constructor: each turns ODBC brace escapes into SAS syntax
 * and, for CREATE TABLE or ALTER TABLE ADD/MODIFY, replaces integer, long, time, date and datetime
 * column types, while the default and v91 variants also shorten names that carry more than one
 * dot. Every execute call closes the previous result set and resets the update count and warning
 * chain, and executeBatch feeds its queued strings through executeUpdate one at a time.
 */
package com.ralnoro.rio;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.omg.CORBA.IntHolder;

/**
 * Holds at most one open result set and one update count at a time; executeQuery, executeUpdate,
 * execute and getMoreResults overwrite both, while getTable builds a new MVAResultSet bound to
 * this statement on every call without touching snresultset.
 */
public class MVAStatement  implements RIOStatementInterface
{
   // Constants for sasifying sql
   private static final int SASIFY_DEFAULT = 0;
   private static final int SASIFY_V91     = 1;
   private static final int SASIFY_NONE    = 2;
   /**
    * Rewrite mode used by sasify. It stays SASIFY_DEFAULT (0, the int default) when no properties
    * are given, when the property is missing, or when its value is not none, v91 or default
    * compared ignoring case.
    */
   private int m_sasifyTableNames;

   private String   m_errorMsg=null;
	
   // Constants for the type of ODBC escape sequence
   private static final int TYPE_DATE=1;
   private static final int TYPE_TIME=2;
   private static final int TYPE_TIMESTAMP=3;
   private static final int TYPE_FUNCTION=4;
   private static final int TYPE_OUTER_JOIN=5;
   private static final int TYPE_ESCAPE=6;

   // Month strings
   protected static String[] months = new String[13];

   // For ODBC to SAS escape sequence
   private static Hashtable sasfns=new Hashtable();

   // Statement parameters 
   protected int maxFieldSize = 0x7FFF;
   /**
    * Zero means no row limit; setMaxRows also uses it to cap fetchSize, and setFetchSize rejects
    * sizes above it when it is non-zero.
    */
   private int maxRows = 0;
   private int timeout = 0;
   /**
    * -1 means the last execution produced no update count; executeUpdate sets 0 before running and
    * then stores the xutil's count, and only execute's non-select branch sets it otherwise.
    */
   private int updateCount = -1;
   /**
    * The one result set this statement keeps open. Every execute path and getMoreResults close it
    * before replacing or clearing it, and close() releases it, so a caller holding an older
    * reference finds it closed.
    */
   protected MVAResultSet snresultset = null;
   private MVAConnection connection;
   private SQLWarning   m_warnings = null; 
   protected boolean describe;
   private int vendorCode;
   private String messageIndex;
   /**
    * Rows per fetch. 100 is the starting value and also what setFetchSize(0) restores; setMaxRows
    * can lower it below that but never raises it again.
    */
   protected int fetchSize = 100;
   public int direction = ResultSet.FETCH_FORWARD;
   /**
    * Copied as plain ints from the connection when the statement is built; nothing here changes
    * them later, so a statement keeps the type and concurrency the connection had at that moment.
    */
   private  int resultSetType;
   private int     resultSetConcurrency;
   /**
    * Written by getTable from its options argument; the value stays on the statement rather than
    * being passed to the MVAResultSet constructor.
    */
   protected String options;

   // For batches
   private Vector m_batchList = new Vector();

   // Properties for this statement
   private Properties info = null;

   // Used to handle scrollable cursors
   private boolean randomAccess = false;

   // Statement parameters used by xutil
   public long bookmarkLength = 0;
   public long status = 0;
   public IntHolder bookmarkLengthHolder = null;
   public IntHolder statusHolder = null;
   /**
    * Library name from the last getTable or deleteTable call; it is stored even when that call
    * goes on to reject it as null or empty.
    */
   protected String libref = null;

   /**
    * The connection's xutil, fetched once in the constructor; every SQL query, update, table
    * creation and deletion made here goes through it.
    */
   private XUtil   m_xUtil = null;

   // Set once close() has run; a closed statement stays closed
   private boolean m_closed = false;
   /**
    * Recorded by setPoolable and returned by isPoolable, with no other effect in this class.
    */
   private boolean m_poolable = false;

   // ODBC scalar functions mapped to their SAS counterparts
   static
   {
      // Each funcEntry pairs the SAS function name, or an opening fragment, written in place of
      // the ODBC name with a specialHandling code that selects an extra rewrite in the function
      // branch of every sasify variant; a null name makes the rewriters reject that function with
      // error 164. Upper- and lower-case keys share one entry, and lookups upper-case the name
      // first. For POWER the fragment is two spaces and "(", so power(2,3) first becomes "
      // ((2,3)" and special case 6 then turns it into "  ((2)**(3))".
      funcEntry entry = new funcEntry("RANK", 0);
      sasfns.put("ASCII", entry);
      sasfns.put("ascii", entry);
      entry = new funcEntry("BYTE", 0);
      sasfns.put("CHAR", entry);
      sasfns.put("char", entry);
      // CONCAT writes an empty name and keeps only the parentheses, which special case 1 then
      // replaces: concat(a,b) becomes "(a,b)" and then "a || b" with the parentheses gone.
      entry = new funcEntry("", 1);
      sasfns.put("CONCAT", entry);
      sasfns.put("concat", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("DIFFERENCE", entry);
      sasfns.put("difference", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("INSERT", entry);
      sasfns.put("insert", entry);
      entry = new funcEntry("LOWCASE", 0);
      sasfns.put("LCASE", entry);
      sasfns.put("lcase", entry);
      // LEFT becomes SUBSTR, and special case 2 inserts a start position of 1 before the length,
      // so left(s,3) becomes SUBSTR(s,1,3).
      entry = new funcEntry("SUBSTR", 2);
      sasfns.put("LEFT", entry);
      sasfns.put("left", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("LENGTH", entry);
      sasfns.put("length", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("LOCATE", entry);
      sasfns.put("locate", entry);
      // The fragment opens two calls while the original argument list closes only one; special
      // case 3 appends the missing parenthesis, giving TRIM(LEFT(x)) for ltrim(x).
      entry = new funcEntry("TRIM(LEFT", 3);
      sasfns.put("LTRIM", entry);
      sasfns.put("ltrim", entry);
      // REPEAT keeps its name, but special case 4 lowers the last argument by one, so repeat(s,3)
      // becomes REPEAT(s,3-1).
      entry = new funcEntry("REPEAT", 4);
      sasfns.put("REPEAT", entry);
      sasfns.put("repeat", entry);
      entry = new funcEntry("TRANWRD", 0);
      sasfns.put("REPLACE", entry);
      sasfns.put("replace", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("RIGHT", entry);
      sasfns.put("right", entry);
      entry = new funcEntry("TRIMN", 0);
      sasfns.put("RTRIM", entry);
      sasfns.put("rtrim", entry);
      entry = new funcEntry("SOUNDEX", 0);
      sasfns.put("SOUNDEX", entry);
      sasfns.put("soundex", entry);
      // SPACE maps onto REPEAT; special case 5 moves the original argument into the count position
      // with a blank literal in front, so space(3) becomes REPEAT(' ',(3)-1).
      entry = new funcEntry("REPEAT", 5);
      sasfns.put("SPACE", entry);
      sasfns.put("space", entry);
      entry = new funcEntry("SUBSTR", 0);
      sasfns.put("SUBSTRING", entry);
      sasfns.put("substring", entry);
      entry = new funcEntry("UPCASE", 0);
      sasfns.put("UCASE", entry);
      sasfns.put("ucase", entry);
      entry = new funcEntry("ABS", 0);
      sasfns.put("ABS", entry);
      sasfns.put("abs", entry);
      entry = new funcEntry("ARCOS", 0);
      sasfns.put("ACOS", entry);
      sasfns.put("acos", entry);
      entry = new funcEntry("ARSIN", 0);
      sasfns.put("ASIN", entry);
      sasfns.put("asin", entry);
      entry = new funcEntry("ATAN", 0);
      sasfns.put("ATAN", entry);
      sasfns.put("atan", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("ATAN2", entry);
      sasfns.put("atan2", entry);
      entry = new funcEntry("CEIL", 0);
      sasfns.put("CEILING", entry);
      sasfns.put("ceiling", entry);
      entry = new funcEntry("COS", 0);
      sasfns.put("COS", entry);
      sasfns.put("cos", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("COT", entry);
      sasfns.put("cot", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("DEGREES", entry);
      sasfns.put("degrees", entry);
      entry = new funcEntry("EXP", 0);
      sasfns.put("EXP", entry);
      sasfns.put("exp", entry);
      entry = new funcEntry("FLOOR", 0);
      sasfns.put("FLOOR", entry);
      sasfns.put("floor", entry);
      entry = new funcEntry("LOG", 0);
      sasfns.put("LOG", entry);
      sasfns.put("log", entry);
      entry = new funcEntry("LOG10", 0);
      sasfns.put("LOG10", entry);
      sasfns.put("log10", entry);
      entry = new funcEntry("MOD", 0);
      sasfns.put("MOD", entry);
      sasfns.put("mod", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("PI", entry);
      sasfns.put("pi", entry);
      entry = new funcEntry("  (", 6);
      sasfns.put("POWER", entry);
      sasfns.put("power", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("RADIANS", entry);
      sasfns.put("radians", entry);
      // Special case 7 inserts a 0 seed only when the parentheses are empty, so rand() becomes
      // RANUNI(0) while rand(5) becomes RANUNI(5).
      entry = new funcEntry("RANUNI", 7);
      sasfns.put("RAND", entry);
      sasfns.put("rand", entry);
      // Special case 8 turns the digit count into a rounding unit: round(x,2) becomes
      // ROUND(x,10**-(2)).
      entry = new funcEntry("ROUND", 8);
      sasfns.put("ROUND", entry);
      sasfns.put("round", entry);
      entry = new funcEntry("SIGN", 0);
      sasfns.put("SIGN", entry);
      sasfns.put("sign", entry);
      entry = new funcEntry("SIN", 0);
      sasfns.put("SIN", entry);
      sasfns.put("sin", entry);
      entry = new funcEntry("SQRT", 0);
      sasfns.put("SQRT", entry);
      sasfns.put("sqrt", entry);
      entry = new funcEntry("TAN", 0);
      sasfns.put("TAN", entry);
      sasfns.put("tan", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("TRUNCATE", entry);
      sasfns.put("truncate", entry);
      entry = new funcEntry("DATE", 0);
      sasfns.put("CURDATE", entry);
      sasfns.put("curdate", entry);
      entry = new funcEntry("TIME", 0);
      sasfns.put("CURTIME", entry);
      sasfns.put("curtime", entry);
      // DAYNAME and MONTHNAME share the fragment LEFT(PUT; cases 9 and 11 insert their format
      // names before the final parenthesis, so dayname(d) becomes LEFT(PUT(d, DowName.)).
      entry = new funcEntry("LEFT(PUT", 9);
      sasfns.put("DAYNAME", entry);
      sasfns.put("dayname", entry);
      entry = new funcEntry("DAY", 0);
      sasfns.put("DAYOFMONTH", entry);
      sasfns.put("dayofmonth", entry);
      entry = new funcEntry("WEEKDAY", 0);
      sasfns.put("DAYOFWEEK", entry);
      sasfns.put("dayofweek", entry);
      // Special case 10 supplies the second argument and closing parenthesis of MOD after the
      // whole call: dayofyear(d) becomes MOD(JULDATE(d), 1000).
      entry = new funcEntry("MOD(JULDATE", 10);
      sasfns.put("DAYOFYEAR", entry);
      sasfns.put("dayofyear", entry);
      entry = new funcEntry("HOUR", 0);
      sasfns.put("HOUR", entry);
      sasfns.put("hour", entry);
      entry = new funcEntry("MINUTE", 0);
      sasfns.put("MINUTE", entry);
      sasfns.put("minute", entry);
      entry = new funcEntry("MONTH", 0);
      sasfns.put("MONTH", entry);
      sasfns.put("month", entry);
      entry = new funcEntry("LEFT(PUT", 11);
      sasfns.put("MONTHNAME", entry);
      sasfns.put("monthname", entry);
      entry = new funcEntry("DATETIME", 0);
      sasfns.put("NOW", entry);
      sasfns.put("now", entry);
      entry = new funcEntry("QTR", 0);
      sasfns.put("QUARTER", entry);
      sasfns.put("quarter", entry);
      entry = new funcEntry("SECOND", 0);
      sasfns.put("SECOND", entry);
      sasfns.put("second", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("TIMESTAMPADD", entry);
      sasfns.put("timestampadd", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("TIMESTAMPDIFF", entry);
      sasfns.put("timestampdiff", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("WEEK", entry);
      sasfns.put("week", entry);
      entry = new funcEntry("YEAR", 0);
      sasfns.put("YEAR", entry);
      sasfns.put("year", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("DATABASE", entry);
      sasfns.put("database", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("IFNULL", entry);
      sasfns.put("ifnull", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("USER", entry);
      sasfns.put("user", entry);
      entry = new funcEntry(null, 0);
      sasfns.put("CONVERT", entry);
      sasfns.put("convert", entry);

      // Index 0 is empty so a two-digit month parsed from a date literal, already checked to lie
      // in 1 to 12, indexes its three-letter abbreviation directly.
      months[0] = "";
      months[1] = "JAN";
      months[2] = "FEB";
      months[3] = "MAR";
      months[4] = "APR";
      months[5] = "MAY";
      months[6] = "JUN";
      months[7] = "JUL";
      months[8] = "AUG";
      months[9] = "SEP";
      months[10] = "OCT";
      months[11] = "NOV";
      months[12] = "DEC";
   }

   /**
    * Leaves connection and m_xUtil null; the execute methods dereference connection and close()
    * dereferences m_xUtil, so those need one of the other constructors.
    */
   public MVAStatement()
   {
   }

   /**
    * Same as passing null properties: the rewrite mode stays SASIFY_DEFAULT and every MVAResultSet
    * built by this statement receives null info.
    */
   public MVAStatement(MVAConnection connection)
   {
      this(connection, null /*info*/);
   }

   /**
    * Takes the xutil, result-set type and concurrency from the connection at this moment, then
    * reads the rewrite mode from the given properties, which are also kept for later MVAResultSet
    * construction.
    */
   public MVAStatement(MVAConnection connection, Properties props)
   {
      this.connection = connection;
      m_xUtil = connection.getXUtil();
      resultSetType = connection.resultSetType;
      resultSetConcurrency = connection.resultSetConcurrency;
      // A scroll-sensitive or any other type leaves randomAccess at its false default; only
      // TYPE_SCROLL_INSENSITIVE turns it on.
      if (resultSetType == ResultSet.TYPE_SCROLL_INSENSITIVE)
         randomAccess=true;
      else if (resultSetType == ResultSet.TYPE_FORWARD_ONLY)
         randomAccess=false;
      info = props;

      // Get the table names substitution property
      if (info != null) {
         // Properties.get is the plain Hashtable lookup, so only a value stored directly under
         // this lower-case key is found and any default properties are not consulted; an
         // unrecognised value leaves the mode unchanged.
         String temp = (String)info.get("sasifytablenames".toLowerCase());
         if (null != temp) {
            if (temp.equalsIgnoreCase("none")) {
               m_sasifyTableNames = SASIFY_NONE;
            }
            else if (temp.equalsIgnoreCase("v91")) {
               m_sasifyTableNames = SASIFY_V91;
            }
            else if (temp.equalsIgnoreCase("default")) {
               m_sasifyTableNames = SASIFY_DEFAULT;
            }
         }
      }
   }

   /**
    * Returns the result set of one select, from a direct table open when the text is exactly
    * select, *, from and a name, and from sasify plus the xutil otherwise. The previous result set
    * is closed and warnings cleared first, so any warnings afterwards describe only this call.
    */
   public ResultSet executeQuery(String query) throws SQLException
   {
      int hashCode=-1;
      boolean simple=true;

      if (snresultset != null )
      {
         snresultset.close();
         snresultset = null; // dereference immediately
      }
      updateCount = -1;
      clearWarnings();

      // The closed-connection check comes after the old result set is closed, so a failure here
      // still leaves the statement with no result set.
      if (connection.isClosed() == true)
         MVALocalizedError.throwLocalizedException(2);

      if (query != null)
      {
         if (simple == true)
         {           // Try to convert simple statements to memory access
           // An unqualified member name is read from the WORK library.
           String libref = "WORK";
           String memname = null;

           // Tokens are split on whitespace: token 0 must be select in any case, token 1 a lone *,
           // token 2 from, token 3 the table name; a fifth token such as WHERE makes the query
           // non-simple and stops the loop.
           StringTokenizer st = new StringTokenizer(query);
           int i=0;
           while (st.hasMoreTokens() && (simple == true))
           {
              String s = st.nextToken();
              switch(i)
              {
                 case 0:      // select
                    if (!s.equalsIgnoreCase("select"))
                       simple = false;
                    break;
                 case 1:     // *
                    if (!s.equals("*"))
                       simple = false;
                    break;
                 case 2:     // from 
                    if (!s.equalsIgnoreCase("from"))
                       simple = false;
                    break;
                 case 3:    // memname
                    // Only the last two dot-separated parts are kept: sales.orders gives libref
                    // sales and member orders, a.b.c gives b and c, and orders alone keeps WORK as
                    // the library.
                    StringTokenizer parts = new StringTokenizer(s, ".");
                    while(parts.countTokens() > 2)
                       parts.nextToken();
                    if (parts.countTokens() == 1)
                    {
                       memname = parts.nextToken();
                       break;
                    }
                    libref = parts.nextToken();
                    memname = parts.nextToken();
                    break;
                 default:
                    simple = false;
                    break;
              }
              i++;
           }
           
           // With fewer than four tokens memname is still null, and the exception from charAt
           // below is caught like any failed open, sending the query down the SQL path with a
           // warning.
           if (simple == true)
           {
               try
               {
                  // A trailing semicolon stays attached to the last whitespace token, so it is cut
                  // from the member name: orders; becomes orders.
                  if (memname.charAt(memname.length()-1) == ';')
                  {
                     String t = memname;
                     memname = t.substring(0, t.length()-1);
                  }
                  // Opens the whole member as a table; no SQL text reaches the xutil in this case.
                  snresultset = (MVAResultSet)getTable(libref, memname);
               }
               catch (Exception re)
               {
                  snresultset = null; 
                  SQLWarning warning = null;
                  
                  // Updatable concurrency gets a localized message wrapping the cause, otherwise
                  // the cause's own message becomes the warning; either way it is appended to the
                  // chain and the query is retried as SQL.
                  if (resultSetConcurrency == ResultSet.CONCUR_UPDATABLE)
                     warning = new SQLWarning(MVALocalizedError.getString(219, new Object[] {re.getMessage()}));
                  else
                     warning = new SQLWarning(re.getMessage());
                  if (m_warnings == null)
                     m_warnings = warning;
                  else
                     m_warnings.setNextWarning(warning);
                  simple = false;
               }
           }
           else
           {
              // A select that is not the bare select-star form still runs, but a localized warning
              // records that the direct table path was not taken.
              SQLWarning warning = new SQLWarning(MVALocalizedError.getString(191));
              if (m_warnings == null)
                 m_warnings = warning;
              else
                 m_warnings.setNextWarning(warning);
           }

         } // if simple == true

         if (simple == false)
         {
            try
            {
               // The direct path above tested the raw text; from here the sasified text is both
               // checked and sent.
               String tempQuery = sasify(query);
               String temp=tempQuery.toUpperCase();
               temp = temp.trim();
               // Requires the literal "SELECT " with a trailing space at the very start after
               // trimming, so a select followed by a tab or newline instead of a space fails this
               // check.
               if (temp.indexOf("SELECT ") != 0)
                   MVALocalizedError.throwLocalizedException(137);
               // The int returned by the xutil is handed to MVAResultSet along with this statement
               // and the properties.
               hashCode = m_xUtil.executeQuery(tempQuery, randomAccess);
	       snresultset=new MVAResultSet(this, info, hashCode);
            }
            catch(Exception e)
            {
               // Any exception raised inside the try, including one from the select check above,
               // is passed as the cause of localized error 138.
               MVALocalizedError.throwLocalizedException(138, null, e);
            }
         }
      }
      else
         MVALocalizedError.throwLocalizedException(139);
      return snresultset;
   }

   /**
    * Runs one statement that is not a select and returns its count. Unlike executeQuery it rejects
    * an empty string, and updateCount is 0 before the xutil runs, so getUpdateCount reads 0 after
    * a failed call.
    */
   public int executeUpdate(String sql) throws SQLException
   {
      clearWarnings();
      if (snresultset!= null)
         snresultset.close();
      snresultset=null;
      updateCount = 0;

      if (connection.isClosed() == true)
         MVALocalizedError.throwLocalizedException(2);

      if (sql == null || sql.length() == 0)
         MVALocalizedError.throwLocalizedException(140);
      try
      {
         String tempSql = sasify(sql);
         String temp=tempSql.toUpperCase();
         temp = temp.trim();
         // Text that starts with "SELECT " after sasify and trimming is refused; anything else,
         // including a select followed by a tab, is sent as an update.
         if (temp.indexOf("SELECT ") == 0)
            MVALocalizedError.throwLocalizedException(141);
          updateCount = m_xUtil.executeUpdate(tempSql);
      }
      catch(Exception e)
      {
         // Sasify errors, the select refusal and xutil failures all surface as localized error 142
         // with the cause attached.
         MVALocalizedError.throwLocalizedException(142, null, e);
      }
         
      return updateCount;
   } 

   /**
    * Releases the xutil's libref before closing the result set. An exception from either step only
    * drops the result-set reference, and the finally block still marks the statement closed and
    * tells the connection.
    */
   public void close() throws SQLException
   {
      try
      {
         m_xUtil.releaseLibref();
         if (snresultset != null)
         {
            snresultset.close();
            snresultset = null;
         }
      }
      catch(Exception e)
      {
         snresultset = null;
      }
      finally
      {
         m_closed = true;
         connection.statementClosed(this);
      }
   }

   public int getMaxFieldSize() throws SQLException
   {
      return maxFieldSize;
   }
      
   /**
    * Zero is accepted; only a negative size raises error 143.
    */
   public void setMaxFieldSize(int max) throws SQLException
   {
      if (max < 0)
         MVALocalizedError.throwLocalizedException(143);
      maxFieldSize = max;
   } 

   public int getMaxRows() throws SQLException
   {
      return maxRows;
   } 

   /**
    * Lowers fetchSize when the new limit is smaller and non-zero: with fetchSize 100,
    * setMaxRows(20) makes it 20, and a later setMaxRows(500) or setMaxRows(0) leaves it at 20.
    */
   public void setMaxRows(int max) throws SQLException
   {
      if (max < 0)
         MVALocalizedError.throwLocalizedException(144);
      maxRows = max;
      if (maxRows < fetchSize && maxRows != 0)
         fetchSize = maxRows;
   } 

   /**
    * Only disabling is accepted and nothing is stored; the execute paths pass their text through
    * sasify whatever is requested here.
    */
   public void setEscapeProcessing(boolean enable) throws SQLException
   {
      if (enable == true)
         MVALocalizedError.throwLocalizedException(1);
   } 
   
   /**
    * Always 0, matching setQueryTimeout, which accepts only 0.
    */
   public int getQueryTimeout() throws SQLException
   {
      return 0;
   } 

   public void setQueryTimeout(int seconds) throws SQLException
   {
      if (seconds != 0)
         MVALocalizedError.throwLocalizedException(1);
   } 

   /**
    * Cancelling runs close(), so afterwards isClosed() reports true and the connection has been
    * told this statement closed.
    */
   public void cancel() throws SQLException
   {
      close();
   } 

   public SQLWarning getWarnings() throws SQLException
   {
      return m_warnings;
   } 

   public void clearWarnings() throws SQLException
   {
      m_warnings = null;
   }

   /**
    * The cursor name is ignored.
    */
   public void setCursorName(String name) throws SQLException
   {
      return;
   }

   /**
    * Runs any statement: text that starts with "SELECT " after sasify is handled like executeQuery
    * and returns true, while anything else goes to the xutil as an update and returns false.
    * Because the select test comes first here, the direct table path is tried only for selects,
    * unlike executeQuery, which tries it on the raw text before sasify.
    */
   public boolean execute(String sql) throws SQLException
   {
      clearWarnings();
      if (snresultset != null)
         snresultset.close();
      snresultset = null;
      updateCount = -1;

      if (connection.isClosed() == true)
         MVALocalizedError.throwLocalizedException(2);

      if (sql != null)
      {
         int hashCode=-1;

         try
         {
            String tempSql = sasify(sql);
            String temp=tempSql.toUpperCase();
            temp = temp.trim();
            if (temp.indexOf("SELECT ") == 0)
            {  // It is a select query
               boolean simple=true;
               if (simple == true)
               {           // Try to convert simple statements to memory access
                  String libref = "WORK";
                  String memname = null;

                  // The direct path tokenizes the original sql, not the sasified text, with the
                  // same four-token rule and the same warnings as executeQuery.
                  StringTokenizer st = new StringTokenizer(sql);
                  int i=0;
                  while (st.hasMoreTokens() && (simple == true))
                  {
                     String s = st.nextToken();
                     switch(i)
                     {
                        case 0:      // select
                           if (!s.equalsIgnoreCase("select"))
                              simple = false;
                           break;
                        case 1:     // *
                           if (!s.equals("*"))
                              simple = false;
                           break;
                        case 2:     // from 
                           if (!s.equalsIgnoreCase("from"))
                              simple = false;
                           break;
                        case 3:    // memname
                           StringTokenizer parts = new StringTokenizer(s, ".");
                           while(parts.countTokens() > 2)
                              parts.nextToken();
                           if (parts.countTokens() == 1)
                           {
                              memname = parts.nextToken();
                              break;
                           }
                           libref = parts.nextToken();
                           memname = parts.nextToken();
                           break;
                        default:
                           simple = false;
                           break;
                     }
                     i++;
                  }

                  if (simple == true)
                  {
                     try
                     {
                        if (memname.charAt(memname.length()-1) == ';')
                        {
                           String t = memname;
                           memname = t.substring(0, t.length()-1);
                        }
                        snresultset = (MVAResultSet)getTable(libref, memname);
                     }
                     catch (Exception re)
                     {
                        simple = false;
                        SQLWarning warning = null;
          
                        if (resultSetConcurrency == ResultSet.CONCUR_UPDATABLE)
                           warning = new SQLWarning(MVALocalizedError.getString(219, new Object[] {re.getMessage()}));
                        else
                           warning = new SQLWarning(re.getMessage());
                        if (m_warnings == null)
                           m_warnings = warning;
                        else
                           m_warnings.setNextWarning(warning);
                        snresultset = null;         
                     }
                  }
                  else
                  {
                     SQLWarning warning = new SQLWarning(MVALocalizedError.getString(191));
                     if (m_warnings == null)
                        m_warnings = warning;
                     else
                        m_warnings.setNextWarning(warning);
                  }
               }
               // A failed direct open or a select of any other form sends the sasified text to the
               // xutil with the statement's randomAccess setting.
               if (!simple)
               {
                  hashCode = m_xUtil.executeQuery( tempSql, randomAccess );
	          snresultset = new MVAResultSet(this, info, hashCode);
               }
               return true;
            }
            else
            {  // Not a select query, run it as an update
               // updateCount is set only on this branch; a select leaves it at -1.
               updateCount = m_xUtil.executeUpdate(tempSql);
               return false;
            }
         }
         catch(Exception e)
         {
            // Errors from sasify, the xutil or the result-set constructor all surface as localized
            // error 145 with the cause attached.
            MVALocalizedError.throwLocalizedException(145, null, e);
         }
      }
      else
         MVALocalizedError.throwLocalizedException(146);
      return true;
   }

   /**
    * Returns null after an update, after getMoreResults, or when the last execution failed before
    * a result set was built.
    */
   public ResultSet getResultSet() throws SQLException
   {
      return snresultset;
   }

   /**
    * -1 after a select or getMoreResults, the xutil's count after an update, and 0 when
    * executeUpdate failed.
    */
   public int getUpdateCount() throws SQLException
   {
      return updateCount;
   }

   /**
    * Each execution yields at most one result, so this closes it, resets the count and always
    * reports that nothing further follows.
    */
   public boolean getMoreResults() throws SQLException
   {
      if (snresultset != null)
      {
         snresultset.close();
         snresultset = null;
      }
      updateCount = -1;
      return false;
   }

   /**
    * Accepts only the three JDBC fetch-direction constants; the value is stored in the public
    * direction field and nothing else in this class reads it.
    */
   public void setFetchDirection(int direction) throws SQLException
   {
      if(!((direction == ResultSet.FETCH_FORWARD) ||
	 (direction == ResultSet.FETCH_REVERSE) ||
	 (direction == ResultSet.FETCH_UNKNOWN)))
         MVALocalizedError.throwLocalizedException(147);

      this.direction = direction;
   }

   public int getFetchDirection() throws SQLException
   {
      return direction;
   }

   /**
    * Zero restores the default of 100 even when maxRows is lower: with maxRows 50, setFetchSize(0)
    * gives 100, setFetchSize(80) raises error 148 and setFetchSize(40) is kept.
    */
   public void setFetchSize(int rows) throws SQLException
   {
      if (rows == 0)
      {
         fetchSize = 100;
         return;
      }

      if (rows < 0 || (getMaxRows() != 0 && rows > getMaxRows()))
         MVALocalizedError.throwLocalizedException(148);

      fetchSize = rows;
   }

   public int getFetchSize() throws SQLException
   {
      return fetchSize;
   }

   public int getResultSetConcurrency() throws SQLException
   {
      return resultSetConcurrency;
   }

   public int getResultSetType() throws SQLException
   {
      return resultSetType;
   }

   /**
    * Strings are queued as given, duplicates included; a null entry later throws inside sasify
    * during executeBatch and is recorded as -3.
    */
   public void addBatch(String sql) throws SQLException
   {
      m_batchList.add(sql);
   }

   /**
    * Replaces the list with a new empty Vector rather than clearing the old one.
    */
   public void clearBatch() throws SQLException
   {
      m_batchList = new Vector();
   }

   /**
    * Runs every queued string in order and collects one count per entry. A select or any failing
    * entry is recorded as -3 (Statement.EXECUTE_FAILED) and the run continues; if any entry
    * failed, a BatchUpdateException carrying the whole counts array is thrown after the loop
    * instead of a return. The queue itself is left as it was.
    */
   public int[] executeBatch() throws SQLException, BatchUpdateException
   {
      int listSize = m_batchList.size();
      int[] updateCounts = new int[listSize];
      int uc = 0;
      boolean throwFlag = false;
      BatchUpdateException bue = null;

      // Each pass first checks the connection, so a closed connection stops the batch at the
      // current entry after the earlier entries have already run.
      for (int i = 0; i < listSize; i++) 
      {
         // If connection closed, bail out!
         if (connection.isClosed() == true)
            MVALocalizedError.throwLocalizedException(2);

         String sql = (String)m_batchList.elementAt(i);
         String tempSql;
         try
         {
            // Sasify here only decides whether the entry is a select; executeUpdate below receives
            // the original text and sasifies it again.
            tempSql = sasify(sql);
         }
         catch(Exception e)
         {
            updateCounts[i] = -3;
            throwFlag = true;
            continue;
         }
         String temp=tempSql.toUpperCase();
         temp = temp.trim();
         if (temp.indexOf("SELECT ") == 0) 
         {
            throwFlag = true;
	    uc = -3;
         }
         else 
         {
            try 
            {
               // executeUpdate clears the warnings and closes any open result set for each entry,
               // so after the batch only the last entry's warnings remain.
               uc = executeUpdate((String)m_batchList.elementAt(i) );
            }
            catch(SQLException se) 
            { 
               // An error code of 208 is the only failure that aborts the batch; that exception
               // propagates as it is, without a BatchUpdateException.
               if(se.getErrorCode() == 208) 
                  throw se;

               uc = -3;
               throwFlag = true;
            }
            catch(Exception e) 
            {
               uc = -3;
               throwFlag = true;
            }
         }
         updateCounts[i] = uc;
      }

      if(throwFlag) 
      {
         String bueMsg = MVALocalizedError.getString(149);
         // The counts array covers every entry, successful and failed, in queue order; 6 is passed
         // as the vendor code.
         bue = new BatchUpdateException(bueMsg, null, 6, updateCounts);
         throw bue;
      }

      return updateCounts;
   }

   public Connection getConnection() throws SQLException 
   {
      return connection;
   } 

   /**
    * This method creates a SAS table
    *
    * @param libref - where table name to create a table in
    * @param tableName - that the new table will use
    * @param columnObject - the column attributes, including SAS default
    * @param options - the extra information to the create statement.
    */
   public void createTable(String libref, String tableName, Column columnObject[], String options) throws RIOException
   {
      boolean success = false;
      try 
      {
         // Any exception from the xutil is reported as RIO error 153 with the exception's message
         // as the argument.
         success = m_xUtil.createTable(libref, tableName, columnObject, options);
      }
      catch(Exception e)
      {
         Object[] args={e.getMessage()};
         MVALocalizedError.throwLocalizedRIOException(153, args);
      }
   }


   /** This is the public getTable method 
    *  it is used to open a SAS table with the default table type and no options
    *
    *  @param libref - the libref to the name of the SAS table
    *  @param tableName - the name of the table to open
    */
   public ResultSet  getTable(String libref, String tableName) throws SQLException 
   {
      // Passes null for table type, password and options.
      return getTable(libref, tableName, null, null, null);
   }


   /**
    * This method returns a RIOResultSet allowing the application the ability to open a
    *  SAS table.
    *
    * @param libref - the libref to the name of the SAS table
    * @param tableName - the name of the table to open
    * @param tableType - the type of the table
    * @param password - passed on to the result set
    * @param options -  can contain extra information for opening the table
    */
   public ResultSet getTable(String libref, String tableName, String tableType, String password[], String options) throws SQLException 
   {
      // libref and options go into fields rather than into the constructor call, which receives
      // only this statement, the table name, type, password and properties. Both fields are
      // written before the libref check, so a rejected call still overwrites them.
      this.libref = libref;
      this.options = options;
      if (libref == null || libref.length() == 0) 
         MVALocalizedError.throwLocalizedException(150);

      return new MVAResultSet(this, tableName, tableType, password, info);
   }

   /**
    * This is the public deleteTable method
    * it is used to delete a SAS table with no type or password
    *
    * @param libref - the libref to the name of the SAS table
    * @param tableName - the name of the table to delete
    */
   public void deleteTable(String libref, String tableName) throws RIOException
   { 
      // Passes null for both the table type and the alter password.
      deleteTable(libref, tableName, null, null);
   }

   /**
    * This is the public deleteTable method
    * it is used to delete a SAS table.
    *
    * @param libref - the libref to the name of the SAS table
    * @param tableName - the name of the table to delete
    * @param tableType - the type of the table
    * @param alterPassword - the password protecting the SAS table to be deleted.
    */
   public void deleteTable(String libref, String tableName, String tableType, String alterPassword) throws RIOException
   {
      // Stored before validation, as in getTable.
      this.libref = libref;
      if (libref == null || libref.length() == 0) 
      {
         MVALocalizedError.throwLocalizedRIOException(150);
      }

      try
      {
         // Any exception from the xutil becomes RIO error 155 with its message as the argument.
         m_xUtil.deleteTable( libref, tableName, tableType, alterPassword );
      }
      catch(Exception e)
      {
         Object[] args={e.getMessage()};
         MVALocalizedError.throwLocalizedRIOException(155, args);
      }
   }

   
   /**
    * Picks the rewrite variant; SASIFY_DEFAULT and any value not listed go to sasifyDefault.
    */
   private String sasify(String stmt) throws SQLException
   {
       String sql = null;

       switch(m_sasifyTableNames) {
       case SASIFY_V91:
           sql = sasifyV91(stmt);
           break;

       case SASIFY_NONE:
           sql = sasifyNone(stmt);
           break;

       default:
           sql = sasifyDefault(stmt);
       }

       return sql;
   }

   /**
    * Rewrites one statement in three passes: every unquoted brace escape into SAS syntax, then, if
    * the text holds a dot, removal of spaces before dots and of extra name qualifiers, then, for
    * CREATE TABLE and ALTER TABLE ADD or MODIFY, replacement of ODBC column types. A brace escape
    * of a kind not recognised returns the text at that point, skipping the later passes.
    */
   private String sasifyDefault(String stmt) throws SQLException
   {
	Integer   monthValue = new Integer(0);
	int monthIndex=0;
	String sub1="";
	String sub2="";
	String sub3="";
	String temps="";
	int pos=0;
	int sepPos=0;
	int endPos=0;
	int type=0;
	stmt = stmt.trim();
		// findLastString returns the rightmost unquoted "{", so nested escapes are rewritten
		// innermost first and each result is spliced back into stmt; the loop ends when no such
		// brace is left after index 0.
		for (int openPos; (openPos = findLastString(stmt, "{")) > 0;)
		{
			int depth = 0;
			int idx = 0;
			int inquotes = -1;
			pos = openPos;
			// The first unquoted "}" after the brace closes the escape; sub1 is the text before
			// the brace, sub2 the body and sub3 the text after, each trimmed.
			int endloc = findFirstString(stmt, "}", pos);
			if(endloc == -1)
				MVALocalizedError.throwLocalizedException(157);
			endPos = endloc;
			sub1 = stmt.substring(0, pos);
			sub1 = sub1.trim();
			sub2 = stmt.substring(pos + 1, endPos);
			sub2 = sub2.trim();
			if(endPos + 1 < stmt.length())
			{
				sub3 = stmt.substring(endPos + 1);
				sub3 = sub3.trim();
			} else
			{
				sub3 = "";
			}
	// The first letters of the body pick the kind, numbered as the TYPE_ constants: ts timestamp
	// (3), fn function (4), any other t time (2), d date (1), oj outer join (5), and "escape "
	// with its space the escape-character clause (6); anything else leaves type 0.
	temps = sub2.toLowerCase();
	type = 0;
    if(temps.charAt(0) == 't' && temps.charAt(1) == 's')
	type = 3;
    if(temps.charAt(0) == 'f' && temps.charAt(1) == 'n')
    type = 4;
    if(temps.charAt(0) == 't' && temps.charAt(1) != 's')
	type = 2;
    if(temps.charAt(0) == 'd')
	type = 1;
    if(temps.charAt(0) == 'o' && temps.charAt(1) == 'j')
    type = 5;
    if(temps.startsWith("escape ", 0))
    type = 6;
    switch(type)
    {
    // A date body must hold quotes at offsets 0 and 11 after the letter is dropped; year, month
    // and day are read from offsets 1-4, 6-7 and 9-10 and rebuilt as day, month abbreviation and
    // year followed by 'd, so a month of 05 puts MAY in the middle.
    case 1:
        sub2 = sub2.substring(1);
        sub2 = sub2.trim();
        if(sub2.length() < 12)
            MVALocalizedError.throwLocalizedException(159);
        if(sub2.charAt(0) != '\'' || sub2.charAt(11) != '\'')
            MVALocalizedError.throwLocalizedException(159);
        monthValue = new Integer(sub2.substring(6, 8));
        monthIndex = monthValue.intValue();
        // A month outside 1 to 12 raises error 159 before it can index months.
        if(monthIndex < 1 || monthIndex > 12)
            MVALocalizedError.throwLocalizedException(159);
        stmt = new String((new StringBuffer(String.valueOf(String.valueOf(sub1)))).append(" '").append(sub2.substring(9, 11)).append(months[monthIndex]).append(sub2.substring(1, 5)).append("'d ").append(sub3).toString());
        break;

    // Time literals are kept as written and only get a t suffix, so {t 'hh:mm:ss'} becomes
    // 'hh:mm:ss't; only the quotes at offsets 0 and 9 are checked.
    case 2:
        sub2 = sub2.substring(1);
        sub2 = sub2.trim();
        if(sub2.length() < 10)
            MVALocalizedError.throwLocalizedException(158);
        if(sub2.charAt(0) != '\'' || sub2.charAt(9) != '\'')
            MVALocalizedError.throwLocalizedException(158);
        stmt = new String((new StringBuffer(String.valueOf(String.valueOf(sub1)))).append(" ").append(sub2.substring(0)).append("t ").append(sub3).toString());
        break;

    // A timestamp body needs at least 21 characters with its closing quote at offset 20 or later;
    // day, month and year are rebuilt as for dates, the blank at offset 11 becomes a colon, and
    // everything from offset 12 on, closing quote included, is kept before the dt suffix.
    case 3:
        sub2 = sub2.substring(2);
        sub2 = sub2.trim();
        if(sub2.length() < 21)
            MVALocalizedError.throwLocalizedException(160);
        if(sub2.charAt(0) != '\'')
            MVALocalizedError.throwLocalizedException(160);
        int quotePos = sub2.indexOf('\'', 1);
        if(quotePos < 20)
            MVALocalizedError.throwLocalizedException(160);
        monthValue = new Integer(sub2.substring(6, 8));
        monthIndex = monthValue.intValue();
        if(monthIndex < 1 || monthIndex > 12)
            MVALocalizedError.throwLocalizedException(160);
        stmt = new String((new StringBuffer(String.valueOf(String.valueOf(sub1)))).append(" '").append(sub2.substring(9, 11)).append(months[monthIndex]).append(sub2.substring(1, 5)).append(":").append(sub2.substring(12)).append("dt ").append(sub3).toString());
        break;

    // Only the first OUTER outside quotes is cut out, leaving the words around it: {oj a LEFT
    // OUTER JOIN b ON x} becomes "a LEFT  JOIN b ON x" between sub1 and sub3.
    case 5:
        sub2 = sub2.substring(2);
        sub2 = sub2.trim();
        temps = sub2.toUpperCase();
        pos = findFirstString(temps, "OUTER", 0);
        if(pos == -1)
            MVALocalizedError.throwLocalizedException(161);
        stmt = new String((new StringBuffer(String.valueOf(String.valueOf(sub1)))).append(" ").append(sub2.substring(0, pos)).append(sub2.substring(pos + 5)).append(" ").append(sub3).toString());
        break;

    // The clause must hold one character between two quotes, as in {escape '\'}, and the clause
    // itself is dropped from the output. With a backslash, 'a\_b' inside the statement becomes
    // 'a_b' and 'a\\b' becomes 'a\b'.
    case 6:
        pos = sub2.indexOf('\'');
        if(pos == -1 || sub2.length() < pos + 2 || sub2.charAt(pos + 2) != '\'')
            MVALocalizedError.throwLocalizedException(162);
        char escapeChar = sub2.charAt(pos + 1);
        String newStmt = new String();
        temps = new String((new StringBuffer(String.valueOf(String.valueOf(sub1)))).append(" ").append(sub3).toString());
        int curEscape = -2;
        int len = temps.length();
        inquotes = -1;
        for(idx = 0; idx < len; idx++)
        {
            if(temps.charAt(idx) == '\'' || temps.charAt(idx) == '"')
                if(inquotes == -1)
                    inquotes = temps.charAt(idx);
                else
                if(inquotes == temps.charAt(idx))
                    inquotes = -1;
            // drop a quoted escape character unless it directly follows another one
            if(inquotes != -1 && temps.charAt(idx) == escapeChar && idx != curEscape + 1)
                curEscape = idx;
            else
                newStmt = (new StringBuffer(String.valueOf(String.valueOf(newStmt)))).append(temps.charAt(idx)).toString();
        }

        stmt = newStmt.trim();
        break;

    // The text before the first unquoted ( is upper-cased and looked up in sasfns; a missing entry
    // or one with a null name raises error 164, otherwise the name is swapped and the argument
    // list kept, so ucase(x) becomes UPCASE(x).
    case 4:
        sub2 = sub2.substring(2);
        sub2 = sub2.trim();
        pos = findFirstString(sub2, "(", 0);
        if(pos == -1)
            MVALocalizedError.throwLocalizedException(163);
        temps = sub2.substring(0, pos);
        temps = temps.toUpperCase();
        funcEntry tempfunc = (funcEntry)sasfns.get(temps);
        if(tempfunc == null || tempfunc.sasFn == null)
            MVALocalizedError.throwLocalizedException(164);
        sub2 = new String((new StringBuffer(String.valueOf(String.valueOf(tempfunc.sasFn)))).append(sub2.substring(pos)).toString());
        if(tempfunc.specialHandling != 0)
            switch(tempfunc.specialHandling)
            {
            // Splits at the first comma outside quotes and nested parentheses, then joins the two
            // halves with ||; the second half runs up to the last ) in sub2, so the outer
            // parentheses disappear from the result.
            case 1: // concat
                pos = findFirstString(sub2, "(", 0);
                if(pos == -1)
                    MVALocalizedError.throwLocalizedException(165);
                idx = pos + 1;
                sepPos = -1;
                inquotes = -1;
                depth = 0;
                len = sub2.length();
                for(; idx < len; idx++)
                {
                    if(sub2.charAt(idx) == '(')
                        depth++;
                    if(sub2.charAt(idx) == ')')
                        depth--;
                    if(sub2.charAt(idx) == '\'' || sub2.charAt(idx) == '"')
                        if(inquotes == -1)
                            inquotes = sub2.charAt(idx);
                        else
                        if(inquotes == sub2.charAt(idx))
                            inquotes = -1;
                    if(sub2.charAt(idx) == ',' && inquotes == -1 && depth == 0)
                    {
                        sepPos = idx;
                        break;
                    }
                }

                if(sepPos == -1)
                    MVALocalizedError.throwLocalizedException(163);
                String temp1 = new String((new StringBuffer(String.valueOf(String.valueOf(sub2.substring(pos + 1, sepPos))))).append(" || ").toString());
                pos = findLastString(sub2.substring(sepPos + 1), ")");
                if(pos == -1)
                    MVALocalizedError.throwLocalizedException(165);
                pos = findLastString(sub2, ")");
                String temp2 = new String(sub2.substring(sepPos + 1, pos));
                if(temp2.equals(""))
                    MVALocalizedError.throwLocalizedException(165);
                sub2 = new String((new StringBuffer(String.valueOf(String.valueOf(temp1)))).append(temp2).toString());
                break;

            // The last ) closes the PUT call opened by the table entry; the inserted text ends
            // with its own ), which now closes PUT, and the original ) then closes LEFT.
            case 9: // dayname
                pos = findLastString(sub2, ")");
                if(pos == -1)
                    MVALocalizedError.throwLocalizedException(170);
                sub2 = new String((new StringBuffer(String.valueOf(String.valueOf(sub2.substring(0, pos))))).append(", DowName.)").append(sub2.substring(pos)).toString());
                break;

            case 11: // monthname
                pos = findLastString(sub2, ")");
                if(pos == -1)
                    MVALocalizedError.throwLocalizedException(172);
                sub2 = new String((new StringBuffer(String.valueOf(String.valueOf(sub2.substring(0, pos))))).append(", MonName.)").append(sub2.substring(pos)).toString());
                break;

            // depth starts at -1 so the function's own ( brings it to 0 and only a comma directly
            // in that argument list counts: SUBSTR(f(a,b),2) splits after f(a,b) and becomes
            // SUBSTR(f(a,b),1,2).
            case 2: // left
                pos = 0;
                idx = 0;
                sepPos = -1;
                inquotes = -1;
                depth = -1;
                len = sub2.length();
                for(; idx < len; idx++)
                {
                    if(sub2.charAt(idx) == '(')
                        depth++;
                    if(sub2.charAt(idx) == ')')
                        depth--;
                    if(sub2.charAt(idx) == '\'' || sub2.charAt(idx) == '"')
                        if(inquotes == -1)
                            inquotes = sub2.charAt(idx);
                        else
                        if(inquotes == sub2.charAt(idx))
                            inquotes = -1;
                    if(sub2.charAt(idx) == ',' && inquotes == -1 && depth == 0)
                    {
                        sepPos = idx;
                        break;
                    }
                }

                if(sepPos == -1)
                    MVALocalizedError.throwLocalizedException(166);
                sub2 = new String((new StringBuffer(String.valueOf(String.valueOf(sub2.substring(0, sepPos))))).append(",1").append(sub2.substring(sepPos)).toString());
                break;

            // Same comma search as left, but the comma is kept and the second argument is wrapped;
            // round(x,0) becomes ROUND(x,10**-(0)), a rounding unit of 1.
            case 8: // round
                pos = 0;
                idx = 0;
                sepPos = -1;
                inquotes = -1;
                depth = -1;
                len = sub2.length();
                for(; idx < len; idx++)
                {
                    if(sub2.charAt(idx) == '(')
                        depth++;
                    if(sub2.charAt(idx) == ')')
                        depth--;
                    if(sub2.charAt(idx) == '\'' || sub2.charAt(idx) == '"')
                        if(inquotes == -1)
                            inquotes = sub2.charAt(idx);
                        else
                        if(inquotes == sub2.charAt(idx))
                            inquotes = -1;
                    if(sub2.charAt(idx) == ',' && inquotes == -1 && depth == 0)
                    {
                        sepPos = idx;
                        break;
                    }
                }

                if(sepPos == -1)
                    MVALocalizedError.throwLocalizedException(173);
                sub2 = new String((new StringBuffer(String.valueOf(String.valueOf(sub2.substring(0, sepPos + 1))))).append("10**-(").append(sub2.substring(sepPos + 1)).append(")").toString());
                break;

            // depth starts at -2 because the table entry adds its own ( ahead of the argument
            // list, so the split comma is found at depth 0 inside the second parenthesis.
            case 6: // power
                pos = 0;
                idx = 0;
                sepPos = -1;
                inquotes = -1;
                depth = -2;
                len = sub2.length();
                for(; idx < len; idx++)
                {
                    if(sub2.charAt(idx) == '(')
                        depth++;
                    if(sub2.charAt(idx) == ')')
                        depth--;
                    if(sub2.charAt(idx) == '\'' || sub2.charAt(idx) == '"')
                        if(inquotes == -1)
                            inquotes = sub2.charAt(idx);
                        else
                        if(inquotes == sub2.charAt(idx))
                            inquotes = -1;
                    if(sub2.charAt(idx) == ',' && inquotes == -1 && depth == 0)
                    {
                        sepPos = idx;
                        break;
                    }
                }

                if(sepPos == -1)
                    MVALocalizedError.throwLocalizedException(169);
                sub2 = new String((new StringBuffer(String.valueOf(String.valueOf(sub2.substring(0, sepPos))))).append(")**(").append(sub2.substring(sepPos + 1)).append(")").toString());
                break;

            // Only an empty argument list, with the first ( and the last ) adjacent, gets a 0
            // inserted; a given seed is left alone.
            case 7: // rand
                pos = findFirstString(sub2, "(", 0);
                if(pos == -1)
                    MVALocalizedError.throwLocalizedException(163);
                sepPos = findLastString(sub2, ")");
                if(sepPos == -1)
                    MVALocalizedError.throwLocalizedException(163);
                if(sepPos - pos == 1)
                    sub2 = new String((new StringBuffer(String.valueOf(String.valueOf(sub2.substring(0, pos + 1))))).append("0").append(sub2.substring(pos + 1)).toString());
                break;

            // This search stops at the ) that returns depth to 0, the end of REPEAT's own argument
            // list, and inserts -1 just before it, lowering the last argument by one.
            case 4: // repeat
                pos = 0;
                idx = 0;
                sepPos = -1;
                inquotes = -1;
                depth = 0;
                len = sub2.length();
                for(; idx < len; idx++)
                {
                    if(sub2.charAt(idx) == '(')
                        depth++;
                    if(sub2.charAt(idx) == ')')
                        depth--;
                    if(sub2.charAt(idx) == '\'' || sub2.charAt(idx) == '"')
                        if(inquotes == -1)
                            inquotes = sub2.charAt(idx);
                        else
                        if(inquotes == sub2.charAt(idx))
                            inquotes = -1;
                    if(sub2.charAt(idx) == ')' && inquotes == -1 && depth == 0)
                    {
                        sepPos = idx;
                        break;
                    }
                }

                if(sepPos == -1)
                    MVALocalizedError.throwLocalizedException(167);
                sub2 = new String((new StringBuffer(String.valueOf(String.valueOf(sub2.substring(0, sepPos))))).append("-1").append(sub2.substring(sepPos)).toString());
                break;

            // The original argument moves into the count position, wrapped and lowered by one,
            // behind a one-blank literal: space(n) becomes REPEAT(' ',(n)-1).
            case 5: // space
                pos = findFirstString(sub2, "(", 0);
                if(pos == -1)
                    MVALocalizedError.throwLocalizedException(168);
                sub2 = new String((new StringBuffer(String.valueOf(String.valueOf(sub2.substring(0, pos + 1))))).append("' ',(").append(sub2.substring(pos + 1)).append("-1)").toString());
                break;

            // Closes the LEFT call opened by the table entry's TRIM(LEFT fragment.
            case 3: // ltrim
                sub2 = new String((new StringBuffer(String.valueOf(String.valueOf(sub2)))).append(")").toString());
                break;

            // The check only requires a ) to exist; the text is appended after the whole argument
            // list, supplying MOD's second argument and its closing parenthesis.
            case 10: // dayofyear
                pos = findLastString(sub2, ")");
                if(pos == -1)
                    MVALocalizedError.throwLocalizedException(171);
                sub2 = new String((new StringBuffer(String.valueOf(String.valueOf(sub2)))).append(", 1000)").toString());
                break;

            default:
                MVALocalizedError.throwLocalizedException(164);
                break;
            }
        // Function escapes are rejoined with single spaces around the converted call and trimmed,
        // so an escape at the very end leaves no trailing blank.
        stmt = new String((new StringBuffer(String.valueOf(String.valueOf(sub1)))).append(" ").append(sub2).append(" ").append(sub3).toString());
        stmt = stmt.trim();
        break;

    default:
        return stmt;
    }
		}
		// Column-type replacement applies only to CREATE TABLE and to ALTER TABLE with ADD or
		// MODIFY followed by at least one more word. Tokens are split on spaces only, so a newline
		// between CREATE and TABLE leaves scanStmt false.
		boolean scanStmt = false;
		temps = stmt.toUpperCase();
		StringTokenizer st = new StringTokenizer(temps, " ");
		if(st.hasMoreTokens())
		{
			String token = st.nextToken();
			if(token.equals("CREATE") && st.hasMoreTokens())
			{
				token = st.nextToken();
				if(token.equals("TABLE"))
					scanStmt = true;
			} else
			if(token.equals("ALTER") && st.hasMoreTokens())
			{
				token = st.nextToken();
				if(token.equals("TABLE"))
				{
					while(st.hasMoreTokens()) 
					{
						token = st.nextToken();
						if((token.equals("ADD") || token.equals("MODIFY")) && st.hasMoreTokens())
						{
							scanStmt = true;
							token = st.nextToken();
							if(token.equals("COLUMN"))
								break;
						}
					}
				}
			}
		}
		pos = 0;
		int idx = 0;
		sepPos = -1;
		int state = 0;
		int dots = 0;
		int dot1 = 0;
		int inquotes = -1;
		int edge = 0;
		// Name shortening runs only when the text holds a dot anywhere, quoted or not.
		if(stmt.indexOf(".") != -1)
		{
		// Splitting on quote characters and returning them as tokens lets quoted pieces pass
		// through untouched, while the flags below track which quote opened the current string so
		// the other kind inside it is ignored.
		StringTokenizer sqlParse = new StringTokenizer(stmt, "'\"", true);
		StringBuffer mungedStmt = new StringBuffer();
		boolean quoted = false;
		boolean isDouble = false;
		boolean isSingle = false;
		do
		{
			if(!sqlParse.hasMoreTokens())
				break;
			String piece = sqlParse.nextToken();
			if(piece.equals("'") || piece.equals("\""))
				if(!quoted)
				{
					if(piece.equals("'"))
					{
						isSingle = true;
						quoted = true;
					} else
					{
						isDouble = true;
						quoted = true;
					}
				} else
				if(isSingle)
				{
					if(piece.equals("'"))
					{
						isSingle = false;
						quoted = false;
					}
				} else
				if(piece.equals("\""))
				{
					isDouble = false;
					quoted = false;
				}
			idx = 0;
			if(!quoted)
			{
				// Get rid of spaces before a dot outside quotes
				for(; (idx = piece.indexOf(" .", idx)) != -1; idx++)
				{
					int dotidx = piece.indexOf(".", idx);
					// The space is removed only when the dot is followed by something other than
					// whitespace or ): "lib .tab" becomes "lib.tab", while "lib . tab" and "x .)"
					// stay.
					if(dotidx + 1 < piece.length() && piece.charAt(dotidx + 1) != ' ' && piece.charAt(dotidx + 1) != '\n' && piece.charAt(dotidx + 1) != '\t' && piece.charAt(dotidx + 1) != '\f' && piece.charAt(dotidx + 1) != '\r' && piece.charAt(dotidx + 1) != ')')
						piece = (new StringBuffer(String.valueOf(String.valueOf(piece.substring(0, idx)))))
							.append(piece.substring(idx + 1)).toString();
				}

			}
			mungedStmt.append(piece);
		} while(true);
		if(mungedStmt.length() > 0)
			stmt = mungedStmt.toString();
		// Scans for runs of letters, digits, _ and . outside quotes; edge is the run's start and
		// dot1 its first dot. A run with two or more dots loses everything up to and including
		// dot1 and the scan restarts from index 1, so srv.lib.tab becomes lib.tab and a.b.c.d
		// shrinks one part per pass to c.d.
		idx = 0;
		for(char curChar = ' '; idx < stmt.length(); idx++)
		{
			curChar = stmt.charAt(idx);
			if(curChar == '\'' || curChar == '"')
				if(inquotes == -1)
					inquotes = curChar;
				else
				if(inquotes == curChar)
					inquotes = -1;
			// A quote character is not a name character and anything inside quotes ends or skips a
			// run, so quoted text is never shortened.
			if(!Character.isLetterOrDigit(curChar) && curChar != '_' && curChar != '.' || inquotes != -1)
			{
				if(state == 1)
					if(dots > 1)
					{
						// strip the leading qualifier of a name with more than one dot
						String tempStmt = stmt;
						stmt = new StringBuffer(String.valueOf(String.valueOf(tempStmt.substring(0, edge))))
							.append(tempStmt.substring(dot1 + 1)).toString();
						state = 0;
						idx = 0;
					} else
					{
						state = 0;
					}
			} else
			if(state == 0)
			{
				dots = 0;
				edge = idx;
				state = 1;
			} else
			if(curChar == '.')
			{
				dots++;
				if(dots == 1)
					dot1 = idx;
			}
		}

		// A run that reaches the end of the statement is checked here, since no later character
		// triggers the branch above.
		if(state == 1 && dots > 1)
		{
			String tempStmt = stmt;
			stmt = new StringBuffer(String.valueOf(String.valueOf(tempStmt.substring(0, edge))))
				.append(tempStmt.substring(dot1 + 1)).toString();
			state = 0;
			idx = 0;
		}
		}
		if(!scanStmt)
			return stmt;
		pos = 0;
		// Searches are case-sensitive and skip quoted text, so INTEGER and integer are both tried
		// but Integer is left alone. A word with whitespace or ( before it and whitespace, comma
		// or ) after it becomes " num format=11.0 ": "(id integer, n char(8))" becomes "(id  num
		// format=11.0 , n char(8))".
		while((idx = findFirstString(stmt, "INTEGER", pos)) != -1 || (idx = findFirstString(stmt, "integer", pos)) != -1)
		{
			pos = idx;
			// A preceding whitespace or "(" replaces the word here only when a valid following
			// character comes after it.
			if((Character.isWhitespace(stmt.charAt(pos - 1)) || stmt.charAt(pos - 1) == '(') && stmt.length() > pos + 7 && (Character.isWhitespace(stmt.charAt(pos + 7)) || stmt.charAt(pos + 7) == ',' || stmt.charAt(pos + 7) == ')'))
			{
				stmt = new String((new StringBuffer(String.valueOf(String.valueOf(stmt.substring(0, pos)))))
					.append(" num format=11.0 ").append(stmt.substring(pos + 7)).toString());
				pos += 7;
				continue;
			}
			// A word that ends the statement needs whitespace before it; a ( in that position is
			// not enough.
			if(Character.isWhitespace(stmt.charAt(pos - 1)) && stmt.length() == pos + 7)
			{
				stmt = new String((new StringBuffer(String.valueOf(String.valueOf(stmt.substring(0, pos)))))
					.append(" num format=11.0 ").toString());
				pos += 7;
			} else
			{
				pos += 7;
			}
		}
		pos = 0;
		// LONG gets the same integer format; the condition is written negated, so the replacing
		// branch is the final else.
		while((idx = findFirstString(stmt, "LONG", pos)) != -1 || (idx = findFirstString(stmt, "long", pos)) != -1)
		{
			pos = idx;
			if(!Character.isWhitespace(stmt.charAt(pos - 1)) && stmt.charAt(pos - 1) != '(' || stmt.length() <= pos + 4 || !Character.isWhitespace(stmt.charAt(pos + 4)) && stmt.charAt(pos + 4) != ',' && stmt.charAt(pos + 4) != ')')
			{
				if(Character.isWhitespace(stmt.charAt(pos - 1)) && stmt.length() == pos + 4)
				{
					stmt = new String((new StringBuffer(String.valueOf(String.valueOf(stmt.substring(0, pos)))))
						.append(" num format=11.0 ").toString());
					pos += 4;
				} else
				{
					pos += 4;
				}
			} else
			{
				stmt = new String((new StringBuffer(String.valueOf(String.valueOf(stmt.substring(0, pos)))))
					.append(" num format=11.0 ").append(stmt.substring(pos + 4)).toString());
				pos += 4;
			}
		}
		pos = 0;
		// TIME runs before TIMESTAMP but needs a delimiter right after its four letters, so
		// TIMESTAMP, whose fifth letter is S, is left for its own pass. The inserted time8.
		// follows =, which fails the preceding-character test, so a pass never matches its own
		// output again.
		while((idx = findFirstString(stmt, "TIME", pos)) != -1 || (idx = findFirstString(stmt, "time", pos)) != -1)
		{
			pos = idx;
			if(!Character.isWhitespace(stmt.charAt(pos - 1)) && stmt.charAt(pos - 1) != '(' || stmt.length() <= pos + 4 || !Character.isWhitespace(stmt.charAt(pos + 4)) && stmt.charAt(pos + 4) != ',' && stmt.charAt(pos + 4) != ')')
			{
				if(Character.isWhitespace(stmt.charAt(pos - 1)) && stmt.length() == pos + 4)
				{
					stmt = new String((new StringBuffer(String.valueOf(String.valueOf(stmt.substring(0, pos)))))
						.append(" num format=time8. ").toString());
					pos += 4;
				} else
				{
					pos += 4;
				}
			} else
			{
				stmt = new String((new StringBuffer(String.valueOf(String.valueOf(stmt.substring(0, pos)))))
					.append(" num format=time8. ").append(stmt.substring(pos + 4)).toString());
				pos += 4;
			}
		}
		pos = 0;
		// DATE likewise leaves DATETIME for the last pass, because T follows its four letters.
		while((idx = findFirstString(stmt, "DATE", pos)) != -1 || (idx = findFirstString(stmt, "date", pos)) != -1)
		{
			pos = idx;
			if(!Character.isWhitespace(stmt.charAt(pos - 1)) && stmt.charAt(pos - 1) != '(' || stmt.length() <= pos + 4 || !Character.isWhitespace(stmt.charAt(pos + 4)) && stmt.charAt(pos + 4) != ',' && stmt.charAt(pos + 4) != ')')
			{
				if(Character.isWhitespace(stmt.charAt(pos - 1)) && stmt.length() == pos + 4)
				{
					stmt = new String((new StringBuffer(String.valueOf(String.valueOf(stmt.substring(0, pos)))))
						.append(" num format=date9. ").toString());
					pos += 4;
				} else
				{
					pos += 4;
				}
			} else
			{
				stmt = new String((new StringBuffer(String.valueOf(String.valueOf(stmt.substring(0, pos)))))
					.append(" num format=date9. ").append(stmt.substring(pos + 4)).toString());
				pos += 4;
			}
		}
		pos = 0;
		// Like TIME and DATE, this test rewrites with the .2 format when whitespace or "(" precedes
		// the word and a valid character follows.
		while((idx = findFirstString(stmt, "TIMESTAMP", pos)) != -1 || (idx = findFirstString(stmt, "timestamp", pos)) != -1)
		{
			pos = idx;
			if(!Character.isWhitespace(stmt.charAt(pos - 1)) && stmt.charAt(pos - 1) != '(' || stmt.length() <= pos + 9 || !Character.isWhitespace(stmt.charAt(pos + 9)) && stmt.charAt(pos + 9) != ',' && stmt.charAt(pos + 9) != ')')
			{
				if(Character.isWhitespace(stmt.charAt(pos - 1)) && stmt.length() == pos + 9)
				{
					// A TIMESTAMP that ends the statement gets datetime19., without the .2 used
					// mid-statement.
					stmt = new String((new StringBuffer(String.valueOf(String.valueOf(stmt.substring(0, pos)))))
						.append(" num format=datetime19. ").toString());
					pos += 9;
				} else
				{
					pos += 9;
				}
			} else
			{
				stmt = new String((new StringBuffer(String.valueOf(String.valueOf(stmt.substring(0, pos)))))
					.append(" num format=datetime19.2 ").append(stmt.substring(pos + 9)).toString());
				pos += 9;
			}
		}
		pos = 0;
		// DATETIME gets the same two formats as TIMESTAMP; datetime text inserted by the earlier
		// pass follows = and is skipped.
		while((idx = findFirstString(stmt, "DATETIME", pos)) != -1 || (idx = findFirstString(stmt, "datetime", pos)) != -1)
		{
			pos = idx;
			if(!Character.isWhitespace(stmt.charAt(pos - 1)) && stmt.charAt(pos - 1) != '(' || stmt.length() <= pos + 8 || !Character.isWhitespace(stmt.charAt(pos + 8)) && stmt.charAt(pos + 8) != ',' && stmt.charAt(pos + 8) != ')')
			{
				if(Character.isWhitespace(stmt.charAt(pos - 1)) && stmt.length() == pos + 8)
				{
					stmt = new String((new StringBuffer(String.valueOf(String.valueOf(stmt.substring(0, pos)))))
						.append(" num format=datetime19. ").toString());
					pos += 8;
				} else
				{
					pos += 8;
				}
			} else
			{
				stmt = new String((new StringBuffer(String.valueOf(String.valueOf(stmt.substring(0, pos)))))
					.append(" num format=datetime19.2 ").append(stmt.substring(pos + 8)).toString());
				pos += 8;
			}
		}

		return stmt;
	}

    /**
     * Same escape rewriting and column-type replacement as sasifyDefault, but with no dot
     * handling: qualified names and spaces before dots pass through unchanged.
     */
    private String sasifyNone(String stmt) throws SQLException
    {
 	Integer   monthValue = new Integer(0);
	int monthIndex=0;
	String sub1="";
	String sub2="";
	String sub3="";
	String temps="";
	int pos=0;
	int sepPos=0;
	int endPos=0;
	int type=0;
	stmt = stmt.trim();
	// Loops while findLastString finds an unquoted { after index 0, rewriting the rightmost one on
	// each pass.
	for (int openPos; (openPos = findLastString(stmt, "{")) > 0;) 
	{
	   int depth = 0;
	   int idx = 0;
	   int inquotes = -1;
	   pos = openPos;
	   int endloc = findFirstString(stmt, "}", pos);

	   if (endloc == -1)
	      MVALocalizedError.throwLocalizedException(157);
      
	   endPos = endloc;
	   sub1 = stmt.substring(0, pos);
	   sub1 = sub1.trim();
	   sub2 = stmt.substring(pos+1, endPos);
	   sub2 = sub2.trim();
	   if((endPos + 1) < stmt.length()) 
	   {
	      sub3 = stmt.substring(endPos + 1);
	      sub3 = sub3.trim();
	   }
	   else
	      sub3 = "";

	   temps = sub2.toLowerCase();

	   type = 0;
	   // Only the first one or two letters are inspected, so a body such as date '...' still
	   // counts as a date escape and then fails the quote check with error 159.
	   if(temps.charAt(0) == 't' && temps.charAt(1) == 's')
	      type = TYPE_TIMESTAMP;

	   if(temps.charAt(0) == 'f' && temps.charAt(1) == 'n')
	      type = TYPE_FUNCTION;

	   if(temps.charAt(0) == 't' && temps.charAt(1) != 's')
	      type = TYPE_TIME;

	   if(temps.charAt(0) == 'd') 
	      type = TYPE_DATE;
	
	   if(temps.charAt(0) == 'o' && temps.charAt(1) == 'j') 
	      type = TYPE_OUTER_JOIN;

	   if(temps.startsWith("escape ", 0)) 
	      type = TYPE_ESCAPE;

	   switch(type) 
	   {
	      // Day, month and year come from fixed offsets, so a body with a one-digit month, eleven
	      // characters long, fails the length check of 12.
	      case TYPE_DATE:
		sub2 = sub2.substring(1);
		sub2 = sub2.trim();
		if(sub2.length() < 12)
		   MVALocalizedError.throwLocalizedException(159);

		if(sub2.charAt(0) != '\'' || sub2.charAt(11) != '\'') 
		   MVALocalizedError.throwLocalizedException(159);	

		monthValue = new Integer(sub2.substring(6, 8));

		monthIndex = monthValue.intValue();
		if(monthIndex < 1 || monthIndex > 12)
		   MVALocalizedError.throwLocalizedException(159);
 
		stmt = new String(sub1+" '"+sub2.substring(9, 11)+months[monthIndex]+sub2.substring(1, 5)+"'d "+sub3);

		break;

	     // Offset 9 must hold the closing quote, so a time with fractional seconds, longer than
	     // 'hh:mm:ss', is rejected with error 158.
	     case TYPE_TIME:
		sub2 = sub2.substring(1);
		sub2 = sub2.trim();
		if(sub2.length() < 10)
		   MVALocalizedError.throwLocalizedException(158);

		if(sub2.charAt(0) != '\'' || sub2.charAt(9) != '\'')
		   MVALocalizedError.throwLocalizedException(158);

		stmt = new String(sub1+" "+sub2.substring(0)+"t "+sub3);
		break;

	     // Fractional seconds survive here, unlike time literals: everything from offset 12 to the
	     // end of the body is copied after the new colon.
	     case TYPE_TIMESTAMP:
		sub2 = sub2.substring(2);
		sub2 = sub2.trim();
		if(sub2.length() < 21) 
		   MVALocalizedError.throwLocalizedException(160);

		if(sub2.charAt(0) != '\'') 
		   MVALocalizedError.throwLocalizedException(160);

		int quotePos = sub2.indexOf('\'', 1);
		if(quotePos < 20) 
		   MVALocalizedError.throwLocalizedException(160);

		monthValue = new Integer(sub2.substring(6, 8));
		monthIndex = monthValue.intValue();
		if(monthIndex < 1 || monthIndex > 12) 
		   MVALocalizedError.throwLocalizedException(160);
		    
		stmt = new String(sub1+" '"+sub2.substring(9, 11)+
			months[monthIndex]+sub2.substring(1,5)+":"+
			sub2.substring(12)+"dt "+sub3);
		break;

	     // The search for OUTER runs on an upper-cased copy whose offsets equal those in sub2, so
	     // any case of the word is cut.
	     case TYPE_OUTER_JOIN:
		sub2 = sub2.substring(2);
		sub2 = sub2.trim();

		temps = sub2.toUpperCase();
		pos = findFirstString(temps, "OUTER", 0);

		if(pos == -1)
		   MVALocalizedError.throwLocalizedException(161);

		stmt = new String(sub1+" "+sub2.substring(0, pos)+
			sub2.substring(pos+5)+" "+sub3);
		break;

	     // Only quoted characters in sub1 and sub3 are filtered, so an escape character outside
	     // quotes is kept as it is.
	     case TYPE_ESCAPE:
		 pos = sub2.indexOf('\'');
		 if(pos == -1 || sub2.length()<pos+2 || sub2.charAt(pos+2) != '\'')
		     MVALocalizedError.throwLocalizedException(162);

		    char escapeChar = sub2.charAt(pos+1);
		    String newStmt = new String();
		    temps = new String(sub1+" "+sub3);

		    int len = temps.length();
		    int curEscape = -2;
		    inquotes = -1;
		    for(idx=0;idx<len;idx++) 
		    {
			if(temps.charAt(idx)=='\'' || temps.charAt(idx)=='"') 
			{
		   	   if(inquotes == -1)
		   	      inquotes = temps.charAt(idx);
		   	   else if(inquotes == temps.charAt(idx)) 
				inquotes = -1;
			 }
		
			 // drop a quoted escape character unless it directly follows another one
			 if((inquotes!=-1) && 
			   (temps.charAt(idx)==escapeChar) && 
			   (idx!=curEscape+1)) 
			     curEscape = idx;
			 else newStmt = newStmt + temps.charAt(idx);
		    }
		    stmt = newStmt.trim();

	     	    break;

	     // The lookup key is the upper-cased text before the first (, so a blank between name and
	     // ( becomes part of the key: ucase (x) misses the table and raises error 164.
	     case TYPE_FUNCTION:
		sub2 = sub2.substring(2);
		sub2 = sub2.trim();
		pos = findFirstString(sub2, "(", 0);

		if(pos == -1) 
		   MVALocalizedError.throwLocalizedException(163);

		temps = sub2.substring(0,pos);
		temps = temps.toUpperCase();
		funcEntry tempfunc = (funcEntry)sasfns.get(temps);

		if(tempfunc == null || tempfunc.sasFn == null) 
		   MVALocalizedError.throwLocalizedException(164);

		sub2 = new String(tempfunc.sasFn+sub2.substring(pos));

	// if special function conversion is needed, update sub2
		if(tempfunc.specialHandling != 0) 
		{
		   switch(tempfunc.specialHandling) 
		   {
		      // temp1 holds the first argument, temp2 everything from the comma to the last ); an
		      // empty second argument, as in concat(a,), raises error 165.
		      case 1: // concat
		         pos = findFirstString(sub2, "(", 0);

		         if(pos == -1) 
			   MVALocalizedError.throwLocalizedException(165);

		         idx = pos + 1;
		         sepPos = -1;
		         inquotes = -1;
		         depth = 0;
		         len = sub2.length();
		         while( (idx<len) ) 
			 {
			    if(sub2.charAt(idx)=='(') depth++;
		            if(sub2.charAt(idx)==')') depth--;
		            if(sub2.charAt(idx)=='\''||
		               sub2.charAt(idx)=='\"')
		  	    {
			       if(inquotes == -1)
		  	          inquotes = sub2.charAt(idx); 
		  	       else if(inquotes==sub2.charAt(idx)) 
			          inquotes = -1;
		            }

		      	    if((sub2.charAt(idx)==',')&&
			     	(inquotes==-1) && 
			     	(depth==0)) 
			    {
		    		sepPos=idx;
		    		break;
		      	    }
			    idx++;
		         }

		         if(sepPos==-1) 
			   MVALocalizedError.throwLocalizedException(163);

		         String temp1 = new String(sub2.substring(pos+1, sepPos)+" || ");
		         pos = findLastString(sub2.substring(sepPos+1), ")");
		       
			 if(pos==-1) 
			   MVALocalizedError.throwLocalizedException(165);

			 pos = findLastString(sub2, ")");
		         String temp2 = new String(sub2.substring(sepPos+1, pos));

			 if(temp2.equals("")) 
			   MVALocalizedError.throwLocalizedException(165);

		         sub2 = new String(temp1+temp2);
			 break;

		      // The ) closing the argument list is the last one; the format text goes before it,
		      // and the original ) then closes LEFT.
		      case 9: // DayName
			 pos = findLastString(sub2, ")");
			 
			 if(pos == -1) 
			   MVALocalizedError.throwLocalizedException(170);

			 sub2 = new String(sub2.substring(0,pos)+", DowName.)"+
		              sub2.substring(pos));
			 break;

		      case 11: // MonthName
			 pos = findLastString(sub2, ")");
	
			 if(pos == -1) 
			   MVALocalizedError.throwLocalizedException(172);

			 sub2 = new String(sub2.substring(0,pos)+", MonName.)"+
		              sub2.substring(pos));
			 break;

		      // A top-level comma is required; left(s) with one argument raises error 166.
		      case 2: // left
			 pos = 0;
			 idx = 0;
			 sepPos = -1;
			 inquotes = -1;
			 depth = -1;
			 len = sub2.length();
			 while( (idx<len) ) 
			 {
			    if(sub2.charAt(idx)=='(')
				depth++;
		            if(sub2.charAt(idx)==')')
				depth--;
		            if(sub2.charAt(idx)=='\''||
		               sub2.charAt(idx)=='\"') 
		  	    {
			       if(inquotes == -1)
		  	          inquotes = sub2.charAt(idx); 
		  	       else if(inquotes==sub2.charAt(idx))
			          inquotes = -1;
		            }

		      	    if((sub2.charAt(idx)==',')&&
			     	(inquotes==-1) && 
			     	(depth==0)) 
			    {
		    		sepPos=idx;
				break;
		      	    }
		    	    idx++;
		         }

		         if(sepPos==-1) 
			   MVALocalizedError.throwLocalizedException(166);

		         sub2 = new String(sub2.substring(0,sepPos)+
			   		         ",1"+
			   		         sub2.substring(sepPos));
			 break;

		      // ltrim(' a') becomes TRIM(LEFT(' a')) once this parenthesis is appended.
		      case 3: // ltrim
		         sub2 = new String(sub2+ ")");
			 break;

		      // Stops at the ) that returns depth to 0, so repeat(s,f(n)) becomes REPEAT(s,f(n)-1)
		      // rather than touching the inner call.
		      case 4: // repeat
			 pos = 0;
			 idx = 0;
			 sepPos = -1;
			 inquotes = -1;
			 depth = 0;
			 len = sub2.length();
			 while( (idx<len)) 
			 {
			    if(sub2.charAt(idx)=='(') depth++;
		            if(sub2.charAt(idx)==')') depth--;
		            if(sub2.charAt(idx)=='\''||
		               sub2.charAt(idx)=='\"') 
		  	    {
			       if(inquotes == -1)
		  	          inquotes = sub2.charAt(idx); 
		  	       else if(inquotes==sub2.charAt(idx))
			          inquotes = -1;
		            }

		      	    if((sub2.charAt(idx)==')')&&
			     	(inquotes==-1) && 
			     	(depth==0)) 
			    {
		    		sepPos=idx;
		    		break;
		      	    }

			    idx++;
			 }

		         if(sepPos==-1) 
			   MVALocalizedError.throwLocalizedException(167);

		         sub2 = new String(sub2.substring(0,sepPos)+"-1"+
			  		         sub2.substring(sepPos));
			 break;

		      // The first ( is REPEAT's own, so space(2) becomes REPEAT(' ',(2)-1).
		      case 5: // space
		         pos = findFirstString(sub2, "(", 0);

		         if(pos == -1)
			    MVALocalizedError.throwLocalizedException(168);

		         sub2 = new String(sub2.substring(0,pos+1)+
			   		         "' ',("+
			   		         sub2.substring(pos+1)+
			                         "-1)");
			 break;

		      // A nested comma does not split: power(f(x,y),2) becomes "  ((f(x,y))**(2))" because
		      // the comma inside f sits at depth 1.
		      case 6: // power
			 pos = 0;
			 idx = 0;
			 sepPos = -1;
			 inquotes = -1;
			 depth = -2;
			 len = sub2.length();
			 while( (idx<len)) 
			 {
			    if(sub2.charAt(idx)=='(')
				depth++;

		            if(sub2.charAt(idx)==')') 
				depth--;

		    	    if(sub2.charAt(idx)=='\''||
		               sub2.charAt(idx)=='\"') 
			    {
			       if(inquotes == -1)
		  	          inquotes = sub2.charAt(idx); 
		  	       else if(inquotes==sub2.charAt(idx)) 
			          inquotes = -1;
		            }

		      	    if((sub2.charAt(idx)==',')&&
			     	(inquotes==-1) && 
			     	(depth==0)) 
			    {
		    		sepPos=idx;
				break;
		      	    }

		    	    idx++;
		         }

		         if(sepPos==-1) 
			   MVALocalizedError.throwLocalizedException(169);

		         sub2 = new String(sub2.substring(0,sepPos)+")**("+
			   		         sub2.substring(sepPos+1)+
			                         ")");
			 break;

		      // RANUNI() has its ( at pos and its last ) at pos+1, the only layout that gets a
		      // seed.
		      case 7: // rand
		         pos = findFirstString(sub2, "(", 0);

		         if(pos == -1) 
			   MVALocalizedError.throwLocalizedException(163);

		         sepPos = findLastString(sub2, ")");

		         if(sepPos == -1)
			   MVALocalizedError.throwLocalizedException(163);

		         if(sepPos-pos == 1) 
		   	   sub2 = new String(sub2.substring(0,pos+1)+
				   	"0"+
				   	sub2.substring(pos+1));
			 break;

		      // round(x) without a top-level comma raises error 173.
		      case 8: // round
		         pos = 0;
		         idx = 0;
		         sepPos = -1;
		         inquotes = -1;
		         depth = -1;
		         len = sub2.length();
		         while( (idx<len)) 
			 {
		    	    if(sub2.charAt(idx)=='(')
			        depth++;
		            if(sub2.charAt(idx)==')')
			    	depth--;
		            if(sub2.charAt(idx)=='\''||
		               sub2.charAt(idx)=='\"') 
		    	    {
			       if(inquotes == -1)
		  	          inquotes = sub2.charAt(idx); 
		  	       else if(inquotes==sub2.charAt(idx))
			          inquotes = -1;
		    	    }

		      	    if((sub2.charAt(idx)==',')&&
			     	(inquotes==-1) && 
			     	(depth==0)) 
			    {
		    		sepPos=idx;
		    		break;
		      	    }
			    idx++;
		         }

		         if(sepPos==-1) 
			   MVALocalizedError.throwLocalizedException(173);

			 sub2 = new String(sub2.substring(0,sepPos+1)+
				   	         "10**-("+
				   	         sub2.substring(sepPos+1)+
				                 ")");
			 break;

		      case 10: // dayofyear
			 pos = findLastString(sub2, ")");

			 if(pos == -1) 
			   MVALocalizedError.throwLocalizedException(171);

			 sub2 = new String(sub2+", 1000)");
			 break;

		      default:
		         MVALocalizedError.throwLocalizedException(164);
		    }
		}

		// Rebuilt with one space on each side of the converted function and trimmed, as in the
		// other variants.
		stmt = new String(sub1+" "+sub2+" "+sub3);
		stmt = stmt.trim();
		break;

	     default:
		return stmt;
	    } // end switch

	} // end for

	// ALTER TABLE keeps reading tokens until ADD or MODIFY is followed by COLUMN; any ADD or
	// MODIFY with another word after it already sets scanStmt.
	boolean scanStmt=false;

	temps = stmt.toUpperCase();
	StringTokenizer st = new StringTokenizer(temps," ");
	if(st.hasMoreTokens()) 
	{
	   String token = st.nextToken();
	   if(token.equals("CREATE")) 
	   {
	      if(st.hasMoreTokens()) 
	      {
		 token = st.nextToken();
		 if(token.equals("TABLE"))
	 	    scanStmt = true;
	      }
	   }
	   else if(token.equals("ALTER")) 
	   {
	      if(st.hasMoreTokens()) 
	      {
		 token = st.nextToken();
		 if(token.equals("TABLE")) 
		 {
		    while(st.hasMoreTokens()) 
		    {
		       token = st.nextToken();
		       if((token.equals("ADD") ||
		           token.equals("MODIFY"))) 
			 if(st.hasMoreTokens()) 
			 {
			    scanStmt = true;
		 	    token = st.nextToken();	
			    if(token.equals("COLUMN")) break;
		     	 }
		     }
		 }
	      }
	   }
	}

	if(!scanStmt)
	   return stmt;

	// The type passes from here match sasifyDefault's, with the conditions written positively:
	// whitespace or ( before and whitespace, comma or ) after, or whitespace before at the very
	// end.
	pos = 0;
	int idx;
	while( ((idx = findFirstString(stmt, "INTEGER", pos)) != -1) || 
		((idx = findFirstString(stmt, "integer", pos)) != -1)) 
	{
	   pos = idx;
	   if(( Character.isWhitespace(stmt.charAt(pos-1)) ||
		(stmt.charAt(pos-1)=='(')) &&
	      ( stmt.length() > (pos+7)) &&
	      ( Character.isWhitespace(stmt.charAt(pos+7)) ||
		stmt.charAt(pos+7)==',' || 
		stmt.charAt(pos+7)==')')) 
	    {
	 	stmt = new String(stmt.substring(0,pos)+
			" num format=11.0 "+
		 	stmt.substring(pos+7));

	 	pos += 7;
	    } 
	    else if(( Character.isWhitespace(stmt.charAt(pos-1)) && 
		      ( stmt.length()==(pos+7)))) 
	    {
	 	stmt = new String(stmt.substring(0,pos)+
		    		" num format=11.0 ");
		pos += 7;
	    } 
	    else 
		pos += 7;
	}

	pos = 0;
	while( ( ( (idx = findFirstString(stmt, "LONG", pos)) != -1) || 
		 ( (idx = findFirstString(stmt, "long", pos)) != -1)) ) 
	{
	   pos = idx;
	   if(( Character.isWhitespace(stmt.charAt(pos-1)) || 
		(stmt.charAt(pos-1)=='(')) && 
	      ( stmt.length() > (pos+4)) && 
	      ( Character.isWhitespace(stmt.charAt(pos+4)) || 
		(stmt.charAt(pos+4)==',') || 
		(stmt.charAt(pos+4)==')') )) 
	    {

		    stmt = new String(stmt.substring(0,pos)+
				" num format=11.0 "+
			      	stmt.substring(pos+4));
		    pos += 4;
	    }
	    else if(( Character.isWhitespace(stmt.charAt(pos-1)) && 
	              ( stmt.length()==(pos+4)))) 
	    {
		    stmt = new String(stmt.substring(0,pos)+
				" num format=11.0 ");
		    pos += 4;
	    } 
	    else 
		pos += 4;
	}

	pos = 0;

	// The inserted time8. places lowercase time after =, which the next search finds but skips
	// past by four characters.
	while( ( ( (idx = findFirstString(stmt, "TIME", pos)) != -1) || 
		 ( (idx = findFirstString(stmt, "time", pos)) != -1)) ) 
	{
	   pos = idx;
	   if((Character.isWhitespace(stmt.charAt(pos-1)) || 
		(stmt.charAt(pos-1)=='(')) && 
	      (stmt.length() > (pos+4)) && 
	      (Character.isWhitespace(stmt.charAt(pos+4)) || 
		(stmt.charAt(pos+4)==',') || 
		(stmt.charAt(pos+4)==')') )) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=time8. "+
				  stmt.substring(pos+4));
		pos += 4;
	    } 
	    else if((Character.isWhitespace(stmt.charAt(pos-1))) && 
	            (stmt.length()==(pos+4))) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=time8. ");
		pos += 4;
	    } 
	    else 
		pos += 4;
	}

	pos = 0;
	while( ( ( (idx = findFirstString(stmt, "DATE", pos)) != -1) || 
		 ( (idx = findFirstString(stmt, "date", pos)) != -1)) ) 
	{
	   pos = idx;
	   if((Character.isWhitespace(stmt.charAt(pos-1)) || 
		(stmt.charAt(pos-1)=='(')) && 
	      (stmt.length() > (pos+4)) && 
	      (Character.isWhitespace(stmt.charAt(pos+4)) || 
		(stmt.charAt(pos+4)==',') || 
		(stmt.charAt(pos+4)==')') )) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=date9. "+
				  stmt.substring(pos+4));
		pos += 4;
	    } 
	    else if((Character.isWhitespace(stmt.charAt(pos-1))) && 
	            (stmt.length()==(pos+4))) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=date9. ");
		pos += 4;
	    } 
	    else 
		pos += 4;
	}

	pos = 0;
	// TIMESTAMP mid-statement takes datetime19.2; at the end of the statement it takes datetime19.
	while( ( ( (idx = findFirstString(stmt, "TIMESTAMP", pos)) != -1) || 
		 ( (idx = findFirstString(stmt, "timestamp", pos)) != -1)) ) 
	{
	   pos = idx;
	   if((Character.isWhitespace(stmt.charAt(pos-1)) || 
		(stmt.charAt(pos-1)=='(')) && 
	      (stmt.length() > (pos+9)) && 
	      (Character.isWhitespace(stmt.charAt(pos+9)) || 
		(stmt.charAt(pos+9)==',') || 
		(stmt.charAt(pos+9)==')') )) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=datetime19.2 "+
				  stmt.substring(pos+9));
		pos += 9;
	    } 
	    else if((Character.isWhitespace(stmt.charAt(pos-1))) && 
	            (stmt.length()==(pos+9))) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=datetime19. ");
		pos += 9;
	    } 
	    else 
		pos += 9;
	}

	pos = 0;
	while( ( ( (idx = findFirstString(stmt, "DATETIME", pos)) != -1) || 
		 ( (idx = findFirstString(stmt, "datetime", pos)) != -1)) ) 
	{
	   pos = idx;
	   if((Character.isWhitespace(stmt.charAt(pos-1)) || 
		(stmt.charAt(pos-1)=='(')) && 
	      (stmt.length() > (pos+8)) && 
	      (Character.isWhitespace(stmt.charAt(pos+8)) || 
		(stmt.charAt(pos+8)==',') || 
		(stmt.charAt(pos+8)==')') )) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=datetime19.2 "+
				  stmt.substring(pos+8));
		pos += 8;
	    } 
	    else if((Character.isWhitespace(stmt.charAt(pos-1))) && 
	            (stmt.length()==(pos+8))) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=datetime19. ");
		pos += 8;
	    } 
	    else 
		pos += 8;
	}

	return stmt;
    }

    /**
     * Same escape rewriting and column-type replacement as sasifyNone, plus a name-shortening pass
     * that differs from sasifyDefault's: spaces before dots are removed across the whole text,
     * quoted or not, whenever the character after the dot is not a blank.
     */
    private String sasifyV91(String stmt) throws SQLException
    {
	Integer   month = new Integer(0);
	int monthIndex=0;
	String sub1="";
	String sub2="";
	String sub3="";
	String temps="";
	int pos=0;
	int sepPos=0;
	int endPos=0;
	int type=0;
	stmt = stmt.trim();
	for (int openPos; (openPos = findLastString(stmt, "{")) > 0;) 
	{
	   int depth = 0;
	   int idx = 0;
	   int inquotes = -1;
	   pos = openPos;
	   int endloc = findFirstString(stmt, "}", pos);

	   if (endloc == -1)
	      MVALocalizedError.throwLocalizedException(157);
      
	   endPos = endloc;
	   sub1 = stmt.substring(0, pos);
	   sub1 = sub1.trim();
	   sub2 = stmt.substring(pos+1, endPos);
	   sub2 = sub2.trim();
	   if((endPos + 1) < stmt.length()) 
	   {
	      sub3 = stmt.substring(endPos + 1);
	      sub3 = sub3.trim();
	   }
	   else
	      sub3 = "";

	   temps = sub2.toLowerCase();

	   type = 0;
	   if(temps.charAt(0) == 't' && temps.charAt(1) == 's')
	      type = TYPE_TIMESTAMP;

	   if(temps.charAt(0) == 'f' && temps.charAt(1) == 'n')
	      type = TYPE_FUNCTION;

	   if(temps.charAt(0) == 't' && temps.charAt(1) != 's')
	      type = TYPE_TIME;

	   if(temps.charAt(0) == 'd') 
	      type = TYPE_DATE;
	
	   if(temps.charAt(0) == 'o' && temps.charAt(1) == 'j') 
	      type = TYPE_OUTER_JOIN;

	   if(temps.startsWith("escape ", 0)) 
	      type = TYPE_ESCAPE;

	   switch(type) 
	   {
	      // Month text 00 or 13 fails the range check below, while non-digit text makes the
	      // Integer constructor throw NumberFormatException, which is not caught in this method.
	      case TYPE_DATE:
		sub2 = sub2.substring(1);
		sub2 = sub2.trim();
		if(sub2.length() < 12)
		   MVALocalizedError.throwLocalizedException(159);

		if(sub2.charAt(0) != '\'' || sub2.charAt(11) != '\'') 
		   MVALocalizedError.throwLocalizedException(159);	

		month = new Integer(sub2.substring(6, 8));

		monthIndex = month.intValue();
		if(monthIndex < 1 || monthIndex > 12)
		   MVALocalizedError.throwLocalizedException(159);
 
		stmt = new String(sub1+" '"+sub2.substring(9, 11)+months[monthIndex]+sub2.substring(1, 5)+"'d "+sub3);

		break;

	     // Only the quotes at offsets 0 and 9 are checked, not the digits between them.
	     case TYPE_TIME:
		sub2 = sub2.substring(1);
		sub2 = sub2.trim();
		if(sub2.length() < 10)
		   MVALocalizedError.throwLocalizedException(158);

		if(sub2.charAt(0) != '\'' || sub2.charAt(9) != '\'')
		   MVALocalizedError.throwLocalizedException(158);

		stmt = new String(sub1+" "+sub2.substring(0)+"t "+sub3);
		break;

	     // The first quote after offset 0 must sit at offset 20 or later, so a shorter quoted
	     // value followed by other text in the body still fails.
	     case TYPE_TIMESTAMP:
		sub2 = sub2.substring(2);
		sub2 = sub2.trim();
		if(sub2.length() < 21) 
		   MVALocalizedError.throwLocalizedException(160);

		if(sub2.charAt(0) != '\'') 
		   MVALocalizedError.throwLocalizedException(160);

		int quotePos = sub2.indexOf('\'', 1);
		if(quotePos < 20) 
		   MVALocalizedError.throwLocalizedException(160);

		month = new Integer(sub2.substring(6, 8));
		monthIndex = month.intValue();
		if(monthIndex < 1 || monthIndex > 12) 
		   MVALocalizedError.throwLocalizedException(160);
		    
		stmt = new String(sub1+" '"+sub2.substring(9, 11)+
			months[monthIndex]+sub2.substring(1,5)+":"+
			sub2.substring(12)+"dt "+sub3);
		break;

	     // Only the first unquoted OUTER is removed; a second one stays in the text.
	     case TYPE_OUTER_JOIN:
		sub2 = sub2.substring(2);
		sub2 = sub2.trim();

		temps = sub2.toUpperCase();
		pos = findFirstString(temps, "OUTER", 0);

		if(pos == -1)
		   MVALocalizedError.throwLocalizedException(161);

		stmt = new String(sub1+" "+sub2.substring(0, pos)+
			sub2.substring(pos+5)+" "+sub3);
		break;

	     // The output is sub1 and sub3 joined by one blank with the quoted escape characters
	     // filtered out, then trimmed as a whole.
	     case TYPE_ESCAPE:
		 pos = sub2.indexOf('\'');
		 if(pos == -1 || sub2.length()<pos+2 || sub2.charAt(pos+2) != '\'')
		     MVALocalizedError.throwLocalizedException(162);

		    char escapeChar = sub2.charAt(pos+1);
		    String newStmt = new String();
		    temps = new String(sub1+" "+sub3);

		    int len = temps.length();
		    int curEscape = -2;
		    inquotes = -1;
		    for(idx=0;idx<len;idx++) 
		    {
			if(temps.charAt(idx)=='\'' || temps.charAt(idx)=='"') 
			{
		   	   if(inquotes == -1)
		   	      inquotes = temps.charAt(idx);
		   	   else if(inquotes == temps.charAt(idx)) 
				inquotes = -1;
			 }
		
			 // drop a quoted escape character unless it directly follows another one
			 if((inquotes!=-1) && 
			   (temps.charAt(idx)==escapeChar) && 
			   (idx!=curEscape+1)) 
			     curEscape = idx;
			 else newStmt = newStmt + temps.charAt(idx);
		    }
		    stmt = newStmt.trim();

	     	    break;

	     // {fn ucase(name)} becomes UPCASE(name) between the surrounding text once the name is
	     // swapped.
	     case TYPE_FUNCTION:
		sub2 = sub2.substring(2);
		sub2 = sub2.trim();
		pos = findFirstString(sub2, "(", 0);

		if(pos == -1) 
		   MVALocalizedError.throwLocalizedException(163);

		temps = sub2.substring(0,pos);
		temps = temps.toUpperCase();
		funcEntry tempfunc = (funcEntry)sasfns.get(temps);

		if(tempfunc == null || tempfunc.sasFn == null) 
		   MVALocalizedError.throwLocalizedException(164);

		sub2 = new String(tempfunc.sasFn+sub2.substring(pos));

	// if special function conversion is needed, update sub2
		if(tempfunc.specialHandling != 0) 
		{
		   switch(tempfunc.specialHandling) 
		   {
		      // Quote tracking keeps a comma inside a string literal from splitting:
		      // concat('a,b',c) splits after 'a,b' and becomes 'a,b' || c.
		      case 1: // concat
		         pos = findFirstString(sub2, "(", 0);

		         if(pos == -1) 
			   MVALocalizedError.throwLocalizedException(165);

		         idx = pos + 1;
		         sepPos = -1;
		         inquotes = -1;
		         depth = 0;
		         len = sub2.length();
		         while( (idx<len) ) 
			 {
			    if(sub2.charAt(idx)=='(') depth++;
		            if(sub2.charAt(idx)==')') depth--;
		            if(sub2.charAt(idx)=='\''||
		               sub2.charAt(idx)=='\"')
		  	    {
			       if(inquotes == -1)
		  	          inquotes = sub2.charAt(idx); 
		  	       else if(inquotes==sub2.charAt(idx)) 
			          inquotes = -1;
		            }

		      	    if((sub2.charAt(idx)==',')&&
			     	(inquotes==-1) && 
			     	(depth==0)) 
			    {
		    		sepPos=idx;
		    		break;
		      	    }
			    idx++;
		         }

		         if(sepPos==-1) 
			   MVALocalizedError.throwLocalizedException(163);

		         String temp1 = new String(sub2.substring(pos+1, sepPos)+" || ");
		         pos = findLastString(sub2.substring(sepPos+1), ")");
		       
			 if(pos==-1) 
			   MVALocalizedError.throwLocalizedException(165);

			 pos = findLastString(sub2, ")");
		         String temp2 = new String(sub2.substring(sepPos+1, pos));

			 if(temp2.equals("")) 
			   MVALocalizedError.throwLocalizedException(165);

		         sub2 = new String(temp1+temp2);
			 break;

		      // dayname(x) becomes LEFT(PUT(x, DowName.)) once the format is inserted.
		      case 9: // DayName
			 pos = findLastString(sub2, ")");
			 
			 if(pos == -1) 
			   MVALocalizedError.throwLocalizedException(170);

			 sub2 = new String(sub2.substring(0,pos)+", DowName.)"+
		              sub2.substring(pos));
			 break;

		      case 11: // MonthName
			 pos = findLastString(sub2, ")");
	
			 if(pos == -1) 
			   MVALocalizedError.throwLocalizedException(172);

			 sub2 = new String(sub2.substring(0,pos)+", MonName.)"+
		              sub2.substring(pos));
			 break;

		      // left(name,4) becomes SUBSTR(name,1,4) once the start position is inserted.
		      case 2: // left
			 pos = 0;
			 idx = 0;
			 sepPos = -1;
			 inquotes = -1;
			 depth = -1;
			 len = sub2.length();
			 while( (idx<len) ) 
			 {
			    if(sub2.charAt(idx)=='(')
				depth++;
		            if(sub2.charAt(idx)==')')
				depth--;
		            if(sub2.charAt(idx)=='\''||
		               sub2.charAt(idx)=='\"') 
		  	    {
			       if(inquotes == -1)
		  	          inquotes = sub2.charAt(idx); 
		  	       else if(inquotes==sub2.charAt(idx))
			          inquotes = -1;
		            }

		      	    if((sub2.charAt(idx)==',')&&
			     	(inquotes==-1) && 
			     	(depth==0)) 
			    {
		    		sepPos=idx;
				break;
		      	    }
		    	    idx++;
		         }

		         if(sepPos==-1) 
			   MVALocalizedError.throwLocalizedException(166);

		         sub2 = new String(sub2.substring(0,sepPos)+
			   		         ",1"+
			   		         sub2.substring(sepPos));
			 break;

		      case 3: // ltrim
		         sub2 = new String(sub2+ ")");
			 break;

		      case 4: // repeat
			 pos = 0;
			 idx = 0;
			 sepPos = -1;
			 inquotes = -1;
			 depth = 0;
			 len = sub2.length();
			 while( (idx<len)) 
			 {
			    if(sub2.charAt(idx)=='(') depth++;
		            if(sub2.charAt(idx)==')') depth--;
		            if(sub2.charAt(idx)=='\''||
		               sub2.charAt(idx)=='\"') 
		  	    {
			       if(inquotes == -1)
		  	          inquotes = sub2.charAt(idx); 
		  	       else if(inquotes==sub2.charAt(idx))
			          inquotes = -1;
		            }

		      	    if((sub2.charAt(idx)==')')&&
			     	(inquotes==-1) && 
			     	(depth==0)) 
			    {
		    		sepPos=idx;
		    		break;
		      	    }

			    idx++;
			 }

		         if(sepPos==-1) 
			   MVALocalizedError.throwLocalizedException(167);

		         sub2 = new String(sub2.substring(0,sepPos)+"-1"+
			  		         sub2.substring(sepPos));
			 break;

		      case 5: // space
		         pos = findFirstString(sub2, "(", 0);

		         if(pos == -1)
			    MVALocalizedError.throwLocalizedException(168);

		         sub2 = new String(sub2.substring(0,pos+1)+
			   		         "' ',("+
			   		         sub2.substring(pos+1)+
			                         "-1)");
			 break;

		      case 6: // power
			 pos = 0;
			 idx = 0;
			 sepPos = -1;
			 inquotes = -1;
			 depth = -2;
			 len = sub2.length();
			 while( (idx<len)) 
			 {
			    if(sub2.charAt(idx)=='(')
				depth++;

		            if(sub2.charAt(idx)==')') 
				depth--;

		    	    if(sub2.charAt(idx)=='\''||
		               sub2.charAt(idx)=='\"') 
			    {
			       if(inquotes == -1)
		  	          inquotes = sub2.charAt(idx); 
		  	       else if(inquotes==sub2.charAt(idx)) 
			          inquotes = -1;
		            }

		      	    if((sub2.charAt(idx)==',')&&
			     	(inquotes==-1) && 
			     	(depth==0)) 
			    {
		    		sepPos=idx;
				break;
		      	    }

		    	    idx++;
		         }

		         if(sepPos==-1) 
			   MVALocalizedError.throwLocalizedException(169);

		         sub2 = new String(sub2.substring(0,sepPos)+")**("+
			   		         sub2.substring(sepPos+1)+
			                         ")");
			 break;

		      case 7: // rand
		         pos = findFirstString(sub2, "(", 0);

		         if(pos == -1) 
			   MVALocalizedError.throwLocalizedException(163);

		         sepPos = findLastString(sub2, ")");

		         if(sepPos == -1)
			   MVALocalizedError.throwLocalizedException(163);

		         if(sepPos-pos == 1) 
		   	   sub2 = new String(sub2.substring(0,pos+1)+
				   	"0"+
				   	sub2.substring(pos+1));
			 break;

		      // round(price,2) becomes ROUND(price,10**-(2)) once the second argument is wrapped.
		      case 8: // round
		         pos = 0;
		         idx = 0;
		         sepPos = -1;
		         inquotes = -1;
		         depth = -1;
		         len = sub2.length();
		         while( (idx<len)) 
			 {
		    	    if(sub2.charAt(idx)=='(')
			        depth++;
		            if(sub2.charAt(idx)==')')
			    	depth--;
		            if(sub2.charAt(idx)=='\''||
		               sub2.charAt(idx)=='\"') 
		    	    {
			       if(inquotes == -1)
		  	          inquotes = sub2.charAt(idx); 
		  	       else if(inquotes==sub2.charAt(idx))
			          inquotes = -1;
		    	    }

		      	    if((sub2.charAt(idx)==',')&&
			     	(inquotes==-1) && 
			     	(depth==0)) 
			    {
		    		sepPos=idx;
		    		break;
		      	    }
			    idx++;
		         }

		         if(sepPos==-1) 
			   MVALocalizedError.throwLocalizedException(173);

			 sub2 = new String(sub2.substring(0,sepPos+1)+
				   	         "10**-("+
				   	         sub2.substring(sepPos+1)+
				                 ")");
			 break;

		      case 10: // dayofyear
			 pos = findLastString(sub2, ")");

			 if(pos == -1) 
			   MVALocalizedError.throwLocalizedException(171);

			 sub2 = new String(sub2+", 1000)");
			 break;

		      default:
		         MVALocalizedError.throwLocalizedException(164);
		    }
		}

		stmt = new String(sub1+" "+sub2+" "+sub3);
		stmt = stmt.trim();
		break;

	     default:
		return stmt;
	    } // end switch

	} // end for

	boolean scanStmt=false;

	temps = stmt.toUpperCase();
	StringTokenizer st = new StringTokenizer(temps," ");
	if(st.hasMoreTokens()) 
	{
	   String token = st.nextToken();
	   if(token.equals("CREATE")) 
	   {
	      if(st.hasMoreTokens()) 
	      {
		 token = st.nextToken();
		 if(token.equals("TABLE"))
	 	    scanStmt = true;
	      }
	   }
	   else if(token.equals("ALTER")) 
	   {
	      if(st.hasMoreTokens()) 
	      {
		 token = st.nextToken();
		 if(token.equals("TABLE")) 
		 {
		    while(st.hasMoreTokens()) 
		    {
		       token = st.nextToken();
		       if((token.equals("ADD") ||
		           token.equals("MODIFY"))) 
			 if(st.hasMoreTokens()) 
			 {
			    scanStmt = true;
		 	    token = st.nextToken();	
			    if(token.equals("COLUMN")) break;
		     	 }
		     }
		 }
	      }
	   }
	}

	// State for the name-shortening scan below, which runs only when the text holds a dot.
	pos = 0;
	int idx = 0;
	sepPos = -1;
	int state = 0;
	int dots = 0;
	int dot1 = 0;
	int inquotes = -1;
	int edge = 0;

	// Is there ever a dot?
	if(stmt.indexOf(".") != -1) 
	{
	   // Get rid of spaces before the dot
	   while( (idx = stmt.indexOf(" .", idx)) != -1) 
	   {
	      // The blank goes whenever the dot is not followed by a blank, tabs and ) included, so "x
	      // .)" becomes "x.)"; after a removal the same index is searched again.
	      int dotidx = stmt.indexOf(".", idx);
	      if(dotidx + 1 < stmt.length()) 
	         if(stmt.charAt(dotidx + 1) != ' ')  
		 {
		    String tempStmt = stmt;
		    stmt= new String(tempStmt.substring(0, idx)+
				     tempStmt.substring(idx+1));
		    continue;
	          }
		idx++;
	   }

	   idx = 0;
	   char curChar = ' ';
	   // Same run-and-strip scan as sasifyDefault; after a strip idx is set to 0 and then
	   // incremented, so scanning resumes at index 1.
	   while(idx < stmt.length())
	   {
	      curChar = stmt.charAt(idx);

	      if(curChar == '\'' || curChar == '"') 
	      {
		  if(inquotes == -1)
		      inquotes = curChar; 
		  else if(inquotes==curChar)
		      inquotes = -1;
	      }

	      if((Character.isLetterOrDigit(curChar) || 
		  curChar == '_' || 
		  curChar == '.') && inquotes == -1) 
	      {
		 if(state == 0) 
		 { 
		    dots = 0;
		    edge = idx;
		    state = 1;
		 }
		 else if(curChar == '.') 
		 {
		    dots++;
		    if(dots == 1)
		       dot1 = idx;
		 }
	      } 
	      else
	      {
		 if(state == 1) // inside a candidate
		 {
		    if(dots > 1)
		    {
		      String tempStmt = stmt;
		      stmt = new String(tempStmt.substring(0, edge) +
					tempStmt.substring(dot1+1));

		      idx = 0;
	              state = 0;
		    } 
		    else
		       state = 0;
		 }
	      }
	      idx++;
	    }
	   // Catches a qualified name of three or more parts that ends the statement.
	   if (state == 1 && dots > 1)
	   {
		String tempStmt = stmt;
		stmt = new String(tempStmt.substring(0, edge)+
				      tempStmt.substring(dot1+1));
		idx = 0;
	        state = 0;
	   }
       } // end if

	if(!scanStmt)
	   return stmt;

	pos = 0;
	while( ((idx = findFirstString(stmt, "INTEGER", pos)) != -1) || 
		((idx = findFirstString(stmt, "integer", pos)) != -1)) 
	{
	   pos = idx;
	   if(( Character.isWhitespace(stmt.charAt(pos-1)) ||
		(stmt.charAt(pos-1)=='(')) &&
	      ( stmt.length() > (pos+7)) &&
	      ( Character.isWhitespace(stmt.charAt(pos+7)) ||
		stmt.charAt(pos+7)==',' || 
		stmt.charAt(pos+7)==')')) 
	    {
	 	stmt = new String(stmt.substring(0,pos)+
			" num format=11.0 "+
		 	stmt.substring(pos+7));

	 	pos += 7;
	    } 
	    else if(( Character.isWhitespace(stmt.charAt(pos-1)) && 
		      ( stmt.length()==(pos+7)))) 
	    {
	 	stmt = new String(stmt.substring(0,pos)+
		    		" num format=11.0 ");
		pos += 7;
	    } 
	    else 
		pos += 7;
	}

	pos = 0;
	while( ( ( (idx = findFirstString(stmt, "LONG", pos)) != -1) || 
		 ( (idx = findFirstString(stmt, "long", pos)) != -1)) ) 
	{
	   pos = idx;
	   if(( Character.isWhitespace(stmt.charAt(pos-1)) || 
		(stmt.charAt(pos-1)=='(')) && 
	      ( stmt.length() > (pos+4)) && 
	      ( Character.isWhitespace(stmt.charAt(pos+4)) || 
		(stmt.charAt(pos+4)==',') || 
		(stmt.charAt(pos+4)==')') )) 
	    {

		    stmt = new String(stmt.substring(0,pos)+
				" num format=11.0 "+
			      	stmt.substring(pos+4));
		    pos += 4;
	    }
	    else if(( Character.isWhitespace(stmt.charAt(pos-1)) && 
	              ( stmt.length()==(pos+4)))) 
	    {
		    stmt = new String(stmt.substring(0,pos)+
				" num format=11.0 ");
		    pos += 4;
	    } 
	    else 
		pos += 4;
	}

	pos = 0;

	while( ( ( (idx = findFirstString(stmt, "TIME", pos)) != -1) || 
		 ( (idx = findFirstString(stmt, "time", pos)) != -1)) ) 
	{
	   pos = idx;
	   if((Character.isWhitespace(stmt.charAt(pos-1)) || 
		(stmt.charAt(pos-1)=='(')) && 
	      (stmt.length() > (pos+4)) && 
	      (Character.isWhitespace(stmt.charAt(pos+4)) || 
		(stmt.charAt(pos+4)==',') || 
		(stmt.charAt(pos+4)==')') )) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=time8. "+
				  stmt.substring(pos+4));
		pos += 4;
	    } 
	    else if((Character.isWhitespace(stmt.charAt(pos-1))) && 
	            (stmt.length()==(pos+4))) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=time8. ");
		pos += 4;
	    } 
	    else 
		pos += 4;
	}

	pos = 0;
	while( ( ( (idx = findFirstString(stmt, "DATE", pos)) != -1) || 
		 ( (idx = findFirstString(stmt, "date", pos)) != -1)) ) 
	{
	   pos = idx;
	   if((Character.isWhitespace(stmt.charAt(pos-1)) || 
		(stmt.charAt(pos-1)=='(')) && 
	      (stmt.length() > (pos+4)) && 
	      (Character.isWhitespace(stmt.charAt(pos+4)) || 
		(stmt.charAt(pos+4)==',') || 
		(stmt.charAt(pos+4)==')') )) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=date9. "+
				  stmt.substring(pos+4));
		pos += 4;
	    } 
	    else if((Character.isWhitespace(stmt.charAt(pos-1))) && 
	            (stmt.length()==(pos+4))) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=date9. ");
		pos += 4;
	    } 
	    else 
		pos += 4;
	}

	pos = 0;
	while( ( ( (idx = findFirstString(stmt, "TIMESTAMP", pos)) != -1) || 
		 ( (idx = findFirstString(stmt, "timestamp", pos)) != -1)) ) 
	{
	   pos = idx;
	   if((Character.isWhitespace(stmt.charAt(pos-1)) || 
		(stmt.charAt(pos-1)=='(')) && 
	      (stmt.length() > (pos+9)) && 
	      (Character.isWhitespace(stmt.charAt(pos+9)) || 
		(stmt.charAt(pos+9)==',') || 
		(stmt.charAt(pos+9)==')') )) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=datetime19.2 "+
				  stmt.substring(pos+9));
		pos += 9;
	    } 
	    else if((Character.isWhitespace(stmt.charAt(pos-1))) && 
	            (stmt.length()==(pos+9))) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=datetime19. ");
		pos += 9;
	    } 
	    else 
		pos += 9;
	}

	pos = 0;
	while( ( ( (idx = findFirstString(stmt, "DATETIME", pos)) != -1) || 
		 ( (idx = findFirstString(stmt, "datetime", pos)) != -1)) ) 
	{
	   pos = idx;
	   if((Character.isWhitespace(stmt.charAt(pos-1)) || 
		(stmt.charAt(pos-1)=='(')) && 
	      (stmt.length() > (pos+8)) && 
	      (Character.isWhitespace(stmt.charAt(pos+8)) || 
		(stmt.charAt(pos+8)==',') || 
		(stmt.charAt(pos+8)==')') )) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=datetime19.2 "+
				  stmt.substring(pos+8));
		pos += 8;
	    } 
	    else if((Character.isWhitespace(stmt.charAt(pos-1))) && 
	            (stmt.length()==(pos+8))) 
	    {
		stmt = new String(stmt.substring(0,pos)+
				" num format=datetime19. ");
		pos += 8;
	    } 
	    else 
		pos += 8;
	}

	return stmt;
    }

   /**
    * Returns the first index at or after offset where token begins outside quotes, or -1. Quote
    * state starts empty at offset and toggles on each ' or ", so offset should not fall inside a
    * string. A partial match that would run past the end returns -1 at once; for "a 'x)' )" with
    * token ")" the quoted ) is skipped and 7 is returned.
    */
   protected int findFirstString(String stmt, String token, int offset)
   {
      boolean singleQuote = false;
      boolean doubleQuote = false;
      int len = stmt.length();
      int tlen = token.length() - 1;

      int curoffset = offset;
      while(curoffset < len) 
      {
	 if(stmt.charAt(curoffset)=='\'') 
	 {
	    if(singleQuote) 
		singleQuote = false;
	    else 
		singleQuote = true;
	 }
	
	 if(stmt.charAt(curoffset)=='\"') 
	 {
	    if(doubleQuote) 
		doubleQuote = false;
	    else 
		doubleQuote = true;
	 }

	 if(!(singleQuote || doubleQuote) 
		&& stmt.charAt(curoffset)==token.charAt(0))
	 {
	    int j;
	    for(j=1; j<=tlen; j++) {
		if(curoffset+j>len-1) return -1;
		if(stmt.charAt(curoffset+j)!=token.charAt(j)) break;
	    }
	    if(j>tlen) return curoffset;
	 }
	 curoffset++;
     }
     return -1;
  }

   /**
    * Scans backward from the end, toggling the quote flags as it passes quote characters, and
    * returns the start of the last unquoted occurrence. Every caller here passes a one-character
    * token, { or ), for which tlen is 0, the inner loop does not run, and the first unquoted match
    * from the right is returned; -1 means none.
    */
   private int findLastString(String stmt, String token) 
  {
    int curoffset = stmt.length() - 1;
    boolean singleQuote = false;
    boolean doubleQuote = false;
    int tlen = token.length() - 1;

    while(curoffset >= 0) {
	if(stmt.charAt(curoffset)=='\'') {
	    if(singleQuote) singleQuote = false;
	    else singleQuote = true;
        }
	if(stmt.charAt(curoffset)=='\"') {
	    if(doubleQuote) doubleQuote = false;
	    else doubleQuote = true;
	}
	if(!(singleQuote || doubleQuote) 
		&& stmt.charAt(curoffset)==token.charAt(tlen)) {
	    int j;
	    for(j=1; j<tlen; j++) {
		if(curoffset-j<0) return -1;
		if(stmt.charAt(curoffset-j)!=token.charAt(tlen-j)) break;
	     }
	    if(j>=tlen) return curoffset-tlen;
	}
	curoffset--;
    } 
   return -1;
  }

   public XUtil getXUtil()
   {
      return m_xUtil;
   }

   /**
    * The local RIOUtil this statement works through; extended attributes are only reachable
    * through it, not through a remote XUtil.
    */
   public RIOUtil getRioUtil() throws SQLException
   {
      if (!(m_xUtil instanceof RIOUtil))
         MVALocalizedError.throwLocalizedException(VendorCode.General_methodNotSupported);
      return (RIOUtil) m_xUtil;
   }


/**
 * Not supported; always raises a localized error.
 */
public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException
{
   MVALocalizedError.throwLocalizedException(4);
   return 0;
}


/**
 * Not supported; always raises a localized error.
 */
public int executeUpdate(String sql, int[] columnIndexes) throws SQLException
{
   MVALocalizedError.throwLocalizedException(4);
   return 0;
}

/**
 * Not supported; always raises a localized error.
 */
public int executeUpdate(String sql, String[] columnNames)
		      throws SQLException
{
   MVALocalizedError.throwLocalizedException(4);
   return 0;
}

/**
 * Not supported; always raises a localized error.
 */
public boolean execute(String sql, int autoGeneratedKeys) throws SQLException
{
   MVALocalizedError.throwLocalizedException(4);
   return false;
}

/**
 * Not supported; always raises a localized error.
 */
public boolean execute(String sql, int[] columnIndexes) throws SQLException
{
   MVALocalizedError.throwLocalizedException(4);
   return false;
}


/**
 * Not supported; always raises a localized error.
 */
public boolean execute(String sql, String[] columnNames) throws SQLException
{
   MVALocalizedError.throwLocalizedException(4);
   return false;
}

/**
 * Not supported; always raises a localized error.
 */
public ResultSet getGeneratedKeys()  throws SQLException
{
   MVALocalizedError.throwLocalizedException(4);
   return null;
}

/**
 * Not supported; always raises a localized error.
 */
public boolean getMoreResults(int current) throws SQLException
        {
         MVALocalizedError.throwLocalizedException(4);
         return false;
        }


/**
 * Not supported; always raises a localized error.
 */
public int getResultSetHoldability()  throws SQLException {
  MVALocalizedError.throwLocalizedException(4);
  return 0;
}



/**
 * True once close() has run or the connection has been closed.
 */
public boolean isClosed() throws SQLException
{
   return m_closed || connection.isClosed();
}

/**
 * The pool hint is only kept; statements are not pooled.
 */
public void setPoolable(boolean poolable) throws SQLException
{
   m_poolable = poolable;
}

public boolean isPoolable() throws SQLException
{
   return m_poolable;
}

/**
 * Not supported; a statement is never closed when its result sets close.
 */
public void closeOnCompletion() throws SQLException
{
   throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}

public boolean isCloseOnCompletion() throws SQLException
{
   // Always false, in line with closeOnCompletion refusing the request.
   return false;
}

public <T> T unwrap(Class<T> iface) throws SQLException
{
   // Only this object itself can be returned; no wrapped delegate is consulted, and any other
   // interface raises an SQLException naming both classes.
   if (iface.isInstance(this))
      return iface.cast(this);
   throw new SQLException(getClass().getName() + " does not wrap " + iface.getName());
}

public boolean isWrapperFor(Class<?> iface) throws SQLException
{
   return iface.isInstance(this);
}

}
