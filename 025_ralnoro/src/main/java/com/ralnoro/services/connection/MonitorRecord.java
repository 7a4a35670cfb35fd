package com.ralnoro.services.connection;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 *	A {@link LogRecord} implementation that contains server status information.
 * 
 *  <table WIDTH=90% BORDER=1 CELLPADDING=3 CELLSPACING=0>
 *  <tr>
 *  <th align=left>Key                   </th>
 *  <th align=left>Required?             </th>
 *  <th align=left>Type                  </th>
 *  <th align=left>Description           </th>
 *  </tr>
 *	<tr><td align="left">{@value #KEY_TYPE}</td> <td>yes</td> <td>String</td> <td>
 *		The message type for this record.  The only currently supported value is
 *		{@value #TYPE_SERVER_STATUS}.  A type of {@value #TYPE_SERVER_STATUS}
 *		represents a status message for one of the resolved servers 
 *		(see {@link ConnectionFactoryConfiguration#resolve()}) managed by the 
 *		factory.   
 *	</td></tr>
 *	<tr><td align="left">{@value #KEY_FACTORY_NAME}</td> <td>yes</td> <td>String</td> <td>
 *		A name to identifying the connection factory instance (see 
 *		{@link ConnectionFactoryManager#getLoggerName()}).
 *	</td></tr>
 *	<tr><td align="left">{@value #KEY_PUDDLE_INDEX}</td> <td>yes</td> <td>int</td> <td>
 *		The index of the puddle this server belongs to as a decimal integer.  
 *	</td></tr>
 *	<tr><td align="left">{@value #KEY_CLUSTER_INDEX}</td> <td>yes</td> <td>int</td> <td>
 *		The index of the cluster this server belongs to as a decimal integer.  
 *	</td></tr>
 *	<tr><td align="left">{@value #KEY_SERVER_INDEX}</td> <td>yes</td> <td>int</td> <td>
 *		The index of the server as a decimal integer.  
 *	</td></tr>
 *	<tr><td align="left">{@value #KEY_SERVER_NAME}</td> <td>yes</td> <td>String</td> <td>
 *		The full name of this server.  Conventionally in the ORB, this name is 
 *		a combination of the logical and physical server names.  The format is
 *		"<logical server name>.<physical server name>".  The dot between the
 *		two server names is omitted if one of the names is a zero length string.
 *	</td></tr>
 *	<tr><td align="left">{@value #KEY_PORT}</td> <td>yes</td> <td>int</td> <td>
 *		The port number on which this server is running.  This field is only
 *		valid if {@value #KEY_SERVER_NAME} does not start with a URL.
 *	</td></tr>
 *	<tr><td align="left">{@value #KEY_CONNECTIONS}</td> <td>yes</td> <td>int</td> <td>
 *		The total number of connections to this server, including idle and 
 *		active.
 *	</td></tr>
 *	<tr><td align="left">{@value #KEY_IDLE}</td> <td>yes</td> <td>int</td> <td>
 *		The total number of connections to this server that are currently
 *		idle.  
 *	</td></tr>
 *	<tr><td align="left">{@value #KEY_ACTIVE}</td> <td>yes</td> <td>int</td> <td>
 *		The total number of connections to this server that are currently
 *		active.  
 *	</td></tr>
 *	<tr><td align="left">{@value #KEY_CAUSE}</td> <td>yes</td> <td>String</td> <td>
 *		A short string describing the
 *		activity that caused the status message to be logged.  It may be
 *		one of the following.
 * 		<ul>
 *		<li>{@value #CAUSE_REQUEST},  a monitor log entry was requested.
 *		<li>{@value #CAUSE_RETURN},  a connection was returned to this server.
 *		<li>{@value #CAUSE_GC},  idle connections have been closed due to garbage 
 *			collection.
 *		<li>{@value #CAUSE_TIMEOUT},  idle connections have been closed due to an idle  
 *			timeout.
 *		<li>{@value #CAUSE_MIN_AVAIL},  idle connections have been closed due to the minAvail limit 
 *			being reached.
 *		<li>{@value #CAUSE_MIN_SIZE},  idle connections have been closed due to the minSize limit 
 *			being reached.
 *		<li>{@value #CAUSE_SHUTDOWN},  a graceful shutdown of the factory and/or all associated
 *			clients/servers has been requested.
 *		<li>{@value #CAUSE_DESTROY},  a fatal error has occurred or all clients have returned their
 *			connections after a shutdown request and the factory is now shut down.
 *		<li>{@value #CAUSE_REFRESH},  the factory has performed a configuration refresh.
 *		<li>{@value #CAUSE_NOPERM},  deactivating this connection because the user does not have permission
 *			to run a statement on this server.
 *		<li>{@value #CAUSE_BADOPT},  deactivating this connection because the user has provided an
 *			declarative option that forces a new stored process server to be assigned.
 * 		</ul>
 *	</td></tr>
 * </table>
 * 
 */
public class MonitorRecord extends LogRecord {

	//  ----------------------  STATIC FIELDS  ----------------------


	/**
	 *	The key used to identify the message type in this record's contents.
	 */
	public static final String KEY_TYPE = "TYPE";

	
	/**
	 *	The key used to identify the name of the connection factory instance.
	 */
	public static final String KEY_FACTORY_NAME = "FACTORY_NAME";


	/**
	 *	The key used to identify the index of the puddle this server
	 *	belongs to.
	 */
	public static final String KEY_PUDDLE_INDEX = "PUDDLE_INDEX";
	
	
	/**
	 *	The key used to identify the index of the cluster this server
	 *	belongs to.
	 */
	public static final String KEY_CLUSTER_INDEX = "CLUSTER_INDEX";
	
	

	/**
	 *	The key used to identify the index of this server 
	 *	in its cluster.
	 */
	public static final String KEY_SERVER_INDEX = "SERVER_INDEX";
	

	/**
	 *	The key used to identify the name of the server.
	 */
	public static final String KEY_SERVER_NAME = "SERVER_NAME";
	


	/**
	 *	The key used to identify the port on which the server is running.
	 */
	public static final String KEY_PORT = "PORT";
	

	/**
	 *	The key used to identify the number of connections to the server.
	 */
	public static final String KEY_CONNECTIONS = "CONNECTIONS";
	

	/**
	 *	The key used to identify the number of idle connections to the server.
	 */
	public static final String KEY_IDLE = "IDLE";


	/**
	 *	The key used to identify the number of active connections to
	 *	the server.
	 */
	public static final String KEY_ACTIVE = "ACTIVE";


	/**
	 *	The key used to identify the cause of this monitoring record.
	 */
	public static final String KEY_CAUSE = "CAUSE";




	/**
	 *	The value associated with the {@value #KEY_TYPE} key indicating
	 *	this is a server status message.
	 */
	public static final String TYPE_SERVER_STATUS = "server_status";
	
	

	/**
	 *	A status message was requested.
	 */
	public static final String CAUSE_REQUEST 	= "request";
	
	/**
	 *	A status message was logged because a connection was returned
	 *	to this server.
	 */
	public static final String CAUSE_RETURN 	= "return";
	
	/**
	 *	A status message was logged because idle connections have been closed due to 
	 *  garbage collection.
	 */
	public static final String CAUSE_GC 		= "garbage_collection";
	
	/**
	 *	A status message was logged because idle connections have been closed due to 
	 *  an idle timeout.
	 */
	public static final String CAUSE_TIMEOUT	= "timeout";
	
	/**
	 *	A status message was logged because idle connections have been closed due to 
	 *  the minAvail limit being reached.
	 */
	public static final String CAUSE_MIN_AVAIL  = "min_avail";
	
	/**
	 *	A status message was logged because idle connections have been closed due to 
	 *  the minSize limit being reached.
	 */
	public static final String CAUSE_MIN_SIZE   = "min_size";
	
	/**
	 *	A status message was logged because a graceful shutdown of the factory 
	 *  and/or all associated clients/servers has been requested.
	 */
	public static final String CAUSE_SHUTDOWN	= "shutdown";

	/**
	 *	A status message was logged because a fatal error has occurred or all 
	 *  clients have returned their connections after a shutdown request and 
	 *  the factory is now shut down.
	 */
	public static final String CAUSE_DESTROY	= "destroy";

	/**
	 *	A status message was logged because the factory has performed a 
	 *  configuration refresh.
	 */
	public static final String CAUSE_REFRESH	= "refresh";
	
	/**
	 *	A status message was logged because user does not have permission
	 *	to run a statement.
	 */
	public static final String CAUSE_NOPERM		= "no_permission";
	
	/**
	 *	A status message was logged because user has provided invalid
	 *	declarative options.
	 */
	public static final String CAUSE_BADOPT		= "bad_option";
	
	
	
	/**
	 *	The name/value contents of this record.
	 */
	private Map _contentsMap;
	

	/**
	 * Fixed so serialized records stay compatible across builds.
	 */
	private static final long serialVersionUID = 3215877166949527102L;


	//  ----------------------  INSTANCE METHODS  ----------------------

	
	/**
     *	Constructs a Monitor message record with default values.
     */
    public MonitorRecord() {
		// Records are logged at FINEST with no message; the content lives in the map.
		super(Level.FINEST, null);
		_contentsMap = new HashMap();
		// Always assume this is a status message with an invalid puddle
		// index and no idle connections.
		setType(TYPE_SERVER_STATUS);
		// A puddle index of -1 marks it as not set; callers overwrite it when the server belongs
		// to a puddle.
		setPuddleIndex(-1);
		setIdle(0);
    }



	/**
	 *	Sets the message type.
	 */
	public void setType(String type) {
		_contentsMap.put(KEY_TYPE, type);
		return;
	}



	/**
	 *	Sets the connection factory name.
	 */
	public void setFactoryName(String factoryName) {
		_contentsMap.put(KEY_FACTORY_NAME, factoryName);
		return;
	}



	/**
	 *	Sets the puddle index.
	 */
	public void setPuddleIndex(int puddleIndex) {
		// Numbers are stored as decimal strings because the formatter casts every value to String.
		_contentsMap.put(KEY_PUDDLE_INDEX, Integer.toString(puddleIndex));
		return;
	}


	/**
	 *	Sets the cluster index.
	 */
	public void setClusterIndex(int clusterIndex) {
		_contentsMap.put(KEY_CLUSTER_INDEX, Integer.toString(clusterIndex));
		return;
	}


	/**
	 *	Sets the server index.
	 */
	public void setServerIndex(int serverIndex) {
		_contentsMap.put(KEY_SERVER_INDEX, Integer.toString(serverIndex));
		return;
	}


	/**
	 *	Sets the server name.
	 */
	public void setServerName(String serverName) {
		_contentsMap.put(KEY_SERVER_NAME, serverName);
		return;
	}

	
	/**
	 *	Sets the connection count for this server.
	 */
	public void setConnections(int connections) {
		_contentsMap.put(KEY_CONNECTIONS, Integer.toString(connections));
		return;
	}


	/**
	 *	Sets the idle connection count for this server.
	 */
	public void setIdle(int idle) {
		_contentsMap.put(KEY_IDLE, Integer.toString(idle));
		return;
	}


	/**
	 *	Sets the active connection count for this server.
	 */
	public void setActive(int active) {
		_contentsMap.put(KEY_ACTIVE, Integer.toString(active));
		return;
	}


	/**
	 *	Sets the logged cause.
	 */
	public void setCause(String cause) {
		_contentsMap.put(KEY_CAUSE, cause);
		return;
	}


	/**
	 *	Gets the contents map.
	 */
	public Map getContents() {
		// The live map is returned, so changes through it alter this record.
		return _contentsMap;
	}





}
