/*
 * Builds publishing transports: each method constructs a new object of a concrete class and
 * returns it through that class's interface, passing its arguments straight through with the
 * logger and session context last. The factory keeps no state, so one instance can serve any
 * number of callers and nothing is shared or cached between calls.
 */
package com.ralnoro.services.publish;

import com.ralnoro.iom.SAS.IResultPackage;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.information.metadata.ChannelInterface;
import com.ralnoro.services.information.metadata.ContentDestination;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.archive.ArchiveTransport;
import com.ralnoro.services.publish.archive.ArchiveTransportInterface;
import com.ralnoro.services.publish.requester.RequesterTransport;
import com.ralnoro.services.publish.requester.RequesterTransportInterface;
import com.ralnoro.services.publish.webdav.DAVTransport;
import com.ralnoro.services.publish.webdav.DAVTransportInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.io.File;

public class TransportFactory
{
  /**
   * Any TransportException comes from the ArchiveTransport constructor, because the factory adds
   * no checks of its own, so a null file reaches it unchanged.
   */
  public ArchiveTransportInterface getArchiveTransport(File file, LoggerInterface logger, SessionContextInterface sessionContext)
    throws TransportException
  {
    return new ArchiveTransport(file, logger, sessionContext);
  }

  /**
   * The two string-based DAV overloads differ only by a third string, and both forward their
   * strings in the order given.
   */
  public DAVTransportInterface getDAVTransport(String first, String second, LoggerInterface logger, SessionContextInterface sessionContext) throws TransportException
  {
    return new DAVTransport(first, second, logger, sessionContext);
  }

  public DAVTransportInterface getDAVTransport(String first, String second, String third, LoggerInterface logger, SessionContextInterface sessionContext)
    throws TransportException
  {
    return new DAVTransport(first, second, third, logger, sessionContext);
  }

  /**
   * Builds the DAV transport from a ContentDestination instead of loose strings.
   */
  public DAVTransportInterface getDAVTransport(ContentDestination destination, LoggerInterface logger, SessionContextInterface sessionContext)
    throws TransportException
  {
    return new DAVTransport(destination, logger, sessionContext);
  }

  public RequesterTransportInterface getRequesterTransport(IResultPackage resultPackage, LoggerInterface logger, SessionContextInterface sessionContext)
    throws TransportException
  {
    return new RequesterTransport(resultPackage, logger, sessionContext);
  }

  /**
   * The workspace, name and values reach the RequesterTransport constructor in this same order.
   */
  public RequesterTransportInterface getRequesterTransport(IWorkspace workspace, String name, String[][] values, LoggerInterface logger, SessionContextInterface sessionContext)
    throws TransportException
  {
    return new RequesterTransport(workspace, name, values, logger, sessionContext);
  }

  /**
   * ChannelTransport is the only transport built here that comes from this package and not from a
   * subpackage.
   */
  public ChannelTransportInterface getChannelTransport(ChannelInterface channel, LoggerInterface logger, SessionContextInterface sessionContext)
    throws TransportException
  {
    return new ChannelTransport(channel, logger, sessionContext);
  }
}
