/*
 * Wraps a table-server connection so that each call on it runs while holding the monitor of the
 * connection object itself, so threads sharing one connection make their calls one at a time. A
 * connection comes from one of three constructors: built from Properties through the server's
 * factory method, which also keeps the session and environment it returns; created from an
 * environment; or taken as given. Each method forwards its arguments and holders unchanged and
 * returns what the connection returns. Since the lock is the connection itself, any call made
 * while m_connection is null, as after the no-argument constructor, throws NullPointerException.
 */
package com.ralnoro.tkts;

import com.ralnoro.SASTableServer.DriverCompletionOptions;
import com.ralnoro.SASTableServer.IConnection;
import com.ralnoro.SASTableServer.IConnectionHolder;
import com.ralnoro.SASTableServer.IEnvironment;
import com.ralnoro.SASTableServer.IEnvironmentHolder;
import com.ralnoro.SASTableServer.IServer;
import com.ralnoro.SASTableServer.ISession;
import com.ralnoro.SASTableServer.ISessionHolder;
import com.ralnoro.SASTableServer.IStatement;
import com.ralnoro.SASTableServer.TKTS_ERROR;
import com.ralnoro.SASTableServer.TKTS_INVALID_HANDLE;
import com.ralnoro.SASTableServer.TKTS_NO_DATA;
import com.ralnoro.iom.SASIOMDefs.AnySeqHolder;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfLongHolder;
import com.ralnoro.tkts.logger.TSLogger;
import com.ralnoro.tkts.logger.TSLoggerFactory;

import java.sql.SQLException;
import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.AnyHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;

/**
 * The ConnectionWrapper encapsulates an IConnection and serializes
 * every call made on it by synchronizing on the connection reference.
 *
 */

public class ConnectionWrapper {
	/**
	 * Passed to the localized error helper when a connection cannot be made.
	 */
	private static TSLogger m_logger = TSLoggerFactory.getLogger("com.ralnoro.tkts.ConnectionWrapper");

	/**
	 * Both the call target and the lock, so separate wrappers around the same IConnection object
	 * also share one lock.
	 */
	IConnection m_connection;
	/**
	 * Set only by the Properties constructor; when non-null, Close closes the session instead of
	 * the connection.
	 */
	ISession m_session;
	IEnvironment m_environment;
	IServer m_server;

	public ConnectionWrapper(){}

	/**
	 * Make a real connection using the factory method.
	 * @param s the server instance from which
	 * this connection originates.
	 * @param p the Properties used to connect ("constring", and
	 * 	optionally "cursorType" and "trusted").
	 * @param brgOrb the ORB used to create the attribute values.
	 */
	public ConnectionWrapper(IServer s, Properties p, ORB brgOrb) throws Exception {

		// Empty arrays are the default, so when neither option is set the factory call gets no
		// environment or connection attributes.
		int[] lengths=new int[0];
		int[] attrs=new int[0];
		int[] eattrs=new int[0];
		int[] elengths=new int[0];
		Any[] vals = new Any[0];
		Any[] evals = new Any[0];

		// The connection attribute is added only for a non-empty cursorType; an absent or empty
		// value leaves the three connection arrays empty.
		String ctype = (String)p.get("cursorType");
		if (ctype != null && ctype.length() > 0) {		// need to set cursor type
			attrs = new int[1];
			attrs[0] = 110;
			lengths = new int[1];
			lengths[0] = -5;
			vals = new Any[1];
			vals[0] = brgOrb.create_any();

			// Matching ignores case, so "tkts_cur_use_tkts" inserts 1, "TKTS_CUR_USE_IF_NEEDED"
			// inserts 0, and any other non-empty text, such as "default", inserts 2.
			if (ctype.equalsIgnoreCase("TKTS_CUR_USE_IF_NEEDED"))
				vals[0].insert_long(0);
			else if (ctype.equalsIgnoreCase("TKTS_CUR_USE_TKTS"))
				vals[0].insert_long(1);
			else
				vals[0].insert_long(2);
		}

		// The same variable is reused for the trusted flag; only the text "true", in any case,
		// adds the environment attribute, and any other value or none leaves those arrays empty.
		ctype = (String)p.get("trusted");
		if (ctype != null && ctype.equalsIgnoreCase("true")) {
			// need to set server as trusted
			eattrs = new int[1];
			elengths = new int[1];
			eattrs[0] = 20002;
			elengths[0] = -5;
			evals = new Any[1];
			evals[0] = brgOrb.create_any();
			evals[0].insert_long(1);
		}

		// getProperty returns null when "constring" is absent, and that null is passed on as the
		// connection string.
		String connString = p.getProperty("constring");
		try {
			ISessionHolder session = new ISessionHolder();
		    IEnvironmentHolder environment = new IEnvironmentHolder();
		    LongSeqHolder envAttrsStatus = new LongSeqHolder();
		    IConnectionHolder connection = new IConnectionHolder();
		    LongSeqHolder conAttrsStatus = new LongSeqHolder();
		    StringHolder outString = new StringHolder();
		    LongSeqHolder conAttrsStatusPost = new LongSeqHolder();

		    // Environment attributes go before the connection attributes; the results come back
		    // through the holders, and the three trailing empty arrays supply no further
		    // attributes.
		    s.CreateConnectedConnectionWithAttrs(
			    	"",
			    	eattrs,
			    	elengths,
			    	evals,
			    	attrs,
			    	lengths,
			    	vals,
			    	connString,
			    	DriverCompletionOptions.DriverCompletionOptionsTKTS_DRIVER_NOPROMPT,
			    	new int[0],
			    	new int[0],
			    	new Any[0],
			    	session, environment, envAttrsStatus, connection, conAttrsStatus, outString, conAttrsStatusPost);
		    // The holders are read only after the call returns, so on a GenericError none of the
		    // three fields is set here.
		    m_connection = connection.value;
		    m_session = session.value;
		    m_environment = environment.value;
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, ge, this, m_logger);
		}
	}

	public ConnectionWrapper(IEnvironment e) throws SQLException
	{
		try {
			// The status written by CreateConnection is not read after the call.
			IntHolder bogus = new IntHolder();
			m_connection = e.CreateConnection(bogus);
		} catch (TKTS_ERROR te) {
			TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, te, this, m_logger);
		} catch (TKTS_INVALID_HANDLE tih) {
			TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, tih, this, m_logger);
		} catch (GenericError ge) {
			TKTSLocalizedError.throwLocalizedException("TKTSConnection.connectFailed.txt", null, ge, this, m_logger);
		}
	}
	

    /**
     * Leaves m_session null, so Close closes this connection directly.
     */
    public ConnectionWrapper(IConnection c) {
        m_connection = c;
    }

// METHODS:

	public long  Id() {
        long l;
        // Holding the connection's monitor orders this call against every other wrapped call on
        // the same connection.
        synchronized(m_connection) {
            l = m_connection.Id();
        }
        return l ;
    }


    public IEnvironment Parent() {
        IEnvironment e;
        synchronized(m_connection) {
            e = m_connection.Parent();
        }
        return e;
    }

	/**
	 * Closing the session is chosen whenever one was kept, and otherwise the connection is closed;
	 * both run under the same lock as the other calls.
	 */
	public void Close() throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
		synchronized(m_connection) {
			if (m_session != null)
				m_session.Close();
			else
				m_connection.Close();
		}
    }


	public void Connect(String serverName,
	    				 String userName,
	    				 String authentication,
	    				 IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
	    synchronized(m_connection) {
	        m_connection.Connect(serverName,userName,authentication,status);
	    }
    }

	public IStatement CreateStatement(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
	    IStatement s;
	    synchronized(m_connection) {
	        s = m_connection.CreateStatement(status);
	    }
		return s;
    }

	public void Disconnect(IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
	    synchronized(m_connection) {
	        m_connection.Disconnect(status);
	    }
    }

	/**
	 * The returned string is whatever the connection produces for the input string, completion
	 * option and buffer length given.
	 */
	public String DriverConnect(String inConnectionString,
	    DriverCompletionOptions driverCompletion,
	    int bufferLength,
	    IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
	{
	    String x;
	    synchronized(m_connection) {
			x = m_connection.DriverConnect(inConnectionString,driverCompletion,bufferLength,status);
	    }
	    return x;
	}

	public void EndTran(int completionType,
		IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
	    synchronized(m_connection) {
	        m_connection.EndTran(completionType,status);
	    }
    }

	public void GetAttr(int attr,int indicator,AnyHolder value, IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
	    synchronized(m_connection) {
	        m_connection.GetAttr(attr,indicator,value,status);
	    }
    }

	public void GetDiagFields(int[] recNumbers,
	    int[] diagIdentifiers,
	    int[] diagIndicators,
	    AnySeqHolder values,
	    VariableArray2dOfLongHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
	{
	    synchronized(m_connection) {
	        m_connection.GetDiagFields(recNumbers,diagIdentifiers,diagIndicators,values,status);
	    }
    }

	public void GetDiagRecs(int[] recNumbers,
	    StringSeqHolder sqlstates,
	    LongSeqHolder nativeErrors,
	    StringSeqHolder messageTexts,
	    LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, TKTS_NO_DATA, GenericError
	{
	    synchronized(m_connection) {
	        m_connection.GetDiagRecs(recNumbers,sqlstates,nativeErrors,messageTexts,status);
	    }
    }

	public void GetFunctions(int functionId,LongSeqHolder supported,IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
	    synchronized(m_connection) {
	        m_connection.GetFunctions(functionId,supported,status);
	    }
    }

	public void GetInformation(int[] infoTypes,
	                    int[] infoIndicators,
	                    AnySeqHolder infoValues,
	                    LongSeqHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
	    synchronized(m_connection) {
	        m_connection.GetInformation(infoTypes,infoIndicators,infoValues,status);
	    }
    }


	public void SetAttr(int attr,int indicator,Any value,IntHolder status) throws TKTS_ERROR, TKTS_INVALID_HANDLE, GenericError
	{
	    synchronized(m_connection) {
	        m_connection.SetAttr(attr,indicator,value,status);
	    }
    }
}
