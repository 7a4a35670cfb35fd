package com.ralnoro.svcs.events.client.messages;

/**
 * Provides domain definitions to help category events that do not fit neatly
 * in to a class hierarchy or that cross multiple classes and do not have
 * container class that would allow for clean organization.  Primarily, these
 * are SAS owned/defined events and thus reside in a package allocated to SAS.
 * Others outside of SAS should not change or add keys. They should add 
 * their own and rely on their own package to limit conflict.
 */
public class EventKeys
{
  // Core keys for defining the ROOT of our event hierarchy. The dot notation 
  // allows us to implement flexible organization.
  public static final String SAS_ROOT = "SAS";
  /**
   * All keys below start with "SAS.", for example ERROR_OCCURRED becomes "SAS.ErrorOccurred".
   * Changing this prefix changes every key string in the class.
   */
  public static final String ROOT = SAS_ROOT + ".";
  
  // Sub-category prefixes for data and service event keys.
  public static final String DATA = "Data.";
  /**
   * These prefixes are not used when the keys below are built. Those keys spell out "Data." and
   * "Service." literally, so changing these constants does not change them.
   */
  public static final String SERVICE = "Service.";
  
  //
  // Define the various top-level keys that are relevant to the organization 
  // of the events from the SAS UI
  //
  public static final String ERROR_OCCURRED = ROOT + "ErrorOccurred";
  public static final String SEND_MAIL = ROOT + "SendMail";
  

  //
  // Setup data change.events that describe the changing of data on the 
  // floor (as opposed to data modeling changes).
  //
  public static final String DATA_CHANGED = ROOT + "Data.DataChanged";
  /**
   * Resolves to "SAS.Data.DimensionChanged". Key strings are compared as values, so renaming one
   * breaks any receiver that matches on the old text.
   */
  public static final String DIMENSION_CHANGED = ROOT + "Data.DimensionChanged";
  public static final String HIERARCHY_CHANGED = ROOT + "Data.HierarchyChanged";
  // Describes data related error events.
  public static final String DATA_ERROR_OCCURRED = ROOT + "Data.ErrorOccurred";
  // Describes data related warning events.
  public static final String DATA_WARNING_OCCURRED = ROOT  + "Data.WarningOccurred";
  
  
  //
  // This defines several important metadata type change events that modify
  // the high-level metadata definitions. This also extends to include events
  // that relate to the operation of the user community - such as a user has edited a value
  // or some metadata object and wants notification of subsequent changes.
  //
  public static final String COMMENT_ADDED = ROOT + "CommentAdded";
  public static final String CONTENT_UPDATED = ROOT + "ContentUpdated";
  public static final String CONTENT_ADDED = ROOT + "ContentAdded";
  public static final String CONTENT_MOVED = ROOT + "ContentMoved";   
  public static final String CONTENT_DELETED = ROOT + "ContentDeleted";
  public static final String CONTENT_COMMENT_ADDED = ROOT + "ContentCommentAdded";
  
  
  //
  // Defines event keys for service actions
  //
  public static final String SERVICE_REQUESTED = ROOT + "Service.Requested";  
  
  //
  // Defines alert related events
  //
  public static final String SAS_ALERT_NOTIFICATION = ROOT + "AlertNotification";
  
  //
  // Provides configuration based events that can be sent to trigger updates to the system
  //
  public static final String CONFIGURATION_UPDATED = ROOT + "ConfigurationUpdated";
}
