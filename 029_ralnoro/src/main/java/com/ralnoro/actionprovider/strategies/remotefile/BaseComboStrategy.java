/*
 * Base for remote-file combo strategies. In initialize it registers three dynamic values with the
 * util object: the model and path, each fetched through a named util method, and a model column
 * that has no method. Each registration captures getUtilObject(), so the util object has to be set
 * before initialize runs.
 */
package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;

@SASScope("ALL")
public abstract class BaseComboStrategy extends BaseRemoteFileStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";

  public static final String MODEL = "model";
  public static final String PATH = "path";
  public static final String MODEL_COLUMN = "modelColumn";

  public BaseComboStrategy()
  {
  }

  public BaseComboStrategy(boolean isSwing, RemoteFileActionUtil inUtilObject)
  {
    super(isSwing, inUtilObject);
  }

  protected void initialize()
  {
    super.initialize();

    addDynamicValueInfo(MODEL, "getRemoteFileServerModelFromToolBarFilter", null);
    addDynamicValueInfo(PATH, "getRemoteFileServerModelPath", null);
    // No method name is given, so this key is registered with no util method to fetch it.
    addDynamicValueInfo(MODEL_COLUMN, null, null);
  }
}
