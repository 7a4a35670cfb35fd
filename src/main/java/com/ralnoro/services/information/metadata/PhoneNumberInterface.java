package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Represents a phone number of a person.
 * @see OMRPhone
 */
public interface PhoneNumberInterface extends MetadataInterface
{
  /**
   * Retrieves the phone number.
   * @return the number.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  String getNumber() throws ServiceException, RemoteException;

  /**
   * Sets the phone number.
   * @param number the number.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setNumber(String number) throws ServiceException, RemoteException;

  /**
   * Retrieves the type of the phone number (for example office, home or mobile).
   * @return the phone type.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  String getPhoneType() throws ServiceException, RemoteException;

  /**
   * Sets the type of the phone number.
   * @param type the phone type.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setPhoneType(String type) throws ServiceException, RemoteException;
}
