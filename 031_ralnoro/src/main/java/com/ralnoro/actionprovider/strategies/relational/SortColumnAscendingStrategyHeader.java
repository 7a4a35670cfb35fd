/*
 * Column-header form of the ascending sort strategy. It places header defaults over the parent's
 * attributes, installs a SortFoldersFirstCommand with 0 as its second argument, and marks Name as
 * dynamic, resolved through getAreaValue outside Swing. The localized alternate text, description
 * and icon name come from resource keys under "RelationalStrategy.". getDynamicValue hides the
 * icon when the filter reports sort status 2, and getActionStatus passes the parent's status
 * through the util's ascending-status method.
 */
package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.util.relational.HttpRelationalActionUtil;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.remotefileselector.SortFoldersFirstCommand;
import com.ralnoro.servlet.tbeans.tableview.TableViewActionSupportFilter;

import java.util.Locale;

public class SortColumnAscendingStrategyHeader extends SortColumnAscendingStrategy {


   /**
    * Prefix passed with each resource key to RB.getStringResource.
    */
   final static String RB_KEY = "RelationalStrategy.";

   public SortColumnAscendingStrategyHeader() {
      super();
   }
   /**
    * Has the (boolean, RelationalActionUtil) signature that HttpRelationalActionStrategyFactory
    * looks up by reflection.
    */
   public SortColumnAscendingStrategyHeader(boolean isSwing,
                                            RelationalActionUtil util)
   {
      super(isSwing, util);
   }

   protected void initializeActionAttributes(BaseAction action,
                                             String actionKey,
                                             Locale locale)
   {
      // The parent runs first so the values set below override its defaults.
      super.initializeActionAttributes(action, actionKey, locale);
      // Default Attribute Overrides for this Action
      action.putValue("TextAlignment",
                      "SwingConstants.LEFT");
      action.getAttributeDescriptor("TextAlignment").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
      // AlternateText and ShortDescription are cleared here and given localized text in
      // setLocaleDependentDefaultAttributes. SmallIconName is not reset here, unlike in
      // SortColumnDescendingStrategyHeader.
      action.putValue("AlternateText", null);
      action.getAttributeDescriptor("AlternateText").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
      action.putValue("ShortDescription", null);
      action.getAttributeDescriptor("ShortDescription").setSupplementalProperty("DYNAMIC", Boolean.FALSE);
      action.setReturnStatus(0);
      // Default command
      action.setCommand(new SortFoldersFirstCommand
                        (RB.getStringResource(RB_KEY, "sortAscending.txt", locale),
                         0));
      // Name value is supplied dynamically.
      action.getAttributeDescriptor("Name").setSupplementalProperty("DYNAMIC", Boolean.TRUE);
   }

   public void setLocaleDependentDefaultAttributes(BaseAction action,
                                                   String actionKey,
                                                   Locale locale)
   {
      super.setLocaleDependentDefaultAttributes(action, actionKey, locale);
      action.putValue("AlternateText",
                      RB.getStringResource(RB_KEY, "sortAscending.txt", locale));
      action.putValue("ShortDescription",
                      RB.getStringResource(RB_KEY, "sortAscendingDescription.txt", locale));
      action.putValue("SmallIconName",
                      RB.getStringResource(RB_KEY, "sortAscending.image", locale));
   }

   protected void initialize()
   {
      super.initialize();
      // Only the non-Swing case registers Name to be filled by getAreaValue.
      if (!isSwing()) {
         addDynamicValueInfo("Name", "getAreaValue", null);
      }
   }

   protected Object getDynamicValue(String attributeKey,
                                    ActionSupportFilter filter,
                                    Object attrValue)
   {
      // Casts the filter to TableViewActionSupportFilter, so any other filter type throws
      // ClassCastException. For example, sort status 2 returns null and no icon is shown, while
      // any other status returns attrValue unchanged. Keys other than SmallIconName go to the
      // parent.
      if (attributeKey.equals("SmallIconName")) {
         // Prevent icon from showing if the column is sorted
         if (((TableViewActionSupportFilter)filter).getSortStatus() == 2) {
            return null;
         } else {
            return attrValue;
         }
      } else {
         return super.getDynamicValue(attributeKey, filter, attrValue);
      }
   }


   public int getActionStatus(BaseAction action, ActionSupportFilter filter)
   {
      // The parent's status is the input to the util's adjustment. The cast requires that the util
      // object is an HttpRelationalActionUtil, as the factory's constructor arguments supply.
      return ((HttpRelationalActionUtil)getUtilObject()).getSortAscendingActionStatus(filter,
                                                                           super.getActionStatus(action,filter));
   }
}
