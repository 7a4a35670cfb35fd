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

/**
 * The <code>UserBean</code> class is the bean-managed persistence
 * implementation of the <code>User</code> entity, stored in the
 * <code>SASSDM.USERS</code> table.
 * 
 */
public class UserBean extends BaseEntityBean
{
  public static final String TABLE_NAME            = "SASSDM.USERS";
  public static final String COLUMN_USER_ID        = "USER_ID";
  public static final String COLUMN_USER_NM        = "USER_NM";
  public static final String COLUMN_EMPLOYEE_RK    = "EMPLOYEE_RK";
  public static final String COLUMN_SOURCE_SYSTEM_RK = "SOURCE_SYSTEM_RK";

  /**
   * Used both as the logger category and to look up the active logging level.
   */
  private static String className = UserBean.class.getName();

  private boolean dirtyFlag;
  private String  tableName;
  private String selectSQL;
  private String insertSQL;
  private String deleteSQL;
  private String updateSQL;
  private String selectByPrimaryKeySQL;
  private String selectAllSQL;
  private String selectByEmployeeSQL;

  private String userId;
  private String userNm;
  private Integer employeeRk;
  private Integer sourceSystemRk;

 /**
  * The <code>ejbCreate()</code> method is called by the <code>User</code>
  * class when making a create call to create a new <code>User</code>
  * entity. This method creates a new <code>UserBean</code> record which
  * corresponds to this <code>User</code> entity.
  *
  * @param  userId               a <code>String</code> value containing the
  *         userId of the <code>User</code> entity bean to create.
  * @param  userNm               a <code>String</code> value, the user
  *         name for the <code>User</code> entity bean to create.
  * @param  employeeRk           an <code>Integer</code> value, the employee
  *         reference key for the <code>User</code> entity bean to create.
  * @param  sourceSystemRk       an <code>Integer</code> value, the source
  *         system reference key for the <code>User</code> entity bean to
  *         create.
  * @return a <code>String</code> value containing the userId of the
  *         newly created <code>User</code> entity.
  * @exception  CreateException  if the value could not be added to
  *         the database.
  */
  public String ejbCreate(String userId, String userNm, Integer employeeRk,
    Integer sourceSystemRk) throws CreateException
  {
    int logLevel = getLogLevel();

    this.userId          = userId;
    this.userNm          = userNm;
    this.employeeRk      = employeeRk;
    this.sourceSystemRk  = sourceSystemRk;

    Connection con = null;
    PreparedStatement pstmt = null;

    try
    {
      con = getConnection();
      pstmt = con.prepareStatement(getInsertSQL(con));
      // Bind order must match the column list in getInsertSQL: USER_ID, USER_NM, EMPLOYEE_RK,
      // SOURCE_SYSTEM_RK. A null employeeRk or sourceSystemRk throws on intValue() and surfaces as
      // a CreateException.
      int i=1;
      pstmt.setString(i++, userId);
      pstmt.setString(i++, userNm);
      pstmt.setInt(i++, employeeRk.intValue());
      pstmt.setInt(i++, sourceSystemRk.intValue());
      pstmt.executeUpdate();
    }
    catch (Exception e)
    {
      // An error is logged only when the active level is 40000 or finer. The exception is still
      // rethrown whatever the log level.
      if ( logLevel <= 40000)
      {
        SASServicesFactory.error(
          "Error creating User record in ejbCreate method, " +
          "for User entity bean (BMP).",className, e);
      }
      // initCause keeps the original SQL or runtime exception reachable, because CreateException
      // only takes a message.
      throw (CreateException) new CreateException(e.toString()).initCause(e);
    }
    finally
    {
      close(pstmt);
      close(con);
    }
    // The container uses this returned userId as the primary key of the new entity, so it must
    // equal the value just inserted.
    return getUser();
  }
  
 /**
  * The minimal actions needed to implement the create method
  * of User entity beans. This is an empty method because no
  * work is needed to be done in this implementation
  * of the ejbPostCreate method. This  method
  * is called immediately after the container has called
  * <code>ejbCreate</code>.
  * 
  * @param  userId      a <code>String</code> value containing the
  *         userId of the <code>User</code> entity bean to create.
  * @param  userNm      a <code>String</code> value, the user
  *         name for the <code>User</code> entity bean to create.
  * @param  employeeRk  an <code>Integer</code> value, the employee
  *         reference key for the <code>User</code> entity bean to create.
  * @param  sourceSystemRk  an <code>Integer</code> value, the
  *         source system reference key for the <code>User</code>
  *         entity bean to create.
  */
  public void ejbPostCreate(String userId, String userNm, Integer employeeRk,
    Integer sourceSystemRk) throws CreateException
  {
  }

 /**
  * The <code>ejbFindByPrimaryKey()</code> method is the finder method
  * for the User entity bean. The implementation of this method
  * finds a <code>UserBean</code> record, and returns
  * the userId which serves as the primary key for entity beans
  * of the <code>User</code> class.
  * 
  * @param  userId           a <code>String</code> value containing the
  *         userId of the <code>User</code> entity bean to find.
  * @return a <code>String</code> value containing the userId of the
  *         <code>User</code> entity bean.
  * @exception FinderException  if a User entity bean with the specified
  *            primary key is not found.
  */
  public String ejbFindByPrimaryKey(String userId) throws FinderException 
  {
    int logLevel = getLogLevel();

    Connection con = null;
    PreparedStatement pstmt = null;

    try
    {
      con = getConnection();
      pstmt = con.prepareStatement(getSelectByPrimaryKeySQL(con));
      pstmt.setString(1, userId);
      ResultSet rs = pstmt.executeQuery();
      if (rs.next())
      {
        // setUser marks the bean dirty when the id differs from the current field, but ejbLoad
        // clears dirtyFlag before any store, so this does not cause a write.
        setUser(userId);
      }
      else
      {
        throw new ObjectNotFoundException(
          "Cannot find User record with userId: " + userId + ".");
      }
      rs.close();
    }
    catch(ObjectNotFoundException e)
    {
      // A missing row is an expected outcome, so it is logged only at debug level (10000 or
      // finer), not as an error.
      if (logLevel <= 10000)
      {
        SASServicesFactory.debug(e.getMessage(), className);
      }
      // Rethrown as ObjectNotFoundException so callers can tell a missing row apart from a
      // database failure, which the general catch below wraps as a plain FinderException. This
      // clause comes first so the general catch does not swallow it.
      throw (ObjectNotFoundException) new ObjectNotFoundException(e.toString()).initCause(e);
    } 
    catch(Exception e)
    {
      if (logLevel <= 40000)
      {
        SASServicesFactory.error(
          "Error finding User record in ejbFindByPrimaryKey method, " +
          "for User entity bean (BMP).",className, e);
      }
      throw (FinderException) new FinderException(e.toString()).initCause(e);
    }
    finally
    {
      close(pstmt);
      close(con);
    }
    return getUser();
  }

 /**
  * The <code>ejbFindByEmployee()</code> method is the finder method
  * for the User entity bean. The implementation of this method
  * finds <code>UserBean</code> records, and returns a
  * collection of the userId values which serve as the primary keys
  * for entity beans of the <code>User</code> class.
  * 
  * @param  employeeRk           an Integer containing the
  *         employee reference key of the <code>User</code> record(s) to find.
  * @return a <code>Collection</code> of <code>String</code> objects
  *         containing the userId values of the requested
  *         <code>User</code> entity bean(s).
  * @exception  FinderException  if the records could not be read
  *         from the database.
  */
  public Collection ejbFindByEmployee(Integer employeeRk)
    throws FinderException
  {
    int logLevel = getLogLevel();

    Connection con = null;
    PreparedStatement pstmt = null;
    Vector v = new Vector();

    try
    {
      con = getConnection();
      pstmt = con.prepareStatement(getSelectByEmployeeSQL(con));
      pstmt.setInt(1, employeeRk.intValue());
      ResultSet rs = pstmt.executeQuery();
      while (rs.next())
      {
        // Primary keys are collected as returned by the driver; the container maps each one to an
        // entity reference.
        v.addElement(rs.getObject(COLUMN_USER_ID));
      }
      rs.close();
    }
    catch(Exception e)
    {
      if (logLevel <= 40000)
      {
        SASServicesFactory.error(
          "Error finding User record(s) in ejbFindByEmployee method, for " +
          "User entity bean (BMP).",className, e);
      }
      throw (FinderException) new FinderException(e.toString()).initCause(e);
    }
    finally
    {
      close(pstmt);
      close(con);
    }
    return v;
  }

 /**
  * The <code>ejbFindByContainsName()</code> method is the finder
  * method for the User entity bean. The implementation of this method
  * finds <code>UserBean</code> records and returns a
  * collection of the userId values which serve as primary keys for
  * entity beans of the <code>User</code> class, finding for substrings
  * of the user name string.
  * 
  * @param  userNm           a <code>String</code> containing the
  *         name of the <code>User</code> record(s) to find.
  * @param  caseSensitive    a <code>Boolean</code> containing the
  *         case-sensitivity of the <code>User</code> record(s) to find.
  * @return a <code>Collection</code> of <code>String</code> objects
  *         containing the userId values of the requested
  *         <code>User</code> entity bean(s).
  * @exception FinderException  if the records could not be read
  *         from the database.
  */
  public Collection ejbFindByContainsName(String userNm, Boolean caseSensitive) throws FinderException 
  {
    int logLevel = getLogLevel();

    Connection con = null;
    PreparedStatement pstmt = null;
    Vector v = new Vector();

    try
    {
      con = getConnection();
      if (caseSensitive.booleanValue())
      {
        pstmt = con.prepareStatement(getSelectByContainsNameSQL(con, true));
        // Wrapping the input in % makes this a substring match. An empty userNm gives "%%", which
        // matches every non-null name. A null caseSensitive or userNm throws and is reported as a
        // FinderException.
        pstmt.setString(1, "%" + userNm + "%");
      }
      else // case insensitive
      {
        pstmt = con.prepareStatement(getSelectByContainsNameSQL(con, false));
        // For case-insensitive search the pattern is upper-cased in Java while the column is
        // wrapped in upper() in SQL, so both sides compare in upper case. For example "smi"
        // becomes "%SMI%". The LIKE wildcards % and _ inside the input are not escaped, so they
        // still act as wildcards.
        pstmt.setString(1, "%" + userNm.toUpperCase() + "%");
      }
      ResultSet rs = pstmt.executeQuery();
      while (rs.next())
      {
        v.addElement(rs.getObject(COLUMN_USER_ID));
      }
      rs.close();
    }
    catch(Exception e)
    {
      if (logLevel <= 40000)
      {
        SASServicesFactory.error(
          "Error finding User record(s) in ejbFindContainsName, for " +
          className, className, e);
      }
      throw (FinderException) new FinderException(e.toString()).initCause(e);
    }
    finally
    {
      close(pstmt);
      close(con);
    }
    return v;
  }

 /**
  * The <code>ejbFindByContains()</code> method is the finder
  * method for the User entity bean. The implementation of this method
  * finds <code>UserBean</code> records and returns a
  * collection of the userId values which serve as primary keys for
  * entity beans of the <code>User</code> class, finding for substrings
  * of the user ID and/or user name string.
  * 
  * @param  userId           a <code>String</code> containing the
  *         identifier of the <code>User</code> record(s) to find.
  * @param  userNm           a <code>String</code> containing the
  *         name of the <code>User</code> record(s) to find.
  * @param  caseSensitive    a <code>Boolean</code> containing the
  *         case-sensitivity of the <code>User</code> record(s) to find.
  * @return a <code>Collection</code> of <code>String</code> objects
  *         containing the userId values of the requested
  *         <code>User</code> entity bean(s).
  * @exception FinderException  if the records could not be read
  *         from the database.
  */
  public Collection ejbFindByContains(String userId, String userNm, 
    Boolean caseSensitive) throws FinderException 
  {
    int logLevel = getLogLevel();

    Connection con = null;
    PreparedStatement pstmt = null;
    Vector v = new Vector();

    try
    {
      con = getConnection();
      // Picks the query by which filters are present: id only, name only, both (rows matching
      // either, joined by OR), or neither, which returns every row. The bind order for the OR
      // query is id first, then name.
      if (userId != null && userNm == null)
      {
        if (caseSensitive.booleanValue())
        {
          pstmt = con.prepareStatement(getSelectByContainsIdSQL(con, true));
          pstmt.setString(1, "%" + userId + "%");
        }
        else // case insensitive
        {
          pstmt = con.prepareStatement(getSelectByContainsIdSQL(con, false));
          pstmt.setString(1, "%" + userId.toUpperCase() + "%");
        }
      }
      else if (userId == null && userNm != null)
      {
        if (caseSensitive.booleanValue())
        {
          pstmt = con.prepareStatement(getSelectByContainsNameSQL(con, true));
          pstmt.setString(1, "%" + userNm + "%");
        }
        else // case insensitive
        {
          pstmt = con.prepareStatement(getSelectByContainsNameSQL(con, false));
          pstmt.setString(1, "%" + userNm.toUpperCase() + "%");
        }
      }
      else if (userId != null && userNm != null)
      {
        if (caseSensitive.booleanValue())
        {
          pstmt = con.prepareStatement(getSelectByContainsIdOrNameSQL(con, true));
          pstmt.setString(1, "%" + userId + "%");
          pstmt.setString(2, "%" + userNm + "%");
        }
        else // case insensitive
        {
          pstmt = con.prepareStatement(getSelectByContainsIdOrNameSQL(con, false));
          pstmt.setString(1, "%" + userId.toUpperCase() + "%");
          pstmt.setString(2, "%" + userNm.toUpperCase() + "%");
        }
      }
      else
      {
        pstmt = con.prepareStatement(getSelectAllSQL(con));
      }
      ResultSet rs = pstmt.executeQuery();
      while (rs.next())
      {
        v.addElement(rs.getObject(COLUMN_USER_ID));
      }
      rs.close();
    }
    catch(Exception e)
    {
      if (logLevel <= 40000)
      {
        SASServicesFactory.error(
          "Error finding User record(s) in ejbFindContainsName, for " +
          className, className, e);
      }
      throw (FinderException) new FinderException(e.toString()).initCause(e);
    }
    finally
    {
      close(pstmt);
      close(con);
    }
    return v;
  }

 /**
  * The <code>ejbFindAll()</code> method is the finder
  * method for the User entity bean. The implementation of this method
  * finds all <code>UserBean</code> records and returns a
  * collection of the userId values which serve as primary keys for
  * entity beans of the <code>User</code> class.
  * 
  * @return a <code>Collection</code> of <code>String</code> objects
  *         containing the userId values of the requested
  *         <code>User</code> entity bean(s).
  * @exception  FinderException  if the records could not be read
  *         from the database.
  */
  public Collection ejbFindAll() throws FinderException 
  {
    int logLevel = getLogLevel();

    Connection con = null;
    PreparedStatement pstmt = null;
    Vector v = new Vector();

    try
    {
      con = getConnection();
      pstmt = con.prepareStatement(getSelectAllSQL(con));
      ResultSet rs = pstmt.executeQuery();
      while (rs.next())
      {
        v.addElement(rs.getObject(COLUMN_USER_ID));
      }
      rs.close();
    }
    catch(Exception e)
    {
      if (logLevel <= 40000)
      {
        SASServicesFactory.error(
          "Error finding All User records in ejbFindAll method, " +
          "for User entity bean (BMP).",className, e);
      }
      throw (FinderException) new FinderException(e.toString()).initCause(e);
    }
    finally
    {
      close(pstmt);
      close(con);
    }
    return v;
  }

 /**
  * The <code>ejbRemove()</code> method is called by the <code>User</code>
  * class when making a remove call to remove a <code>User</code>
  * entity and the entity bean implementation removes the persistent
  * data of the corresponding <code>UserBean</code> record.
  *
  * @exception RemoveException  if the value could not be deleted
  *         from the database.
  */
  public void ejbRemove() throws RemoveException 
  {
    int logLevel = getLogLevel();

    Connection con = null;
    PreparedStatement pstmt = null;

    try
    {
      con = getConnection();
      pstmt = con.prepareStatement(getDeleteSQL(con));
      // Deletes by the userId field that was set when the bean was created or loaded.
      pstmt.setString(1, getUser());
      pstmt.executeUpdate();
    }
    catch(Exception e)
    {
      if (logLevel <= 40000)
      {
        SASServicesFactory.error(
          "Error removing User record in ejbRemove method, " +
          "for User entity bean (BMP).",className, e);
      }
      throw (RemoveException) new RemoveException(e.toString()).initCause(e);
    }
    finally
    {
      close(pstmt);
      close(con);
    }
  }

 /**
  * The <code>ejbLoad()</code> method reloads the data for the
  * <code>User</code> entity bean from its <code>UserBean</code>
  * record in the database.
  */
  public void ejbLoad() throws EJBException, RemoteException 
  {
    int logLevel = getLogLevel();

    // Cleared before the read, so a bean whose load fails is not left marked as needing a store.
    dirtyFlag = false;

    Connection con = null;
    PreparedStatement pstmt = null;

    try
    {
      // The primary key comes from the entity context, not the userId field, because the container
      // may reuse this instance for a different entity before calling ejbLoad.
      String p = (String) getContext().getPrimaryKey();

      con = getConnection();
      pstmt = con.prepareStatement(getSelectSQL(con));
      pstmt.setString(1, p);
      ResultSet rs = pstmt.executeQuery();
      if (rs.next())
      {
        userId = p;
      }
      else
      {
        throw new ObjectNotFoundException(
          "Error in ejbLoad: Cannot find User record with userId: " + p
          + ".");
      }

      // Reached only when rs.next() returned true, because the else branch throws. A SQL NULL in
      // either key column comes back from getInt as 0, so the Integer fields become 0, never null.
      userNm = rs.getString(COLUMN_USER_NM);
      employeeRk = new Integer(rs.getInt(COLUMN_EMPLOYEE_RK));
      sourceSystemRk = new Integer(rs.getInt(COLUMN_SOURCE_SYSTEM_RK));
      rs.close();
    }
    catch(Exception e)
    {
      if (logLevel <= 40000)
      {
        SASServicesFactory.error(
          "Error in ejbLoad method for entity bean UserBean (BMP).",
          className, e);
      }
      throw (EJBException) new EJBException(e.toString()).initCause(e);
    }
    finally
    {
      close(pstmt);
      close(con);
    }
  }

 /**
  * The <code>ejbStore()</code> method is called to store the
  * <code>UserBean</code> data when a <code>setXXX()</code>
  * method has been called for the <code>User</code> entity bean.
  */
  public void ejbStore() throws EJBException, RemoteException 
  {
    // Skipping the write when nothing changed relies on every setter raising dirtyFlag only on a
    // real change; ejbLoad clears it, so a freshly loaded bean never writes back until a setter
    // alters a field.
    if (!dirtyFlag) return;
    
    int logLevel = getLogLevel();

    Connection con = null;
    PreparedStatement pstmt = null;

    try
    {
      con = getConnection();
      pstmt = con.prepareStatement(getUpdateSQL(con));
      // Parameter order must match getUpdateSQL exactly: the three SET columns first, then USER_ID
      // for the WHERE clause as the fourth placeholder.
      int i=1;
      pstmt.setString(i++, getUserNm());
      pstmt.setInt(i++, getEmployee().intValue());
      pstmt.setInt(i++, getSourceSystem().intValue());
      pstmt.setString(i++, getUser());
      pstmt.executeUpdate();
    }
    catch(Exception e)
    {
      if (logLevel <= 40000)
      {
        SASServicesFactory.error("Error in ejbStore method for entity bean User (BMP).",
          className, e);
      }
      throw (EJBException) new EJBException(e.toString()).initCause(e);
    }
    finally
    {
      close(pstmt);
      close(con);
    }
  }

 /**
  * The getUser method returns the userId of the <code>User</code>
  * entity for referring to that user entity in the database.
  *
  * @return a <code>String</code> value containing the identifier of
  *         the <code>User</code> entity in the database.
  */
  public String getUser()
  {
    return userId;
  }

 /**
  * Sets the user identifier for the <code>User</code> entity bean.
  * 
  * @param  userId           a <code>String</code> value of the
  *         user identifier for the <code>User</code> entity.
  */
  public void setUser(String userId)
  {
    // A null argument throws NullPointerException here. The same applies to every setter below, so
    // null values can only enter through ejbCreate or ejbLoad.
    if (!userId.equals(this.userId))
    {
      this.userId = userId;
      dirtyFlag = true;
    }
  }

 /**
  * The getUserNm method returns the user name of the <code>User</code>
  * entity.
  *
  * @return a <code>String</code> value containing the identifier of
  *         the user name for the <code>User</code> entity.
  */
  public String getUserNm()
  {
    return userNm;
  }

 /**
  * Sets the user name for the <code>User</code> entity.
  * 
  * @param  userNm           a <code>String</code> value of the
  *         user name for the <code>User</code> entity.
  */
  public void setUserNm(String userNm)
  {
    if (!userNm.equals(this.userNm))
    {
      this.userNm = userNm;
      dirtyFlag = true;
    }
  }

 /**
  * The getEmployee method returns the employee reference key of the
  * <code>User</code> entity.
  *
  * @return an <code>Integer</code> value containing the identifier of
  *         the employee reference key for the <code>User</code> entity.
  */
  public Integer getEmployee()
  {
    return employeeRk;
  }

 /**
  * Sets the employee reference key for the <code>User</code> entity.
  * 
  * @param  employeeRk      an <code>Integer</code> value of the
  *         employee reference key for the <code>User</code> entity.
  */
  public void setEmployee(Integer employeeRk)
  {
    if (!employeeRk.equals(this.employeeRk))
    {
      this.employeeRk = employeeRk;
      dirtyFlag = true;
    }
  }

 /**
  * The getSourceSystem method returns the source system reference key
  * of the <code>User</code> entity.
  *
  * @return an <code>Integer</code> value containing the identifier of
  *         the source system reference key for the <code>User</code> entity.
  */
  public Integer getSourceSystem()
  {
    return sourceSystemRk;
  }

 /**
  * Sets the source system reference key for the <code>User</code> entity.
  * 
  * @param  sourceSystemRk   an <code>Integer</code> value of the
  *         source system reference key for the <code>User</code> entity.
  */
  public void setSourceSystem(Integer sourceSystemRk)
  {
    if (!sourceSystemRk.equals(this.sourceSystemRk))
    {
      this.sourceSystemRk = sourceSystemRk;
      dirtyFlag = true;
    }
  }

  /**
   * Every operation opens its own connection and closes it in a finally block, so no connection is
   * held between calls.
   */
  protected Connection getConnection() throws SQLException, IOException
  {
    return DataServicesFactory.getConnection(TABLE_NAME);
  }

  /**
   * Errors on close are ignored, so that a close failure does not hide the exception that caused
   * the finally block to run.
   */
  protected void close(Connection con)
  {
    if (con != null)
    {
      try
      {
        con.close();
      }
      catch(SQLException e)
      {
      }
    }
  }

  protected void close(Statement st)
  {
    if (st != null)
    {
      try
      {
        st.close();
      }
      catch(SQLException e)
      {
      }
    }
  }

  protected String getTableName(Connection con) throws SQLException
  {
    // The physical table name is resolved once per bean instance and cached. Every SQL builder
    // uses it, so it is fixed by whichever connection first reaches this method.
    if (tableName == null)
    {
      try
      {
        tableName = ConnectionUtil.getDatabaseTableName(con, TABLE_NAME);
      }
      catch(Exception e)
      {
        // Wrapped so callers that build SQL only need to handle SQLException; the original error
        // is kept as the cause.
        throw (SQLException) new SQLException(e.toString()).initCause(e);
      }
    }
    return tableName;
  }

  protected String getSelectSQL(Connection con) throws SQLException
  {
    // Built lazily because the table name needs a live connection, then cached for the life of
    // this instance. It returns the three non-key columns that ejbLoad reads by name.
    if( selectSQL == null)
    {
      StringBuffer sb = new StringBuffer("SELECT ");
      sb.append(COLUMN_USER_NM);
      sb.append(",");
      sb.append(COLUMN_EMPLOYEE_RK);
      sb.append(",");
      sb.append(COLUMN_SOURCE_SYSTEM_RK);
      sb.append(" FROM ");
      sb.append(getTableName(con));
      sb.append(" WHERE ");
      sb.append(COLUMN_USER_ID);
      sb.append("=?");

      selectSQL = sb.toString();
    }
    return selectSQL;
  }

  protected String getInsertSQL(Connection con) throws SQLException
  {
    if( insertSQL == null)
    {
      StringBuffer sb = new StringBuffer("INSERT INTO ");
      sb.append(getTableName(con));
      sb.append(" (");
      sb.append(COLUMN_USER_ID);
      sb.append(",");
      sb.append(COLUMN_USER_NM);
      sb.append(",");
      sb.append(COLUMN_EMPLOYEE_RK);
      sb.append(",");
      sb.append(COLUMN_SOURCE_SYSTEM_RK);
      sb.append(") VALUES (?,?,?,?)");

      insertSQL = sb.toString();
    }
    return insertSQL;
  }

  protected String getDeleteSQL(Connection con) throws SQLException
  {
    if( deleteSQL == null)
    {
      StringBuffer sb = new StringBuffer("DELETE FROM ");
      sb.append(getTableName(con));
      sb.append(" WHERE ");
      sb.append(COLUMN_USER_ID);
      sb.append("=?");

      deleteSQL = sb.toString();
    }
    return deleteSQL;
  }

  protected String getUpdateSQL(Connection con) throws SQLException
  {
    if( updateSQL == null)
    {
      StringBuffer sb = new StringBuffer("UPDATE ");
      sb.append(getTableName(con));
      sb.append(" SET ");
      sb.append(COLUMN_USER_NM);
      sb.append("=?, ");
      sb.append(COLUMN_EMPLOYEE_RK);
      sb.append("=?, ");
      sb.append(COLUMN_SOURCE_SYSTEM_RK);
      sb.append("=? WHERE ");
      sb.append(COLUMN_USER_ID);
      sb.append("=?");

      updateSQL = sb.toString();
    }
    return updateSQL;
  }

  protected String getSelectByPrimaryKeySQL(Connection con) 
    throws SQLException
  {
    if( selectByPrimaryKeySQL == null)
    {
      StringBuffer sb = new StringBuffer("SELECT ");
      sb.append(COLUMN_USER_ID);
      sb.append(" FROM ");
      sb.append(getTableName(con));
      sb.append(" WHERE ");
      sb.append(COLUMN_USER_ID);
      sb.append("=?");

      selectByPrimaryKeySQL = sb.toString();
    }
    return selectByPrimaryKeySQL;
  }

  protected String getSelectAllSQL(Connection con) throws SQLException
  {
    if( selectAllSQL == null)
    {
      StringBuffer sb = new StringBuffer("SELECT ");
      sb.append(COLUMN_USER_ID);
      sb.append(" FROM ");
      sb.append(getTableName(con));

      selectAllSQL = sb.toString();
    }
    return selectAllSQL;
  }

  protected String getSelectByEmployeeSQL(Connection con) 
    throws SQLException
  {
    if( selectByEmployeeSQL == null)
    {
      StringBuffer sb = new StringBuffer("SELECT ");
      sb.append(COLUMN_USER_ID);
      sb.append(" FROM ");
      sb.append(getTableName(con));
      sb.append(" WHERE ");
      sb.append(COLUMN_EMPLOYEE_RK);
      sb.append("=?");

      selectByEmployeeSQL = sb.toString();
    }
    return selectByEmployeeSQL;
  }

  /**
   * Unlike the fixed statements, the contains queries are rebuilt on every call because they vary
   * with caseSensitive.
   */
  protected String getSelectByContainsNameSQL(Connection con, boolean caseSensitive) 
    throws SQLException
  {
    StringBuffer sb = null;

    if (caseSensitive)
    {
      sb = new StringBuffer("SELECT ");
      sb.append(COLUMN_USER_ID);
      sb.append(" FROM ");
      sb.append(getTableName(con));
      sb.append(" WHERE ");
      sb.append(COLUMN_USER_NM);
      sb.append(" LIKE ?");
    }
    else // case insensitive
    {
      sb = new StringBuffer("SELECT ");
      sb.append(COLUMN_USER_ID);
      sb.append(" FROM ");
      sb.append(getTableName(con));
      sb.append(" WHERE upper(");
      sb.append(COLUMN_USER_NM);
      sb.append(") LIKE ?");
    }
    return sb.toString();
  }

  protected String getSelectByContainsIdSQL(Connection con, boolean caseSensitive) 
    throws SQLException
  {
    StringBuffer sb = null;

    if (caseSensitive)
    {
      sb = new StringBuffer("SELECT ");
      sb.append(COLUMN_USER_ID);
      sb.append(" FROM ");
      sb.append(getTableName(con));
      sb.append(" WHERE ");
      sb.append(COLUMN_USER_ID);
      sb.append(" LIKE ?");
    }
    else // case insensitive
    {
      sb = new StringBuffer("SELECT ");
      sb.append(COLUMN_USER_ID);
      sb.append(" FROM ");
      sb.append(getTableName(con));
      sb.append(" WHERE upper(");
      sb.append(COLUMN_USER_ID);
      sb.append(") LIKE ?");
    }
    return sb.toString();
  }

  protected String getSelectByContainsIdOrNameSQL(Connection con, boolean caseSensitive) 
    throws SQLException
  {
    StringBuffer sb = null;

    if (caseSensitive)
    {
      sb = new StringBuffer("SELECT ");
      sb.append(COLUMN_USER_ID);
      sb.append(" FROM ");
      sb.append(getTableName(con));
      sb.append(" WHERE ");
      sb.append(COLUMN_USER_ID);
      sb.append(" LIKE ? OR ");
      sb.append(COLUMN_USER_NM);
      sb.append(" LIKE ?");
    }
    else // case insensitive
    {
      sb = new StringBuffer("SELECT ");
      sb.append(COLUMN_USER_ID);
      sb.append(" FROM ");
      sb.append(getTableName(con));
      sb.append(" WHERE upper(");
      sb.append(COLUMN_USER_ID);
      sb.append(") LIKE ? OR upper(");
      sb.append(COLUMN_USER_NM);
      sb.append(") LIKE ?");
    }
    return sb.toString();
  }

  // Compared against 10000 for debug output and 40000 for error output.
  private int getLogLevel()
  {
    return SASServicesFactory.getActiveLoggingLevel(className);
  }
}
