package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile2.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector2.FilterTypeCommand;
import com.ralnoro.swing.visuals.util.Util;

import java.util.Locale;

import javax.swing.Action;

/**
 * Provides actions for the remote file selector tool bar type filter button<br>
 */
@SASScope
public class FilterTypeStrategy extends BaseRemoteFileStrategy {

  /**
   * The default constructor
   */
  public FilterTypeStrategy() {
    super();
  }

  /**
   * The constructor
   */
  public FilterTypeStrategy(boolean swing, RemoteFileActionUtil util) {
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
    actionAttributes.putValue(Action.NAME, null);
    actionAttributes.getAttributeDescriptor(Action.NAME).setSupplementalProperty("DYNAMIC",
        Boolean.FALSE);
    actionAttributes.putValue(Action.SHORT_DESCRIPTION, null);
    Integer mnemonicKey =
        new Integer(Util.getKeyMapping("VK_"
            + RB.getStringResource(RB_KEY, "filterTypeToolMnemonic.txt")));
    actionAttributes.putValue(Action.MNEMONIC_KEY, mnemonicKey);
    // The command receives the key constant Action.NAME rather than a localized string.
    actionAttributes.setCommand(new FilterTypeCommand(Action.NAME));
    actionAttributes.putValue("filterTypes", null);
    actionAttributes.putValue("model", null);
    // The model stays hidden from attribute listings.
    actionAttributes.getAttributeDescriptor("model").setVisible(false);
  }

  /**
   * Initialize the dynamic values required by the actions driven by this strategy
   */
  protected void initialize() {
    super.initialize();
    // "model" and "filterTypes" use the four-argument form with no util object, so their values
    // come from the filter as is.
    addDynamicValueInfo("model", null, null, null);
    addDynamicValueInfo("filterTypes", null, null, null);
  }
}
