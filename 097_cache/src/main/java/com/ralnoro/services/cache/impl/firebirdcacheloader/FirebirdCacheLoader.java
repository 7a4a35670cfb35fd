package com.ralnoro.services.cache.impl.firebirdcacheloader;

import com.ralnoro.services.cache.Cache;
import com.ralnoro.services.cache.CacheException;
import com.ralnoro.services.cache.impl.BaseCache;
import com.ralnoro.services.cache.impl.BaseCacheLoaderInterface;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.dgc.VMID;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * <p>Description: This class performs firebird caching.</p>
 */
public class FirebirdCacheLoader implements BaseCacheLoaderInterface
{
  private Logger log = Logger.getLogger(this.getClass());

  private static final String FIREBIRD_DRIVER_CLASS = "org.firebirdsql.jdbc.FBDriver";
  /**
   * Generated table ids are cut to their last 30 characters.
   */
  private static final int MAX_TABLE_ID_LENGTH=30;
  private static final int TABLE_LIST_INIT=16;
  public static final String DB_URL="firebirdurl";
  public static final String USERID_KEY="firebirduser";
  public static final String PASSWORD_KEY="firebirdpass";


  private String path = null;
  private String tableid = null;
  private Object syncToken = new Object();
  private String configStr = null;
  private String userid = null;
  private String password = null;

  private Connection _connection = null;
  private Cache _cache = null;

  public FirebirdCacheLoader(Map env, Cache cache) {
	_cache =cache;
	// The node name is stored as the path column of maptable when the data table is created.
	path = ((BaseCache)_cache).getNodename();
	configure(env);
  }

  /**
  * This configures the database used by this cache loader.
  * @param env A Properties or HashMap object which will be containing
  *            the key/value pairs which specify the database URL,
  *            user id and password.
  */
  public void configure(Map env) {
      // Determine if hosted in a Properties or HashMap object.
      try {
          Properties prop = (Properties)env;
          userid=prop.getProperty(USERID_KEY);
          password=prop.getProperty(PASSWORD_KEY);
          configStr=prop.getProperty(DB_URL);
      }
      catch(ClassCastException ex) {
          userid = (String)env.get(USERID_KEY);
          password = (String)env.get(PASSWORD_KEY);
          configStr = (String)env.get(DB_URL);
      }
  }

    /**
     * This method loads the database driver, opens the connection and
     * creates the map table if it does not exist yet.  If the driver
     * is not found, the cache is not started.
     *
     * @throws CacheException
     * @throws IllegalStateException
     */
  public synchronized void start() throws CacheException {
    try {
      // If the driver is missing, start() returns with no connection. Each later operation calls
      // start() again through checkState().
      Class.forName(FIREBIRD_DRIVER_CLASS);
    } catch (ClassNotFoundException e) {
      log.error("Firebird JCA-JDBC driver not found in class path");
      log.error(e.getMessage());
      return;
    }

    // This check runs after the driver check, so a second start() on an open loader fails here.
    checkNotOpen();

    if (_cache == null)
      throw new IllegalStateException("A non-null Cache property (TreeCache object) is required");

    if (configStr == null)
      throw new IllegalStateException("A non-null Config property (configuration string) is required");
    try {
      makeDBConnection();
    } catch (SQLException ex) {
      throw new CacheException(ex.getMessage(), ex);
    }

  }

  private void checkState() throws CacheException {
    // The connection is opened lazily by the first operation that needs it.
    if(_connection == null) start();
  }

  private void checkNotOpen() {
    if (_connection != null)
      throw new IllegalStateException(
        "Operation not allowed after calling create()");
  }


    /**
    * Create a connection to the database.
    * The method also validates the existance of the required tables.
    */
  private void makeDBConnection() throws SQLException {
    _connection = DriverManager.getConnection(configStr, userid, password);
    log.debug("connection established.");
    try {
      ResultSet results = null;

      DatabaseMetaData dbm = _connection.getMetaData();
      String[] typeArray = {"TABLE"};

      results = dbm.getTables(null, null, "%", typeArray);
      try {
        while (results.next()) {
          String tableName = results.getString(3);
          // The name is matched ignoring case, since the database may report table names in upper
          // case.
          if("maptable".equalsIgnoreCase(tableName)) {
            // An existing maptable is reused and not created again.
            return;
          }
        }
      } finally {
        results.close();
      }
      createMapTable();
    }
    catch(Exception ex) {
      // Errors while checking or creating maptable are printed only. The connection stays open,
      // and start() still completes.
      ex.printStackTrace(System.out);
    }
  }

    /**
    * Drop the data table and close the DB connection.  The cache may
    * be restarted by calling the {@link #start()} method.
    */
  public synchronized void stop() {
    try {
      Statement statement = _connection.createStatement();
      try {
        // Dropping the data table discards every entry stored for this node. tableid is cleared
        // afterwards so the next put creates a new table.
        statement.execute("drop table " + tableid);
        tableid = null;
      } catch (SQLException ex) {
    // ignore
      } finally {
        statement.close();
      }
    } catch (SQLException ex) {
        // ignore
    }
    try {_connection.close();}
    catch(SQLException sqlex) { /* Ignore */ }
    _connection = null;
  }

    /**
     * get an object from the table maintained by this cache...
     * @param tableid table to work with
     * @param key lookup key
     * @throws CacheException
     * @return result from database
     */
  private Object getObjectFromTable(String tableid, String key) throws CacheException
  {
    checkState();
    try {
      Object result = null;
      String selectString = new StringBuffer().append("Select data from ").append(tableid).append(" where name=?").toString();
      PreparedStatement getObjectStatement = _connection.prepareStatement(selectString);

      try {
        getObjectStatement.setString(1, key);
        ResultSet results = getObjectStatement.executeQuery();
        ObjectInputStream ois = null;
        try {
          if( results.next() ){
            Blob blob = results.getBlob(1);
            ois = new ObjectInputStream(blob.getBinaryStream());
            result = ois.readObject();
            ois.close();
          }
          return result;
        }
        finally {
          if (ois != null)
            ois.close();
          results.close();
        }
      }
      finally {
        getObjectStatement.close();
      }
    } catch(ClassNotFoundException ex) {
      throw new CacheException(ex.getMessage(), ex);
    } catch (SQLException ex) {
      throw new CacheException(ex.getMessage(), ex);
    } catch (IOException ex) {
      throw new CacheException(ex.getMessage(), ex);
    }
  }

    /**
     * Stores an object to the table...
     * @param key name of the object
     * @param o object to store
     * @throws CacheException
     * @return always null
     */
  private Object storeObjectToTable(String key, Object o) throws CacheException {
    checkState();
    // The data table is created on the first put, not at start.
    if(tableid == null) tableid = createDataTable(path);
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      ObjectOutputStream oos = new ObjectOutputStream(baos);
      oos.writeObject(o);
      byte[] blobArray = baos.toByteArray();
      oos.reset();

      ByteArrayInputStream bis = new ByteArrayInputStream(blobArray);

      String insertString="Insert into " + tableid + " (name, data) Values (?, ?)";
      PreparedStatement insertObjectStatement = _connection.prepareStatement(insertString);

      try {
          // An update of the existing row by name is tried first. Only when it reports zero rows
          // is a new row inserted.
          int results;
          String updateString = "Update " + tableid + " SET data = ? " + "where name=?";
          PreparedStatement updateObjectStatement = _connection.prepareStatement(updateString);
          try {
            updateObjectStatement.setBinaryStream(1, bis, blobArray.length);
            updateObjectStatement.setString(2, key);
            results = updateObjectStatement.executeUpdate();
          } finally {
            updateObjectStatement.close();
          }
          if(results==0) {
            // A fresh stream is needed because the update may already have consumed the first
            // one.
            bis = new ByteArrayInputStream(blobArray);
            insertObjectStatement.setString(1, key);
            insertObjectStatement.setBinaryStream(2, bis, blobArray.length);
            results = insertObjectStatement.executeUpdate();
            if(results==0) {
              log.warn("No results were inserted into the cache database for " + path);
            }
          }

      } finally {
        insertObjectStatement.close();
      }
    }catch (SQLException ex) {
      throw new CacheException(ex.getMessage(), ex);
    } catch (IOException ex) {
      throw new CacheException(ex.getMessage(), ex);
    }
    return null;
  }

  private List getTables() throws Exception
  {
    List tables = new ArrayList(TABLE_LIST_INIT);
    Statement statement = _connection.createStatement();
    try{
      statement.execute("SELECT path from maptable");
      ResultSet results = statement.getResultSet();
      try {
        while (results.next()) {
          String table = results.getString(1);
          tables.add(table);
        }
        results.close();
        statement.close();
        return tables;
      } finally{
        results.close();
      }
    } finally{
      statement.close();
    }
  }

  private String getUniqueId(){
    String uniqueId = new VMID().toString();
    return uniqueId;
  }

    /**
    * Creates the table which maps the path name to the internal
    * table id used to reference the stored object name table.
    * This method will only operate one at a time.
    */
  private void createMapTable() throws Exception {
    // This method should not be broken out into multiple
    // threads of exectution.
    synchronized(syncToken) {
      Statement statement = _connection.createStatement();
      try {
        statement.execute("Create table maptable ( uniqueid VARCHAR(255) not null," +
        "path VARCHAR(1024) not null)");
      }
      finally{
        statement.close();
      }
    }

  }

  private String createDataTable(String path) throws CacheException{
    // Worked example: a VMID such as "1a2b:3c-4d" becomes "1a2b_3c_4d" after the two replacements,
    // then "1a2b3c4d" once all underscores are removed.
    String tableid = getUniqueId();
    tableid = tableid.replace(':', '_');
    tableid = tableid.replace('-', '_');
    tableid = tableid.replaceAll("_","");
    // Only the last MAX_TABLE_ID_LENGTH characters are kept, since the end of the id varies most.
    if(tableid.length() > MAX_TABLE_ID_LENGTH) {
      int length = tableid.length();
      tableid = tableid.substring(length-MAX_TABLE_ID_LENGTH);
    }
    // A first character below 'A', such as a digit, is replaced by 'D', so "1a2b3c4d" becomes
    // "Da2b3c4d" and the name starts with a letter.
    if(tableid.charAt(0) < 'A') {
      tableid = new StringBuffer().append('D').append(tableid.substring(1)).toString();
    }
    // The mapping row for this node is written before its data table is created.
    String insertString="insert into maptable (uniqueid, path) values (?,?)";
    try{
      PreparedStatement statement = _connection.prepareStatement(insertString);
      try {
        statement.setString(1, tableid);
        statement.setString(2, path);
        statement.execute();

        // The name is built into the SQL text because a table name cannot be a bind parameter.
        Statement createStatement = _connection.createStatement();
        try {
          createStatement.execute("Create table " + tableid + " (" +
          "name VARCHAR(1024) not null," +
          "data BLOB" +
          ')');
        } finally {
          createStatement.close();
        }

      } catch (SQLException sqlex) {
        sqlex.printStackTrace(System.out);
        throw sqlex;
      } finally {
        statement.close();
      }
    }catch (SQLException ex) {
      throw new CacheException(ex.getMessage(), ex);
    }

    return tableid;

  }


    /**
    * Get an object.  If it is not found, return null.
    *
    * @param key Object to lookup.
    *
    * @return Object or null not found.
    */
  public Object get(Object key) throws CacheException{
    // syncToken serializes get, put, remove and clear against each other on this loader.
    synchronized(syncToken) {
    // Get an object from the specified table.
      Object result;

      if(tableid == null) return null;
      result = getObjectFromTable(tableid, key.toString());
      return(result);
    }

  }

    /**
     * put the value in the database
     * @param key key value
     * @param value object to store
     * @throws CacheException
     * @return always null
     */
  public Object put(Object key, Object value) throws CacheException {
    Object o;
    synchronized(syncToken) {
      o = storeObjectToTable(key.toString(), value);
    }
    return(o);
  }

    /**
     * Remove the given key from the cache.  If it exists, return
     * its previous value.
     * @param key to remove
     * @throws CacheException
     * @return result of removal
     */
  public Object remove(Object key) throws CacheException{
    checkState();
    try {
      synchronized(syncToken) {
        // With no table created yet, nothing was ever stored, so the key is absent.
        if(tableid == null) return null;
        // The old value is read first so it can be returned after the delete.
        Object o = getObjectFromTable(tableid, key.toString() );
        if(o == null) return null;
        String deleteString="Delete from " + tableid + " where name=?";
        PreparedStatement statement = _connection.prepareStatement(deleteString);

        try {
          statement.setString(1, key.toString());
          statement.execute();
        }finally {
          statement.close();
        }
        return(o);
      }
  }catch (SQLException ex){
      throw new CacheException(ex.getMessage(), ex);
    }
  }

    /**
     * Clear the cache.  All objects are removed.
     */
  public void clear() throws CacheException{
    // Drop the existing table.
    checkState();
    String deleteString="Delete from " + tableid;
    try{
      synchronized(syncToken) {
        Statement statement = _connection.createStatement();

        try {
          statement.execute(deleteString);
        }finally {
          statement.close();
        }
        // After deleting all rows, stop() drops the table and closes the connection. The next
        // operation reconnects through checkState().
        stop();
      }
    }catch (SQLException ex){
        throw new CacheException(ex.getMessage(), ex);
      }
  }

    /**
     * Stores a null value for the key in the cache and returns null.
     *
     * @param key The object being sought.
     *
     * @return This method returns null.
     */
     public Object load(Object key) throws CacheException {
         // Stores a null placeholder for the key in the owning cache instead of loading a value.
         _cache.put(key, null);
         return null;
     }

    /**
     * Not supported by this cache loader.
     * @param keys The keys associated with the objects to be retrieved.
     *
     * @return This method returns null.
     */
     public Map loadAll(Collection keys) throws CacheException {
        return null;
    }
}
