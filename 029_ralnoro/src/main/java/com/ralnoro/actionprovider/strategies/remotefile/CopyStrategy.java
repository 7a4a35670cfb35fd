/*
 * Defines the remote-file copy action. It inherits the null file and folder attributes from
 * BaseEditStrategy, marks Name as not dynamic with an empty value, then fills Name with localized
 * text.
 */
package com.ralnoro.actionprovider.strategies.remotefile;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.remotefile.RemoteFileActionUtil;
import com.ralnoro.codepolicy.SASScope;

import java.util.Locale;

@SASScope("ALL")
public class CopyStrategy extends BaseEditStrategy
{
  static final String RB_KEY = "RemoteFileStrategy.";

  public CopyStrategy()
  {
  }

  public CopyStrategy(boolean isSwing, RemoteFileActionUtil inUtilObject)
  {
    super(isSwing, inUtilObject);
  }

  protected void initializeActionAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.initializeActionAttributes(action, actionName, locale);

    // set defaults for attributes that can vary by locale, actionName
    action.putValue("Name", null);

    // Name stays null until setLocaleDependentDefaultAttributes sets the localized copy text.
    action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
  }

  public void setLocaleDependentDefaultAttributes(BaseAction action, String actionName, Locale locale)
  {
    super.setLocaleDependentDefaultAttributes(action, actionName, locale);

    // RB joins the two parts, so the lookup key is "RemoteFileStrategy.copy.txt", resolved for the
    // given locale.
    String defaultText = RB.getStringResource(RB_KEY, "copy.txt", locale);

    action.putValue("Name", defaultText);
  }
}
