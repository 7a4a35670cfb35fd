/*
 * Sets up an action that sorts a relational table by one column in descending order.
 * Initialization attaches a SortCommand with a localized label and direction 1. The
 * locale-dependent pass fills in the action's display name. The action's status merges the base
 * strategy's status with the command's own status.
 */
package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.relational.SortCommand;

import java.util.Locale;

/**
 * Strategy of the action that sorts the table by a column in descending order (sort
 * direction 1).
 */
public class SortColumnDescendingStrategy extends BaseRelationalStrategy {

  public SortColumnDescendingStrategy() {
    super();
  }

  public SortColumnDescendingStrategy(boolean isSwing, RelationalActionUtil util) {
    super(isSwing, util);
  }

  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale) {
    super.initializeActionAttributes(action, areaType, locale);
    // Name and SmallIconName are cleared here; setLocaleDependentDefaultAttributes puts the
    // localized name back under "Name".
    action.putValue("Name", null);
    action.putValue("SmallIconName", null);
    action.setCommand(new SortCommand(RB.getStringResource(RB_KEY, "sortDescending.txt", locale), 1));
  }

  public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale) {
    super.setLocaleDependentDefaultAttributes(action, areaType, locale);
    action.putValue("Name", RB.getStringResource(RB_KEY, "sortDescending.txt", locale));
  }

  /**
   * The base status with the status of the sort command added.
   */
  public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
    int status = super.getActionStatus(action, filter);
    if (action.getCommand() instanceof CommandStatusInterface) {
      // The flags are combined with bitwise OR, so a disabling bit set by either the base strategy
      // or the command stays set.
      status |= ((CommandStatusInterface) action.getCommand()).getCommandStatus(filter);
    }
    return status;
  }
}
