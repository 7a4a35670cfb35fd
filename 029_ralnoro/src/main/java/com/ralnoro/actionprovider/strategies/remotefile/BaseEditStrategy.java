/*
 * Base for remote-file edit actions such as copy, cut, delete, paste and rename. It adds file-name
 * and folder-name attributes, both starting at null, after the superclass sets up its own
 * attributes. Subclasses then add their localized Name.
 */
package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

@SASScope("ALL")
public abstract class BaseEditStrategy extends BaseRemoteFileStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";

  public static final String FILE_NAME = "fileName";
  public static final String FOLDER_NAME = "folderName";

  public BaseEditStrategy()
  {
  }

  public BaseEditStrategy(boolean isSwing, RemoteFileActionUtil inUtilObject)
  {
    super(isSwing, inUtilObject);
  }

  protected void initializeActionAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.initializeActionAttributes(action, actionName, locale);

    // This class registers no util lookup for these keys, so they stay null unless something else
    // sets them.
    action.putValue(FILE_NAME, null);
    action.putValue(FOLDER_NAME, null);
  }
}
