/*
 * Presents a remote logger as a local LoggerInterface by forwarding each call one-to-one to the
 * wrapped RemoteLoggerInterface. Every forwarded call catches RemoteException and reports it
 * through LoggingLog.error instead of passing it to the caller, so a failed remote call never
 * interrupts the caller. Query methods then return a fallback value: false, 0 or null. The four
 * log methods put the lost message text into the error report. Configuration and query methods
 * report only the exception message. Equality and hashing are taken from the wrapped logger.
 */
package com.ralnoro.services.logging;

import com.ralnoro.text.Message;

import java.io.IOException;
import java.rmi.RemoteException;

/**
 * LoggerWrapper wraps RemoteLoggerInterface in a LoggerInterface so clients are
 * unaware that the logger is remote. RemoteExceptions thrown by the wrapped
 * logger are reported to the error log.
 */
public class LoggerWrapper extends AbstractLogger
{
   /**
    * A fixed id keeps the serialized form of this class stable, since LoggerInterface extends
    * Serializable.
    */
   static final long serialVersionUID = -5334180633614618308L;

   /** The wrapped RemoteLoggerInterface */
   private RemoteLoggerInterface logger = null;

   /**
    * The reference is stored as given and every method calls it without a null check, so it must
    * be non-null for any call to work.
    */
   public LoggerWrapper(RemoteLoggerInterface logger)
   {
      this.logger = logger;
   }

   public void log(int level, Object message)
   {
      try
      {
         logger.log(level, message);
      }
      catch (RemoteException e)
      {
         // The message text is passed on so the error log still records what was meant to be
         // logged when the remote call fails.
         reportRemoteException(e, message.toString());
      }
   }

   public void log(int level, Object message, Throwable t)
   {
      try
      {
         logger.log(level, message, t);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e, message.toString());
      }
   }

   public boolean isLevelEnabled(int level)
   {
      // Starts as false, so a failed remote call makes the level look disabled to the caller.
      boolean bEnabled = false;
      try
      {
         bEnabled = logger.isLevelEnabled(level);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
      return bEnabled;
   }

   public void log(int level, Object message, String loggingContext)
   {
      try
      {
         logger.log(level, message, loggingContext);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e, message.toString());
      }
   }

   public void log(int level, Object message, String loggingContext, Throwable t)
   {
      try
      {
         logger.log(level, message, loggingContext, t);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e, message.toString());
      }
   }

   public boolean isLevelEnabled(int level, String loggingContext)
   {
      boolean bEnabled = false;
      try
      {
         bEnabled = logger.isLevelEnabled(level, loggingContext);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
      return bEnabled;
   }

   public boolean isDebugEnabled()
   {
      boolean bEnabled = false;
      try
      {
         bEnabled = logger.isDebugEnabled();
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
      return bEnabled;
   }

   public boolean isDebugEnabled(String loggingContext)
   {
      boolean bEnabled = false;
      try
      {
         bEnabled = logger.isDebugEnabled(loggingContext);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
      return bEnabled;
   }

   public boolean isInfoEnabled()
   {
      boolean bEnabled = false;
      try
      {
         bEnabled = logger.isInfoEnabled();
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
      return bEnabled;
   }

   public boolean isInfoEnabled(String loggingContext)
   {
      boolean bEnabled = false;
      try
      {
         bEnabled = logger.isInfoEnabled(loggingContext);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
      return bEnabled;
   }

   public void addConsoleOutput(String destination)
   {
      try
      {
         logger.addConsoleOutput(destination);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   public void addConsoleOutput(String destination, String conversionPattern)
   {
      try
      {
         logger.addConsoleOutput(destination, conversionPattern);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   public void removeConsoleOutput(String destination)
   {
      try
      {
         logger.removeConsoleOutput(destination);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   /**
    * RemoteException extends IOException, so only remote failures are caught and reported here;
    * any other IOException from the remote logger propagates to the caller as declared.
    */
   public void addFileOutput(String filename) throws IOException
   {
      try
      {
         logger.addFileOutput(filename);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   /**
    * Same split as the one-argument form: only RemoteException is caught, and other IOExceptions
    * reach the caller.
    */
   public void addFileOutput(String filename, String conversionPattern) throws IOException
   {
      try
      {
         logger.addFileOutput(filename, conversionPattern);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   public void removeFileOutput(String filename)
   {
      try
      {
         logger.removeFileOutput(filename);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   public void addSocketOutput(String host, int port)
   {
      try
      {
         logger.addSocketOutput(host, port);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   public void addSocketOutput(String host, int port, String conversionPattern)
   {
      try
      {
         logger.addSocketOutput(host, port, conversionPattern);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   public void removeSocketOutput(String host, int port)
   {
      try
      {
         logger.removeSocketOutput(host, port);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   public void addArmOutput()
   {
      try
      {
         logger.addArmOutput();
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   public void removeArmOutput()
   {
      try
      {
         logger.removeArmOutput();
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   public void removeAllOutputs()
   {
      try
      {
         logger.removeAllOutputs();
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   public void setChained(boolean chained)
   {
      try
      {
         logger.setChained(chained);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   public boolean isChained()
   {
      // A failed remote call reports the logger as not chained.
      boolean chained = false;
      try
      {
         chained = logger.isChained();
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
      return chained;
   }

   /**
    * Formats the resource pattern with two arguments, the exception message first and the text of
    * the message that could not be logged second. Only the log methods use this form.
    */
   private void reportRemoteException(RemoteException e, String message)
   {
      String msg = Message.format(RB.getResources(),
                                  "LoggerWrapper.exceptionRemoteExceptionWithMessage.fmt.txt",
                                  e.getMessage(), message);
      LoggingLog.error(msg);
   }

   /**
    * Single-argument form for calls with no message to preserve, such as configuration changes and
    * level queries.
    */
   private void reportRemoteException(RemoteException e)
   {
      String msg = Message.format(RB.getResources(),
                                  "LoggerWrapper.exceptionRemoteException.fmt.txt",
                                  e.getMessage());
      LoggingLog.error(msg);
   }
   /**
    * @see LoggerInterface#setPriority(int)
    */
   public void setPriority(int level)
   {
      try
      {
         logger.setPriority(level);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   /**
    * @see LoggerInterface#getPriority()
    */
   public int getPriority()
   {
      // Stays 0 if the remote call fails. Zero matches none of the level constants in
      // LoggerInterface, which run from DEBUG = 10000 to FATAL = 50000, so a caller can tell a
      // failure apart from a real priority.
      int priority = 0;
      try
      {
         priority = logger.getPriority();
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
      return priority;
   }    

   /**
    * @see LoggerInterface#getMessageCount()
    */
   public MessageCount getMessageCount()
   {
      // Remains null when the remote call fails, so callers must check for null before reading
      // counts.
      MessageCount messageCount = null;
      try
      {
         messageCount = logger.getMessageCount();
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
      return messageCount;
   }

   /**
    * @see LoggerInterface#setMessageCounting(boolean)
    */
   public void setMessageCounting(boolean value)
   {
      try
      {
         logger.setMessageCounting(value);
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
   }

   /**
    * @see LoggerInterface#isMessageCounting()
    */
   public boolean isMessageCounting()
   {
      // A failed remote call reports counting as disabled, whatever the remote state is.
      boolean counting = false;
      try
      {
         counting = logger.isMessageCounting();
      }
      catch (RemoteException e)
      {
         reportRemoteException(e);
      }
      return counting;
   }

   /**
    * Compares the wrapped remote logger with <code>that</code>.
    * 
    * @param that
    *           an object to which this object is to be compared
    * @return the result of the wrapped remote logger's <code>equals</code>
    */
   public boolean equals(Object that)
   {
      // The argument is passed to the wrapped logger's equals unchanged, so the result is whatever
      // the wrapped logger decides.
      return logger.equals(that);
   }

   /**
    * Return the hashCode of the wrapped remote logger.
    * 
    * @return a hashCode value for this object.
    */
   public int hashCode()
   {
      // The hash comes from the same wrapped logger that decides equals, so the two stay
      // consistent with each other.
      return logger.hashCode();
   }
   /**
    * Destroy the remote logger; remote failures are ignored.
    * 
    * @see com.ralnoro.services.logging.AbstractLogger#destroyInternal()
    * 
    */
   protected void destroyInternal()
   {
      try
      {
         // Unlike the other methods, a RemoteException here is dropped without being logged, so a
         // failed destroy leaves no trace in the error log.
         logger.destroyInternal();
      }
      catch (RemoteException e)
      {
      }
   }
   /**
    * Returns the logger's logging context.
    * 
    * @return The logger's logging context, or null if the remote call fails.
    */
   protected String getLoggingContext()
   {
      try
      {
         return logger.getLoggingContext();
      }
      catch (RemoteException e)
      {
            // Null signals a failed remote call, so callers must handle a null context.
            return null;
      }
   }
}
