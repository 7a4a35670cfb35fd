/*
 * Maps one row of the groups table to a bean-managed-persistence entity bean, keyed by the group
 * id string, using plain JDBC. The create, find, remove, load and store methods each open a
 * connection from DataServicesFactory, run one prepared statement built by a matching SQL getter,
 * and close statement then connection in a finally block. The SQL text is assembled from the
 * column constants and a table name resolved once per instance, and most statements are cached in
 * fields after first use. Setters raise a dirty flag only when a value really changes, and
 * ejbStore writes back only when that flag is set. Every JDBC or other failure is logged when the
 * active logging level allows and rethrown as the EJB exception type that fits the method, with
 * the original as cause.
 */
package com.ralnoro.solutions.services.user.ejbs;

import com.ralnoro.solutions.BaseEntityBean;
import com.ralnoro.solutions.data.ConnectionUtil;
import com.ralnoro.solutions.data.DataServicesFactory;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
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
 * Instances cache the resolved table name and the built SQL strings, so these fields live as long
 * as the pooled bean instance, not just one entity identity.
 */
public class GroupBean extends BaseEntityBean {
	
	public static final String TABLE_NAME = "SASSDM.GROUPS";
	
	/*
	 * Column Name Constants
	 */
	public static final String COLUMN_GROUP_ID = "GROUP_ID";
	/**
	 * The group name held in groupNm is read from and written to the GROUP_DESC column.
	 */
	public static final String COLUMN_GROUP_NM= "GROUP_DESC";
	public static final String COLUMN_GROUP_TYPE_FLG = "GROUP_TYPE_FLG";
	public static final String COLUMN_OWNER_USER_ID = "OWNER_USER_ID";
	public static final String COLUMN_SOURCE_SYSTEM_RK = "SOURCE_SYSTEM_RK";

	private static String className = GroupBean.class.getName();

	/**
	 * Set by the setters and by setGroup when a finder changes the key; cleared at the start of
	 * ejbLoad; ejbStore skips the database entirely while it is false.
	 */
	private boolean dirtyFlag;
	/**
	 * Lazily filled by getTableName on first SQL build; until then null means "not resolved yet".
	 */
	private String tableName;
	private String selectSQL;
	private String insertSQL;
	private String deleteSQL;
	private String updateSQL;
	private String selectByPrimaryKeySQL;
	private String selectAllSQL;
	private String selectByTypeSQL;

	private String groupId;
	private String groupNm;
	private Integer groupTypeFlg;
	private String ownerUserId;
	private Integer sourceSystemRk;
    
	/**
	 * Inserts the new row with the given values and returns the group id as the primary key, as a
	 * BMP create method must. A null groupTypeFlg or sourceSystemRk throws inside the try and so
	 * surfaces as a CreateException.
	 */
	public String ejbCreate(String groupId, String groupNm, Integer groupTypeFlg,
			String ownerUserId, Integer sourceSystemRk) throws CreateException {
	  		
	  		//get the logging level once
	  		int logLevel = getLogLevel();
	
	  		// Fields are assigned before the insert, so if the insert fails this instance still
	  		// holds the rejected values.
	  		this.groupId = groupId;
	  		this.groupNm = groupNm;
	  		this.groupTypeFlg = groupTypeFlg;
	  		this.ownerUserId = ownerUserId;
	  		this.sourceSystemRk = sourceSystemRk;
	  		
	  		Connection cnn = null;
	  		PreparedStatement ps = null;
	  		try {
	  			cnn = getConnection();
	  			// Parameter positions here follow the column order in getInsertSQL: id, name, type
	  			// flag, owner, source system.
	  			ps = cnn.prepareStatement(getInsertSQL(cnn));
	  			
	  		   ps.setString(1, groupId);
	  		   ps.setString(2, groupNm);
	  		   // The flag is narrowed to short; a value outside -32768..32767 wraps, for example
	  		   // 70000 is sent as 4464.
	  		   ps.setShort(3, (short) groupTypeFlg.shortValue());
	  		   ps.setString(4, ownerUserId);
	  		   ps.setInt(5, sourceSystemRk.intValue());

	  		   ps.executeUpdate();
	  		} catch (Exception e) {
	  			// Errors are logged only when the active level returned by getLogLevel is at or
	  			// below 40000; the exception is rethrown either way.
	  			if (logLevel <= 40000) {
	  				SASServicesFactory.error("Error creating Group record in ejbCreate method, for Group entity bean (BMP).", className, e);
	  			}
	  			throw ((CreateException) new CreateException(e.toString()).initCause(e));
	  		} finally {
	  			// Statement is closed before its connection; both helpers tolerate null, covering
	  			// a failure before either was created.
	  			close(ps);
	  			close(cnn);
	  		}
	
	  		return getGroup();
	}
	
  	/**
  	 * Needs no work: all state was set and persisted in ejbCreate.
  	 */
  	public void ejbPostCreate(String groupId, String groupNm, Integer groupTypeFlg,  
  	        String ownerUserId, Integer sourceSystemRk) throws CreateException {
	}

    /**
     * Confirms a row with this id exists by selecting only the key column, and returns the id for
     * the container to bind to an instance. Passing a null id throws inside the try and becomes a
     * FinderException.
     */
    public String ejbFindByPrimaryKey(String groupId) throws FinderException {
	  		//get the logging level once
	  		int logLevel = getLogLevel();
	
	  		Connection cnn = null;
	  		PreparedStatement ps = null;
	  		try {
	  			cnn = getConnection();
	  			ps = cnn.prepareStatement(getSelectByPrimaryKeySQL(cnn));
	  			ps.setString(1, groupId);
	  			ResultSet rs = ps.executeQuery();
	  			if (rs.next()) {
	  				// Goes through setGroup, so a different id than the one currently held also
	  				// sets dirtyFlag.
	  				setGroup(groupId);
	  			} else {
	  				// Thrown inside the try so the first catch below handles it; the general
	  				// Exception catch is only reached for other failures.
	  				throw new ObjectNotFoundException("Cannot find Group record with groupId: " + groupId + ".");
	  			}
	  			rs.close();
	  			rs = null;
	  		} catch (ObjectNotFoundException e) {
	  			// A missing row is logged at debug level only, at or below 10000, since it is an
	  			// expected outcome rather than an error.
	  			if (logLevel <= 10000) {
	  				SASServicesFactory.debug(e.getMessage(), className);
	  			}
	  			throw ((ObjectNotFoundException) new ObjectNotFoundException(e.toString()).initCause(e));
	  		} catch (Exception e) {
	  			if (logLevel <= 40000) {
	  				SASServicesFactory.error("Error finding Group record in ejbFindByPrimaryKey method, for Group entity bean (BMP).", className, e);
	  			}
	  			throw ((FinderException) new FinderException(e.toString()).initCause(e));
	  		} finally {
	  			close(ps);
	  			close(cnn);
	  		}
	
	  		return getGroup();
	}
  	
  	/**
  	 * Returns the ids of all groups whose type flag equals the argument, as an empty Vector when
  	 * none match; a null argument ends in a FinderException.
  	 */
  	public Collection ejbFindByType(Integer groupTypeFlg) throws FinderException {
  		//get the logging level once
  		int logLevel = getLogLevel();

  		Connection cnn = null;
  		PreparedStatement ps = null;
  		Vector groups = new Vector();
  		try {
  			cnn = getConnection();
  			ps = cnn.prepareStatement(getSelectByTypeSQL(cnn));
  			ps.setShort(1, (short) groupTypeFlg.shortValue());
  			ResultSet rs = ps.executeQuery();
  			while (rs.next()) {
  				// Collects the key values as returned by the driver; the container turns each into
  				// an entity reference.
  				groups.addElement(rs.getObject(COLUMN_GROUP_ID));
  			}
  			rs.close();
  			rs = null;
  		} catch (Exception e) {
  			if (logLevel <= 40000) {
  				SASServicesFactory.error("Error finding Group record(s) in ejbFindByType method, for Group entity bean (BMP).", className, e);
  			}
  			throw ((FinderException) new FinderException(e.toString()).initCause(e));
  		} finally {
  			close(ps);
  			close(cnn);
  		}

  		return groups;
  	}
  	
  	/**
  	 * Picks one of four queries from which arguments are non-null: id only, name only, id or name,
  	 * or all rows when both are null. Each term is wrapped in % so it matches anywhere in the
  	 * column, and any % or _ inside the term also acts as a LIKE wildcard. For the
  	 * case-insensitive path the term is upper-cased and compared with upper(column), so "adm"
  	 * becomes "%ADM%" and matches "Admins". caseSensitive is read only when at least one term is
  	 * given; if it is null there, the NullPointerException becomes a FinderException.
  	 */
  	public Collection ejbFindByContains(String groupId, String groupName, Boolean caseSensitive)
		throws FinderException {

		//Get the logging level once
		int logLevel = getLogLevel();
	
		Connection cnn = null;
		PreparedStatement ps = null;
		Vector userIds = new Vector();
	
		try {
			cnn = getConnection();
			
			// Branch order matters: the both-null case must fall through to the final else, where
			// no parameters are bound.
			if ((groupId != null) && (groupName == null))
			{
				if (caseSensitive.booleanValue())
				{
					ps = cnn.prepareStatement(getSelectByContainsIdSQL(cnn, true));
					ps.setString(1,"%"+groupId+"%");
				}
				else
				{
					ps = cnn.prepareStatement(getSelectByContainsIdSQL(cnn, false));
					ps.setString(1,"%"+groupId.toUpperCase()+"%");
				}
			}
			else
			if ((groupId == null) && (groupName != null))
			{
				if (caseSensitive.booleanValue())
				{
					ps = cnn.prepareStatement(getSelectByContainsNameSQL(cnn, true));
					ps.setString(1,"%"+groupName+"%");
				}
				else
				{
					ps = cnn.prepareStatement(getSelectByContainsNameSQL(cnn, false));
					ps.setString(1,"%"+groupName.toUpperCase()+"%");
				}
			}
			else
			if ((groupId != null) && (groupName != null))
			{
				if (caseSensitive.booleanValue())
				{
					ps = cnn.prepareStatement(getSelectByContainsIdOrNameSQL(cnn, true));
					// Both terms are bound independently; a row qualifies if either the id or the
					// name contains its term.
					ps.setString(1,"%"+groupId+"%");
					ps.setString(2,"%"+groupName+"%");
				}
				else
				{
					ps = cnn.prepareStatement(getSelectByContainsIdOrNameSQL(cnn, false));
					ps.setString(1,"%"+groupId.toUpperCase()+"%");
					ps.setString(2,"%"+groupName.toUpperCase()+"%");
				}
			}
			else
			{
				// With no search terms the method returns every group id, the same result as
				// ejbFindAll.
				ps = cnn.prepareStatement(getSelectAllSQL(cnn));
			}
			
			ResultSet rs = ps.executeQuery();

			while (rs.next()) {
				userIds.addElement(rs.getObject(COLUMN_GROUP_ID));
			}
			rs.close();
			rs = null;
		} catch (Exception e) {
			if (logLevel <= 40000) {
				SASServicesFactory.error("Error finding Group record(s) in ejbFindContainsName, for " + className, className, e);
			}
			throw ((FinderException) new FinderException(e.toString()).initCause(e));
		} finally {
			close(ps);
			close(cnn);
		}
	
		return userIds;
	}
  	
	/**
	 * Returns every group id in the table, or an empty Vector for an empty table.
	 */
	public Collection ejbFindAll() throws FinderException {
  		//get the logging level once
  		int logLevel = getLogLevel();

  		Connection cnn = null;
  		PreparedStatement ps = null;
  		Vector groups = new Vector();
  		try {
  			cnn = getConnection();
  			ps = cnn.prepareStatement(getSelectAllSQL(cnn));
  			ResultSet rs = ps.executeQuery();
  			while (rs.next()) {
  				groups.addElement(rs.getObject(COLUMN_GROUP_ID));
  			}
  			rs.close();
  			rs = null;
  		} catch (Exception e) {
  			if (logLevel <= 40000) {
  				SASServicesFactory.error("Error finding All Group records in ejbFindAll method, for Group entity bean (BMP).", className, e);
  			}
  			throw ((FinderException) new FinderException(e.toString()).initCause(e));
  		} finally {
  			close(ps);
  			close(cnn);
  		}

  		return groups;
  	}
 
	/**
	 * Deletes the row for the id this instance currently holds; deleting zero rows is not treated
	 * as an error.
	 */
	public void ejbRemove() throws RemoveException {

  		//get the logging level once
  		int logLevel = getLogLevel();

  		Connection cnn = null;
  		PreparedStatement ps = null;
  		try {
  			cnn = getConnection();
  			ps = cnn.prepareStatement(getDeleteSQL(cnn));
  			ps.setString(1, getGroup());
  			ps.executeUpdate();
  		} catch (Exception e) {
  			if (logLevel <= 40000) {
  				SASServicesFactory.error("Error removing Group record in ejbRemove method, for Group entity bean (BMP).", className, e);
  			}
  			throw ((RemoveException) new RemoveException(e.toString()).initCause(e));
  		} finally {
  			close(ps);
  			close(cnn);
  		}

	}

	/**
	 * Refreshes all fields from the row whose key the container holds in the entity context.
	 * dirtyFlag is cleared first so freshly loaded values are not written back by the next
	 * ejbStore. A missing row, like any other failure, ends in an EJBException.
	 */
	public void ejbLoad() throws EJBException, java.rmi.RemoteException {

  		//get the logging level once
  		int logLevel = getLogLevel();

  		dirtyFlag = false;
  		Connection cnn = null;
  		PreparedStatement ps = null;
  		try {
  			String id = (String) getContext().getPrimaryKey();
  			cnn = getConnection();
  			ps = cnn.prepareStatement(getSelectSQL(cnn));
  			ps.setString(1, id);
  			ResultSet rs = ps.executeQuery();
  			if (rs.next()) {
  				groupId = id;
  				groupNm = rs.getString(COLUMN_GROUP_NM);
  				// getShort and getInt return 0 for SQL NULL, so null columns load as Integer 0
  				// rather than null.
  				groupTypeFlg = new Integer(rs.getShort(COLUMN_GROUP_TYPE_FLG));
  				ownerUserId = rs.getString(COLUMN_OWNER_USER_ID);
  				sourceSystemRk = new Integer(rs.getInt(COLUMN_SOURCE_SYSTEM_RK));
  			} else {
  				throw new ObjectNotFoundException("Error in ejbLoad: Cannot find Group record with groupId: " + id + ".");
  			}
  			rs.close();
  			rs = null;
  		} catch (Exception e) {
  			if (logLevel <= 40000) {
  				SASServicesFactory.error("Error in ejbLoad method for entity bean GroupBean (BMP).", className, e);
  			}
  			throw ((EJBException) new EJBException(e.toString()).initCause(e));
  		} finally {
  			close(ps);
  			close(cnn);
  		}

	}
 
	/**
	 * Writes the four non-key columns back by id, but only when a setter has changed something
	 * since the last load.
	 */
	public void ejbStore() throws EJBException, java.rmi.RemoteException {

  		if (dirtyFlag == false) {
  			return;
  		}

  		//get the logging level once
  		int logLevel = getLogLevel();

  		Connection cnn = null;
  		PreparedStatement ps = null;
  		try {
  			cnn = getConnection();
  			ps = cnn.prepareStatement(getUpdateSQL(cnn));
  			// Parameter positions follow getUpdateSQL: four SET values, then the id for the WHERE
  			// clause.
  			ps.setString(1, getGroupName());
  			ps.setShort(2, (short) getGroupTypeFlg().shortValue());
  			ps.setString(3, getOwnerUserId());
  			ps.setInt(4, getSourceSystem().intValue());
  			ps.setString(5, getGroup());
  			ps.executeUpdate();
  		} catch (Exception e) {
  			if (logLevel <= 40000) {
  				SASServicesFactory.error("Error in ejbStore method for entity bean Group (BMP).", className, e);
  			}
  			throw ((EJBException) new EJBException(e.toString()).initCause(e));
  		} finally {
  			close(ps);
  			close(cnn);
  		}

	}
 
	public String getGroup() {
		return groupId;
	}
	
	/**
	 * Each setter compares against the current value and marks the bean dirty only on a real
	 * change; a null argument throws NullPointerException because equals is called on it.
	 */
	public void setGroup(String groupId) {
		if (!groupId.equals(this.groupId)) {
			this.groupId = groupId;
			dirtyFlag = true;
		}
	}
	
	public String getGroupName() {
		return groupNm;
	}
  	
  	public void setGroupName(String groupNm) {
  		if (!groupNm.equals(this.groupNm)) {
  			this.groupNm = groupNm;
  			dirtyFlag = true;
  		}
  	}
	
  	public Integer getGroupTypeFlg() {
  		return groupTypeFlg;
  	}
  	
  	public void setGroupTypeFlg(Integer groupTypeFlg) {
  		if (!groupTypeFlg.equals(this.groupTypeFlg)) {
  			this.groupTypeFlg = groupTypeFlg;
  			dirtyFlag = true;
  		}
  	}
  	
  	public String getOwnerUserId() {
  		return ownerUserId;
  	}
	
  	public void setOwnerUserId(String ownerUserId) {
  		if (!ownerUserId.equals(this.ownerUserId)) {
  			this.ownerUserId = ownerUserId;
  			dirtyFlag = true;
  		}
  	}
	
  	public Integer getSourceSystem() {
  		return sourceSystemRk;
  	}
  	
  	public void setSourceSystem(Integer sourceSystemRk) {
  		if (!sourceSystemRk.equals(this.sourceSystemRk)) {
  			this.sourceSystemRk = sourceSystemRk;
  			dirtyFlag = true;
  		}
  	}
	
	/**
	 * Opens a fresh connection on every call, looked up by the table constant; callers own it and
	 * must close it.
	 */
	protected Connection getConnection() throws SQLException, IOException 
	{
		return DataServicesFactory.getConnection(TABLE_NAME);
	}

	/**
	 * Swallows close failures so that cleanup in a finally block cannot replace the exception
	 * already being thrown.
	 */
	protected void close(Connection cnn) {
		if (cnn != null) {
			try {
				cnn.close();
			} catch (SQLException e) {
			}
		}
	}

	protected void close(Statement st) {
		if (st != null) {
			try {
				st.close();
			} catch (SQLException e) {
			}
		}
	}

	/**
	 * Resolves the physical table name through ConnectionUtil on first use and caches it; any
	 * failure there is rewrapped as an SQLException with the original as cause.
	 */
	protected String getTableName(Connection cnn) throws SQLException 
	{
		if (tableName == null) 
		{
			try 
			{
				tableName = ConnectionUtil.getDatabaseTableName(cnn, TABLE_NAME);
			} catch (Exception e) {
				throw ((SQLException) new SQLException(e.toString()).initCause(e));
			}
		}
		return tableName;
	}

	/**
	 * Builds and caches the load query; ejbLoad reads columns by name, so the select list order is
	 * not relied upon.
	 */
	protected String getSelectSQL(Connection cnn) throws SQLException 
	{
		if (selectSQL == null) 
		{
			StringBuffer stmt = new StringBuffer("SELECT ");
			stmt.append(COLUMN_GROUP_NM);
			stmt.append(",");
			stmt.append(COLUMN_GROUP_TYPE_FLG);
			stmt.append(",");
			stmt.append(COLUMN_OWNER_USER_ID);
			stmt.append(",");
			stmt.append(COLUMN_SOURCE_SYSTEM_RK);
			stmt.append(" FROM ");
			stmt.append(getTableName(cnn));
			stmt.append(" WHERE ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append("=?");
			selectSQL = stmt.toString();
		}
		return selectSQL;
	}

	/**
	 * Placeholder order is fixed by the column list built here and must stay in step with the
	 * setters in ejbCreate.
	 */
	protected String getInsertSQL(Connection cnn) throws SQLException 
	{
		if (insertSQL == null) 
		{
			StringBuffer stmt = new StringBuffer("INSERT INTO ");
			stmt.append(getTableName(cnn));
			stmt.append(" (");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(",");
			stmt.append(COLUMN_GROUP_NM);
			stmt.append(",");
			stmt.append(COLUMN_GROUP_TYPE_FLG);
			stmt.append(",");
			stmt.append(COLUMN_OWNER_USER_ID);
			stmt.append(",");
			stmt.append(COLUMN_SOURCE_SYSTEM_RK);
			stmt.append(") VALUES (?,?,?,?,?)");

			insertSQL = stmt.toString();
		}
		return insertSQL;
	}

	protected String getDeleteSQL(Connection cnn) throws SQLException 
	{
		if (deleteSQL == null) 
		{
			StringBuffer stmt = new StringBuffer("DELETE FROM ");
			stmt.append(getTableName(cnn));
			stmt.append(" WHERE ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append("=?");
			deleteSQL = stmt.toString();
		}
		return deleteSQL;
	}

	/**
	 * Builds and caches the update statement; the key column appears only in the WHERE clause, so
	 * the id itself is never updated.
	 */
	protected String getUpdateSQL(Connection cnn) throws SQLException 
	{
		if (updateSQL == null) 
		{
			StringBuffer stmt = new StringBuffer("UPDATE ");
			stmt.append(getTableName(cnn));
			stmt.append(" SET ");
			stmt.append(COLUMN_GROUP_NM);
			stmt.append("=?, ");
			stmt.append(COLUMN_GROUP_TYPE_FLG);
			stmt.append("=?, ");
			stmt.append(COLUMN_OWNER_USER_ID);
			stmt.append("=?, ");
			stmt.append(COLUMN_SOURCE_SYSTEM_RK);
			stmt.append("=? WHERE ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append("=?");
			updateSQL = stmt.toString();
		}
		return updateSQL;
	}

	/**
	 * Selects only the key column, since the finder needs nothing but proof that the row exists.
	 */
	protected String getSelectByPrimaryKeySQL(Connection cnn) throws SQLException 
	{
		if (selectByPrimaryKeySQL == null) 
		{
			StringBuffer stmt = new StringBuffer("SELECT ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(" FROM ");
			stmt.append(getTableName(cnn));
			stmt.append(" WHERE ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append("=?");
			selectByPrimaryKeySQL = stmt.toString();
		}
		return selectByPrimaryKeySQL;
	}

	protected String getSelectAllSQL(Connection cnn) throws SQLException 
	{
		if (selectAllSQL == null) 
		{
			StringBuffer stmt = new StringBuffer("SELECT ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(" FROM ");
			stmt.append(getTableName(cnn));
			selectAllSQL = stmt.toString();
		}
		return selectAllSQL;
	}

	protected String getSelectByTypeSQL(Connection cnn) throws SQLException 
	{
		if (selectByTypeSQL == null) 
		{
			StringBuffer stmt = new StringBuffer("SELECT ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(" FROM ");
			stmt.append(getTableName(cnn));
			stmt.append(" WHERE ");
			stmt.append(COLUMN_GROUP_TYPE_FLG);
			stmt.append("=?");
			selectByTypeSQL = stmt.toString();
		}
		return selectByTypeSQL;
	}
	
	/**
	 * Unlike the cached getters, the three contains queries are rebuilt on every call because they
	 * vary with caseSensitive.
	 */
	protected String getSelectByContainsNameSQL(Connection cnn, boolean caseSensitive)  throws SQLException 
	{
		String selectByContainsNameSQL = null;

		if (caseSensitive)
		{
			StringBuffer stmt = new StringBuffer("SELECT ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(" FROM ");
			stmt.append(getTableName(cnn));
			stmt.append(" WHERE ");
			stmt.append(COLUMN_GROUP_NM);
			stmt.append(" LIKE ?");
			selectByContainsNameSQL = stmt.toString();
		}
		else
		{
			StringBuffer stmt = new StringBuffer("SELECT ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(" FROM ");
			stmt.append(getTableName(cnn));
			// The column is upper-cased in SQL and the caller upper-cases the search term, making
			// the comparison case-insensitive.
			stmt.append(" WHERE upper(");
			stmt.append(COLUMN_GROUP_NM);
			stmt.append(") LIKE ?");
			selectByContainsNameSQL = stmt.toString();
		}
		
		return selectByContainsNameSQL;
	}
	
	protected String getSelectByContainsIdSQL(Connection cnn, boolean caseSensitive)  throws SQLException 
	{
		String selectByContainsIdSQL = null;

		if (caseSensitive)
		{
			StringBuffer stmt = new StringBuffer("SELECT ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(" FROM ");
			stmt.append(getTableName(cnn));
			stmt.append(" WHERE ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(" LIKE ?");
			selectByContainsIdSQL = stmt.toString();
		}
		else
		{
			StringBuffer stmt = new StringBuffer("SELECT ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(" FROM ");
			stmt.append(getTableName(cnn));
			stmt.append(" WHERE upper(");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(") LIKE ?");
			selectByContainsIdSQL = stmt.toString();
		}
		
		return selectByContainsIdSQL;
	}
	
	/**
	 * Joins the id and name tests with OR, so two parameters must be bound in that order: id term
	 * first, name term second.
	 */
	protected String getSelectByContainsIdOrNameSQL(Connection cnn, boolean caseSensitive)  throws SQLException 
	{
		String selectByContainsIdOrNameSQL = null;

		if (caseSensitive)
		{
			StringBuffer stmt = new StringBuffer("SELECT ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(" FROM ");
			stmt.append(getTableName(cnn));
			stmt.append(" WHERE ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(" LIKE ? OR ");
			stmt.append(COLUMN_GROUP_NM);
			stmt.append(" LIKE ?");
			selectByContainsIdOrNameSQL = stmt.toString();
		}
		else
		{
			StringBuffer stmt = new StringBuffer("SELECT ");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(" FROM ");
			stmt.append(getTableName(cnn));
			stmt.append(" WHERE upper(");
			stmt.append(COLUMN_GROUP_ID);
			stmt.append(") LIKE ? OR upper(");
			stmt.append(COLUMN_GROUP_NM);
			stmt.append(") LIKE ?");
			selectByContainsIdOrNameSQL = stmt.toString();
		}
		
		return selectByContainsIdOrNameSQL;
	}
	
	/**
	 * Each public method calls this once and reuses the value for all its logging checks.
	 */
	private int getLogLevel() {
		return SASServicesFactory.getActiveLoggingLevel(className);
	}
}
