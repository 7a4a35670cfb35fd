package com.ralnoro.services.information.metadata.dataexplorer;

/**
 * Constants used by the Bookmark entries and Data Exploration entries.
 * This class will hold the strings representing the properties in the OMR.
 */
public interface DataExplorationConstants {

  /**
   * Property and TextStore description which contains the ID of the DataExploration.
   */
  public static final String BOOKMARK_PROPERTY_NAME = "DataExplorationId";
  /**
   * Same string as BOOKMARK_PROPERTY_NAME; the two names must stay equal, because
   * upgradeFromPreviousVersion reads the old ID property under this name.
   */
  public static final String BOOKMARK_DATAEXPLORATIONID = BOOKMARK_PROPERTY_NAME;
  /**
   * Name of the bookmark Property whose default value holds the DataExploration's absolute path.
   */
  public static final String BOOKMARK_DATAEXPLORATIONURL = "DataExplorationURL";
  public static final String PROPERTIES = "Properties";
  /**
   * A bookmark's TextStore description is set to this value when it is the default and to ""
   * otherwise; isDefault compares the description to it exactly.
   */
  public static final String DEFAULT_BOOKMARK = "default";

  /**
   * Transformation role for DataExplorationBookmarks
   */
  public static final String BOOKMARK_TRANSFORMROLE = "DataExplorationBookmark";

  /**
   * Text role given to a bookmark's TextStore; upgrade treats a blank role as a store that has not
   * been upgraded yet.
   */
  public static final String BOOKMARK_TEXTROLE = "DataExplorationBookmarkTextStore";
  
  /**
   * Default name used for a new DataExploration.
   */
  public static final String DATAEXPLORATION_DEFAULT_NAME = "";

  /**
   * DataExploration name and ID are stored as a string array with these
   * values representing indexes into that array.
   */
  public static final int DATAEXPLORATION_INDEX_ARRAYSIZE = 2;
  /**
   * Index 1 holds the ID and index 0 holds the name, so a two-element array reads as {name, id}.
   */
  public static final int DATAEXPLORATION_INDEX_ID = 1;
  public static final int DATAEXPLORATION_INDEX_NAME = 0;

  /**
   * Property where the id of the InformationMap where the DataExploration exists will be stored.
   */
  public static final String DATAEXPLORATION_PROPERTY1_NAME = "informationMapId";
  /**
   * Same string as DATAEXPLORATION_PROPERTY1_NAME; keep the two names equal.
   */
  public static final String DATAEXPLORATION_INFORMATIONMAPID = DATAEXPLORATION_PROPERTY1_NAME;

  /**
   * Property where the URL of the InformationMap where the DataExploration exists will be stored.
   */
  public static final String DATAEXPLORATION_INFORMATIONMAPURL = "informationMapURL";

  /**
   * Property where the a boolean value indicates if this DataExploration is default/non-default will be stored.
   */
  public static final String DATAEXPLORATION_PROPERTY2_NAME = "isDefaultProperty";
  /**
   * Same string as DATAEXPLORATION_PROPERTY2_NAME; keep the two names equal.
   */
  public static final String DATAEXPLORATION_ISDEFAULT = DATAEXPLORATION_PROPERTY2_NAME;

  /**
   * Transformation role for InformationMaps
   */
  public static final String INFORMATIONMAP_TRANSFORMROLE = "InformationMap";

  /**
   * Transformation role for DataExplorations
   */
  public static final String DATAEXPLORATION_TRANSFORMROLE = "DataExploration";

  /**
   * Information to get the Information Map name from the data model.
   */
  public static final String INFORMATION_MAP_PATH_ELEMENT913 = "BusinessModelReferenceInformation";
  /**
   * The 913 and 920 pairs give the element and attribute that hold the information map location in
   * two data model layouts, so a reader has to try both.
   */
  public static final String INFORMATION_MAP_PATH_ATTRIBUTE913 = "location";
  public static final String INFORMATION_MAP_PATH_ELEMENT920 = "InformationMap";
  public static final String INFORMATION_MAP_PATH_ATTRIBUTE920 = "absolutePathLocation";

  /**
   * String used to prepend to the front of a bookmark's name.
   */
  public static final String NAME_PREFIX = "DataExplorationBookmark ";

  /**
   * String used as the delimiter in between keywords.
   */
  public static final String KEYWORD_DELIMITER = ",";

  /**
   * Strings used to assist in the creation of the full path to
   * the DataExploration's storage.
   */
  public static final String PDE_STORAGE = "Users";
  /**
   * Evaluates to "BIP Tree/Users".
   */
  public static final String PDE_STORAGE_ROOT = "BIP Tree/"+PDE_STORAGE;
  public static final String PDE_STORAGE_SUBFOLDER = "Data Explorations";

  /**
   * String used as the bookmark and DataExploration version for TextStore persistence.
   */
  public static final String LATEST_PERSISTENCE_VERSION = "00000001";
}
