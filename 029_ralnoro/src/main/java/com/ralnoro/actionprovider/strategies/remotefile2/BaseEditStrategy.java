package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

/**
 * The base implementation of an action strategy for the
 * {@link com.ralnoro.actionprovider.ActionSupportFilter
 * ActionSupportFilter} for edit actions such as cut, copy and paste.
 */
@SASScope
public abstract class BaseEditStrategy extends BaseRemoteFileStrategy {
  // define a constant for accessing the resource bundle
  static final String RB_KEY = "RemoteFileStrategy.";

  /**
   * Keys for getting specific Attribute Value information
   */
  public static final String FILE_NAME = "fileName";

  public static final String FOLDER_NAME = "folderName";

  /**
   * The default constructor
   */
  public BaseEditStrategy() {
    super();
  }

  /**
   * The constructor
   */
  public BaseEditStrategy(boolean swing, RemoteFileActionUtil util) {
    super(swing, util);
  }

  /**
   * Default attributes used by cut, copy, paste
   * 
   * @param actionAttributes the attributes used by the Action
   * @param attributeType the view type (AWT, Swing, SWT, Text)
   */
  protected void initializeActionAttributes(BaseAction actionAttributes,
      String attributeType, Locale locale) {
    super.initializeActionAttributes(actionAttributes, attributeType, locale);

    // Default the undefined dynamic values
    actionAttributes.putValue(FILE_NAME, null);
    actionAttributes.putValue(FOLDER_NAME, null);

  }

}
