package com.ralnoro.services.logging;

import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.MDC;
import org.apache.log4j.PatternLayout;

/**
 * This is the logging implementation.
 * <p>
 * RemoteLogger is responsible for putting messages into the native logging
 * mechanism.
 *
 */
class RemoteLogger4j extends AbstractRemoteLogger {

	private transient Logger logger = null;
	private boolean isDestroyed;

	static final long serialVersionUID = -5701212138708258986L;

	/**
	 * This determines if unexportObject() should be forced.
     * 
	 * @see java.rmi.server.UnicastRemoteObject#unexportObject
	 */
	private static final boolean IS_UNEXPORT_FORCED = true;

	//
	// Constructors
	//
	/**
	 * Constructor.
	 *
	 * @param loggingContext The name for the logging context.   
	 *
	 * @throws RemoteException - thrown by RMI for communications failures
	 */
	public RemoteLogger4j(String loggingContext) throws RemoteException {
	    super(loggingContext);
	
	    logger = Logger.getLogger(loggingContext);
	}

    /**
     * Constructor with session context.
     * <p>
     *
     * @param loggingContext The name for the logging context.   
     * @param sessionContext A SessionContext or null.
     *
	 * @throws RemoteException - thrown by RMI for communications failures
     */
    public RemoteLogger4j(String loggingContext, SessionContextInterface sessionContext) throws RemoteException {
        super(loggingContext, sessionContext);
    
        logger = Logger.getLogger(loggingContext);
    }
    
    //
    // RemoteLoggerInterface implementation.
    //

    /**
     * Logs a message.
     *
     * @see RemoteLoggerInterface#log(int, Object)
     */
    public void log(final int level, final Object message) throws RemoteException {
    	// The MDC entry is set before either sink is called so layouts on both the parent and the
    	// local log4j logger can show the session key and user name.
    	pushContextInfo();
    	super.log(level, message);
    	// Level.toLevel maps an unknown int to DEBUG, so an unrecognized level is still logged
    	// rather than rejected.
    	logger.log(Level.toLevel(level), message);
    	// This remove is not in a finally block, so if either log call throws, the MDC entry stays
    	// on this thread until the next pop.
    	popContextInfo();
    }

    /**
     * Logs a message.
     *
     * @see RemoteLoggerInterface#log(int, Object, Throwable)
     */
    public void log(final int level, final Object message, final Throwable t) throws RemoteException {
       	pushContextInfo();
    	super.log(level, message, t);
    	logger.log(Level.toLevel(level), message, t);
    	popContextInfo();
    }

    /**
     * Determines if a priority level is enabled.
     * 
     * This is used by callers to avoid constructing log
     * messages that will not be logged.
     *
     * @see RemoteLoggerInterface#isLevelEnabled(int)
     */
    public boolean isLevelEnabled(final int level) throws RemoteException {
    	boolean bEnabled = false;
    	// The local log4j level is checked first, so the remote call is made only when it says no.
    	if (logger.isEnabledFor(Level.toLevel(level))) {
    		bEnabled = true;
    	}
    	if (!bEnabled) {
    	    // With no parent logger, only the local log4j configuration decides.
    	    if (remoteLogger != null) {
    	    	if (remoteLogger.isLevelEnabled(level, loggingContext)) {
        			bEnabled = true;
        		}
    	    }
    	}
    	return bEnabled;
    }

    /**
     * Determines if a priority level is enabled.
     * 
     * This is used by callers to avoid constructing log
     * messages that will not be logged.  This method does not
     * delegate to the service.
     */
    boolean isLocalLevelEnabled(final int level) {
    	if (logger.isEnabledFor(Level.toLevel(level))) {
    		return true;
    	}
        return false;
    }

    /**
     * Logs a message.
     *
     * @see RemoteLoggerInterface#log(int, Object, String)
     */
    public void log(final int level, final Object message, final String loggingContext) throws RemoteException {
    	pushContextInfo();
    	super.log(level, message, loggingContext);
    	// This local shadows the field, so the message goes to the logger named by the argument
    	// and the appenders added to this instance are only reached through log4j ancestry.
    	Logger logger = Logger.getLogger(loggingContext);
    	logger.log(Level.toLevel(level), message);
    	popContextInfo();
    }

    /**
     * Logs a message.
     *
     * @see RemoteLoggerInterface#log(int, Object, String, Throwable)
     */
    public void log(final int level, final Object message, String loggingContext, final Throwable t) throws RemoteException {
    	pushContextInfo();
    	super.log(level, message, loggingContext, t);
    	Logger logger = Logger.getLogger(loggingContext);
    	logger.log(Level.toLevel(level), message, t);
    	popContextInfo();
    }

    /**
     * Puts the context information into the MDC on behalf of the logger.
     */
    private void pushContextInfo() {
    	// The value is the session key and the user name joined by one space; a null value appends
    	// as the text "null".
    	String contextInfo = new StringBuffer()
    	.append(sessionContextEntityKey)
    	.append(' ')
    	.append(userContextName)
    	.toString();
    	MDC.put("com.ralnoro.services.logging.contextInfo", contextInfo);
    	if (LoggingLog.isDebugContext("com.ralnoro.services.logging.contextStack")) {
    		LoggingLog.debug(
    			new StringBuffer()
    			.append("Putting context info in MDC: ")
    			.append(contextInfo)
    			.toString(), 
    			"com.ralnoro.services.logging.contextStack");
    	}
    }
    
    private void popContextInfo() {
    	try {
	    	if (LoggingLog.isDebugContext("com.ralnoro.services.logging.contextStack")) {
	    		String contextInfo = (String) MDC.get("com.ralnoro.services.logging.contextInfo");
	    		LoggingLog.debug(
	    			new StringBuffer()
	    			.append("Popping context info: ")
	    			.append(contextInfo)
	    			.toString(), 
	    			"com.ralnoro.services.logging.contextStack");
	    	}
    	} finally {
    		// Removal sits in finally so a failure while writing the debug trace still clears the
    		// MDC key for this thread.
    		MDC.remove("com.ralnoro.services.logging.contextInfo");
    	}
    }

    
    /**
     * Determines if a priority level is enabled.
     * 
     * This is used by callers to avoid constructing log
     * messages that will not be logged.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int, String)
     */
    public boolean isLevelEnabled(final int level, final String loggingContext) throws RemoteException {
    	boolean bEnabled = false;
    	Logger logger = Logger.getLogger(loggingContext);
    	if (logger.isEnabledFor(Level.toLevel(level))) {
    		bEnabled = true;
    	}

    	if (!bEnabled) {
    	    if (remoteLogger != null) {
    	    	if (remoteLogger.isLevelEnabled(level, loggingContext)) {
        			bEnabled = true;
        		}
    	    }
    	}
    	return bEnabled;
    }

    /**
     * Returns true if debug logging is enabled. This is used by calling 
     * methods to avoid constructing log messages that will not be logged. 
     * 
     * @see RemoteLoggerInterface#isDebugEnabled()
     */
    public boolean isDebugEnabled() throws RemoteException {
    	boolean bEnabled = false;
    	if (logger.isDebugEnabled()) {
    		bEnabled = true;
    	}
    	if (!bEnabled) {
    	    if (remoteLogger != null) {
    	    	if (remoteLogger.isDebugEnabled(loggingContext)) {
        			bEnabled = true;
        		}
    	    }
    	}
    	return bEnabled;
    }
    
    /**
     * Returns true if debug logging is enabled. This is used by calling 
     * methods to avoid constructing log messages that will not be logged. 
     * 
     * @see RemoteLoggerInterface#isDebugEnabled(String)
     */
    public boolean isDebugEnabled(final String loggingContext) throws RemoteException {
    	boolean bEnabled = false;
    	Logger logger = Logger.getLogger(loggingContext);
    	if (logger.isDebugEnabled()) {
    		bEnabled = true;
    	}

    	if (!bEnabled) {
    	    if (remoteLogger != null) {
    	    	if (remoteLogger.isDebugEnabled(loggingContext)) {
        			bEnabled = true;
        		}
    	    }
    	}
    	return bEnabled;
    }
    
    /**
     * Returns true if info logging is enabled. This is used by calling 
     * methods to avoid constructing log messages that will not be logged. 
     * 
     * @see RemoteLoggerInterface#isInfoEnabled()
     */
    public boolean isInfoEnabled() throws RemoteException {
    	boolean bEnabled = false;
    	if (logger.isInfoEnabled()) {
    		bEnabled = true;
    	}
    	if (!bEnabled) {
    	    if (remoteLogger != null) {
    	    	if (remoteLogger.isInfoEnabled(loggingContext)) {
        			bEnabled = true;
        		}
    	    }
    	}
    	return bEnabled;
    }
    
    /**
     * Returns true if info logging is enabled. This is used by calling 
     * methods to avoid constructing log messages that will not be logged. 
     * 
     * @see RemoteLoggerInterface#isInfoEnabled(String)
     */
    public boolean isInfoEnabled(final String loggingContext) throws RemoteException {
    	boolean bEnabled = false;
    	Logger logger = Logger.getLogger(loggingContext);
    	if (logger.isInfoEnabled()) {
    		bEnabled = true;
    	}

    	if (!bEnabled) {
    	    if (remoteLogger != null) {
    	    	if (remoteLogger.isInfoEnabled(loggingContext)) {
        			bEnabled = true;
        		}
    	    }
    	}
    	return bEnabled;
    }


     /**
     * Causes this logger to send output to stdout or stderr.
     *
	 * @param destination - 
	 *   should be one of the constants defined by the <code>ConsoleOutput</code> configuration object.
     *
	 * @see RemoteLoggerInterface#addConsoleOutput(String)
     */
    public void addConsoleOutput(final String destination) throws RemoteException {
		ConsoleAppender app = new ConsoleAppender(new PatternLayout(), destination);
		// The appender is named by its destination so removeConsoleOutput can find it by the same
		// string; adding the same destination twice adds two appenders, and a remove by name drops
		// only the first match.
		app.setName(destination);
		logger.addAppender(app);
    }

	/**
	 * Causes this logger to send output to stdout or stderr.
     *
	 * @param destination - 
	 *   should be one of the constants defined by the <code>ConsoleOutput</code> configuration object.
     * @param pattern The layout associated with this console appender.
     *
	 * @see RemoteLoggerInterface#addConsoleOutput(java.lang.String, String)
     */
    public void addConsoleOutput(final String destination, final String pattern) throws RemoteException {
		ConsoleAppender app = new ConsoleAppender(new PatternLayout(pattern), destination);
		app.setName(destination);
		logger.addAppender(app);
    }

    /**
     * Removes console output.
     *
	 * @param destination - 
	 *   should be one of the constants defined by the <code>ConsoleOutput</code> configuration object.
     *
	 * @see RemoteLoggerInterface#removeConsoleOutput(String)
     */
    public void removeConsoleOutput (final String destination) throws RemoteException {
		logger.removeAppender(destination);
    }

    /**
     * Causes this logger to send output to the specified file.
     *
     * @param filename the filename of the file to be logged to.
     *
	 * @see RemoteLoggerInterface#addFileOutput(String)
	 * 
	 * @throws IOException An I/O problem opening or creating the specified
	 *         file.
     */
    public void addFileOutput(final String filename) throws RemoteException, IOException {
		FileAppender app = new FileAppender(new PatternLayout(), filename);
		// The file name is the appender name, which removeFileOutput uses to find it again.
		app.setName(filename);
		logger.addAppender(app);
    }

    /**
     * Causes this logger to send output to the specified file.
     *
     * @param filename The filename of the file to be logged to.
     * @param pattern The layout associated with this file appender.
     *
	 * @see RemoteLoggerInterface#addFileOutput(String, String)
	 * 
	 * @throws IOException An I/O problem opening or creating the specified
	 *         file.
     */
    public void addFileOutput(final String filename, final String pattern) throws RemoteException, IOException {
		FileAppender app = new FileAppender(new PatternLayout(pattern), filename);
		app.setName(filename);
		logger.addAppender(app);
    }

    /**
     * Removes file output.
     *
	 * @param filename The filename of the file to be logged to.
     *
     * @see RemoteLoggerInterface#removeFileOutput(String)
     */
    public void removeFileOutput(final String filename) throws RemoteException {
		logger.removeAppender(filename);
    }

    /**
     * Causes this logger to send output to a TCP socket.
     *
     * @param host The host address.
     * @param port The host port.
     *
	 * @see RemoteLoggerInterface#addSocketOutput(String, int)
     */
    public void addSocketOutput(final String host, final int port) throws RemoteException {
		SocketStringAppender app = new SocketStringAppender(host, port);
		app.setLayout(new PatternLayout());
		// The name is host and port joined with no separator, so "a1" with port 23 and "a12" with
		// port 3 both become "a123" and collide.
		app.setName(new StringBuffer().append(host).append(port).toString());
		logger.addAppender(app);
    }

    /**
     * Causes this logger to send output to a TCP socket.
     *
     * @param host The host address.
     * @param port The host port.
     * @param pattern The layout associated with this socket appender.
     *
	 * @see RemoteLoggerInterface#addSocketOutput(String, int, String)
     */
    public void addSocketOutput(final String host, final int port, final String pattern) throws RemoteException {
		SocketStringAppender app = new SocketStringAppender(host, port);
		app.setLayout(new PatternLayout(pattern));
		app.setName(new StringBuffer().append(host).append(port).toString());
		logger.addAppender(app);
    }

    /**
     * Causes this logger to stop sending output to the
     * specified destination.
     * 
     * @param host The host address.
     * @param port The host port.
     *
     * @see RemoteLoggerInterface#removeSocketOutput(String, int)
     */
    public void removeSocketOutput(final String host, final int port) throws RemoteException {
		// This must build the name exactly as addSocketOutput does, or the appender is not found
		// and nothing is removed.
		logger.removeAppender(new StringBuffer().append(host).append(port).toString());
    }

    /**
     * Causes this logger to send output to ARM agent.
     *
	 * @see RemoteLoggerInterface#addArmOutput()
     */
    public void addArmOutput() throws RemoteException {
		// This is a no-op in this implementation.
    }

    /**
     * Causes this logger to stop sending output to ARM
     *
     * @see RemoteLoggerInterface#removeArmOutput()
     */
    public void removeArmOutput() throws RemoteException {
		// This is a no-op in this implementation.
    }

	/**
	 * Removes all of the outputs connected to the logger.
     *
	 * @see RemoteLoggerInterface#removeAllOutputs()
	 */
	public void removeAllOutputs() throws RemoteException {
		logger.removeAllAppenders();
	}

	/**
	 * Set whether chained logging occurs. <br>
	 * 
	 * If a logger is declared chained, a message sent to the logger may 
     * also go to the appenders of its ancestors.<br>
     * 
     * If it is set to false the logger will only send messages to the 
     * appenders associated with its specific <code>loggingContext</code>.
     *
	 * @see RemoteLoggerInterface#setChained(boolean)
	 */
	public void setChained(final boolean chained) throws RemoteException {
		logger.setAdditivity(chained);
	}

	/**
	 * Returns <code>true</code> if chaining is enabled, otherwise 
     * <code>false</code>.
     * 
	 * @see RemoteLoggerInterface#isChained()
	 */
	public boolean isChained() throws RemoteException {
		return logger.getAdditivity();
	}
    
    /**
     * Sets the output priority level for the output(s).
     *
     * @param priority The level to set.
     *
     * @see RemoteLoggerInterface#setPriority(int)
     * @see com.ralnoro.services.logging.PriorityLevel
     */
    public void setPriority(final int priority) throws RemoteException {
    	logger.setLevel(Level.toLevel(priority));
    }

    /**
     * Gets the priority level for the output.
     *
     * @return <code>priority</code> The current setting.
     *
     * @see RemoteLoggerInterface#getPriority()
     * @see com.ralnoro.services.logging.PriorityLevel
     */
    public int getPriority() throws RemoteException {
    	// The effective level is read, so with no level set here the inherited ancestor level is
    	// returned, never null.
    	Level level = logger.getEffectiveLevel();
    	return level.toInt();
    }

    /**
     * Destroys the remote object. This method may only be called once.
     * <p>
     * This implementation unexports the remote object so it is no longer is
     * available to receive incoming calls.
     *
     * @see RemoteLoggerInterface#destroyInternal()
     * @see com.ralnoro.services.logging.RemoteLoggerFactory
     */
    public final void destroyInternal() throws RemoteException {
    	// A second call only logs an error; it does not throw.
    	if (!isDestroyed) {
			if (LoggingLog.isDebug()) {
				LoggingLog.debug("Destroying: " + loggingContext, "com.ralnoro.services.logging.loggerAllocation");
			}
        	// Forcefully unexport the object
        	try {
        		// Forced unexport drops the object even while calls are still running against it.
        		UnicastRemoteObject.unexportObject(this, IS_UNEXPORT_FORCED);
        	} catch (NoSuchObjectException nsoe) {
        		// Ignored: the object is not exported, so there is nothing to remove.
        	}
        	// Set destroyed status
        	isDestroyed = true;
    	} else {
    		LoggingLog.error("Logger already destroyed: " + loggingContext);
    	}
    }
    
    /**
     * Reports whether destroyInternal has finished on this instance.
     */
    boolean isDestroyed() {
    	return isDestroyed;
    }

}
