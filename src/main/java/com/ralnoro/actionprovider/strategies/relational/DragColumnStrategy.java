package com.ralnoro.actionprovider.strategies.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.util.relational.RelationalActionUtil;
import com.ralnoro.commands.relational.MoveColumnCommand;

import java.util.Locale;

/**
 * Strategy of the action run when the user drags a column header: it moves the column by the
 * filter's "distanceToMoveColumn" in the filter's "orientation" (10 left, 11 right), which the
 * table view support passes to the command.
 */
public class DragColumnStrategy extends BaseRelationalStrategy {

  public DragColumnStrategy() {
    super();
  }

  public DragColumnStrategy(boolean isSwing, RelationalActionUtil util) {
    super(isSwing, util);
  }

  protected void initializeActionAttributes(BaseAction action, String areaType, Locale locale) {
    super.initializeActionAttributes(action, areaType, locale);
    // This passes the action's own class name, whereas the left and right moves pass HttpAction's.
    action.setCommand(new MoveColumnCommand(moveColumnName(locale), action.getClass().getName()));
    // This is a placeholder filled by setLocaleDependentDefaultAttributes. The command keeps the
    // text of the initialization locale.
    action.putValue("Name", null);
    // like the table's other column moves, the action returns the move status
    action.setReturnStatus(16);
  }

  public void setLocaleDependentDefaultAttributes(BaseAction action, String areaType, Locale locale) {
    super.setLocaleDependentDefaultAttributes(action, areaType, locale);
    action.putValue("Name", moveColumnName(locale));
  }

  /**
   * The base status with the status of the move command added (disabled when the column can't
   * move that far).
   */
  public int getActionStatus(BaseAction action, ActionSupportFilter filter) {
    int status = super.getActionStatus(action, filter);
    if (action.getCommand() instanceof CommandStatusInterface) {
      // The bits are ORed into the base status, so either source can disable the action.
      status |= ((CommandStatusInterface) action.getCommand()).getCommandStatus(filter);
    }
    return status;
  }

  private static String moveColumnName(Locale locale) {
    return com.ralnoro.actionprovider.support.tableview.RB.getStringResource("BaseTableViewSupport.", "moveColumnLabel.txt", locale);
  }
}
