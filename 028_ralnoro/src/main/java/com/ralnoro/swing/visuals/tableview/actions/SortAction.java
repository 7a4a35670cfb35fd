package com.ralnoro.swing.visuals.tableview.actions;

import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Rectangle;

/**
 * Access point for TableView-specific action overrides of the SortCommand.
 */
public class SortAction
    extends TableViewAction {
	
  /**
   * TableViewAction executeCommand(DynamicAttributeCommandInterface daci) plus
   * clearing the re-ordered rowmap
   * 
   * 
   * @param daci
   *            DynamicAttributeCommandInterface
   */
  protected void executeCommand(DynamicAttributeCommandInterface daci) {

    ActionProviderViewInterface viewer = getViewer();

    if (viewer instanceof TableView) {
      TableView tv = (TableView) viewer;
      //clear the moved rows before sorting, so sorted rows show in correct order
      tv.getRowHeader().getRowModel().clearRowMoves();
      
    }

    super.executeCommand(daci);
    
    if (viewer instanceof TableView) {
      TableView tv = (TableView) viewer;
      // The view scrolls to (0, 0) only when a cell exists, since an empty table has no cell
      // rectangle to show.
      if (tv.getRowCount() > 0 && tv.getColumnCount()>0) {
        Rectangle rect;
        rect = tv.getCellRect(0,0, true);
        tv.scrollRectToVisible(rect);
      }
    }
  }
}
