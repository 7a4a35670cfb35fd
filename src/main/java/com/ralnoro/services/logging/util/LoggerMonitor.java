package com.ralnoro.services.logging.util;

import com.ralnoro.services.logging.LoggerInterface;

/**
 * Writes application monitor records: each record is a list of label and value pairs,
 * written on one line at info level to a logger (by convention one named
 * "ApplicationMonitor.&lt;service&gt;"), for monitoring software to pick up.
 * <p>
 * A record reads <code>label1="value1" label2="value2" ...</code>; a double quote or a
 * backslash inside a value is escaped with a backslash, and a null value is written empty.
 */
public class LoggerMonitor
{
   private final LoggerInterface _logger;

   /**
    * @param logger the logger the records go to
    */
   public LoggerMonitor(LoggerInterface logger)
   {
      _logger = logger;
   }

   /**
    * Returns the logger the records go to.
    */
   public LoggerInterface getLogger()
   {
      return _logger;
   }

   /**
    * Returns true if records written now would reach an output (info level enabled).
    */
   public boolean isLoggingEnabled()
   {
      // A null logger drops records quietly instead of failing.
      return _logger != null && _logger.isInfoEnabled();
   }

   /**
    * Writes one record.
    * @param labelsAndValues label, value, label, value, ...; an odd last label gets an empty value
    */
   public void log(String... labelsAndValues)
   {
      // Checked first, so the record text is not built when info is off.
      if (isLoggingEnabled())
         _logger.info(createLogMessage(labelsAndValues));
   }

   /**
    * Builds the text of one record from label and value pairs.
    * @param labelsAndValues label, value, label, value, ...
    * @return the record text
    */
   public static String createLogMessage(String... labelsAndValues)
   {
      StringBuilder sb = new StringBuilder();
      // A null array gives an empty record.
      if (labelsAndValues == null)
         return "";
      // Steps by two: the even index is the label, the next one its value.
      for (int i = 0; i < labelsAndValues.length; i += 2)
      {
         if (sb.length() > 0)
            sb.append(' ');
         sb.append(labelsAndValues[i]).append("=\"");
         // An odd last label gets no value: ("a", "1", "b") gives a="1" b="".
         String value = (i + 1 < labelsAndValues.length) ? labelsAndValues[i + 1] : null;
         if (value != null)
         {
            for (int j = 0; j < value.length(); j++)
            {
               char c = value.charAt(j);
               // The backslash goes in before the character: a value of x"y is written as "x\"y".
               if (c == '"' || c == '\\')
                  sb.append('\\');
               sb.append(c);
            }
         }
         sb.append('"');
      }
      return sb.toString();
   }
}
