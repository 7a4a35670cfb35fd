/*
 * Presents a JTable, held in a scroll pane with a lowered bevel border, as a workspace component.
 * When the table model also owns column info, this pane acts as the column-info owner: it forwards
 * changes to the model and then has the table rebuild its header. Setting an action provider swaps
 * the mouse handler on both the table and its scroll pane. refresh re-fires the table selection
 * through the item selectable.
 */
package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.visuals.util.ActionProviderMouseHandler;
import com.ralnoro.solutions.app.visuals.util.ColumnInfo;
import com.ralnoro.solutions.app.visuals.util.ColumnInfoOwnerInterface;
import com.ralnoro.solutions.app.visuals.util.ColumnInfoUtil;
import com.ralnoro.solutions.app.visuals.util.JTableItemSelectable;
import com.ralnoro.solutions.app.visuals.util.SimpleBevelBorder;
import com.ralnoro.swing.visuals.util.IconMap;

import java.awt.Dimension;
import java.awt.ItemSelectable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

public class JTablePane implements WorkspaceComponent, ColumnInfoOwnerInterface
{
  private IconMap                         _iconMap;
  private JComponent                      _wsComp;
  private ItemSelectable                  _itemSelectable;
  private ActionProvider                  _actionProvider;
  private ActionProviderMouseHandler      _actionProviderMouseHandler;

  public JTablePane(IconMap iconMap)
  {
    _iconMap = iconMap;

    // Must run before the next line, which hands _table to the item selectable and would otherwise
    // pass null.
    createWorkspace();

    setItemSelectable(new RefreshItemSelectable(_table));
  }

  protected void createWorkspace()
  {
    _table = new JTable();
    _table.setShowGrid(false);
    _table.setIntercellSpacing(new Dimension(0, 0));

    _scrollPane = new JScrollPane(_table);
    // Giving the viewport the table's background makes the empty area below the last row look like
    // part of the table.
    _scrollPane.getViewport().setBackground(_table.getBackground());
    _scrollPane.setBorder(new SimpleBevelBorder(BevelBorder.LOWERED));

    setComponent(_scrollPane);
  }

  public IconMap getIconMap()
  {
    return _iconMap;
  }

  public Map getUserInfo()
  {
    // Returns the same live map each time, so callers share it and change it in place.
    return _userInformation;
  }

  public JTable getTable() { return _table; }

  public TableModel getTableModel() { return _tableModel; }

  public void setTableModel(TableModel tableModel)
  { setTableModel(tableModel, true); }

  public void setTableModel(TableModel tableModel, boolean enableVisibleColumnToggling)
  {
    _tableModel = tableModel;
    getTable().setModel(tableModel);

    // Toggling is set up only when requested and the model owns column info; this pane is passed
    // as the owner, so changes come back through columnInfoChanged.
    if(enableVisibleColumnToggling && (tableModel instanceof ColumnInfoOwnerInterface))
      ColumnInfoUtil.enableVisibleColumnToggling(getTable(), this);
  }
  // ColumnInfoOwnerInterface methods
  public void columnInfoChanged(ColumnInfo columnInfo)
  {
    // The model is updated first, so the HEADER_ROW event that follows makes JTable treat the
    // structure as changed and rebuild columns from the new info when it creates them from the
    // model.
    TableModel model = getTableModel();
    if(model instanceof ColumnInfoOwnerInterface)
      ((ColumnInfoOwnerInterface)model).columnInfoChanged(columnInfo);

    // Force a tableChanged notification.
    getTable().tableChanged(new TableModelEvent(getTable().getModel(), TableModelEvent.HEADER_ROW));
  }

  public List getColumnInfo()
  {
    TableModel model = getTableModel();

    if(model instanceof ColumnInfoOwnerInterface)
      return (((ColumnInfoOwnerInterface)model).getColumnInfo());
    else
      return null;
  }

  //
  // WorkspaceComponent methods
  //

  public JComponent getComponent()
  {
    return _wsComp;
  }

  protected void setComponent(JComponent comp)
  {
    _wsComp = comp;
  }

  public ActionProvider getActionProvider()
  {
    return _actionProvider;
  }

  public void setActionProvider(ActionProvider actionProvider)
  {
    _actionProvider = actionProvider;

    // A null provider yields no handler, and the previous handler is still removed below.
    ActionProviderMouseHandler mouseHandler = (actionProvider != null) ? new ActionProviderMouseHandler(actionProvider) : null;
    if (mouseHandler != null)
    {
      mouseHandler.setIconMap(_iconMap);
    }
    setActionProviderMouseHandler(mouseHandler);
  }

  private void setActionProviderMouseHandler(ActionProviderMouseHandler mouseHandler)
  {
    // The old handler is taken off both components before the new one is added, so at most one
    // handler from this pane listens at a time.
    if (_actionProviderMouseHandler != null)
    {
      _table.removeMouseListener(_actionProviderMouseHandler);
      _scrollPane.removeMouseListener(_actionProviderMouseHandler);
    }

    _actionProviderMouseHandler = mouseHandler;

    if (_actionProviderMouseHandler != null)
    {
      _table.addMouseListener(_actionProviderMouseHandler);
      _scrollPane.addMouseListener(_actionProviderMouseHandler);
    }
  }

  public ItemSelectable getItemSelectable()
  {
    return _itemSelectable;
  }

  protected void setItemSelectable(ItemSelectable itemSel)
  {
    _itemSelectable = itemSel;
  }

  public void refresh()
  {
    refreshItemSelectable();
  }

  public void refreshItemSelectable()
  {
    // Only the inner selectable can be refreshed; any other one set through setItemSelectable
    // makes refresh do nothing.
    if (getItemSelectable() instanceof RefreshItemSelectable)
    {
      ((RefreshItemSelectable)getItemSelectable()).refresh();
    }
  }

  //
  // Inner Classes
  //
  
  class RefreshItemSelectable extends JTableItemSelectable
  {
    public RefreshItemSelectable(JTable jTable)
    {
      super(jTable);
    }

    public void refresh()
    {
      // Re-fires through the inherited fireItemsSelected without changing the selection.
      fireItemsSelected();
    }
  }

  private JScrollPane                     _scrollPane;
  private JTable                          _table;
  private TableModel                      _tableModel;
  private   Map           _userInformation;

  {
    _userInformation   = new HashMap();
  }
}
