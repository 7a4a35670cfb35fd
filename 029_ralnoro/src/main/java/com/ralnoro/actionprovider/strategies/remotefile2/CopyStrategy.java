package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

import javax.swing.Action;

/**
 * Provides actions for the copy functionality used as a table and tree node edit aid<br>
 * <p>
 * <b><u>Keys for getting specific Attribute Value information:</b></u>
 * <p>
 * <ul>
 * <li>{@link #FILE_NAME} -gets the file name
 * <li>{@link #FOLDER_NAME} -gets the folder name
 * </ul>
 * 
 */
@SASScope
public class CopyStrategy extends BaseEditStrategy {
  // define a constant for accessing the resource bundle
  static final String RB_KEY = "RemoteFileStrategy.";

  /**
   * The default constructor
   */
  public CopyStrategy() {
    super();
  }

  /**
   * The constructor
   */
  public CopyStrategy(boolean swing, RemoteFileActionUtil util) {
    super(swing, util);
  }

  /**
   * Do not dynamically get the value for Name
   * 
   * @param actionAttributes the attributes used by the Action
   * @param attributeType the view type (AWT, Swing, SWT, Text)
   */
  protected void initializeActionAttributes(BaseAction actionAttributes,
      String attributeType, Locale locale) {
    super.initializeActionAttributes(actionAttributes, attributeType, locale);
    // NAME is marked non-dynamic so the localized "copy" text set per locale is not recomputed.
    actionAttributes.putValue(Action.NAME, null);
    actionAttributes.getAttributeDescriptor(Action.NAME).setSupplementalProperty("DYNAMIC",
        Boolean.FALSE);
  }

  /**
   * Defines the locale specific action attribute values
   * 
   * @param actionAttributes The Action representing the edit request
   * @param attributeType the view type (AWT, Swing, SWT, Text)
   */
  public void setLocaleDependentDefaultAttributes(BaseAction actionAttributes, String attributeType,
      Locale locale) {
    super.setLocaleDependentDefaultAttributes(actionAttributes, attributeType, locale);
    String name = RB.getStringResource(RB_KEY, "copy.txt", locale);
    actionAttributes.putValue(Action.NAME, name);
  }

}
