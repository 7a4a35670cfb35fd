package com.ralnoro.services.logging;

import com.ralnoro.arm.log4jappender.ArmAppender;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionService;
import com.ralnoro.services.util.GetPropertyAction;

import java.io.IOException;
import java.rmi.RemoteException;
import java.security.AccessController;

import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.MDC;
import org.apache.log4j.PatternLayout;

/**
 * This class is the server-side Log4j implementation of LoggerInterface.
 */
class Logger4j extends AbstractLogger
{
   /** The Log4j logger. */
   private transient Logger logger = null;
    
   /** The MessageCount object used to manage the number of messages logged. */
   static MessageCount messageCount = new MessageCount();
    
   /** A flag indicating if message counting is enabled. */
   static boolean countingMessages = false; // default
    
   /** 
    * A flag indicating if message counting was enabled by a command-line argument.
    */
   static boolean countingMessagesSetByCommandLine = false;
    
   /** Used to monitor message counts. */
   static MonitorThread monitorThread = null;
    
   /** A flag indicating that remote logging is disabled. */
   static boolean remoteLoggingDisabled = false;
    
   /** The current logging context. */
   String loggingContext = null;
    
   /** The current session entityKey. */
   String sessionContextEntityKey = "";

   /** The current user context name. */
   String userContextName = "";

   /** The remote logging service. */
   LoggerInterface remoteLogger = null;
    
   /** System variable to set to true|false to turn on message counting. Default is false. */
   public static String SYSTEM_VARIABLE_MESSAGE_COUNTING =
           "com.ralnoro.services.logging.messageCounting";
    
   /** 
    * System variable that is set to specify the thread interval (in seconds) used to monitor
    * the message count. If the system variable is not set, monitoring is disabled. If the variable
    * is set to some unparseable value, then the value defined in DEFAULT_MONITOR_INTERVAL is used
    * for the monitoring interval. 
    */
   public static String SYSTEM_VARIABLE_MESSAGE_COUNT_MONITORING =
           "com.ralnoro.services.logging.messageCountMonitoring";
     
   /** System variable to set to true|false to turn off remote logging. Defaults to false. */
   public static String SYSTEM_VARIABLE_DISABLE_REMOTE_LOGGING =
           "com.ralnoro.services.logging.disableRemoteLogging";
    
   /** DEFAULT MONITORING INTERVAL (in seconds) is used if system value is unparseable. */
   public static int DEFAULT_MONITOR_INTERVAL = 10;
   
   /**
    * Set once by destroyInternal. A second destroy is reported as an error rather than silently
    * ignored.
    */
   private boolean isDestroyed  = false;

   static
   {
      // First, check and see if message counting was enabled on the command line...
      String counting = (String)AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_MESSAGE_COUNTING));
      // Only a property that is actually set counts as a command-line choice. Any value other than
      // "true" (case ignored) turns counting off, and it is still recorded as set by the command
      // line.
      if(counting != null)
      {
         // Comparison is case-insensitive, so "TRUE" and "True" enable counting. Values like "yes"
         // or "1" disable it.
         countingMessages = counting.equalsIgnoreCase("true");
         countingMessagesSetByCommandLine = true;
      }
        
      // Check and see if message counting is enabled for monitoring...
      String monitoring = (String)AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_MESSAGE_COUNT_MONITORING));
      // Monitoring starts only when the property is present. An absent property means no monitor
      // thread at all, while a bad value still starts one using the default interval.
      if(monitoring != null)
      {
         // Fallback when the value cannot be parsed. For example, "abc" gives 10 seconds, while
         // "30" gives 30. A parsable zero or negative number is passed through unchanged.
         int monitorInterval = DEFAULT_MONITOR_INTERVAL;
         try { monitorInterval = Integer.parseInt(monitoring); }
         catch(NumberFormatException nfe) { }
   
         // The monitor shares the single static MessageCount, so it sees counts from every
         // Logger4j instance in this JVM. It is started once, during class initialization.
         monitorThread = new MonitorThread(monitorInterval, messageCount);
         monitorThread.start();
      }
        
      // Check and see if remote logging is disabled...
      String disabled = (String)AccessController.doPrivileged(new GetPropertyAction(SYSTEM_VARIABLE_DISABLE_REMOTE_LOGGING));
      // Remote forwarding stays enabled unless the property is exactly "true", with case ignored.
      if(disabled != null)
         remoteLoggingDisabled = disabled.equalsIgnoreCase("true");
   }

   /**
    * Constructor for an unreferenced instance of a Log4j-based logger.
    * 
    * @param loggingContext The name of the logger to create.
    */
   public Logger4j(String loggingContext)
   {
      super();
      this.loggingContext = loggingContext;
      // Log4j returns the same Logger for the same name, so instances built with one context share
      // appenders, level and additivity.
      logger = Logger.getLogger(loggingContext);
   }
    
   /**
    * Constructor for a referenced instance of a Log4j-based logger.
    *
    * @param loggingContext The name of the logger to create.
    * @param sessionContext The session context used to create the new logger.
    */
   public Logger4j(String loggingContext, SessionContextInterface sessionContext)
   {
      this(loggingContext);
      // Must run after this(loggingContext) so that loggingContext is set before any remote logger
      // is chosen.
      privateSetSessionContext(sessionContext);
   }

   /**
    * Logs a message at the given priority.
    *
    * @param level   The priority level of this log message.
    * @param message The text of the log message.
    */
   public void log(int level, Object message)
   {
      // The MDC entry is per-thread. It must be pushed before any appender runs and popped
      // afterwards, so context does not leak into other messages on this thread.
      pushContextInfo();
      // Forwarding happens whether or not the local level is enabled. The remote side applies its
      // own level filter.
      if(remoteLogger != null)
         remoteLogger.log(level, message, loggingContext);
        
      // Every message is counted, including ones the local level suppresses. The boolean records
      // whether it was also written locally.
      if(countingMessages)
      {
         if(isLocalLevelEnabled(level))
            messageCount.incrementCount(level, true);
         else
            messageCount.incrementCount(level, false);
      }
         
      // An unknown int level maps to Log4j's default level (DEBUG), not to an error.
      logger.log(Level.toLevel(level), message);
      // This is skipped if logging throws, because there is no finally block. In that case the
      // context entry stays in this thread's MDC until the next pop.
      popContextInfo();
   }

   /**
    * Logs a message at the given priority together with an exception
    * that provides additional information on the error condition.
    *
    * @param level   The priority level of this log message.
    * @param message The text of the log message.
    * @param t       An exception to accompany this log message.
    */
   public void log(int level, Object message, Throwable t)
   {
      pushContextInfo();
      if(remoteLogger != null)
         remoteLogger.log(level, message, loggingContext, t);
        
      if(countingMessages)
      {
         if(isLocalLevelEnabled(level))
            messageCount.incrementCount(level, true);
         else
            messageCount.incrementCount(level, false);
      }
      
      // The throwable goes to the local appenders as well as the remote logger.
      logger.log(Level.toLevel(level), message, t);
      popContextInfo();
   }

   /**
    * Returns a <CODE>boolean</CODE> calculated based on whether or not logging 
    * is enabled at the given level for this category.
    *
    * @param level The priority level to check.
    * @return      A <CODE>boolean</CODE> indicating if logging is enabled for the specified
    *              priority level.
    */
   public boolean isLevelEnabled(int level)
   {
      boolean bEnabled = false; 
      if(logger.isEnabledFor(Level.toLevel(level)))
         bEnabled = true;
        
      return bEnabled;
   }
    
   /**
    * Returns a <CODE>boolean</CODE> calculated based on whether or not logging 
    * is enabled at the given level for the local Log4j logger.
    *
    * @param level The priority level to check.
    * @return      A <CODE>boolean</CODE> indicating if logging is enabled for the specified
    *              priority level.
    */
   boolean isLocalLevelEnabled(int level)
   {
      if(logger.isEnabledFor(Level.toLevel(level)))
         return true;
      else
         return false;
   }
    
   /**
    * Logs an event using the specified logging context.
    *
    * @param level          The priority level of this log message.
    * @param message        The text of the log message.
    * @param loggingContext The logging context to use.
    */
   public void log(int level, Object message, String loggingContext)
   {
      pushContextInfo();
      // The remote call receives the caller's context, not this logger's loggingContext.
      if(remoteLogger != null)
         remoteLogger.log(level, message, loggingContext);

      if(countingMessages)
      {
         // Counting uses this instance's logger level, not the level of the category named by the
         // loggingContext argument.
         if(isLocalLevelEnabled(level))
            messageCount.incrementCount(level, true);
         else
            messageCount.incrementCount(level, false);
      }
         
      // Shadows the field. Output goes to the named Log4j logger, so appenders added through this
      // instance apply only if that logger inherits them.
      Logger logger = Logger.getLogger(loggingContext);
      logger.log(Level.toLevel(level), message);
      popContextInfo();
   }

   /**
    * Logs an event using the specified logging context.
    *
    * @param level          The priority level of this log message.
    * @param message        The text of the log message.
    * @param loggingContext The logging context to use.
    * @param t              The exception to use.
    */
   public void log(int level, Object message, String loggingContext, Throwable t)
   {
      pushContextInfo();
      if(remoteLogger != null)
         remoteLogger.log(level, message, loggingContext, t);

      if(countingMessages)
      {
         if(isLocalLevelEnabled(level))
            messageCount.incrementCount(level, true);
         else
            messageCount.incrementCount(level, false);
      }
      
      // Local lookup by the caller's context. The same shadowing applies as in the three-argument
      // overload.
      Logger logger = Logger.getLogger(loggingContext);
      logger.log(Level.toLevel(level), message, t);
      popContextInfo();
   }
    
   /**
    * Puts the session entity key and user context name into the
    * message diagnostic context (MDC).
    */
   private void pushContextInfo()
   {
      // Always a single space between the two parts. With no session context the value is just "
      // ".
      String contextInfo = sessionContextEntityKey + ' ' + userContextName;
      // Appenders can show this key in a pattern with %X{com.ralnoro.services.logging.contextInfo}.
      MDC.put("com.ralnoro.services.logging.contextInfo", contextInfo);
      if(LoggingLog.isDebugContext("com.ralnoro.services.logging.contextStack"))
         LoggingLog.debug("Putting context info in MDC: " + contextInfo, "com.ralnoro.services.logging.contextStack");
   }
    
   /**
    * Removes the context info from the message diagnostic context (MDC).
    */
   private void popContextInfo()
   {
      try
      {
         // The debug read happens inside try so that the finally block removes the key even if the
         // debug logging throws.
         if(LoggingLog.isDebugContext("com.ralnoro.services.logging.contextStack"))
         {
            String contextInfo = (String)MDC.get("com.ralnoro.services.logging.contextInfo");
            LoggingLog.debug("Popping context info: " + contextInfo, "com.ralnoro.services.logging.contextStack");
         }
      }
      finally
      {
         MDC.remove("com.ralnoro.services.logging.contextInfo");
      }
   }
    
   /**
    * Returns a <CODE>boolean</CODE> calculated based on whether or not logging 
    * is enabled at the given level for this category.
    *
    * @param level    The priority level to check.
    * @param category The log category to use.
    * @return      A <CODE>boolean</CODE> indicating if logging is enabled for the specified
    *              priority level.
    */
   public boolean isLevelEnabled(int level, String category)
   {
      boolean bEnabled = false; 
      Logger logger = Logger.getLogger(category);
      if(logger.isEnabledFor(Level.toLevel(level)))
         bEnabled = true;
        
      return bEnabled;
   }
    
   /**
    * Returns<CODE>false</CODE> if logging is not enabled for DEBUG level messages.
    * 
    * @return A <CODE>boolean</CODE> indicating whether logging is enabled or disabled.
    */
   public boolean isDebugEnabled()
   {
      boolean bEnabled = false; 
      if(logger.isDebugEnabled())
         bEnabled = true;
        
      return bEnabled;
   }
    
   /**
    * Returns<CODE>false</CODE> if logging is not enabled for DEBUG level messages.
    * 
    * @param category    The log category to use
    * @return A <CODE>boolean</CODE> indicating whether logging is enabled or disabled.
    */
   public boolean isDebugEnabled(String category)
   {
      boolean bEnabled = false; 
      Logger logger = Logger.getLogger(category);
      if(logger.isDebugEnabled())
         bEnabled = true;
        
      return bEnabled;
   }
    
   /**
    * Returns<CODE>false</CODE> if logging is not enabled for INFO level messages.
    *
    * @return A <CODE>boolean</CODE> indicating whether logging is enabled or disabled.
    */
   public boolean isInfoEnabled()
   {
      boolean bEnabled = false; 
      if(logger.isInfoEnabled())
         bEnabled = true;
        
      return bEnabled;
   }
    
   /**
    * Returns false if logging is not enabled for INFO level messages.
    * 
    * @param category    The log category to use.
    * @return A <CODE>boolean</CODE> indicating whether logging is enabled or disabled.
    */
   public boolean isInfoEnabled(String category)
   {
      boolean bEnabled = false; 
      Logger logger = Logger.getLogger(category);
      if(logger.isInfoEnabled())
         bEnabled = true;
        
      return bEnabled;
   }
    
   /**
    * Adds a console appender to the log. This only affects future log
    * entries. The console appender uses a default <tt>PatternLayout</tt>
    * and is named after its destination.
    *
    * @param destination The console destination used: <code>System.err</code> or <code>System.out</code>
    */
   public void addConsoleOutput(String destination)
   {
      ConsoleAppender app = new ConsoleAppender(new PatternLayout(), destination);
      // The appender name is the destination string, and removeConsoleOutput relies on this.
      // Adding the same destination twice gives two appenders with one name.
      app.setName(destination);
      logger.addAppender(app);
   }
    
   /**
    * Adds a console appender to the log. This only affects future log
    * entries. The console appender uses a <tt>PatternLayout</tt> with the
    * given pattern and is named after its destination.
    *
    * @param destination The console destination used: <code>System.err</code> or <code>System.out</code>
    * @param pattern The pattern to format log messages.
    */
   public void addConsoleOutput(String destination, String pattern)
   {
      ConsoleAppender app = new ConsoleAppender(new PatternLayout(pattern), destination);
      app.setName(destination);
      logger.addAppender(app);
   }

   /**
    * Removes the named console appender from the logger.
    * 
    * @param destination Name of the console appender to be removed. The name should be
    * System.out or System.err.
    */
   public void removeConsoleOutput(String destination)
   {
      logger.removeAppender(destination);
   }
    
   /**
    * Adds a file appender to the log. The <b>file</b> name is a relative or an
    * absolute file specification. The file appender uses a default
    * <tt>PatternLayout</tt> and is named after the file.
    *
    * @param filename the file for storing log messages.
    * @exception IOException logging exception
    */
   public void addFileOutput(String filename) throws IOException
   {
      FileAppender app = new FileAppender(new PatternLayout(), filename);
      // The name is the filename exactly as given. Removal needs the identical string, so a
      // relative path and an absolute path to the same file do not match.
      app.setName(filename);
      logger.addAppender(app);
   }
    
   /**
    * Adds a file appender to the log. The <b>file</b> name is a relative or an
    * absolute file specification.
    *
    * @param filename the file for storing log messages.
    * @param pattern The pattern to format log messages.
    * @exception IOException logging exception
    */
   public void addFileOutput(String filename, String pattern) throws IOException
   {
      FileAppender app = new FileAppender(new PatternLayout(pattern), filename);
      app.setName(filename);
      logger.addAppender(app);
   }

   /**
    * Removes the named file appender from the logger.
    * 
    * @param filename Name of the file appender to be removed.
    */
   public void removeFileOutput(String filename)
   {
      logger.removeAppender(filename);
   }


   /**
    * Adds a socket appender to the log. <b>port</b> is the port on
    * <b>host</b> to send the log messages to.
    *
    * @param host the name of the server to send the message to.
    * @param port the port on the server to send the message to.
    */
   public void addSocketOutput(String host, int port)
   {
      SocketStringAppender app = new SocketStringAppender(host, port);
      app.setLayout(new PatternLayout());
      // The name is host and port joined with no separator. For example, "loghost" and 4445 give
      // "loghost4445", so "host1" with 23 and "host12" with 3 produce the same name.
      app.setName(host + port);
      logger.addAppender(app);
   }
    
   /**
    * Adds a socket appender to the log. <b>port</b> is the port on
    * <b>host</b> to send the log messages to and <b>pattern</b> 
    * is the format of the log messages.
    *
    * @param host the name of the server to send the message to.
    * @param port the port on the server to send the message to.
    * @param pattern The pattern to format log messages.
    */
   public void addSocketOutput(String host, int port, String pattern)
   {
      SocketStringAppender app = new SocketStringAppender(host, port);
      app.setLayout(new PatternLayout(pattern));
      app.setName(host + port);
      logger.addAppender(app);
   }

   /**
    * Removes the named socket appender from the logger.
    *
    * @param host the name of the server to send the message to.
    * @param port the port on the server to send the message to.
    */
   public void removeSocketOutput(String host, int port)
   {
      // Must build the same concatenation as addSocketOutput, or the appender is not found.
      logger.removeAppender(host + port);
   }

   /** Cached ArmAppender class, used to name the ARM appender. */
   static Class armAppenderClass;

   /**
    * Adds the Application Response Measurement appender to the log.
    */
   public void addArmOutput()
   {
      ArmAppender app = new ArmAppender();
      app.setLayout(new PatternLayout());
     
      // The class object is loaded lazily and cached. Its fully qualified name is the appender
      // name shared with removeArmOutput. The cache is unsynchronized, but a race would at most
      // load the same class twice.
      String name = 
        (armAppenderClass == null ? (armAppenderClass = classOf("com.ralnoro.arm.log4jappender.ArmAppender")) : armAppenderClass).getName();
      
      app.setName(name);
      logger.addAppender(app);
   }
    
   /**
    * Removes the Application Response Measurement appender from the log.
    */
   public void removeArmOutput()
   {
      // Same name derivation as in addArmOutput, so the two must stay in step.
      logger.removeAppender((armAppenderClass == null ? (armAppenderClass = classOf("com.ralnoro.arm.log4jappender.ArmAppender")) : armAppenderClass).getName());
   }

   /**
    * Removes all appenders from the logger. Used to remove all of the logger
    * printing options.
    */
   public void removeAllOutputs()
   {
      logger.removeAllAppenders();
   }

   /**
    * Turns on/off forwarding of log events to events in "ancestor" loggers.
    * 
    * @param chained 	<code>true</code>; messages are also logged by the ancestor loggers
    */
   public void setChained(boolean chained)
   {
      // With additivity off, events logged here no longer reach appenders on ancestor loggers.
      logger.setAdditivity(chained);
   }

   /**
    * Returns the status of event forwarding for the logger.
    * 
    * @return <code>true</code>; messages are also logged by the ancestor loggers	 */
   public boolean isChained()
   {
      return logger.getAdditivity();
   }

   /**
    * Set the priority of the logger.
    *  
    * @param level A log level: DEBUG, INFO, WARN, ERROR, FATAL
    */
   public void setPriority(int level)
   {
      logger.setLevel(Level.toLevel(level));   
   }
    
   /**
    * Returns the current priority (log level) of the logger.
    * 
    * @return An integer representing the priority:
    * <code>LoggingLevel.FATAL</code>, <code>LoggingLevel.ERROR</code>, <code>LoggingLevel.WARN</code>, 
    * <code>LoggingLevel.INFO</code>, <code>LoggingLevel.DEBUG</code>  */
   public int getPriority()
   {
      // The effective level is used so that an unset level reports the inherited one rather than
      // null.
      Level level = logger.getEffectiveLevel();
      return level.toInt();
   }    
    
   /**
    * Returns the current counts of messages logged by priority. NOTE: counting
    * must be enabled in order for this method to return anything meaningful. 
    * @see setMessageCounting(boolean).
    *
    * @return A MessageCount object.
    */
   public MessageCount getMessageCount()
   {
      return messageCount; 
   }
    
   /**
    * Enables/disables the message counter.
    *
    * @param value If <code>true</code>, enables the message counter.
    */
   public void setMessageCounting(boolean value)
   {
      // The flag is static, so this switches counting for every Logger4j in the JVM and overrides
      // the command-line setting.
      countingMessages = value;
      if(LoggingLog.isDebug())
      {
         String msg = value ? 
                  RB.getStringResource("AbstractRemoteLogger.messageCountingOn.txt") : 
                  RB.getStringResource("AbstractRemoteLogger.messageCountingOff.txt");
         LoggingLog.debug(msg);
      }
   }
    
   /**
    * Returns the current enabled/disabled state of message counting.
    *
    * @return <code>true</code> if message counting is enabled.
    */
   public boolean isMessageCounting()
   {
      return countingMessages;
   }
    
   /**
    * Associates this logger with a session context so that messages are
    * augmented with the session entity key and user name, and forwarded to
    * the session context's logger when that context is remote.
    *
    * @param sessionContext The session context to associate with this logger.
    */
   private void privateSetSessionContext(SessionContextInterface sessionContext)
   {
      // Cleared first so that a null context, or a failure part-way through, leaves no stale
      // remote logger or key from an earlier call.
      remoteLogger = null;
      sessionContextEntityKey = "";
      userContextName = "";
        
      if(sessionContext != null)
      {
         try
         {
            sessionContextEntityKey = sessionContext.getEntityKey();
            // A null user context or a null name yields an empty string.
            userContextName = sessionContext.getUserContext() != null && 
            sessionContext.getUserContext().getName() != null ? 
                  sessionContext.getUserContext().getName() : "";
   
            // If the rootSessionContext for the sessionContext passed in is the same
            // as the rootSessionContext for the logger's JVM, we have a local context.
            if(!remoteLoggingDisabled)
            {
               String rootIDfromContext = sessionContext.getRootSessionContextEntityKey();
               String rootIDfromJVM = SessionService.getRootSessionContextEntityKey();
                
               // Forwarding happens only when the JVM has no root context or the roots differ. A
               // null rootIDfromContext with a non-null JVM root throws a NullPointerException
               // here.
               if((rootIDfromJVM == null) || (!rootIDfromContext.equals(rootIDfromJVM)))
                  remoteLogger = sessionContext.getLogger();   
            }
         }
         catch(RemoteException re)
         {
            String msg = RB.getStringResource("AbstractRemoteLogger.exceptionGettingRootContext.ex.txt");
            LoggingLog.error(msg);
            LoggingLog.error(re.getMessage());
         }
         catch(IllegalStateException e)      // Session context was destroyed...
         {
            String msg = RB.getStringResource("AbstractRemoteLogger.exceptionGettingRootContext.ex.txt");
            LoggingLog.error(msg);
            LoggingLog.error(e.getMessage());
         }        
      }
   }
   
   /**
    * Marks the logger as destroyed; reports an error if it already was.
    */
   protected void destroyInternal()
   {
      if (!isDestroyed)
      {
         if (LoggingLog.isDebug())
            LoggingLog.debug("Destroying: " + loggingContext, "com.ralnoro.services.logging.loggerAllocation");
         isDestroyed = true;                   
      }
      else
         LoggingLog.error("Logger already destroyed: " + loggingContext);
   }

   /**
    * Returns this logger's logging context.
    * 
    * @return Logger's logging context.
    */
   protected String getLoggingContext()
   {
      return loggingContext;
   }
      
   /**
    * Returns true if this logger has been destroyed.
    * 
    * @return True if this logger has been destroyed.
    */
   boolean isDestroyed()
   {
      return isDestroyed;
   }
   static final long serialVersionUID = -5701212138708258986L;

   /**
    * A missing class is turned into NoClassDefFoundError with the cause attached, so callers need
    * no checked handling.
    */
   static Class classOf(final String className) {
      try {
         return Class.forName(className);
      } catch (final ClassNotFoundException e) {
         // initCause returns Throwable, so the cast back to NoClassDefFoundError is needed for the
         // throw.
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
