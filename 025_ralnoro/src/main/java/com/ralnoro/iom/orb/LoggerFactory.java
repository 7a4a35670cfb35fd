package com.ralnoro.iom.orb;

import java.util.Locale;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Hands out loggers and tells whether a record at a given level would actually reach a handler,
 * not just pass the logger's level.
 */
public class LoggerFactory
{
  public LoggerFactory()
  {
  }

  public LoggerFactory(Logger logger)
  {
    _logger = logger;
  }

  public Logger getLogger(String loggerName)
  {
    // A logger given to the constructor is returned for every name; otherwise the name selects one
    // through Logger.getLogger.
    Logger logger = (_logger == null) ? 
      Logger.getLogger(loggerName) :
      _logger;
    return logger;
  }

  /**
   * Determines whether the specified Level is loggable with
   * the specified Logger object.
   *
   * @param  logger The Logger object with which to perform the determination.
   * @param  level  The Level object to test against the logger.
   * @return Whether the level is loggable, considering the
   *         settings of the specified Logger
   */
  public static boolean isLoggable(
    Logger logger,
    Level level)
  {
    LogRecord record = null;

    if (Level.SEVERE.equals(level)) {
      // The four common levels reuse shared static records, so these checks allocate nothing; any
      // other level gets a new record.
      record = _severeRecord;
    }
    else if (Level.FINE.equals(level)) {
      record = _fineRecord;
    }
    else if (Level.FINER.equals(level)) {
      record = _finerRecord;
    }
    else if (Level.FINEST.equals(level)) {
      record = _finestRecord;
    }
    else {
      record = new LogRecord(level, null);
    }

    boolean result = isLoggableRecord(logger, record);

    return result;
  }

  /**
   * Determines whether the specified LogRecord is loggable with
   * the specified Logger object. 
   *
   * @param  logger The Logger object with which to perform the determination.
   * @param  record The LogRecord object to test against the logger.
   * @return Whether the LogRecord is loggable, considering the
   *         settings of the specified Logger
   */
  public static boolean isLoggableRecord(
    Logger logger,
    LogRecord record)
  {
    if (logger == null) {
      // Without a Logger, no record is loggable.
      return false;
    }

    Level level = record.getLevel();

    if (!logger.isLoggable(level)) {
      // Because this level is not loggable to the Logger,
      // no record is loggable.
      return false;
    }

    // This follows how java.util.logging publishes: first the handlers of this logger, then those
    // of each parent while useParentHandlers is true. Parent logger levels are not checked,
    // because publishing ignores them too.
    do {
      Handler[] handlerArr = logger.getHandlers();

      for (int i = 0; i < handlerArr.length; i++) {
        Handler handler = handlerArr[i];

        if (handler.isLoggable(record)) {
          // Return true because we assume that the handler
          // writes out anything passed to publish.
          return true;
        }
      }

      boolean useParentHandlers = logger.getUseParentHandlers();

      if (!useParentHandlers) {
        // When a logger stops propagation and none of its handlers accepts the record, the result
        // is false even if a parent would accept it.
        return false;
      }

      logger = logger.getParent();

    } while (logger != null);

    // Because no handler in the hierarchy of the specified
    // Logger accepts the record, it is not loggable.
    return false;
  }

  /**
   * Determines whether SEVERE records are loggable with
   * the specified Logger.
   *
   * @param  logger The Logger object with which to perform the determination.
   * @return Whether SEVERE records are loggable with the specified Logger.
   */
  public static boolean isLoggableSEVERE(Logger logger)
  {
    boolean loggable = isLoggableRecord(logger, _severeRecord);
    return loggable;
  }

  /**
   * Determines whether FINE records are loggable with
   * the specified Logger.
   *
   * @param  logger The Logger object with which to perform the determination.
   * @return Whether FINE records are loggable with the specified Logger.
   */
  public static boolean isLoggableFINE(Logger logger)
  {
    boolean loggable = isLoggableRecord(logger, _fineRecord);
    return loggable;
  }

  /**
   * Determines whether FINER records are loggable with
   * the specified Logger.
   *
   * @param  logger The Logger object with which to perform the determination.
   * @return Whether FINER records are loggable with the specified Logger.
   */
  public static boolean isLoggableFINER(Logger logger)
  {
    boolean loggable = isLoggableRecord(logger, _finerRecord);
    return loggable;
  }

  /**
   * Determines whether FINEST records are loggable with
   * the specified Logger.
   *
   * @param  logger The Logger object with which to perform the determination.
   * @return Whether FINEST records are loggable with the specified Logger.
   */
  public static boolean isLoggableFINEST(Logger logger)
  {
    boolean loggable = isLoggableRecord(logger, _finestRecord);
    return loggable;
  }

  public static String formatOrderedPair(
    char prefix1, long value1,
    char prefix2, long value2)
  {
    // Format "value1" as a hex string.
    String s1 = Long.toHexString(value1).toUpperCase(Locale.US);
    int s1L = s1.length();

    // Format "value2" as a hex string.
    String s2 = Long.toHexString(value2).toUpperCase(Locale.US);
    int s2L = s2.length();

    // Build the string to return from this method.
    int bufL = s1L + s2L + 6;
    StringBuffer buf = new StringBuffer(bufL);
    buf
      .append(_lParen).append(prefix1).append(s1).append(_comma)
      .append(prefix2).append(s2).append(_rParen).append(_blank);
    String pair = buf.toString();

    return pair;
  }

  private Logger _logger;

  // Set up the final instances of LogRecord for quick reference.
  private static final LogRecord _severeRecord = new LogRecord(Level.SEVERE, null);
  private static final LogRecord _fineRecord = new LogRecord(Level.FINE, null);
  private static final LogRecord _finerRecord = new LogRecord(Level.FINER, null);
  private static final LogRecord _finestRecord = new LogRecord(Level.FINEST, null);

  // Set up the final instance of character literals to help with
  // formatting long values in ordered pairs for logging.
  private static final char _lParen = '(';
  private static final char _rParen = ')';
  private static final char _comma = ',';
  private static final char _blank = ' ';
}
