package com.ralnoro.services.logging.util;

import org.apache.logging.log4j.Logger;

/**
 * Writes application monitor records, as LoggerMonitor does, straight to a log4j logger (by
 * convention one named "ApplicationMonitor.&lt;service&gt;"): one line of
 * <code>label1="value1" label2="value2" ...</code> at info level per record.
 */
public class LoggerMonitor2
{
   private final Logger _logger;

   /**
    * @param logger the logger the records go to
    */
   public LoggerMonitor2(Logger logger)
   {
      _logger = logger;
   }

   /**
    * Returns true if records written now would reach an output (info level enabled).
    */
   public boolean isLoggingEnabled()
   {
      return _logger != null && _logger.isInfoEnabled();
   }

   /**
    * Writes one record.
    * @param labelsAndValues label, value, label, value, ...; an odd last label gets an empty value
    */
   public void log(String... labelsAndValues)
   {
      // Same record format as LoggerMonitor; a null logger or info off drops the record without
      // building it.
      if (isLoggingEnabled())
         _logger.info(LoggerMonitor.createLogMessage(labelsAndValues));
   }
}
