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
 * Entity bean for user to dimension member associations.
 */
public class UserXMemberBean extends BaseEntityBean
{
	/** This is the name of the database table for this entity bean. */
	public static final String TABLE_NAME = "SASSDM.USER_X_MEMBER";

	/** This is the column name used for the userId field by this entity bean. */
	public static final String COLUMN_USER_ID = "USER_ID";

	/** This is the column name used for the dimension field by this entity bean. */
	public static final String COLUMN_DIMENSION_RK = "DIMENSION_RK";

	/** This is the column name used for the member field by this entity bean. */
	public static final String COLUMN_MEMBER_RK = "MEMBER_RK";

	/** This is the column name used for the sourceSystem field by this entity bean. */
	public static final String COLUMN_SOURCE_SYSTEM_RK = "SOURCE_SYSTEM_RK";

	/** The full class name of this bean. */
    private static String className = UserXMemberBean.class.getName();

	/** The SQL statement used to copy association records. */
	private static final String COPY_SQL;

	/** The SQL statement used to delete multiple association records. */
	private static final String DELETE_BY_MBRS_SQL;

	/** A flag that is set when the ejbStore method needs to save changes to the database. */
	private boolean dirtyFlag;

	/** The name of the underlying database table. */
	private String tableName;

	/** The SQL statement used to select the sourceSystem field. */
	private String selectSQL;

	/** The SQL statement used to insert the object attributes. */
	private String insertSQL;

	/** The SQL statement used to delete this object. */
	private String deleteSQL;

	/** The SQL statement used to update the sourceSystem field. */
	private String updateSQL;

	/** The SQL statement used to find the object with the given primary key (ejbFindByPrimaryKey method). */
	private String selectByPrimaryKeySQL;

	/** The SQL statement used to find all objects (ejbFindAll method). */
	private String selectAllSQL;

	/** The SQL statement used to find associations for the given user (ejbFindByUser method). */
	private String selectByUserSQL;

	/** The SQL statement used to find associations for the given user and dimension (ejbFindByUserAndDimension method). */
	private String selectByUserAndDimensionSQL;

	/** The SQL statement used to find users with associations to a particular member (ejbFindByMember method). */
	private String selectByMemberSQL;

	/** The cached value for the user field. */
	private String userId;

	/** The cached value for the dimension field. */
	private Integer dimensionRk;

	/** The cached value for the member field. */
	private Integer memberRk;

	/** The cached value for the sourceSystem field. */
	private Integer sourceSystemRk;

	static
	{
		StringBuffer buff = new StringBuffer("INSERT INTO ");
		buff.append(TABLE_NAME);
		buff.append(" (");
		buff.append(COLUMN_USER_ID);
		buff.append(",");
		buff.append(COLUMN_DIMENSION_RK);
		buff.append(",");
		buff.append(COLUMN_MEMBER_RK);
		buff.append(",");
		buff.append(COLUMN_SOURCE_SYSTEM_RK);
		// The first two placeholders sit in the select list and the third in the WHERE clause, so
		// callers bind target dimension, then target member, then source
		// dimension. The column order here must match the INSERT list above.
		buff.append(") SELECT ");
		buff.append(COLUMN_USER_ID);
		buff.append(",?,?,");
		buff.append(COLUMN_SOURCE_SYSTEM_RK);
		buff.append(" FROM ");
		buff.append(TABLE_NAME);
		buff.append(" WHERE ");
		buff.append(COLUMN_DIMENSION_RK);
		buff.append("=? AND ");
		buff.append(COLUMN_MEMBER_RK);
		// The statement is left open after "IN (" so callers can append a comma-separated member
		// list and the closing parenthesis at run time.
		buff.append(" IN (");
		COPY_SQL = buff.toString();

		buff = new StringBuffer("DELETE FROM ");
		buff.append(TABLE_NAME);
		buff.append(" WHERE ");
		buff.append(COLUMN_DIMENSION_RK);
		buff.append("=? AND ");
		buff.append(COLUMN_MEMBER_RK);
		// Left open after "IN (" like the copy statement; the only bound placeholder is the
		// dimension, and member values are appended as text.
		buff.append(" IN (");
		DELETE_BY_MBRS_SQL = buff.toString();
	}


//--------------------------------------------------------------- EJBHome methods --

	/**
	 * Creates a new association record.
	 *
	 * @param           user The user name.
	 * @param           dimension The dimension identifier.
	 * @param           member The member identifier.
	 * @param           sourceSystem The source system identifier.
	 * @return          A reference to the newly created primary key.
	 * @throws javax.ejb.CreateException
	 */
	public UserXMemberPK ejbCreate(String user, Integer dimension, Integer member, Integer sourceSystem) throws CreateException
	{
	    // The log level is read once per call, and the catch block below uses it to decide whether
	    // to log.
	    int ll = getLogLevel();

		// Cache the attribute values.
		this.userId = user;
		// Fields are cached before the insert because the returned key is built from them. Passing
		// null for any Integer throws a NullPointerException that ends up wrapped in a
		// CreateException.
		this.dimensionRk = dimension;
		this.memberRk = member;
		this.sourceSystemRk = sourceSystem;

		Connection conn = null;
		PreparedStatement pstmt = null;

		try
		{
			// Get a connection and persist the object.
			conn = getConnection();
			pstmt = conn.prepareStatement(getInsertSQL(conn));

			pstmt.setString(1, user);
			pstmt.setInt(2, dimension.intValue());
			pstmt.setInt(3, member.intValue());
			pstmt.setInt(4, sourceSystem.intValue());
			pstmt.executeUpdate();
		}

		catch (Exception e)
		{
	        // Errors are logged only when the active level is at or below 40000; the exception is
	        // thrown whether or not it was logged.
	        if (ll <= 40000)
    	    {
        	    SASServicesFactory.error("Error creating UserXMember record in entity bean (BMP) ejbCreate method.", className, e);
        	}

			// Every failure, including a driver exception, reaches the caller as a CreateException
			// with the original as its cause.
			CreateException ex = new CreateException(e.toString());
			ex.initCause(e);
			throw ex;
		}

		finally
		{
			close(pstmt);
			close(conn);
		}

		// The key comes from the cached fields, not from the database, so it matches exactly what
		// was passed in.
		return new UserXMemberPK(this.getUser(), this.getDimension(), this.getMember());
	}

	/**
	 * Empty method to match abstract bean requirements.
	 *
	 * @param           user The user name.
	 * @param           dimension The dimension identifier.
	 * @param           member The member identifier.
	 * @param           sourceSystem The source system identifier.
	 * @throws javax.ejb.CreateException
	 */
	public void ejbPostCreate(String user, Integer dimension, Integer member, Integer sourceSystem) throws CreateException
	{
	}

	/**
	 * Finds an object with the given primary key.
	 *
	 * @param           key The primary key to find.
	 * @return          A reference to the associated primary key.
	 * @throws          FinderException
	 */
	public UserXMemberPK ejbFindByPrimaryKey(UserXMemberPK key) throws FinderException
	{
	    int ll = getLogLevel();

		Connection conn = null;
		PreparedStatement pstmt = null;

		try
		{
			// Get a connection and execute the query.
			conn = getConnection();
			pstmt = conn.prepareStatement(getSelectByPrimaryKeySQL(conn));
			pstmt.setString(1, key.getUser());
			pstmt.setInt(2, key.getDimension().intValue());
			pstmt.setInt(3, key.getMember().intValue());
			ResultSet rs = pstmt.executeQuery();

			// Return primary key.
			if (!rs.next())
			{
				StringBuffer msg = new StringBuffer();
				msg.append("Cannot find UserXMember record with userId: ").append(key.getUser());
				msg.append(", dimensionRk: ").append(key.getDimension().toString());
				msg.append(", memberRk: ").append(key.getMember().toString());
				throw new ObjectNotFoundException(msg.toString());
			}
			else
			{
				// These setters run on the found key. They can set the dirty flag when the bean
				// held different values.
				this.setUser(key.getUser());
				this.setDimension(key.getDimension());
				this.setMember(key.getMember());
			}

			rs.close();
		}

		catch (ObjectNotFoundException e)
		{
	        // A missing row is an expected outcome, so it is logged only at debug level (at or
	        // below 10000) instead of as an error.
	        if (ll <= 10000)
    	    {
        	    SASServicesFactory.debug(e.getMessage(), className);
        	}

			// It is rethrown as ObjectNotFoundException rather than the generic FinderException,
			// so callers can tell "not found" from a failure.
			ObjectNotFoundException ex = new ObjectNotFoundException(e.toString());
			ex.initCause(e);
			throw ex;
		}

		catch (Exception e)
		{
	        if (ll <= 40000)
    	    {
        	    SASServicesFactory.error("Error finding UserXMember record in entity bean (BMP) ejbFindByPrimaryKey method.", className, e);
        	}

			FinderException ex = new FinderException(e.toString());
			ex.initCause(e);
			throw ex;
		}

		finally
		{
			close(pstmt);
			close(conn);
		}

		return new UserXMemberPK(this.getUser(), this.getDimension(), this.getMember());
	}

	/**
	 * Finds the associations for the given user.
	 *
	 * @param           user The user name.
	 * @return          A collection of primary keys for the associations with the user.
	 * @throws          FinderException
	 */
	public Collection ejbFindByUser(String user) throws FinderException
	{
	    int ll = getLogLevel();

		Connection conn = null;
		PreparedStatement pstmt = null;

		// When no rows match, the finder returns an empty collection, not an exception.
		Vector keys = new Vector();

		try
		{
			// Get a connection and execute the query.
			conn = getConnection();
			pstmt = conn.prepareStatement(getSelectByUserSQL(conn));
			pstmt.setString(1, user);
			ResultSet rs = pstmt.executeQuery();

			// Build up the collection of primary keys.
			while (rs.next())
			{
				// rs.getInt returns 0 for an SQL NULL, so a null dimension or member column shows
				// up as 0 in the key.
				UserXMemberPK key = new UserXMemberPK(rs.getString(COLUMN_USER_ID),
						new Integer(rs.getInt(COLUMN_DIMENSION_RK)),
						new Integer(rs.getInt(COLUMN_MEMBER_RK)));
				keys.addElement(key);
			}

			rs.close();
		}

		catch (Exception e)
		{
	        if (ll <= 40000)
    	    {
        	    SASServicesFactory.error("Error finding UserXMember record(s) in entity bean (BMP) ejbFindByUser method.", className, e);
        	}

			FinderException ex = new FinderException(e.toString());
			ex.initCause(e);
			throw ex;
		}

		finally
		{
			close(pstmt);
			close(conn);
		}

		return keys;
	}

	/**
	 * Finds the associations for the given user and dimension.
	 *
	 * @param           user The user name.
	 * @param           dimension The dimension identifier.
	 * @return          A collection of primary keys for the associations with the user and dimension.
	 * @throws          FinderException
	 */
	public Collection ejbFindByUserAndDimension(String user, Integer dimension) throws FinderException
	{
	    int ll = getLogLevel();

		Connection conn = null;
		PreparedStatement pstmt = null;

		Vector keys = new Vector();

		try
		{
			// Get a connection and execute the query.
			conn = getConnection();
			pstmt = conn.prepareStatement(getSelectByUserAndDimensionSQL(conn));
			pstmt.setString(1, user);
			pstmt.setInt(2, dimension.intValue());
			ResultSet rs = pstmt.executeQuery();

			// Build up the collection of primary keys.
			while (rs.next())
			{
				UserXMemberPK key = new UserXMemberPK(rs.getString(COLUMN_USER_ID),
						new Integer(rs.getInt(COLUMN_DIMENSION_RK)),
						new Integer(rs.getInt(COLUMN_MEMBER_RK)));
				keys.addElement(key);
			}

			rs.close();
		}

		catch (Exception e)
		{
	        if (ll <= 40000)
    	    {
        	    SASServicesFactory.error("Error finding UserXMember record(s) in entity bean (BMP) ejbFindByUserAndDimension method.", className, e);
        	}

			FinderException ex = new FinderException(e.toString());
			ex.initCause(e);
			throw ex;
		}

		finally
		{
			close(pstmt);
			close(conn);
		}

		return keys;
	}

	/**
	 * Finds the users associated with the given dimension member.
	 *
	 * @param           dimension The dimension identifier.
	 * @param           member The member identifier.
	 * @return          A collection of primary keys for the associations with the member.
	 * @throws          FinderException
	 */
	public Collection ejbFindByMember(Integer dimension, Integer member) throws FinderException
	{
	    int ll = getLogLevel();

		Connection conn = null;
		PreparedStatement pstmt = null;

		Vector keys = new Vector();

		try
		{
			// Get a connection and execute the query.
			conn = getConnection();
			pstmt = conn.prepareStatement(getSelectByMemberSQL(conn));
			pstmt.setInt(1, dimension.intValue());
			pstmt.setInt(2, member.intValue());
			ResultSet rs = pstmt.executeQuery();

			// Build up the collection of primary keys.
			while (rs.next())
			{
				UserXMemberPK key = new UserXMemberPK(rs.getString(COLUMN_USER_ID),
						new Integer(rs.getInt(COLUMN_DIMENSION_RK)),
						new Integer(rs.getInt(COLUMN_MEMBER_RK)));
				keys.addElement(key);
			}

			rs.close();
		}

		catch (Exception e)
		{
	        if (ll <= 40000)
    	    {
        	    SASServicesFactory.error("Error finding UserXMember record(s) in entity bean (BMP) ejbFindByMember method.", className, e);
        	}

			FinderException ex = new FinderException(e.toString());
			ex.initCause(e);
			throw ex;
		}

		finally
		{
			close(pstmt);
			close(conn);
		}

		return keys;
	}

	/**
	 * Finds all the object records.
	 *
	 * @return          A collection of primary keys for all the objects.
	 * @throws          FinderException
	 */
	public Collection ejbFindAll() throws FinderException
	{
	    int ll = getLogLevel();

		Connection conn = null;
		PreparedStatement pstmt = null;

		Vector keys = new Vector();

		try
		{
			// Get a connection and execute the query.
			conn = getConnection();
			pstmt = conn.prepareStatement(getSelectAllSQL(conn));
			ResultSet rs = pstmt.executeQuery();

			// Build up the collection of primary keys.
			while (rs.next())
			{
				UserXMemberPK key = new UserXMemberPK(rs.getString(COLUMN_USER_ID),
						new Integer(rs.getInt(COLUMN_DIMENSION_RK)),
						new Integer(rs.getInt(COLUMN_MEMBER_RK)));
				keys.addElement(key);
			}

			rs.close();
		}

		catch (Exception e)
		{
	        if (ll <= 40000)
    	    {
        	    SASServicesFactory.error("Error finding All UserXMember records in entity bean (BMP) ejbFindAll method.", className, e);
        	}

			FinderException ex = new FinderException(e.toString());
			ex.initCause(e);
			throw ex;
		}

		finally
		{
			close(pstmt);
			close(conn);
		}

		return keys;
	}

	/**
	 * Deletes multiple association records.
	 *
	 * @param dimension The dimension to delete association records from.
	 * @param members The identifiers of the members to delete association records for.
	 * @return The number of records deleted.
	 */
	private int ejbHomeDelete(int dimension, int[] members)
	{
		Connection conn = null;
		PreparedStatement pstmt = null;

		try
		{
			// Build the SQL statement.
			int buffLen = DELETE_BY_MBRS_SQL.length() + members.length * 8;
			StringBuffer buff = new StringBuffer(buffLen);
			buff.append(DELETE_BY_MBRS_SQL);
			for (int i = 0; i < members.length; i++)
			{
				if (i > 0)
				{
					buff.append(",");
				}

				// The int members are written straight into the IN list; only the dimension is a
				// bound parameter.
				buff.append(members[i]);
			}
			buff.append(")");

			conn = getConnection();
			pstmt = conn.prepareStatement(buff.toString());
			pstmt.setInt(1, dimension);

			// Returns the driver's row count, which may be 0 when no member matched.
			return pstmt.executeUpdate();
		}

		catch (IOException e)
		{
			throw new EJBException(e);
		}

		catch (SQLException e)
		{
			throw new EJBException(e);
		}

		finally
		{
			close(pstmt);
			close(conn);
		}
	}

	/**
	 * Copies association records.
	 *
	 * @param sourceDimension The dimension to copy the association records from.
	 * @param sourceMembers The identifiers of the source members to copy association records for.
	 * @param targetDimension The dimension to copy the association records to.
	 * @param targetMember The identifier of the target member to copy association records for.
	 * @return The number of records copied.
	 */
	public int ejbHomeCopy(int sourceDimension, int[] sourceMembers, int targetDimension, int targetMember)
	{
		Connection conn = null;
		PreparedStatement pstmt = null;

		try
		{
			// Delete existing association records.
			ejbHomeDelete(targetDimension, new int[] {targetMember});

			// Build the SQL statement.
			int buffLen = COPY_SQL.length() + sourceMembers.length * 8;
			StringBuffer buff = new StringBuffer(buffLen);
			buff.append(COPY_SQL);
			for (int i = 0; i < sourceMembers.length; i++)
			{
				if (i > 0)
				{
					buff.append(",");
				}

				// Members are ints, so only digits and minus signs reach the SQL text. That is why
				// they can be appended instead of bound as parameters.
				buff.append(sourceMembers[i]);
			}
			buff.append(")");

			conn = getConnection();
			pstmt = conn.prepareStatement(buff.toString());
			// Bind order follows the placeholders in COPY_SQL: the two in the select list first,
			// then the source dimension in the WHERE clause.
			pstmt.setInt(1, targetDimension);
			pstmt.setInt(2, targetMember);
			pstmt.setInt(3, sourceDimension);

			return pstmt.executeUpdate();
		}

		catch (IOException e)
		{
			throw new EJBException(e);
		}

		catch (SQLException e)
		{
			throw new EJBException(e);
		}

		finally
		{
			close(pstmt);
			close(conn);
		}
	}

//--------------------------------------------------------------------------------

	/**
	 * Removes an object record.
	 *
	 * @throws          javax.ejb.RemoveException
	 */
	public void ejbRemove() throws RemoveException
	{
	    int ll = getLogLevel();

		Connection conn = null;
		PreparedStatement pstmt = null;

		try
		{
			// Get a connection and delete the object.
			conn = getConnection();
			pstmt = conn.prepareStatement(getDeleteSQL(conn));
			// The row to delete is identified by the cached key fields, which ejbLoad or the
			// finder must have set.
			pstmt.setString(1, this.getUser());
			pstmt.setInt(2, this.getDimension().intValue());
			pstmt.setInt(3, this.getMember().intValue());
			pstmt.executeUpdate();
		}

		catch (Exception e)
		{
	        if (ll <= 40000)
    	    {
        	    SASServicesFactory.error("Error removing UserXMember record in entity bean (BMP) ejbRemove method.", className, e);
        	}

			RemoveException ex = new RemoveException(e.toString());
			ex.initCause(e);
			throw ex;
		}

		finally
		{
			close(pstmt);
			close(conn);
		}
	}

	/**
	 * Loads an object record from the database.
	 *
	 * @throws javax.ejb.EJBException
	 * @throws java.rmi.RemoteException
	 */
	public void ejbLoad() throws EJBException, RemoteException
	{
	    int ll = getLogLevel();

		// The dirty flag is cleared before loading, so ejbStore after a fresh load writes nothing
		// until a setter changes a value.
		this.dirtyFlag = false;

		Connection conn = null;
		PreparedStatement pstmt = null;

		try
		{
			// The key fields are taken from the context's primary key. Only the source system
			// column is read from the row.
			UserXMemberPK pk = (UserXMemberPK) this.getContext().getPrimaryKey();

			conn = getConnection();

			pstmt = conn.prepareStatement(getSelectSQL(conn));
			pstmt.setString(1, pk.getUser());
			pstmt.setInt(2, pk.getDimension().intValue());
			pstmt.setInt(3, pk.getMember().intValue());
			ResultSet rs = pstmt.executeQuery();

			// A vanished row is reported as an EJBException, with the ObjectNotFoundException kept
			// as its cause.
			if (!rs.next())
			{
				StringBuffer msg = new StringBuffer();
				msg.append("Error in ejbLoad: Cannot find UserXMember record with userId: ").append(pk.getUser());
				msg.append(", dimensionRk: ").append(pk.getDimension().toString());
				msg.append(", memberRk: ").append(pk.getMember().toString());
				throw new ObjectNotFoundException(msg.toString());
			}

			this.userId = pk.getUser();
			this.dimensionRk = pk.getDimension();
			this.memberRk = pk.getMember();
			this.sourceSystemRk = new Integer(rs.getInt(COLUMN_SOURCE_SYSTEM_RK));

			rs.close();
		}

		catch (Exception e)
		{
	        if (ll <= 40000)
    	    {
        	    SASServicesFactory.error("Error in ejbLoad method for entity bean UserXMemberBean (BMP).", className, e);
        	}

			EJBException ex = new EJBException(e.toString());
			ex.initCause(e);
			throw ex;
		}

		finally
		{
			close(pstmt);
			close(conn);
		}
	}

	/**
	 * Stores the object fields to the database.
	 *
	 * @throws javax.ejb.EJBException
	 * @throws java.rmi.RemoteException
	 */
	public void ejbStore() throws EJBException, RemoteException
	{
		// Skipping the update when nothing changed avoids a database round trip on every
		// transaction commit.
		if (!dirtyFlag)
			return;

	    int ll = getLogLevel();

		Connection conn = null;
		PreparedStatement pstmt = null;

		try
		{
			conn = getConnection();
			pstmt = conn.prepareStatement(getUpdateSQL(conn));
			// Only the source system column is updated; the three key fields serve as the WHERE
			// clause, in the same order as the placeholders.
			pstmt.setInt(1, this.getSourceSystem().intValue());
			pstmt.setString(2, this.getUser());
			pstmt.setInt(3, this.getDimension().intValue());
			pstmt.setInt(4, this.getMember().intValue());
			pstmt.executeUpdate();
		}

		catch (Exception e)
		{
	        if (ll <= 40000)
    	    {
        	    SASServicesFactory.error("Error in ejbStore method for entity bean UserXMemberBean (BMP).", className, e);
        	}

			EJBException ex = new EJBException(e.toString());
			ex.initCause(e);
			throw ex;
		}

		finally
		{
			close(pstmt);
			close(conn);
		}
	}

//----------------------------------------------------------- Accessor methods

	/**
	 * Gets the user field.
	 *
	 * @return The current value for the user field.
	 */
	public String getUser()
	{
		return this.userId;
	}

	/**
	 * Sets the user field.
	 *
	 * @param user The new value for the user field.
	 */
	public void setUser(String user)
	{
		// A null argument throws a NullPointerException. The dirty flag is set only when the value
		// actually differs, so reassigning the same value causes no store.
		if (!user.equals(this.userId))
		{
			this.userId = user;
			this.dirtyFlag = true;
		}
	}

	/**
	 * Gets the dimension field.
	 *
	 * @return The current value for the dimension field.
	 */
	public Integer getDimension()
	{
		return this.dimensionRk;
	}

	/**
	 * Sets the dimension field.
	 *
	 * @param dimension The new value for the dimension field.
	 */
	public void setDimension(Integer dimension)
	{
		if (!dimension.equals(this.dimensionRk))
		{
			this.dimensionRk = dimension;
			this.dirtyFlag = true;
		}
	}

	/**
	 * Gets the member field.
	 *
	 * @return The current value for the member field.
	 */
	public Integer getMember()
	{
		return this.memberRk;
	}

	/**
	 * Sets the member field.
	 *
	 * @param member The new value for the member field.
	 */
	public void setMember(Integer member)
	{
		if (!member.equals(this.memberRk))
		{
			this.memberRk = member;
			this.dirtyFlag = true;
		}
	}

	/**
	 * Gets the sourceSystem field.
	 *
	 * @return The current value for the sourceSystem field.
	 */
	public Integer getSourceSystem()
	{
		return this.sourceSystemRk;
	}

	/**
	 * Sets the sourceSystem field.
	 *
	 * @param sourceSystem The new value for the sourceSystem field.
	 */
	public void setSourceSystem(Integer sourceSystem)
	{
		if (!sourceSystem.equals(this.sourceSystemRk))
		{
			this.sourceSystemRk = sourceSystem;
			this.dirtyFlag = true;
		}
	}

//----------------------------------------------------------- Other methods

	/**
	 * Gets a database connection.
	 *
	 * @return A JDBC connection to the underlying database table.
	 * @throws java.sql.SQLException
	 */
	protected Connection getConnection() throws SQLException, IOException
	{
		// Connections are requested under the table name; a failure surfaces as SQLException or
		// IOException.
		return DataServicesFactory.getConnection("SASSDM.USER_X_MEMBER");
	}

	/**
	 * Closes the given SQL connection.
	 *
	 * @param conn A database connection.
	 */
	protected void close(Connection conn)
	{
		// Close failures are ignored so that cleanup in a finally block cannot hide the exception
		// that is already on its way out.
		if (conn != null)
		{
			try
			{
				conn.close();
			}

			catch (SQLException e)
			{
			}
		}
	}

	/**
	 * Closes the given SQL statement.
	 *
	 * @param stmt A SQL statement.
	 */
	protected void close(Statement stmt)
	{
		// Statements are closed before their connection in every caller; exceptions from close are
		// swallowed here too.
		if (stmt != null)
		{
			try
			{
				stmt.close();
			}

			catch (SQLException e)
			{
			}
		}
	}

	/**
	 * Gets the name of the underlying database table.
	 *
	 * @param conn A database connection.
	 * @return The name of the underlying database table.
	 * @throws java.sql.SQLException
	 */
	protected String getTableName(Connection conn) throws SQLException
	{
		// The resolved name is cached per bean instance, so only the first call consults
		// ConnectionUtil with this connection.
		if (tableName == null)
		{
			try
			{
				tableName = ConnectionUtil.getDatabaseTableName(conn, TABLE_NAME);
			}

			catch (Exception e)
			{
				// Any resolution error is turned into an SQLException, keeping the cause, to fit
				// this method's throws clause.
				SQLException ex = new SQLException(e.toString());
				ex.initCause(e);
				throw ex;
			}
		}

		return tableName;
	}

	/**
	 * Gets the SQL statement used to select the sourceSystem field.
	 *
	 * @param conn A database connection.
	 * @return The SQL statement used to select the sourceSystem field.
	 * @throws java.sql.SQLException
	 */
	protected String getSelectSQL(Connection conn) throws SQLException
	{
		// Each SQL getter builds its text once per instance and reuses it. The text includes the
		// table name resolved from the first connection passed in.
		if (selectSQL == null)
		{
			StringBuffer buff = new StringBuffer("SELECT ");
			buff.append(COLUMN_SOURCE_SYSTEM_RK);
			buff.append(" FROM ");
			buff.append(getTableName(conn));
			buff.append(" WHERE ");
			buff.append(COLUMN_USER_ID);
			buff.append("=? AND ");
			buff.append(COLUMN_DIMENSION_RK);
			buff.append("=? AND ");
			buff.append(COLUMN_MEMBER_RK);
			buff.append("=?");
			selectSQL = buff.toString();
		}

		return selectSQL;
	}

	/**
	 * Gets the SQL statement used to insert the object attributes.
	 *
	 * @param conn A database connection.
	 * @return The SQL statement used to insert the object attributes.
	 * @throws java.sql.SQLException
	 */
	protected String getInsertSQL(Connection conn) throws SQLException
	{
		if (insertSQL == null)
		{
			StringBuffer buff = new StringBuffer("INSERT INTO ");
			buff.append(getTableName(conn));
			buff.append(" (");
			buff.append(COLUMN_USER_ID);
			buff.append(",");
			buff.append(COLUMN_DIMENSION_RK);
			buff.append(",");
			buff.append(COLUMN_MEMBER_RK);
			buff.append(",");
			buff.append(COLUMN_SOURCE_SYSTEM_RK);
			// The four placeholders are bound in column order: user, dimension, member, source
			// system.
			buff.append(") VALUES (?,?,?,?)");
			insertSQL = buff.toString();
		}

		return insertSQL;
	}

	/**
	 * Gets the SQL statement used to delete this object.
	 *
	 * @param conn A database connection.
	 * @return The SQL statement used to delete this object.
	 * @throws java.sql.SQLException
	 */
	protected String getDeleteSQL(Connection conn) throws SQLException
	{
		if (deleteSQL == null)
		{
			StringBuffer buff = new StringBuffer("DELETE FROM ");
			buff.append(getTableName(conn));
			buff.append(" WHERE ");
			buff.append(COLUMN_USER_ID);
			buff.append("=? AND ");
			buff.append(COLUMN_DIMENSION_RK);
			buff.append("=? AND ");
			buff.append(COLUMN_MEMBER_RK);
			buff.append("=?");
			deleteSQL = buff.toString();
		}

		return deleteSQL;
	}

	/**
	 * Gets the SQL statement used to update the sourceSystem field.
	 *
	 * @param conn A database connection.
	 * @return The SQL statement used to update the sourceSystem field.
	 * @throws java.sql.SQLException
	 */
	protected String getUpdateSQL(Connection conn) throws SQLException
	{
		if (updateSQL == null)
		{
			StringBuffer buff = new StringBuffer("UPDATE ");
			buff.append(getTableName(conn));
			buff.append(" SET ");
			buff.append(COLUMN_SOURCE_SYSTEM_RK);
			// The SET value is placeholder 1, and the key columns take placeholders 2 to 4.
			buff.append("=? WHERE ");
			buff.append(COLUMN_USER_ID);
			buff.append("=? AND ");
			buff.append(COLUMN_DIMENSION_RK);
			buff.append("=? AND ");
			buff.append(COLUMN_MEMBER_RK);
			buff.append("=?");
			updateSQL = buff.toString();
		}

		return updateSQL;
	}

	/**
	 * Gets the SQL statement used to find the object with the given primary key (ejbFindByPrimaryKey method).
	 *
	 * @param conn A database connection.
	 * @return The SQL statement used to find the object with the given primary key.
	 * @throws java.sql.SQLException
	 */
	protected String getSelectByPrimaryKeySQL(Connection conn) throws SQLException
	{
		if (selectByPrimaryKeySQL == null)
		{
			StringBuffer buff = new StringBuffer("SELECT ");
			buff.append(COLUMN_USER_ID);
			buff.append(",");
			buff.append(COLUMN_DIMENSION_RK);
			buff.append(",");
			buff.append(COLUMN_MEMBER_RK);
			buff.append(" FROM ");
			buff.append(getTableName(conn));
			buff.append(" WHERE ");
			buff.append(COLUMN_USER_ID);
			buff.append("=? AND ");
			buff.append(COLUMN_DIMENSION_RK);
			buff.append("=? AND ");
			buff.append(COLUMN_MEMBER_RK);
			buff.append("=?");
			selectByPrimaryKeySQL = buff.toString();
		}

		return selectByPrimaryKeySQL;
	}

	/**
	 * Gets the SQL statement used to find all objects (ejbFindAll method).
	 *
	 * @param conn A database connection.
	 * @return The SQL statement used to find all objects.
	 * @throws java.sql.SQLException
	 */
	protected String getSelectAllSQL(Connection conn) throws SQLException
	{
		// There is no WHERE clause, so this returns every row in the table.
		if (selectAllSQL == null)
		{
			StringBuffer buff = new StringBuffer("SELECT ");
			buff.append(COLUMN_USER_ID);
			buff.append(",");
			buff.append(COLUMN_DIMENSION_RK);
			buff.append(",");
			buff.append(COLUMN_MEMBER_RK);
			buff.append(" FROM ");
			buff.append(getTableName(conn));
			selectAllSQL = buff.toString();
		}

		return selectAllSQL;
	}

	/**
	 * Gets the SQL statement used to find associations for the given user (ejbFindByUser method).
	 *
	 * @param conn A database connection.
	 * @return The SQL statement used to find associations for the given user.
	 * @throws java.sql.SQLException
	 */
	protected String getSelectByUserSQL(Connection conn) throws SQLException
	{
		if (selectByUserSQL == null)
		{
			StringBuffer buff = new StringBuffer("SELECT ");
			buff.append(COLUMN_USER_ID);
			buff.append(",");
			buff.append(COLUMN_DIMENSION_RK);
			buff.append(",");
			buff.append(COLUMN_MEMBER_RK);
			buff.append(" FROM ");
			buff.append(getTableName(conn));
			buff.append(" WHERE ");
			buff.append(COLUMN_USER_ID);
			buff.append("=?");
			selectByUserSQL = buff.toString();
		}

		return selectByUserSQL;
	}

	/**
	 * Gets the SQL statement used to find associations for the given user and dimension (ejbFindByUserAndDimension method).
	 *
	 * @param conn A database connection.
	 * @return The SQL statement used to find associations for the given user and dimension.
	 * @throws java.sql.SQLException
	 */
	protected String getSelectByUserAndDimensionSQL(Connection conn) throws SQLException
	{
		if (selectByUserAndDimensionSQL == null)
		{
			StringBuffer buff = new StringBuffer("SELECT ");
			buff.append(COLUMN_USER_ID);
			buff.append(",");
			buff.append(COLUMN_DIMENSION_RK);
			buff.append(",");
			buff.append(COLUMN_MEMBER_RK);
			buff.append(" FROM ");
			buff.append(getTableName(conn));
			buff.append(" WHERE ");
			buff.append(COLUMN_USER_ID);
			buff.append("=? AND ");
			buff.append(COLUMN_DIMENSION_RK);
			buff.append("=?");
			selectByUserAndDimensionSQL = buff.toString();
		}

		return selectByUserAndDimensionSQL;
	}

	/**
	 * Gets the SQL statement used to find users with associations to a particular member (ejbFindByMember method).
	 *
	 * @param conn A database connection.
	 * @return The SQL statement used to find users with associations to a particular member.
	 * @throws java.sql.SQLException
	 */
	protected String getSelectByMemberSQL(Connection conn) throws SQLException
	{
		if (selectByMemberSQL == null)
		{
			StringBuffer buff = new StringBuffer("SELECT ");
			buff.append(COLUMN_USER_ID);
			buff.append(",");
			buff.append(COLUMN_DIMENSION_RK);
			buff.append(",");
			buff.append(COLUMN_MEMBER_RK);
			buff.append(" FROM ");
			buff.append(getTableName(conn));
			buff.append(" WHERE ");
			buff.append(COLUMN_DIMENSION_RK);
			buff.append("=? AND ");
			buff.append(COLUMN_MEMBER_RK);
			buff.append("=?");
			selectByMemberSQL = buff.toString();
		}

		return selectByMemberSQL;
	}

    /**
     * Asked fresh on every call, so a logging level changed at run time takes effect on the next
     * bean method.
     */
    private int getLogLevel()
    {
    	return SASServicesFactory.getActiveLoggingLevel(className);
    }
}
