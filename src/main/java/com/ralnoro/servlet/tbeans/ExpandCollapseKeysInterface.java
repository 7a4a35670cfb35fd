package com.ralnoro.servlet.tbeans;

/**
 * The keys under which the ExpandCollapse stores its child components.
 */
public interface ExpandCollapseKeysInterface {

  /** The map index of the TITLE_LABEL component of the ExpandCollapse. */
  public final static String TITLE_LABEL = "TITLE_LABEL";

  /** The map index of the EXPCOL_BUTTON component of the ExpandCollapse. */
  public final static String EXPCOL_BUTTON = "EXPCOL_BUTTON";

  /** The map index of the EXP_BUTTON component of the ExpandCollapse. */
  public final static String EXP_BUTTON = "EXP_BUTTON";

  /** The map index of the COL_BUTTON component of the ExpandCollapse. */
  public final static String COL_BUTTON = "COL_BUTTON";

  /** The map index of the REMOVE_BUTTON component of the ExpandCollapse. */
  public final static String REMOVE_BUTTON = "REMOVE_BUTTON";
}
