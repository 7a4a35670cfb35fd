/*
 * Defines string constants, each a name ending in ".image", for other code to use wherever an
 * image is looked up by key. The class has only static final fields and no behaviour.
 */
package com.ralnoro.solutions.app.visuals;

public final class IconKeys
{
  public static final String USER             = "User.image";
  public static final String GROUP            = "Group.image";
  public static final String COPY             = "Copy.image";
  public static final String COPY_HERE        = "CopyHere.image";
  public static final String COPY_TO          = "CopyTo.image";
  public static final String CUT              = "Cut.image";
  public static final String PASTE            = "Paste.image";
  public static final String DELETE           = "Delete.image";
  public static final String MOVE_TO          = "MoveTo.image";
  public static final String FILTER           = "Filter.image";
  public static final String FIND             = "Find.image";
  public static final String FOLDER           = "Folder.image";
  /**
   * FOLDER_OPEN is an alias of FOLDER rather than a string of its own, so a lookup by either
   * constant lands on the same entry.
   */
  public static final String FOLDER_OPEN      = FOLDER;
  public static final String FOLDER_NEW       = "Folder.New.image";
  public static final String HELP             = "Help.image";
  public static final String HELP_ABOUT       = "Help.About.image";
  public static final String HELP_SAS_ON_WEB  = "Help.SASOnWeb.image";
  public static final String PROPERTIES       = "Properties.image";
  public static final String REFRESH          = "Refresh.image";
  public static final String SAVE             = "Save.image";
  public static final String TREE_COLLAPSE_ALL = "Tree.CollapseAll.image";
  public static final String TREE_EXPAND_ALL   = "Tree.ExpandAll.image";
}
