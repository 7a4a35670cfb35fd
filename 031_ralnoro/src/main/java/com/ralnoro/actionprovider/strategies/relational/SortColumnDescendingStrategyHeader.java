/*
 * Column-header form of the descending sort strategy. It places header defaults over the parent's
 * attributes, installs a SortFoldersFirstCommand with 1 as its second argument, where the
 * ascending header passes 0, and marks Name as dynamic. Unlike the ascending header it also clears
 * SmallIconName and marks it non-dynamic, and it does not override getDynamicValue. The localized
 * texts and icon come from "RelationalStrategy." resource keys, and the action status is the
 * parent's status adjusted by the util's descending-status method.
 */
package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.remotefileselector.SortFoldersFirstCommand;

import java.util.Locale;

public class SortColumnDescendingStrategyHeader extends SortColumnDescendingStrategy {


   final static String RB_KEY = "RelationalStrategy.";

   public SortColumnDescendingStrategyHeader() {
      super();
   }
   public SortColumnDescendingStrategyHeader(boolean isSwing,
                                                         RelationalActionUtil util)
   {
      super(isSwing, util);
   }

   protected void initializeActionAttributes(BaseAction action, 
                                             String actionKey, 
                                             Locale locale)
   {
      // The parent runs first so the overrides below replace its values.
      super.initializeActionAttributes(action, actionKey, locale);
      // Default Attribute Overrides for this Action
      action.putValue("TextAlignment", 
                      "SwingConstants.LEFT");
      action.getAttributeDescriptor("TextAlignment").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
      action.putValue("AlternateText", null);
      action.getAttributeDescriptor("AlternateText").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
      action.putValue("ShortDescription", null);
      action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
      // SmallIconName is cleared and marked non-dynamic here. Its localized value is set in
      // setLocaleDependentDefaultAttributes.
      action.putValue("SmallIconName", null);
      action.getAttributeDescriptor("SmallIconName").setSupplementalProperty("DYNAMIC", Boolean.FALSE);

      action.setReturnStatus(0);
      // Default command
      action.setCommand(new SortFoldersFirstCommand
                        (RB.getStringResource(RB_KEY, "sortDescending.txt", locale),
                         1));

      // Name value is supplied dynamically.
      action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.TRUE);

   }
   public void setLocaleDependentDefaultAttributes(BaseAction action, 
                                                   String actionKey, 
                                                   Locale locale)
   {
      // Fills the three attributes cleared above from the locale's resources.
      super.setLocaleDependentDefaultAttributes(action, actionKey, locale);
      action.putValue("AlternateText", 
                      RB.getStringResource(RB_KEY, "sortDescending.txt", locale));
      action.putValue("ShortDescription", 
                      RB.getStringResource(RB_KEY, "sortDescendingDescription.txt", locale));
      action.putValue("SmallIconName", 
                      RB.getStringResource(RB_KEY, "sortDescending.image", locale));
   }

   protected void initialize()
   {
      super.initialize();
      // Outside Swing, Name is resolved through getAreaValue.
      if (!isSwing()) {
         addDynamicValueInfo("Name", "getAreaValue", null);
      }
   }

   public int getActionStatus(BaseAction action, ActionSupportFilter filter)
   {
      // The cast requires an HttpRelationalActionUtil util object, or it throws
      // ClassCastException.
      return ((HttpRelationalActionUtil)getUtilObject()).getSortDescendingActionStatus(filter,
                                                                            super.getActionStatus(action,filter));
   }
}
