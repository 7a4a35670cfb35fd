/*
 * Backs a two-column Swing table (name and description) with a list of row items, showing each row
 * as a left-aligned label and turning the current selection into context-menu and toolbar actions.
 * The selection is found by checking every row index against the ListSelectionModel. A single
 * BaseElement selection asks that element for its actions, while a multi-row selection goes to
 * getActionsForSelectedItems, which subclasses can override. getContextMenuActions caches its
 * result, and getDefaultContextMenuAction reads that cache, so the default action is only
 * available after the menu has been built.
 */
package com.ralnoro.console.plugins.services;

import com.ralnoro.console.plugins.AbstractTableModel;
import com.ralnoro.console.plugins.ElementInterface;
import com.ralnoro.console.plugins.NodeInterface;
import com.ralnoro.workspace.MessageUtil;

import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.ListSelectionModel;

public class BaseTableModel extends AbstractTableModel
{
  private static final long serialVersionUID = 4050769303450301495L;
  public static final int COLUMN_NAME = 0;
  public static final int COLUMN_DESC= 1;
  
  /**
   * The order must match COLUMN_NAME and COLUMN_DESC, because those constants are used as indexes
   * into this array.
   */
  private static final String [] COLUMN_NAMES = {
    RB.getStringResource("TableColumn.name.txt"),
    RB.getStringResource("TableColumn.desc.txt")
  };
  protected transient NodeInterface _node;
  /**
   * Rows are read by position; a null list gives zero rows and zero selected objects.
   */
  protected List _itemsList;
  /**
   * Set by getContextMenuActions and read by getDefaultContextMenuAction.
   */
  private ActionList _contextMenuActions;
  
  public BaseTableModel(NodeInterface node, List itemsList) 
  {
    super();
    _node = node;
    _itemsList = itemsList;
  }
  
  public final NodeInterface getNode()
  {
    return _node;
  }
  
  public int getColumnCount()
  {
    int numColumns = COLUMN_NAMES != null ? COLUMN_NAMES.length : 0;
    return numColumns;
  }
  
  public final List getContextMenuActions(ListSelectionModel selectionModel)
  {
    ActionList actions = new ActionList(10);
    ElementInterface[] elements = getSelectedObjects(selectionModel);
    int numSelects = getSelectedObjects(selectionModel).length;
    int numItems = _itemsList.size();
    int indexStart = selectionModel.getLeadSelectionIndex();
    int indexEnd = selectionModel.getAnchorSelectionIndex();
    // The lead and anchor indexes must both lie inside the list. For example, with 3 items and a
    // lead index of 5 left over from a longer list, no actions are gathered and an empty list is
    // returned.
    if (indexStart < numItems && indexEnd < numItems)
    {
      Object selectedObject = null;
      if (1 == numSelects)
      {
        int selectIndex = selectionModel.getLeadSelectionIndex();
        selectedObject = (Object)elements[0];
        try 
        {
          // The element adds its entries to the list passed in. A selected row that is not a
          // BaseElement shows the cast error and keeps the empty list.
          actions = ((BaseElement)selectedObject).getContextMenuActions(actions);
        }
        catch (ClassCastException e)
        {
          MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
        }
      }
      else if (numSelects > 1)
      {
        actions = getActionsForSelectedItems(true, elements);
      }
    }
    // An element or subclass may return null; replacing it means neither the caller nor the cached
    // copy is ever null.
    if (actions == null)
    {
      actions = new ActionList(0);
    }
    _contextMenuActions = actions;
    return actions;
  }
  
  public final List getToolBarActions(ListSelectionModel selectionModel)
  {
    List actions = new ArrayList(5);
    ElementInterface[] elements = getSelectedObjects(selectionModel);
    int numSelects = elements.length;
    Object selectedObject = null;
    int numItems = _itemsList.size();
    int indexStart = selectionModel.getLeadSelectionIndex();
    int indexEnd = selectionModel.getAnchorSelectionIndex();
    // Uses the same bounds check as the context menu.
    if (indexStart < numItems && indexEnd < numItems)
    {
      
      if (1 == numSelects)
      {
        selectedObject = elements[0];
        try
        {
          // Unlike the context menu, the element returns a whole list of its own instead of
          // filling one passed in.
          actions = ((BaseElement)selectedObject).getToolbarActions();
        }
        catch (ClassCastException e)
        {
          MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
        }
      }
      else if (numSelects > 1)
      {
        actions = getActionsForSelectedItems(false, elements);
      }
    }
    if (actions == null)
    {
      actions = new ArrayList(0);
    }
    return actions;
  }
  
  public String getColumnName(int columnIndex) {
    String columnName = "";
    // An out-of-range index gives an empty header instead of an exception.
    if (columnIndex >= 0 && columnIndex < getColumnCount())
    {
      columnName = COLUMN_NAMES[columnIndex];
    }
    return columnName;
  }

  public Object getValueAt(int rowIndex, int columnIndex)
  {
    JLabel label = new JLabel();
    Object object = label;
    // 2 is SwingConstants.LEFT.
    label.setHorizontalAlignment(2);
    Object rowItem = _itemsList != null ? _itemsList.get(rowIndex): null;
    try {
      BaseElement item = (BaseElement)rowItem;
      // Only column 0 also carries the icon; any other column index leaves the label blank.
      switch (columnIndex)
      {
      case BaseTableModel.COLUMN_NAME:
        label.setIcon(item.getIcon(16));
        label.setText(item.getName());
        break;
      case BaseTableModel.COLUMN_DESC:
        label.setText(item.getDesc());
        break;
      default:
        break;
      }
    }
    catch (ClassCastException e) {
      // A row that is not a BaseElement reports the error but still returns the blank label, so
      // rendering continues.
      MessageUtil.displayMessage(e.getLocalizedMessage(), 0);
    }
    return object;
  }
  
  public final Object getObjectAt(int index)
  {
    Object result = null;
    try
    {
      // An out-of-range index returns null instead of throwing.
      result = _itemsList.get(index);
    }
    catch (IndexOutOfBoundsException e)
    {
      result = null;
    }
    return result;
  }

  public int getRowCount() {
    int numRows = _itemsList != null ? _itemsList.size() : 0;
    return numRows;
  }

  public final ElementInterface[] getSelectedObjects(ListSelectionModel selectionModel) 
  {
    int numItems = _itemsList != null ? _itemsList.size(): 0;
    List selectedItemList = new ArrayList(numItems);
    ElementInterface item = null;
    Object value = null;
    // Every row is checked, so the cost grows with the row count. Selected rows that are not
    // ElementInterface are skipped, so the array can be shorter than the number of selected rows.
    for (int index = 0; index < numItems; index++) {
      if (selectionModel.isSelectedIndex(index)) {
        value = _itemsList.get(index);
        if (value instanceof ElementInterface) {
          item = (ElementInterface)value;
          selectedItemList.add(item);
        }
      }
    }
    return (ElementInterface[])(ElementInterface[])selectedItemList
        .toArray(new ElementInterface[selectedItemList.size()]);
  }
  
  public AbstractAction getDefaultContextMenuAction(ListSelectionModel selectionModel)
  {
    AbstractAction action = null;
    try
    {
      // Returns null before getContextMenuActions has run, and also when the default entry is not
      // an AbstractAction.
      action = _contextMenuActions != null ? (AbstractAction)_contextMenuActions.getDefaultAction(): null;
    }
    catch (ClassCastException e)
    {
      action = null;
    }
    return action;
  }
  
  /**
   * By default a multi-row selection gets no actions. The flag tells an overriding subclass
   * whether the context menu or the toolbar is asking.
   */
  protected ActionList getActionsForSelectedItems(boolean isContextMenu, ElementInterface[] elements) {
    return new ActionList(0);
  }

}
