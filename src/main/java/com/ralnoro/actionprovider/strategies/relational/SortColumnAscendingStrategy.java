/*
 * Builds the ascending sort action, whose command and name both come from the locale's
 * "sortAscending.txt" text, and reports its status as the base status combined with the sort
 * command's own.
 */
package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.relational.SortCommand;

import java.util.Locale;

/**
 * Strategy of the action that sorts the table by a column in ascending order (sort
 * direction 0).
 */
public class SortColumnAscendingStrategy extends BaseRelationalStrategy {

  public SortColumnAscendingStrategy() {
    super();
  }

  public SortColumnAscendingStrategy(boolean isSwing, RelationalActionUtil util) {
    super(isSwing, util);
  }

  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale) {
    super.initializeActionAttributes(action, areaType, locale);
    // Name is left null here because initializeAction calls setLocaleDependentDefaultAttributes
    // right after, which fills it for the locale.
    action.putValue("Name", null);
    action.putValue("SmallIconName", null);
    // The command is made once, so its name keeps the first locale, while later locale calls
    // change only the action's Name.
    action.setCommand(new SortCommand(RB.getStringResource(RB_KEY, "sortAscending.txt", locale), 0));
  }

  public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale) {
    super.setLocaleDependentDefaultAttributes(action, areaType, locale);
    action.putValue("Name", RB.getStringResource(RB_KEY, "sortAscending.txt", locale));
  }

  /**
   * The base status with the status of the sort command added.
   */
  public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
    int status = super.getActionStatus(action, filter);
    // Bits are ORed, so a disabling bit from either source survives; a command without
    // CommandStatusInterface adds nothing.
    if (action.getCommand() instanceof CommandStatusInterface) {
      status |= ((CommandStatusInterface) action.getCommand()).getCommandStatus(filter);
    }
    return status;
  }
}
