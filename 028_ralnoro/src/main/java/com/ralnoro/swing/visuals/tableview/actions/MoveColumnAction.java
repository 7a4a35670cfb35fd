/*
 * Moves a column in the TableView's column model to match a MoveColumnCommand, then runs the
 * command through the generic TableViewAction path. The view is reordered only when the model
 * implements MoveColumnInterface. Commands that aren't a MoveColumnCommand, or viewers that aren't
 * a TableView, skip everything, including the superclass call.
 */
package com.ralnoro.swing.visuals.tableview.actions;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.relational.MoveColumnCommand;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.table.MoveColumnInterface;

import javax.swing.SwingConstants;

/**
 * Access point for TableView-specific action overrides of the MoveColumnCommand.
 */
public class MoveColumnAction extends TableViewAction
    implements SwingConstants {
  /**
   * Generic TableViewAction executeCommand(DynamicAttributeCommandInterface daci)
   * plus changing tableview column order
   *
   *
   * @param daci DynamicAttributeCommandInterface
   */
  protected void executeCommand(DynamicAttributeCommandInterface daci) {
    ActionProviderViewInterface viewer = getViewer();
    if (daci instanceof MoveColumnCommand & viewer instanceof TableView) {
      TableView view = (TableView) viewer;
      if (view.getModel() instanceof MoveColumnInterface) {
        int start = ( (MoveColumnCommand) daci).getMoveColumn();
        int distance = ( (MoveColumnCommand) daci).getDistanceToMoveColumn();
        int dir = ( (MoveColumnCommand) daci).getOrientation();
        // Change the numbers if requesting to move to the left.
        int end = 0;
        // LEFT or LEADING moves toward lower indices and any other orientation toward higher ones;
        // for example, start 2, distance 3 and RIGHT give end 5.
        if (dir == SwingConstants.LEFT || dir == SwingConstants.LEADING) {
          end = start - distance;
        }
        else {
         end = start + distance;
        }

        // Both ends go through convertColumnIndexToView before moveColumn uses them.
        start = view.convertColumnIndexToView(start);
        end = view.convertColumnIndexToView(end);
        view.getColumnModel().moveColumn(start, end);
      }
      super.executeCommand(daci);
    }
  }

}
