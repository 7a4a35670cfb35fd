package com.ralnoro.metadata;

/**
 * This is the base interface for all factory objects.
 */
@Deprecated
public interface MdFactory extends MetadataObjects {
  /** Constant used to specify SAX parsing type */
  public static final int PARSING_TYPE_SAX = 0;
  /** Constant used to specify DOM parsing type */
  public static final int PARSING_TYPE_DOM = 1;
  // Constants used for storing information about map of object attributes.
  /** Used internally when parsing XML */
  public static final String DESC = "Desc";
  /** Used internally when parsing XML */
  public static final String ENVIRONMENT = "Environment";
  /** Used internally when parsing XML */
  public static final String FOLDER = "FOLDER";
  /** Used internally when parsing XML */
  public static final String ID = "Id";
  /** Used internally when parsing XML */
  public static final String METADATACREATED = "MetadataCreated";
  /** Used internally when parsing XML */
  public static final String METADATAUPDATED = "MetadataUpdated";
  /** Used internally when parsing XML */
  public static final String NAME = "Name";
  /** Used internally when parsing XML */
  public static final String WAREHOUSE = "Warehouse";

  // Used internally when parsing XML
  public static final String OBJREF = "ObjRef";
  /** Used internally when parsing XML */
  public static final String CMETADATA = "CMetadata";
  /** Used internally when parsing XML */
  public static final String METADATA_TYPE = "MetadataObjectType";
  // Constants for retrieving the type of the object.
  /** Indicates that this factory has a MdObjectFactory object as a part of its implementation. */  
  public static final int MDFACTORYTYPE_MDOBJECTFACTORY = 0;
  /** Indicates that this factory has a MdFactoryImpl object as a part of its implementation. */  
  public static final int MDFACTORYTYPE_MDFACTORYIMPL   = 1;
  // Misc. constants.
  /** Used internally */
  public static final String DEFAULT_STRING_VALUE = "";
  /** Used internally */
  public static final String DEFAULT_GET_STRING_VALUE = "get";
  /** Used internally */
  public static final String DEFAULT_SET_STRING_VALUE = "set";
  /** Used internally */
  public static final String DEFAULT_STATE_STRING_VALUE = "State";

  /**
   * Return an integer that describes the type of MdFactory.
   * <p>The possible choices are
   * <ul>
   *   <li>MdFactory.MDFACTORYTYPE_MDOBJECTFACTORY</li>
   *   <li>MdFactory.MDFACTORYTYPE_MDFACTORYIMPL</li>
   * </ul>
   * @return int - Integer that describes the MdFactory type.  This can be a value of either MdFactory.MDFACTORYTYPE_MDOBJECTFACTORY or MdFactory.MDFACTORYTYPE_MDFACTORYIMPL.
   */
  public int getMdFactoryType();
  /**
   * Returns whether or not this MdFactory is using CMetadata method for change management (return 
   * true) or older existing Stream methods (return false).
   * @return boolean - boolean value telling which methods are currently being used by the MdFactory when an operation, such as copy, move, etc., is performed on an object.
   */
  public boolean getChangeManagementEnabled();
  /**
   * Sets whether or not this MdFactory is using CMetadata method for change management (value of true) 
   * or older existing Stream methods (value of false).
   * @param value boolean - boolean value wanting to be set.
   */
  public void setChangeManagementEnabled(boolean value);
  /**
   * Returns whether or not debugging is enabled for this MdFactory.
   * <p>You can turn this off by setting it to false using the setDebug() method call.
   * @return boolean - Whether or not debugging is enabled for this MdFactory.
   */
  public boolean getDebug();
  /**
   * Set whether or not debugging is enabled for this MdFactory.
   * <p>You can turn this off by setting it to false.
   * @param value boolean - Whether or not debugging is enabled for this MdFactory.  This can be set to true or false.
   */
  public void setDebug(boolean value);
  /**
   * Returns whether or not this MdFactory is logging information.
   * <p>You can turn this off by setting it to false using the setLoggingEnabled() method call.
   * @return boolean - Whether or not this MdFactory is logging information.
   */
  public boolean getLoggingEnabled();
  /**
   * Set whether or not this MdFactory is logging information.
   * <p>You can turn this off by setting it to false.
   * @param value boolean - Whether or not this MdFactory is logging information.  This can be set to true or false.
   */
  public void setLoggingEnabled(boolean value);
}
