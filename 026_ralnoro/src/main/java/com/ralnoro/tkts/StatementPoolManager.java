/*
 * Keeps a per-connection pool of reusable statement objects: prepared and callable statements are
 * served from idle lists keyed by type, result-set options and SQL text when pooling is enabled,
 * and returned statements go back onto their key's list with an idle timestamp. Every statement it
 * creates, pooled or not, is also tracked in one list so the connection can close them all at
 * teardown or close their result sets after commit. The manager is itself a timer task that
 * periodically tears down statements idle past the timeout. Settings are read from connection
 * properties at construction, and an optional statistics file records the configuration,
 * allocations, purges and final counters.
 */
package com.ralnoro.tkts;

import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;

public class StatementPoolManager extends TimerTask {
	// Constant definitions
	
	private static String thisClassName = StatementPoolManager.class.getName();
	private static TSLogger logger = TSLoggerFactory.getLogger(thisClassName);
	
    // Get the java temporary directory
	private static final String jvmTempDirectory = System.getProperty("java.io.tmpdir");
	// Get the java os dependent file separator
    private static final String jvmFileSeparator = System.getProperty("file.separator");
	
	/**
	 * Statistics file names are this prefix, a timestamp, the connection's hash code, then this
	 * suffix.
	 */
	public static final String STATISTIC_FILE_PREFIX = "stmtPooling_";
    public static final String STATISTIC_FILE_SUFIX  = ".log";
	
	public final static String PROP_IS_POOLED_STATEMENT_ENABLED = "IS_POOLED_STATEMENT_ENABLED";
	public final static boolean DEFAULT_IS_POOLED_STATEMENT_ENABLED = false;
	
	public final static String PROP_MAX_STATEMENT_POOL_SIZE = "MAX_STATEMENT_POOL_SIZE";
	public final static int DEFAULT_MAX_STATEMENT_POOL_SIZE = 100;
	
	public final static String PROP_IS_ALLOCATE_OVER_THE_LIMIT = "IS_ALLOCATE_OVER_THE_LIMIT";
	public final static boolean DEFAULT_IS_ALLOCATE_OVER_THE_LIMIT = true;
	
	public final static String PROP_POOL_MAINTENANCE_INTERVAL = "POOL_MAINTENANCE_INTERVAL";
	public final static int DEFAULT_POOL_MAINTENANCE_INTERVAL =  2; // IN SECONDS
	
	public final static String PROP_IDLE_TIMEOUT = "IDLE_TIMEOUT";
	public final static int DEFAULT_IDLE_TIMEOUT = 120; // IN SECONDS
	
	public final static String PROP_IS_RECORD_STATISTICS = "IS_RECORD_STATISTICS";
	public final static boolean DEFAULT_IS_RECORD_STATISTICS = false;
	
	public final static String PROP_STATISTICS_OUTPUT_DIRECTORY = "STATISTICS_OUTPUT_DIRECTORY";
	public final static String DEFAULT_STATISTICS_OUTPUT_DIRECTORY = jvmTempDirectory;
	
	
	
	/**
	 * Type codes form the first part of the pool key and select the branch in allocateStatement;
	 * within this class the pooled path is only reached with the prepared and callable codes.
	 */
	protected static final short TYPE_STATEMENT = 0;
	protected static final short TYPE_PREPARED_STATEMENT = 1;
	protected static final short TYPE_CALLABLE_STATEMENT = 2;
	
	private TKTSConnection connection;
	
	/**
	 * Idle pooled statements, one list per key built in getPooledStatement; created only when
	 * pooling is enabled, so it stays null otherwise, and a statement sits on its key's list only
	 * between returnToPool and its next reuse or purge.
	 */
	private HashMap<String, ArrayList<Object>> _POOL_AVAILABLE_STATEMENTS;
	/**
	 * Every statement this manager has created, pooled or not, in creation order; used to close
	 * them all at teardown and to close result sets after commit or rollback, and shrunk by
	 * removeStatement.
	 */
	private List<Object> _ALL_STATEMENTS_LIST;
	
	private Timer poolMonitorTimer;
	
	/**
	 * Counts allocations made through the pooled path, including those made past the limit.
	 */
	private long poolMissCounter;

    /**
     * Counts pooled requests served by reusing an idle statement.
     */
    private long poolHitCounter;
    
    /**
     * Counts pooled requests that found their key's list empty while currentPoolSize had reached
     * the maximum.
     */
    private long poolFullHitCounter;

    /**
     * Counts statements torn down by the maintenance routine for being idle too long.
     */
    private long poolPurgesCounter;
	
	/**
	 * Pooled statements counted against maxStatementPoolSize; raised only for allocations made
	 * under the limit, lowered by removeStatement for statements flagged as pooled.
	 */
	private int currentPoolSize;
	
	/**
	 * Per-type creation totals, pooled or not, reported only in the final statistics.
	 */
	private int totalStatementCount;
	
	private int totalCallableStatementCount;
	
	private int totalPreparedStatementCount;
	
	private boolean isPooledStatementEnabled;
	
	private int maxStatementPoolSize;
	
	private int waitTimeOut;
	
	private boolean isAllocateOveTheLimit;
	
	/**
	 * Decides whether a statement allocated past the limit is flagged as pooled; no property sets
	 * it, so it stays false unless the setter is called.
	 */
	private boolean isCacheOverTheLimit;
	
	private int poolMaintenanceInterval;
	
	private int idleTimeout;
	
	private boolean isPurgeOnWaitTimeout;
	
	private int purgeThreshold;
	
	private boolean isRecordStats;
	
	/**
	 * Null when statistics are off or the file could not be opened; printStatsRecord checks
	 * isRecordStats before each use.
	 */
	private PrintWriter statWriter;
	
	protected  StatementPoolManager(TKTSConnection connection, Properties thisConnectionProperties){
		   this.connection = connection;
	       // Properties must be read first, since the pooling and statistics flags decide whether
	       // the map, the maintenance timer and the start-up records exist; the statistics file
	       // itself is opened while the properties are read.
	       setGlobalStatementPoolingProperties( thisConnectionProperties);  
		   _ALL_STATEMENTS_LIST = new ArrayList<Object>();
		  // check if pooling is enabled
		   	   if (isPooledStatementEnabled) {
					   		_POOL_AVAILABLE_STATEMENTS = new HashMap<String, ArrayList<Object>>(maxStatementPoolSize);
					   		// This object is scheduled as its own task on a new Timer, and a
					   		// TimerTask accepts only one schedule, so this can happen once per
					   		// manager.
					   		startPoolMonitorTask(poolMaintenanceInterval);
					   		if (this.isRecordStats) {
						    	printInitialStatisticsRecords();
						    }
		   	   } 	
	}
	
	/**
	 * Plain statements are never pooled, whatever the pooling setting: each call creates a new one
	 * and only registers it for teardown.
	 */
	protected synchronized TKTSStatement getStatement(int resultSetType, int resultSetConcurrency) throws SQLException {
		TKTSStatement statement = createStatement(resultSetType, resultSetConcurrency);
		statement.isPooled = false;
		addToAllStatementsList(statement);
		return statement;
	}
	protected synchronized TKTSCallableStatement getCallableStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
		TKTSCallableStatement statement = null;
		// With pooling off, a fresh statement is created and tracked but flagged unpooled; with it
		// on, the request goes through getPooledStatement, which may reuse an idle one.
		if (!isPooledStatementEnabled){
			   // if pooling is not enabled then create a new callable statement
			   statement = createCallableStatement(sql, resultSetType, resultSetConcurrency);
			   statement.isPooled = false;
			   addToAllStatementsList(statement);
		   } else {
			   try {
				statement = (TKTSCallableStatement)getPooledStatement(TYPE_CALLABLE_STATEMENT, sql, resultSetType, resultSetConcurrency);
			} catch (StatementPoolFullException e) {
				// A full pool with over-limit allocation disabled is handed to TKTSLocalizedError
				// under this message key.
				TKTSLocalizedError.throwLocalizedException("TKTS.StatementPoolFullException", null, e, logger);
			}
		   }
		return statement;
	}
	
	protected synchronized TKTSPreparedStatement getPreparedStatement(String sqlStmt, int resultSetType, int resultSetConcurrency) throws SQLException {
		TKTSPreparedStatement statement = null;
	    if (!isPooledStatementEnabled) {
	    	statement = createPreparedStatement(sqlStmt, resultSetType, resultSetConcurrency);
	    	statement.isPooled = false;
	        addToAllStatementsList(statement);
	      } else {
	      try {
	    	 statement = (TKTSPreparedStatement)getPooledStatement(TYPE_PREPARED_STATEMENT, sqlStmt, resultSetType, resultSetConcurrency);
	    	} catch (StatementPoolFullException e) {
			      // Same handling as the callable path, but the message gets the configured
			      // maximum pool size as its argument.
			      TKTSLocalizedError.throwLocalizedException("TKTSStatementPool.Pool.is.FullError.txt", 
				    		  new String[] {""+maxStatementPoolSize}, e, logger);
					} 
	      }
		return statement;
	}
	
	
	
	/**
	 * Appends the statement to the list for its stored key and stamps the current time, from which
	 * the maintenance routine measures idle time; it relies on the pool map and that key's list
	 * already existing, as getPooledStatement creates them.
	 */
	protected synchronized void returnToPool(TKTSStatement statement) throws SQLException {
		ArrayList<Object> statementList = _POOL_AVAILABLE_STATEMENTS.get(statement.sqlStatementKEY);
		statement.notInUseSince = System.currentTimeMillis();
		statementList.add(statement);
	}
	
	/**
	 * Final statistics are written first, while counters and writer are live; then the timer is
	 * stopped so no purge runs during closing, every tracked statement is closed, the idle lists
	 * and map are emptied, and the writer is closed last so the earlier steps are still recorded.
	 */
	protected synchronized void tearDownStatementPoolManager() throws SQLException {
		if (isRecordStats){
			printFinalStatisticsRecords();
		}
		// stop the pool maintenance task
		if (this.isPooledStatementEnabled){
			printStatsRecord("Stopping pool maintenance task.");
			poolMonitorTimer.cancel();
		}
		// close all statements;
		while (!_ALL_STATEMENTS_LIST.isEmpty()){
			// Taking from the head before tearing down means each pass shrinks the list, so the
			// loop ends once every tracked statement is handled.
			TKTSStatement statement = (TKTSStatement)_ALL_STATEMENTS_LIST.remove(0);
			printStatsRecord("Closing statement [" + statement.sqlStatementKEY+ "]  Usage Count ["+ statement.usageCounter+"]");
			statement.tearDownStatement();
		}
		
		
		// Idle statements are also in the tracked list and were closed above, so here the lists
		// are only emptied.
		if (_POOL_AVAILABLE_STATEMENTS != null && !_POOL_AVAILABLE_STATEMENTS.isEmpty()){
			// now purge all available statements on the pool
			Iterator<ArrayList<Object>> it = _POOL_AVAILABLE_STATEMENTS.values().iterator();
			while (it.hasNext()){
				ArrayList<Object> statementList = it.next();
				statementList.clear();
			}
			// now clear the hash map;
			_POOL_AVAILABLE_STATEMENTS.clear();
		}
		//close statistics writer
		if (isRecordStats){
			closeStatisticsWriter();
		}
	}
	
	
	/**
	 * This method will remove the Statement from the main list used
	 * to close statements then when the connection is closed and 
	 * reduce the current pool count by one.
	 * @param stmtObject
	 */
	protected synchronized void removeStatement(Object stmtObject) {
		// Pool size drops only when the statement was really tracked and flagged pooled, so an
		// unknown or unpooled statement leaves currentPoolSize unchanged; an unknown one is only
		// noted in the statistics file.
		if (_ALL_STATEMENTS_LIST.remove(stmtObject))  {	
			if (this.isPooledStatementEnabled && ((TKTSStatement)stmtObject).isPooled) {
			  	this.currentPoolSize--;
			}
		} else {
			// debug purpose.
			printStatsRecord("STATEMENT NOT FOUND " + ((TKTSStatement)stmtObject).sqlStatementKEY);
		}
	}
	
	//-----------------------------------------------------------------------------------------------
    //
	//   MONITORING Interface
	//
	protected synchronized   long getPoolMisses(){
		return poolMissCounter;
	}
	
	protected synchronized   long getPoolHits(){
		return   poolHitCounter;
	}
	
	protected synchronized   long getPoolFullHits(){
		return   poolFullHitCounter;
	}
	
	protected synchronized   long getPoolPurges() {
		return   poolPurgesCounter;
	}
	
	protected synchronized   long getCurrentPoolSize(){
		return   currentPoolSize;
	}
	
	protected synchronized   boolean isPooledStatementEnabled() {
		return this.isPooledStatementEnabled;
	}
	
	protected synchronized   boolean isCacheOverTheLimit() {
		return this.isCacheOverTheLimit;
	}
	
	protected synchronized   boolean isPurgeOnWaitTimeout() {
		return this.isPurgeOnWaitTimeout;
	}
	
	protected synchronized   boolean isAllocateOverTheLimit() {
		return this.isAllocateOveTheLimit;
	}
	
	protected synchronized   int getWaitTimeOut() {
		return this.waitTimeOut;
	}
	
	protected synchronized   int getPoolMaintenanceInterval() {
		return this.poolMaintenanceInterval;
	}
	
	protected synchronized   int getIdleTimeout() {
		return this.idleTimeout;
	}
	
	protected synchronized   int getPurgeThreshold() {
		return this.purgeThreshold;
	}
	
	protected synchronized   int getMaxStatementPoolSize() {
		return this.maxStatementPoolSize;
	}
	
	protected synchronized void setMaxStatementPoolSize(int maxStatementPoolSize) {
		this.maxStatementPoolSize = maxStatementPoolSize;
	}
	
	protected synchronized void setPooledStatementEnabled(boolean isPooledStatementEnabled) {
		this.isPooledStatementEnabled = isPooledStatementEnabled;
	}
	
	protected synchronized void setWaitTimeOut(int waitTimeOut) {
		this.waitTimeOut = waitTimeOut;
	}
	
	protected synchronized void setIsAllocateOveTheLimit(boolean isAllocateOveTheLimit) {
		this.isAllocateOveTheLimit = isAllocateOveTheLimit;
	}
	
	protected synchronized void setCacheOverTheLimit(boolean isCacheOverTheLimit) {
		this.isCacheOverTheLimit = isCacheOverTheLimit;
	}
	
	protected synchronized void setPoolMaintenanceInterval(int poolMaintenanceInterval) {
		this.poolMaintenanceInterval = poolMaintenanceInterval;
	}
	
	protected synchronized void setIdleTimeout(int idleTimeout) {
		this.idleTimeout = idleTimeout;
	}
	
	protected synchronized void setPurgeOnWaitTimeout(boolean isPurgeOnWaitTimeout) {
		this.isPurgeOnWaitTimeout = isPurgeOnWaitTimeout;
	}
	
	protected synchronized void setPurgeThreshold(int purgeThreshold) {
		 this.purgeThreshold = purgeThreshold;
	}
	
	/**
	 * Only CLOSE_CURSORS_AT_COMMIT closes result sets. The statements stay open so they can be
	 * reused after commit or rollback. This locks this manager, so it excludes the synchronized
	 * methods that change the list.
	 */
	protected void handleResultSetHoldabilityAfterCommitRollback(int  jdbcSideResultSetHoldability) throws SQLException{
		// Any other holdability value does nothing here; the walk covers pooled and unpooled
		// statements alike, including those idle on the pool lists, since all of them stay in the
		// tracked list until removed.
		if (jdbcSideResultSetHoldability == ResultSet.CLOSE_CURSORS_AT_COMMIT){
			   synchronized (this) {
				      if (_ALL_STATEMENTS_LIST != null) {
				    	   // Now close all open cursors on each statement;
				    	   // in case of commit and rollback the statement could be keep used 
				    	   // in this case just close all cursors.
 			    	       Iterator it = _ALL_STATEMENTS_LIST.iterator();
 			    	       while (it.hasNext()) {
  					  	 TKTSStatement statement =  (TKTSStatement)it.next();
  					  	 statement.closeGlobalResultSet();
  					   }
				      }
			  }
		}
		
	}

	//----------------------------------------------------------------

	public void run() {
		// Called on the Timer's thread every maintenance interval; the routine is synchronized, so
		// a purge waits for any in-progress request on this manager and vice versa.
		runPoolMaintenanceRoutine();
	}
	
	//-----------------------------------------------------------------------------------------------
    //
	//   MONITORING Interface
	//  Those methods get the statement Pool properties associated with a connection 
	//-----------------------------------------------------------------------------------------------
	public static long getPoolMisses(Connection conn){
		// Each static accessor casts the JDBC connection to TKTSConnection, so a connection of
		// another class throws ClassCastException, and reads through that connection's own manager
		// under its lock.
		return ( (TKTSConnection)conn).statementPoolManager.getPoolMisses();
	}
	
	public static long getPoolHits(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.getPoolHits();
	}

	public static long getPoolFullHits(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.getPoolFullHits();
	}

	public static long getPoolPurges(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.getPoolPurges();
	}

	public static long getCurrentPoolSize(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.getCurrentPoolSize();
	}

	public static boolean isPooledStatementEnabled(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.isPooledStatementEnabled();
	}

	public static boolean isCacheOverTheLimit(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.isCacheOverTheLimit();
	}

	public static boolean isPurgeOnWaitTimeout(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.isPurgeOnWaitTimeout();
	}

	public static boolean isAllocateOverTheLimit(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.isAllocateOverTheLimit();
	}

	public static int getWaitTimeOut(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.getWaitTimeOut();
	}

	public static int getPoolMaintenanceInterval(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.getPoolMaintenanceInterval();
	}

	public static int getIdleTimeout(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.getIdleTimeout();
	}

	public static int getPurgeThreshold(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.getPurgeThreshold();
	}

	public static int getMaxStatementPoolSize(Connection conn){
		return ( (TKTSConnection)conn).statementPoolManager.getMaxStatementPoolSize();
	}
	//----------------------------------------------------------------------------
	//  Local PRIVATE METHODS
	//----------------------------------------------------------------------------
	private synchronized Object getPooledStatement(short stmtType, String sqlStmt, 
			int resultSetType, int resultSetConcurrency) throws SQLException, StatementPoolFullException{
	        // Example: a prepared statement with TYPE_FORWARD_ONLY (1003), CONCUR_READ_ONLY (1007)
	        // and "select * from t" gives the key "1/1003:1007:select * from t". The SQL text is
	        // kept exactly as given, so statements differing in literals never share a key.
	        String stmtKey = stmtType+"/"+resultSetType+":"+resultSetConcurrency+":"+sqlStmt;
	        // A null list means the key was never seen; an empty one means every statement for it
	        // is in use or purged, and both lead to allocation below.
	        ArrayList<Object> statementList = _POOL_AVAILABLE_STATEMENTS.get(stmtKey);
			Object stmtObject = null;
			// Check if we havent allocated any statement for this statement key
			if (statementList == null) {
			    statementList = new ArrayList<Object>();
			    _POOL_AVAILABLE_STATEMENTS.put(stmtKey, statementList);
			}
			// Check if pool for this statement is empty
			if (statementList.isEmpty()) {
			     // Now check if we can allocate a new statement if the maximum allocated has not been reached
				 if ( currentPoolSize <  maxStatementPoolSize) {
			    	 stmtObject = allocateStatement(stmtType, stmtKey, sqlStmt, resultSetType, resultSetConcurrency, true);
					// increment pool size
					currentPoolSize ++;
			     } else {
			    	    // maximum pool size has been reached.
			    	    poolFullHitCounter++;
			    	 	// At the limit, the request fails when over-limit allocation is off;
			    	 	// otherwise a statement is created anyway, not counted in currentPoolSize,
			    	 	// and flagged pooled only if isCacheOverTheLimit is set.
			    	 	if (!isAllocateOveTheLimit) {
				    			StatementPoolFullException ex =  new StatementPoolFullException();
				    			throw ex;
					    } else {
					    	    // try to allocate new statement.
					      	    stmtObject = allocateStatement(stmtType, stmtKey, sqlStmt, resultSetType, resultSetConcurrency, this.isCacheOverTheLimit);
					      }
			    	 
			     }
			  } else {
			         // now the pool has statements which can be reused
			         poolHitCounter++;
					 // Reuse takes the oldest idle entry, since returnToPool appends at the end.
					 stmtObject = statementList.remove(0);
			  } 
			  // update usage counter
			  ((TKTSStatement)stmtObject).usageCounter++;
			  // The usage counter grows on both reuse and fresh allocation, so it counts every
			  // hand-out; teardown writes it to the statistics file.
			  return stmtObject;
	}
		
   /**
    * Creates the statement for the requested type, counts it as a pool miss, registers it for
    * teardown, and stamps it with its key, pooled flag and a zero idle time; the key is what
    * returnToPool later uses to find the list.
    */
   private Object allocateStatement(short stmtType, 
		   String stmtKey, String sqlStmt,                       
           int resultSetType, int resultSetConcurrency, boolean isPooled) throws SQLException{
	    Object stmtObject = null;
	    switch (stmtType){
	     case TYPE_STATEMENT :
	         stmtObject = createStatement(resultSetType, resultSetConcurrency);
	    	 break;
	     case TYPE_PREPARED_STATEMENT :
	         stmtObject = createPreparedStatement(sqlStmt, resultSetType, resultSetConcurrency);
	    	 break;
	     case TYPE_CALLABLE_STATEMENT :
	    	 stmtObject = createCallableStatement(sqlStmt, resultSetType, resultSetConcurrency);
	    	 break;
	    }
		// update pool miss counter for this pool.
		poolMissCounter++;
		// add this statement to the main list
		addToAllStatementsList(stmtObject);
		((TKTSStatement)stmtObject).isPooled = isPooled;
		((TKTSStatement)stmtObject).notInUseSince = 0;
		((TKTSStatement)stmtObject).sqlStatementKEY = stmtKey;
		if (this.isRecordStats) {
				printStatsRecord("New statement has bee allocated ["+sqlStmt+"]");
		}
		return stmtObject;
   }
	
	
	/**
	 * These three creators raise the per-type totals reported at shutdown, for pooled and unpooled
	 * creations alike.
	 */
	private TKTSStatement createStatement(int _resultSetType, int _resultSetConcurrency) throws SQLException {
		totalStatementCount ++;
		return new TKTSStatement(connection, _resultSetType, _resultSetConcurrency);
	}
	
	private TKTSCallableStatement createCallableStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
		totalCallableStatementCount++;
		return new TKTSCallableStatement(connection, sql, resultSetType, resultSetConcurrency);
	}
	
	private TKTSPreparedStatement createPreparedStatement(String sql, int resultSetType, int resultSetConcurrency) throws SQLException {
		totalPreparedStatementCount++;
		return new TKTSPreparedStatement(connection,sql, resultSetType, resultSetConcurrency, false);
	}
	
	private synchronized void addToAllStatementsList(Object stmtObject){
		_ALL_STATEMENTS_LIST.add(stmtObject);
	}
	
	/**
	 * The purpose of this method is to remove all spaces from the 
	 * statement and convert it to UPPERCASE, to be used as a pool key.
	 * @param value
	 * @return
	 */
	private String compressString(String value){
	    int cur = 0;
	    int nex = 0;
	    char[] chars = value.toUpperCase().toCharArray();
	    while(nex < chars.length){
	       if (chars[nex] == ' ') {
	           nex ++;
	       } else {
	           chars[cur++] = chars[nex++];
	       }
	    }
	    return new String(chars, 0, cur);

	}
	
	private void startPoolMonitorTask(int interval){
		// Seconds become milliseconds, so the default 2 gives 2000; the first run comes one second
		// after construction, then at that fixed delay.
		long longInterval = interval * 1000;
		poolMonitorTimer = new Timer();
		poolMonitorTimer.schedule(this, 1000, longInterval);
	}
	
	private void setGlobalStatementPoolingProperties(Properties properties) {
			// A missing or empty value takes its default, and any integer setting that does not
			// parse falls back to its default too.
			isPooledStatementEnabled = evaluateBooleanProperty(properties.getProperty(PROP_IS_POOLED_STATEMENT_ENABLED),
	                DEFAULT_IS_POOLED_STATEMENT_ENABLED);
			
			maxStatementPoolSize = evaluateIntegerProperty(properties.getProperty(PROP_MAX_STATEMENT_POOL_SIZE), 
	                DEFAULT_MAX_STATEMENT_POOL_SIZE);
			
			isAllocateOveTheLimit = evaluateBooleanProperty(properties.getProperty(PROP_IS_ALLOCATE_OVER_THE_LIMIT), 
	                DEFAULT_IS_ALLOCATE_OVER_THE_LIMIT);
			
			poolMaintenanceInterval = evaluateIntegerProperty(properties.getProperty(PROP_POOL_MAINTENANCE_INTERVAL), 
	                DEFAULT_POOL_MAINTENANCE_INTERVAL);
	
	        idleTimeout = evaluateIntegerProperty(properties.getProperty(PROP_IDLE_TIMEOUT), 
	                DEFAULT_IDLE_TIMEOUT);
	        
	        // Statistics are forced off when pooling is off, which also keeps the file from being
	        // created.
	        isRecordStats = evaluateBooleanProperty(properties.getProperty(PROP_IS_RECORD_STATISTICS), 
	                DEFAULT_IS_RECORD_STATISTICS) && isPooledStatementEnabled;
	                
	        if (isRecordStats) {
	        	  String statBaseDir =  evaluateStringProperty(properties.getProperty(PROP_STATISTICS_OUTPUT_DIRECTORY), 
			                  DEFAULT_STATISTICS_OUTPUT_DIRECTORY);
	        	  String statisticsFileName = buildStatisticsFileName(statBaseDir);
	        	  statWriter = openStatisticsWriter(statisticsFileName);
	        }
			
	}
	
	private String buildStatisticsFileName(String baseDirectory){
		   // Get the TimeStamp for this moment
		   Calendar calendar = Calendar.getInstance();
		   	
	       // Calendar fields are appended as plain numbers without padding or separators, with
	       // MONTH raised by one because Calendar counts months from zero, followed by the
	       // connection's hash code.
	       String fileName = baseDirectory+jvmFileSeparator+STATISTIC_FILE_PREFIX+ 
	             calendar.get(Calendar.YEAR)+
	                                 (calendar.get(Calendar.MONTH)+1)+
	                                 calendar.get(Calendar.DAY_OF_MONTH)+"_"+
	                                 calendar.get(Calendar.HOUR_OF_DAY)+ 
	                                 calendar.get(Calendar.MINUTE)+
	                                 calendar.get(Calendar.SECOND)+
	                                 calendar.get(Calendar.MILLISECOND) +"_"+
	                                 connection.hashCode()+
	                                 STATISTIC_FILE_SUFIX;
	            return fileName;
	 		
	}
	
	/**
	 * Opening can fail, for example when the directory does not exist; then statistics are turned
	 * off and null is returned, which printStatsRecord and teardown tolerate because both check
	 * isRecordStats first.
	 */
	private PrintWriter openStatisticsWriter(String fileName){
		  // Create the file
		  File statFile = null;
		  PrintWriter writer = null;
		  try {
		       statFile = new File( fileName);
		  	   // Install a writer to the file
		       writer = new PrintWriter(statFile);
		       writer.flush();
		  } catch (FileNotFoundException e) {
		  	   //disable statistics if error.
		       e.printStackTrace();
		       isRecordStats = false;
		 }
		 return writer;	 		
	}
	
	/**
	 * The closing line is written before the writer is closed, since printStatsRecord cannot write
	 * afterwards.
	 */
	private void closeStatisticsWriter(){
		printStatsRecord("Statement Pool Manager stopped.");
		// Close Statistics Writer
		statWriter.flush();
		statWriter.close();
	}
	
	private void printInitialStatisticsRecords(){
		printStatsRecord("Initializing Statement Pooling.");
		printStatsRecord("Allocate statement over the pool limit is set to ["+isAllocateOveTheLimit+"]");
		printStatsRecord("Pool maintenance interval is set to ["+poolMaintenanceInterval+" seconds]");
		printStatsRecord("Maximum pool size is set to ["+maxStatementPoolSize+"]");
		printStatsRecord("Idle statement timeout is set to ["+idleTimeout+" seconds]");
		
	}
	
	private void printFinalStatisticsRecords(){
		printStatsRecord("Statement pool manager is shutting down.");
		printStatsRecord("Total number of pooled and non-pooled statements allocated by pool manager ["+totalStatementCount+"]");
		printStatsRecord("Total number of pooled and non-pooled callable statements allocated by pool manager ["+totalCallableStatementCount+"]");
		printStatsRecord("Total number of pooled and non-pooled prepared statements allocated by pool manager ["+totalPreparedStatementCount+"]");
		printStatsRecord("Current statement pool size ["+currentPoolSize+"]");
		printStatsRecord("Number of pool misses ["+poolMissCounter+"]");
		printStatsRecord("Number of pool hits ["+poolHitCounter+"]");
		printStatsRecord("Number of statements allocated over the pool limit ["+poolFullHitCounter+"]");
		printStatsRecord("Number of statements purged by the maintenance task ["+poolPurgesCounter+"]");
	}
	
	/**
	 * Flushing after every line keeps the file current even if the process ends without teardown.
	 */
	private void printStatsRecord(String message){
		if (this.isRecordStats){
			Timestamp  timestamp = new Timestamp(System.currentTimeMillis());
		    statWriter.println(timestamp+" > "+message);
		    statWriter.flush();
		}
	}
	
    /**
     * Unlike the null or empty case, unrecognised text such as yes gives false rather than the
     * default; TRUE in any letter case gives true.
     */
    private boolean  evaluateBooleanProperty(String sValue, boolean defaultValue){
    	boolean returnedValue = false;
	    	if (sValue == null || sValue.equals("")) {
	    		returnedValue = defaultValue;
	    	} else {
	    		// The string is valid, convert to upper case
	    		// and extract the boolean value.
	    		  if (sValue.toUpperCase().equals("TRUE")) {
	    			   returnedValue = true;
	    		  }
	    	}
    	return returnedValue;
    }
    
    /**
     * Null, blank or non-numeric text makes Integer.valueOf throw, so the default is used; for
     * example 30 gives 30 and abc gives the default.
     */
    private int  evaluateIntegerProperty(String sValue, int defaultValue){
    	int value = defaultValue;
  	    try {
        	 value = Integer.valueOf(sValue);
              } catch (Exception e){
        			value = defaultValue;
              }
  	  return value;
    }
    
    /**
     * Only null or empty falls back; whitespace-only text is kept as given.
     */
    private String evaluateStringProperty(String sValue, String defaultValue){
    	if (sValue == null || sValue.equals("")){
    		return defaultValue;
    	} else {
    		  return sValue;
    	}
    }
    
    /**
     * Walks every key's idle list and tears down entries idle for at least idleTimeout seconds.
     */
    private synchronized void runPoolMaintenanceRoutine() {
    	 if (_POOL_AVAILABLE_STATEMENTS != null && !_POOL_AVAILABLE_STATEMENTS.isEmpty()) {
    		 Iterator <ArrayList<Object>>it = _POOL_AVAILABLE_STATEMENTS.values().iterator();
    		 while (it.hasNext()) {
    			   ArrayList<Object> pooledStatemenstList = it.next();
	    	       int index = 0;
	    	       // The index advances only when nothing is removed, because removal shifts the
	    	       // next entry into the current slot.
	    	       while (!pooledStatemenstList.isEmpty() && index < pooledStatemenstList.size()){
	    		   
	    	    	   TKTSStatement statement = (TKTSStatement)pooledStatemenstList.get(index);
	    	    	   // Integer division truncates: with the default 120 seconds, an entry
	    	    	   // returned 119.9 seconds ago gives 119 and stays until a later run.
	    	    	   long idleTime = (System.currentTimeMillis() - statement.notInUseSince)/1000;
	    	    	   if (idleTime >= idleTimeout) {
	    	    		   try {
	    	    			    poolPurgesCounter ++;
	    	    			    // Purge the statement
	    	    			    pooledStatemenstList.remove(index);
	    	    			    printStatsRecord("Purging statement ["+statement.sqlStatementKEY+"]");
	    	    			    statement.tearDownStatement();
	    	    			    // removeStatement drops it from the tracked list and lowers
	    	    			    // currentPoolSize when it is flagged pooled, which frees room for
	    	    			    // a new pooled allocation.
	    	    			    removeStatement(statement);
	    	    	     	} catch (SQLException  e) {
	    	    	     		  e.printStackTrace();
	    		    	  }
	    	    	   } else {
	    	    		// advance the index by one.
		    	       index++;
	    	       }
	    	   }
    		 } 
    	 }
    }

}
