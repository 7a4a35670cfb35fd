/*
 * Base for remote-file toolbar strategies. It registers the model and path as dynamic values, each
 * fetched by a named method on the util object. This is the same pair BaseComboStrategy registers,
 * without the model column.
 */
package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;

@SASScope("ALL")
public abstract class BaseToolBarStrategy extends BaseRemoteFileStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";

  public static final String MODEL = "model";
  public static final String PATH = "path";

  public BaseToolBarStrategy()
  {
  }

  public BaseToolBarStrategy(boolean isSwing, RemoteFileActionUtil inUtilObject)
  {
    super(isSwing, inUtilObject);
  }

  protected void initialize()
  {
    super.initialize();

    addDynamicValueInfo(MODEL, "getRemoteFileServerModelFromToolBarFilter", null);
    addDynamicValueInfo(PATH, "getRemoteFileServerModelPath", null);
  }
}
