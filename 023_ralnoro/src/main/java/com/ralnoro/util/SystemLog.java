/*
 * Writes notes, warnings, errors and exception traces as single lines to a PrintWriter, which
 * defaults to standard error. Three shared static logs back the static helpers. The static block
 * makes errorLog print a stack trace of the logging call after each message, while noteLog and
 * warningLog are one shared instance without traces. Changing settings on either of those two
 * therefore affects both. Each line is "type : timestamp : text", and the timestamp part depends
 * on the timestamp flag.
 */
package com.ralnoro.util;

import com.ralnoro.ComponentInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.errorhandlers.ErrorHandlerInterface;

import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

/**
 *  <code>Error Handler</code> that writes notes, warnings and errors to a <code>PrintWriter</code>.
 */

public class SystemLog
    implements ErrorHandlerInterface
{
  public static SystemLog noteLog;
  public static SystemLog errorLog;
  public static SystemLog warningLog;

  static
  {
    SystemLog withStack = new SystemLog();
    withStack.setLogStackTraces(true);
    withStack.setTimestampUsed(true);
    errorLog = withStack;

    SystemLog withoutStack = new SystemLog();
    withoutStack.setLogStackTraces(false);
    withoutStack.setTimestampUsed(true);

    noteLog = withoutStack;
    warningLog = withoutStack;
  }

  public static void logNote(String note)
  {
    noteLog.printToLog("Note", note);
  }

  public static void logError(String error)
  {
    errorLog.printToLog("Error", error);
  }

  public static void logWarning(String warning)
  {
    warningLog.printToLog("Warning", warning);
  }

  public static void logException(String explination, Throwable exception)
  {
    // Call-site traces are turned off for the message line and then restored, so the exception's
    // own trace is printed instead of one for this method.
    boolean temp = errorLog.getLogStackTraces();
    errorLog.setLogStackTraces(false);
    errorLog.printToLog("Exception", explination);
    errorLog.setLogStackTraces(temp);
    exception.printStackTrace(errorLog.getPrintWriter());
    errorLog.getPrintWriter().flush();
  }

  /**
   * Default Constructor.
   */
  public SystemLog()
  {
    this(new PrintWriter(System.err));
  }

  public SystemLog(PrintWriter stream)
  {
    setPrintWriter(stream);
  }

  public PrintWriter getPrintWriter()
  {
    return stream;
  }

  public void setPrintWriter(PrintWriter stream)
  {
    this.stream = stream;
  }

  public boolean getLogStackTraces()
  {
    return logStackTraces;
  }

  public void setLogStackTraces(boolean logStackTraces)
  {
    this.logStackTraces = logStackTraces;
  }

  public boolean isTimestampUsed()
  {
    return timestampUsed;
  }

  public void setTimestampUsed(boolean timestampUsed)
  {
    this.timestampUsed = timestampUsed;
  }

  public DateFormat getTimestamp()
  {
    // Created lazily with the platform default date-time format when none has been set.
    if (timestamp == null)
      timestamp = DateFormat.getDateTimeInstance();
    return timestamp;
  }

  public void setTimestamp(DateFormat format)
  {
    timestamp = format;
  }

  public void printStackTrace()
  {
    // A fresh Throwable records the current call stack, so this prints where logging was invoked.
    Throwable stack = new Throwable();
    stack.printStackTrace(getPrintWriter());
  }

  /**
   * Handles an error by printing its message to the log.
   * @param err The component for which the error was generated
   * @param errMsg the Message to display
   * @param property the message code
   */
  public void handleError(ComponentInterface err, Message errMsg,
                          String property)
  {
    // Only the message text is logged; the component and property code are not used.
    printToLog("Error", errMsg.toString());
  }

  public void printToLog(String typeOfMessage, String note)
  {
    PrintWriter stream = getPrintWriter();
    // A null or empty type omits the "type : " prefix, leaving only the timestamp and text.
    if (typeOfMessage != null && typeOfMessage.length() != 0)
    {
      stream.print(typeOfMessage);
      stream.print(" : ");
    }
    if (timestampUsed)
    {
      Date date = new Date();
      stream.print(getTimestamp().format(date));
      stream.print(" : ");
    }
    stream.println(note);
    if (getLogStackTraces())
      printStackTrace();
    stream.flush();
  }

  public void clear()
  {
    ;
  }

  protected PrintWriter stream;
  protected boolean logStackTraces;
  protected boolean timestampUsed;
  protected DateFormat timestamp;
}
