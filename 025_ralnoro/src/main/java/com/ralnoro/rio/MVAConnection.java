/*
 * Implements a JDBC Connection whose work is done by an XUtil backend, which the constructors
 * choose: a remote one found over RMI when the lowercased rmiurl property is set, a local RIOUtil
 * built from a URL, data service or workspace, or one passed in directly. Every constructor
 * lowercases the property keys, reads the remarks flag and the user, connects, and, when
 * connected, may send a RESET UNDO_POLICY = NONE update. Statements from createStatement and
 * prepareStatement are kept in statementList so that commit and close can close them; those loops
 * expect each statement's close to remove it from the list. Warnings from the backend and from
 * downgraded result set options form one SQLWarning chain that getWarnings returns. Transactions,
 * savepoints and holdability are rejected, and most JDBC 4 extras are refused or answered with
 * fixed values.
 */
package com.ralnoro.rio;

import com.ralnoro.iom.SAS.IDataService;
import com.ralnoro.iom.SAS.IWorkspace;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

public class MVAConnection implements java.sql.Connection
{
    public static final int XHRSQPRECS = 100;

    // utility fields
    private boolean connected = false;
    private boolean readOnly = false;
    private String catalog = null;
    private Vector statementList = new Vector();   // list of opened statements
    private Vector librefList = new Vector(); // list of librefs

    private String [] libnames = new String[10];
    private String url = null;  // URL from DriverManager
    /**
     * Head of the warning chain. New warnings are appended with setNextWarning, so earlier ones
     * stay first.
     */
    SQLWarning warnings = null;  // list of warnings from connection
    private String userName = null;
    private String user = null;

    private String librefs = null;
    private boolean remarks = false;
    private Boolean undoPolicyNone = new Boolean(true); // default to true
    private String engine = null;
    private String options = null;
    private int vendorCode;
    private String messageIndex;
    /**
     * Every constructor except the URL one sets this flag and the next one to true.
     */
    private boolean fromSSI = false;
    private boolean fromDataService = false;
    protected com.ralnoro.iom.SAS.IWorkspace sasWorkspace = null;
    protected com.ralnoro.iom.SAS.IDataService sasDataService = null;
    
    /**
     * Defaults for result set options. The three-argument createStatement, prepareStatement and
     * prepareCall overwrite them, and the new values stay set for later calls.
     */
    protected int resultSetType = ResultSet.TYPE_FORWARD_ONLY;
    protected int resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;

    protected String version_msg;

    //   There are all used for the LDAP support
    private boolean ldapDbmd = false;
    private String baseDN = null;
    private String authentication = null;
    private String ldapUserName = null;
    private String ldapPassword = null;
    private String ldapProviderUrl = null;
    /**
     * Lowercased copy of the connection properties, handed to every statement and metadata object
     * this connection creates.
     */
    private Properties info = null;
    /**
     * Backend that connects, runs the undo-policy update, reports the version and disconnects.
     */
    private XUtil xUtil = null;

    /**
     * Connects from a driver URL. The host and port are cut from the URL and, together with the
     * user, put into the lowercased properties before the backend is built from them. A malformed
     * URL, a failed RMI lookup or a failed connect all end in localized error 32, with the
     * original exception attached.
     */
    public MVAConnection( String url, Properties info )
        throws SQLException
    {
        this.url = url;
        // Rebinds the parameter to the lowercased copy, so the caller's Properties are left
        // untouched. A null info fails at setRemarks and is reported as error 32.
        info = updateDriverProperties(info);

        try
        {
            setRemarks(info);
            setUser(info);
            // getHost and getPort reject malformed URLs before any backend exists. A non-numeric
            // port throws NumberFormatException, which the catch below also turns into error 32.
            info.put("host", getHost(url));
            info.put("port", getPort(url));
            info.put("userName", getUser());
            String rmiURL = (String)info.get("rmiurl");
            this.info = info;

   			// A non-empty rmiurl selects a backend obtained from an AppServer bound under that RMI
   			// name; otherwise a local RIOUtil is built.
   			if ((rmiURL != null) && (rmiURL.length() != 0)) {
				AppServer aS = (AppServer)java.rmi.Naming.lookup(rmiURL);
				xUtil = aS.getXUtil(url,info);				
   			} else {
   				xUtil = new RIOUtil(url, info);
   			}

            // collect any warnings raised while connecting
            SQLWarning connWarnings = xUtil.getWarnings();
            if ( connWarnings != null )
            {
                if ( warnings == null )
                    warnings = connWarnings;
                else
                    warnings.setNextWarning( connWarnings );
                xUtil.clearWarnings();
            }

            // A backend that reports not connected leaves a closed connection rather than an
            // exception. Only a connected one gets the undo-policy statement.
            if ( (connected = xUtil.isConnected()) == true )
            {
                 // if necessary, execute RESET UNDO_POLICY = NONE statement
                executeUndoPolicyNoneStatement(info);
            }
        }
        catch ( Exception e )
        {
            MVALocalizedError.throwLocalizedException( 32, null, e );
        }
    }

    /**
     * Builds a local RIOUtil over an existing data service. A non-empty rmiurl is refused with
     * error 32, which the catch wraps again as error 32.
     */
    public MVAConnection( IDataService sasDataService, Properties info )
        throws SQLException
    {
    	this.sasDataService = sasDataService;
     	info = updateDriverProperties(info);
    	this.info = info;
        String rmiURL = (String)info.get("rmiurl");

     	fromDataService = true;
     	fromSSI = true;     
    	try
        {
            setRemarks(info);
            user = info.getProperty("userName");
   			if ((rmiURL != null) && (rmiURL.length() != 0)) {
   					MVALocalizedError.throwLocalizedException(32);
   			} else {
   				xUtil = new RIOUtil(sasDataService, info);
		   	}
            if ( (connected = xUtil.isConnected()) == true )
            {
                 // if necessary, execute RESET UNDO_POLICY = NONE statement
                executeUndoPolicyNoneStatement(info);
            }
        }
        catch ( Exception e )
        {
            MVALocalizedError.throwLocalizedException( 32, null, e );
        }
    }

   /**
    * Same path as the data service constructor, but over a workspace. A null workspace raises
    * error 32 directly, before the try, so it is not wrapped.
    */
   public MVAConnection( IWorkspace sasWorkspace, Properties info )
        throws SQLException
    {
   	if (sasWorkspace == null)
   		    MVALocalizedError.throwLocalizedException( 32 );
              
     	info = updateDriverProperties(info);
    	this.info = info;
        String rmiURL = (String)info.get("rmiurl");

   	fromDataService = true;
   	fromSSI = true;
            
    	try
        {
            setRemarks(info);
            user = info.getProperty("userName");
   		if ((rmiURL != null) && (rmiURL.length() != 0)) {
   					MVALocalizedError.throwLocalizedException(32);
   			} else {
   				xUtil = new RIOUtil(sasWorkspace, info);
		   	}
            if ( (connected = xUtil.isConnected()) == true )
            {
                 // if necessary, execute RESET UNDO_POLICY = NONE statement
                executeUndoPolicyNoneStatement(info);
            }
        }
        catch ( Exception e )
        {
            MVALocalizedError.throwLocalizedException( 32, null, e );
        }
    }

    /**
     * Wraps a backend that is already built. Because the parameter is named p, the lowercased copy
     * goes straight into the info field.
     */
    public MVAConnection( XUtil x, Properties p )
        throws SQLException
    {
        info = updateDriverProperties(p);
        fromDataService = true;
        fromSSI = true;          
        try
        {
            setRemarks(info);
            user = info.getProperty("userName");
            xUtil = x;
            connected = xUtil.isConnected();
            if ( connected )
                executeUndoPolicyNoneStatement(info);
        }
        catch ( Exception e )
        {
            MVALocalizedError.throwLocalizedException( 32, null, e );
        }
    }

    
    /**
     * Copies every entry into a new Properties with its key lowercased, so the rest of the class
     * can look up lowercase names; for example {User=x, RMIURL=} becomes {user=x, rmiurl=}. Only
     * the object's own entries are enumerated, not its defaults, and keys must be Strings. Two
     * keys that differ only in case collapse into one, and which value survives depends on
     * enumeration order. Null input returns null.
     */
    Properties updateDriverProperties (Properties info) {
    	
    	if (info == null) return null;

    	// JDBC does not specify whether the keys are case sensitive - all our stuff is lowercase.
    	// Lets make sure we lower the case in for our stuff.
    	Properties lowerCased = new Properties();
		for (Enumeration e = info.keys() ; e.hasMoreElements() ;) {
			String key = (String)e.nextElement();
			Object value = info.get(key);
			lowerCased.put(key.toLowerCase(), value );
		}
		return lowerCased;
    }
    

    /**
     * Refuses with error 34 when not connected. The new statement is registered so that commit and
     * close will close it.
     */
    public synchronized Statement createStatement()
        throws SQLException
    {
		if (isConnected() == false)
		{
			MVALocalizedError.throwLocalizedException( 34 );
		}
        Statement statement = new MVAStatement(this, info);
        statementList.addElement(statement);
        return statement;
    }

    /**
     * Refuses with error 35 when not connected, and registers the statement just as
     * createStatement does.
     */
    public synchronized PreparedStatement prepareStatement(String sql)
        throws SQLException
    {
		if (isConnected() == false)
		{
		    MVALocalizedError.throwLocalizedException( 35 );
		}
        MVAPreparedStatement prepstatement = new MVAPreparedStatement(this, sql, info);
        statementList.addElement(prepstatement);
        return prepstatement;
    }

    /**
     * Returns a new callable statement without the SQL text and without a connection check. It is
     * not added to statementList, so commit and close do not reach it.
     */
    public CallableStatement prepareCall(String sql)
        throws SQLException
    {
        return(new MVACallableStatement());
    }

    /**
     * No translation: the SQL is passed through unchanged.
     */
    public String nativeSQL(String sql)
        throws SQLException
    {
        return sql;
    }

    /**
     * The connection always auto-commits. Asking to turn that off raises error 36, and true is
     * accepted silently.
     */
    public void setAutoCommit(boolean autoCommit)
        throws SQLException
    {
        if (autoCommit == false)
        {
            MVALocalizedError.throwLocalizedException( 36 );
        }
    }

    public boolean getAutoCommit()
        throws SQLException
    {
        return true;
    }

    /**
     * Here a commit means closing every registered statement.
     */
    public synchronized void commit()
        throws SQLException
    {
        // close all open statements, since IOM does not commit or
        // rollback on its own
		int count = statementList.size();
		// The count is taken before the loop, and index 0 is used each time because each close
		// removes its statement from the list. With three statements, three passes each close
		// whatever is at the front.
		for (int i = 0; i < count; i++)
		{
			MVAStatement statement = (MVAStatement)statementList.elementAt(0);
			statement.close(); // closes and deletes from list
		}
    }

    /**
     * There are no transactions, so rollback always raises error 36.
     */
    public void rollback()
        throws SQLException
    {
        MVALocalizedError.throwLocalizedException( 36 );
    }

    /**
     * Closes statements the same way commit does, then disconnects the backend once. After
     * setConnected(false), a second close finds nothing to disconnect and only resets the list.
     * Any failure becomes error 37.
     */
    public void close()
        throws SQLException
    {
        int count = statementList.size();
        try
        {
			for (int i = 0; i < count; i++)
			{
				MVAStatement statement = (MVAStatement)statementList.elementAt(0);
				statement.close(); // closes and deletes from list
			}
			statementList = new Vector(); // for throughness
           if (isConnected())
           {
               xUtil.disconnect();
               setConnected(false);
            }
        }
        catch ( Exception e )
        {
            MVALocalizedError.throwLocalizedException( 37, null, e );
        }
    }

    public boolean isClosed()
        throws SQLException
    {
        return( !isConnected() );
    }

    /**
     * Requires a connection (error 38) and picks the metadata class from the backend's version
     * string.
     */
    public DatabaseMetaData getMetaData()
        throws SQLException
    {
        DatabaseMetaData data = null;
        if (isConnected() == false)
        {
            MVALocalizedError.throwLocalizedException( 38 );
        }
        try
        {
            String sasVersion  = null;
            // Backend failures become a plain SQLException, so the outer catch reports them as
            // error 38 with a cause.
            try{
                sasVersion = xUtil.getDBMSVersion ();
            }catch(Exception se){
                throw new SQLException(se.getMessage());
            }
            if (sasVersion == null)
            {
                MVALocalizedError.throwLocalizedException( 38 );
            }
            else
            {
                // Reads the character at index 0 as the major version and the one at index 2 as
                // the minor, so 9.1 gives 9 and 1. A non-digit gives -1 and falls through to the
                // base class. A string shorter than three characters throws and ends as error 38.
                int major = Character.digit(sasVersion.charAt(0), 10);
                int minor = Character.digit(sasVersion.charAt(2), 10);

                // Major 9, or major 8 with minor 2, gets MVADatabaseMetaDatav82; every other
                // version, including 8.1, gets MVADatabaseMetaData.
                if (major == 8)
                {
                    if ( minor == 2 )
                        data = new MVADatabaseMetaDatav82(this, info);
                    else
                        data = new MVADatabaseMetaData(this, info);
                }
                else if ( major == 9 )
                    data = new MVADatabaseMetaDatav82(this, info);
                else
                    data =  new MVADatabaseMetaData(this, info);
           }
        }
        catch( Exception e )
        {
            MVALocalizedError.throwLocalizedException( 38, null, e );
        }
        return( data );
    }

    public void setReadOnly(boolean readOnly)
        throws SQLException
    {
        // no-op
    }

    /**
     * Always reports read-write, since setReadOnly ignores its argument.
     */
    public boolean isReadOnly()
        throws SQLException
    {
        return( false );
    }

    public void setCatalog(String catalog)
        throws SQLException
    {
        // no-op
    }

    /**
     * Catalogs are not tracked: setCatalog ignores its argument and this always answers null.
     */
    public String getCatalog()
        throws SQLException
    {
        return( null );
    }

    /**
     * Only TRANSACTION_NONE is accepted, and any other level raises error 39. This matches
     * getTransactionIsolation returning 0, the value of TRANSACTION_NONE.
     */
    public void setTransactionIsolation(int level)
        throws SQLException
    {
        if (level != Connection.TRANSACTION_NONE)
        {
            MVALocalizedError.throwLocalizedException( 39 );
        }
    }

    public int getTransactionIsolation()
        throws SQLException
    {
        return( 0 );
    }

    public SQLWarning getWarnings()
        throws SQLException
    {
        return (warnings);
    }

    public void clearWarnings()
        throws SQLException
    {
        // Drops the whole chain at once, including warnings added by generateWarning.
        warnings = null;
    }

    // JDBC 2.x methods

    public synchronized Statement createStatement(int resultSetType, int resultSetConcurrency)
        throws SQLException
    {
        // Unsupported options are downgraded, not rejected. Scroll-sensitive becomes
        // scroll-insensitive with warning 175, any other unknown type becomes forward-only with
        // warning 178, and an unknown concurrency becomes read-only with warning 176. For example,
        // (TYPE_SCROLL_SENSITIVE, CONCUR_UPDATABLE) becomes scroll-insensitive and updatable, with
        // one warning.
        if (resultSetType == ResultSet.TYPE_FORWARD_ONLY || resultSetType == ResultSet.TYPE_SCROLL_INSENSITIVE)
        	this.resultSetType = resultSetType;
        else if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE){
        	generateWarning(175);
        	this.resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
        }
        else {
        	generateWarning(178);
        	this.resultSetType = ResultSet.TYPE_FORWARD_ONLY;
        }
        if (resultSetConcurrency == ResultSet.CONCUR_READ_ONLY || resultSetConcurrency == ResultSet.CONCUR_UPDATABLE)
        	this.resultSetConcurrency = resultSetConcurrency;
        else { 
           	generateWarning(176);
           	this.resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;
        }
        
       
        
        // The options travel only through the connection fields, which stay set after this call.
        // The connection check and registration happen in createStatement().
        return (createStatement());
    }

    public synchronized PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency)
        throws SQLException
    {
        // Same downgrade rules and warning codes as the two-argument createStatement.
        if (resultSetType == ResultSet.TYPE_FORWARD_ONLY || resultSetType == ResultSet.TYPE_SCROLL_INSENSITIVE)
            this.resultSetType = resultSetType;
        else if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE){
        	generateWarning(175);
        	this.resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
        }
        else {
        	generateWarning(178);
        	this.resultSetType = ResultSet.TYPE_FORWARD_ONLY;
        }
        if (resultSetConcurrency == ResultSet.CONCUR_READ_ONLY || resultSetConcurrency == ResultSet.CONCUR_UPDATABLE)
        	this.resultSetConcurrency = resultSetConcurrency;
        else {
           	generateWarning(176);
           	this.resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;  
        }    
       
        // Goes through prepareStatement(sql), so the connection check and registration happen
        // there.
        return (prepareStatement(sql));
    }

    public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency)
 			throws SQLException
    {
        // Same downgrade rules; the callable statement is built without these options, which
        // remain only in the connection fields.
        if (resultSetType == ResultSet.TYPE_FORWARD_ONLY || resultSetType == ResultSet.TYPE_SCROLL_INSENSITIVE)
            this.resultSetType = resultSetType;
        else if (resultSetType == ResultSet.TYPE_SCROLL_SENSITIVE){
        	generateWarning(175);
        	this.resultSetType = ResultSet.TYPE_SCROLL_INSENSITIVE;
        }
        else {
        	generateWarning(178);
        	this.resultSetType = ResultSet.TYPE_FORWARD_ONLY;
        }
        if (resultSetConcurrency == ResultSet.CONCUR_READ_ONLY || resultSetConcurrency == ResultSet.CONCUR_UPDATABLE)
        	this.resultSetConcurrency = resultSetConcurrency;
        else { 
        	generateWarning(176);
        	this.resultSetConcurrency = ResultSet.CONCUR_READ_ONLY;   
        }
        
       
        
        return (prepareCall(sql));
    }

    // JDBC 2.x method
    public java.util.Map getTypeMap()
    throws SQLException
    {
    	// Type maps are not supported and raise error 1.
    	MVALocalizedError.throwLocalizedException( 1 );
    	return( null );
    }

    // JDBC 2.x method
    public void setTypeMap( java.util.Map map ) throws SQLException
    {
    	// Setting a type map is likewise rejected with error 1.
    	MVALocalizedError.throwLocalizedException( 1 );
    }

    // "special" methods for use by the driver and it's various components
    protected synchronized void deleteStatement(Object statement)
    {
    	// being deleted from the external driver method,
    	//  so remove it from the list to close
    	statementList.remove(statement);
    }

    /**
     * Removes the statement from statementList through the synchronized deleteStatement. Null is
     * ignored, and removing a statement that is not in the list changes nothing.
     */
    protected void statementClosed(Object statement)
    {
        // one of the statements this connection owns has been closed
        // by the calling application (external path)
    	if (statement != null)
    	{
    		deleteStatement(statement);
    	}
    }

    /**
     * Takes user, falling back to username when user is missing or empty. The toLowerCase calls
     * match the keys produced by updateDriverProperties.
     */
    private void setUser(Properties info)
	{
        // check for either user or userName
        String user = info.getProperty("user".toLowerCase());
        if ((user == null) || (user.length() == 0))
		{
			user = info.getProperty("userName".toLowerCase());
		}
		this.user = user;
    }

    /**
     * Never returns null: a missing user becomes the empty string, which the URL constructor
     * stores under userName.
     */
    protected String getUser()
	{
		if (user == null)
			return "";
		return user;
    }

    protected String getUrl()
	{
		return url;
    }

    /**
     * Boolean.valueOf gives true only for true, in any letter case, so a value such as yes or 1
     * leaves remarks false.
     */
    private void setRemarks(Properties info)
	{
		boolean remarks = false;
		String temp = info.getProperty("remarks".toLowerCase());
		if (temp != null)
			remarks = (Boolean.valueOf(temp)).booleanValue();
		this.remarks = remarks;
    }

    protected boolean getRemarks()
	{
		return remarks;
    }

    private void setLdapDbmd(Properties info)
	{
		// Parsed the same way as remarks; a missing value leaves the flag false.
		boolean ldapDbmd = false;
		String temp = info.getProperty("ldapDbmd");
		if (temp != null)
	    	ldapDbmd = (Boolean.valueOf(temp)).booleanValue();
			this.ldapDbmd = ldapDbmd;
    }

    protected boolean getLdapDbmd()
	{
		return ldapDbmd;
    }

    protected String getBaseDN()
	{
		return baseDN;
    }

    protected String getAuthentication()
	{
		return authentication;
    }

    protected String getLDAPProviderUrl()
	{
		return ldapProviderUrl;
    }

    protected String getLDAPUserName()
	{
		return ldapUserName;
    }

    protected String getLDAPPassword()
	{
		return ldapPassword;
    }

	/**
	 * The single flag behind isClosed, isValid and the connection checks on statements and
	 * metadata.
	 */
	protected boolean isConnected()
	{
		return connected;
	}

    private void setConnected(boolean connected)
	{
		this.connected = connected;
	}

    /**
     * Takes the text from index 14 up to the first colon after it as the host. No colon, or fewer
     * than two characters after it, raises error 40. For a URL whose 14-character prefix is
     * followed by dbhost:5010, the host is dbhost.
     */
    private String getHost(String url)
        throws SQLException
    {
        int hoststart = 14; // skip the URL prefix
        int hostend = url.indexOf(':',  hoststart);

		if (hostend == -1)
		{
			MVALocalizedError.throwLocalizedException( 40 );
		}

        if (url.length() <  hostend+3)
		{
	 		MVALocalizedError.throwLocalizedException( 40 );
		}
        return( url.substring(hoststart, hostend) );
    }

    /**
     * Repeats getHost's checks, then reads the text after the colon up to the next slash or the
     * end. Parsing through Integer normalizes it, so 05010/x gives 5010, and a non-numeric port
     * throws NumberFormatException.
     */
    private String getPort(String url)
        throws SQLException
    {
    	int hoststart = 14; // skip the URL prefix
        int hostend = url.indexOf(':',  hoststart);
		if (hostend == -1)
		{
			MVALocalizedError.throwLocalizedException( 40 );
		}

        if (url.length() <  hostend+3)
		{
	 		MVALocalizedError.throwLocalizedException( 40 );
		}
        Integer portInt;
		int portend = url.indexOf('/', hostend);
		if (portend == -1)
			portInt = new Integer(url.substring(hostend+1));
		else
			portInt = new Integer(url.substring(hostend+1,portend));

        return( portInt.toString() );
    }

	/**
	 * Prints each property as key - |value|; the bars show any leading or trailing spaces.
	 */
	void DumpProperties(Properties properties)
	{
		for (Enumeration e = properties.propertyNames(); e.hasMoreElements() ; )
		{
		    String key = (String)e.nextElement();
		    System.out.println(key + " - |" + properties.getProperty(key) + "|");
		}
	}

    /**
     * Sends RESET UNDO_POLICY = NONE unless undopolicynone is set to anything but true, or a dbms
     * property is present without SQLVIEW in it. For example, dbms=SQLVIEW still sends it, while
     * dbms=OTHER or a lowercase sqlview skips it, because indexOf is case-sensitive.
     */
    private long executeUndoPolicyNoneStatement(Properties info)
	    throws SQLException
    {
        boolean   undoPolicyNone = true; // default to true
        boolean	foreignDbms = false;
        String	temp = null;
        String	undo = "RESET UNDO_POLICY = NONE";
        long status = 0;

		try
		{
            temp = info.getProperty("undoPolicyNone".toLowerCase());
 		    if ( temp != null)
			   undoPolicyNone = (Boolean.valueOf(temp)).booleanValue();

 		    temp = info.getProperty("dbms".toLowerCase());
            if ( temp != null)
				if (temp.indexOf("SQLVIEW") == -1)
					foreignDbms = true;

            // if default value of undoPolicy is to be used
			if (undoPolicyNone && !foreignDbms)
			{
                // The update count is returned, and any warnings the update leaves on the backend
                // are appended to this connection's chain.
                status = xUtil.executeUpdate( undo );

                SQLWarning w = xUtil.getWarnings();
                if ( w != null )
                {
                    if ( warnings == null )
                        warnings = w;
                    else
                        warnings.setNextWarning( w );
                }
            }
		}
		catch (Exception e)
		{
			// Any failure here becomes error 42 with the cause attached, and the constructors then
			// wrap it again as error 32.
			MVALocalizedError.throwLocalizedException( 42, null, e);
		}

        return( status );
    }

    private void setLibrefList(Vector librefList)
    {
        this.librefList = librefList;
    }

/* Looks like this method isn't used anywhere in the driver */
    private static String propertiesToUrl(Properties properties)
	{
		StringBuffer buffer = new StringBuffer("bridge://");
		buffer.append(properties.getProperty("host"));
		buffer.append(":");
		buffer.append(properties.getProperty("port"));
		buffer.append("/");
		buffer.append("440196D4-90F0-11D0-9F41-00A024BB830C");

		StringBuffer query = null;
		for (Enumeration propertyNames = properties.propertyNames(); propertyNames.hasMoreElements() ; )
		{
		    String propertyName = (String)propertyNames.nextElement();
		    if (propertyName.equals("host") || propertyName.equals("port"))
		        continue;
		    if (query == null)
		        query = new StringBuffer();
		    else
		        query.append("&");
		    query.append(propertyName);
		    query.append("=");
		    query.append(properties.getProperty(propertyName));
        }
        // The question mark is added only when at least one property besides host and port exists.
        if (query != null)
        {
            buffer.append("?");
			buffer.append(query.toString());
        }
		return buffer.toString();
    }
    
    /**
     * Creates a warning whose message is the localized text for the vendor code, with no SQLState,
     * and appends it to the chain. The result set option methods use it for codes 175, 176 and
     * 178.
     */
    private  void generateWarning (int vc) {
   		SQLWarning w = new SQLWarning(MVALocalizedError.getString(vc), null, vc);
   		if (warnings == null) 
 			warnings = w;
 		else 
 			warnings.setNextWarning(w);
    	
    }

    /**
     * Exposes the backend to other classes in this package and to subclasses.
     */
    protected XUtil getXUtil () {
    	return xUtil;
    }

    /**
     * The local RIOUtil of this connection, or null when it works through a remote XUtil.
     */
    protected RIOUtil getRioUtil () {
    	return (xUtil instanceof RIOUtil) ? (RIOUtil) xUtil : null;
    }

	public Statement
	createStatement( int resultSetType, int resultSetConcurrency, int resultSetHoldability )
	throws SQLException
	{
		// The holdability, savepoint and generated-key variants all raise error 4 without touching
		// the connection.
		MVALocalizedError.throwLocalizedException( 4 );
		return( null );
	}

	public int
	getHoldability()
	throws SQLException
	{
		MVALocalizedError.throwLocalizedException( 4 );
		return( 0 );
	}

	public CallableStatement
	prepareCall( String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability )
	throws SQLException
	{
		MVALocalizedError.throwLocalizedException( 4 );
		return( null );
	}

	public PreparedStatement
	prepareStatement( String sql, int autoGeneratedKeys )
	throws SQLException
	{
		MVALocalizedError.throwLocalizedException( 4 );
		return( null );
	}

	public PreparedStatement
	prepareStatement( String sql, int[] columnIndexes )
	throws SQLException
	{
		MVALocalizedError.throwLocalizedException( 4 );
		return( null );
	}

	public PreparedStatement
	prepareStatement( String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability )
	throws SQLException
	{
		MVALocalizedError.throwLocalizedException( 4 );
		return( null );
	}

	public PreparedStatement
	prepareStatement( String sql, String[] columnNames )
	throws SQLException
	{
		MVALocalizedError.throwLocalizedException( 4 );
		return( null );
	}

	public void
	releaseSavepoint( Savepoint savepoint )
	throws SQLException
	{
		MVALocalizedError.throwLocalizedException( 4 );
	}

	public void
	rollback( Savepoint savepoint )
	throws SQLException
	{
		MVALocalizedError.throwLocalizedException( 4 );
	}

	public void
	setHoldability( int holdability )
	throws SQLException
	{
		MVALocalizedError.throwLocalizedException( 4 );
 	}

	public Savepoint
	setSavepoint()
	throws SQLException
	{
		MVALocalizedError.throwLocalizedException( 4 );
		return( null );
	}

	public Savepoint
	setSavepoint( String name )
	throws SQLException
	{
		MVALocalizedError.throwLocalizedException( 4 );
		return( null );
	}


	/**
	 * The JDBC 4 methods below. The connection is valid while it is connected; there is no
	 * client info, no schema, no network timeout and no LOB, XML, array or struct factory.
	 */
	public boolean
	isValid( int timeout )
	throws SQLException
	{
		// A negative timeout is refused, as JDBC requires. Otherwise the timeout is not used, and
		// the answer comes only from the connected flag, with no call to the backend.
		if ( timeout < 0 )
			throw new SQLException( "timeout is negative" );
		return( isConnected() );
	}

	public void
	abort( java.util.concurrent.Executor executor )
	throws SQLException
	{
		// A null executor is refused, as JDBC requires. The close then runs on the calling thread
		// instead of through the executor.
		if ( executor == null )
			throw new SQLException( "executor is null" );
		close();
	}

	public java.sql.Clob
	createClob()
	throws SQLException
	{
		// Thrown as SQLFeatureNotSupportedException, the JDBC type for optional features, with the
		// general not-supported message.
		throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
	}

	public java.sql.Blob
	createBlob()
	throws SQLException
	{
		throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
	}

	public java.sql.NClob
	createNClob()
	throws SQLException
	{
		throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
	}

	public java.sql.SQLXML
	createSQLXML()
	throws SQLException
	{
		throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
	}

	public java.sql.Array
	createArrayOf( String typeName, Object[] elements )
	throws SQLException
	{
		throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
	}

	public java.sql.Struct
	createStruct( String typeName, Object[] attributes )
	throws SQLException
	{
		throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
	}

	/**
	 * No client info property is known to this driver, so every one given is reported as failed.
	 */
	public void
	setClientInfo( String name, String value )
	throws java.sql.SQLClientInfoException
	{
		java.util.Map failed = new java.util.HashMap();
		failed.put( name, java.sql.ClientInfoStatus.REASON_UNKNOWN_PROPERTY );
		throw new java.sql.SQLClientInfoException( failed );
	}

	public void
	setClientInfo( Properties properties )
	throws java.sql.SQLClientInfoException
	{
		java.util.Map failed = new java.util.HashMap();
		// Every name is collected so the exception lists them all; an empty set produces no
		// exception.
		for ( Enumeration e = properties.propertyNames(); e.hasMoreElements(); )
			failed.put( e.nextElement(), java.sql.ClientInfoStatus.REASON_UNKNOWN_PROPERTY );
		if ( !failed.isEmpty() )
			throw new java.sql.SQLClientInfoException( failed );
	}

	public String
	getClientInfo( String name )
	throws SQLException
	{
		// No client info is stored, so any name returns null and the full set returned below is
		// empty.
		return( null );
	}

	public Properties
	getClientInfo()
	throws SQLException
	{
		return( new Properties() );
	}

	/**
	 * Schemas are not supported, so the request is ignored as JDBC prescribes.
	 */
	public void
	setSchema( String schema )
	throws SQLException
	{
	}

	public String
	getSchema()
	throws SQLException
	{
		// Always null, since setSchema keeps nothing.
		return( null );
	}

	public void
	setNetworkTimeout( java.util.concurrent.Executor executor, int milliseconds )
	throws SQLException
	{
		// Network timeouts are refused both for setting and for reading.
		throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
	}

	public int
	getNetworkTimeout()
	throws SQLException
	{
		throw new java.sql.SQLFeatureNotSupportedException( MVALocalizedError.getString( VendorCode.General_methodNotSupported ) );
	}

	public <T> T
	unwrap( Class<T> iface )
	throws SQLException
	{
		// Unwraps only to types this connection itself implements, returning this object; any
		// other type throws.
		if ( iface.isInstance( this ) )
			return( iface.cast( this ) );
		throw new SQLException( getClass().getName() + " does not wrap " + iface.getName() );
	}

	public boolean
	isWrapperFor( Class<?> iface )
	throws SQLException
	{
		// Same test as unwrap, so isWrapperFor(Connection.class) is true and
		// unwrap(Connection.class) returns this object.
		return( iface.isInstance( this ) );
	}

}
