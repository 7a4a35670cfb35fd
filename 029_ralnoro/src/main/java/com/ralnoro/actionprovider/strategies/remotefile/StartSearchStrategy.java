/*
 * Defines the start-search action for the remote-file selector. At initialization it resolves the
 * localized start-search text and builds the StartSearchCommand from it. It hides the remote-model
 * and service-model attributes that BaseSearchStrategy registers, and leaves ShortDescription and
 * Name null and non-dynamic. The locale-dependent step then sets both of those to the same text.
 */
package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector.StartSearchCommand;

import java.util.Locale;

@SASScope("ALL")
public class StartSearchStrategy extends BaseSearchStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";

  public StartSearchStrategy()
  {
  }

  public StartSearchStrategy(boolean isSwing, RemoteFileActionUtil inUtilObject)
  {
    super(isSwing, inUtilObject);
  }

  protected void initializeActionAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.initializeActionAttributes(action, actionName, locale);

    // Resolved here with the locale given at initialization, so the command keeps this text even
    // if setLocaleDependentDefaultAttributes later runs for another locale.
    String actionString = RB.getStringResource(RB_KEY, "startSearch.txt", locale);
    action.setCommand(new StartSearchCommand(actionString, "com.ralnoro.actionprovider.HttpAction"));

    action.putValue(REMOTE_MODEL, null);
    // Hidden attributes still hold values, and BaseSearchStrategy registers both keys as dynamic
    // values.
    action.getAttributeDescriptor(REMOTE_MODEL).setVisible(false);

    action.putValue(SERVICE_MODEL, null);
    action.getAttributeDescriptor(SERVICE_MODEL).setVisible(false);

    // set defaults for attributes that can vary by locale, actionName
    action.putValue("ShortDescription", null);

    action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    action.putValue("Name", null);

    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
  }

  public void setLocaleDependentDefaultAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.setLocaleDependentDefaultAttributes(action, actionName, locale);

    String defaultText = RB.getStringResource(RB_KEY, "startSearch.txt", locale);

    // The tooltip and the label share one key, so changing "startSearch.txt" changes both, plus
    // the command text built at initialization.
    action.putValue("ShortDescription", defaultText);
    action.putValue("Name", defaultText);
  }
}
