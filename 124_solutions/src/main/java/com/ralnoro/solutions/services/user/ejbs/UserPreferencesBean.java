/*
 * Stores and reads one user preference row, keyed by user id plus preference code, through
 * hand-written JDBC for a bean-managed entity bean. Each lifecycle callback gets its own
 * connection from getConnection and prepares SQL from the lazy get...SQL builders. It binds key
 * values in placeholder order and closes statement and connection in a finally block. Setters
 * raise dirtyFlag only when a value changes; ejbLoad clears it and ejbStore writes only while it
 * is set. Failures are logged when the active level allows and rethrown as the callback's declared
 * EJB exception, with the original error as cause.
 */
package com.ralnoro.solutions.services.user.ejbs;

import com.ralnoro.solutions.BaseEntityBean;
import com.ralnoro.solutions.data.ConnectionUtil;
import com.ralnoro.solutions.data.DataServicesFactory;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

public class UserPreferencesBean extends BaseEntityBean {
    
    // Table and column names
    public static final String TABLE_NAME = "SASSDM.USER_PREFERENCES";
    public static final String COLUMN_USER_ID = "USER_ID";
    public static final String COLUMN_PREFERENCE_CD = "PREFERENCE_CD";
    public static final String COLUMN_PREFERENCE_VALUE = "PREFERENCE_VALUE";

	/**
	 * Used both as the key for looking up the active logging level and as the source name passed
	 * with every logged message.
	 */
	private static String className = UserPreferencesBean.class.getName();

	/**
	 * True once a setter has changed a field since the last ejbLoad; ejbStore skips its UPDATE
	 * while this is false.
	 */
	private boolean dirtyFlag;

	/**
	 * Physical table name resolved from TABLE_NAME on first use and then reused for every SQL
	 * string this instance builds.
	 */
	private String tableName;

	// SQL operations supported.
	private String selectSQL;

	/**
	 * Each SQL field stays null until its builder first runs, then holds the finished statement
	 * text for this instance.
	 */
	private String insertSQL;

	private String deleteSQL;

	private String updateSQL;

	private String selectByPrimaryKeySQL;

	private String selectAllSQL;

	private String selectByUserSQL;
	// Persistent record fields
    private String userId;

    private String preferenceCd;

    private String preferenceValue;


	//
    // implementation methods
    //
    public UserPreferencesBean() {
    }

	//
	// ejbCreate and ejbPostCreate methods
	//
    public UserPreferencesPK ejbCreate(String user, String preferenceCd,
	                                    String preferenceValue) throws CreateException {
	    
	    // Read once per call, so every log decision in this method uses the same level.
	    int logLevel = getLogLevel();
	    
        // Fields are assigned directly rather than through the setters, so creating a record does
        // not touch dirtyFlag.
        userId = user;
        this.preferenceCd =preferenceCd;
        this.preferenceValue =preferenceValue;

		// use a direct connection to database
		Connection conn = null;
		PreparedStatement pstmt = null;
		 
		try {
            // get database connection and prepare statement.
		    conn = this.getConnection();
		    // The three binds follow the column order of the INSERT: user id, preference code,
		    // value.
		    pstmt = conn.prepareStatement(getInsertSQL(conn));
		    pstmt.setString(1, user);
		    pstmt.setString(2, preferenceCd);
		    pstmt.setString(3, preferenceValue);


		    // execute stamement
		    pstmt.executeUpdate();
            
		} catch (Exception err) {
		    // The error is logged only when the active level is at or below 40000; the exception
		    // below is thrown either way.
		    if( logLevel <= 40000 ) {
	            SASServicesFactory.error(
	                    "Error creating record in ejbCreate method, " +
	                    "for UserPreferences entity bean (BMP).",className,err);
		    }
			// Wrapping with initCause keeps the original JDBC or connection error available to
			// callers despite the narrower declared type.
			CreateException _exception = new CreateException( err.toString() );
			_exception.initCause( err );
			throw (_exception);
		} finally {
			// Runs on both success and failure; each close helper tolerates null, so a failure
			// before the connection or statement exists is still handled.
			close (pstmt);
			close (conn);
		}
		// object created OK. Return the primary key.
		return new UserPreferencesPK(getUser(),                 getPreferenceCd());
    }
    
    /**
     * Required companion to ejbCreate with the same parameters; the row is already inserted, so
     * nothing remains to do.
     */
    public void ejbPostCreate(String user, String preferenceCd,
                                    String preferenceValue) throws CreateException {

		// nothing to do after create
	        
	}
    
    //
    // ejbFindByPrimaryKey
    //
    public UserPreferencesPK ejbFindByPrimaryKey(UserPreferencesPK key)
                                                   throws FinderException {
        
        int logLevel = getLogLevel();
          
        //  use a direct connection to database
		Connection conn = null;
		PreparedStatement pstmt = null;
		 
		try {
            // get database connection and prepare statement.
		    conn = this.getConnection();
		    // Binds key values in the order of the WHERE clause: user id first, then preference
		    // code.
		    pstmt = conn.prepareStatement(getSelectByPrimaryKeySQL(conn));
		    pstmt.setString(1,key.getUser());
		    pstmt.setString(2,key.getPreferenceCd());

		    // execute query
		    ResultSet rs = pstmt.executeQuery();

			// If record exists, then fill in attributes, else throw Object not
			// found exception.
			if (rs.next()){
			    // These go through the setters, so a key that differs from the instance's current
			    // fields sets dirtyFlag; a null key part would throw NullPointerException here.
			    this.setUser(key.getUser());
			    this.setPreferenceCd(key.getPreferenceCd());
			
			}
			else{
			    // Thrown inside the try so the dedicated catch below handles it, rather than the
			    // generic one that would turn it into a plain FinderException.
			    throw new ObjectNotFoundException("Cannot find " +
			   "UserPreference record with userId: "+
			   key.getUser() + " and preference code: " +
			   key.getPreferenceCd() + ".");
			}
			// Reached only on success; on an exception the statement closed in finally also closes
			// its result set under JDBC rules.
			rs.close();

		} catch (ObjectNotFoundException e){
	        // A missing row is logged at debug level only, at or below 10000, since it is an
	        // expected outcome rather than an error.
	        if( logLevel <= 10000 ) {
	            SASServicesFactory.debug(e.getMessage(),className);
	        }
            // This catch must stay ahead of the Exception catch; Java rejects a subclass catch
            // placed after its superclass.
            ObjectNotFoundException _exception = 
                            new ObjectNotFoundException( e.toString() );
            _exception.initCause( e );
            throw _exception;

		} catch (Exception err) {
		    if( logLevel <= 40000 ) {
	            SASServicesFactory.error(
	                    "Error finding record in ejbFindbyPrimaryKey method, " +
	                    "for UserPreferences entity bean (BMP).",className,err);
		    }
			FinderException _exception = new FinderException( err.toString() );
			_exception.initCause( err );
			throw (_exception);
		} finally {
			close (pstmt);
			close (conn);
		}
		// Built from the fields just set from the key, so it equals the argument key.
		return new UserPreferencesPK(getUser(),                 getPreferenceCd());
	}
    
    
    //
    // ejbFindByUser
    //
    public java.util.Collection ejbFindByUser(String userId)
                                                throws FinderException {

        int logLevel = getLogLevel();
          
        // use a direct connection to database
		Connection conn = null;
		PreparedStatement pstmt = null;
		// Stays empty when no rows match; an empty collection is returned rather than an
		// exception.
		Vector results = new Vector();
		 
		try {
            // get database connection and prepare statement.
		    conn = this.getConnection();
		    pstmt = conn.prepareStatement(getSelectByUserSQL(conn));
		    pstmt.setString(1,userId);

		    // execute query
		    ResultSet rs = pstmt.executeQuery();

			// Collect the primary key of every matching record.
			while (rs.next()){
			    // Columns are read by name, matching the two columns listed in the select-by-user
			    // SQL.
			    UserPreferencesPK newKey = new UserPreferencesPK(
			                        rs.getString(COLUMN_USER_ID),
                                    rs.getString(COLUMN_PREFERENCE_CD));

                 results.addElement(newKey);
			}
			rs.close();

            // Returning inside the try still runs the finally block, so the statement and
            // connection are closed before the caller gets the keys.
            return results;

		} catch (Exception err) {
		    if( logLevel <= 40000 ) {
	            SASServicesFactory.error(
	                    "Error finding record(s) in ejbFindByUser method, " +
	                    "for UserPreferences entity bean (BMP).",className,err);
		    }
			FinderException _exception = new FinderException( err.toString() );
			_exception.initCause( err );
			throw (_exception);			
		} finally {
            close (pstmt);
            close (conn);
        }
	}    
    
    //
    // ejbFindAll
    //
    public java.util.Collection ejbFindAll()
            throws FinderException {
        
        int logLevel = getLogLevel();
        //  use a direct connection to database
        Connection conn = null;
        PreparedStatement pstmt = null;
        Vector results = new Vector();
  
        try {
            // get database connection and prepare statement.
            conn = this.getConnection();
            // The statement has no placeholders, so nothing is bound before executing.
            pstmt = conn.prepareStatement(getSelectAllSQL(conn));

	          // execute query
	          ResultSet rs = pstmt.executeQuery();

	          // Return the primary keys of all records.
	          while (rs.next()){
	              // One key per row in the table; a table with no rows yields an empty collection.
	              UserPreferencesPK newKey = new UserPreferencesPK(
	                   rs.getString(COLUMN_USER_ID),
	                   rs.getString(COLUMN_PREFERENCE_CD));
	
	              results.addElement(newKey);
	          }
	          rs.close();
	
	          return results;
	          
        } catch (Exception err) {
            if( logLevel <= 40000 ) {
	            SASServicesFactory.error(
	                    "Error finding record(s) in ejbFindAll method, " +
	                    "for UserPreferences entity bean (BMP).",className,err);
            }
            FinderException _exception = new FinderException( err.toString() );
            _exception.initCause( err );
            throw (_exception);			       
         } finally {
            close (pstmt);
            close (conn);
        }
    }
    
    	
    //
    // ejbRemove (PK)
    //
    public void ejbRemove () throws RemoveException {
 
        
        // Deletes using the current key fields, which ejbCreate or ejbLoad filled; no check is
        // made that a row was actually deleted.
        int logLevel = getLogLevel();

		//  use a direct connection to database
		Connection conn = null;
		PreparedStatement pstmt = null;
		 
		try {
            // get database connection and prepare statement.
		    conn = this.getConnection();
		    pstmt = conn.prepareStatement(getDeleteSQL(conn));
		    pstmt.setString(1,getUser());
		    pstmt.setString(2,getPreferenceCd());

		    // execute statement
		    pstmt.executeUpdate();
		
		} catch (Exception err) {
		    if( logLevel <= 40000 ) {
	            SASServicesFactory.error(
	                    "Error finding record(s) in ejbRemove method, " +
	                    "for UserPreferences entity bean (BMP).",className,err);
		    }
			RemoveException _exception = new RemoveException( err.toString() );
			_exception.initCause( err );
			throw (_exception);			
		} finally {
			close (pstmt);
			close (conn);
		}
    }
	//
    // ejbLoad ejbStore
    //
    public void ejbLoad() throws EJBException, RemoteException {

        int logLevel = getLogLevel();
		// Cleared before reading; the fields below are assigned directly, not through the setters,
		// so loading never marks the bean dirty.
		this.dirtyFlag = false;

		//  use a direct connection to database
		Connection conn = null;
		PreparedStatement pstmt = null;
		 
		try {
            // The container supplies the key for this instance through the entity context, so no
            // parameters are needed.
            UserPreferencesPK primaryKey = (UserPreferencesPK)
            this.getContext().getPrimaryKey();

            // Get database connection and prepare statement.
		    conn = this.getConnection();
		    pstmt = conn.prepareStatement(getSelectSQL(conn));
		    pstmt.setString(1,primaryKey.getUser());
		    pstmt.setString(2,primaryKey.getPreferenceCd());

		    // execute query
		    ResultSet rs = pstmt.executeQuery();

			// If record does not exist, then throws Object not found exception.
			if (rs.next()){
	            this.userId =primaryKey.getUser();
	            this.preferenceCd =primaryKey.getPreferenceCd();
	            this.preferenceValue =rs.getString(COLUMN_PREFERENCE_VALUE);

			}
			else{
			    // Unlike the finder, this is caught by the generic catch below and reaches the
			    // caller wrapped in an EJBException.
			    throw new ObjectNotFoundException("Error in ejbLoad: " +
			    "Cannot find " + "UserPreferences record with userId: "+
			   primaryKey.getUser() + " and preference code: " +
			   primaryKey.getPreferenceCd());
			}
			rs.close();

		} catch (Exception err) {
		    if( logLevel <= 40000 ) {
	            SASServicesFactory.error(
	             "Error in ejbLoad method for entity bean UserPreferencesBean (BMP).",
	             className, err);
		    }
            EJBException _exception = new EJBException( err.toString() );
            _exception.initCause( err );
            throw (_exception);      	        
		} finally {
			close (pstmt);
			close (conn);
		}
    }

	/**
	 * Writes only the preference value, matching rows by user id and preference code; the flag
	 * stays set after a successful write and only ejbLoad clears it.
	 */
	public void ejbStore() throws EJBException, RemoteException {

    	// Skip update if record has not been modified.
		if (! this.dirtyFlag){
			return;
		}
        int logLevel = getLogLevel();

		// use a direct connection to database
		Connection conn = null;
		PreparedStatement pstmt = null;
		 
		try {
            // get database connection and prepare statement.
		    conn = this.getConnection();
		    pstmt = conn.prepareStatement(getUpdateSQL(conn));
		    // Bind order follows the UPDATE text: the new value for SET first, then the two key
		    // columns of the WHERE clause.
		    pstmt.setString(1,getPreferenceValue());
		    pstmt.setString(2,getUser());
		    pstmt.setString(3,getPreferenceCd());

		    // execute statement
		    pstmt.executeUpdate();
		
		} catch (Exception err) {
		    if( logLevel <= 40000 ) {
	            SASServicesFactory.error(
	            "Error in ejbStore method for entity bean UserPreferencesBean (BMP).",className,err);
		    }
            EJBException _exception = new EJBException( err.toString() );
            _exception.initCause( err );
            throw (_exception);			
		} finally {
			close (pstmt);
			close (conn);
		}
        
	}
	//
    // get and set methods for attributes
    //
    
    public String getUser() {
        return userId;
    }

    public void setUser(String value) {
        // A null argument throws NullPointerException; an equal value leaves both field and
        // dirtyFlag unchanged.
        if (!value.equals(userId) ) {
            userId = value;
            dirtyFlag = true;
        }
    }
    
    public String getPreferenceCd() {
        return preferenceCd;
    }

    public void setPreferenceCd(String value) {
        if (!value.equals(preferenceCd) ) {
            preferenceCd = value;
            dirtyFlag = true;
        }
    }
    
    public String getPreferenceValue() {
        return preferenceValue;
    }

    public void setPreferenceValue(String value) {
        if (!value.equals(preferenceValue) ) {
            preferenceValue = value;
            dirtyFlag = true;
        }
    }
    
    // Methods related to getting a connection.
    protected Connection getConnection() throws SQLException, IOException
    {
        // Every callback opens a fresh connection here and closes it itself before returning.
        return DataServicesFactory.getConnection(TABLE_NAME);
    }

    /**
     * Close failures are swallowed so cleanup in finally cannot replace an exception already being
     * thrown.
     */
    protected void close( Connection conn ) {
        if (conn != null) {
            try {
                conn.close();
            } catch ( SQLException sqle ) {
                // ignored
            }
        }
    }

    protected void close( Statement stmt ) {    
        if (stmt != null) {
            try {
                stmt.close();
            } catch ( SQLException sqle ) {
                // ignored
            }
        }
    }

    // 
    // Methods handling declared finders/selects/home finders
    //
    protected String getTableName(Connection conn) throws SQLException {
        // Resolved through the first caller's connection and cached; later connections reuse the
        // same name without asking again.
        if( tableName == null ) {
            try {
            tableName = ConnectionUtil.getDatabaseTableName(conn,TABLE_NAME);
            } catch ( Exception err) {
                // Any failure, checked or not, is rewrapped as SQLException so callers handle a
                // single exception type, with the original as cause.
                SQLException _exception = new SQLException( err.toString() );
                _exception.initCause( err );
                throw (_exception);       
            }
        }

        return tableName;
    }

    // 
    // select the snapshot
    //
    protected String getSelectSQL(Connection conn) throws SQLException {
        // Built once, e.g. "SELECT PREFERENCE_VALUE FROM <table> WHERE USER_ID=? AND
        // PREFERENCE_CD=?"; only the value is selected since the key is already known.
        if( selectSQL == null ) {
            StringBuffer buf = new StringBuffer("SELECT ");
            buf.append(COLUMN_PREFERENCE_VALUE);
            buf.append(" FROM ");
            buf.append(getTableName(conn));
            buf.append(" WHERE ");
            buf.append(COLUMN_USER_ID);
            buf.append("=? AND ");
            buf.append(COLUMN_PREFERENCE_CD);
            buf.append("=?");
            
            selectSQL = buf.toString();
        }

        return selectSQL;
    }

    //
    // add the snapshot
    //
    protected String getInsertSQL(Connection conn) throws SQLException {
        if( insertSQL == null ) {
            // Yields "INSERT INTO <table> (USER_ID,PREFERENCE_CD,PREFERENCE_VALUE) VALUES
            // (?,?,?)", whose placeholder order ejbCreate relies on.
            StringBuffer buf = new StringBuffer("INSERT INTO ");
            buf.append(getTableName(conn));
            buf.append(" (");
            buf.append(COLUMN_USER_ID);
            buf.append(",");
            buf.append(COLUMN_PREFERENCE_CD);
            buf.append(",");
            buf.append(COLUMN_PREFERENCE_VALUE);
            buf.append(") VALUES (?,?,?)");
            insertSQL = buf.toString();
        }

        return insertSQL;
    }	
    
    //
    // remove the snapshot
    //
    protected String getDeleteSQL(Connection conn) throws SQLException {
        // Yields "DELETE FROM <table> WHERE USER_ID=? AND PREFERENCE_CD=?", bound by ejbRemove
        // from the current key fields.
        if( deleteSQL == null ) {
            StringBuffer buf = new StringBuffer("DELETE FROM ");
            buf.append(getTableName(conn));
            buf.append(" WHERE ");
            buf.append(COLUMN_USER_ID);
            buf.append("=? AND ");
            buf.append(COLUMN_PREFERENCE_CD);
            buf.append("=?");
            deleteSQL = buf.toString();
        }

        return deleteSQL;
    }

    //
    // update the snapshot
    //
    protected String getUpdateSQL(Connection conn) throws SQLException {
        // Yields "UPDATE <table> SET PREFERENCE_VALUE=? WHERE USER_ID=? AND PREFERENCE_CD=?", so
        // the value is parameter 1 and the key parameters 2 and 3.
        if( updateSQL == null ) {
            StringBuffer buf = new StringBuffer("UPDATE ");
            buf.append(getTableName(conn));
            buf.append(" SET ");
            buf.append(COLUMN_PREFERENCE_VALUE);
            buf.append("=? WHERE ");
            buf.append(COLUMN_USER_ID);
            buf.append("=? AND ");
            buf.append(COLUMN_PREFERENCE_CD);
            buf.append("=?");
            updateSQL = buf.toString();
        }

        return updateSQL;
    }
    //
    // select the snapshot
    //
    protected String getSelectByPrimaryKeySQL(Connection conn) throws SQLException {
        // Selects only the key columns; the finder needs to know only whether a matching row
        // exists.
        if( selectByPrimaryKeySQL == null ) {
            StringBuffer buf = new StringBuffer("SELECT ");
            buf.append(COLUMN_USER_ID);
            buf.append(",");
            buf.append(COLUMN_PREFERENCE_CD);
            buf.append(" FROM ");
            buf.append(getTableName(conn));
            buf.append(" WHERE ");
            buf.append(COLUMN_USER_ID);
            buf.append("=? AND ");
            buf.append(COLUMN_PREFERENCE_CD);
            buf.append("=?");
            
            selectByPrimaryKeySQL = buf.toString();
        }

        return selectByPrimaryKeySQL;
    }
    
    //
    // select all
    //
    protected String getSelectAllSQL(Connection conn) throws SQLException {
        // No WHERE clause, so every row's key is returned.
        if( selectAllSQL == null ) {
            StringBuffer buf = new StringBuffer("SELECT ");
            buf.append(COLUMN_USER_ID);
            buf.append(",");
            buf.append(COLUMN_PREFERENCE_CD);
            buf.append(" FROM ");
            buf.append(getTableName(conn));
            
            selectAllSQL = buf.toString();
        }

        return selectAllSQL;
    }
    
    //
    // selectByUser
    //
    protected String getSelectByUserSQL(Connection conn) throws SQLException {
        // Filters on user id alone, giving one row per preference code held by that user.
        if( selectByUserSQL == null ) {
            StringBuffer buf = new StringBuffer("SELECT ");
            buf.append(COLUMN_USER_ID);
            buf.append(",");
            buf.append(COLUMN_PREFERENCE_CD);
            buf.append(" FROM ");
            buf.append(getTableName(conn));
            buf.append(" WHERE ");
            buf.append(COLUMN_USER_ID);
            buf.append("=?");
            
            selectByUserSQL = buf.toString();
        }

        return selectByUserSQL;
    }
    
	/**
	 * Asked on each call, so a change to the active level applies to the next call.
	 */
	private int getLogLevel() {
	    return SASServicesFactory.getActiveLoggingLevel(className);
	}

}
