/*
 * Implements ISpedoDSO over a java.sql.Connection. Setters store the provider, library name (dso),
 * user, password, server and option strings, and the connection arrives through setConnection or
 * connect(Object). connect() may first issue a LIBNAME statement. getTableRowset lists the
 * library's members from dictionary.tables, getTableStatus scans that list for one name, and
 * deleteTable checks that scan before dropping a member. Each query method needs the connection
 * set beforehand and replaces the shared statement field on every call.
 */
package com.ralnoro.spedo.jdbc;

import com.ralnoro.net.sharenet.ShareNetConnection;
import com.ralnoro.spedo.ISpedoDSO;
import com.ralnoro.spedo.ISpedoRowset;
import com.ralnoro.spedo.ISpedoSchemaRowset;
import com.ralnoro.spedo.SpedoException;

import java.sql.Connection;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

public class JDBCDSO implements ISpedoDSO {

    String provider = null;
    String dso  = null;
    /**
     * Shared by connect, getTableRowset and deleteTable, each of which replaces it; getTableRowset
     * also hands it to the rowset it returns.
     */
    Statement statement = null;
    String tableName = null;
    ResultSet resultset = null;
    ResultSet rs = null;

    String user = null;
    String passwd = null;
    String server = null;
    String optionString = null;
    boolean connected = false;
    Connection connection;
    boolean tableStatus = false;
    /**
     * Filled only by setProperty and read only by getProperty; the individual setters never update
     * it, so getProperty("user") need not match getUser().
     */
    Properties info;
    
    /**
     * Starts the six configuration strings non-null, so the dso null check in connect only fires
     * after setSpedoDSO(null), and optionString.indexOf hits no null unless setOptionString(null)
     * was called.
     */
    public JDBCDSO()  throws SpedoException {

		info = new Properties();
		provider = new String("SASADBAS");
		dso = new String("");
		user = new String("");
		passwd = new String("");
		server = new String("");
		optionString = new String("");
		
    }

	public void setProvider(String provider) throws SpedoException{

		this.provider = provider;
	}

	public String getProvider() throws SpedoException{
		return (provider);
	}
	
	public void setSpedoDSO(String dso) throws SpedoException{
		this.dso = dso;
	}
	
	public String getSpedoDSO() throws SpedoException{
		return dso;
	}

	public void setUser(String user) throws SpedoException{
		this.user = user;
	}

	public String getUser() throws SpedoException{
		return (user);
	}

	public void setPassword(String passwd) throws SpedoException{
		this.passwd = passwd;
	}

	public String getPassword() throws SpedoException{
		return (passwd);
	}

	public void setServer(String server) throws SpedoException{
		this.server = server;
	}

	public String getServer() throws SpedoException{
			return server;
	}

	public void setOptionString (String optionString) throws SpedoException{
		this.optionString = optionString;
	}

	public String getOptionString() throws SpedoException{
		return (optionString);
	}

	public void setConnection(Object connection) throws SpedoException{

		if(connection instanceof Connection)
			this.connection = (Connection)connection;
		else
			throw new SpedoException("SpedoException: JDBCDSO.setConnection: Invalid connection object");
	}

	public Connection getConnection() throws SpedoException{
		return this.connection;
	}
	
	public void setProperty(int Count, Properties props) throws SpedoException{

		// Copies exactly six keys into info and ignores Count; a missing key yields null, and
		// Properties.put rejects null with NullPointerException, so every key must be present.
		String temp = props.getProperty("provider");
		info.put("provider", temp);

		temp = props.getProperty("dso");
		info.put("dso", temp);

		temp = props.getProperty("user");
		info.put("user", temp);

		temp = props.getProperty("passwd");
		info.put("passwd", temp);

		temp = props.getProperty("server");
		info.put("server", temp);

		temp = props.getProperty("optionString");
		info.put("optionString", temp);
	}

	public String getProperty(String property_name) throws SpedoException{
		return info.getProperty(property_name);
	}

	public DriverPropertyInfo[] getPropertyInfo(int Count, Properties info){

		// Count sets the array length but slots 0 to 5 are always filled, so a Count below 6
		// throws ArrayIndexOutOfBoundsException and a larger one leaves trailing nulls.
		DriverPropertyInfo[] dsoProperties = new DriverPropertyInfo[Count];
		dsoProperties[0] = new DriverPropertyInfo("provider", "");
		dsoProperties[1] = new DriverPropertyInfo("dso", "");
		dsoProperties[2] = new DriverPropertyInfo("user", "");
		dsoProperties[3] = new DriverPropertyInfo("passwd", "");
		dsoProperties[4] = new DriverPropertyInfo("server", "");
		dsoProperties[5] = new DriverPropertyInfo("optionString", "");

		return dsoProperties;
	}

	public boolean supportsTableCreation() throws SpedoException{
		return false;
	}

	public void connect() throws SpedoException{

		if(dso == null)
			throw new SpedoException("No dso specified");

		String Stmt = new String("LIBNAME " + dso);

		// LIBNAME runs only for a ShareNetConnection whose optionString lacks "alreadyExists"; any
		// other connection, even null, skips to marking the DSO connected. Example: dso "mylib"
		// sends "LIBNAME mylib".
		if((connection instanceof ShareNetConnection) && (optionString.indexOf("alreadyExists") == -1)){
			
			try {
				statement = connection.createStatement();
				statement.execute(Stmt);
			}
			catch (SQLException se) {
				throw new SpedoException("SpedoException: JDBCDSO.connect() : " + se.getMessage());
			}
		}
		//Libname is done. 	
		connected = true;
	}

	public void connect(Object connect) throws SpedoException{

		// The cast throws ClassCastException for a non-Connection, and the connection is stored
		// before the dso check, so it stays set even when that check throws.
		this.connection = (Connection) connect;

		if(dso == null)
			throw new SpedoException("SpedoException: JDBCDSO.connect: No dso specified");

		connected = true;
	}

	public void disconnect()  throws SpedoException{
			
		if(!connected)
			return;

		// Cleared before closing, so a failed close still leaves the DSO marked disconnected and a
		// repeat call returns at once.
		connected = false;

		try {
			// The same condition under which connect() issued LIBNAME leaves the connection open
			// here; only the other cases close it.
			if((connection instanceof ShareNetConnection) &&(optionString.indexOf("alreadyExists") == -1)) {
				return;
			}

			connection.close();
			return;
		}
		catch (SQLException se) {
			throw new SpedoException("SpedoException: JDBCDSO.disconnect() : " + se.getMessage());
		}
	}

//--Returns schema rowset of the tables in the library
	public ISpedoSchemaRowset getTableRowset() throws SpedoException {
		// The library name is trimmed and uppercased, so " mylib " filters on libname='MYLIB'; the
		// single selected column, read as column 1 by getTableStatus, holds the member name.
		try{
			// Single quotes are doubled so the library name stays inside the SQL literal.
			String query = "select memname as table from dictionary.tables where libname='" + dso.trim().toUpperCase().replace("'", "''") + "';";	
			statement = connection.createStatement();
			rs = statement.executeQuery(query);
			JDBCSchemaRowset mdrs = new JDBCSchemaRowset(statement, rs, 1);
			return mdrs;
		}
		catch(SQLException se){
			throw new SpedoException("SpedoException: JDBCDSO.getTableRowset() : " + se.getMessage());
		}

	}
//--Returns schema rowset of columns belonging to a table

	public ISpedoSchemaRowset getColumnRowset(String tableName) throws SpedoException {

		ISpedoSchemaRowset mdrs;

		try{
			// The rethrow keeps only the message, so the nested error code becomes -1 and the text
			// gains a second prefix.
			mdrs  = new JDBCSchemaRowset(tableName,this);
			mdrs.open();
			return mdrs;
		}
		catch(SpedoException se){
			throw new SpedoException("SpedoException: JDBCDSO.getColumnRowset() : " + se.getMessage());
		}
   }

	public ISpedoSchemaRowset getColumnRowset(String tableName, String password) throws SpedoException{

		ISpedoSchemaRowset mdrs;

		try {
			mdrs  = new JDBCSchemaRowset(tableName, password, this);
			mdrs.open();
			return mdrs;
		}
		catch(SpedoException se){
			throw new SpedoException("SpedoException: JDBCDSO.getColumnRowset() : " + se.getMessage());
		}
	}

	public ISpedoSchemaRowset getDSOSchemaRowset() throws SpedoException{
		throw new SpedoException("SpedoException: JDBCDSO.getDSOSchemaRowset() : method not supported.");
	}

    public boolean getTableStatus(String tableName) throws SpedoException{

	JDBCSchemaRowset rsmd = (JDBCSchemaRowset) getTableRowset(); 	
	boolean b = rsmd.positionCursor();
	while(b) { 
		String s1=  rsmd.getString(1);
		// Exact match against the trimmed, uppercased argument: "sales " finds a row reading
		// "SALES" but not "Sales"; the rowset is closed on both return paths.
		if(s1.equals(tableName.trim().toUpperCase())){
			rsmd.close();
			return true;
		} 
		b = rsmd.positionCursor(); 
		}
	rsmd.close();

	return false;
    }


	public ISpedoRowset createRowset(String tableName, String password, String className) throws SpedoException{
		this.tableName = tableName;
		
		JDBCRowset jdbc_rs = new JDBCRowset(tableName, password, this);

		return jdbc_rs;
	}

	public ISpedoRowset createRowset(String tableName,String className) throws SpedoException{

		this.tableName = tableName;
		JDBCRowset jdbc_rs = new JDBCRowset(tableName, this);

		return jdbc_rs;
	}

	public boolean deleteTable(String tableName) throws SpedoException {
	
		int update_count = 0;

		// Only a member that the library lists under this name is dropped.
		if(tableName == null || !getTableStatus(tableName))
			throw new SpedoException("SpedoException: JDBCDSO.deleteTable() : table " + tableName + " not found in library " + dso);

		// The library name is used as given while the table name is trimmed and uppercased, e.g.
		// dso "mylib" and " sales" give "drop table mylib.SALES;".
		String query = "drop table " + dso + "." + tableName.trim().toUpperCase() + ";";

	    try{
			statement = connection.createStatement();
			update_count = statement.executeUpdate(query);
	    }
	    catch(SQLException ex){
			throw new SpedoException("SpedoException: JDBCDSO.deleteTable() : " + ex.getMessage());
	    }

		// An update count of 0 is reported as success; any other count returns false.
		if(update_count == 0)
			return true;

		return false;
	}

	public Object getFormats(String format_name, int format_id) throws SpedoException{
        throw new SpedoException("SpedoException: JDBCDSO.getFormats: This method is not yet supported");
    }

    public int formatToId(String format_name) throws SpedoException{
        throw new SpedoException("SpedoException: JDBCDSO.formatToId: This method is not yet supported");
    }

    public String idToFormat(int format_id) throws SpedoException{
        throw new SpedoException("SpedoException: JDBCDSO.idToFormat: This method is not yet supported");
    }
};
