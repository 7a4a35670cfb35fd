package com.ralnoro.servlet.tbeans;

/**
 * The keys under which the list editor stores its child components.
 */
public interface BaseListEditorKeysInterface {

  /** The map index of the LISTEDITOR_BODY component of the list editor. */
  public final static String LISTEDITOR_BODY = "LISTEDITOR_BODY";

  /** The map index of the LISTEDITOR_LIST component of the list editor. */
  public final static String LISTEDITOR_LIST = "LISTEDITOR_LIST";

  /** The map index of the LISTEDITOR_ADD_BUTTON component of the list editor. */
  public final static String LISTEDITOR_ADD_BUTTON = "LISTEDITOR_ADD_BUTTON";

  /** The map index of the LISTEDITOR_UPDATE_BUTTON component of the list editor. */
  public final static String LISTEDITOR_UPDATE_BUTTON = "LISTEDITOR_UPDATE_BUTTON";

  /** The map index of the LISTEDITOR_DELETE_BUTTON component of the list editor. */
  public final static String LISTEDITOR_DELETE_BUTTON = "LISTEDITOR_DELETE_BUTTON";

  /** The map index of the LISTEDITOR_DELETEALL_BUTTON component of the list editor. */
  public final static String LISTEDITOR_DELETEALL_BUTTON = "LISTEDITOR_DELETEALL_BUTTON";
}
