package com.ralnoro.services;

import com.ralnoro.services.user.UserContextInterface;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A service that can be quiesced: while quiesced it refuses new work with a
 * {@link QuiesceException} and finishes the work it has; resume lets it take new work again.
 * The user context given is checked for the permission to do so.
 */
public interface QuiesceInterface extends Remote
{
  /**
   * Quiesces the service.
   * @param userContext the user asking, checked for the permission
   * @throws ServiceException if the service cannot be quiesced
   * @throws QuiesceException if the service is already quiesced
   * @throws RemoteException for RMI implementation
   */
  public void quiesce(UserContextInterface userContext)
    throws ServiceException, QuiesceException, RemoteException;

  /**
   * Resumes a quiesced service.
   * @param userContext the user asking, checked for the permission
   * @throws ServiceException if the service cannot be resumed
   * @throws QuiesceException if the service is not quiesced
   * @throws RemoteException for RMI implementation
   */
  public void resume(UserContextInterface userContext)
    throws ServiceException, QuiesceException, RemoteException;
}
