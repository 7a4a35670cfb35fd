package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Represents a location with an address, city, postal code, area and country.
 */
public interface LocationInterface extends MetadataInterface
{
  /**
   * Retrieves the type of the location.
   * @return the location type.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  String getLocationType() throws ServiceException, RemoteException;

  /**
   * Sets the type of the location.
   * @param locationType the location type.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setLocationType(String locationType) throws ServiceException, RemoteException;

  /**
   * Retrieves the address of the location.
   * @return the address of the location.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  String getAddress() throws ServiceException, RemoteException;

  /**
   * Sets the address of the location.
   * @param address the address of the location.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setAddress(String address) throws ServiceException, RemoteException;

  /**
   * Retrieves the city of the location.
   * @return the city of the location.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  String getCity() throws ServiceException, RemoteException;

  /**
   * Sets the city of the location.
   * @param city the city of the location.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setCity(String city) throws ServiceException, RemoteException;

  /**
   * Retrieves the postal code of the location.
   * @return the postal code of the location.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  String getPostalCode() throws ServiceException, RemoteException;

  /**
   * Sets the postal code of the location.
   * @param postalCode the postal code of the location.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setPostalCode(String postalCode) throws ServiceException, RemoteException;

  /**
   * Retrieves the area of the location.
   * @return the area of the location.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  String getArea() throws ServiceException, RemoteException;
  
  /**
   * Sets the area of the location.
   * @param area the area of the location.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setArea(String area) throws ServiceException, RemoteException;

  /**
   * Retrieves the country or region of the Location.
   * @return the country or region of the Location.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  String getCountry() throws ServiceException, RemoteException;

  /**
   * Sets the country or region of the Location.
   * @param country the country or region of the Location.
   * @throws ServiceException if an unexpected error occurs in the middle tier
   * @throws RemoteException if a communications, technical, or other distributed environment failure occurs during the operation request.
   */
  void setCountry(String country) throws ServiceException, RemoteException;
}
