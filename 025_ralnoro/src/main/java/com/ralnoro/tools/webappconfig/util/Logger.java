package com.ralnoro.tools.webappconfig.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * This class is responsible for logging messages.
 */
public final class Logger
{
   /** Initial capacity of the set of visited causes when searching for a root cause */
   private static final int _EXCEPTION_TRACE_DEPTH = 4;

   /** Length of the log file date format */
   private static final int _LOG_DATE_FORMAT_LENGTH = 5;

   /** Log file suffix */
   private static final String _LOG_SUFFIX = ".log";

   /** Date format for log file names */
   private static final String _LOG_DATE_FORMAT = "yyDDD";

   /** Prefix for all log file names */
   private static final String _LOG_PREFIX = "sas.webappconfig.";

   /** Optimization - estimated size of a string presentation of a java object */
   private static final int _OBJECT_STRING_SIZE_ESTIMATE = 20;

   /** Local definition of line.separator property - no need to override JVM. */
   private static final String _LS = System.getProperty("line.separator");

   /** Writer for the log file */
   private static FileWriter _logWriter = null;

   /** Log file name */
   private static String _logFileName = null;

   /** Formatter for writing data to log file */
   private static DateFormat _dateFormat = DateFormat.getDateTimeInstance(
                                               DateFormat.SHORT, DateFormat.MEDIUM);

   /**
    * Write a simple log message
    *
    * If an exception is passed in its stack trace is printed to log
    * @param level The log level of the message
    * @param task The ANT task logging the message
    * @param message Simple message to be logged
    */
   public static void log(int level, Task task, Object message)
   {
      Object[] data = { message };
      doLog(level, task, data);
   }

   /**
    * Write a log message consisting of two parts
    *
    * If an exception is passed in its stack trace is printed to log
    * @param level The log ilevel of the message
    * @param task The ANT task logging the message
    * @param message First part of the message to be logged
    * @param paramValue Second part to the message to be logged
    */
   static void log(int level, Task task, Object message,
                   Object paramValue )
   {
      Object[] data = { message, paramValue };
      doLog(level, task, data);
   }

   /**
    * Write a log message consisting of three parts
    *
    * If an exception is passed in its stack trace is printed to log
    * @param level The log level of the message
    * @param task The ANT task logging the message
    * @param message First part of the message to be logged
    * @param paramValue Second part to the message to be logged
    * @param param Third part of the message to be logged
    */
   static void log(int level, Task task, Object message,
                   Object paramValue, Object param )
   {
      Object[] data = { message, paramValue, param };
      doLog(level, task, data);
   }

   /**
    * Write the data to the log
    * @param level The log level of the message
    * @param task The ANT task logging the message
    * @param data Multi-part message to be logged
    */
   private static void doLog(int level, Task task, Object[] data)
   {
      String record = convertToString(data);

      // Inside an Ant build the message goes to the project's logger at the given level. Otherwise
      // it is always printed to standard out and appended to the log file, whatever the level.
      if (null != task && null != task.getProject())
         task.log(record, level);
      else
      {
         System.out.println(record);
         writeToLogFile(record);
      }
   }

   /**
    * Concatenate the data items to one big happy data string
    * @param data Multi-part message to be logged
    * @return Concatenated string
    */
   private static String convertToString(Object[] data)
   {
      // This is only a capacity hint; for example, three parts start with room for 60 characters,
      // and the buffer grows as needed.
      StringBuffer dataBuffer = new StringBuffer(
                                _OBJECT_STRING_SIZE_ESTIMATE * data.length);

      for (int i = 0; i < data.length; i++)
      {
         // Throwables are expanded into a full stack trace rather than just their toString(). A
         // null part is appended as "null".
         if (data[i] instanceof Throwable)
            doLog((Throwable)data[i], dataBuffer);
         else
            dataBuffer.append(data[i]);
      }

      return dataBuffer.toString();
   }

   /**
    * Execute log command on the whole stack trace for t and its root cause
    * @param t exception to be traced
    * @param buffer buffer to append to
    */
   private static void doLog(Throwable t, StringBuffer buffer)
   {
      generateStackTrace(buffer, t, false);

      // If there is a root cause, print its stack trace

      Throwable rootCause = getRootException(t);
      // Only print a separate root cause when the chain leads somewhere else; for an exception
      // with no cause getRootException returns t itself.
      if (null != rootCause && !rootCause.equals(t))
      {
         buffer.append("\t*** ROOT CAUSE ***:");
         generateStackTrace(buffer, rootCause, true);
      }
   }

   /**
    * Find the root cause of an exception
    * @param t The exception
    * @return The root of the exception, or the exception itself if it has no root
    */
   private static Throwable getRootException(Throwable t)
   {
      Set causes = new HashSet(_EXCEPTION_TRACE_DEPTH);
      causes.add(t);

      Throwable rval = t;
      Throwable cause = getCause(t);
      // The visited set stops the walk on a cause cycle (A caused by B caused by A); without it
      // this loop would never end, and rval is then the last cause not yet seen.
      while (null != cause && !causes.contains(cause))
      {
         causes.add(cause);
         rval = cause;
         cause = getCause(cause);
      }

      return rval;
   }

   /**
    * Method for finding the cause of an exception
    * @param t The exception
    * @return The exception that caused the exception t, or null
    */
   private static Throwable getCause(Throwable t)
   {
      // These two types keep their wrapped exception under getException(), so they are checked
      // before falling back to getCause().
      if ( t instanceof ClassNotFoundException )
         return ((ClassNotFoundException)t).getException();
      else if (t instanceof ExceptionInInitializerError)
         return ((ExceptionInInitializerError)t).getException();
      else
         return t.getCause();
   }

   /**
    * Generate a human readable stack trace
    * @param isRootCause indicates whether this stack trace is the one for the
    *                    root cause. If true the trace stops at the first
    *                    webappconfig class.
    * @param t exception to be traced
    * @param buffer buffer to send the data to
    */
   private static void generateStackTrace(StringBuffer buffer,
                                          Throwable t,
                                          boolean isRootCause)
   {
      // Write the exception first
      buffer.append(_LS);
      if (isRootCause)
         buffer.append("\t");
      // The root cause's header line is indented by one tab so it lines up under the "*** ROOT
      // CAUSE ***" marker.
      buffer.append(t).append(_LS);

      // Now write the stack trace. If root cause, stop at the first webappconfig frame.

      StackTraceElement[] elements = t.getStackTrace();
      StackTraceElement element;
      for (int i = 0; i < elements.length; i++)
      {
         element = elements[i];
         buffer.append("\tat ").append(element).append(_LS);

         // The root-cause trace ends after the first frame from a com.ralnoro.tools.webappconfig
         // class, and that frame is still printed; the deeper frames already appear in the full
         // trace of the outer exception.
         if (isRootCause &&
             element.getClassName().startsWith("com.ralnoro.tools.webappconfig"))
         {
            return;
         }
      }
   }

   /**
    * Write a log message to the log file
    * @param message Message to be logged
    */
   private static void writeToLogFile(String message)
   {
      // The file is opened lazily on the first write that has no Ant project. If opening fails,
      // _logWriter stays null and every later call tries again.
      if (null == _logWriter)
         generateLogFile();

      if (null != _logWriter)
      {
         try
         {
            // Each record gets a timestamp prefix and is flushed at once, so nothing is lost if
            // the process stops early.
            _logWriter.write(_dateFormat.format(new Date()));
            _logWriter.write(": ");
            _logWriter.write(message);
            _logWriter.write(_LS);
            _logWriter.flush();
         }
         catch (IOException e)
         {
            processInternalException(
                 ErrorHandling.generateCannotWriteToLogFileErrorMessage(
                    null, _logFileName), e);
         }
      }
   }

   /**
    * Creates the log file, if possible
    */
   private static void generateLogFile()
   {
      // Prepare the log file name for the current date

      StringBuffer nameBuffer = new StringBuffer(
            _LOG_PREFIX.length() +
            _LOG_DATE_FORMAT_LENGTH +
            _LOG_SUFFIX.length());

      nameBuffer.append(_LOG_PREFIX);
      // "yyDDD" is a two-digit year plus day of year, e.g. sas.webappconfig.09045.log for 14
      // February 2009. So one file is used per day, and the name is fixed when the file is first
      // opened.
      nameBuffer.append(
         new SimpleDateFormat(_LOG_DATE_FORMAT).format(new Date()));
      nameBuffer.append(_LOG_SUFFIX);

      _logFileName = nameBuffer.toString();

      // Create the log writer

      try
      {
         File logFile = new File(_logFileName);
         boolean alreadyExisted = logFile.exists();
         // Open in append mode so several runs on the same day share one file instead of
         // overwriting it.
         _logWriter = new FileWriter(logFile, true);
         // This message is logged with a null task, so it comes back here through writeToLogFile;
         // _logWriter is already set, so generateLogFile is not entered again.
         if (alreadyExisted)
            log(Project.MSG_VERBOSE,
                null,
                ErrorHandling.generateAppendingToLogFileInfoMessage(
                    null, _logFileName));
      }
      catch (IOException e)
      {
         processInternalException(
            ErrorHandling.generateCannotCreateLogFileErrorMessage(
               null, _logFileName), e);
      }
   }

   /**
    * Process an exception that occured while logging
    * @param message Error message describing the failure
    * @param e Exception to be handled
    */
   private static void processInternalException(String message,
                                                Exception e)
   {
      // Failures while logging go only to standard out. Routing them through log would try the
      // same failing file again.
      System.out.println(convertToString(new Object[]{message, e}));
   }
}
