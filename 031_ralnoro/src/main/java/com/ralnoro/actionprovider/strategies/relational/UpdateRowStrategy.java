/*
 * Row-edit strategy for updating a row. It installs an UpdateCommand built from localized
 * alternate text and the HttpAction class name, fixes autoCommit to TRUE, and clears
 * ShortDescription and SmallIconName, which setLocaleDependentDefaultAttributes later fills from
 * "RelationalStrategy." resources. It then casts the action to HttpAction and gives it a
 * JavaScript URL template with %-placeholders such as %formName and %autoCommit. Because of that
 * cast, initializeActionAttributes requires an HttpAction.
 */
package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.relational.UpdateCommand;
import com.ralnoro.util.SimpleTemplate;

import java.util.Locale;

public class UpdateRowStrategy extends BaseRowEditStrategy {

   final static String RB_KEY = "RelationalStrategy.";

   public UpdateRowStrategy() {
      super();
   }
   public UpdateRowStrategy(boolean isSwing, RelationalActionUtil util) {
      super(isSwing, util);
   }

   protected void initializeActionAttributes(BaseAction action,
                                             String actionKey, Locale locale)
   {
      // The parent runs first so the command and attributes set below override its values.
      super.initializeActionAttributes(action, actionKey, locale);
      // The action class is passed to UpdateCommand as a fully qualified name string, not as a
      // Class object.
      action.setCommand(new UpdateCommand(
                           RB.getStringResource(RB_KEY, "updateAltText.txt", locale),
                          "com.ralnoro.actionprovider.HttpAction"));

      // Fixed and marked non-dynamic. The URL template set below has a matching %autoCommit
      // placeholder.
      action.putValue("autoCommit", Boolean.TRUE);
      action.getAttributeDescriptor("autoCommit").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
      // Default Attribute Overrides for this Action
      action.putValue("ShortDescription", null);
      action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
      action.putValue("SmallIconName", null);
      action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
      
      ((HttpAction) action).setURLTemplate(
          new SimpleTemplate("javascript: void(sas_TableView_PromptForChanges('%formName','%CMDID','%APNAME','%DYNAMICATTRS','%autoCommit','false'))"));
   }
   public void setLocaleDependentDefaultAttributes(BaseAction action,
                                                   String actionKey,
                                                   Locale locale)
   {
      super.setLocaleDependentDefaultAttributes(action, actionKey, locale);
      // The same resource key supplies the UpdateCommand text and this ShortDescription.
      action.putValue("ShortDescription",
                      RB.getStringResource(RB_KEY, "updateAltText.txt", locale));

      action.putValue("SmallIconName",
                      RB.getStringResource(RB_KEY, "update.image", locale));
   }
}
