/*
 * Defines the remote-file cut action. It adds to BaseEditStrategy's file and folder attributes a
 * Name that starts out null and non-dynamic, then is filled with localized text.
 */
package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

@SASScope("ALL")
public class CutStrategy extends BaseEditStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";

  public CutStrategy()
  {
  }

  public CutStrategy(boolean isSwing, RemoteFileActionUtil inUtilObject)
  {
    super(isSwing, inUtilObject);
  }

  protected void initializeActionAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.initializeActionAttributes(action, actionName, locale);

    // set defaults for attributes that can vary by locale, actionName
    action.putValue("Name", null);

    // Name stays null until setLocaleDependentDefaultAttributes sets the localized cut text.
    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
  }

  public void setLocaleDependentDefaultAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.setLocaleDependentDefaultAttributes(action, actionName, locale);

    // RB joins the two parts, so the lookup key is "RemoteFileStrategy.cut.txt", resolved for the
    // given locale.
    String defaultText = RB.getStringResource(RB_KEY, "cut.txt", locale);

    action.putValue("Name", defaultText);
  }
}
