package com.ralnoro.rmi;

/**
 * Implemented by classes that need to hear the results of an asynchronous operation
 *
 * @see com.ralnoro.rmi.StatusEvent
 * 
 */
public interface StatusListener
{
    /**
     * Notified the listener of a status change
     * The StatusEvent contains information on the status change 
     *
     * @param se the Status Event
     */
  public void statusEvent(StatusEvent se);
}
