/*
 * Common contract for publishing transports: obtain or publish a result package, expose the
 * session context, and get or replace the logger.
 */
package com.ralnoro.services.publish;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.session.SessionContextInterface;

public abstract interface TransportInterface
{
  public abstract ResultPackageInterface getResultPackage()
    throws TransportException;

  public abstract EventDataInterface publishResultPackage(ResultPackageInterface resultPackage, boolean flag)
    throws TransportException;

  public abstract SessionContextInterface getSessionContext();

  /**
   * Paired with getLogger, so a caller can swap the logger after construction.
   */
  public abstract void setLogger(LoggerInterface logger);

  public abstract LoggerInterface getLogger();
}
