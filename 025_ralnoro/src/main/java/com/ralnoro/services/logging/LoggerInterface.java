package com.ralnoro.services.logging;

import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;
import java.io.Serializable;

/**
 * This is serializable, so logger instances can cross RMI boundaries. Implementations keep
 * non-serializable Log4j state transient.
 */
public interface LoggerInterface extends Serializable 
{
   // Console destinations for the console appender.
   public static final String SYSTEM_OUT = "System.out";
   /**
    * These values are the Log4j console target names and also the appender names used for removal.
    */
   public static final String SYSTEM_ERR = "System.err";
    
   // These are specific to log4j.
   public static final int FATAL = 50000;
   /**
    * These values equal Log4j's own Level integers, so they pass straight to Level.toLevel. They
    * run from DEBUG at 10000 to FATAL at 50000, with a higher value meaning more severe.
    */
   public static final int ERROR = 40000;
   public static final int WARN = 30000;
   public static final int INFO = 20000;
   public static final int DEBUG = 10000;
    
   /**
    * Logs a message at the given priority.
    *
    * @param level   The priority level of this log message.
    * @param message The text of the log message.
    */
   public void log(int level, Object message);

   /**
    * Logs a message at the given priority together with an exception
    * that provides additional information on the error condition.
    *
    * @param level   The priority level of this log message.
    * @param message The text of the log message.
    * @param t       An exception to accompany this log message.
    */
   public void log(int level, Object message, Throwable t);

   /**
    * Returns a <CODE>boolean</CODE> calculated based on whether or not logging 
    * is enabled at the given level for this category.
    *
    * @param level The priority level to check.
    * @return      A <CODE>boolean</CODE> indicating if logging is enabled for the specified
    *              priority level.
    */
   public boolean isLevelEnabled(int level); 
    
   /**
    * Logs an event at a specified priority using the specified
    * category.
    *
    * @param level       The priority level of this log message.
    * @param message     The text of the log message.
    * @param category    The log category to use.
    */
   public void log(int level, Object message, String category);
    
   /**
    * Logs an event at a specified priority using the specified
    * category.
    *
    * @param level       The priority level of this log message.
    * @param message     The text of the log message.
    * @param category    The log category to use.
    * @param t           An exception to accompany this log message.
    */
   public void log(int level, Object message, String category, Throwable t);
    
   /**
    * Returns a <CODE>boolean</CODE> calculated based on whether or not logging 
    * is enabled at the given level for this category.
    *
    * @param level    The priority level to check.
    * @param category The log category to use.
    * @return      A <CODE>boolean</CODE> indicating if logging is enabled for the specified
    *              priority level.
    */
   public boolean isLevelEnabled(int level, String category);

   /**
    * Logs a message at DEBUG level.
    *
    * @param message     The text of the log message.
    */
   public void debug(Object message);

   /**
    * Logs a message at DEBUG level.
    *
    * @param message     The text of the log message.
    * @param t           An exception to accompany this log message.
    */
   public void debug(Object message, Throwable t);

   /**
    * Logs a message at DEBUG level.
    *
    * @param message     The text of the log message.
    * @param category    The log category to use.
    */
   public void debug(Object message, String category);

   /**
    * Logs a message at DEBUG level.
    *
    * @param message     The text of the log message.
    * @param category    The log category to use.
    * @param t           An exception to accompany this log message.
    */
   public void debug(Object message, String category, Throwable t);
   
   /**
    * Returns whether logging is enabled for DEBUG level messages.
    * 
    * @return A <CODE>boolean</CODE> indicating whether debugging is enabled for this 
    * logger instance.
    */
   public boolean isDebugEnabled();
    
   /**
    * Returns<CODE>false</CODE> if logging is not enabled for DEBUG level messages.
    * 
    * @param category    The log category to use
    * @return A <CODE>boolean</CODE> indicating whether logging is enabled or disabled.
    */
   public boolean isDebugEnabled(String category);
    
   /**
    * Logs a message at INFO level.
    *
    * @param message     The text of the log message.
    */
   public void info(Object message);

   /**
    * Logs a message at INFO level.
    *
    * @param message     The text of the log message.
    * @param t           An exception to accompany this log message.
    */
   public void info(Object message, Throwable t);

   /**
    * Logs a message at INFO level.
    *
    * @param message     The text of the log message.
    * @param category    The log category to use.
    */
   public void info(Object message, String category);

   /**
    * Logs a message at INFO level.
    *
    * @param message     The text of the log message.
    * @param category    The log category to use.
    * @param t           An exception to accompany this log message.
    */
   public void info(Object message, String category, Throwable t);
   
   /**
    * Returns whether logging is enabled for INFO level messages.
    * 
    * @return A <CODE>boolean</CODE> indicating whether INFO logging is enabled for this instance.
    */
   public boolean isInfoEnabled();
    
   /**
    * Returns false if logging is not enabled for INFO level messages.
    * 
    * @param category    The log category to use.
    * @return A <CODE>boolean</CODE> indicating whether logging is enabled or disabled.
    */
   public boolean isInfoEnabled(String category);
    
   /**
    * Logs a message at WARN level.
    *
    * @param message     The text of the log message.
    */
   public void warn(Object message);

   /**
    * Logs a message at WARN level.
    *
    * @param message     The text of the log message.
    * @param t           An exception to accompany this log message.
    */
   public void warn(Object message, Throwable t);

   /**
    * Logs a message at WARN level.
    *
    * @param message     The text of the log message.
    * @param category    The log category to use.
    */
   public void warn(Object message, String category);

   /**
    * Logs a message at WARN level.
    *
    * @param message     The text of the log message.
    * @param category    The log category to use.
    * @param t           An exception to accompany this log message.
    */
   public void warn(Object message, String category, Throwable t);

   /**
    * Logs a message at ERROR level.
    *
    * @param message     The text of the log message.
    */
   public void error(Object message);

   /**
    * Logs a message at ERROR level.
    *
    * @param message     The text of the log message.
    * @param t           An exception to accompany this log message.
    */
   public void error(Object message, Throwable t);

   /**
    * Logs a message at ERROR level.
    *
    * @param message     The text of the log message.
    * @param category    The log category to use.
    */
   public void error(Object message, String category);

   /**
    * Logs a message at ERROR level.
    *
    * @param message     The text of the log message.
    * @param category    The log category to use.
    * @param t           An exception to accompany this log message.
    */
   public void error(Object message, String category, Throwable t);

   /**
    * Logs a message at FATAL level.
    *
    * @param message     The text of the log message.
    */
   public void fatal(Object message);

   /**
    * Logs a message at FATAL level.
    *
    * @param message     The text of the log message.
    * @param t           An exception to accompany this log message.
    */
   public void fatal(Object message, Throwable t);

   /**
    * Logs a message at FATAL level.
    *
    * @param message     The text of the log message.
    * @param category    The log category to use.
    */
   public void fatal(Object message, String category);

   /**
    * Logs a message at FATAL level.
    *
    * @param message     The text of the log message.
    * @param category    The log category to use.
    * @param t           An exception to accompany this log message.
    */
   public void fatal(Object message, String category, Throwable t);

   /**
    * Adds a console appender to the log. This only affects future log
    * entries.
    *
    * @param destination The console destination used: <code>System.err</code> or <code>System.out</code>
    */
   public void addConsoleOutput(String destination);

   /**
    * Adds a console appender to the log. This only affects future log
    * entries.
    *
    * @param destination The console destination used: <code>System.err</code> or <code>System.out</code>
    * @param conversionPattern The pattern to format log messages.
    */
   public void addConsoleOutput(String destination, String conversionPattern);

   /**
    * Removes the named console appender from the logger.
    *
    * @param destination Name of the console appender to be removed: <code>System.err</code> or <code>System.out</code>
    */
   public void removeConsoleOutput(String destination);

   /**
    * Adds a file appender to the log. The <b>file</b> name is a relative or an
    * absolute file specification.
    *
    * @param filename the file for storing log messages.
    * @exception IOException logging exception
    */
   public void addFileOutput(String filename) throws IOException;

   /**
    * Adds a file appender to the log. The <b>file</b> name is a relative or an
    * absolute file specification.
    *
    * @param filename the file for storing log messages.
    * @param conversionPattern The pattern to format log messages.
    * @exception IOException logging exception
    */
   public void addFileOutput(String filename, String conversionPattern) throws IOException;

   /**
    * Removes the named file appender from the logger.
    *
    * @param filename Name of the file appender to be removed.
    */
   public void removeFileOutput(String filename);

   /**
    * Adds a socket appender to the log. <b>port</b> is the port on
    * <b>host</b> to send the log messages to.
    *
    * @param host the name of the server to send the message to.
    * @param port the port on the server to send the message to.
    */
   public void addSocketOutput(String host, int port);

   /**
    * Adds a socket appender to the log. <b>port</b> is the port on
    * <b>host</b> to send the log messages to and <b>conversionPattern</b> 
    * is the format of the log messages.
    *
    * @param host the name of the server to send the message to.
    * @param port the port on the server to send the message to.
    * @param conversionPattern The pattern to format log messages.
    */
   public void addSocketOutput(String host, int port, String conversionPattern);

   /**
    * Removes the named socket appender from the logger.
    *
    * @param host the name of the server to send the message to.
    * @param port the port on the server to send the message to.
    */
   public void removeSocketOutput(String host, int port);

   /**
    * Adds the Application Response Measurement appender to the log.
    */
   public void addArmOutput();
    
   /**
    * Removes the Application Response Measurement appender from the log.
    */
   public void removeArmOutput();

   /**
    * Removes all appenders from the logger. Used to remove all of the logger
    * printing options.
    */
   public void removeAllOutputs();

   /**
    * Turns on/off forwarding of log events to events in "ancestor" loggers.
    * 
    * @param value 	<code>true</code>; messages are also logged by the ancestor loggers
    */
   public void setChained(boolean value);

   /**
    * Returns the status of event forwarding for the logger.
    * 
    * @return <code>true</code>; messages are also logged by the ancestor loggers	
    */
   public boolean isChained();
    
   /**
    * Sets a session context for a logger. This method allows a logger
    * object to be associated with a given session context so that session 
    * context specific information (session id, user id, etc.) is added
    * to the log messages.
    * 
    * @param sessionContext The sessionContext of the logging service.
    */
   public void setSessionContext(SessionContextInterface sessionContext);

   /**
    * Set the priority of the logger.
    *  
    * @param level A log level: DEBUG, INFO, WARN, ERROR, FATAL
    */
   public void setPriority(int level);
    
   /**
    * Returns the current priority (log level) of the logger.
    * 
    * @return An integer representing the priority:
    * <code>LoggingLevel.FATAL</code>, <code>LoggingLevel.ERROR</code>, <code>LoggingLevel.WARN</code>, 
    * <code>LoggingLevel.INFO</code>, <code>LoggingLevel.DEBUG</code>
    */
    public int getPriority();
    
   /**
    * Returns the current counts of messages logged by priority. NOTE: counting
    * must be enabled in order for this method to return anything meaningful. 
    * @see setMessageCounting(boolean).
    *
    * @return A MessageCount object.
    */
   public MessageCount getMessageCount();
    
   /**
    * Enables/disables the message counter.
    *
    * @param value If <code>true</code>, enables the message counter.
    */
   public void setMessageCounting(boolean value);
    
   /**
    * Returns the current enabled/disabled state of message counting.
    *
    * @return <code>true</code> if message counting is enabled.
    */
   public boolean isMessageCounting();
    
   /**
    * Destroys the logger.
    */
   public void destroy();
}
