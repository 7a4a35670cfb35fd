/*
 * Wraps another LoggerInterface and forwards each logging, level-check, output-setup, priority and
 * message-counting call to it unchanged, returning its results. The one exception is destroy,
 * which leaves the wrapped logger running and only logs a localized warning through it.
 * internalDestroy is the call that actually destroys the wrapped logger. The warning text comes
 * from RB, using RB_KEY as the key prefix.
 */
package com.ralnoro.services.session;

import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.MessageCount;

import java.io.IOException;

public class SessionLogger implements LoggerInterface
{
  static final long serialVersionUID = -576557640672806781L;

  /**
   * Set once by the constructor and never reassigned; only destroy and internalDestroy test it for
   * null, so every other method throws NullPointerException if the constructor was given null.
   */
  private LoggerInterface _logger = null;

  /**
   * Prefix that RB.getStringResource joins to a suffix; with "destroy.txt" it forms the key
   * "SessionLogger.destroy.txt".
   */
  public static final String RB_KEY = "SessionLogger.";

  /**
   * Stores the reference as given, without checking it, so this wrapper and any other holder of
   * the same logger share its outputs, levels and counters.
   */
  public SessionLogger(LoggerInterface logger)
  {
    _logger = logger;
  }

  /**
   * Passes the numeric level straight through; no filtering happens in this class, so any level
   * check is the wrapped logger's own.
   */
  public void log(int level, Object message)
  {
    _logger.log(level, message);
  }

  public void log(int level, Object message, Throwable t)
  {
   _logger.log(level,message,t);
  }

  public void log(int level,Object message,String category)
  {
   _logger.log(level,message,category);
  }

  public void log(int level,Object message,String category,Throwable throwable)
  {
   _logger.log(level,message,category,throwable);
  }

  public boolean isLevelEnabled(int level)
  {
    return _logger.isLevelEnabled(level);
  }

  public boolean isLevelEnabled(int level, String category)
  {
    return _logger.isLevelEnabled(level,category);
  }

  public void debug(Object message)
  {
    _logger.debug(message);
  }

  public void debug(Object message, Throwable t)
  {
   _logger.debug(message,t);
  }

  public boolean isDebugEnabled()
  {
   return _logger.isDebugEnabled();
  }

  public void debug(Object message,String category)
  {
   _logger.debug(message,category);
  }

  public void debug(Object message,String category,Throwable throwable)
  {
   _logger.debug(message,category,throwable);
  }

  public boolean isDebugEnabled(String category)
  {
    return _logger.isDebugEnabled(category);
  }

  public void info(Object message)
  {
   _logger.info(message);
  }

  public void info(Object message, Throwable t)
  {
   _logger.info(message,t);
  }

  public boolean isInfoEnabled()
  {
    return _logger.isInfoEnabled();
  }

  public void info(Object message,String category)
  {
   _logger.info(message,category);
  }

  public void info(Object message,String category,Throwable throwable)
  {
   _logger.info(message,category,throwable);
  }

  public boolean isInfoEnabled(String category)
  {
    return _logger.isInfoEnabled(category);
  }

  public void warn(Object message)
  {
   _logger.warn(message);
  }

  public void warn(Object message,Throwable t)
  {
   _logger.warn(message,t);
  }

  public void warn(Object message,String category)
  {
   _logger.warn(message,category);
  }

  public void warn(Object message,String category,Throwable throwable)
  {
   _logger.warn(message,category,throwable);
  }

  public void error(Object message)
  {
    _logger.error(message);
  }

  public void error(Object message,Throwable t)
  {
    _logger.error(message,t);
  }

  public void error(Object message,String category)
  {
    _logger.error(message,category);
  }

  public void error(Object message,String category,Throwable throwable)
  {
    _logger.error(message,category,throwable);
  }

  public void fatal(Object message)
  {
    _logger.fatal(message);
  }

  public void fatal(Object message,Throwable t)
  {
    _logger.fatal(message,t);
  }

  public void fatal(Object message,String category)
  {
    _logger.fatal(message,category);
  }

  public void fatal(Object message,String category,Throwable throwable)
  {
    _logger.fatal(message,category,throwable);
  }

  public void addConsoleOutput(String category)
  {
   _logger.addConsoleOutput(category);
  }

  public void addConsoleOutput(String category,String format)
  {
    _logger.addConsoleOutput(category,format);
  }

  public void removeConsoleOutput(String category)
  {
    _logger.removeConsoleOutput(category);
  }

  /**
   * Any IOException from the wrapped logger reaches the caller unchanged, since it is not caught
   * here.
   */
  public void addFileOutput(String fileName) throws IOException
  {
    _logger.addFileOutput(fileName);
  }

  public void addFileOutput(String fileName,String category)
                                                  throws IOException
  {
    _logger.addFileOutput(fileName,category);
  }

  public void removeFileOutput(String category)
  {
    _logger.removeFileOutput(category);
  }

  public void addSocketOutput(String host, int port)
  {
    _logger.addSocketOutput(host,port);
  }

  public void addSocketOutput(String host, int port, String category)
  {
    _logger.addSocketOutput(host,port,category);
  }

  public void removeSocketOutput(String host, int port)
  {
    _logger.removeSocketOutput(host,port);
  }

  public void addArmOutput()
  {
    _logger.addArmOutput();
  }

  public void removeArmOutput()
  {
    _logger.removeArmOutput();
  }

  public void removeAllOutputs()
  {
    _logger.removeAllOutputs();
  }

  public void setChained(boolean chained)
  {
    _logger.setChained(chained);
  }

  public boolean isChained()
  {
    return _logger.isChained();
  }

  /**
   * Forwarded as is, so the session context is attached to the shared wrapped logger rather than
   * to this wrapper.
   */
  public void setSessionContext(SessionContextInterface sessionContext)
  {
    _logger.setSessionContext(sessionContext);
  }

  public void setPriority(int priority)
  {
    _logger.setPriority(priority);
  }

  public int getPriority()
  {
    return _logger.getPriority();
  }

  /**
   * Returns whatever MessageCount the wrapped logger returns; this wrapper keeps no counts of its
   * own.
   */
  public MessageCount getMessageCount()
  {
    return _logger.getMessageCount();
  }

  public void setMessageCounting(boolean on)
  {
    _logger.setMessageCounting( on );
  }

  public boolean isMessageCounting()
  {
    return _logger.isMessageCounting();
  }

  /**
   * Does not destroy the wrapped logger: it logs a warning whose text is the resource
   * SessionLogger.destroy.txt, with this class's name as the category, and leaves all outputs in
   * place. With a null delegate it does nothing.
   */
  public void destroy()
  {
   if (_logger!=null)
    _logger.warn(
    RB.getStringResource(RB_KEY, "destroy.txt"), SessionLogger.class.getName());
  }
  /**
   * The only method here that ends the wrapped logger, by calling its destroy; a null delegate is
   * skipped. After this, the other forwarding methods still call the destroyed logger.
   */
  public void internalDestroy()
  {
   if (_logger!=null)
    _logger.destroy();
  }
}
