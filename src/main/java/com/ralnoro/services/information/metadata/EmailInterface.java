package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Represents an email address of a person or of another object subscribing to email.
 * @see OMREmail
 */
public interface EmailInterface extends MetadataInterface
{
  /**
   * Retrieves the email address.
   * @return the address.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  String getAddress() throws ServiceException, RemoteException;

  /**
   * Sets the email address.
   * @param address the address.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setAddress(String address) throws ServiceException, RemoteException;

  /**
   * Retrieves the type of the email address (for example business or home).
   * @return the email type.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  String getEmailType() throws ServiceException, RemoteException;

  /**
   * Sets the type of the email address.
   * @param emailType the email type.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setEmailType(String emailType) throws ServiceException, RemoteException;

  /**
   * Retrieves the objects subscribing through this address.
   * @return the subscribers.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  List<MetadataInterface> getEmailSubscriber() throws ServiceException, RemoteException;

  /**
   * Sets the objects subscribing through this address.
   * @param subscribers the subscribers.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setEmailSubscribers(List<MetadataInterface> subscribers) throws ServiceException, RemoteException;

  /**
   * Retrieves the persons having this address.
   * @return the persons.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  List<PersonInterface> getPersons() throws ServiceException, RemoteException;

  /**
   * Sets the persons having this address.
   * @param persons the persons.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setPersons(List<PersonInterface> persons) throws ServiceException, RemoteException;
}
