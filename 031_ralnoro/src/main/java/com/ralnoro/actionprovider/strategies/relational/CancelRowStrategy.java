package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.relational.CancelCommand;
import com.ralnoro.util.SimpleTemplate;

import java.util.Locale;

/**
 * <P>This strategy defines the behavior of action object when it is assigned to a
 * component that support row cancellation.</p>
**/
public class CancelRowStrategy extends BaseRowEditStrategy {

  static final String RB_KEY = "RelationalStrategy.";

  public CancelRowStrategy() {
    super();
  }

  /**
    * Constructor called by implementations of the concrete <code>ActionStrategyFactory</code>.
    * @param autoRefresh True if attribute values of the action should change and be refreshed based on the dynamic
    *                    behavior of the object that the action is assigned to.
    * @param util The util class used when serializing this action.
   **/
  public CancelRowStrategy(boolean autoRefresh, RelationalActionUtil util) {
    super(autoRefresh, util);
  }

  /**
    * Should initialize defaults for all attributes available to this action.
    * It is suggested that you set all required attributes to default values in this method.
    * @param action The HttpAction object that the strategy provides behavior to.
    * @param name The name of the application that called the collection provider.
    * @param locale The locale to lookup specific properties and defaults.
   **/
  protected void initializeActionAttributes(BaseAction action, String name, Locale locale) {
    super.initializeActionAttributes(action, name, locale);

    // Set up the commands
    action.setCommand(new CancelCommand(RB.getStringResource(RB_KEY, "cancelAltText.txt", locale), "com.ralnoro.actionprovider.HttpAction"));
    // Fixed to TRUE and marked non-dynamic below, so the dynamic AUTO_COMMIT source from the base
    // cannot override it.
    action.putValue(AUTO_COMMIT, Boolean.TRUE); // A row cancel is only immediate

    action.getAttributeDescriptor(AUTO_COMMIT).setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    action.putValue("ShortDescription", null);
    action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    action.putValue("SmallIconName", null);
    action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
    ((HttpAction)action).setURLTemplate(new SimpleTemplate("javascript: void(sas_TableView_PromptForChanges('%formName','%CMDID','%APNAME','%DYNAMICATTRS','%autoCommit','false'))"));
  }

  /**
   * Set the locale dependent default attributes.
   * @param action
   * @param name
   * @param locale
   */
  public void setLocaleDependentDefaultAttributes(BaseAction action, String name, Locale locale) {
    super.setLocaleDependentDefaultAttributes(action, name, locale);
    // The same resource key is used for the command's text and the tooltip, so both show the same
    // localized string.
    action.putValue("ShortDescription", RB.getStringResource(RB_KEY, "cancelAltText.txt", locale));
    action.putValue("SmallIconName", RB.getStringResource(RB_KEY, "cancel.image", locale));
  }
}
