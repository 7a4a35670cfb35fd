package com.ralnoro.services.logging;

import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This is the public interface for Remote Loggers.
 * <p>
 * Overloaded versions of the <code>info</code>, <code>warn</code> family of 
 * methods allow users of the Logging Service to send messages with 
 * configurable priorities.
 */
public interface RemoteLoggerInterface extends Remote, Serializable {

    /**
     * Logs a message.
     *
     * @param level The level to log.
     * @param message The source of any events.
     *
     * @see RemoteLoggerInterface#isLevelEnabled(int)
     */
    void log(final int level, final Object message) throws RemoteException;
    
    /**
     * Logs a message.
     *
     * @param level The level to log.
     * @param message The source of any events.
     * @param t The Throwable associated with the message.
     *
     * @see RemoteLoggerInterface#isLevelEnabled(int)
     */
    void log(final int level, final Object message, final Throwable t) throws RemoteException;

    /**
     * Determines if a priority level is enabled.
     * 
     * This is used by callers to avoid constructing log
     * messages that will not be logged.
     *
     * @param level The level to check.
     *
     * @return <code>true</code> if the level is enabled.
     */
    boolean isLevelEnabled(final int level) throws RemoteException; 
    
    /**
     * Logs a message.
     *
     * @param level The level to log.
     * @param message The source of any events.
     * @param loggingContext The context.
     *
     * @see RemoteLoggerInterface#isLevelEnabled(int)
     */
    void log(final int level, final Object message, final String loggingContext) throws RemoteException;

    /**
     * Logs a message.
     *
     * @param level The level to log.
     * @param message The source of any events.
     * @param loggingContext The context.
     * @param t The Throwable associated with the message.
     *
     * @see RemoteLoggerInterface#isLevelEnabled(int)
     */
    void log(final int level, final Object message, final String loggingContext, final Throwable t) throws RemoteException;

    /**
     * Determines if a priority level is enabled.
     * 
     * This is used by callers to avoid constructing log
     * messages that will not be logged.
     *
     * @param level The level to check.
     * @param loggingContext The context.
     *
     * @return <code>true</code> if the level is enabled.
     */
    boolean isLevelEnabled(final int level, final String loggingContext) throws RemoteException; 

    /**
     * Sends a debug message by passing a debug level Message 
     * to the log method. 
     * 
     * @param message The source of any events.
     * 
     * @see RemoteLoggerInterface#isDebugEnabled()
     */
    void debug(Object message) throws RemoteException;

    /**
     * Sends a debug message by passing a debug level Message 
     * to the log method. 
     * 
     * @param message The source of any events.
     * @param t The Throwable associated with the message.
     */
    void debug(Object message, Throwable t) throws RemoteException;

    /**
     * Sends a debug message by passing a debug level Message 
     * to the log method. 
     * 
     * @param message The source of any events.
     * @param loggingContext The context of the logger. For example, class name.
     * 
     * @see RemoteLoggerInterface#isDebugEnabled(String)
     */
    void debug(Object message, String loggingContext) throws RemoteException;
    
    /**
     * Sends a debug message by passing a debug level Message 
     * to the log method. 
     * 
     * @param message The source of any events.
     * @param loggingContext The context of the logger. For example, class name.
     * @param t The Throwable associated with the message.
     */
    void debug(Object message, String loggingContext, Throwable t) throws RemoteException;


    /**
     * Returns <code>true</code> if debug logging is enabled. 
     * 
     * This is used by calling methods to avoid constructing log messages that 
     * will not be logged.
     * 
     * @see RemoteLoggerInterface#debug(Object)
     */
    boolean isDebugEnabled() throws RemoteException;

    /**
     * Returns <code>true</code> if debug logging is enabled. 
     * 
     * This is used by calling methods to avoid constructing log messages that 
     * will not be logged.
     * 
     * @see RemoteLoggerInterface#debug(Object, String)
     */
    boolean isDebugEnabled(String loggingContext) throws RemoteException;

    /**
     * Sends an info message by passing an info level 
     * Message to the log method.
     * 
     * @param message The source of any events.
     * 
     * @see RemoteLoggerInterface#isInfoEnabled()
     */
    void info(Object message) throws RemoteException;
    
    /**
     * Sends an info message by passing an info level 
     * Message to the log method.
     * 
     * @param message The source of any events.
     * @param t The Throwable associated with the message.
     * 
     * @see RemoteLoggerInterface#isInfoEnabled()
     */
    void info(Object message, Throwable t) throws RemoteException;
    
    /**
     * Sends an info message by passing an info level 
     * Message to the log method.
     * 
     * @param message The source of any events.
     * @param context The context of the logger. For example, class name.
     * 
     * @see RemoteLoggerInterface#isInfoEnabled(String)
     */
    void info(Object message, String context) throws RemoteException;
    
    /**
     * Sends an info message by passing an info level 
     * Message to the log method.
     * 
     * @param message The source of any events.
     * @param context The context of the logger. For example, class name.
     * @param t The Throwable associated with the message.
     */
    void info(Object message, String context, Throwable t) throws RemoteException;

    /**
     * Returns <code>true</code> if info logging is enabled. 
     * 
     * This is used by calling methods to avoid constructing log messages that 
     * will not be logged.
     * 
     * @see RemoteLoggerInterface#info(Object)
     */
    boolean isInfoEnabled() throws RemoteException;

    /**
     * Returns <code>true</code> if info logging is enabled. 
     * 
     * This is used by calling methods to avoid constructing log messages that 
     * will not be logged.
     * 
     * @see RemoteLoggerInterface#info(Object, String)
     */
    boolean isInfoEnabled(String loggingContext) throws RemoteException;

    /**
     * Sends a warning message by passing a warning 
     * level Message to the log method.
     * 
     * @param message The source of any events.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int)
     */
    void warn(Object message) throws RemoteException;
    
    /**
     * Sends a warning message by passing a warning 
     * level Message to the log method.
     * 
     * @param message The source of any events.
     * @param t The Throwable associated with the message.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int)
     */
    void warn(Object message, Throwable t) throws RemoteException;

    /**
     * Sends a warning message by passing a warning 
     * level Message to the log method.
     * 
     * @param message The source of any events.
     * @param context The context of the logger. For example, class name.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int, String)
     */
    void warn(Object message, String context) throws RemoteException;
    
    /**
     * Sends a warning message by passing a warning 
     * level Message to the log method.
     * 
     * @param message The source of any events.
     * @param context The context of the logger. For example, class name.
     * @param t The Throwable associated with the message.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int, String)
     */
    void warn(Object message, String context, Throwable t) throws RemoteException;    

    /**
     * Sends an error message by passing an error level 
     * Message to the log method.
     * 
     * @param message The source of any events.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int)
     */
    void error(Object message) throws RemoteException;
    
    /**
     * Sends an error message by passing an error level 
     * Message to the log method.
     * 
     * @param message The source of any events.
     * @param t The Throwable associated with the message.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int)
     */
    void error(Object message, Throwable t) throws RemoteException;    
    
    /**
     * Sends an error message by passing an error level 
     * Message to the log method.
     * 
     * @param message The source of any events.
     * @param context The context of the logger. For example, class name.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int, String)
     */
    void error(Object message, String context) throws RemoteException;
    
    /**
     * Sends an error message by passing an error level 
     * Message to the log method.
     * 
     * @param message The source of any events.
     * @param context The context of the logger. For example, class name.
     * @param t The Throwable associated with the message.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int, String)
     */
    void error(Object message, String context, Throwable t) throws RemoteException;

    
    /**
     * Sends a fatal message by passing a fatal level 
     * Message to the log method
     * 
     * @param message The source of any events.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int)
     */
    void fatal(Object message) throws RemoteException;

    /**
     * Sends a fatal message by passing a fatal level 
     * Message to the log method
     * 
     * @param message The source of any events.
     * @param t The Throwable associated with the message.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int)
     */
    void fatal(Object message, Throwable t) throws RemoteException;    
    
    /**
     * Sends a fatal message by passing a fatal level 
     * Message to the log method
     * 
     * @param message The source of any events.
     * @param context The context of the logger. For example, class name.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int, String)
     */
    void fatal(Object message, String context) throws RemoteException;

    /**
     * Sends a fatal message by passing a fatal level 
     * Message to the log method
     * 
     * @param message The source of any events.
     * @param context The context of the logger. For example, class name.
     * @param t The Throwable associated with the message.
     * 
     * @see RemoteLoggerInterface#isLevelEnabled(int, String)
     */
    void fatal(Object message, String context, Throwable t) throws RemoteException;

    /**
     * Causes this logger to send output to stdout or stderr.
     *
	 * @param destination - 
	 *   should be one of the constants defined by the <code>ConsoleOutput</code> configuration object.
     *
	 * @see RemoteLoggerInterface#addConsoleOutput(java.lang.String, String)
     */
    void addConsoleOutput(final String destination) throws RemoteException;

    /**
     * Causes this logger to send output to stdout or stderr.
     *
	 * @param destination - 
	 *   should be one of the constants defined by the <code>ConsoleOutput</code> configuration object.
     * @param pattern The layout associated with this console appender.
     *
	 * @see RemoteLoggerInterface#addConsoleOutput(java.lang.String)
     */
    void addConsoleOutput(final String destination, final String pattern) throws RemoteException;

    /**
     * Removes console output.
     *
	 * @param destination - 
	 *   should be one of the constants defined by the <code>ConsoleOutput</code> configuration object.
     */
    void removeConsoleOutput (final String destination) throws RemoteException;

    /**
     * Causes this logger to send output to the specified file.
     *
     * @param filename the filename of the file to be logged to.
	 * 
	 * @throws IOException An I/O problem opening or creating the specified
	 *         file.
     */
    void addFileOutput(final String filename) throws RemoteException, IOException;

    /**
     * Causes this logger to send output to the specified file.
     *
     * @param filename The filename of the file to be logged to.
     * @param pattern The layout associated with this file appender.
	 * 
	 * @throws IOException An I/O problem opening or creating the specified
	 *         file.
     */
    void addFileOutput(final String filename, final String pattern) throws RemoteException, IOException;

    /**
     * Removes file output.
     *
	 * @param filename The filename of the file to be logged to.
     */
    void removeFileOutput(final String filename) throws RemoteException;

    /**
     * Causes this logger to send output to a TCP socket.
     *
     * @param host The host address.
     * @param port The host port.
     */
    void addSocketOutput(final String host, final int port) throws RemoteException;

    /**
     * Causes this logger to send output to a TCP socket.
     *
     * @param host The host address.
     * @param port The host port.
     * @param pattern The layout associated with this socket appender.
     */
    void addSocketOutput(final String host, final int port, final String pattern) throws RemoteException ;

    /**
     * Causes this logger to stop sending output to the
     * specified destination.
     * 
     * @param host The host address.
     * @param port The host port.
     */
    void removeSocketOutput(final String host, final int port) throws RemoteException;

    /**
     * Causes this logger to send output to ARM agent.
     */
    void addArmOutput() throws RemoteException;

    /**
     * Causes this logger to stop sending output to ARM
     */
    void removeArmOutput() throws RemoteException;

	/**
	 * Removes all of the outputs connected to the logger.
	 */
	void removeAllOutputs() throws RemoteException;

	/**
	 * Set whether chained logging occurs. <br>
	 * 
	 * If a logger is declared chained, a message sent to the logger may 
     * also go to its ancestors.<br>
     * 
     * If it is set to false the logger will only send messages to the 
     * appenders associated with its specific <code>loggingContext</code>.
	 */
	void setChained(final boolean chained) throws RemoteException;

	/**
	 * Returns <code>true</code> if chaining is enabled, otherwise 
     * <code>false</code>.
	 */
	boolean isChained() throws RemoteException;
    
    /**
     * Sets the session context information.
     *
     * @param sessionContext An object containing the session context 
     *   information or null in which case there is no session context 
     *   information for this logger.
     */
    void setSessionContext(final SessionContextInterface sessionContext) throws RemoteException;    
    
    /**
     * Sets the output priority level for the output(s).
     *
     * @param priority The level to set.
     *
     * @see com.ralnoro.services.logging.PriorityLevel
     */
    void setPriority(final int priority) throws RemoteException;

    /**
     * Gets the priority level for the output.
     *
     * @return <code>priority</code> The current setting.
     *
     * @see com.ralnoro.services.logging.PriorityLevel
     */
    int getPriority() throws RemoteException;

    /**
     * Returns the message count for the logger.
     * 
     * @see RemoteLoggerInterface#setMessageCounting(boolean)
     * @see RemoteLoggerInterface#isMessageCounting()
     */
    MessageCount getMessageCount() throws RemoteException;
    
    /**
     * Sets the message counting status for the logger. 
     * 
     * @see RemoteLoggerInterface#isMessageCounting()
     * @see RemoteLoggerInterface#getMessageCount()
     */
    void setMessageCounting(boolean messageCounting) throws RemoteException;
    
    /**
     * Returns the message counting status for the logger. 
     * 
     * @see RemoteLoggerInterface#setMessageCounting(boolean)
     * @see RemoteLoggerInterface#getMessageCount()
     */
    boolean isMessageCounting() throws RemoteException;
    
    /**
     * Tells the logging service to stop managing the logger.
     * <p>
     * It is recommended to use the RemoteLoggerFactory.destroy() method if
     * you are using the RemoteLoggerFactory.
     *
     * @see #destroyInternal()
     * @see com.ralnoro.services.logging.RemoteLoggerFactory
     */
    void destroy() throws RemoteException;

    /**
     * Destroys the remote object. This method may only be called once.
     * <p>
     * It is recommended to call the RemoteLoggerFactory.destroy() method if
     * you are using the RemoteLoggerFactory.
     *
     * @see com.ralnoro.services.logging.RemoteLoggerFactory
     */
    void destroyInternal() throws RemoteException;

    /**
     * Returns the logging context associated with the RemoteLogger.
     * 
     * @return Logging context.
     * @throws RemoteException
     */
    String getLoggingContext() throws RemoteException;
}
