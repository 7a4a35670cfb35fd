package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.UUID;
import com.ralnoro.iom.SASIOMDefs.UUIDSeqHolder;
import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.iom.SASMDX.IMDDataSet_1_2;
import com.ralnoro.iom.SASMDX.IMDDataSet_1_2Helper;
import com.ralnoro.iom.SASMDX.IMDXServer;
import com.ralnoro.iom.SASMDX.IMDXServerHelper;
import com.ralnoro.iom.SASMDX.ISession;
import com.ralnoro.iom.SASMDX.ISession_1_1;
import com.ralnoro.iom.SASMDX.ResultSetTypeSeqHolder;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.storage.olap.MetadataInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.PerformanceTuning;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.util.Strings;

import java.util.Locale;
import java.util.logging.Logger;

import org.omg.CORBA.IntHolder;

//
// This class represents a set of data from an OLAP resource specified by
// the query statement.
// <P>
// Cell values are accessed through the {@link ResultSetInterface} created
// when the query is executed.
// <P>
// Always call close() when you are done with a dataset or you could waste
// server resources.
//
@SASScope("ALL")
public class OLAPDataSet implements OLAPDataSetInterface {

 @SASScope public static final String RB_KEY = "OLAPDataSet.";

 // The MDX server connection
 @SASScope protected IMDXServer _connection;
 // The MDX session
 @SASScope protected ISession _session;

 @SASScope protected Locale locale;
 // The MDDataSet Interface
 @SASScope protected IMDDataSet _mdDataSet;
 
 // The input query statement.
 @SASScope protected String queryStatement;
 // The olap server host address 
 @SASScope protected String host;  
 // The olap server port 
 @SASScope protected int port;  
 // The olap server username 
 @SASScope protected String username; 
 // The olap server password
 @SASScope protected String password;
 // Set once the connection and session have been established
 @SASScope  protected boolean isConnected = false;
 // Set to "true" once a query has been executed and the ResultSet
 // is valid to use.
 @SASScope protected boolean initialized;
 // The context type of the result set
 @SASScope protected int contextType;

 // The associated DataCache object. 
 @SASScope protected DataCache cache;

 // Flag indicating that close() has been called   
 @SASScope protected  boolean close = false;
 // The Name of the cube or DataSet
 private String cubeName; 
 //The result set associated with this OLAPDataSet
 private ResultSetInterface resultSet;
 //The performance tuning object associated with the result set
 private PerformanceTuning performanceTuning;
 //The associated metadata object.
 private MetadataInterface metadata;
 //variables for cancel query
 private String _queryId;
 private String _normalizedQueryId;
 // The server connection made from host and port, closed by close()
 private ConnectionInterface _factoryConnection;


// Characters stripped from cube names parsed out of the query statement.

 private final static char[] cubeChars = new char[]{'{', '}', '[', ']', '(' ,')','\r','\n'  };
 private final static String[] replaceChars = new String[]{ "", "", "", "", "" , "", "","" };

 
 /**
  ** This constructor creates an OLAPDataSet object which has not yet
  ** established a connection to the data source. The connection should be
  ** assigned using the {@link #setConnection(Object)} method
  ** before invoking {@link #executeQuery(String) executeQuery}.
  **/
 public OLAPDataSet() throws OLAPException {
  this( null, null );
 }

 /**
  ** This constructor creates an OLAPDataSet object given an existing connection.
  **/
 public OLAPDataSet( Object connection ) throws OLAPException {
  this( connection, null );
 }

 /**
  ** This constructor creates an OLAPDataSet with the given query statement
  ** and connection.  If a query statement is given, it is executed.
  ** @param connection The connection object.
  ** @param queryStatement The query statement to execute.
  **/
 public OLAPDataSet( Object connection, String queryStatement ) throws OLAPException {
  setConnection( connection );
  contextType = 0;
  if (queryStatement == null) { // if query is null do not call executeQuery
    setQueryStatement( queryStatement );
  }
  else
    executeQuery( queryStatement );
 }

 /**
  ** This constructor creates an OLAPDataSet with the given query statement
  ** and connection.  If a query statement is given, it is executed.
  ** @param connection The connection object.
  ** @param queryStatement The query statement to execute.
  ** @param queryId A unique identifier for the query that can be used 
  **                to cancel the query.
  **/
 public OLAPDataSet( Object connection, String queryStatement,String queryId ) throws OLAPException {
  setConnection( connection );
  contextType = 0;
  if (queryStatement == null) { // if query is null do not call executeQuery
    setQueryStatement( queryStatement, queryId );
  }
  else {
    executeQuery( queryStatement, queryId );
  }
 }



 /**
  ** This constructor creates an OLAPDataSet which connects to the given
  ** olap server when a query is executed.
  ** @param host The olap server host name.
  ** @param port The olap server port number.
  ** @param username The olap server userid.
  ** @param password The olap server password.
  **/
 public OLAPDataSet( String host, int port, String username, String password ) throws OLAPException {
  this( host, port, username, password, null);
 }



 /**
  ** This constructor creates an OLAPDataSet which connects to the given
  ** olap server.  If a query statement is given, it is executed.
  ** @param host The olap server host name.
  ** @param port The olap server port number.
  ** @param username The olap server userid.
  ** @param password The olap server password.
  ** @param queryStatement The query statement to execute.
  **/
 public OLAPDataSet( String host, int port, String username,
                   String password, String queryStatement ) throws OLAPException {
  contextType = 0;
  setConnection(null);

  this.host = host;
  this.port = port;
  this.username = username;
  this.password = password;
  
  if (queryStatement == null) { // if query is null, do not call executeQuery
    setQueryStatement( queryStatement );
  }
  else {
    executeQuery(queryStatement);
  }
  
 } // end OLAPDataSet constructor


 /**
  ** This constructor creates an OLAPDataSet with the given query statement
  ** and connection.  If a query statement is given, it is executed.
  ** @param connection An open connection.
  ** @param locale The locale for the dataset.
  ** @param queryStatement The query statement to execute.
  **/
 public OLAPDataSet( Object connection, Locale locale, String queryStatement )
         throws OLAPException {
  setConnection( connection );
  this.locale = locale;
  contextType = 0;
  if (queryStatement == null) { // if query is null, do not call executeQuery
    setQueryStatement( queryStatement );
  }
  else {
    executeQuery( queryStatement );
  }
 }


 /**
  ** This constructor creates an OLAPDataSet which connects to the given
  ** olap server.  If a query statement is given, it is executed.
  ** @param host The olap server host name.
  ** @param port The olap server port number.
  ** @param username The olap server userid.
  ** @param password The olap server password.
  ** @param locale The locale for the dataset.
  ** @param queryStatement The query statement to execute.
  **/
 public OLAPDataSet( String host, int port, String username, String password, Locale locale, String queryStatement ) throws OLAPException {
   contextType = 0;
   setConnection(null);
   this.host = host;
   this.port = port;
   this.username = username;
   this.password = password;
   this.locale = locale;
   
   if (queryStatement == null) { // if query is null, do not call executeQuery
     setQueryStatement( queryStatement );
   }
   else {
     executeQuery(queryStatement);
   }
  
 }


 /**
  ** This constructor creates an OLAPDataSet with the given query statement
  ** and connection.  If a query statement is given, it is executed.
  ** @param connection An open connection.
  ** @param locale The locale for the dataset.
  ** @param queryStatement The query statement to execute.
  ** @param contextType The context type of the query.
  **/
 public OLAPDataSet( Object connection, Locale locale,
                   String queryStatement, int contextType ) throws OLAPException {
  setConnection( connection );
  this.locale = locale;
  this.contextType = contextType;
  if (queryStatement == null) { // if query is null, do not call executeQuery
    setQueryStatement( queryStatement );
  }
  else {
    executeQuery( queryStatement );
  }
 }



 /**
  ** This constructor creates an OLAPDataSet with the given query statement
  ** and connection.  If a query statement is given, it is executed.
  ** @param connection An open connection.
  ** @param queryStatement The query statement to execute.
  ** @param contextType The context type of the query.
  **/
 public OLAPDataSet( Object connection, String queryStatement,
                                        int contextType )  throws OLAPException {
  setConnection( connection );
  this.contextType = contextType;
  if (queryStatement == null) { // if query is null, do not call executeQuery
    setQueryStatement( queryStatement );
  }
  else {
    executeQuery( queryStatement );
  }
 }


 /**
  ** This method sets the context type of this dataset and re-executes the
  ** current query.
  ** @param contextType The context type
  **/
 public void setContextType( int contextType ) throws OLAPException {
  // Changing the context type re-runs the stored query at once.
  this.contextType = contextType;
  executeQuery();
 }

 /**
  ** This method gets the context type of this dataset.
  ** @return The context type.
  **/
 public int getContextType() throws OLAPException {
  return contextType;
 }

 /**
 ** This method sets the locale information for the dataset.
 ** @param locale The locale information for the dataset.
 **/
 public void setLocale( Locale locale ) throws OLAPException {
  this.locale = locale;
 }

/**
 ** Returns the locale for the dataset.
 ** @return The locale for the dataset.
 **/
 public Locale getLocale() throws OLAPException {
  return locale;
 }

  /**
  ** This method gets the connection associated with this OLAPDataSet.
  ** @return The underlying connection. 
  **/
 public Object getConnection() throws OLAPException {
   if (_connection == null)
    return _session;
   return _connection;
 }
 
 /** 
  ** This method sets the connection for this dataset. If the connection is an
  ** {@link com.ralnoro.iom.SASMDX.ISession} it is used directly as the session;
  ** otherwise it is treated as an IMDXServer from which a session is created.
  ** @param connection An open connection.
  **/
 public void setConnection( Object connection ) throws OLAPException {
   // A session passed in directly is not owned here: close() only closes sessions this object
   // created from an IMDXServer.
   if (connection != null && connection instanceof ISession){
     _session=(ISession)connection;
     _connection = null;
   }else{
     // Any object that is neither null nor an ISession must be an IMDXServer, otherwise this cast
     // throws ClassCastException.
     _connection = (IMDXServer)connection;
     _session = null;
   }
   // Forces the next data access to re-run the query against the new connection.
   initialized = false;
   isConnected = false;
 }


  /**
  * Returns the unique query identifier for this query
  * @return the query identifier or null if none is set.
  */
  public String getQueryId() {
    return ( _queryId );
  }
  
  /**
  * sets the unique identifier for this query
  * @param queryId this identifier should be unique
  */
  private void setQueryId(String queryId) {

    // An empty or null identifier clears both the identifier and its normalized form.
    if (queryId != null && queryId.length() > 0) {
      if (locale == null) {
        // if the locale is null set it to the default locale
        locale = Locale.getDefault();
      }
      _queryId = queryId;
      // Upper-cased in the dataset locale so it can be matched against upper-cased statement text
      // from the server.
      _normalizedQueryId = queryId.toUpperCase(locale);
    } else {
      _queryId = null;
      _normalizedQueryId = null;
    }
  }

 /**
  ** This method executes the given query statement with a query identifier
  ** that can later be used to cancel the query.
  ** @param queryStatement the MDX to execute.
  ** @param queryId the query identifier.
  **/
 public void executeQuery( String queryStatement, String queryId )
                throws OLAPException
 {
  setQueryId( queryId );
  if (locale == null) {
    locale = Locale.getDefault();
  }
  // warn when the statement does not contain the query identifier
  if (_normalizedQueryId != null && !queryStatement.toUpperCase(locale).contains(_normalizedQueryId)) {
    System.out.println(RB.getStringResource(RB_KEY, "missingQueryId.txt"));
  }
  executeQuery( queryStatement );
 }

 /**
  ** This method takes an MDX query statement, executes it, and opens
  ** a {@link ResultSetInterface ResultSet} which can retrieve data from the query. 
  ** @param queryStatement the MDX to execute.
  **/
 public void executeQuery( String queryStatement )
                throws OLAPException
 {
  // Connecting first means a null statement still opens a session before the IllegalStateException
  // below is thrown.
  establishConnection();
  setQueryStatement( queryStatement );
  // Executing a null statement discards the current result set, so later cell access fails until a
  // real query runs.
  if(queryStatement == null) {
    resultSet = null;
    initialized = false;
    throw new IllegalStateException(RB.getStringResource(RB_KEY, "resultSetCleared.ex.txt"));
  }
  int nAxes = 0;
  try {
    IntHolder numAxes= new IntHolder();
    IMDDataSet oldDataSet = _mdDataSet;
    // The new dataset is fetched before the old one is closed, so a failed query leaves the
    // previous server dataset in place until close() runs from the catch block.
    _mdDataSet = _session.MDXQuery( queryStatement, numAxes);
    if (oldDataSet != null)
      oldDataSet.Close();
    nAxes = numAxes.value;
    
    // The cache is built once and then re-pointed at each new server dataset, so performance
    // tuning set earlier stays attached across queries.
    if (cache == null) {
      cache = new DataCache(this, _mdDataSet, performanceTuning );
    } 
    else {
      cache.flush(this, _mdDataSet);
    }
  }
  catch (Exception ex)
  {
    // release server resources when the query fails
    close();
    throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
  }
  // Cleared so the next getCubeName() asks the server for the new query's cube instead of
  // returning the previous one.
  cubeName = null;
  resultSet = new ResultSet(cache, queryStatement, _mdDataSet);
  initialized = true;
 }


/**
 ** This method returns the cube name of this dataset.
 ** If the query has not yet been executed by a call to executeQuery()
 ** the cube name returned is a hint parsed from the querystatement provided,
 ** otherwise it uses the MDDataSet.getCubeName() API to return the cubeName.
 ** @return the cube name.
 **/
 
 public String getCubeName() throws OLAPException {
   // The server name is asked for once per executed query; on failure it is parsed from the
   // statement instead.
   if (_mdDataSet != null && cubeName==null) {
     try {
       IMDDataSet_1_2 mdDataSet2  = IMDDataSet_1_2Helper.narrow(_mdDataSet);
       cubeName = mdDataSet2.CubeName();
     } catch( Exception e ) {
       // The server could not supply the cube name, so fall back
       // to parsing it from the query statement.
        System.out.println("Unable to resolve cube name from server, using client parsing");
       cubeName = null;
     } 
   } 
   return getCubeNameHint();
 }
/**
 ** This method returns the cube name or cube name hint of this dataset.
 ** If no cube name is known, it is parsed from the query statement.
 ** @return the cubeName or cubeNameHint
 **/
 @SASScope
 public String getCubeNameHint( ) {
  // If the cubeName attribute doesn't have value then parse it
  // from the query statement.
  if( cubeName == null ) parseQuery();
  return cubeName;
 }

 /**
 ** This method allows the overriding of the cube name value.
 ** @param cubeNameHint The cube name hint to use.
 **/
 @SASScope
 public void setCubeNameHint(String cubeNameHint) {
   cubeName = cubeNameHint;
 }

/**
 * This method parses the query statement to find the cube name. 
 **/

 private void parseQuery() {
  StringBuffer query = new StringBuffer(queryStatement.toUpperCase());
  // There may be a /* */ comment which should be ignored.
  int i;
  // Only the first comment is removed; if it has no closing marker, indexOf returns -1 and the
  // delete ends at index 1.
  if( (i = query.indexOf("/*")) >= 0) {
   query = query.delete(i, query.toString().indexOf("*/") + 2);
  }
  int index = query.indexOf("FROM ");
  int nindex = -1;
  // Skips FROM words not followed by a bracket before the next closing bracket, so the first
  // bracketed name after FROM is used.
  for ( ;
       index > 0 && (nindex = query.indexOf("]", index+1)) > 0;
       index = query.indexOf("FROM ", nindex + 1) ){
    int pindex = query.indexOf("[", index+1);
    if (pindex > 0 && pindex < nindex ) {
      break; // you found the from, before the first closing square
    }
  }
  // If no FROM is found, index is -1 and this takes the text from offset 4.
  String s = query.substring(index + 5);
 
  index = s.indexOf(" ");
  if (index < 0 ) index = s.length();
  cubeName = s.substring(0, index);
  // A bracketed name may contain spaces, so it runs to the first closing bracket instead of the
  // first space.
  if( cubeName.indexOf('[') >= 0 ) {
    cubeName = s.substring(0, s.indexOf(']'));
  }
  // Strips brackets, braces, parentheses and line breaks, e.g. "[SALES]" becomes "SALES".
  cubeName = Strings.replace(cubeName, cubeChars, replaceChars);
 }

 /**
  ** This method executes the query statement assigned to the DataSet.
  ** @see #executeQuery(String query)
  **/
 public void executeQuery() throws OLAPException{
  executeQuery(queryStatement);
 }

 /**
  ** This method sets the query statement to be executed on this DataSet
  ** and clears the query identifier.
  ** @param queryStatement a select statement.
  **/
 public void setQueryStatement( String queryStatement )
         throws OLAPException {
  
  this.queryStatement = queryStatement;
  setQueryId(null);
 }

 /**
  ** This method sets the query statement to be executed on this DataSet.
  ** @param queryStatement a select statement.
  ** @param queryID the identifier for the query that can be used later 
  **                to cancel the query.
  **/
 public void setQueryStatement( String queryStatement , String queryID )
         throws OLAPException {
  
  this.queryStatement = queryStatement;
  setQueryId(queryID);

 }

 /**
  * Only read-only datasets are supported; passing false throws an
  * IllegalArgumentException.
  * @param readOnly setting
  **/
 public void setReadOnly( boolean readOnly ) throws OLAPException {
  if (!readOnly) {
   throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "readOnly.ex.txt"));
  }
 }


 /**
  ** This method returns a ResultSetMetaData object which provides
  ** methods to discover information about the resultSet.
  ** @return a ResultSetMetaData object describing result
**/
 public ResultSetMetadataInterface getResultSetMetadata() throws OLAPException {
  init();
  if (resultSet == null) throwIllegalStateException();
  return resultSet.getResultSetMetadata();
 } // end getResultSetMetadata



 /**
  ** This method returns the query statement which is the basis of values in the result set.
  ** @return The query statement.
  **/
 public String getQueryStatement() throws OLAPException  {
  return queryStatement;
 }


 /** This method always returns true; the dataset is read-only.
  * @return The readOnly setting.
  */
 public boolean isReadOnly() throws OLAPException {
  return true;
 }
 
 /** 
  * This method returns an array of cell values given a range.
  * 
  * @param startCell the start position of cells to retrieve, zero based
  * @param endCell the end position of cells to retrieve, zero based
  * @return an array of cell data from the result set 
  * @throws OLAPException if another problem occurs
  */
 
 public  Object[] getCells( long startCell, long endCell  ) throws OLAPException {
  init();
  if (resultSet == null) throwIllegalStateException();
  return resultSet.getCells(startCell, endCell);
 }
 
 /** This method returns an array of formatted cell values given a range.
  * 
  * @param startCell the start position of cells to retrieve, zero based
  * @param endCell the end position of cells to retrieve, zero based
  * @return an array of formatted cell data from the result set 
  * @throws OLAPException if another problem occurs
  */

 
 public  String[] getFormattedCells( long startCell, long endCell ) throws OLAPException {
  init();
  if (resultSet == null) throwIllegalStateException();
  return resultSet.getFormattedCells(startCell, endCell);
 }
 
 /**
  * Gets the total number of cells returned by a query.
  * @return a long containing the total number of cells returned in the query.
  * @throws OLAPException if some other exception occurs
  */
 public long getCellCount() throws OLAPException {
  init();
  if (resultSet == null) throwIllegalStateException();
  return resultSet.getCellCount();
 }
 
 /**
  * This method updates the cell values between the start and end positions.
  * @param startCell the start of the cell update, zero based
  * @param endCell the end of the cell update, zero based
  * @param cellValues the array of new cell data to set in the result set.
  * @throws OLAPException if another error occurs.
  */
 public void setCells( long startCell, long endCell, Object[] cellValues ) throws OLAPException {
  
  init();
  if (resultSet == null) throwIllegalStateException();
  resultSet.setCells(startCell, endCell, cellValues);
 }
 /**
  * This method updates the formatted cell values between the start and end positions.
  * @param startCell the start of the cell update, zero based
  * @param endCell the end of the cell update, zero based
  * @param cellValues the array of new cell data to set in the result set.
  * @throws OLAPException if another error occurs.
  */
 
 public void setFormattedCells( long startCell, long endCell, String[] cellValues ) throws OLAPException {
  
  init();
  if (resultSet == null) throwIllegalStateException();
  resultSet.setFormattedCells(startCell, endCell, cellValues);
 }
 

 /**
  ** Close releases all server-side resources associated with a ResultSet object.
  **/

 public void close() throws OLAPException {
  if (!close) {
   try {
     if (resultSet != null) {
    resultSet.close();
   }
    // Only a session created from a server connection is closed here; a session supplied by the
    // caller is left open.
    if (_connection != null) {
      Metadata.clearCache(null,_session,2);
     	_session.Close();
        _session=null;
        isConnected = false;
    }
    if (_factoryConnection != null) {
      ConnectionInterface cx = _factoryConnection;
      _factoryConnection = null;
      _connection = null;
      cx.close();
    }
   } catch (Exception ex) {
     ;
   }
   initialized = false;
   // Set even when closing failed, so close() runs its body at most once per connection and
   // exceptions are swallowed.
   close = true;
  }
 }

 /**
  ** This method returns the performance object associated with this dataset.
  ** @return The performance object currently associated with this
  ** Dataset.
  **/
 public PerformanceTuning getPerformanceTuning() throws OLAPException {
   return performanceTuning;
 }

 /**
  ** This method associates a PerformanceTuning object with this result set.
  ** @param performanceTuning the performance bean
  **/
  public void setPerformanceTuning( PerformanceTuning performanceTuning) throws OLAPException {
   // A tuning object whose model is another dataset is cloned, so both datasets do not share and
   // overwrite one another's model.
   try {
     if (performanceTuning != null) {
       // clone this object if its model is not this object
       OLAPDataSetInterface model  = performanceTuning.getModel();
       if (model == null || model == this ) {
         this.performanceTuning = performanceTuning;
       }
       else {
         this.performanceTuning = (PerformanceTuning)performanceTuning.clone();
       }
       // pass the update but only if the cache already exists
       if (cache != null ) {
         cache.setPerformanceTuning(this.performanceTuning);
       }
       // and set the model for this Object
       this.performanceTuning.setModel(this);
     }
   }
   catch (CloneNotSupportedException ce) {
     throw new OLAPException(ce);
   }
 }
 
 /**
 **  This method returns the metadata object for this dataset's session.
 ** @return The associated DatabaseMetadata object.
 */
 public MetadataInterface getDatabaseMetadata() throws OLAPException {
  init();
  return metadata;
 }     
  
 // Initialize the default result set lazily.
 @SASScope
 protected void init() throws OLAPException {
  // Data accessors run the stored query on first use; a null stored statement makes this throw
  // IllegalStateException.
  if (initialized) return;
  executeQuery(queryStatement);
 }

 // Establish a connection for this object.
 @SASScope
 protected void establishConnection() throws OLAPException{
  // setConnection() and close() reset this flag, so a new connection or session is set up here.
  if( isConnected ) return;

  try {
   if (locale == null) {
    locale = Locale.getDefault();
   }
  //Connection object.
   if (_connection == null && _session == null) {
     // Without a supplied connection, host and a non-zero port are required to build one.
     if ((host != null) && (port !=0)) {
     String classID = "f3f46472-1e31-11d5-87c2-00c04f38f9f6";
     BridgeServer server  = new BridgeServer(classID,host,port);
     ConnectionFactoryConfiguration cxfConfig = new ManualConnectionFactoryConfiguration(server);
     String loggerName = ConnectionFactoryManager.getConnectionFactoryLoggerName(cxfConfig);
     Logger logger=Logger.getLogger(loggerName);
     // Connection factory logging for this server is switched off.
     logger.setLevel(java.util.logging.Level.OFF);
     ConnectionFactoryInterface cxf = ConnectionFactoryManager.getConnectionFactory(cxfConfig);
     ConnectionInterface cx=cxf.getConnection(username,password);
     _factoryConnection = cx;

     org.omg.CORBA.Object obj= cx.getObject();
     _connection = IMDXServerHelper.narrow(obj);
     } else {
    throw new IllegalStateException(RB.getStringResource(RB_KEY, "invalidConnection.ex.txt"));
    }
   }
    if (_session == null){
      if (locale == null) {
       locale = Locale.getDefault();
      }
      // The session is created with the locale's string form, which is the default locale when
      // none was set.
      _session = _connection.CreateSession(locale.toString());
    }
    metadata = new Metadata(_session);
  }
  catch (Exception ex) {
   throw new OLAPException(ex,OLAPUtil.getExceptionMessage(ex));
  }

  // Reached only when the connection and metadata were set up without an exception.
  isConnected = true;
  close = false;
  initialized = false;
 }

 @SASScope
 public DataCache getDataCache() {
  return cache;
 } 

 // Release server resources when the object is garbage collected.
 @Override
 @SASScope
 protected void finalize() {
  try {
   close();
  }
  catch (OLAPException ex) {
   ;
  }
  finally {
   try {
    super.finalize();
   }
   catch (Throwable ignore) { 
   }
  }
 }

 /**
  * Returns the exception without throwing it, so the callers' null checks do not stop the next
  * line from running.
  */
 private static IllegalStateException throwIllegalStateException() {
  return new IllegalStateException(RB.getStringResource(RB_KEY, "invalidResultSet.ex.txt"));
 }

 // not part of the public interface
 void setCellCount(int cellCount) {
   ((ResultSet) resultSet).setCellCount(cellCount);
 }

  /**
  * Cancels a query at the OLAPServer as identified by the queryId
  * @throws OLAPException if error occurs retrieving the query list
  */
  public void cancelQuery() throws OLAPException {
  
    if (_queryId == null) {
      throw new OLAPException(RB.getStringResource(RB_KEY, "cancelquery.ex.txt"));
    }
    establishConnection();
    try {
     // Sessions that do not support ISession_1_1 cannot list queries, so nothing is cancelled on
     // the server, but this dataset is still closed below.
     if (_session instanceof ISession_1_1) {
      UUIDSeqHolder queryIDHolder = new UUIDSeqHolder();
      StringSeqHolder queryHolder = new StringSeqHolder();
      ResultSetTypeSeqHolder typeHolder = new ResultSetTypeSeqHolder();
      StringSeqHolder lastUpdateTimeHolder = new StringSeqHolder();
      LongSeqHolder sizeHolder = new LongSeqHolder();
      LongSeqHolder totalCellsHolder = new LongSeqHolder();
      LongSeqHolder readCellsHolder = new LongSeqHolder();
      ((ISession_1_1) _session).ListQueries_2(queryIDHolder, queryHolder, 
                                       typeHolder, lastUpdateTimeHolder, 
                                       sizeHolder, totalCellsHolder, 
                                       readCellsHolder);
      String[] query = queryHolder.value;
      UUID[] queryId = queryIDHolder.value;
      if (locale == null) {
        // if the locale is null set it to the default locale
        locale = Locale.getDefault();
      }
      String tmpQuery;
      for (int i = 0; i < query.length; i++) {
        tmpQuery = query[i].toUpperCase(locale);
        // Matching is by substring, so every listed server query whose text contains the
        // identifier is closed, not only this one.
        if (tmpQuery.contains(_normalizedQueryId)) {
          ((ISession_1_1) _session).CloseResultSet(queryId[i]);
        }
      }
     }
  } catch (GenericError ex) {
    throw new OLAPException(ex, OLAPUtil.getExceptionMessage(ex));
  } finally {
    // The dataset is always closed after a cancel attempt, whether or not any query matched or the
    // listing failed.
    close();
    System.out.println("query closed=" + _queryId);
  }
  }
}
