package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * <p>
 * This interface supports URL access to files on an FTP server.
 * </p>
 * 
 *
 */
public interface FtpServerInterface extends ServerInterface
{
  /**
   * Returns the URL for this server. This information is required to retrieve external files or access a remote server.
   *
   * @return A String representation of the URL address for this server.
   */
  public String getUrl() throws ServiceException, RemoteException;
}
