/*
 * Base for remote-file data-cell strategies. initializeActionAttributes starts the path and fully
 * qualified path attributes at null. initialize always registers the model and sort-model lookups.
 * Server-side strategies also register path, node, folder and file lookups, each through a named
 * util method. The superclass runs first in both methods, so its attributes and registrations come
 * before these.
 */
package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

@SASScope("ALL")
public abstract class BaseDataCellStrategy extends BaseRemoteFileStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";

  public static final String MODEL = "model";
  public static final String SORT_MODEL = "sortModel";
  public static final String FULLY_QUALIFIED_PATH = "fullyQualifiedPath";
  public static final String PATH = "path";
  public static final String NODE = "node";
  public static final String NODE_NAME = "nodeName";
  public static final String IS_FOLDER = "isFolder";
  public static final String FILE_NAME = "fileName";
  public static final String FOLDER_NAME = "folderName";

  public BaseDataCellStrategy()
  {
  }

  public BaseDataCellStrategy(boolean isSwing, RemoteFileActionUtil inUtilObject)
  {
    super(isSwing, inUtilObject);
  }

  protected void initializeActionAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.initializeActionAttributes(action, actionName, locale);

    // Only server-side strategies register util lookups for these two keys, so under Swing they
    // get no dynamic source from this class.
    action.putValue(PATH, null);
    action.putValue(FULLY_QUALIFIED_PATH, null);
  }

  protected void initialize()
  {
    super.initialize();

    addDynamicValueInfo(MODEL, "getRemoteFileServerModel", null);
    addDynamicValueInfo(SORT_MODEL, "getSortModel", null);
    // Swing strategies stop after the model and sort model, and the seven node and path keys below
    // are registered only when isSwing() is false.
    if (!isSwing())
    {
      addDynamicValueInfo(PATH, "getPath", null);
      addDynamicValueInfo(FULLY_QUALIFIED_PATH, "getFullyQualifiedPath", null);
      addDynamicValueInfo(NODE, "getNode", null);
      addDynamicValueInfo(NODE_NAME, "getNodeName", null);
      addDynamicValueInfo(IS_FOLDER, "isFolder", null);
      addDynamicValueInfo(FILE_NAME, "getFileName", null);
      addDynamicValueInfo(FOLDER_NAME, "getFolderName", null);
    }
  }
}
