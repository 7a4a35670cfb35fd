/*
 * Defines the up-one-level toolbar action for the remote-file selector. At initialization it
 * builds an UpOneLevelCommand from localized text and seeds the path and hidden model attributes.
 * It leaves ShortDescription, AlternateText and Name non-dynamic until the locale step fills all
 * three with the same text. getActionStatus takes the inherited status and lets the util object
 * adjust it for navigation restrictions.
 */
package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.commands.remotefileselector.UpOneLevelCommand;

import java.util.Locale;

@SASScope("ALL")
public class UpOneLevelStrategy extends BaseToolBarStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";

  public UpOneLevelStrategy()
  {
  }

  public UpOneLevelStrategy(boolean isSwing, RemoteFileActionUtil inUtilObject)
  {
    super(isSwing, inUtilObject);
  }

  protected void initializeActionAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.initializeActionAttributes(action, actionName, locale);

    // Resolved with the initialization locale and baked into the command, apart from the attribute
    // text set later.
    String actionString = RB.getStringResource(RB_KEY, "upOneLevel.txt", locale);
    action.setCommand(new UpOneLevelCommand(actionString, "com.ralnoro.actionprovider.HttpAction"));

    action.putValue(PATH, null);
    action.putValue(MODEL, null);
    // Only the model is hidden; the path attribute stays visible.
    action.getAttributeDescriptor(MODEL).setVisible(false);

    // set defaults for attributes that can vary by locale, actionName
    action.putValue("ShortDescription", null);

    action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    action.putValue("AlternateText", null);

    action.getAttributeDescriptor("AlternateText").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

    action.putValue("Name", null);

    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    
    // Set after all attribute defaults, as the last step of initialization.
    action.setReturnStatus(2);

  }

  public void setLocaleDependentDefaultAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.setLocaleDependentDefaultAttributes(action, actionName, locale);

    String defaultText = RB.getStringResource(RB_KEY, "upOneLevel.txt", locale);

    action.putValue("ShortDescription", defaultText);
    // One text serves as tooltip, alternate text and label.
    action.putValue("AlternateText", defaultText);
    action.putValue("Name", defaultText);
  }

  public int getActionStatus(BaseAction action, ActionSupportFilter filter)
  {
    int currentStatus = super.getActionStatus(action, filter);

    // The cast holds because setUtilObject rejects any util object that is not a
    // RemoteFileActionUtil with IllegalArgumentException. The util returns the final status,
    // either the inherited one or a disabled one.
    return ((RemoteFileActionUtil)getUtilObject()).getDisabledIfUpRestricted(filter, currentStatus);
  }
}
