package com.ralnoro.util.logging;

import com.ralnoro.arm.log4jappender.ArmAppender;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.MessageCount;
import com.ralnoro.services.logging.SocketStringAppender;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.IOException;

import org.apache.log4j.Category;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.Priority;
import org.apache.log4j.net.SocketAppender;

/**
 * General client level logging service built upon Log4j.
 */
public class LocalLogger4j implements LoggerInterface {

  /**
   * Despite the name, this holds a Log4j Category, not an appender. All logging and appender
   * changes go through it.
   */
  protected Category log4jAppender;
  static final long serialVersionUID = -2308948787123851489L;

  /**
   * Logger creates a Log4j category based on the namespace argument.
   */
  public LocalLogger4j(String namespace) {
    this.log4jAppender = Category.getInstance(namespace);
  }

  /**
   * Level-specific logging method. See the <i>Message Logging Levels</i> section
   * for values of the level argument.
   * 
   * @param level Logging level to apply to message.
   * @param message Message to display.
   */
  public void log(int level, Object message) {
    // Priority.toPriority maps an int level to a Log4j priority, so the int values must match
    // Log4j's priority constants.
    log4jAppender.log(Priority.toPriority(level), message);
  }

  /**
   * Level-specific logging method. See the <i>Message Logging Levels</i> section
   * for values of the level argument.
   * 
   * @param level Logging level to apply to message.
   * @param message Message to display.
   * @param t Exception to display.
   */
  public void log(int level, Object message, Throwable t) {
    log4jAppender.log(Priority.toPriority(level), message, t);
  }

  /**
   * Level-specific query of whether logger will log at the level argument.
   * Actually, this method is used to decide whether logging calls will actually
   * be done.
   * 
   * @param level Logging level in question.
   * @return Boolean indicated whether logging should be done at this level.
   */
  public boolean isLevelEnabled(int level) {
    return log4jAppender.isEnabledFor(Priority.toPriority(level));
  }

  /**
   * Level-specific logging method. See the <i>Message Logging Levels</i> section
   * for values of the level argument. The loggingContext argument can be used
   * to prefix the message argument, thereby adding an additional identifier to
   * the message.
   * 
   * @param level Logging level to apply to message.
   * @param message Message to display.
   * @param loggingContext Prefix to apply to the message.
   */
  public void log(int level, Object message, String loggingContext) {
    // The context is joined to the message by string concatenation with no separator, so a null
    // context appears as the text "null".
    log4jAppender.log(Priority.toPriority(level), loggingContext + message);
  }

  /**
   * Level-specific logging method. See the <i>Message Logging Levels</i> section
   * for values of the level argument. The loggingContext argument can be used
   * to prefix the message argument, thereby adding an additional identifier to
   * the message.
   * 
   * @param level Logging level to apply to message.
   * @param message Message to display.
   * @param loggingContext Prefix to apply to the message.
   * @param t Exception to register an error against.
   */
  public void log(int level, Object message, String loggingContext, Throwable t) {
    log4jAppender.log(Priority.toPriority(level), loggingContext + message, t);
  }

  /**
   * Level-specific query of whether logger will log at the level argument.
   * The loggingContext argument is ignored.
   * 
   * @param level Logging level in question.
   * @param loggingContext Logging context.
   * @return Boolean indicated whether logging should be done at this level.
   */
  public boolean isLevelEnabled(int level, String loggingContext) {
    // The context is accepted only to satisfy the interface and has no effect on the result.
    return log4jAppender.isEnabledFor(Priority.toPriority(level));
  }

  /**
   * Level-specific query of whether debug logging is enabled or not.
   * 
   * @return Boolean indicated whether debug logging will be done by this
   *     Logger.
   */
  public boolean isDebugEnabled() {
    return log4jAppender.isDebugEnabled();
  }

  /**
   * Level-specific query of whether debug logging is enabled. The logging
   * context is ignored.
   * 
   * @param loggingContext String identifying the logging context for the debug
   *            message, for example, debug().
   * @return boolean indicating if debug logging is enabled.
   */
  public boolean isDebugEnabled(String loggingContext) {
    return log4jAppender.isDebugEnabled();
  }

  /**
   * Level-specific query of whether info logging is enabled or not.
   * 
   * @return Boolean indicated whether info logging will be done by this Logger.
   */
  public boolean isInfoEnabled() {
    return log4jAppender.isInfoEnabled();
  }

  /**
   * Level-specific query of whether info logging is enabled. The logging
   * context is ignored.
   * 
   * @param loggingContext String identifying the logging context for the info
   *            message, for example, info().
   * @return boolean indicating if info logging is enabled.
   */
  public boolean isInfoEnabled(String loggingContext) {
    return log4jAppender.isInfoEnabled();
  }

  /**
   * Adds a console as output stream for logged messages.
   * 
   * @param name Output stream name.
   */
  public void addConsoleOutput(String name) {
    ConsoleAppender appender = new ConsoleAppender();
    appender.setTarget(name);
    appender.setLayout(new PatternLayout());
    appender.activateOptions();
    // Appenders are named after the stream name so that removeConsoleOutput can find them by the
    // same name.
    appender.setName(name);
    log4jAppender.addAppender(appender);
  }

  /**
   * Adds a console as output stream for logged messages.
   * 
   * @param name Output stream name.
   * @param pattern Pattern String.
   */
  public void addConsoleOutput(String name, String pattern) {
    PatternLayout patternLayout = new PatternLayout(pattern);
    ConsoleAppender appender = new ConsoleAppender(patternLayout, name);
    appender.setName(name);
    log4jAppender.addAppender(appender);
  }

  /**
   * Removes the console as output stream for logged messages.
   * 
   * @param name Output stream name.
   */
  public void removeConsoleOutput(String name) {
    log4jAppender.removeAppender(name);
  }

  /**
   * Adds a file as an output stream for logged messages.
   * 
   * @param fileName File name.
   * @throws IOException
   */
  public void addFileOutput(String fileName) throws IOException {
    FileAppender appender = new FileAppender();
    appender.setFile(fileName);
    appender.setLayout(new PatternLayout());
    appender.activateOptions();
    // The file name doubles as the appender name, so it must match exactly when removeFileOutput
    // is called.
    appender.setName(fileName);
    log4jAppender.addAppender(appender);
  }

  /**
   * Adds a file as an output stream for logged messages.
   * 
   * @param fileName File name.
   * @param pattern Pattern String.
   * @throws IOException
   */
  public void addFileOutput(String fileName, String pattern) throws IOException {
    PatternLayout patternLayout = new PatternLayout(pattern);
    FileAppender appender = new FileAppender(patternLayout, fileName);
    appender.setName(fileName);
    log4jAppender.addAppender(appender);
  }

  /**
   * Removes the file as an output stream for logged messages.
   * 
   * @param fileName File name.
   */
  public void removeFileOutput(String fileName) {
    log4jAppender.removeAppender(fileName);
  }

  /**
   * Adds a socket as an output stream for logged messages.
   * 
   * @param host Socket host name.
   * @param port Socket port number.
   */
  public void addSocketOutput(String host, int port) {
    SocketAppender appender = new SocketAppender(host, port);
    // The name is host + "Port:" + port, e.g. "hostPort:4445", which is exactly what
    // removeSocketOutput rebuilds.
    appender.setName(host + "Port:" + String.valueOf(port));
    log4jAppender.addAppender(appender);
  }

  /**
   * Adds a socket as an output stream for logged messages.
   * 
   * @param host Socket host name.
   * @param port Socket port number.
   * @param pattern Pattern String.
   */
  public void addSocketOutput(String host, int port, String pattern) {
    SocketStringAppender appender = new SocketStringAppender(host, port);
    appender.setLayout(new PatternLayout(pattern));
    // The name is host + "Port:" + port, e.g. "hostPort:4445", which is exactly what
    // removeSocketOutput rebuilds.
    appender.setName(host + "Port:" + String.valueOf(port));
    log4jAppender.addAppender(appender);
  }

  /**
   * Removes a socket as an output stream for logged messages.
   * 
   * @param host Socket host name.
   * @param port Socket port number.
   */
  public void removeSocketOutput(String host, int port) {
    log4jAppender.removeAppender(host + "Port:" + String.valueOf(port));
  }

  /**
   * The class is loaded by name on first use and cached in this field; if loading fails,
   * NoClassDefFoundError propagates out of the add or remove call.
   */
  static Class armAppenderClass;

  /**
   * Adds an ARM appender as an output for logged messages. The appender is
   * named after the ArmAppender class.
   * 
   */
  public void addArmOutput() {
    ArmAppender appender = new ArmAppender();
    appender.setLayout(new PatternLayout());
    // The appender is named by the ArmAppender class name so that removeArmOutput can rebuild the
    // same name without keeping a reference.
    appender.setName((armAppenderClass == null ? (armAppenderClass = loadClass("com.ralnoro.arm.log4jappender.ArmAppender")) : armAppenderClass)
        .getName());
    log4jAppender.addAppender(appender);
  }

  /**
   * Removes the ARM appender as an output for logged messages.
   * 
   */
  public void removeArmOutput() {
    log4jAppender.removeAppender((armAppenderClass == null ? (armAppenderClass = loadClass("com.ralnoro.arm.log4jappender.ArmAppender")) : armAppenderClass)
        .getName());
  }

  /**
   * Removes all output streams from the logger.
   */
  public void removeAllOutputs() {

    log4jAppender.removeAllAppenders();
  }

  /**
   * Sets whether output streams for one logger should extend to all other
   * downstream loggers.
   * 
   * @param chained True if this logger should send output to any output stream
   *     that apply to any downstream stream.
   */
  public void setChained(boolean chained) {
    // Additivity in Log4j controls whether events also reach the appenders of ancestor categories.
    log4jAppender.setAdditivity(chained);
  }

  /**
   * Returns whether outputs from this logger should be forwarded to downstream
   * loggers.
   * 
   * @return Boolean indicated whether loggers should be forwarded.
   */
  public boolean isChained() {
    return log4jAppender.getAdditivity();
  }

  /**
   * Session Context identifying the session that owns this logger. This method
   * has no effect in the Log4j logger.
   * 
   * @param sessionContext Context identifying session that owns this Logger.
   */
  public void setSessionContext(SessionContextInterface sessionContext) {
  }

  /**
   * Sets the priority for this logger.
   * 
   * @param level Level for which logging should be done.
   */
  public void setPriority(int level) {
    log4jAppender.setPriority(Priority.toPriority(level));
  }

  public int getPriority() {
    // This returns the int form of the effective priority of this category, inherited from its
    // ancestors if no priority was set directly.
    return log4jAppender.getChainedPriority().toInt();
  }

  public void debug(Object message) {
    log4jAppender.log(Priority.DEBUG, message);
  }

  public void debug(Object message, Throwable t) {
    log4jAppender.log(Priority.DEBUG, message, t);
  }

  public void debug(Object message, String loggingContext) {
    log4jAppender.log(Priority.DEBUG, loggingContext + message);
  }

  public void debug(Object message, String loggingContext, Throwable t) {
    log4jAppender.log(Priority.DEBUG, loggingContext + message, t);
  }

  public void info(Object message) {
    log4jAppender.log(Priority.INFO, message);
  }

  public void info(Object message, Throwable t) {
    log4jAppender.log(Priority.INFO, message, t);
  }

  public void info(Object message, String loggingContext) {
    log4jAppender.log(Priority.INFO, loggingContext + message);
  }

  public void info(Object message, String loggingContext, Throwable t) {
    log4jAppender.log(Priority.INFO, loggingContext + message, t);
  }

  public void warn(Object message) {
    log4jAppender.log(Priority.WARN, message);
  }

  public void warn(Object message, Throwable t) {
    log4jAppender.log(Priority.WARN, message, t);
  }

  public void warn(Object message, String loggingContext) {
    log4jAppender.log(Priority.WARN, loggingContext + message);
  }

  public void warn(Object message, String loggingContext, Throwable t) {
    log4jAppender.log(Priority.WARN, loggingContext + message, t);
  }

  public void error(Object message) {
    log4jAppender.log(Priority.ERROR, message);
  }

  public void error(Object message, Throwable t) {
    log4jAppender.log(Priority.ERROR, message, t);
  }

  public void error(Object message, String loggingContext) {
    log4jAppender.log(Priority.ERROR, loggingContext + message);
  }

  public void error(Object message, String loggingContext, Throwable t) {
    log4jAppender.log(Priority.ERROR, loggingContext + message, t);
  }

  public void fatal(Object message) {
    log4jAppender.log(Priority.FATAL, message);
  }

  public void fatal(Object message, Throwable t) {
    log4jAppender.log(Priority.FATAL, message, t);
  }

  public void fatal(Object message, String loggingContext) {
    log4jAppender.log(Priority.FATAL, loggingContext + message);
  }

  public void fatal(Object message, String loggingContext, Throwable t) {
    log4jAppender.log(Priority.FATAL, loggingContext + message, t);
  }

  // Message counting is not supported by this logger.
  public MessageCount getMessageCount() {
    // Message counting is not supported, so callers must handle a null count.
    return null;
  }

  public void setMessageCounting(boolean messageCounting) {
  }

  public boolean isMessageCounting() {
    return false;
  }

  public void destroy() {
    // This does nothing, so appenders stay attached after destroy; call removeAllOutputs to detach
    // them.
    return;
  }
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}
