package com.ralnoro.solutions.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Represents the SAS Software Registry object found in SAS Metadata
 */
public interface SoftwareRegistryInterface extends MetadataInterface {

  /**
   * Key names used in the map returned by getInformationMap; each names one attribute of the
   * registry object, for example NAME maps to the key "Name".
   */
  public static final String NAME = "Name";
  public static final String DESCRIPTION = "Description";
  public static final String ID = "Id";
  public static final String VENDOR = "Vendor";
  public static final String CREATED = "Created";
  public static final String UPDATED = "Updated";
  public static final String PRODUCT_IDENTIFIER = "ProductIdentifier";
  public static final String SOFTWARE_VERSION = "SoftwareVersion";
  public static final String HOSTNAME = "HostName";
  public static final String PORT = "Port";
  public static final String PATH = "Path";
  public static final String HOME_PAGE = "HomePage";
  public static final String IS_WEBAPP = "IsWebApp";
  public static final String HISTORY_ID = "HistoryIdentifier";
  
  /**
   * Gets the information for the SoftwareRegistryObject
   * as a Map where the keys are as defined on the
   * registry object.
   */
  public Map getInformationMap()
    throws ServiceException, RemoteException;
 
}
