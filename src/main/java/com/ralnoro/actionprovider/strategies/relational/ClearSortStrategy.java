package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.commands.relational.ClearSortCommand;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;

import java.util.Locale;

/**
 * Strategy of the action that clears the sorting of a relational table (back to the model's own
 * order).
 */
public class ClearSortStrategy extends BaseRelationalStrategy {

  public ClearSortStrategy() {
    super();
  }

  public ClearSortStrategy(boolean isSwing, RelationalActionUtil util) {
    super(isSwing, util);
  }

  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale) {
    super.initializeActionAttributes(action, areaType, locale);
    // This is a placeholder; setLocaleDependentDefaultAttributes runs next in initializeAction and
    // sets the text.
    action.putValue("Name", null);
    // The command keeps the name in the initialization locale. Later locale changes only update
    // the action's "Name".
    action.setCommand(new ClearSortCommand(clearSortName(locale)));
  }

  public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale) {
    super.setLocaleDependentDefaultAttributes(action, areaType, locale);
    action.putValue("Name", clearSortName(locale));
  }

  /**
   * The base status with the status of the clear sort command added (disabled when the table
   * is not sorted).
   */
  public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
    int status = super.getActionStatus(action, filter);
    if (action.getCommand() instanceof CommandStatusInterface) {
      // The bits are ORed, so a disabling bit from the base status or from the command stays set.
      // A command without CommandStatusInterface adds nothing.
      status |= ((CommandStatusInterface) action.getCommand()).getCommandStatus(filter);
    }
    return status;
  }

  private static String clearSortName(Locale locale) {
    return com.ralnoro.commands.relational.RB.getStringResource("ClearSortCommand.", "clearSort.txt", locale);
  }
}
