/*
 * Wraps a JDBC Connection so that the caller must pass a security repository's authentication
 * check in the constructor, and every prepareStatement and prepareCall sends its SQL through
 * mangleSQL before the real connection sees it. For a SELECT, mangleSQL tokenizes the text and
 * reads the tables after FROM. It asks the repository which tables and columns are authorized,
 * rewrites the select list through validateColumns and expandStar, and appends the repository's
 * row filters as a where or and clause. The table list and the authorized-columns list are
 * parallel by index, and validColumn and expandStar rely on that alignment. Statements and
 * metadata come back wrapped in companion secure types; the remaining calls forward to the wrapped
 * connection, except the later JDBC methods at the end, which return fixed values.
 */
package com.ralnoro.solutions.security.jdbc;

import com.ralnoro.solutions.security.filter.SecurityRepositoryInterface;
import com.ralnoro.solutions.services.util.SASServicesException;
import com.ralnoro.solutions.services.util.SASServicesFactory;

import java.io.IOException;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.concurrent.Executor;

/**
 * The SecureConnection class is a pseudo-class  for Connection.
 * The SecureConnection  intercepts all the Connection API and delegates 
 * to the real Connection class nested in it, except SecureConnection may modify the
 * outgoing SQL depending on security rules.
 */
public class SecureConnection implements Connection {
	
	/**
	 * Serves both as the tokenizer's delimiter set, with each delimiter returned as a token, and
	 * as the lookup in isDelimeter; only space and comma separate tokens, so tabs or newlines stay
	 * inside a token.
	 */
	public static final String DELIMETERS = " ,";
	Connection wrappedConnection;
	Properties connectionProperties;
	SecurityRepositoryInterface repository;
	boolean trace = false;	
	/**
	 * These public static strings are shared by every instance in the JVM; of them, only
	 * andOperator is read in this class.
	 */
	public static String andOperator = " and ";
	public static String orOperator = " or ";   
	public static String equalsOperator = " = ";
	public static String inOperator = " in ";
	public static String inDelimiter = ", ";
	
	public static String LOGGINGCONTEXT = "com.ralnoro.solutions.DataSecuritySynthesizer";
	
	/**
	 * Order matters: the repository is built and initialized before authenticateUser runs, and the
	 * constructor throws unless authentication returns true, so no instance exists for an
	 * unauthenticated caller.
	 */
	public SecureConnection(Connection connection, Properties connectionProperties) throws SQLException {
		this.wrappedConnection = connection;
		this.connectionProperties = connectionProperties;
		// Only the text true, in any letter case, turns tracing on; a missing key or any other
		// value leaves it false.
		String traceSetting = (String)connectionProperties.get("OMR-Trace");
		if ((traceSetting != null) && traceSetting.equalsIgnoreCase("true"))
			trace = true;
		
		String repositoryClassName = (String)connectionProperties.get("SecurityRepository");
		if (repositoryClassName == null) {
			
		    // Without a SecurityRepository property, the default provider class is loaded once and
		    // cached in the static field; only its name is kept, because initRepository loads the
		    // class again by name.
		    Class cl = SecureConnection.omrProviderClass == null ? (SecureConnection.omrProviderClass = SecureConnection.classForName("com.ralnoro.solutions.security.filter.OMRProvider")) : SecureConnection.omrProviderClass;
		     repositoryClassName = cl.getName();
		}
		repository = initRepository(repositoryClassName);
		
		boolean authorized = false;
		try {
			// Exceptions from authentication are printed and swallowed, so authorized stays false
			// and the caller sees the generic Unauthorized message rather than the cause.
			authorized = repository.authenticateUser(connectionProperties);
		} catch (Exception e) {
			e.printStackTrace();
		}	
		
		if (!authorized)
			throw new SQLException("Unauthorized");
		
	}
	
	/**
	 * Creates the repository through the class's no-argument constructor and calls init before
	 * returning it; any failure, including a class that does not implement the interface, becomes
	 * an SQLException prefixed with the class name.
	 */
	protected SecurityRepositoryInterface initRepository(String className) throws SQLException {
		SecurityRepositoryInterface bridge = null;
		try {
			 bridge = (SecurityRepositoryInterface) Class.forName(className).newInstance();	
			 bridge.init();	
		} catch (Exception e) {
			e.printStackTrace();
			throw new SQLException(className + ": " + e.getMessage());
		}
		
		return bridge;
	}
	
	public SecurityRepositoryInterface getSecurityRepositoryInterface() {
		return repository;
	}
	
	/**
	 * Gives the raw connection; getAllColumns reads table metadata through it instead of through
	 * the wrapper returned by getMetaData.
	 */
	public Connection getConnection() {
		return wrappedConnection;
	}
	public void clearWarnings() throws SQLException
	{
		wrappedConnection.clearWarnings();
	}
	public void close() throws SQLException
	{
		wrappedConnection.close();
	}
	public void commit() throws SQLException
	{
		wrappedConnection.commit();
	}
	/**
	 * The returned statement is a wrapper that receives this connection and the same properties.
	 */
	public Statement createStatement() throws SQLException
	{
		Statement statement = wrappedConnection.createStatement();
		return new SecureStatement(this, statement, connectionProperties);
	}
	public Statement createStatement(int resultSetType, int resultSetConcurrency) throws SQLException
	{
		Statement statement = wrappedConnection.createStatement(resultSetType, resultSetConcurrency);
		return new SecureStatement(this, statement, connectionProperties);
	}
	public boolean getAutoCommit() throws SQLException
	{
		return wrappedConnection.getAutoCommit();
	}
	public String getCatalog() throws SQLException
	{
		return wrappedConnection.getCatalog();
	}
	public DatabaseMetaData getMetaData() throws SQLException
	{
		DatabaseMetaData metaData = wrappedConnection.getMetaData();
	
		return new SecureDatabaseMetaData(this, metaData, connectionProperties);
	}
	public int getTransactionIsolation() throws SQLException
	{
		return wrappedConnection.getTransactionIsolation();
	}
	public Map getTypeMap() throws SQLException
	{
		return wrappedConnection.getTypeMap();
	}
	public SQLWarning getWarnings() throws SQLException
	{
		return wrappedConnection.getWarnings();
	}
	public boolean isClosed() throws SQLException
	{
		return wrappedConnection.isClosed();
	}
	public boolean isReadOnly() throws SQLException
	{
		return wrappedConnection.isReadOnly();
	}
	/**
	 * Forwarded without mangleSQL, since it only translates SQL text and returns it.
	 */
	public String nativeSQL(String sql) throws SQLException
	{
		return wrappedConnection.nativeSQL(sql);
	}
	public CallableStatement prepareCall(String sql) throws SQLException
	{
		return wrappedConnection.prepareCall(mangleSQL(sql));
	}
	public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
		throws SQLException
	{
		return wrappedConnection.prepareCall(
			mangleSQL(sql),
			resultSetType,
			resultSetConcurrency);
	}
	public PreparedStatement prepareStatement(String sql) throws SQLException
	{
		return wrappedConnection.prepareStatement(mangleSQL(sql));
	}
	public PreparedStatement prepareStatement(
		String sql,
		int resultSetType,
		int resultSetConcurrency) throws SQLException
	{
		return wrappedConnection.prepareStatement(
			mangleSQL(sql),
			resultSetType,
			resultSetConcurrency);
	}
	public void rollback() throws SQLException
	{
		wrappedConnection.rollback();
	}
	public void setAutoCommit(boolean autoCommit) throws SQLException
	{
		wrappedConnection.setAutoCommit(autoCommit);
	}
	public void setCatalog(String catalog) throws SQLException
	{
		wrappedConnection.setCatalog(catalog);
	}
	public void setReadOnly(boolean readOnly) throws SQLException
	{
		wrappedConnection.setReadOnly(readOnly);
	}
	public void setTransactionIsolation(int level) throws SQLException
	{
		wrappedConnection.setTransactionIsolation(level);
	}
	public void setTypeMap(Map map) throws SQLException
	{
		wrappedConnection.setTypeMap(map);
	}

	/**
	 * Returns null for null input; otherwise strips trailing semicolons, normalizes parentheses
	 * and, for a SELECT, rewrites the select list and appends filters. With authorized columns a
	 * and b and filter dept = 10, SELECT a, b FROM emp; becomes SELECT a, b FROM emp where dept =
	 * 10.
	 */
	public String mangleSQL(String sql) throws SQLException {
		boolean debug = SASServicesFactory.isDebugEnabled(LOGGINGCONTEXT);
		if (debug)
			SASServicesFactory.debug("\nInitial sql: " + sql, LOGGINGCONTEXT);
	
		if (sql == null)
			return sql;

		if (debug)
			System.out.println("SQL in:  " + sql);

		int len = sql.length();
		// Every trailing semicolon is removed, so SELECT 1;; becomes SELECT 1, and the filter
		// appended later lands after the statement text.
		while (sql.substring(len - 1, len).equals(";")) {
			sql = sql.substring(0, len - 1);
			len--;
		}

		// Normalize SQL
		sql = normalizeSQL(sql);

		// The true flag returns each space and comma as its own token, so joining the tokens
		// rebuilds the exact text with only the select list changed.
		StringTokenizer stok = new StringTokenizer(sql, DELIMETERS, true);
		int i = 0;
		
		// Any WHERE in the upper-cased text, even inside a name or literal, switches the joining
		// word to and.
		String operator = "where";
		if (sql.toUpperCase().indexOf("WHERE") >= 0)
			operator = "and";
		
		String filterString = "";
		String[] tokens = null;
		while (stok.hasMoreElements()) {
			String token = (String) stok.nextElement();

			// If first token is a space, ignore it.
			if ((i == 0) && token.equals(" "))
				continue; // skip leading spaces.

			// The first non-space token decides: anything but SELECT stops tokenizing and leaves
			// tokens null, so no table checks, column rewriting or filters apply.
			if (i == 0) {
				if (!"SELECT".equalsIgnoreCase(token)) {
					// only hook for the select statement
							break;
				}

				// Should have found the select by now.
				tokens = new String[stok.countTokens() + 1];
			}

			// The array was sized when SELECT was seen as the remaining token count plus one for
			// SELECT itself, so it holds exactly the tokens from SELECT to the end.
			tokens[i++] = token;
		}
		
		SecurityRepositoryInterface repositoryInterface = getSecurityRepositoryInterface();
		
		// getTables returns null when no FROM token exists, which also skips every check below.
		List tables = (tokens != null) ? getTables(tokens) : null;
		if ((tokens != null) && (tables != null) && (tables.size() > 0)) {
			List authorizedColumnsList = new ArrayList();

			for (int j = 0; j < tables.size(); j++) {
				String fullTableName = (String) tables.get(j);
				
				String tableToBeFiltered = fullTableName;
				
				// Only the part after the first dot goes to isTableAuthorized, so hr.emp is
				// checked as emp, while getAuthorizedColumnNames and getFilterString receive the
				// full name.
				int dotIndex = tableToBeFiltered.indexOf(".");

				if (dotIndex >= 0)
					tableToBeFiltered = tableToBeFiltered.substring(dotIndex + 1);
				
				try
				{
					if (!repositoryInterface.isTableAuthorized(tableToBeFiltered))
					{
						throw new SQLException("Not authorized: " + fullTableName);
					}
	
					String[] allowedColumns = repositoryInterface.getAuthorizedColumnNames(fullTableName);
					// If no filtering is defined, then SELECT * on a single table.
					// Just return the original SQL
					if (allowedColumns == null) {
						// For a lone table with no column rule, the loop stops before
						// getFilterString is called, so that query gets neither column rewriting
						// nor a filter.
						if (tables.size() == 1) {
							tables = null;
							break;
						} else {
							allowedColumns = getAllColumns(fullTableName);
						}
					}
	
					// Adding one entry per table, in table order and before the empty-filter
					// continue, keeps this list index-aligned with tables.
					authorizedColumnsList.add(allowedColumns);
					
					String tableFilterString = repositoryInterface.getFilterString((String) tables.get(j));
	
					if (tableFilterString.equals(""))
						continue;
	
					if (!filterString.equals("")) {
						// The extra spaces around andOperator double the padding, so filters a = 1
						// and b = 2 join as a = 1  and  b = 2.
						filterString = filterString + " " + andOperator + " " + tableFilterString;
					} else
						filterString = tableFilterString;
				}
				catch (IOException e) 
				{
					// Repository exceptions are rethrown as SQLException carrying only their
					// message.
					throw new SQLException(e.getMessage());
				}
				catch (SASServicesException e) 
				{
					throw new SQLException(e.getMessage());
				}
			}

			// tables is null here only after the lone-table break, which leaves the select list as
			// written.
			if ((tables != null) && (tables.size() > 0)) {
				sql = validateColumns(tokens, tables, authorizedColumnsList);
			}
		}

		if (debug)
			System.out.println("SQL out: " + sql);
		
		// With no filter the operator becomes empty, so the result is the SQL followed by two
		// spaces.
		if (filterString == null || filterString.equals(""))
		{
			operator = "";
		}
			
		// Add filter string to Where clause and return;
		String finalString = sql + " " + operator + " " + filterString;

		if (debug)
			System.out.println("Final SQL out: " + finalString);
		
		return finalString;

	}

	/**
	 * True for a space or comma token; null gives false.
	 */
	protected boolean isDelimeter(String token) {
		boolean isDelim = false;
		if (token != null) {
			isDelim = DELIMETERS.indexOf(token) != -1;
		}

		return isDelim;
	}

	/*
	 * Strip out variation in sql syntax. Squish '( ' to '(' Squish ' )' to ')'
	 */
	protected String normalizeSQL(String sql) {
		if (sql != null) {
			// remove spaces after a '('
			int i = 0;
			// Repeats until none remain, so COUNT(  x ) becomes COUNT(x); this keeps a function
			// call in one token, which getColumnName needs to find the inner column.
			while ((i = sql.indexOf("( ")) >= 0)
				sql = sql.substring(0, i + 1) + sql.substring(i + 2);

			// remove spaces before a ')'
			i = 0;
			while ((i = sql.indexOf(" )")) >= 0)
				sql = sql.substring(0, i) + sql.substring(i + 1);
		}
		return sql;
	}
	
	/**
	 * Starts at the first FROM token, takes the first table name, then adds a further name only
	 * after a comma; anything else after a name, such as an alias, ends the list. For FROM a, b c
	 * the result is [a, b]; with no FROM it is null.
	 */
	protected List getTables(String[] tokens) {
		List tables = null;
		
		for (int i = 0; i < tokens.length; i++) {
			if ("FROM".equalsIgnoreCase(tokens[i])) {
				
				// From keyword. Get tables
				i++;
				//
				// Check for leading separator
				//
				while ( isDelimeter(tokens[i]) )
					i++;
				
				tables = new ArrayList();
				tables.add(tokens[i++]);
				
				//
				// Check for possibly more tables after ',' or space(s)
				//
				while (i < tokens.length) {
					// Skip spaces after table name
					i = skipSpaces(tokens, i);
					if (i >= tokens.length || !tokens[i].equals(",")) {
						return tables;
					}
					// Skip spaces before next table name
					i = skipSpaces(tokens, ++i);
					if (i < tokens.length) {
						tables.add(tokens[i++]);
					} 
				}
				return tables;
			}
		}
		
		return tables;
	}
	
	/**
	 * Returns the first index at or after i that is not a space, or tokens.length; commas are left
	 * in place because getTables tests for them.
	 */
	protected int skipSpaces(String[] tokens, int i) {
		while ((i < tokens.length) && tokens[i].equals(" ")) {
			i++;
		}
		return i;
	}

	/**
	 * Copies separators, one leading ALL or DISTINCT, and each AS with its alias; expands * and
	 * table.* to authorized columns; and throws for any other select item that is not an
	 * authorized column. Copying stops at FROM and the rest is appended unchanged, so SELECT *
	 * FROM emp with columns id and name becomes SELECT id,name FROM emp.
	 */
	protected String validateColumns(String[] tokens, List tables, List allowedColumns) throws SQLException {

		StringBuffer sqlString = new StringBuffer( tokens[0] );
		int i = 1;
		boolean selectListPosition = true;
		
		while (i < tokens.length) {
			if ( isDelimeter(tokens[i])) {

				sqlString.append(tokens[i++]);
				continue;
			}
			
			//
			// if prior to start of column list, see if we should skip the token
			//
			if (selectListPosition){
				// Only the first non-separator token after SELECT is tested for ALL or DISTINCT;
				// clearing the flag first makes every later token a column candidate.
				selectListPosition = false;
				
				//
				// should we skip the token?
				//
				if ("ALL".equalsIgnoreCase(tokens[i]) ||
					"DISTINCT".equalsIgnoreCase(tokens[i])) {
					
					sqlString.append(tokens[i++]);
					continue;
				}
			}

			if ("FROM".equalsIgnoreCase(tokens[i])) {
				break;
			} 
			
			if ("AS".equalsIgnoreCase(tokens[i])) {
				// Alias keyword: copy it and the alias unchanged
				sqlString.append(tokens[i++]);
				
				//
				// skip the separators
				//
				while (i < tokens.length) {
					// Separators are copied, then exactly one non-separator token, the alias, so
					// the alias is never validated as a column.
					if (isDelimeter(tokens[i])) {
						sqlString.append(tokens[i++]);
					} else {
						sqlString.append(tokens[i++]);
						break;
					}
				}
				continue;
			}

			// A function call is checked by its argument, so max(e.sal) is validated as e.sal,
			// while the original token is what gets appended.
			String columnStr = getColumnName(tokens[i]);
			if ("*".equals(columnStr)) {
				// Just expand it for now
				expandStar(null, tables, allowedColumns, sqlString);
			} else if (columnStr.endsWith(".*")) {
				// When no listed table matches the qualifier, nothing is expanded and the text
				// such as x.* is copied unchanged.
				if (!expandStar(columnStr.substring(0, columnStr.length()-2), tables, allowedColumns, sqlString)) {
					sqlString.append(columnStr);
				}
			} else {
				if (!validColumn(columnStr, tables, allowedColumns)) {
					throw new SQLException("Column does not exist: " + columnStr);
				}
				sqlString.append(tokens[i]);
			}
			i++;
		}
		
		//
		// Add  the remainder of the string
		//
		while (i < tokens.length) {
			sqlString.append(tokens[i++]);
		}
		
		return sqlString.toString();
	}

	/**
	 * Appends, comma-separated, the authorized columns of every table whose full name matches the
	 * qualifier ignoring case, or of all tables when it is null, and returns whether anything was
	 * appended. Names are prefixed with the table when a qualifier is given or more than one table
	 * is listed, so SELECT * FROM a, b with a:{x} and b:{y} yields a.x,b.y.
	 */
	protected boolean expandStar(String table, List tables, List allowedColumns, StringBuffer sqlString) 
		throws SQLException {
		boolean qualifyColumns = true;
	     if (table == null)
	     	qualifyColumns = (tables.size() > 1);
	     
		 boolean firstTime = true;
		 
		 //
		 // we can have duplicate tables in the list
		 //
		 for (int i = 0; i < tables.size(); i++) {
			 String tableName = (String)tables.get(i);
			 // if single table, then don't check for name.
			 if ((table == null) || table.equalsIgnoreCase(tableName)) {
				 String[] cols = (String[])allowedColumns.get(i);
				 for (int j = 0; j < cols.length; j++) {
					 if (firstTime) {
						 firstTime = false;
					 } else {
					     sqlString.append(",");
					 }
					 if (qualifyColumns) {
						 sqlString.append(tableName);
						 sqlString.append(".");
					 }
					 sqlString.append(cols[j]);
				 }
			 }
		 }
		return !firstTime;
	}
	
	/**
	 * Returns the text between the last ( and the next ) after it, so sum(qty) gives qty; without
	 * both parentheses the input comes back unchanged.
	 */
	protected String getColumnName(String column) {
		if (column != null) {
           int startParen = column.lastIndexOf('(');
           if (startParen >= 0) {
           	int endParen = column.indexOf(')', startParen);
           	if (endParen > 0)
           		column = column.substring(startParen + 1, endParen);
           }
		}
		return column;
	}
	
	/**
	 * Splits an optional qualifier at the first dot, not when the dot is at position 0, then
	 * searches, ignoring case, the authorized columns of each table whose full name equals the
	 * qualifier, or of every table when unqualified. With tables [emp], e.sal gives false because
	 * e does not equal emp.
	 */
	protected boolean validColumn(String column, List tables, List allowedColumns) {
		boolean allowed = false;
		String table = null;
		int dotIndex = column.indexOf(".");
		if (dotIndex > 0) {
			table = column.substring(0, dotIndex);
			column = column.substring(dotIndex + 1);
		}
			
		for (int i = 0; i < tables.size(); i++) {		
			String tableName = (String)tables.get(i);

			// If single table, then don't check for name.
			// Ignore case
			if ((table == null) || table.equalsIgnoreCase(tableName)) {
			    String[] cols = (String[])allowedColumns.get(i);
			    for (int j = 0; j < cols.length; j++) {
			    	if (column.equalsIgnoreCase(cols[j])) {
			    		allowed = true;
			    		break;
			    	}
			    }
			    
			    if (allowed)
			    	return allowed;
			}	
		}	
		return allowed;
	}
	
	/**
	 * Reads column 4 of getColumns, which JDBC defines as COLUMN_NAME, from the underlying
	 * connection's metadata; the result set is closed even on failure, and an error while closing
	 * is ignored.
	 */
	protected String[] getAllColumns(String table) throws SQLException {
		String[] columns = new String[0];
		DatabaseMetaData meta = getConnection().getMetaData();
		
		ResultSet tableRet = null;
		try {
			tableRet = meta.getColumns("", "", table, "");
			List columnList = new ArrayList();
			while (tableRet.next()) {
				columnList.add(tableRet.getString(4));
			}
			columns = (String[])columnList.toArray(columns);
		} finally {
			if (tableRet != null) {
				try {
					tableRet.close();
				} catch (SQLException e) {
					// ignore
				}
			}
		}
		return columns;
	}

    /**
     * @see java.sql.Connection#createStatement(int, int, int)
     */
    public Statement createStatement(int arg0, int arg1, int arg2) throws SQLException {
        // Wrapped like the other createStatement overloads.
        Statement statement = wrappedConnection.createStatement(arg0, arg1, arg2);
        return new SecureStatement(this, statement, connectionProperties);
    }

    /**
     * @see java.sql.Connection#getHoldability()
     */
    public int getHoldability() throws SQLException {
        return wrappedConnection.getHoldability();
    }

    /**
     * @see java.sql.Connection#prepareCall(java.lang.String, int, int, int)
     */
    public CallableStatement prepareCall(String arg0, int arg1, int arg2, int arg3)
            throws SQLException {
       return wrappedConnection.prepareCall(mangleSQL(arg0), arg1, arg2, arg3);
    }

    /**
     * @see java.sql.Connection#prepareStatement(java.lang.String, int, int, int)
     */
    public PreparedStatement prepareStatement(String arg0, int arg1, int arg2, int arg3)
            throws SQLException {
        return wrappedConnection.prepareStatement(mangleSQL(arg0), arg1, arg2, arg3);
    }

    /**
     * @see java.sql.Connection#prepareStatement(java.lang.String, int)
     */
    public PreparedStatement prepareStatement(String arg0, int arg1) throws SQLException {
     // Generated-key and column-list variants also receive the rewritten SQL, with any filter
     // appended at its end.
     return wrappedConnection.prepareStatement(mangleSQL(arg0), arg1);
    }

    /**
     * @see java.sql.Connection#prepareStatement(java.lang.String, int[])
     */
    public PreparedStatement prepareStatement(String arg0, int[] arg1) throws SQLException {
        return wrappedConnection.prepareStatement(mangleSQL(arg0), arg1);
    }

    /**
     * @see java.sql.Connection#prepareStatement(java.lang.String, java.lang.String[])
     */
    public PreparedStatement prepareStatement(String arg0, String[] arg1) throws SQLException {
        return wrappedConnection.prepareStatement(mangleSQL(arg0), arg1);
    }

    /**
     * @see java.sql.Connection#releaseSavepoint(java.sql.Savepoint)
     */
    public void releaseSavepoint(Savepoint arg0) throws SQLException {
        wrappedConnection.releaseSavepoint(arg0);
    }

    /**
     * @see java.sql.Connection#rollback(java.sql.Savepoint)
     */
    public void rollback(Savepoint arg0) throws SQLException {
       wrappedConnection.rollback(arg0);
    }

    /**
     * @see java.sql.Connection#setHoldability(int)
     */
    public void setHoldability(int arg0) throws SQLException {
        wrappedConnection.setHoldability(arg0);
    }

    /**
     * @see java.sql.Connection#setSavepoint()
     */
    public Savepoint setSavepoint() throws SQLException {
        return wrappedConnection.setSavepoint();
    }

    /**
     * @see java.sql.Connection#setSavepoint(java.lang.String)
     */
    public Savepoint setSavepoint(String arg0) throws SQLException {
        return wrappedConnection.setSavepoint(arg0);
    }

	// Cached default repository provider class
	static  Class omrProviderClass;
	
     /**
      * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so a
      * missing default provider leaves the constructor as an Error rather than an SQLException.
      */
     static Class classForName(String name) {
    	 try {
    		 return java.lang.Class.forName(name);
    	 } catch (ClassNotFoundException x) {
    		 throw new NoClassDefFoundError(x.getMessage());
    	 }
     }

/**
 * From here to the end, no method reaches the wrapped connection: creators, getters and unwrap
 * return null, isValid and isWrapperFor return false, getNetworkTimeout returns 0, and the setters
 * and abort do nothing, so getConnection is the only way to reach the real connection.
 */
public Array createArrayOf(String typeName, Object[] elements) throws SQLException {
	return null;
}

public Blob createBlob() throws SQLException {
	return null;
}

public Clob createClob() throws SQLException {
	return null;
}

public NClob createNClob() throws SQLException {
	return null;
}

public SQLXML createSQLXML() throws SQLException {
	return null;
}

public Struct createStruct(String typeName, Object[] attributes)
		throws SQLException {
	return null;
}

public Properties getClientInfo() throws SQLException {
	return null;
}

public String getClientInfo(String name) throws SQLException {
	return null;
}

public boolean isValid(int timeout) throws SQLException {
	return false;
}

public void setClientInfo(Properties properties)
		throws SQLClientInfoException {
	
}

public void setClientInfo(String name, String value)
		throws SQLClientInfoException {
	
}

public boolean isWrapperFor(Class<?> iface) throws SQLException {
	return false;
}

public <T> T unwrap(Class<T> iface) throws SQLException {
	return null;
}

@Override
public void abort(Executor executor) throws SQLException {
	
}

public String getSchema() throws SQLException {
	return null;
}

public void setSchema(String schema) throws SQLException {
	
}

public int getNetworkTimeout() throws SQLException {
	return 0;
}

public void setNetworkTimeout(Executor executor, int milliseconds)
		throws SQLException {
	
}

}
