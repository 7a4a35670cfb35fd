package com.ralnoro.services.information;

/**
 * Optional interface that may be used by threads
 * or timers to trigger processing by the InformationServiceInterface.
 *
 */
public interface InformationServiceTimerClient extends java.rmi.Remote
{
 /**
   * Called when the InformationService sends out a timer callback.
   *
   * @throws java.rmi.RemoteException
   */
  public void runInformationServiceTimer() throws java.rmi.RemoteException;
}
