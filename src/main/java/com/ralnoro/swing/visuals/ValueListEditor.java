/*
 * Keeps a one-column list of values in a table model that refuses in-place cell edits, so rows
 * change only through the inherited panel's buttons, Edit, deleteRow or setValue. Three listeners
 * tie it together. rowsListener turns each model change into a valueChanged for editor listeners,
 * except while setValue refills the rows. rowSelectionListener copies a single selected row into
 * the item editor. focusListener, on the keyboard focus manager, tracks whether focus is inside
 * the panel. The focus listener is registered only between addNotify and removeNotify, so
 * editingStarted and editingStopped are heard only while the editor is displayable.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.models.itemlistmanager.ILMTableModel;
import com.ralnoro.swing.visuals.itemlistmanager.TableItemListManagerPanel;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * An editor of a list of values: an item editor (any {@link EditorInterface}) above a table of the
 * values. Add appends the item editor's value to the list, Edit replaces the selected value with
 * it, Delete removes the selected values, and Move Up and Move Down reorder them when reordering
 * is allowed. Selecting a value shows it in the item editor.
 * <p>
 * The value of this editor is the list of the values (first column of each row). A null value is
 * never added; nor is a value already in the list when duplicates are not allowed, nor any value
 * once the list holds the greatest number of items.
 * <p>
 * {@link EditorListener}s hear valueChanged when the list changes, and editingStarted and
 * editingStopped when the focus enters and leaves the editor.
 */
public class ValueListEditor extends TableItemListManagerPanel implements EditorInterface
{
  private static final long serialVersionUID = 1L;

  /** The id of the Edit button. */
  public static final Object BUTTON_EDIT = "BUTTON_EDIT";

  /**
   * May be null; every path that reads it checks for null first, and then Add and Edit stay
   * disabled and adding or replacing does nothing.
   */
  private final EditorInterface editor;
  private final JButton editButton;
  /**
   * Checked only by canTake, so turning it off later leaves duplicates already in the list in
   * place.
   */
  private boolean allowDuplicates = true;
  private boolean reorderingAllowed = true;
  /**
   * -1 means no limit; addItem and updateAddButtonState treat any value of 0 or less the same way.
   */
  private int maxItems = -1;
  /**
   * Set and cleared only by focusListener, so it flips once when focus enters the panel and once
   * when it leaves, not on moves between its children.
   */
  private boolean editing;
  /**
   * True while setValue rebuilds the rows, so rowsListener stays silent for each per-row event and
   * setValue fires one valueChanged at the end.
   */
  private boolean settingValue;
  private final EventListenerList editorListeners = new EventListenerList();
  /**
   * Created on first use and reused for every notification, always with this editor as source;
   * transient, so it is rebuilt after deserialization.
   */
  private transient ChangeEvent changeEvent;

  private final TableModelListener rowsListener = new TableModelListener()
  {
    public void tableChanged(TableModelEvent e)
    {
      // Inserts, deletes, updates and row moves all count as a value change, except those raised
      // inside setValue.
      if (!settingValue)
        fire(2);
      // Runs even while a value is being set, so Add is disabled as soon as the row count reaches
      // maxItems.
      updateAddButtonState();
    }
  };

  private final ListSelectionListener rowSelectionListener = new ListSelectionListener()
  {
    public void valueChanged(ListSelectionEvent e)
    {
      // Intermediate events of a drag selection are skipped, so the item editor is set once, for
      // the final selection.
      if (e.getValueIsAdjusting() || editor == null)
        return;
      int[] rows = tableView.getSelectedRows();
      // Only a single selection is shown in the item editor; the bounds check covers a selected
      // index left past the end after rows were removed.
      if (rows.length == 1 && rows[0] < getModel().getRowCount())
        editor.setValue(getModel().getValueAt(rows[0], 0));
    }
  };

  private final PropertyChangeListener focusListener = new PropertyChangeListener()
  {
    public void propertyChange(PropertyChangeEvent e)
    {
      Object owner = e.getNewValue();
      // Inside means the new permanent focus owner is this panel or any descendant, including the
      // item editor's component.
      boolean inside = owner instanceof Component && SwingUtilities.isDescendingFrom((Component)owner, ValueListEditor.this);
      if (inside && !editing)
      {
        editing = true;
        fire(0);
      }
      else if (!inside && owner != null && editing)
      {
        editing = false;
        // A null owner, as when focus moves to another window, does not end editing; only a known
        // owner outside the panel does.
        fire(1);
      }
    }
  };

  /** @param editor the editor of one value, or null for a list whose items are added otherwise */
  public ValueListEditor(EditorInterface editor)
  {
    super();
    this.editor = editor;
    // Cells refuse in-place editing, so values change only through the item editor and the
    // buttons.
    ILMTableModel listModel = new ILMTableModel()
    {
      private static final long serialVersionUID = 1L;

      public boolean isCellEditable(int row, int column)
      {
        return false;
      }
    };
    // One column; each row's value lives in column 0, which getValue and the selection listener
    // read.
    listModel.setColumnIdentifiers(new Object[] { "Value" });
    // Goes through the overridden setModel, so rowsListener is attached to this model.
    setModel(listModel);
    tableView.setColumnHeaderVisible(false);
    // Listens on the selection model rather than the mouse, so programmatic selection, such as
    // setSelectedRow after an add, also fills the item editor.
    tableView.getSelectionModel().addListSelectionListener(rowSelectionListener);

    editButton = new JButton(new AbstractAction("Edit")
    {
      private static final long serialVersionUID = 1L;

      public void actionPerformed(ActionEvent e)
      {
        replaceSelectedValue();
        // Button states are recomputed after a replace because the list content changed while the
        // selection stayed.
        setSensitivities();
      }
    });
    editButton.setName("editButton");
    // getPredefinedButton below resolves BUTTON_EDIT to editButton.
    addButton(BUTTON_EDIT, RIGHT, 1);
    if (editor != null && editor.getEditorComponent() != null)
      addButton(editor.getEditorComponent(), TOP, -1);
    // editButton is assigned by now, so the part of setSensitivities below the null check runs.
    setSensitivities();
  }

  /** Shows the rows of another model; the list's value is that model's first column. */
  public void setModel(javax.swing.table.DefaultTableModel newModel)
  {
    // The listener moves from the old model to the new one, so only the shown model notifies
    // editor listeners; the removal must come before super.setModel, after which getModel returns
    // the new model.
    if (getModel() != null)
      getModel().removeTableModelListener(rowsListener);
    super.setModel(newModel);
    if (newModel != null)
      newModel.addTableModelListener(rowsListener);
  }

  /** @return the editor of one value (null if there is none) */
  public EditorInterface getEditor()
  {
    return editor;
  }

  /** @return the table of the values */
  public TableView getTable()
  {
    return tableView;
  }

  public Object getPredefinedButton(Object button, int location)
  {
    if (BUTTON_EDIT.equals(button))
      return editButton;
    return super.getPredefinedButton(button, location);
  }

  public boolean isAllowDuplicates()
  {
    return allowDuplicates;
  }

  public void setAllowDuplicates(boolean allowDuplicates)
  {
    this.allowDuplicates = allowDuplicates;
  }

  public boolean isReorderingAllowed()
  {
    return reorderingAllowed;
  }

  /** @param allowed false hides Move Up and Move Down */
  public void setReorderingAllowed(boolean allowed)
  {
    reorderingAllowed = allowed;
    // The buttons are also forced disabled in setSensitivities, after the base class has set their
    // state.
    moveUpButton.setVisible(allowed);
    moveDownButton.setVisible(allowed);
    setSensitivities();
  }

  public int getMaxItems()
  {
    return maxItems;
  }

  /** @param maxItems the greatest number of values, or 0 or less for no limit */
  public void setMaxItems(int maxItems)
  {
    this.maxItems = maxItems;
    // Only enablement changes; rows already beyond a lowered limit are kept.
    updateAddButtonState();
  }

  /** Removes one row. */
  public void deleteRow(int row)
  {
    // Removing through the model raises a table event, so rowsListener fires valueChanged and
    // updates Add.
    getModel().removeRow(row);
  }

  public Component getEditorComponent()
  {
    // The whole panel is the editor component, so focus tracking and enabling cover the table, the
    // buttons and the item editor together.
    return this;
  }

  public boolean isEditing()
  {
    return editing;
  }

  /** @return the values of the list, top first (an empty list if there are none) */
  public Object getValue()
  {
    // A new list on each call; changing it does not change the rows.
    List values = new ArrayList();
    for (int i = 0; i < getModel().getRowCount(); i++)
      values.add(getModel().getValueAt(i, 0));
    return values;
  }

  /**
   * Sets the values: a collection gives one row per element, null none, any other object one
   * row. Editor listeners hear one valueChanged.
   */
  public void setValue(Object value)
  {
    settingValue = true;
    try
    {
      // Rows are cleared first, so a null value leaves an empty list.
      getModel().setRowCount(0);
      if (value instanceof Collection)
      {
        // Elements are added as they are, nulls and duplicates included; the null, duplicate and
        // maxItems rules apply only in addItem and replaceSelectedValue.
        for (Iterator it = ((Collection)value).iterator(); it.hasNext();)
          appendRow(it.next());
      }
      else if (value != null)
        appendRow(value);
    }
    finally
    {
      settingValue = false;
    }
    updateAddButtonState();
    // One valueChanged for the whole replacement, fired after settingValue is cleared.
    fire(2);
  }

  private void appendRow(Object value)
  {
    // The row is padded with nulls for columns past the first, so a model with more columns given
    // to setModel still gets a full-width row.
    Vector row = new Vector();
    row.add(value);
    for (int c = 1; c < getModel().getColumnCount(); c++)
      row.add(null);
    getModel().addRow(row);
  }

  /** @return true if the value may go into the list (at the given row, or -1 for a new row) */
  private boolean canTake(Object value, int exceptRow)
  {
    if (value == null)
      return false;
    if (!allowDuplicates)
    {
      for (int i = 0; i < getModel().getRowCount(); i++)
        if (i != exceptRow && value.equals(getModel().getValueAt(i, 0)))
          return false;
    }
    return true;
  }

  /** Appends the item editor's value. */
  protected void addItem()
  {
    if (editor == null)
      return;
    Object value = editor.getValue();
    // Full when the row count has reached a positive maxItems: with maxItems 3 and 3 rows, 3 >= 3,
    // so it beeps and adds nothing.
    if ((maxItems > 0 && getModel().getRowCount() >= maxItems) || !canTake(value, -1))
    {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    appendRow(value);
    // Selecting the new last row sets the item editor to the same value, through
    // rowSelectionListener.
    setSelectedRow(getModel().getRowCount() - 1);
  }

  /** Replaces the selected value with the item editor's value. */
  protected void replaceSelectedValue()
  {
    int[] rows = tableView.getSelectedRows();
    // Needs exactly one selected row; with none or several nothing happens and there is no beep.
    if (editor == null || rows.length != 1)
      return;
    Object value = editor.getValue();
    if (!canTake(value, rows[0]))
    {
      Toolkit.getDefaultToolkit().beep();
      return;
    }
    // setValueAt raises an update event, so editor listeners hear valueChanged.
    getModel().setValueAt(value, rows[0], 0);
  }

  /** Enables Add while there is an item editor and the list is not full. */
  protected void updateAddButtonState()
  {
    if (addButton != null)
      addButton.setEnabled(isEnabled() && editor != null && (maxItems <= 0 || getModel().getRowCount() < maxItems));
  }

  protected void setSensitivities()
  {
    super.setSensitivities();
    // editButton is null if this runs before the constructor assigns it; the base part has already
    // run.
    if (editButton == null)
      return;
    updateAddButtonState();
    // Exactly one selected row is required, the same rule replaceSelectedValue applies.
    editButton.setEnabled(isEnabled() && editor != null && tableView.getSelectedRowCount() == 1);
    if (!reorderingAllowed)
    {
      moveUpButton.setEnabled(false);
      moveDownButton.setEnabled(false);
    }
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    // The item editor's component is enabled and disabled together with the panel.
    if (editor != null && editor.getEditorComponent() != null)
      editor.getEditorComponent().setEnabled(enabled);
    // Edit is recomputed rather than simply set, so enabling the panel without a single selected
    // row keeps it disabled.
    editButton.setEnabled(enabled && editor != null && tableView.getSelectedRowCount() == 1);
  }

  public void addNotify()
  {
    super.addNotify();
    // Registered only while displayable and removed in removeNotify, so a detached editor is not
    // held by the global focus manager.
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("permanentFocusOwner", focusListener);
  }

  public void removeNotify()
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("permanentFocusOwner", focusListener);
    super.removeNotify();
  }

  /** Removes the editor listeners and the listeners this editor put on the focus manager. */
  public void removeListeners()
  {
    // Also unregisters the focus listener, for callers that dispose of the editor while it is
    // still shown.
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("permanentFocusOwner", focusListener);
    EditorListener[] listeners = getEditorListeners();
    for (int i = 0; i < listeners.length; i++)
      removeEditorListener(listeners[i]);
  }

  public void addEditorListener(EditorListener listener)
  {
    editorListeners.add(EditorListener.class, listener);
  }

  public void removeEditorListener(EditorListener listener)
  {
    editorListeners.remove(EditorListener.class, listener);
  }

  public EditorListener[] getEditorListeners()
  {
    return editorListeners.getListeners(EditorListener.class);
  }

  /** @param kind 0 editing started, 1 editing stopped, 2 value changed */
  private void fire(int kind)
  {
    if (changeEvent == null)
      changeEvent = new ChangeEvent(this);
    EditorListener[] listeners = getEditorListeners();
    // Iterates backwards, so the listener added last hears first.
    for (int i = listeners.length - 1; i >= 0; i--)
    {
      if (kind == 0)
        listeners[i].editingStarted(changeEvent);
      else if (kind == 1)
        listeners[i].editingStopped(changeEvent);
      else
        listeners[i].valueChanged(changeEvent);
    }
  }
}
