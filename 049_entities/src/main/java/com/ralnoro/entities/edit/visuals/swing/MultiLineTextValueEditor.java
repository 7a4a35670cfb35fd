package com.ralnoro.entities.edit.visuals.swing;

import com.ralnoro.entities.RemoteEntityInterface;
import com.ralnoro.entities.edit.visuals.AttributeValueEditorInterface;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.TreeCellEditor;

/**
 * <p>This class is a JTextArea attribute editor.
 * </p>
 *
 * <p>The getRendererGUI method returns a
 * {@link com.ralnoro.swing.visuals.tableview.DefaultTableCellRenderer} object which can
 *  be used in the TableView.
 * </p>
 *
 * <p>
 * The getEditGUI method returns this editor, which is both a
 * javax.swing.table.TableCellEditor and a javax.swing.tree.TreeCellEditor,
 * so it can be used as in
 * <code>TableView.setCellEditor(row, col, (TableCellEditor)att.getEditGUI())</code>.
 * </p>
 *
 */
public class MultiLineTextValueEditor extends AbstractCellEditor
        implements AttributeValueEditorInterface, TableCellEditor, TreeCellEditor {
  /** The editor component used to edit a value. */
  protected JComponent         m_cmpEditor;

  /** An helper delegate object. */
  protected cEditorDelegate    m_delegate;

  /** Number of clicks to activate the cell editor. */
  protected int                m_nClicksToStart = 2;

  protected RemoteEntityInterface entity;

  protected String attributeName;

  /**
   * Creates an editor with a new JTextArea.
   */
  public MultiLineTextValueEditor() {
    // Three rows by eight columns; the text area must be the viewport view, as cTextAreaDelegate
    // casts it.
    this(new JScrollPane(new JTextArea(3, 8)));
  }

  /**
   * Constructs a MultiLineTextValueEditor with a JScrollPane that has a
   * JTextArea in the viewport.
   * @param txtAreaEditor scroll pane holding the JTextArea to use as the editor.
   */
  public MultiLineTextValueEditor(JScrollPane txtAreaEditor) {
    m_cmpEditor = txtAreaEditor;
    // Repeats the field default so this constructor always starts with two clicks.
    m_nClicksToStart = 2;
    m_delegate = new cTextAreaDelegate(txtAreaEditor);
  }

  /**
   * Returns the edit component.
   * @return the edit component.
   */
  public JComponent getComponent(){
	return m_cmpEditor;
  }
  /**
   * <p>
   * Specifies the number of mouse clicks needed to start
   * editing. This applies to editing in J(Tree)Table.
   * The default is two clicks.
   *
   * @param nClicksToStart Number of clicks to activate the editor.
   */
  public void setClicksToStart(int nClicksToStart) {
    m_nClicksToStart = nClicksToStart;
  }

  /**
   * <p>
   * Returns the number of mouse clicks needed to start editing.
   * </p>
   *
   * @return the number of mouse clicks needed to start editing.
   */
  public int getClickCountToStart() {
    return m_nClicksToStart;
  }

  //---------------------- Implementing the CellEditor Interface ---------------

  /**
   * <p>
   * Sets an initial value for the editor.
   * </p>
   *
   * @param value A new value set to the editor.
   */
  public void setCellEditorValue(Object value) {
    m_delegate.setValue(value);
  }

  /**
   * Returns the value contained in the editor.
   *
   * @return Returns the value contained in the editor.
   */
  public Object getCellEditorValue() {
    return m_delegate.getValue();
  }

  /**
   * Returns true if <I>anEvent</I> is <b>not</b> a <B>MouseEvent</B>.
   * Otherwise, it returns true if the necessary number
   * of clicks have occurred.
   *
   * @param anEvent the event
   * @return true  if cell is ready for editing, false otherwise
   */
  public boolean isCellEditable(EventObject anEvent) {
    return m_delegate.isCellEditable(anEvent);
  }

  /**
   * <p>
   * Returns true to indicate that the editing cell may be selected.
   * </p>
   *
   * @param anEvent When editing, returns true to indicate that the editing cell may be selected.
   * @return Whether the editing cell may be selected.
   */
  public boolean shouldSelectCell(EventObject anEvent) {
    return m_delegate.shouldSelectCell(anEvent);
  }

  /**
   * <p>
   * Tells the editor to stop editing and accept any partially
   * edited value as the value of the editor.
   * </p>
   *
   * @return Returns true if editing was stopped;
   *         false if editing was canceled.
   */
  public boolean stopCellEditing() {
    return m_delegate.stopCellEditing();
  }

  /**
   * </p>
   * Tells the editor to cancel editing and not accept
   * any partially edited value.
   * </p>
   */
  public void cancelCellEditing() {
    m_delegate.cancelCellEditing();
  }

  //------------------------ Implementing the TreeCellEditor Interface ---------------------------

  /**
   * Sets an initial <I>value</I> for the editor.
   *
   * @param tree   the tree that is asking the editor to edit
   * @param value  the value of the cell to be edited
   * @param bSelected     true is the cell is to be rendered with
                               selection highlighting
   * @param bExpanded     true if the node is expanded
   * @param bLeaf  true if the node is a leaf node
   * @param iRow  the row index of the node being edited
   * @return  the component for editing
   */
  public Component getTreeCellEditorComponent(JTree tree,
          Object value, boolean bSelected, boolean bExpanded, boolean bLeaf, int iRow) {
    // The tree's text form of the node is edited, not the node object, so the value returned later
    // is always a String.
    String sValue = tree.convertValueToText(value, bSelected, bExpanded, bLeaf, iRow, false);
    m_delegate.layout(tree, iRow);
    m_delegate.setValue(sValue);
    return m_cmpEditor;
  }

  //------------------------ Implementing the TableCellEditor Interface --------------------------

  /**
   * Sets an initial <I>value</I> for the editor.
   *
   * @param table  the table that is asking the editor to edit;
   *  this parameter can be null
   * @param value  the value of the cell to be edited
   * @param bSelected     true if the cell is to be rendered with
                                selection highlighting
   * @param iRow  the row index of the cell being edit
   * @param iColumn  the column index of the cell being edited
   * @return  the component for editing
   */
  public Component getTableCellEditorComponent(JTable table,
          Object value, boolean bSelected, int iRow, int iColumn) {
    m_delegate.layout(table, iRow, iColumn);
    m_delegate.setValue(value);
    return m_cmpEditor;
  }

  /**
   * Sets the entity and the name of the attribute this editor edits.
   * @param entity Entity to work with.
   * @param attributeName The attribute name.
   */
  public void setEditInfo(RemoteEntityInterface entity,
                          String attributeName) {
    this.entity = entity;
    this.attributeName = attributeName;
  }

  /**
   * Returns this editor.
   * @return this editor instance.
   */
  public Object getEditGUI() {
    return this;
  }

  /**
   * Returns a new DefaultTableCellRenderer.
   * @return a new DefaultTableCellRenderer
   */
  public Object getRendererGUI() {
    return new DefaultTableCellRenderer();
  }

  // ---------------------------- Helper class -------------------------------

  /**
   * <p>
   * This class performs the main job of an editor. Need to be able
   * to set and get the value from the editor. There is one delegate
   * for each editor component (JTextField, JComboBox ...).
   * </p>
   */
  protected class cEditorDelegate implements ActionListener, ItemListener {
    /**
     * Only used by the base delegate; cTextAreaDelegate keeps its value in the text area.
     */
    protected Object m_value;

    /**
     * Returns the edit value.
     * @return the stored value.
     */
    public Object getValue() {
      return m_value;
    }

    /**
     * Stores the value.
     * @param value The value to store.
     */
    public void setValue(Object value) {
      m_value = value;
    }

    /**
     * Returns true if the event is not a mouse event or enough clicks have
     * occurred to start editing.
	 *
	 * @param anEvent AWT event
     * @return true if the cell is ready for editing, false otherwise.
     */
    public boolean isCellEditable(EventObject anEvent) {
      if (anEvent instanceof MouseEvent) {
        // Reads the outer editor's count, so setClicksToStart changes this at once for existing
        // delegates.
        return ((MouseEvent) anEvent).getClickCount() >= m_nClicksToStart;
      }
      return true;
    }

    /**
     * Returns true if the editing cell should be selected, false otherwise.
     * @param anEvent The event to examine.
     * @return true if the editing cell should be selected, false otherwise.
     */
    public boolean shouldSelectCell(EventObject anEvent) {
      return true;
    }

    /**
     * Starts the editing session.
     * @param anEvent The event that caused the editing of the edit component.
     * @return true.
     */
    public boolean startCellEditing(EventObject anEvent) {
      return true;
    }

    /**
     * Fires an editingStopped event to all the
     * CellEditorListener objects registered with this instance.
     * @return true
     */
    public boolean stopCellEditing() {
      // The events fire on the outer editor because this inner class calls its methods.
      fireEditingStopped();
      return true;
    }

    /**
     * Fires an editingCanceled event to all the
     * CellEditorListener objects registered with this instance.
     */
    public void cancelCellEditing() {
      fireEditingCanceled();
    }

    /**
     * Responds to an event on the selection field by calling stopCellEditing.
     * @param e The event to respond to.
     */
    public void actionPerformed(ActionEvent e) {
      // Any action or item event from the wrapped component ends editing at once.
      MultiLineTextValueEditor.this.stopCellEditing();
    }

    /**
     * Responds to an item event by calling stopCellEditing.
     * @param e The event to respond to.
     */
    public void itemStateChanged(ItemEvent e) {
      MultiLineTextValueEditor.this.stopCellEditing();
    }

    /**
     * Lays out the editor for a tree cell; does nothing here.
     * @param tree the tree that is asking the
     *  editor to edit.  Can be null.
     * @param iRow the row of the cell to edit
     */
    public void layout(JTree tree, int iRow) {
    }

    /**
     * Lays out the editor for a table cell; does nothing here.
     * @param table the table that is asking the
     *  editor to edit.  Can be null.
     * @param iRow the row of the cell to edit
     * @param iColumn the column of the cell to edit

     */
    public void layout(JTable table, int iRow, int iColumn) {
    }

  } // End of class cEditorDelegate

  protected class cTextAreaDelegate extends cEditorDelegate {
    JTextArea m_txtEditor;

    /*
     * Takes the text area from the viewport of the scroll pane
     */
    cTextAreaDelegate(JScrollPane txtEditor) {
      super();
      // Throws ClassCastException if the viewport holds something other than a JTextArea, and
      // NullPointerException if it is empty.
      m_txtEditor = (JTextArea) txtEditor.getViewport().getView();
    }

    /**
     * Places the value's text in the text area, or an empty string for null.
     * @param value The value to place in the component.
     */
    public void setValue(Object value) {
      // Null becomes an empty string, so getValue returns "" and never null afterwards.
      m_txtEditor.setText(value != null ? value.toString() : "");
    }

    /**
     * Returns the text in the text area.
     * @return the text in the text area.
     */
    public Object getValue() {
      return m_txtEditor.getText();
    }

    /**
     * Returns true if the event is not a mouse event or enough clicks have
     * occurred to start editing.
	 *
	 * @param anEvent AWT event
     * @return true if the cell is ready for editing, false otherwise.
     */
    public boolean isCellEditable(EventObject anEvent) {
      if (anEvent instanceof MouseEvent) {
        return ((MouseEvent) anEvent).getClickCount() >= m_nClicksToStart;
      }
      return true;
    }

    /**
     * Returns true if the editing cell should be selected, false otherwise.
     * @param anEvent The event to examine.
     * @return true if the editing cell should be selected, false otherwise.
     */
    public boolean shouldSelectCell(EventObject anEvent) {
      return true;
    }

    /**
     * Starts the editing session.
     * @param anEvent The event that caused the editing of the edit component.
     * @return true.
     */
    public boolean startCellEditing(EventObject anEvent) {
      return true;
    }

    /**
     * Fires an editingStopped event to all the
     * CellEditorListener objects registered with this instance.
     * @return true
     */
    public boolean stopCellEditing() {
      fireEditingStopped();
      return true;
    }

    /**
     * Fires an editingCanceled event to all the
     * CellEditorListener objects registered with this instance.
     */
    public void cancelCellEditing() {
      fireEditingCanceled();
    }
  } // cTextAreaDelegate
}
