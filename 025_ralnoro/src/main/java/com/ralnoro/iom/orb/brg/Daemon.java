/*
 * Accepts client connections on one configured address and starts the server side of the bridge
 * engine for each. The constructor turns the daemon properties into a fixed options map, start
 * binds a non-blocking listening channel and registers it with the SelectionHub for accept events,
 * and shutdown closes and deregisters it. On each selection, handleSelection accepts a socket,
 * queues it in _sockList and asks the hub to run this daemon; run takes one queued socket, builds
 * a Conversation, calls Engine.initServer and records it. When abortConversation removes the last
 * recorded conversation, the daemon shuts itself down unless lockserver was given.
 */
package com.ralnoro.iom.orb.brg;

import com.ralnoro.iom.orb.LoggerFactory;
import com.ralnoro.iom.orb.SelectionHandlerInterface;
import com.ralnoro.iom.orb.SelectionHub;
import com.ralnoro.iom.orb.SelectionHubActivation;
import com.ralnoro.iom.orb.SelectionHubKey;
import com.ralnoro.iom.orb.TrackedResourceInterface;
import com.ralnoro.iom.orb.WorkException;
import com.ralnoro.iom.orb.WorkInterface;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.channels.SelectionKey;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.SystemException;

/**
	Daemon represents a single OMI Bridge daemon for a single set of
	listening characteristics.  The Daemon handles inbound connect
	requests by creating a Conversation object to represent the client
	connection and then initializing the server side of the engine
	for that Conversation.
*/
public final
class Daemon
implements SelectionHandlerInterface, TrackedResourceInterface, WorkInterface {
	/**
	 * Names of the daemon properties read by the constructor; the options map built there uses the
	 * same strings as its keys.
	 */
	public static final String	hostKey			= "host";
	public static final String	portKey			= "port";
	public static final String	encrKey			= "encr";
	public static final String	encrlvlKey		= "encrlvl";
	public static final String	peLevelKey		= "pelevel";
	public static final String	logFileKey		= "logfile";
	public static final String	majorKey		= "major";
	public static final String	minorKey		= "minor";
	public static final String	lockserverKey		= "lockserver";
	public static final String	loggerNameSuffixKey	= "loggernamesuffix";
	public static final String	clsidMapKey		= "clsidmap";
	public static final String	defaultClassNameKey	= "defaultclassname";
	/** A java.util.function.BiPredicate of user name and password that accepts a login; set by
	    the program that builds the daemon, not on the command line. */
	public static final String	loginKey		= "login";

	/**
	 * Shared by every Daemon and changed only inside the static synchronized assignDaemonID, so
	 * each instance gets a distinct ID starting at 0.
	 */
	private static long	_daemonCounter;

	private long			_daemonID;
	private long			_connectionCounter;
	private ORBImpl			_orb;
	private SocketAddress		_addr;
	private Map			_options;
	private LoggerFactory		_loggerFactory;
	private Logger			_logger;
	private SelectionHub		_hub;
	private ServerSocketChannel	_serverChannel;
	private SelectionHubActivation	_act;
	/**
	 * Sockets accepted but not yet turned into conversations, served first in, first out; every
	 * access locks the list itself because handleSelection and run may run on different threads.
	 */
	private List 			_sockList;
	/**
	 * Used as a set of live conversations, with every value null; being a WeakHashMap, an entry
	 * can vanish once nothing else holds the Conversation strongly.
	 */
	private Map			_conversationMap;
	/**
	 * Only the presence of the lockserver key matters, so even an empty value keeps the daemon
	 * alive after its last conversation ends.
	 */
	private boolean			_lockServer;


	protected
	Daemon(ORBImpl orb, SelectionHub hub, Properties daemonParms) {
		_orb = orb;
		_hub = hub;
		_daemonID = assignDaemonID();

		String host = daemonParms.getProperty(hostKey);
		// A missing port becomes 0, so bind lets the system pick a free port and start reports
		// which one; a non-numeric value makes parseInt throw NumberFormatException.
		String portString = daemonParms.getProperty(portKey, "0");
		int port = Integer.parseInt(portString);
		// Without a host the address is the wildcard address, so every local interface is listened
		// on.
		_addr = (host == null)
			? new InetSocketAddress(port)
			: new InetSocketAddress(host, port);

		_loggerFactory = new LoggerFactory();
		String loggerName = getClass().getPackage().getName();
		_logger = _loggerFactory.getLogger(loggerName);

		_lockServer = daemonParms.containsKey(lockserverKey);

		Map ops = new HashMap();
		parmToOptionString(encrKey, daemonParms, encrKey, ops);
		parmToOptionString(encrlvlKey, daemonParms, encrlvlKey, ops);
		parmToOptionString(defaultClassNameKey, daemonParms, defaultClassNameKey, ops);
		// Byte.valueOf throws NumberFormatException for text outside -128..127, so a major of
		// "200" makes construction fail.
		parmToOptionByte(majorKey, daemonParms, majorKey, ops);
		parmToOptionByte(minorKey, daemonParms, minorKey, ops);
		loadClsidMap(daemonParms, ops);
		// get is used instead of getProperty because the login value is a BiPredicate, and
		// Properties.getProperty returns null for any value that is not a String.
		if (daemonParms.get(loginKey) != null) {
			ops.put(loginKey, daemonParms.get(loginKey));
		}
		// Callers of getOptions share this read-only view, and it can no longer change once the
		// constructor ends.
		_options = Collections.unmodifiableMap(ops);

		_sockList = new ArrayList(4);

		_conversationMap = new WeakHashMap(8);
	}

	public void
	handleException(SelectionHubKey hubKey, IOException ex) {
		// A failure on the listening channel stops the whole daemon, not just one connection.
		_logger.log(Level.SEVERE, "listen failed", ex);

		shutdown(true);
	}

	public void
	handleSelection(SelectionHubKey hubKey) {
		ServerSocketChannel srvrChannel;
		srvrChannel = (ServerSocketChannel)hubKey.channel();

		SocketChannel sockChannel = null;
		try {
			// On a non-blocking channel accept returns null when no connection is pending, and
			// after an IOException the channel also stays null, so both cases end at the next
			// check.
			sockChannel = srvrChannel.accept();
		}
		catch (IOException ioe) {
			_logger.log(Level.SEVERE, "accept failed", ioe);
		}

		if (sockChannel == null) {
			return;
		}

		// The socket is queued before the hub is asked to run the daemon so run always finds work
		// for each accepted connection.
		synchronized (_sockList) {
			_sockList.add(sockChannel);
		}

		try {
			hubKey.executeDaemon(this);
		}
		catch (WorkException we) {
			// If the hub refuses the work with WorkException, the conversation is set up on this
			// selecting thread instead, so the queued socket is still served.
			run();
		}
	}

	public void
	run() {
		SocketChannel channel = null;
		synchronized (_sockList) {
			// Each call serves at most one socket, so one call per accepted socket drains the
			// queue; an empty list means nothing is left.
			if (_sockList.isEmpty()) {
				return;
			}
			channel = (SocketChannel)_sockList.remove(0);
		}

		//
		// check logger level before trying to use string...
		//
		if (LoggerFactory.isLoggable(_logger, Level.FINE)) {
			Socket sock = channel.socket();
			InetAddress addr = sock.getInetAddress();
			String msg = new StringBuffer()
				.append("accepting inbound connection from ")
				.append(addr.toString()).toString();
			_logger.fine(msg);
		}

		try {
			Conversation conversation = new Conversation(
				_orb, _loggerFactory, _hub, this, channel);

			// The conversation is recorded only after Engine.initServer returns; on a
			// SystemException it is logged and never enters the map, so abortConversation cannot
			// count it.
			Engine.initServer(conversation);
			synchronized (_conversationMap) {
				_conversationMap.put(conversation, null);
			}
		}
		catch (SystemException se) {
			_logger.log(Level.SEVERE,
				"conversation initialization failed", se);
		}
	}

	public void
	release() {
	}

	public synchronized int
	start() {
		_orb.trackResource(this);

		try {
			_serverChannel = ServerSocketChannel.open();
			ServerSocket socket = _serverChannel.socket();
			// Reuse is set before bind so a restarted daemon can bind a port still held by
			// connections in TIME_WAIT.
			socket.setReuseAddress(true);
			socket.bind(_addr);

			// Read after bind so a configured port of 0 reports the port actually chosen.
			int localPort = socket.getLocalPort();
			
			// A selectable channel must be non-blocking before it is registered, otherwise
			// registration throws IllegalBlockingModeException.
			_serverChannel.configureBlocking(false);
			_act = _hub.activateServer(
				_serverChannel, SelectionKey.OP_ACCEPT, this);
			_act.register();

			return localPort;
		}

		catch (IOException ioe) {
			// The IOException is wrapped in a CORBA COMM_FAILURE so callers only see CORBA system
			// exceptions, with the cause kept for logging.
			COMM_FAILURE comm_failure = new COMM_FAILURE();
			comm_failure.initCause(ioe);
			throw comm_failure;
		}
	}

	public synchronized void
	shutdown(boolean waitForCompletion) {
		// Fields are nulled after use, so a second call skips the close and deactivate steps.
		if (_serverChannel != null) {
			try {
				_serverChannel.close();
			}
			catch (IOException ioe) {
				_logger.log(Level.FINE,
					"ignoring exception thrown "+
					"while closing server socket channel",
					ioe);
			}
			_serverChannel = null;
		}

		_orb.untrackResource(this);

		if (_act != null) {
			_act.deactivate();
			_act = null;
		}
	}

	protected Map
	getOptions() {
		return _options;
	}

	protected void
	abortConversation(Conversation conversation) {
		boolean empty = false;
		// Removal and the emptiness test share one lock so no other thread can add or remove a
		// conversation between them; shutdown is then called outside that lock.
		synchronized (_conversationMap) {
			_conversationMap.remove(conversation);
			empty = _conversationMap.isEmpty();
		}

		//
		// shut the daemon down when the last conversation
		// is killed off, unless the lockserver parameter is set.
		//
		if ( empty && ! _lockServer ) {
			shutdown(true);
		}
	}

	protected long
	getDaemonID() {
		return _daemonID;
	}

	protected synchronized long
	assignConnectionID() {
		// Post-increment gives 0, 1, 2 and so on per daemon; the synchronized method keeps two
		// threads from getting the same value.
		long connectionID = _connectionCounter++;
		return connectionID;
	}

	private static void
	parmToOptionByte(String parmName, Properties parms, String opName, Map options) {
		String value = parms.getProperty(parmName);
		if (value != null) {
			Byte val = Byte.valueOf(value);
			options.put(opName, val);
		}
	}

	private static void
	parmToOptionString(String parmName, Properties parms, String opName, Map options) {
		String value = parms.getProperty(parmName);
		if (value != null) {
			options.put(opName, value);
		}
	}

	/**
	 * Loads the properties file named by clsidmap into an unmodifiable map from lowercased class
	 * ID to class name, stored under clsidMapKey in the options map for the engines to read.
	 */
	private static void
	loadClsidMap(Properties parms, Map options) {
		String fileName = parms.getProperty(clsidMapKey);

		if (fileName == null) {
			return;  // nothing to do here
		}

		//
		// we need a FileInputStream object to read
		// the properties file.
		//
		Properties properties = new Properties();
		try (FileInputStream is = new FileInputStream(fileName)) {
			properties.load(is);
		}
		catch (IOException ioe) {
			// Any IOException, including FileNotFoundException for a wrong path, becomes a CORBA
			// BAD_PARAM carrying the original cause, so construction fails.
			BAD_PARAM bad_param = new BAD_PARAM();
			bad_param.initCause(ioe);

			throw bad_param;
		}

		//
		// we need a map to associate the CLSIDs with the IOM
		// classes.
		//
		int size = properties.size();
		Map clsidMap = new HashMap(size);

		//
		// build the map of clsid(key)->classname(value) pairs
		//
		Set entrySet = properties.entrySet();
		Iterator entryItr = entrySet.iterator();
		while(entryItr.hasNext()) {
			Map.Entry entry = (Map.Entry)entryItr.next();
			// Keys are lowercased with Locale.US, so "AB-12" and "ab-12" land on the same entry;
			// if a file has both, the one iterated last wins.
			String classID = entry.getKey().toString().toLowerCase(Locale.US);
			Object className = entry.getValue();
			clsidMap.put(classID, className);
		}

		//
		// make the map unmodifiable...
		//
		clsidMap = Collections.unmodifiableMap(clsidMap);

		//
		// that's it.  insert the map in the environment
		// map, so it can be accessed by the various
		// Engine implementations.
		//
		options.put(clsidMapKey, clsidMap);
	}

	private static synchronized long
	assignDaemonID() {
		long daemonID = _daemonCounter++;
		return daemonID;
	}
}
