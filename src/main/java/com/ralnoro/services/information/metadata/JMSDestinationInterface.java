package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Represents a JMS destination (a queue or a topic), known by its JNDI name and served by a
 * queue manager.
 * @see OMRJMSDestination
 */
public interface JMSDestinationInterface extends MetadataInterface
{
  /**
   * Retrieves the queue manager serving this destination.
   * @return the queue manager, or null if none is set
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  ServerComponentInterface getQueueManager() throws ServiceException, RemoteException;

  /**
   * Sets the queue manager serving this destination.
   * @param server the queue manager
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setQueueManager(ServerComponentInterface server) throws ServiceException, RemoteException;

  /**
   * Retrieves the JNDI name the destination is bound under.
   * @return the JNDI name
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  String getJNDIJMSDestinationName() throws ServiceException, RemoteException;

  /**
   * Sets the JNDI name the destination is bound under.
   * @param name the JNDI name
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setJNDIJMSDestinationName(String name) throws ServiceException, RemoteException;

  /**
   * Tells whether the destination is a topic (true) or a queue (false).
   * @return true for a topic
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  boolean getJMSDestinationIsTopic() throws ServiceException, RemoteException;

  /**
   * Sets whether the destination is a topic (true) or a queue (false).
   * @param isTopic true for a topic
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setJMSDestinationIsTopic(boolean isTopic) throws ServiceException, RemoteException;
}
