/*
 * Implements a JDBC Statement that sends framed requests to a remote server through the
 * connection's shared con and msg objects. Each execute method first rewrites the SQL with sasify.
 * That pass expands JDBC brace escapes for dates, times, timestamps, scalar functions, outer joins
 * and LIKE escape characters into the server's syntax, and shortens names that have more than one
 * dot. For CREATE TABLE or ALTER TABLE ADD/MODIFY it also swaps column type words for numeric
 * formats. Text starting with SELECT goes through prepare and describe, which keep the prepare
 * reply in ans and the column descriptions in vars before a ShareNetResultSet is built on this
 * statement; any other text goes straight to the connection's execute. The server release in the
 * connection's xher1 decides the field size limit, fetch size handling and two extra request
 * slots.
 */
package com.ralnoro.net.sharenet;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
* This Statement class is implemented by ShareNet, which handles queries and updates and returns the
* result in the form of ResultSets.
*/
public class ShareNetStatement
implements Statement {
   /**
    * Kind codes for a brace escape, picked in sasify from the leading letters inside the braces
    * (d, t, ts, fn, oj) and used as the cases of its switch.
    */
   private static final int	DATE = 1;
   private static final int	TIME = 2;
   private static final int	TIMESTAMP = 3;
   private static final int	FUNCTION = 4;
   private static final int	OUTER_JOIN = 5;
   /**
    * Kind code for the {escape 'c'} clause, chosen when the inner text starts with the word escape
    * and a space.
    */
   private static final int	escape = 6;
   /**
    * Maps a JDBC scalar function name to a funcEntry holding the server function text (sasFn) and
    * a specialHandling number that picks the argument rewrite in sasify. A null sasFn makes sasify
    * reject the function with code 233. Each name is stored in upper and lower case, and sasify
    * uppercases the name before the lookup.
    */
   private static Hashtable sasFunctions;
   static {
      sasFunctions = new Hashtable();
      // Entries whose second value is 0 only swap the function name and keep the argument list as
      // written, e.g. {fn ascii(c)} becomes RANK(c).
      sasFunctions.put("ASCII", new funcEntry("RANK",0 ));
         sasFunctions.put("ascii", new funcEntry("RANK",0 ));
      sasFunctions.put("CHAR", new funcEntry("BYTE",0 ));
         sasFunctions.put("char", new funcEntry("BYTE",0 ));
      // The target is empty because case 1 of sasify turns the two arguments into an infix ||
      // expression.
      sasFunctions.put("CONCAT", new funcEntry("",1 ));
         sasFunctions.put("concat", new funcEntry("",1 ));
      sasFunctions.put("DIFFERENCE", new funcEntry(null,0 ));
         sasFunctions.put("difference", new funcEntry(null,0 ));
      sasFunctions.put("INSERT", new funcEntry(null,0 ));
         sasFunctions.put("insert", new funcEntry(null,0 ));
      sasFunctions.put("LCASE", new funcEntry("LOWCASE",0 ));
         sasFunctions.put("lcase", new funcEntry("LOWCASE",0 ));
      // LEFT becomes SUBSTR, and case 2 inserts a start position of 1 before the length argument.
      sasFunctions.put("LEFT",  new funcEntry("SUBSTR",2 ));
         sasFunctions.put("left", new funcEntry("SUBSTR",2 ));
      sasFunctions.put("LENGTH", new funcEntry(null,0 ));
         sasFunctions.put("length", new funcEntry(null,0 ));
      sasFunctions.put("LOCATE", new funcEntry(null,0 ));
         sasFunctions.put("locate", new funcEntry(null,0 ));
      // The target opens one extra parenthesis ("TRIM(LEFT"), which case 3 balances by appending
      // ")".
      sasFunctions.put("LTRIM", new funcEntry("TRIM(LEFT",3 ));
         sasFunctions.put("ltrim", new funcEntry("TRIM(LEFT",3 ));
      // Case 4 subtracts 1 from the last argument of REPEAT.
      sasFunctions.put("REPEAT", new funcEntry("REPEAT",4 ));
         sasFunctions.put("repeat", new funcEntry("REPEAT",4 ));
      sasFunctions.put("REPLACE", new funcEntry("TRANWRD",0 ));
         sasFunctions.put("replace", new funcEntry("TRANWRD",0 ));
      sasFunctions.put("RIGHT", new funcEntry(null,0 ));
         sasFunctions.put("right", new funcEntry(null,0 ));
      sasFunctions.put("RTRIM", new funcEntry("TRIMN",0 ));
         sasFunctions.put("rtrim", new funcEntry("TRIMN",0 ));
      sasFunctions.put("SOUNDEX", new funcEntry("SOUNDEX",0 ));
         sasFunctions.put("soundex", new funcEntry("SOUNDEX",0 ));
      // SPACE reuses REPEAT; case 5 supplies a one-blank string and the count adjusted by -1.
      sasFunctions.put("SPACE", new funcEntry("REPEAT",5 ));
         sasFunctions.put("space", new funcEntry("REPEAT",5 ));
      sasFunctions.put("SUBSTRING", new funcEntry("SUBSTR",0 ));
         sasFunctions.put("substring", new funcEntry("SUBSTR",0 ));
      sasFunctions.put("UCASE", new funcEntry("UPCASE",0 ));
         sasFunctions.put("ucase", new funcEntry("UPCASE",0 ));
      sasFunctions.put("ABS", new funcEntry("ABS",0 ));
         sasFunctions.put("abs", new funcEntry("ABS",0 ));
      sasFunctions.put("ACOS", new funcEntry("ARCOS",0 ));
         sasFunctions.put("acos", new funcEntry("ARCOS",0 ));
      sasFunctions.put("ASIN", new funcEntry("ARSIN",0 ));
         sasFunctions.put("asin", new funcEntry("ARSIN",0 ));
      sasFunctions.put("ATAN", new funcEntry("ATAN",0 ));
         sasFunctions.put("atan", new funcEntry("ATAN",0 ));
      sasFunctions.put("ATAN2", new funcEntry(null,0 ));
         sasFunctions.put("atan2", new funcEntry(null,0 ));
      sasFunctions.put("CEILING", new funcEntry("CEIL",0 ));
         sasFunctions.put("ceiling", new funcEntry("CEIL",0 ));
      sasFunctions.put("COS", new funcEntry("COS",0 ));
         sasFunctions.put("cos", new funcEntry("COS",0 ));
      sasFunctions.put("COT", new funcEntry(null,0 ));
         sasFunctions.put("cot", new funcEntry(null,0 ));
      sasFunctions.put("DEGREES", new funcEntry(null,0 ));
         sasFunctions.put("degrees", new funcEntry(null,0 ));
      sasFunctions.put("EXP", new funcEntry("EXP",0 ));
         sasFunctions.put("exp", new funcEntry("EXP",0 ));
      sasFunctions.put("FLOOR", new funcEntry("FLOOR",0 ));
         sasFunctions.put("floor", new funcEntry("FLOOR",0 ));
      sasFunctions.put("LOG", new funcEntry("LOG",0 ));
         sasFunctions.put("log", new funcEntry("LOG",0 ));
      sasFunctions.put("LOG10", new funcEntry("LOG10",0 ));
         sasFunctions.put("log10", new funcEntry("LOG10",0 ));
      sasFunctions.put("MOD", new funcEntry("MOD",0 ));
         sasFunctions.put("mod", new funcEntry("MOD",0 ));
      sasFunctions.put("PI", new funcEntry(null,0 ));
         sasFunctions.put("pi", new funcEntry(null,0 ));
      // The target is two spaces and "(", so case 6 can wrap both arguments and join them with **.
      sasFunctions.put("POWER", new funcEntry("  (",6 ));
         sasFunctions.put("power", new funcEntry("  (",6 ));
      sasFunctions.put("RADIANS", new funcEntry(null,0 ));
         sasFunctions.put("radians", new funcEntry(null,0 ));
      // Case 7 fills an empty argument list with 0.
      sasFunctions.put("RAND", new funcEntry("RANUNI",7 ));
         sasFunctions.put("rand", new funcEntry("RANUNI",7 ));
      // Case 8 turns the digit count into a power of ten.
      sasFunctions.put("ROUND", new funcEntry("ROUND",8 ));
         sasFunctions.put("round", new funcEntry("ROUND",8 ));
      sasFunctions.put("SIGN", new funcEntry("SIGN",0 ));
         sasFunctions.put("sign", new funcEntry("SIGN",0 ));
      sasFunctions.put("SIN", new funcEntry("SIN",0 ));
         sasFunctions.put("sin", new funcEntry("SIN",0 ));
      sasFunctions.put("SQRT", new funcEntry("SQRT",0 ));
         sasFunctions.put("sqrt", new funcEntry("SQRT",0 ));
      sasFunctions.put("TAN", new funcEntry("TAN",0 ));
         sasFunctions.put("tan", new funcEntry("TAN",0 ));
      sasFunctions.put("TRUNCATE", new funcEntry(null,0 ));
         sasFunctions.put("truncate", new funcEntry(null,0 ));
      sasFunctions.put("CURDATE", new funcEntry("DATE",0 ));
         sasFunctions.put("curdate", new funcEntry("DATE",0 ));
      sasFunctions.put("CURTIME", new funcEntry("TIME",0 ));
         sasFunctions.put("curtime", new funcEntry("TIME",0 ));
      // DAYNAME and MONTHNAME start a nested LEFT(PUT call; cases 9 and 11 add the format argument
      // and the closing parenthesis.
      sasFunctions.put("DAYNAME", new funcEntry("LEFT(PUT",9 ));
         sasFunctions.put("dayname", new funcEntry("LEFT(PUT",9 ));
      sasFunctions.put("DAYOFMONTH", new funcEntry("DAY",0 ));
         sasFunctions.put("dayofmonth", new funcEntry("DAY",0 ));
      sasFunctions.put("DAYOFWEEK", new funcEntry("WEEKDAY",0 ));
         sasFunctions.put("dayofweek", new funcEntry("WEEKDAY",0 ));
      // Case 10 appends the divisor and the closing parenthesis of MOD.
      sasFunctions.put("DAYOFYEAR", new funcEntry("MOD(JULDATE",10 ));
         sasFunctions.put("dayofyear", new funcEntry("MOD(JULDATE",10 ));
      sasFunctions.put("HOUR", new funcEntry("HOUR",0 ));
         sasFunctions.put("hour", new funcEntry("HOUR",0 ));
      sasFunctions.put("MINUTE", new funcEntry("MINUTE",0 ));
         sasFunctions.put("minute", new funcEntry("MINUTE",0 ));
      sasFunctions.put("MONTH", new funcEntry("MONTH",0 ));
         sasFunctions.put("month", new funcEntry("MONTH",0 ));
      sasFunctions.put("MONTHNAME", new funcEntry("LEFT(PUT",11 ));
         sasFunctions.put("monthname", new funcEntry("LEFT(PUT",11 ));
      sasFunctions.put("NOW", new funcEntry("DATETIME",0 ));
         sasFunctions.put("now", new funcEntry("DATETIME",0 ));
      sasFunctions.put("QUARTER", new funcEntry("QTR",0 ));
         sasFunctions.put("quarter", new funcEntry("QTR",0 ));
      sasFunctions.put("SECOND", new funcEntry("SECOND",0 ));
         sasFunctions.put("second", new funcEntry("SECOND",0 ));
      sasFunctions.put("TIMESTAMPADD", new funcEntry(null,0 ));
         sasFunctions.put("timestampadd", new funcEntry(null,0 ));
      sasFunctions.put("TIMESTAMPDIFF", new funcEntry(null,0 ));
         sasFunctions.put("timestampdiff", new funcEntry(null,0 ));
      sasFunctions.put("WEEK", new funcEntry(null,0 ));
         sasFunctions.put("week", new funcEntry(null,0 ));
      sasFunctions.put("YEAR", new funcEntry("YEAR",0 ));
         sasFunctions.put("year", new funcEntry("YEAR",0 ));
      sasFunctions.put("DATABASE", new funcEntry(null,0 ));
         sasFunctions.put("database", new funcEntry(null,0 ));
      sasFunctions.put("IFNULL", new funcEntry(null,0 ));
         sasFunctions.put("ifnull", new funcEntry(null,0 ));
      sasFunctions.put("USER", new funcEntry(null,0 ));
         sasFunctions.put("user", new funcEntry(null,0 ));
      sasFunctions.put("CONVERT", new funcEntry(null,0 ));
         sasFunctions.put("convert", new funcEntry(null,0 ));
   }
   /**
    * Three-letter month abbreviations indexed by month number. Slot 0 is empty so a parsed month
    * of 1 to 12 indexes directly; sasify rejects any other month value before indexing.
    */
   protected static String[] months = new String[13];
   static {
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
    * Row limit, where 0 means no limit. A nonzero value below fetchSize lowers fetchSize on
    * release 41 or later servers.
    */
   private int maxRows = 0;
   /**
    * Column descriptions filled in by describe. fieldNames, fieldType and fieldFormat read from
    * it, so those calls need a query that has already been described.
    */
   private SqlFieldArray vars;
   private SqlValueArray values;
   /**
    * Read only by getQueryTimeout; setQueryTimeout never assigns it, so it stays 0.
    */
   private int timeout = 0;
   /**
    * -1 means no update count is pending. The query paths and getMoreResults set -1, while
    * executeUpdate starts from 0.
    */
   private int updateCount = -1;
   /**
    * Head of this statement's JDBC warning chain. addWarning builds it, and clearWarnings empties
    * it at the start of each execute method.
    */
   private SQLWarning warnings = null;
   /**
    * Status of the last prepare, describe or destroy request, rebuilt by each of them from the
    * server's reply code.
    */
   private ShareNetWarning shareWarning = null;
   /**
    * Vendor code put into the most recent SQLException; it also forms the message key
    * "Sharenet.S<code>.ex.txt".
    */
   private int vendorCode;
   private String messageIndex;
   /**
    * Rows-per-fetch hint. The default is 10, and setFetchSize(0) restores 10.
    */
   protected int fetchSize = 10;
   /**
    * Transport object taken from the connection; send passes every request to its wqesndm together
    * with msg.
    */
   private Wqecon con = null;
   /**
    * Reply to the last prepare. describe and destroy send its thissel value, so they must follow a
    * successful prepare.
    */
   private Xhrspa3 ans = null;
   /**
    * Column count from the prepare reply; fieldNames sizes its array from it.
    */
   private int nvars;
   protected Tcpmsg msg= null;

   /**
    * Per-field length limit; the constructor raises it to 32767 for server release 41 or later.
    */
   protected int maxFieldSize = 200;

   /**
    * The single result set this statement holds. The execute methods, getMoreResults and close
    * each close it before doing anything else.
    */
   protected ShareNetResultSet snresultset = null;
   protected ShareNetConnection connection;
   protected boolean describe;

   /**
    * Copied from the connection in the constructor and only read back by the getters below.
    */
   private int resultSetType;
   private int resultSetConcurrency;
   /**
      * Do not call the default constructor. This is to be used only by classes that
      * extend this class.
   */
   public ShareNetStatement () {
   }
   /**
   * Constructor for ShareNetStatement. 
   */
   public ShareNetStatement(ShareNetConnection connection) {
      // The statement reuses the connection's con and msg objects rather than building its own, so
      // its requests travel over the connection's transport.
      this.connection = connection;
      this.con = connection.con;
      this.msg = connection.msg;
      resultSetType = connection.resultSetType;
      resultSetConcurrency = connection.resultSetConcurrency;
      // Example: a connection whose xher1.share_rel is 41 gives a 32767 limit, while 40 gives 200.
      if (connection.xher1.share_rel >= 41)
         maxFieldSize = 32767;
      else
         maxFieldSize = 200;
   }
/**
* Execute an SQL statement to select records. Returns a ResultSet object.
*/
public synchronized ResultSet executeQuery(String query) throws SQLException {
   // A new query replaces any result set still held, since only one is kept.
   if (snresultset != null) {
      snresultset.close();
      snresultset = null;
   }
   // Reset to -1 so that getUpdateCount reports no count while a result set is current.
   updateCount = -1;
   clearWarnings();
   if (connection.isClosed()) {
      vendorCode = 204;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: No connection to server.", messageArg), null, vendorCode);
   }
   // Only null is rejected here, with code 207. An empty string comes back unchanged from sasify
   // and then fails the SELECT check with code 205.
   if (query != null) {
      String tempQuery = null;
      // Escapes are expanded before the SELECT test, so the test and the server both see the
      // rewritten text.
      tempQuery = sasify(query);
      // check for select
      String temp = tempQuery.toUpperCase();
      temp = temp.trim();
      // The trimmed, escape-translated text must start with "SELECT" followed by whitespace,
      // such as a space, newline or tab.
      if (!startsWithSelect(temp)) { //false means it doesn't start with the word select
         vendorCode = 205;
         messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
         Object[] messageArg = {messageIndex};
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Query is not a select statement.", messageArg), null, vendorCode);
      }         
      try {
         // Prepare and describe run on the server before the result set exists. Their
         // ShareNetException becomes an SQLException with code 206 that carries the original
         // message.
         prepareDescribe(tempQuery);
         }
      catch (ShareNetException ex) {
         vendorCode = 206;
         messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
         Object[] messageArg = {messageIndex, ex.getMessage()};
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg), null, vendorCode);
      }
      // The result set receives this statement and the rewritten query text, not the caller's
      // original text.
      snresultset = new ShareNetResultSet(this, tempQuery);
      return snresultset;
   }
   else {
      vendorCode = 207;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot create result set.", messageArg), null, vendorCode);
   }
}
/**
* Execute an SQL statement that does NOT return a result. Returns the row count for INSERT, UPDATE or DELETE statements or 0
* for SQL statements that return nothing.
*/
public synchronized int executeUpdate(String sql) throws SQLException {
   // As in executeQuery, any result set from an earlier call is closed first.
   if (snresultset != null) {
      snresultset.close();
      snresultset = null;
   }
   // Starts at 0 rather than -1, so a failure before connection.execute leaves getUpdateCount
   // returning 0.
   updateCount = 0;
   clearWarnings();
   if (connection.isClosed()) {
      vendorCode = 208;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: No connection to server", messageArg), null, vendorCode);
   }
   // Unlike executeQuery, empty text is rejected here as well, with code 209.
   if (sql == null || sql.length() == 0) {
      vendorCode = 209;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: No statement to execute.", messageArg), null, vendorCode);
   }
   try { 
      String tempSql = null;
      // The escape-expanded text is what the SELECT test checks and what the connection runs.
      tempSql = sasify(sql);
      // check for select
      String temp = tempSql.toUpperCase();
      temp.trim();
      // A SELECT is refused here with code 210. That SQLException is not a ShareNetException, so
      // it passes through the catch below unchanged.
      if (startsWithSelect(temp)) { //true means it does start with the word select
         vendorCode = 210;
         messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
         Object[] messageArg = {messageIndex};
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot execute a select statement.", messageArg), null, vendorCode);
      }         
      // The connection runs the statement and returns the row count that getUpdateCount will
      // report.
      updateCount = connection.execute(tempSql);
      // Warnings come from the connection's own shareWarning, not this statement's field, and are
      // copied into the JDBC chain only when their text is non-empty.
      if (connection.shareWarning.warning.length() != 0) {
         SQLWarning warning = new SQLWarning(connection.shareWarning.warning);
         addWarning(warning);
      }
   }
   catch(ShareNetException e){
      // A ShareNetException from the connection becomes an SQLException with code 211 that keeps
      // its message.
      vendorCode = 211;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex, e.getMessage()};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg), null, vendorCode);
   }
return updateCount;
}
/**
* Close the statement and free resources.
*/
   public synchronized void close() {
      // The result set is closed first. A failure there is swallowed, so the statement still ends
      // up closed and unregistered.
      try {
         if (snresultset != null) {
            snresultset.close();
            snresultset = null;
         }
      }
      catch (SQLException e) {
         snresultset = null;
      }
      // isClosed reports this flag.
      closed = true;
      // The no-argument constructor leaves connection null, hence this check; otherwise the
      // connection drops this statement through deleteStatement.
      if (connection != null)
         connection.deleteStatement(this);
   }
/**
* Return the current MaxFieldSize setting.
*/
public int getMaxFieldSize() throws SQLException {
   return maxFieldSize;
}
/**
* Set the MaxFieldSize to the value given.
*/
public synchronized void setMaxFieldSize(int max) throws SQLException {
   // 0 is accepted; any negative value gives code 212 and leaves the old limit in place.
   if (max < 0) {
      vendorCode = 212;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot set maxFields to a value less than 0.", messageArg), null, vendorCode);
   }
   else {
      maxFieldSize = max;
   }
}
/**
* Return the current MaxRows setting.
*/
public int getMaxRows() throws SQLException {
   return maxRows;
}
/**
* Set the MaxRows to the value given.
*/
public synchronized void setMaxRows(int max) throws SQLException {
   // Negative limits give code 213.
   if (max < 0) {
      vendorCode = 213;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot set maxRows to a value less than 0.", messageArg), null, vendorCode);
   }
   else {
      maxRows = max;
      // Example: with fetchSize 10, setMaxRows(4) on a release 41 server lowers fetchSize to 4.
      // setMaxRows(0), setMaxRows(12) or any older server leave it at 10.
      if ((maxRows < fetchSize) && (maxRows != 0) && (connection.xher1.share_rel >= 41))
         fetchSize = maxRows;
   }
}
/**
* Escape substitution is always done before sending the SQL to the database.
* Enabling it through this method is not supported and throws an SQLException.
*/
public synchronized void setEscapeProcessing(boolean enable) throws SQLException {
   // Only true is refused, with code 215. false is accepted, but sasify still rewrites escapes in
   // the SQL passed to executeQuery, executeUpdate and execute(String).
   if (enable) {
      vendorCode = 215;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not supported.", messageArg), null, vendorCode);
   }
}
/**
* Return the current query timeout limit in seconds, 0 = unlimited.
*/
public int getQueryTimeout() throws SQLException {
   // Always 0, since setQueryTimeout only records a warning.
   return timeout;
}
/**
* Set the timeout limit for a query in seconds.  Currently, not supported. SetQueryTimeout has no effect.
*/
public synchronized void setQueryTimeout(int seconds) throws SQLException {
   // Records a warning instead of throwing, so callers carry on. The next execute call clears it
   // along with the rest of the chain.
   SQLWarning warning = new SQLWarning("setQueryTimeout not supported");
   addWarning(warning);
}
/**
* Cancel the statement by closing it.
*/
public synchronized void cancel() throws SQLException {
   // Cancelling is the same as closing: the result set is closed and the statement is removed from
   // its connection.
   close();
}
/**
* Return the first warning for this statement, or null if no warnings.
*/
public synchronized SQLWarning getWarnings() throws SQLException {
   // Head of the chain; later warnings are reached through getNextWarning on it.
   return warnings;
}
/**
* After this call GetWarnings returns null until a new warning is reported for the statement.
*/
public synchronized void clearWarnings() throws SQLException {
   // Also called at the start of executeQuery, executeUpdate and execute, so warnings only
   // describe the latest call.
   warnings = null;
}
/**
* Set to give the cursor a specific name. Currently, not supported.
*/
public void setCursorName(String name) throws SQLException {}
/**
* Execute an SQL statement that may return multiple results.
*/
public synchronized boolean execute(String sql) throws SQLException {
   if (snresultset != null) {
      snresultset.close();
      snresultset = null;
   }
   clearWarnings();
   snresultset = null;
   // Stays -1 unless the non-select branch stores a row count.
   updateCount = -1;
   if (connection.isClosed()) {
      vendorCode = 217;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: No connection to server.", messageArg), null, vendorCode);
   }
   // Null SQL gives code 219. Empty text reaches sasify and, not being a SELECT, is sent to the
   // connection's execute.
   if (sql != null) {
      String tempSql;
      tempSql = sasify(sql);
      // check for select
      String temp = tempSql.toUpperCase();
      temp = temp.trim();
      // Any statement that does not start with "SELECT" and whitespace is run as an update and
      // returns false. A select goes through prepare and describe and returns true.
      if (!startsWithSelect(temp)) { //if not select, update, else prepareDescribe.
         try {
            // Non-select path: the row count is stored and false is returned, so the caller reads
            // getUpdateCount instead of getResultSet.
            updateCount = connection.execute(tempSql);
            if (connection.shareWarning.warning.length() != 0) {
               SQLWarning warning = new SQLWarning(connection.shareWarning.warning);
               addWarning(warning);
            }
            return false;
         }
         catch(ShareNetException e) {
            // Failures on the update path use code 218.
            vendorCode = 218;
            messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
            Object[] messageArg = {messageIndex, e.getMessage()};
            throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg), null, vendorCode);
         }
      }
      try {
         // The select path mirrors executeQuery and reports failures with the same code 206.
         prepareDescribe(tempSql);
      }
      catch (ShareNetException ex) {
         vendorCode = 206;
         messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
         Object[] messageArg = {messageIndex, ex.getMessage()};
         throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: {1}", messageArg), null, vendorCode);
      }        
      snresultset = new ShareNetResultSet(this, tempSql);
      // true tells the caller to read getResultSet.
      return true;
   }
   else {
      vendorCode = 219;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Cannot create result set.", messageArg), null, vendorCode);
   }
}
/**
* Return the current result as a result set, or null if the result is an update count or there are no more results.
* You should only call this once per result.
*/
public synchronized ResultSet getResultSet() throws SQLException {
   // Returns the same object on every call. It is null after an update, getMoreResults, close or a
   // failed query.
   return snresultset;
}
/**
* Return the current result as an update count, or -1 if the result is a result set or there are no more results.
* You should only call this once per result.
*/
public synchronized int getUpdateCount() throws SQLException {
   // -1 after a query or getMoreResults, the row count after an update, and 0 if executeUpdate
   // failed before sending.
   return updateCount;
}
/**
* Set the describe flag.
*/
protected synchronized void setDescribe(boolean describe) throws SQLException {
   // Only stored; no method here uses it to change what is sent.
   this.describe = describe;
}
/**
* Return the describe flag.
*/
protected synchronized boolean isDescribe() throws SQLException {
   return describe;
}
/**
* Go to the next result, true if more results, false if no more results or any update count.
* Currently, this method only closes the current ResultSet object, if it is open, and returns false, since multiple
* ResultSet objects per Statement object are not supported.
*/
public synchronized boolean getMoreResults() throws SQLException {
   // Resets the count and closes the result set, so getResultSet then returns null and
   // getUpdateCount returns -1, which JDBC callers read as the end of results.
   updateCount = -1;
   if (snresultset != null) {
      snresultset.close();
      snresultset = null;
   }
   return false;
}
/**
* Give a hint as to the direction in which the rows in a result set will be processed.
*/
public void setFetchDirection(int direction) throws SQLException {
    // Only FETCH_FORWARD is accepted; any other direction gives code 420.
    if (direction != ResultSet.FETCH_FORWARD) {
      vendorCode = 420;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid fetch direction.", messageArg), null, vendorCode);
   }
}
/**
* Determine the fetch direction in use.
* Currently, returns ResultSet.FETCH_FORWARD. 
*/
public int getFetchDirection() throws SQLException {
   // Fixed, matching the only direction setFetchDirection allows.
   return ResultSet.FETCH_FORWARD;
}
/**
* Give the JDBC driver a hint as to the number of rows that should be fetched from the database when more rows are needed.
*/
public void setFetchSize(int rows) throws SQLException {
   // Servers before release 41 ignore the hint silently, and fetchSize stays as it was.
   if (connection.xher1.share_rel < 41) {
      return;
   }
   else if (rows == 0) {
      // 0 asks for the default, which restores 10.
      fetchSize = 10;
      return;
   }
   else if ((rows < 0) || ((getMaxRows() != 0) && (rows > getMaxRows()))) {
      vendorCode = 214;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Invalid fetch size.", messageArg), null, vendorCode);
   }
   else 
      fetchSize = rows;
}

/**
* Determine the fetch size hint in use.
*/
public int getFetchSize() throws SQLException {
   return fetchSize;
}
/**
* Determine the concurrency mode currently in use by the ResultSet.
*/
    public int getResultSetConcurrency() throws SQLException {
        // Both values come from the connection at construction time.
        return resultSetConcurrency;
    }
/**
* Determine the type of the ResultSet.
*/
    public int getResultSetType() throws SQLException {
        return resultSetType;
    }
	/**
     * Adds a Batch SQL Command to an internal batch for later execution.
     * Currently, not supported -- throws an SQLException upon invocation.
	 */
    public void addBatch(String sql)  throws SQLException {
      // Batch methods are not supported: each of the three throws an SQLException with its own
      // vendor code (424 to 426) and changes nothing else except vendorCode.
      vendorCode = 424;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
	}

	/**
	 * Empties the internal batch list of commands. Currently, not supported -- throws an SQLException upon
	 * invocation.
	 */
	public void clearBatch() throws SQLException {
      vendorCode = 425;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
	}

	/**
	 * Executes the listed batch of commands. Currently, not supported -- throws an SQLException upon
	 * invocation.
	 */
	public int[] executeBatch() throws SQLException {
      vendorCode = 426;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
	}
/**
* Return the connection that created this statement.
*/
    public Connection getConnection() throws SQLException  {   
    // Returns the ShareNetConnection given to the constructor, or null after the no-argument
    // constructor.
    return connection;
    }
/**
* Add a warning based on a JDBC-level failure to the warning chain.
*/
   public synchronized void  addWarning (SQLWarning warning)  {
      // An empty chain takes the warning as its head. Otherwise SQLWarning.setNextWarning appends
      // it to the end of the existing chain, so warnings keep the order they arrived in.
      if (warnings == null)
         warnings = warning;
      else
         warnings.setNextWarning(warning);
   }
   /**
    * The JDBC 3 methods from here to getResultSetHoldability are not supported. Each throws an
    * SQLException with a distinct vendor code from 467 to 475.
    */
   public boolean getMoreResults(int current) throws SQLException {
      vendorCode = 467;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
   }
   
   public ResultSet getGeneratedKeys() throws SQLException {
      vendorCode = 468;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
   }
   
   public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
      vendorCode = 469;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
   }
   
   public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
      vendorCode = 470;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
   }
   
   public int executeUpdate(String sql, String[] columnNames) throws SQLException {
      vendorCode = 471;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
   }
   
   public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
      vendorCode = 472;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
   }
   
   public boolean execute(String sql, int[] columnIndexes) throws SQLException {
      vendorCode = 473;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
   }
   
   public boolean execute(String sql, String[] columnNames) throws SQLException {
      vendorCode = 474;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
   }
   
   public int getResultSetHoldability() throws SQLException {
      vendorCode = 475;
      messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
      Object[] messageArg = {messageIndex};
      throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Method not yet supported.", messageArg), null, vendorCode);
   }



/**
 * Callers pass uppercased text. Example: "SELECT *" and "SELECT\tx" pass, while "SELECT" alone
 * (length 6), "SELECT*" and "SELECTED x" fail.
 */
private static boolean startsWithSelect(String s) {
   return s.startsWith("SELECT") && s.length() > 6 && Character.isWhitespace(s.charAt(6));
}

/**
 * Rewrites JDBC SQL in up to three passes: brace escapes, then dotted names, then DDL type words.
 * It returns the new text or throws SQLException with a vendor code when an escape is malformed.
 */
private String sasify(String stmt) throws SQLException {
Integer temp = new Integer(0);
int monthIndex = 0;
String sub1 = "";
String sub2 = "";
String sub3 = "";
String temps = "";
int start = 0;
int sep = 0;
int endloc = 0;
int closeIndex = 0;
int type = 0;

// The loop below needs a "{" above index 0, so a brace at the very start of the trimmed text is
// never expanded.
stmt = stmt.trim();
// Each round expands the last "{" outside quotes, up to the first "}" after it, so nested escapes
// are handled inside-out. The rebuilt text is scanned again until no brace is left past index 0.
while ((closeIndex = findLastString(stmt, "{")) > 0) {
   int nested = 0;
   int i = 0;
   int inquotes = -1;
   start = closeIndex;
   // The first "}" outside quotes after the brace ends the escape; if there is none, the statement
   // is rejected with code 220.
   endloc = findFirstString(stmt, "}", start);
   if (endloc == -1) {
     vendorCode = 220;
     messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
     Object[] messageArg = {messageIndex};
     throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed SQL statement. Unmatched curly brackets.", messageArg), null, vendorCode);
   }
   closeIndex = endloc;
   // sub1, sub2 and sub3 are the text before, inside and after the braces, each trimmed; the
   // rewrites below rejoin them with single spaces.
   if (start == 0)
      sub1 = "";
   else
      sub1 = stmt.substring(0,start);
   sub1 = sub1.trim();
   sub2 = stmt.substring(start+1,closeIndex);
   sub2 = sub2.trim();
   if (closeIndex+1 < stmt.length()) {
      sub3 = stmt.substring(closeIndex+1);
      sub3 = sub3.trim();
   } 
   else
      sub3 = "";  
   // The kind is chosen from the lowercased start of the inner text, and later tests override
   // earlier ones. "ts" sets TIMESTAMP, and the TIME test only matches when the second letter is
   // not s.
   temps = sub2.toLowerCase();
   type = 0;
   if (temps.charAt(0) == 't' && (temps.charAt(1) == 's'))
      type = TIMESTAMP;
   if (temps.charAt(0) == 'f' && (temps.charAt(1) == 'n'))
      type = FUNCTION;
   if (temps.charAt(0) == 't' && (temps.charAt(1) != 's'))
      type = TIME;
   if (temps.charAt(0) == 'd')
      type = DATE;
   if (temps.charAt(0) == 'o' && (temps.charAt(1) == 'j'))
      type = OUTER_JOIN;
   if (temps.startsWith("escape ", 0))
      type = escape;
   
   switch(type) {
      // Example: {ts 'yyyy-mm-dd hh:mm:ss'} leaves a 21-character quoted literal after "ts". It
      // becomes 'ddMONyyyy:hh:mm:ss'dt, where MON is taken from months using the two digits at
      // positions 6 and 7.
      case TIMESTAMP:
         sub2 = sub2.substring(2);
         sub2 = sub2.trim();
         // Under 21 characters gives 226. A closing quote before position 20 gives 228, a month
         // outside 1 to 12 gives 229, and a missing opening quote gives 227.
         if (sub2.length() < 21) {
            vendorCode = 226;
            messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
            Object[] messageArg = {messageIndex, "timestamp"};
            throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} value.", messageArg), null, vendorCode);            
         }
         if (sub2.charAt(0) == '\'') {
            int k = sub2.indexOf('\'',1);
            if (k < 20) {
               vendorCode = 228;
               messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
               Object[] messageArg = {messageIndex, "timestamp"};
               throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} value.", messageArg), null, vendorCode);
            }
            // The month digits are parsed with Integer, so text that is not a number raises
            // NumberFormatException rather than an SQLException.
            temp = new Integer(sub2.substring(6,8));
            monthIndex = temp.intValue();
            if (monthIndex >= 1 && monthIndex <= 12) {
               // Everything from position 12 on, the time part with its closing quote, is copied
               // as it stands.
               stmt = new String(sub1 + " '" + sub2.substring(9,11) + months[monthIndex] + sub2.substring(1,5) + ":" + sub2.substring(12) + "dt " + sub3);
            }
            else {
               vendorCode = 229;
               messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
               Object[] messageArg = {messageIndex, "timestamp"};
               throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} value.", messageArg), null, vendorCode);
            }
         }
         else {
            vendorCode = 227;
            messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
            Object[] messageArg = {messageIndex, "timestamp"};
            throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} value.", messageArg), null, vendorCode);
         }
         break;
      // Example: {t 'hh:mm:ss'} needs quotes at positions 0 and 9 of the text after "t" and
      // becomes 'hh:mm:ss't. Any text after the closing quote inside the braces is copied too.
      case TIME:
         sub2 = sub2.substring(1);
         sub2 = sub2.trim();
         // Fewer than 10 characters gives 221; quotes in the wrong places give 222.
         if (sub2.length() < 10) {
            vendorCode = 221;
            messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
            Object[] messageArg = {messageIndex, "time"};
            throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} value.", messageArg), null, vendorCode);
         }
         if (sub2.charAt(0) == '\'' && sub2.charAt(9) == '\'') 
            stmt = new String(sub1 + " " + sub2.substring(0) + "t " + sub3);
         else {
            vendorCode = 222;
            messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
            Object[] messageArg = {messageIndex, "time"};
            throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} value.", messageArg), null, vendorCode);
         }
         break;
      // Example: {d 'yyyy-mm-dd'} needs quotes at positions 0 and 11 and becomes 'ddMONyyyy'd;
      // month digits 02 pick FEB.
      case DATE:
         sub2 = sub2.substring(1);
         sub2 = sub2.trim();
         // Under 12 characters gives 223, misplaced quotes give 224, and a month outside 1 to 12
         // gives 225.
         if (sub2.length() < 12) {
            vendorCode = 223;
            messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
            Object[] messageArg = {messageIndex, "date"};
            throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} value.", messageArg), null, vendorCode);         
         }
         if (sub2.charAt(0) == '\'' && sub2.charAt(11) == '\'') {
            temp = new Integer(sub2.substring(6,8));
            monthIndex = temp.intValue();
            if (monthIndex >= 1 && monthIndex <= 12)
               stmt = new String(sub1 + " '" + sub2.substring(9,11) + months[monthIndex] + sub2.substring(1,5) + "'d " + sub3);
            else {
               vendorCode = 225;
               messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
               Object[] messageArg = {messageIndex, "date"};
               throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} value.", messageArg), null, vendorCode);         
            }
         }
         else {
            vendorCode = 224;
            messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
            Object[] messageArg = {messageIndex, "date"};
            throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} value.", messageArg), null, vendorCode);         
         }
         break;
      // The text after "fn" is split at its first "(" outside quotes. The part before it is
      // uppercased and looked up in sasFunctions, so a space before the parenthesis makes the name
      // miss the table.
      case FUNCTION:
         sub2 = sub2.substring(2);
         sub2 = sub2.trim();
         start = findFirstString(sub2,"(",0);
         if (start != -1) {
            temps = sub2.substring(0, start);
            temps = temps.toUpperCase();
            funcEntry tempfunc = (funcEntry)sasFunctions.get(temps);
            // A missing name and a null target both give 233. Otherwise the target replaces the
            // name and the argument list from "(" on is kept, e.g. {fn ucase(name)} becomes
            // UPCASE(name).
            if (tempfunc != null)
               if (tempfunc.sasFn != null) 
                  sub2 = new String(tempfunc.sasFn + sub2.substring(start));
               else {
                  vendorCode = 233;
                  messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                  Object[] messageArg = {messageIndex};
                  throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Function not defined.", messageArg), null, vendorCode);
               }
            else {
               vendorCode = 233;
               messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
               Object[] messageArg = {messageIndex};
               throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Function not defined.", messageArg), null, vendorCode);
            }
            // A nonzero specialHandling also reshapes the arguments; 0 leaves them as written.
            if (tempfunc.specialHandling != 0) {
               switch (tempfunc.specialHandling) {
                  // Example: {fn concat(a, b)} arrives as "(a, b)" because CONCAT's target is
                  // empty. The first comma outside quotes and nested parentheses splits it, giving
                  // "a ||  b", with b taken up to the last ")".
                  case 1: // concat(a,b)
                     start = findFirstString(sub2,"(", 0);
                     if (start != -1) {
                        i = start+1;
                        sep = -1;
                        inquotes = -1;
                        nested = 0;
                        int lim = sub2.length();
                        while (i < lim) {
                           if (sub2.charAt(i) == '(')
                              nested++;
                           if (sub2.charAt(i) == ')')
                              nested--;
                           if (sub2.charAt(i) == '\'' || sub2.charAt(i) == '\"') 
                              if (inquotes == -1)
                                 inquotes = sub2.charAt(i);
                              else 
                                 if (inquotes == sub2.charAt(i))
                                    inquotes = -1;
                          if (sub2.charAt(i) == ',' && inquotes == -1 && nested == 0) {
                              sep = i;
                              break;
                          }
                          i++;
                        }
                        // No top-level comma gives 235, no ")" after the comma gives 236, and an
                        // empty second argument gives 317.
                        if (sep == -1) {
                           vendorCode = 235;
                           messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                           Object[] messageArg = {messageIndex, "concat"};
                           throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);   
                        }
                        String temp1 = new String(sub2.substring(start+1,sep) + " || "); 
                        start = findLastString(sub2.substring(sep+1),")");
                        if (start == -1) {   
                           vendorCode = 236;
                           messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                           Object[] messageArg = {messageIndex, "concat"};
                           throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);
                        }
                        else {
                           start = findLastString(sub2,")");
                           String temp2 = new String(sub2.substring(sep+1,start));
                           if (temp2.equals("")) {
                              vendorCode = 317;
                              messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                              Object[] messageArg = {messageIndex, "concat"};
                              throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);
                           }
                           sub2 = new String(temp1 + temp2);
                        }
                     } 
                     else {
                        vendorCode = 234;
                        messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                        Object[] messageArg = {messageIndex, "concat"};
                        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);   
                     }
                     break;
                  // nested starts at -1, so the parenthesis after SUBSTR brings it to 0, and the
                  // first comma at that depth separates the arguments.
                  case 2: // LEFT(2 arguments)
                     i = 0;
                     start = 0;
                     sep = -1;
                     inquotes = -1;
                     nested = -1;
                     int lim = sub2.length();
                     while (i < lim) {
                        if (sub2.charAt(i) == '(')
                           nested++;
                        if (sub2.charAt(i) == ')')
                           nested--;
                        if (sub2.charAt(i) == '\'' || sub2.charAt(i) == '\"')
                           if (inquotes == -1)
                              inquotes = sub2.charAt(i);
                           else if (inquotes == sub2.charAt(i)) 
                                 inquotes = -1;
                        if (sub2.charAt(i) == ',' && inquotes == -1 && nested == 0) {
                           sep = i;
                           break;
                        }
                        else 
                           i++;
                     }  
                     if (sep == -1) {
                        vendorCode = 237;
                        messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                        Object[] messageArg = {messageIndex, "left"};
                        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);
                     }  
                     // Example: {fn left(s, 3)} becomes SUBSTR(s,1, 3), with a start position of 1
                     // inserted before the length.
                     sub2 = new String(sub2.substring(0,sep) + ",1" + sub2.substring(sep));
                     break;
                  // Example: {fn ltrim(s)} arrives as TRIM(LEFT(s) and the appended ")" makes
                  // TRIM(LEFT(s)).
                  case 3: // trimleft
                     sub2 = new String(sub2 + ")");
                     break;
                  // The scan stops at the ")" that brings the depth back to 0, which closes the
                  // outer argument list; "-1" goes just before it.
                  case 4: // repeat
                     i = 0;
                     start = 0;
                     sep = -1;
                     inquotes = -1;
                     nested = 0;
                     lim = sub2.length();
                     while (i < lim) {
                        if (sub2.charAt(i) == '(')
                           nested++;
                        if (sub2.charAt(i) == ')')
                           nested--;
                        if (sub2.charAt(i) == '\'' || sub2.charAt(i) == '\"')
                              if (inquotes == -1)
                                 inquotes = sub2.charAt(i);
                              else if (inquotes == sub2.charAt(i)) 
                                 inquotes = -1;
                        if (sub2.charAt(i) == ')' && inquotes == -1 && nested == 0) {
                           sep = i;
                           break;
                        }
                        else i++;
                     }
                     if (sep == -1) {
                        vendorCode = 238;
                        messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                        Object[] messageArg = {messageIndex, "repeat"};
                        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);
                     }
                     // Example: {fn repeat(s, 3)} becomes REPEAT(s, 3-1). A list with no matching
                     // ")" gives 238.
                     sub2 = new String(sub2.substring(0,sep) + "-1" + sub2.substring(sep));
                     break;
                  // Example: {fn space(n)} arrives as REPEAT(n) and becomes REPEAT(' ',(n)-1). A
                  // missing "(" gives 239.
                  case 5: // space(x)
                     start = findFirstString(sub2,"(",0);
                     if (start != -1)
                        sub2 = new String(sub2.substring(0,start+1) + "\' \',(" + sub2.substring(start+1) + "-1)");
                     else {
                        vendorCode = 239;
                        messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                        Object[] messageArg = {messageIndex, "space"};
                        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);                        }
                     break;
                  // POWER's target is "  (", so the text begins "  ((". nested starts at -2 to
                  // reach 0 inside both parentheses.
                  case 6: // Power(x,y)
                     i = 0;
                     start = 0;
                     sep = -1;
                     inquotes = -1;
                     nested = -2;
                     lim = sub2.length();
                     while (i < lim) {
                        if (sub2.charAt(i) == '(')
                           nested++;
                        if (sub2.charAt(i) == ')')
                           nested--;
                        if (sub2.charAt(i) == '\'' || sub2.charAt(i) == '\"')
                              if (inquotes == -1)
                                 inquotes = sub2.charAt(i);
                              else if (inquotes == sub2.charAt(i)) 
                                 inquotes = -1;
                        if (sub2.charAt(i) == ',' && inquotes == -1 && nested == 0) {
                           sep = i;
                           break;
                        }
                        else
                          i++;
                     }
                     // Example: {fn power(x, y)} gives "  ((x)**( y))". No top-level comma gives
                     // 240.
                     if (sep == -1) {
                        vendorCode = 240;
                        messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                        Object[] messageArg = {messageIndex, "power"};
                        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);                        }
                     else 
                        sub2 = new String(sub2.substring(0,sep) + ")**(" + sub2.substring(sep+1) + ")");
                     break;
                  // Example: {fn rand()} becomes RANUNI(0). Only an empty list, where the last ")"
                  // directly follows the first "(", gets the 0, so RANUNI(5) stays as it is. A
                  // missing "(" gives 241 and a missing ")" gives 242.
                  case 7: // rand()
                     start = findFirstString(sub2,"(",0);
                     if (start == -1) {
                        vendorCode = 241;
                        messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                        Object[] messageArg = {messageIndex, "rand"};
                        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);                        }
                     sep = findLastString(sub2,")");
                     if (sep == -1) {
                        vendorCode = 242;
                        messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                        Object[] messageArg = {messageIndex, "rand"};
                        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);
                     }
                     else if (sep - start == 1)
                        sub2 = new String(sub2.substring(0,start+1) + 
                                          "0" +
                                          sub2.substring(start+1));
                     break;
                  // Example: {fn round(x, 2)} becomes ROUND(x,10**-( 2)). No top-level comma gives
                  // 243.
                  case 8: // round()
                     i = 0;
                     start = 0;
                     sep = -1;
                     inquotes = -1;
                     nested = -1;
                     lim = sub2.length();
                     while (i < lim) {
                        if (sub2.charAt(i) == '(')
                           nested++;
                        if (sub2.charAt(i) == ')')
                           nested--;
                        if (sub2.charAt(i) == '\'' || sub2.charAt(i) == '\"')
                              if (inquotes == -1)
                                 inquotes = sub2.charAt(i);
                              else if (inquotes == sub2.charAt(i)) 
                                 inquotes = -1;
                        if (sub2.charAt(i) == ',' && inquotes == -1 && nested == 0) {
                           sep = i;
                           break;
                        }
                        else
                           i++;
                     }
                     if (sep == -1) {
                        vendorCode = 243;
                        messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                        Object[] messageArg = {messageIndex, "round"};
                        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);
                     }
                     else 
                        sub2 = new String(sub2.substring(0, sep+1) + "10**-(" + sub2.substring(sep+1) + ")");
                     break;
                  // Example: {fn dayname(d)} arrives as LEFT(PUT(d) and becomes LEFT(PUT(d,
                  // DowName.)), with ", DowName.)" inserted before the last ")". A missing ")"
                  // gives 244.
                  case 9: // dayname()
                     start = findLastString(sub2,")");
                     if (start == -1) {
                        vendorCode = 244;
                        messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                        Object[] messageArg = {messageIndex, "dayname"};
                        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);
                     }
                     else 
                        sub2 = new String(sub2.substring(0,start) + ", DowName.)" + sub2.substring(start));
                     break;
                  // Example: {fn dayofyear(d)} becomes MOD(JULDATE(d), 1000). The ")" search here
                  // only decides the error 245; the suffix is appended at the end.
                  case 10: // dayofyear()
                     start = findLastString(sub2,")");
                     if (start == -1) {
                        vendorCode = 245;
                        messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                        Object[] messageArg = {messageIndex, "dayofyear"};
                        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);
                     }
                     else 
                        sub2 = new String(sub2 + ", 1000)");
                     break;
                  // Same shape as dayname: {fn monthname(d)} becomes LEFT(PUT(d, MonName.)). A
                  // missing ")" gives 246.
                  case 11: // monthname()
                     start = findLastString(sub2,")");
                     if (start == -1) {
                        vendorCode = 246;
                        messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                        Object[] messageArg = {messageIndex, "monthname"};
                        throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed {1} function.", messageArg), null, vendorCode);
                     }
                     else 
                        sub2 = new String(sub2.substring(0,start) + ", MonName.)" + sub2.substring(start));
                     break;
                  // Any other specialHandling value gives 247.
                  default:
                     vendorCode = 247;
                     messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
                     Object[] messageArg = {messageIndex};
                     throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Function not defined.", messageArg), null, vendorCode);                        
               }
            }
            // The rewritten call is put back between the text before and after the braces,
            // separated by single spaces, and the result is trimmed.
            stmt = new String(sub1 + " " + sub2 + " " + sub3);
            stmt = stmt.trim();
            break;
         }
         else {
            // An fn escape with no "(" outside quotes gives 232.
            vendorCode = 232;
            messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
            Object[] messageArg = {messageIndex};
            throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed function.", messageArg), null, vendorCode);
         }
      // Example: {oj t1 LEFT OUTER JOIN t2 ON c} becomes "t1 LEFT  JOIN t2 ON c". The first OUTER
      // outside quotes is cut, whatever its case; if there is none, the statement is rejected with
      // 230.
      case OUTER_JOIN:
         sub2 = sub2.substring(2);
         sub2 = sub2.trim();
         temps = sub2.toUpperCase();
         start = findFirstString(temps,"OUTER",0);
         if (start != -1) 
            stmt = new String(sub1 + " " + sub2.substring(0,start) + 
                              sub2.substring(start+5) + " " + sub3);
         else {
            vendorCode = 230;
            messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
            Object[] messageArg = {messageIndex};
            throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed Outer Join.", messageArg), null, vendorCode);
         }
         break;
      // Example: in x LIKE 'a\_b' {escape '\'} the clause is removed. Then, inside quoted text,
      // each escape character is dropped unless it directly follows one just dropped, giving x
      // LIKE 'a_b'; a doubled \\ leaves one.
      case escape:
         char escapeChar;
         start = sub2.indexOf('\'');
         // The clause must hold a quote, one character, and another quote; otherwise it is
         // rejected with 231.
         if (start != -1 && sub2.length() > start+2 &&
             sub2.charAt(start+2) == '\'') {
            escapeChar = sub2.charAt(start+1);
            temps = new String(sub1 + " " + sub3);
            String newStmt = new String();
            int j = -2;
            i = 0;
            inquotes = -1;
            int lim = temps.length();
            while (i < lim) {
               if (temps.charAt(i) == '\'' || temps.charAt(i) == '\"')
                  if (inquotes == -1)
                     inquotes = temps.charAt(i);
                  else if (inquotes == temps.charAt(i)) 
                        inquotes = -1;
               // j remembers the last dropped position, so the character right after it is kept
               // even if it is the escape character.
               if (inquotes != -1 && temps.charAt(i) == escapeChar && i != (j+1))
                  j = i;
               else 
                  newStmt = new StringBuffer(newStmt).append(temps.charAt(i)).toString();
               i++;
            }
            // The rebuilt text replaces stmt and the brace loop continues with any braces left in
            // it.
            stmt = newStmt.trim();
            break;
         }
         else  {
            vendorCode = 231;
            messageIndex = "Sharenet.S" + vendorCode + ".ex.txt";
            Object[] messageArg = {messageIndex};
            throw new SQLException(ShareLocalizedError.getLocalizedError("{0}: Malformed escape clause.", messageArg), null, vendorCode);
         }
      // Braces with any other content make sasify return at once, skipping the dotted-name and
      // type-word passes below.
      default:
         return stmt;
   }
}
// scanStmt marks statements whose type words are rewritten: CREATE TABLE, or ALTER TABLE with an
// ADD or MODIFY token anywhere after TABLE.
boolean scanStmt = false;
temps = stmt.toUpperCase();
// Tokens are split on spaces only, so words separated by a tab or newline are not recognised.
StringTokenizer st = new StringTokenizer(temps," ");
if (st.hasMoreTokens()) {
   String token = st.nextToken();
   if (token.equals("CREATE") && st.hasMoreTokens()) {
      token = st.nextToken();
      if (token.equals("TABLE"))
         scanStmt = true;
   }
   else if (token.equals("ALTER") && st.hasMoreTokens()) {
      token = st.nextToken();
      if (token.equals("TABLE")) {
         while (st.hasMoreTokens()) {
            token = st.nextToken();
            if ((token.equals("ADD") || token.equals("MODIFY")) && st.hasMoreTokens()) {
               scanStmt = true;
               token = st.nextToken();
               if (token.equals("COLUMN"))
                  break;
            }
         }
      }
   }
}
start = 0;
int i = 0;
sep = -1;
int state = 0;
int dots = 0;
int dot1 = 0;
int inquotes = -1;
int edge = 0;
char curChar;
// The dotted-name pass runs whenever a "." appears anywhere, even inside quotes.
if (stmt.indexOf(".") != -1)
  {
     // Quote characters come back as their own tokens, so each piece can be marked quoted or not.
     // A quote of the other kind inside a quoted run does not end it.
     StringTokenizer sqlParse = new StringTokenizer(stmt,"'\"",true);
     StringBuffer mungedStmt = new StringBuffer();
     String piece;
     String tempStmt;
     boolean quoted = false;
     boolean isDouble = false;
     boolean isSingle = false;
     while (sqlParse.hasMoreTokens())
       {
         piece = sqlParse.nextToken();
         if (piece.equals("'") || piece.equals("\"")) {
           if (!quoted) {
             if (piece.equals("'"))  {
               isSingle = true;
               isDouble = false;
               quoted = true;
             }
             else {
               isDouble = true;
               isSingle = false;
               quoted = true;
             }
           }
           else {
             if (isSingle) {
               if (piece.equals("'")) {
                 isSingle = false;
                 quoted = false;
               }
             }
             else if (isDouble) {
               if (piece.equals("\"")) {
                 isDouble = false;
                 quoted = false;
               }
             }
           }
         }
         // Outside quotes, a space before a dot is removed when the dot is followed by a
         // non-space, so "lib .tab" becomes "lib.tab" while "x . y" is kept.
         if (!quoted) {
           while ((i = piece.indexOf(" .", i)) != -1) {
             int dotidx = piece.indexOf(".",i);
             if ((dotidx+1) < piece.length() && piece.charAt(dotidx+1) != ' ') {
               tempStmt = piece;
               piece = new StringBuffer(tempStmt.substring(0, i)).append(tempStmt.substring(i+1)).toString();
             }
             else
               i = i+1;
           }
         }
         mungedStmt.append(piece);
       }
     stmt = mungedStmt.toString();

     // The second scan walks runs of letters, digits, "_" and "." outside quotes, noting where
     // each run starts (edge), how many dots it has and where its first dot is (dot1).
     i=0;
     curChar=' ';
     while (i < stmt.length()) {
        curChar = stmt.charAt(i);
        if (curChar == '\'' || curChar == '\"') {
          if (inquotes == -1)
            inquotes = curChar;
          else if (inquotes == curChar)
            inquotes = -1;
        }
        if (Character.isLetterOrDigit(curChar) || curChar == '_' || curChar == '.') {
          if (inquotes != -1) {
            if (state == 1) {
              if (dots > 1) {
                   tempStmt = stmt;
                   stmt = new StringBuffer(tempStmt.substring(0,edge)).append(tempStmt.substring(dot1+1)).toString();
                   state = 0;
                   i=0;
              }
              else
                 state = 0;
            }
          }
          else {
            switch (state) {
               case 0:
                   dots = 0;
                   edge = i;
                   state = 1;
                   break;
               case 1:
                   if (curChar == '.') {
                      dots++;
                      if (dots == 1)
                         dot1 = i;
                   }
                   break;
            }
          }
        }
        else if (state == 1) {
          // When a run with two or more dots ends, everything from its start through its first dot
          // is cut and the scan restarts near the start. So "SELECT a.b.c FROM t" becomes "SELECT
          // b.c FROM t", and a.b.c.d takes two rounds to reach c.d.
          if (dots > 1) {
            tempStmt = stmt;
            stmt = new StringBuffer(tempStmt.substring(0,edge)).append(tempStmt.substring(dot1+1)).toString();
            state = 0;
            i=0;
          }
          else
            state = 0;
        }
       i++;
    }
    // A run that reaches the end of the text is checked the same way.
    if (state == 1) {
      if (dots > 1) {
        tempStmt = stmt;
        stmt = new StringBuffer(tempStmt.substring(0,edge)).append(tempStmt.substring(dot1+1)).toString();
        state = 0;
        i=0;
      }
    }
  }
  // Only the DDL found above goes on to the type-word rewrites.
  if (scanStmt == false)
     return stmt;

// Each round finds the next INTEGER in upper case or, failing that, in lower case, outside quotes;
// a mixed-case spelling is not matched.
start = 0;
while(((i = findFirstString(stmt, "INTEGER", start)) != -1) || ((i = findFirstString(stmt, "integer", start)) != -1)) {
   start = i;
   // The word is replaced only when it stands alone: preceded by whitespace or "(", and followed
   // by whitespace, "," or ")", or ending the text after whitespace. Example: "(id INTEGER, x)"
   // becomes "(id  num format=11.0 , x)".
   if ((Character.isWhitespace(stmt.charAt(start-1)) || stmt.charAt(start-1) == '(') && stmt.length() > start+7 &&
       (Character.isWhitespace(stmt.charAt(start+7)) || stmt.charAt(start+7) == ',' || stmt.charAt(start+7) == ')'))
        stmt = new String(stmt.substring(0,start) + " num format=11.0 " + stmt.substring(start+7));
   else if (Character.isWhitespace(stmt.charAt(start-1)) && stmt.length() == start+7)
        stmt = new String(stmt.substring(0,start) + " num format=11.0 ");
   // The next search starts 7 characters on, past the match or into its replacement.
   start = start + 7;
}
start = 0;
// LONG gets the same numeric format as INTEGER.
while(((i = findFirstString(stmt, "LONG", start)) != -1) || ((i = findFirstString(stmt, "long", start)) != -1)) {
   start = i;
   if ((Character.isWhitespace(stmt.charAt(start-1)) || stmt.charAt(start-1) == '(') && stmt.length() > start+4 &&
       (Character.isWhitespace(stmt.charAt(start+4)) || stmt.charAt(start+4) == ',' || stmt.charAt(start+4) == ')'))
        stmt = new String(stmt.substring(0,start) + " num format=11.0 " + stmt.substring(start+4));
   else if (Character.isWhitespace(stmt.charAt(start-1)) && stmt.length() == start+4)
        stmt = new String(stmt.substring(0,start) + " num format=11.0 ");
   start = start + 4;
}
start = 0;
// TIME runs before TIMESTAMP. In TIMESTAMP the S after TIME fails the boundary test, and the
// "time" in "format=time8." follows "=", so neither is touched.
while(((i = findFirstString(stmt, "TIME", start)) != -1) || ((i = findFirstString(stmt, "time", start)) != -1)) {
   start = i;
   if ((Character.isWhitespace(stmt.charAt(start-1)) || stmt.charAt(start-1) == '(') && stmt.length() > start+4 &&
       (Character.isWhitespace(stmt.charAt(start+4)) || stmt.charAt(start+4) == ',' || stmt.charAt(start+4) == ')'))
        stmt = new String(stmt.substring(0,start) + " num format=time8. " + stmt.substring(start+4));
   else if (Character.isWhitespace(stmt.charAt(start-1)) && stmt.length() == start+4)
        stmt = new String(stmt.substring(0,start) + " num format=time8. ");
   start = start + 4;
}
start = 0;
// DATE becomes date9.; the "date" inside an inserted "format=date9." follows "=" and is skipped by
// the same boundary test.
while(((i = findFirstString(stmt, "DATE", start)) != -1) || ((i = findFirstString(stmt, "date", start)) != -1)) {
   start = i;
   if ((Character.isWhitespace(stmt.charAt(start-1)) || stmt.charAt(start-1) == '(') && stmt.length() > start+4 &&
       (Character.isWhitespace(stmt.charAt(start+4)) || stmt.charAt(start+4) == ',' || stmt.charAt(start+4) == ')'))
        stmt = new String(stmt.substring(0,start) + " num format=date9. " + stmt.substring(start+4));
   else if (Character.isWhitespace(stmt.charAt(start-1)) && stmt.length() == start+4)
        stmt = new String(stmt.substring(0,start) + " num format=date9. ");
   start = start + 4;
}
start = 0;
// Inside a column list TIMESTAMP gets datetime19.2, but as the last word of the text it gets
// datetime19. without the .2.
while(((i = findFirstString(stmt, "TIMESTAMP", start)) != -1) || ((i = findFirstString(stmt, "timestamp", start)) != -1)) {
   start = i;
   if ((Character.isWhitespace(stmt.charAt(start-1)) || stmt.charAt(start-1) == '(') && stmt.length() > start+9 &&
       (Character.isWhitespace(stmt.charAt(start+9)) || stmt.charAt(start+9) == ',' || stmt.charAt(start+9) == ')')) {
        stmt = new String(stmt.substring(0,start) + " num format=datetime19.2 " + stmt.substring(start+9));
        } 
   else if (Character.isWhitespace(stmt.charAt(start-1)) && stmt.length() == start+9)
        stmt = new String(stmt.substring(0,start) + " num format=datetime19. ");
   start = start + 9;
}
return stmt;
}

/**
 * Returns the first index at or after offset where the token begins outside single and double
 * quotes, or -1. Quote flags start cleared at offset and each quote character flips its own flag.
 * A partial match that would run past the end returns -1 straight away.
 */
protected int findFirstString(String stmt, String token, int offset) {
   int curoffset = offset;
   boolean singleQuote = false;
   boolean doubleQuote = false;
   int len = stmt.length();
   int tlen = token.length() - 1;
   while (curoffset < len){
      if (stmt.charAt(curoffset) == '\'') {
         if (singleQuote)
            singleQuote = false;
         else
            singleQuote = true;
      }
      if (stmt.charAt(curoffset) == '\"') {
         if (doubleQuote)
            doubleQuote = false;
         else
            doubleQuote = true;
      }
      // Example: findFirstString("a ')' )", ")", 0) skips the quoted ")" at index 3 and returns 6.
      if (!singleQuote && !doubleQuote && stmt.charAt(curoffset) == token.charAt(0)) {
         int j;
         for (j = 1; j <= tlen; j++) {
            if (curoffset + j > len - 1)
               return -1;
            if (stmt.charAt(curoffset + j) != token.charAt(j))
               break;
         }
         if (j > tlen)
            return curoffset;
      }
      curoffset++;
   }
   return -1;
}

/**
 * Scans backwards from the end with the same quote flags and returns where the token starts. Every
 * call here passes a one-character token, "{" or ")", for which the result is the index of its
 * last occurrence outside quotes, or -1.
 */
private int findLastString(String stmt, String token) {
   int curoffset = stmt.length() - 1;
   boolean singleQuote = false;
   boolean doubleQuote = false;
   int tlen = token.length() - 1;
   while (curoffset >= 0) {
      if (stmt.charAt(curoffset) == '\'') {
         if (singleQuote)
            singleQuote = false;
         else
            singleQuote = true;
      }
      if (stmt.charAt(curoffset) == '\"') {
         if (doubleQuote)
            doubleQuote = false;
         else
            doubleQuote = true;
      }
      if (!singleQuote && !doubleQuote && stmt.charAt(curoffset) == token.charAt(tlen)) {
         int j;
         for (j = 1; j < tlen; j++) {
            if (curoffset - j < 0)
               return -1;
            if (stmt.charAt(curoffset - j) != token.charAt(tlen - j))
               break;
         }
         if (j >= tlen)
            return curoffset - tlen;
      }
      curoffset--;
   }
   return -1;
}

/**
* Closes the statement when it is garbage collected.
*/
protected void finalize()
throws Throwable  {
   // Runs the normal close, which closes any result set and unregisters the statement, before the
   // superclass finalizer.
   close();

   super.finalize();
}
/**
* Prepare and Describe the statement.
*/
protected synchronized void prepareDescribe(String statement)
throws ShareNetException {
   // This checks isConnected rather than isClosed as the execute methods do; failure gives a
   // ShareNetException with key S250.
   if (connection.isConnected() == false) {

      messageIndex = "Sharenet.S250.ex.txt";
      Object[] messageArg = {messageIndex};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: No connection to server.", messageArg));
   }

   // prepare the statement
   prepare(statement);

   // now lets describe it
   try {
      // When describe fails, the server-side statement is destroyed and the exception is
      // passed on to the caller.
      describe();
   }
   catch (ShareNetException e) {
      // release the prepared statement on the server
      destroy();
      // The describe error is passed on after the server-side statement is destroyed; if destroy
      // itself fails, its exception is thrown instead.
      throw e;
   }
}
/**
* Prepares the cursor statement.
*/
protected synchronized void prepare(String statement)
throws ShareNetException {
   // Status starts empty so it only reflects this request.
   shareWarning = new ShareNetWarning("");

   // check for select
   String temp = statement.trim();
   temp = temp.toUpperCase();
   // Repeats the SELECT check for callers that reach prepare without executeQuery; failure gives
   // key S251 with code -1.
   if (!startsWithSelect(temp))
   {
      messageIndex = "Sharenet.S251.ex.txt";
      Object[] messageArg = {messageIndex};
      throw new ShareNetException(-1, ShareLocalizedError.getLocalizedError("{0}: Query is not a select statement.",
    messageArg));
   }

   // Send the prepare piece of the statement
   Wqefcb clientFcb = new Wqefcb(connection.sharenetType);
   // The block takes the connection's sharenetType; sv[0] holds a different fixed value for
   // prepare, describe and destroy.
   clientFcb.minfo.sv[0] = 287;

   // server release 4.1 and later
   if (connection.xher1.share_rel >= 41) {
      // Release 41 and later requests also carry the connection's mr_indx and en_indx in slots 6
      // and 7; describe and destroy set the same pair.
      clientFcb.minfo.sv[6] = connection.xher1.mr_indx;
      clientFcb.minfo.sv[7] = connection.xher1.en_indx;
   }

   // Three segments: wmseg[0] is the statement text in the connection's encoding and wmseg[1] the
   // connection's shared defdes. Replies land in waseg[0] (Ans1 from send), waseg[1] (Rcmsg) and
   // waseg[2] (ans).
   clientFcb.nseg = 3;
   clientFcb.wmseg[0] = new Msegexe(statement,con.getShareEncoding());
   clientFcb.wmseg[1] = connection.defdes;
   clientFcb.waseg[1] = new Rcmsg();
   // A new Xhrspa3 for each prepare replaces the previous reply, so describe and destroy always
   // refer to the latest prepared statement.
   ans = new Xhrspa3();
   clientFcb.waseg[2] = ans;
   send(clientFcb);

   // The column count is copied now so numFields and fieldNames work without reading ans again.
   nvars = ans.nvars;

   Rcmsg rcmsg = (Rcmsg) clientFcb.waseg[1];
   Ans1 ans1 = (Ans1) clientFcb.waseg[0];
   // acc 0 keeps the formatted message as warning text. A negative acc throws with key S252, the
   // code and the message. A positive acc stores a warning object that carries the code.
   String tempMsg = ShareNetConnection.formatMsg(clientFcb.acc, ans1, rcmsg);
   if (clientFcb.acc == 0)
    shareWarning.warning = (new StringBuffer(tempMsg).append(shareWarning.warning)).toString();
   else if (clientFcb.acc < 0) {
      messageIndex = "Sharenet.S252.ex.txt";
      Object[] messageArg = {messageIndex, String.valueOf(clientFcb.acc), tempMsg};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1} {2}", messageArg));
   } else {
      tempMsg = (new StringBuffer(tempMsg).append(shareWarning.warning)).toString();
      shareWarning = new ShareNetWarning(clientFcb.acc, tempMsg);
   }
}
/**
* Describe the cursor statement.
*/
protected synchronized void describe()
throws ShareNetException {
   shareWarning = new ShareNetWarning("");

   Wqefcb clientFcb = new Wqefcb(connection.sharenetType);
   clientFcb.minfo.sv[0] = 288;
   // thissel from the prepare reply tells the server which prepared statement to describe; it is
   // narrowed to short for the slot.
   clientFcb.minfo.sv[1] = (short) ans.thissel;
   // server release 4.1 and later
   if (connection.xher1.share_rel >= 41) {
      clientFcb.minfo.sv[6] = connection.xher1.mr_indx;
      clientFcb.minfo.sv[7] = connection.xher1.en_indx;
   }

   clientFcb.nseg = 3;
   clientFcb.waseg[1] = new Rcmsg();
   // values is cleared whenever a new description arrives.
   values = null;
   // The second SqlFieldArray argument is false for release 41 and later and true before; both
   // take the column count from the prepare reply.
   if (connection.xher1.share_rel >= 41) {
      vars = new SqlFieldArray(ans.nvars, false,con.getShareEncoding());
      // vars is the third reply segment, so send fills the column descriptions into it.
      clientFcb.waseg[2] = vars;
   }
   else {
      vars = new SqlFieldArray(ans.nvars, true,con.getShareEncoding());
      clientFcb.waseg[2] = vars;
   }
   send(clientFcb);

   Rcmsg rcmsg = (Rcmsg) clientFcb.waseg[1];
   Ans1 ans1 = (Ans1) clientFcb.waseg[0];
   String tempMsg = ShareNetConnection.formatMsg(clientFcb.acc, ans1, rcmsg);
   // Same reply-code handling as prepare, with key S262 for a negative acc.
   if (clientFcb.acc == 0)
    shareWarning.warning = (new StringBuffer(tempMsg).append(shareWarning.warning)).toString();
   else if (clientFcb.acc < 0) {
      messageIndex = "Sharenet.S262.ex.txt";
      Object[] messageArg = {messageIndex, String.valueOf(clientFcb.acc), tempMsg};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1} {2}", messageArg));
   } else {
      tempMsg = (new StringBuffer(tempMsg).append(shareWarning.warning)).toString();
      shareWarning = new ShareNetWarning(clientFcb.acc, tempMsg);
   }
}
/**
* Destroys the defdes on the server.
*/
protected synchronized void destroy()
throws ShareNetException {
   // No request is attempted without a connection; key S263.
   if (connection.isConnected() == false) {
      messageIndex = "Sharenet.S263.ex.txt";
      Object[] messageArg = {messageIndex};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: No connection to server.", messageArg));
   }
   shareWarning = new ShareNetWarning("");

   // Send the destroy piece of the statement
   Wqefcb clientFcb = new Wqefcb(connection.sharenetType);

   clientFcb.waseg[0] = new Ans1();
   // destroy sends the connection's shared defdes, the same object prepare sent as wmseg[1].
   clientFcb.wmseg[0] = connection.defdes;
   clientFcb.waseg[1] = new Rcmsg();

   clientFcb.minfo.sv[0] = 290;
   // server release 4.1 and later
   if (connection.xher1.share_rel >= 41) {
      clientFcb.minfo.sv[6] = connection.xher1.mr_indx;
      clientFcb.minfo.sv[7] = connection.xher1.en_indx;
   }
   // The same thissel as describe identifies which prepared statement to release.
   clientFcb.minfo.sv[1] = (short) ans.thissel;
   clientFcb.nseg = 2;   // only send ans1 and defdes

   send(clientFcb);

   Rcmsg rcmsg = (Rcmsg) clientFcb.waseg[1];
   Ans1 ans1 = (Ans1) clientFcb.waseg[0];
   String tempMsg = ShareNetConnection.formatMsg(clientFcb.acc, ans1, rcmsg);
   // Same reply-code handling as prepare, with key S264 for a negative acc.
   if (clientFcb.acc == 0)
    shareWarning.warning =  (new StringBuffer(tempMsg).append(shareWarning.warning)).toString();
   else if (clientFcb.acc < 0) {
      messageIndex = "Sharenet.S264.ex.txt";
      Object[] messageArg = {messageIndex, String.valueOf(clientFcb.acc), tempMsg};
      throw new ShareNetException(ShareLocalizedError.getLocalizedError("{0}: {1} {2}", messageArg));
   }
   else {
      tempMsg = (new StringBuffer(tempMsg).append(shareWarning.warning)).toString();
      shareWarning = new ShareNetWarning(clientFcb.acc, tempMsg);
   }
   // def_destroys on the shared defdes is reset to 0 once the server reports no negative code.
   connection.defdes.def_destroys = 0;
}

/**
* Call the message parser.
*/
synchronized void send(Wqefcb fcb)
throws ShareNetException {
   // prepare, describe and destroy cast waseg[0] back to Ans1 after this call, so the slot is
   // refilled here for every request.
   fcb.waseg[0] = new Ans1();   // first return is always an Ans1

   // acc is cleared first so a value from an earlier request cannot be read as this reply's code.
   fcb.acc = 0;
   // Writes the fixed value 34 into slots 10, 11 and 12 of minfo.sv for every request.
   int i = 0;
   int j = 10;
   while(i<3) {
      fcb.minfo.sv[j] = 34;
      i++;
      j++;
   }

   // The block goes out with the connection's msg; callers read acc and the reply segments right
   // after this returns.
   con.wqesndm(fcb, msg);
}

/**
* Returns the number of fields in the ResultSet.
*/
public int numFields() {
   // Column count from the last prepare, or 0 if no query has been prepared.
   return nvars;
}

/**
* Returns the name of each field as a String[] array.
*/
public String[] fieldNames() {

   // Needs a prior describe: vars.array must hold at least nvars entries.
   String[] result = new String[nvars];
   for(int i=0;i<nvars;i++)
      result[i] = vars.array[i].sname;
   return result;
}

/**
* Returns the type of field i, or its subtype when the type is 1 and a subtype is set.
*/
public int fieldType(int i) {
    // Example: type 1 with subtype 5 returns 5, type 1 with subtype 0 returns 1, and any other
    // type is returned as it is.
    int result = vars.array[i].type;
    if (result == 1 && vars.array[i].subtype != 0)
        result = vars.array[i].subtype;
    return result;
}

/**
*  Returns field format for field i.
*/
public String fieldFormat(int i) {
  // new String returns a separate copy of the format name.
  String result = new String(vars.array[i].format.name);
  return result;
}
    
/**
* Return the ans object.
*/
protected Xhrspa3 getAns() {
    // The reply of the last prepare, or null before any query.
    return ans;
}

/**
* Set the ans object.
*/
private void setAns(Xhrspa3 ans) {
    this.ans = ans;
}

/**
* Return vars.
*/
protected SqlFieldArray getVars() {
    // Null until describe has run.
    return vars;
}

/**
* Set vars.
*/
protected void setVars(SqlFieldArray vars) {
    this.vars = vars;
}



   // JDBC 4 and 4.1 methods.
   private boolean poolable = false;
   /**
    * Set by close; nothing clears it again.
    */
   private boolean closed = false;

   /** True once close() has been called. */
   public boolean isClosed() throws SQLException {
      return closed;
   }

   public void setPoolable(boolean poolable) throws SQLException {
      // Only stored and returned by isPoolable.
      this.poolable = poolable;
   }

   public boolean isPoolable() throws SQLException {
      return poolable;
   }

   public void closeOnCompletion() throws SQLException {
      // Always throws, since the statement has no completion tracking.
      throw new java.sql.SQLFeatureNotSupportedException("closeOnCompletion");
   }

   public boolean isCloseOnCompletion() throws SQLException {
      // Always false, matching closeOnCompletion being unsupported.
      return false;
   }

   public boolean isWrapperFor(Class<?> iface) throws SQLException {
      // True for any class or interface this object is an instance of, such as Statement; null
      // gives false.
      return iface != null && iface.isInstance(this);
   }

   public <T> T unwrap(Class<T> iface) throws SQLException {
      if (isWrapperFor(iface))
         return iface.cast(this);
      // Any other type, including null, gives an SQLException naming the requested type.
      throw new SQLException("Not a wrapper for " + iface);
   }
}
