/*
 * Persists one user-to-group link row of SASSDM.USER_X_GROUP as a bean-managed entity bean: the
 * key is a user-or-group id, a Boolean type flag and a group id, and the one extra column is a
 * source-system value. Each container callback gets its own connection, runs a prepared statement
 * whose text comes from a lazily built, per-instance SQL cache, and closes the statement and
 * connection in finally. Finders return UserXGroupPK objects and do not load state. ejbLoad later
 * fills the fields from the context key, and ejbStore writes back only when a setter has changed a
 * value. Failures are logged through SASServicesFactory and rethrown as the matching EJB
 * exception, with the original kept as the cause.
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
import java.util.Collection;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;

public class UserXGroupBean 
    extends   BaseEntityBean
{
    /**
     * Logical table name. getTableName turns it into the physical name for a connection, and
     * getConnection also passes it to DataServicesFactory.
     */
    public final static String TABLE_NAME = "SASSDM.USER_X_GROUP";

    /**
     * These column names are used both to build the SQL text and to read result columns by name,
     * so each must match the table exactly.
     */
    public final static String COLUMN_USER_GROUP_ID       = "USER_GROUP_ID";
    public final static String COLUMN_USER_GROUP_TYPE_FLG = "USER_GROUP_TYPE_FLG";
    public final static String COLUMN_GROUP_ID            = "GROUP_ID";
    public final static String COLUMN_SOURCE_SYSTEM_RK    = "SOURCE_SYSTEM_RK";

    private static String className = UserXGroupBean.class.getName();

    /**
     * Set to true only by a setter that actually changes a value and cleared by ejbLoad; ejbStore
     * skips its UPDATE while this is false.
     */
    private boolean dirtyFlag;
    /**
     * Physical table name, null until the first getTableName call and then reused for the life of
     * this instance.
     */
    private String tableName;
    /**
     * Each SQL string below is null until its getter first builds it, after which the cached text
     * is returned unchanged.
     */
    private String selectSQL;
    private String insertSQL;
    private String deleteSQL;
    private String updateSQL;
    private String selectByPrimaryKeySQL;
    private String selectAllSQL;
    private String selectByUserSQL;
    private String selectByGroupAsMemberOfGroupSQL;
    private String selectByGroupSQL;    

    /**
     * The first three fields mirror the primary key; sourceSystemRk is the only non-key column
     * stored.
     */
    private String userGroupId;
    private Boolean userGroupTypeFlg ;
    private String groupId;
    private Integer sourceSystemRk;

    public UserXGroupBean()
    {
    }

    /**
     * Copies the arguments into the fields, then inserts the row and returns a key built from
     * those fields. A null flag or sourceSystemRk fails when it is unboxed by setBoolean or
     * setInt, and that failure reaches the catch and becomes a CreateException.
     */
    public UserXGroupPK ejbCreate(String userGroupId,
                                  Boolean userGroupTypeFlg, 
                                  String groupId,
                                  Integer sourceSystemRk)
        throws CreateException
    {
        
        int logLevel = getLogLevel();        
        this.userGroupId       = userGroupId;
        this.userGroupTypeFlg  = userGroupTypeFlg;
        this.groupId           = groupId;
        this.sourceSystemRk    = sourceSystemRk;
        
        Connection connection = null;
        PreparedStatement statement = null;
        
        try
        {
            connection = getConnection();        
            // Parameter positions 1 to 4 follow the column order written by getInsertSQL.
            statement = connection.prepareStatement(getInsertSQL(connection));

            statement.setString(1, userGroupId);
            statement.setBoolean(2, userGroupTypeFlg);
            statement.setString(3, groupId);
            statement.setInt(4, sourceSystemRk);

            statement.executeUpdate();
        }                
        catch (Exception e) 
        {
            if (logLevel <= 40000)
            {    
                SASServicesFactory.error("Error creating UserXGroup record in entity bean (BMP) " +
                                         "ejbCreate method.", className, e);
            }
            // initCause returns Throwable, hence the cast; the original exception stays reachable
            // as the cause.
            throw (CreateException)new CreateException(e.toString()).initCause(e);
        } 
        finally 
        { 
            close(statement); 
            close(connection); 
        }

        // Built from the fields assigned above, so the key equals the create arguments.
        return new UserXGroupPK(getUserGroup(), 
                                getUserGroupTypeFlg(), 
                                getGroup());
    }
    
    /**
     * The entity bean contract needs a post-create method matching each ejbCreate; no work is done
     * after the insert.
     */
    public void ejbPostCreate(String userGroupId,
                              Boolean userGroupTypeFlg, 
                              String groupId,
                              Integer sourceSystemRk)
        throws CreateException
    {
    }
   
    /**
     * Checks that a row with all three key values exists. On a hit it copies the key into the
     * fields through the setters, which set dirtyFlag when a value differs. On a miss it throws
     * ObjectNotFoundException, which is logged at debug level rather than as an error.
     */
    public UserXGroupPK ejbFindByPrimaryKey(UserXGroupPK pk)
        throws FinderException
    {
        int logLevel = getLogLevel();        
        Connection connection = null;
        PreparedStatement statement = null;
        try 
        {
            connection = getConnection();        
            statement = connection.prepareStatement(getSelectByPrimaryKeySQL(connection));
            statement.setString(1, pk.getUserGroup());
            statement.setBoolean(2, pk.getUserGroupTypeFlg());
            statement.setString(3, pk.getGroup());

            ResultSet resultSet = statement.executeQuery();
            
            if (resultSet.next()) 
            {
                setUserGroup(pk.getUserGroup());
                setUserGroupTypeFlg(pk.getUserGroupTypeFlg());
                setGroup(pk.getGroup());               
            } 
            else 
            {
                // Thrown inside the try on purpose, so it is caught by the ObjectNotFoundException
                // handler below and not by the general one.
                throw new ObjectNotFoundException("Cannot find UserXGroup record with userGroupId: " + 
                                                  pk.getUserGroup() + ", userGroupTypeFlg: " + 
                                                  pk.getUserGroupTypeFlg().toString() + ", groupId: " + 
                                                  pk.getGroup());
            }
            
            // Not reached when the lookup throws; closing the statement in finally also closes its
            // result set under JDBC rules.
            resultSet.close();
        } 
        catch (ObjectNotFoundException e) 
        {
            if (logLevel <= 10000)
            {    
                SASServicesFactory.debug(e.getMessage(), className);
            }
            throw (ObjectNotFoundException)new ObjectNotFoundException(e.toString()).initCause(e);
        } 
        catch (Exception e) {
            if (logLevel <= 40000)
            {    
                SASServicesFactory.error("Error finding UserXGroup record in entity bean (BMP) " +
                                         "ejbFindByPrimaryKey method.", className, e);
            }
            throw (FinderException)new FinderException(e.toString()).initCause(e);
        } 
        finally 
        { 
            close(statement); 
            close(connection); 
        }

        // After the setters the fields hold the pk's values, so this returns a key equal to pk.
        return new UserXGroupPK(getUserGroup(), getUserGroupTypeFlg(), getGroup());
    }    
    
    /**
     * Returns a key for each row whose USER_GROUP_ID is userId and whose type flag is true; the
     * Vector is empty when nothing matches.
     */
    public Collection ejbFindByUser(String userId) 
        throws FinderException 
    {
        int logLevel = getLogLevel();
        Connection connection = null;
        PreparedStatement statement = null;
        Vector results = new Vector();

        try 
        {
            connection = getConnection();        
            statement = connection.prepareStatement(getSelectByUserSQL(connection));
            statement.setString(1, userId);
            // The flag is fixed to true here; ejbFindByGroupAsMemberOfGroup runs the same query
            // shape with false.
            statement.setBoolean(2, true);

            ResultSet resultSet = statement.executeQuery();

            while(resultSet.next()) 
            {
                // getBoolean reads SQL NULL as false, so such a row yields a key with Boolean
                // false.
                results.addElement(new UserXGroupPK(resultSet.getString(COLUMN_USER_GROUP_ID),
                                                    new Boolean(resultSet.getBoolean(COLUMN_USER_GROUP_TYPE_FLG)),
                                                                resultSet.getString(COLUMN_GROUP_ID)));
            }            

            resultSet.close();

            return results;
        } 
        catch (Exception e) 
        {
            if (logLevel <= 40000)
            {    
                SASServicesFactory.error("Error finding UserXGroup record(s) in entity bean (BMP) " +
                                         "ejbFindByUser method.", className, e);
            }
            throw (FinderException)new FinderException(e.toString()).initCause(e);
        }
        finally 
        { 
            close(statement); 
            close(connection); 
        }
    }

    /**
     * Looks up groupId in the USER_GROUP_ID column with the flag bound to false. For example, "G1"
     * returns each row with USER_GROUP_ID = G1 and flag false, which gives the groups that G1
     * itself belongs to.
     */
    public Collection ejbFindByGroupAsMemberOfGroup(String groupId)
        throws FinderException 
    {
        int logLevel = getLogLevel();
        Connection connection = null;
        PreparedStatement statement = null;
        Vector results = new Vector();

        try 
        {
            connection = getConnection();        
            statement = connection.prepareStatement(getSelectByGroupAsMemberOfGroupSQL(connection));
            statement.setString(1, groupId);
            statement.setBoolean(2, false);

            ResultSet resultSet = statement.executeQuery();

            while(resultSet.next()) 
            {
                results.addElement(new UserXGroupPK(resultSet.getString(COLUMN_USER_GROUP_ID),
                                                    new Boolean(resultSet.getBoolean(COLUMN_USER_GROUP_TYPE_FLG)),
                                                    resultSet.getString(COLUMN_GROUP_ID)));
            }            

            resultSet.close();

            return results;
        } 
        catch (Exception e) 
        {
            if (logLevel <= 40000)
            {    
                SASServicesFactory.error("Error finding UserXGroup record(s) in entity bean (BMP) " +
                                         "ejbFindByGroupAsMemberOfGroup method.", className, e);
            }
            throw (FinderException)new FinderException(e.toString()).initCause(e);
        }
        finally 
        { 
            close(statement); 
            close(connection); 
        }
    }
    
    /**
     * Matches on GROUP_ID alone, so the result holds rows of both flag values.
     */
    public Collection ejbFindByGroup(String groupId)
        throws FinderException 
    {
        int logLevel = getLogLevel();
        Connection connection = null;
        PreparedStatement statement = null;
        Vector results = new Vector();

        try 
        {
            connection = getConnection();        
            statement = connection.prepareStatement(getSelectByGroupSQL(connection));
            statement.setString(1, groupId);

            ResultSet resultSet = statement.executeQuery();

            while(resultSet.next()) 
            {
                results.addElement(new UserXGroupPK(resultSet.getString(COLUMN_USER_GROUP_ID),
                                                    new Boolean(resultSet.getBoolean(COLUMN_USER_GROUP_TYPE_FLG)),
                                                    resultSet.getString(COLUMN_GROUP_ID)));
            }            

            resultSet.close();

            return results;
        } 
        catch (Exception e) 
        {
            if (logLevel <= 40000)
            {    
                SASServicesFactory.error("Error finding UserXGroup record(s) in entity bean (BMP) " +
                                         "ejbFindByGroup method.", className, e);
            }
            throw (FinderException)new FinderException(e.toString()).initCause(e);
        }
        finally 
        { 
            close(statement); 
            close(connection); 
        }
    }    
    
    /**
     * Reads every row of the table with no filter and returns its key columns as UserXGroupPK
     * objects.
     */
    public Collection ejbFindAll() 
        throws FinderException 
    {
        int logLevel = getLogLevel();
        Connection connection = null;
        PreparedStatement statement = null;
        Vector results = new Vector();
        
        try 
        {
            connection = getConnection();        
            statement = connection.prepareStatement(getSelectAllSQL(connection));
            ResultSet resultSet = statement.executeQuery();

            while(resultSet.next()) 
            {
                results.addElement(new UserXGroupPK(resultSet.getString(COLUMN_USER_GROUP_ID),
                                                    new Boolean(resultSet.getBoolean(COLUMN_USER_GROUP_TYPE_FLG)),
                                                                resultSet.getString(COLUMN_GROUP_ID)));
            }            

            resultSet.close();

            return results;
        } 
        catch (Exception e) 
        {
            if (logLevel <= 40000)
            {    
                SASServicesFactory.error("Error finding All UserXGroup records in entity bean (BMP) " +
                                         "ejbFindAll method.", className, e);
            }
            throw (FinderException)new FinderException(e.toString()).initCause(e);
        }
        finally 
        { 
            close(statement); 
            close(connection); 
        }
    }  

        
    /**
     * Deletes using the key values currently in the fields, so those fields must have been set by
     * ejbCreate, a finder or ejbLoad first.
     */
    public void ejbRemove()
        throws RemoveException
    {
        int logLevel = getLogLevel();        
        Connection connection = null;
        PreparedStatement statement = null;
        
        try 
        {
            connection = getConnection();        
            statement = connection.prepareStatement(getDeleteSQL(connection));

            statement.setString(1, getUserGroup());
            statement.setBoolean(2, getUserGroupTypeFlg());
            statement.setString(3, getGroup());
            statement.executeUpdate();
        }                
        catch (Exception e) 
        {
            if (logLevel <= 40000)
            {    
                SASServicesFactory.error("Error removing UserXGroup record in entity bean (BMP) " +
                                         "ejbRemove method.", className, e);
            }            
            throw (RemoveException)new RemoveException(e.toString()).initCause(e);
        } 
        finally 
        { 
            close(statement); 
            close(connection); 
        }
    }
    
    /**
     * Clears dirtyFlag before reading, so state that has only just been loaded is never written
     * back. The key comes from the entity context. Fields are assigned directly instead of through
     * the setters so that loading does not mark the bean dirty.
     */
    public void ejbLoad()
        throws EJBException, RemoteException
    {   
        int logLevel = getLogLevel();        
        dirtyFlag = false;

        Connection connection = null;
        PreparedStatement statement = null;
       
        try
        {
            UserXGroupPK primaryKey = (UserXGroupPK) getContext().getPrimaryKey();
            connection = getConnection();        
            statement = connection.prepareStatement(getSelectSQL(connection));

            statement.setString(1, primaryKey.getUserGroup());
            statement.setBoolean(2, primaryKey.getUserGroupTypeFlg());
            statement.setString(3, primaryKey.getGroup());
            
            ResultSet resultSet = statement.executeQuery();
            
            if (resultSet.next())
            {
                userGroupId     = primaryKey.getUserGroup();              
                userGroupTypeFlg = primaryKey.getUserGroupTypeFlg();
                groupId          = primaryKey.getGroup();
                // getInt returns 0 for SQL NULL, so a NULL column loads as Integer 0.
                sourceSystemRk   = new Integer(resultSet.getInt(COLUMN_SOURCE_SYSTEM_RK));
            }
            else
            {
                // Caught by the general catch below and rethrown as an EJBException like any other
                // load failure.
                throw new ObjectNotFoundException("Error in ejbLoad: Cannot find UserXGroup record with " +
                                                  "userGroupId: " + primaryKey.getUserGroup() + 
                                                  ", userGroupTypeFlg: " + 
                                                  primaryKey.getUserGroupTypeFlg().toString() +
                                                  ", groupId: " + primaryKey.getGroup());
            }
                
            resultSet.close();
        }
        catch (Exception e)
        {        
            if (logLevel <= 40000)
            {    
                SASServicesFactory.error("Error in ejbLoad method for entity bean UserXGroupBean " +
                                         "(BMP).", className, e);
            }
            throw (EJBException)new EJBException(e.toString()).initCause(e);
        }
        finally
        {           
            close(statement); 
            close(connection); 
        }       
    }
    
    /**
     * Returns at once when no setter changed a value. Otherwise it updates only SOURCE_SYSTEM_RK
     * in the row matched by the key values currently held in the fields.
     */
    public void ejbStore()
        throws EJBException, RemoteException
    {      
        if (!dirtyFlag)
        {
            return;
        }              
        
        int logLevel = getLogLevel();   
        Connection connection = null;
        PreparedStatement statement = null;
        
        try 
        {
            connection = getConnection();        
            statement = connection.prepareStatement(getUpdateSQL(connection));

            // Position 1 is the SET value; positions 2 to 4 are the WHERE key columns in the order
            // getUpdateSQL writes them.
            statement.setInt(1, getSourceSystem());            
            statement.setString(2, getUserGroup());
            statement.setBoolean(3, getUserGroupTypeFlg());
            statement.setString(4, getGroup());
            
            statement.executeUpdate();
        }
        catch (Exception e) 
        {
            if (logLevel <= 40000)
            {    
                SASServicesFactory.error("Error in ejbStore method for entity bean UserXGroupBean " +
                                         "(BMP).", className, e);
            }
            throw (EJBException)new EJBException(e.toString()).initCause(e);
        }
        finally 
        { 
            close(statement); 
            close(connection); 
        }
    }
    
    public String getUserGroup()
    {
        return userGroupId;
    }    
    
    /**
     * Sets dirtyFlag only when the new value differs; equals is called on the argument, so it must
     * be non-null. The other setters follow the same rule.
     */
    public void setUserGroup(String userGroupId)
    {
        if (!userGroupId.equals(this.userGroupId))
        {
            this.userGroupId = userGroupId;
            dirtyFlag = true;
        }
    }
    
    public Boolean getUserGroupTypeFlg()
    {
        return userGroupTypeFlg ;
    }    
    
    public void setUserGroupTypeFlg(Boolean userGroupTypeFlg)
    {
        if (!userGroupTypeFlg.equals(this.userGroupTypeFlg))
        {
            this.userGroupTypeFlg = userGroupTypeFlg;
            dirtyFlag = true;
        }
    }
    
    public String getGroup()
    {
        return groupId;
    }    
    
    public void setGroup(String groupId)
    {
        if (!groupId.equals(this.groupId))
        {
            this.groupId = groupId;
            dirtyFlag = true;
        }
    }
    
    public Integer getSourceSystem()
    {
        return sourceSystemRk;
    }    
    
    public void setSourceSystem(Integer sourceSystemRk)
    {
        if (!sourceSystemRk.equals(this.sourceSystemRk))
        {
            this.sourceSystemRk = sourceSystemRk;
            dirtyFlag = true;
        }
    } 
        
    /**
     * Asks DataServicesFactory for a connection tied to this table; callers must close it through
     * close(Connection).
     */
    protected Connection getConnection()
        throws SQLException, IOException
    {
        return DataServicesFactory.getConnection(TABLE_NAME);
    }
    
    /**
     * Ignores null and swallows any SQLException from close, so cleanup in a finally block cannot
     * replace the exception already thrown from the try.
     */
    protected void close(Connection connection)
    {        
        if (connection != null)
        {
            try
            {
                connection.close();
            }
            catch (SQLException e)
            {
            }
        }
    }
    
    /**
     * Same rule as close(Connection), applied to statements.
     */
    protected void close(Statement statement)
    {
        if (statement != null)
        {
            try
            {
                statement.close();      
            }
            catch (SQLException e)
            {
            }
        }
    }
    
    /**
     * Resolves the physical name through ConnectionUtil on the first call and caches it, so the
     * first connection passed decides the name for this instance. Any failure is wrapped in an
     * SQLException with its cause, so the SQL getters only need to declare SQLException.
     */
    protected String getTableName(Connection connection)
        throws SQLException
    {
        if (tableName == null)
        {
            try
            {
                tableName = ConnectionUtil.getDatabaseTableName(connection, TABLE_NAME);
            }   
            catch (Exception e)
            {
                throw (SQLException)new SQLException(e.toString()).initCause(e);
            }            
        }
        
        return tableName;
    }

    /**
     * Builds "SELECT SOURCE_SYSTEM_RK FROM <table> WHERE USER_GROUP_ID=? AND USER_GROUP_TYPE_FLG=?
     * AND GROUP_ID=?", which ejbLoad uses.
     */
    protected String getSelectSQL(Connection connection)
        throws SQLException
    {
        if (selectSQL == null)
        {
            StringBuffer sql = new StringBuffer("SELECT ");
            sql.append(COLUMN_SOURCE_SYSTEM_RK);
            sql.append(" FROM ");
            sql.append(getTableName(connection));
            sql.append(" WHERE ");
            sql.append(COLUMN_USER_GROUP_ID);
            sql.append("=? AND ");
            sql.append(COLUMN_USER_GROUP_TYPE_FLG);
            sql.append("=? AND ");            
            sql.append(COLUMN_GROUP_ID);
            sql.append("=?");
            
            selectSQL = sql.toString();
        }
        
        return selectSQL;
    }
   
    /**
     * Builds "INSERT INTO <table> (USER_GROUP_ID,USER_GROUP_TYPE_FLG,GROUP_ID,SOURCE_SYSTEM_RK)
     * VALUES (?,?,?,?)".
     */
    protected String getInsertSQL(Connection connection)
        throws SQLException
    {
        if (insertSQL == null)
        {
            StringBuffer sql = new StringBuffer("INSERT INTO ");
            sql.append(getTableName(connection));
            sql.append(" (");
            sql.append(COLUMN_USER_GROUP_ID);
            sql.append(",");
            sql.append(COLUMN_USER_GROUP_TYPE_FLG);
            sql.append(",");
            sql.append(COLUMN_GROUP_ID);
            sql.append(",");
            sql.append(COLUMN_SOURCE_SYSTEM_RK);
            sql.append(") VALUES (?,?,?,?)");
            
            insertSQL = sql.toString();
        }
        
        return insertSQL;
    }
    
    /**
     * The WHERE clause covers all three key columns, so at most the one row for the key is
     * deleted.
     */
    protected String getDeleteSQL(Connection connection)
        throws SQLException
    {
        if (deleteSQL == null)    
        {
            StringBuffer sql = new StringBuffer("DELETE FROM ");
            sql.append(getTableName(connection));
            sql.append(" WHERE ");
            sql.append(COLUMN_USER_GROUP_ID);
            sql.append("=? AND ");
            sql.append(COLUMN_USER_GROUP_TYPE_FLG);
            sql.append("=? AND ");
            sql.append(COLUMN_GROUP_ID);
            sql.append("=?");
            
            deleteSQL = sql.toString();
        }
        
        return deleteSQL;
    }   
 
    /**
     * The SET placeholder comes before the three WHERE placeholders, which fixes the parameter
     * positions used in ejbStore.
     */
    protected String getUpdateSQL(Connection connection)
        throws SQLException
    {
        if (updateSQL == null)    
        {
            StringBuffer sql = new StringBuffer("UPDATE ");
            sql.append(getTableName(connection));
            sql.append(" SET ");
            sql.append(COLUMN_SOURCE_SYSTEM_RK);
            sql.append("=? WHERE ");            
            sql.append(COLUMN_USER_GROUP_ID);
            sql.append("=? AND ");
            sql.append(COLUMN_USER_GROUP_TYPE_FLG);
            sql.append("=? AND ");
            sql.append(COLUMN_GROUP_ID);
            sql.append("=?");

            updateSQL = sql.toString();
        }
 
        return updateSQL;
    }
    
    /**
     * Selects only the key columns, because ejbFindByPrimaryKey uses the result just as an
     * existence check.
     */
    protected String getSelectByPrimaryKeySQL(Connection connection)
        throws SQLException
    {
        if (selectByPrimaryKeySQL == null)
        {
            StringBuffer sql = new StringBuffer("SELECT ");
            sql.append(COLUMN_USER_GROUP_ID);
            sql.append(",");
            sql.append(COLUMN_USER_GROUP_TYPE_FLG);
            sql.append(",");            
            sql.append(COLUMN_GROUP_ID);            
            sql.append(" FROM ");
            sql.append(getTableName(connection));
            sql.append(" WHERE ");           
            sql.append(COLUMN_USER_GROUP_ID);
            sql.append("=? AND ");
            sql.append(COLUMN_USER_GROUP_TYPE_FLG);
            sql.append("=? AND ");            
            sql.append(COLUMN_GROUP_ID);
            sql.append("=?");
            
            selectByPrimaryKeySQL = sql.toString();
        }
        
        return selectByPrimaryKeySQL;
    }
    
    /**
     * Has no WHERE clause and so no parameters.
     */
    protected String getSelectAllSQL(Connection connection)
        throws SQLException
    {
        if (selectAllSQL == null)
        {
            StringBuffer sql = new StringBuffer("SELECT ");
            sql.append(COLUMN_USER_GROUP_ID);
            sql.append(",");
            sql.append(COLUMN_USER_GROUP_TYPE_FLG);
            sql.append(",");            
            sql.append(COLUMN_GROUP_ID);            
            sql.append(" FROM ");
            sql.append(getTableName(connection));

              
            selectAllSQL = sql.toString();
        }
        
        return selectAllSQL;
    } 
    
    /**
     * Two placeholders: the user-or-group id and the type flag.
     */
    protected String getSelectByUserSQL(Connection connection)
        throws SQLException
    {
        if (selectByUserSQL == null)
        {
            StringBuffer sql = new StringBuffer("SELECT ");
            sql.append(COLUMN_USER_GROUP_ID);
            sql.append(",");
            sql.append(COLUMN_USER_GROUP_TYPE_FLG);
            sql.append(",");            
            sql.append(COLUMN_GROUP_ID);            
            sql.append(" FROM ");
            sql.append(getTableName(connection));
            sql.append(" WHERE ");           
            sql.append(COLUMN_USER_GROUP_ID);
            sql.append("=? AND ");
            sql.append(COLUMN_USER_GROUP_TYPE_FLG);
            sql.append("=?");
            
            selectByUserSQL = sql.toString();
        }
        
        return selectByUserSQL;
    }
    
    /**
     * Produces the same text as getSelectByUserSQL; the two finders differ only in the flag value
     * they bind.
     */
    protected String getSelectByGroupAsMemberOfGroupSQL(Connection connection)
        throws SQLException
    {
        if (selectByGroupAsMemberOfGroupSQL == null)
        {
            StringBuffer sql = new StringBuffer("SELECT ");
            sql.append(COLUMN_USER_GROUP_ID);
            sql.append(",");
            sql.append(COLUMN_USER_GROUP_TYPE_FLG);
            sql.append(",");            
            sql.append(COLUMN_GROUP_ID);            
            sql.append(" FROM ");
            sql.append(getTableName(connection));
            sql.append(" WHERE ");           
            sql.append(COLUMN_USER_GROUP_ID);
            sql.append("=? AND ");
            sql.append(COLUMN_USER_GROUP_TYPE_FLG);
            sql.append("=?");            
            
            selectByGroupAsMemberOfGroupSQL = sql.toString();
        }
        
        return selectByGroupAsMemberOfGroupSQL;
    }
    
    /**
     * One placeholder, matched against GROUP_ID.
     */
    protected String getSelectByGroupSQL(Connection connection)
        throws SQLException
    {
        if (selectByGroupSQL == null)
        {
            StringBuffer sql = new StringBuffer("SELECT ");
            sql.append(COLUMN_USER_GROUP_ID);
            sql.append(",");
            sql.append(COLUMN_USER_GROUP_TYPE_FLG);
            sql.append(",");            
            sql.append(COLUMN_GROUP_ID);            
            sql.append(" FROM ");
            sql.append(getTableName(connection));
            sql.append(" WHERE ");           
            sql.append(COLUMN_GROUP_ID);
            sql.append("=?");
            
            selectByGroupSQL = sql.toString();
        }
        
        return selectByGroupSQL;
    }
    
    /**
     * Read at the start of each callback, so a change to the active level takes effect on the next
     * call.
     */
    private int getLogLevel()
    {
        return SASServicesFactory.getActiveLoggingLevel(className);
    }
}
