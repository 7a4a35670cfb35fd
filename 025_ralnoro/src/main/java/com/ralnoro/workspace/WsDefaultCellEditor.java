package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.AbstractCellEditor;
import javax.swing.ButtonModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;
import javax.swing.tree.TreeCellEditor;

/**
 * The default cell editor for a table.
 *
 *  
 * @see DefaultCellEditor
 */
public class WsDefaultCellEditor extends AbstractCellEditor
  implements TableCellEditor, TreeCellEditor, WsListCellEditor
{
  private static final long serialVersionUID = 1L;
  static Class defaultCellEditorClass;
  /**
   * The bundle is looked up with this class's Class object, loaded by name and cached. A missing
   * class throws NoClassDefFoundError during static initialisation.
   */
  private static WAdminResource bundle = WAdminResource.getBundle(defaultCellEditorClass == null ? (defaultCellEditorClass = loadClass("com.ralnoro.workspace.WsDefaultCellEditor")) : defaultCellEditorClass);

  /**
   * The component that is handling the editing session
   */
  protected JComponent m_cmpEditor;

  /**
   * The delegate class which handles all methods sent from a table, tree, or list
   */
  protected cEditorDelegate m_delegate;

  /**
   * Number of clicks needed to start editing
   */
  protected int m_nClicksToStart;

  /**
   * The value to use for missing values: an empty numeric text field is
   * converted to this value
   */
  private Object  m_oMissingValue;


  /**
   * No component and no delegate are set here. A subclass must assign m_delegate before the editor
   * is used, because almost every method forwards to it.
   */
  protected WsDefaultCellEditor()
  {
    m_nClicksToStart = 3;
  }


  /**
   * Constructs a default cell editor based on a generic JComponent.  The
   * delegate must be supplied by a subclass.
   *
   * @param cmpEditor A component to use in a editor
   */
  protected WsDefaultCellEditor(JComponent cmpEditor)
  {
    // Sets only the component. The delegate has to come from the subclass.
    m_cmpEditor = cmpEditor;
    m_nClicksToStart = 3;
    cmpEditor.setBorder(new LineBorder(Color.black));
  }


  /**
   * Constructs a default cell editor based on a JTextField
   *
   * @param txtEditor A text field to use as the editor
   */
  public WsDefaultCellEditor(JTextField txtEditor)
  {
    // Java picks the initialize overload from the static type of the argument, so each constructor
    // reaches its own set-up chain.
    initialize(txtEditor, new cTextFieldDelegate(txtEditor));
  }


  /**
   * Constructs a default cell editor based on a WATextField
   *
   * @param txtEditor A text field to use as the editor
   */
  public WsDefaultCellEditor(WATextField txtEditor)
  {
    initialize(txtEditor, new cTextFieldDelegate(txtEditor));
  }


  /**
   * Constructs a default cell editor based on a WAIntTextField
   *
   * @param txtEditor A text field to use as the editor
   */
  public WsDefaultCellEditor(WAIntTextField txtEditor)
  {
    initialize(txtEditor, new cIntTextFieldDelegate(txtEditor));
  }


  /**
   * Constructs a default cell editor based on a WADecimalTextField
   *
   * @param txtEditor A text field to use as the editor
   */
  public WsDefaultCellEditor(WADecimalTextField txtEditor)
  {
    initialize(txtEditor, new cDecimalTextFieldDelegate(txtEditor));
  }


  /**
   * Constructs a default cell editor based on a JCheckBox
   *
   * @param ckbEditor A check box to use as the editor
   */
  public WsDefaultCellEditor(JCheckBox ckbEditor)
  {
    initialize(ckbEditor, new cCheckBoxDelegate(ckbEditor));
  }


  /**
   * Constructs a default cell editor based on a JComboBox
   *
   * @param cmbEditor A combo box to use as the editor
   */
  public WsDefaultCellEditor(JComboBox cmbEditor)
  {
    initialize(cmbEditor, new cComboBoxDelegate(cmbEditor));
  }


  /**
   * Base set-up shared by the other overloads. Editing starts on the third click unless
   * setClicksToStart changes it.
   */
  protected void initialize(JComponent cmpEditor, cEditorDelegate delegate)
  {
    m_cmpEditor = cmpEditor;
    m_nClicksToStart = 3;
    m_delegate = delegate;
    m_cmpEditor.setBorder(new LineBorder(Color.black));
  }


  protected void initialize(JTextField txtEditor, cEditorDelegate delegate)
  {
    // This must run first, because the next line registers m_delegate, which is assigned only
    // inside this call.
    initialize((JComponent)txtEditor, delegate);

    // Stop cell editing when the text field fires an action
    txtEditor.addActionListener(m_delegate);
  }


  protected void initialize(WATextField txtEditor, cEditorDelegate delegate)
  {
    initialize((JTextField)txtEditor, delegate);

    // Chains through the JTextField overload, so the field still stops editing when it fires an
    // action.
    txtEditor.setAutoSelect(false);
  }


  protected void initialize(JComboBox cmbEditor, cEditorDelegate delegate)
  {
    initialize((JComponent)cmbEditor, delegate);

    // Swing's combo box UI reads this client property to change how the combo box behaves when it
    // edits a table cell.
    cmbEditor.putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
    cmbEditor.addActionListener(m_delegate);

    if (cmbEditor instanceof WAComboBox)
    {
      ((WAComboBox)cmbEditor).setAutoSelect(false);
    }

    // Only an editable combo box has an editor component that receives key input. A non-editable
    // one needs no forwarding.
    if (cmbEditor.isEditable())
    {
      // Share key bindings between the combo box and its editor component
      WsForwardInputMap.install(cmbEditor, (JComponent)cmbEditor.getEditor().getEditorComponent());
    }
  }


  /**
   * This overload ignores the delegate passed in and creates its own. It sets no border, and one
   * click starts editing.
   */
  protected void initialize(JCheckBox ckbEditor, cEditorDelegate delegate)
  {
    m_cmpEditor = ckbEditor;
    m_nClicksToStart = 1;
    m_delegate = new cCheckBoxDelegate(ckbEditor);
    ckbEditor.addActionListener(m_delegate);
    ckbEditor.setHorizontalAlignment(SwingConstants.CENTER);
    ckbEditor.setOpaque(false);

    // Allow the spacebar to click the check box when it has focus in a table
    ckbEditor.getInputMap().put(KeyStroke.getKeyStroke(' '), "pressedandreleased");
    // The check box is non-opaque so the table's cell background shows through.
    ckbEditor.getActionMap().put("pressedandreleased", new cPressedAndReleasedAction(ckbEditor));
  }


  /**
   * @return The component that is handling the editing session
   */
  public JComponent getComponent()
  {
    return m_cmpEditor;
  }


  /**
   * @param nClicksToStart The new number of clicks required to
   *          start editing
   * @see #m_nClicksToStart
  */
  public void setClicksToStart(int nClicksToStart)
  {
    m_nClicksToStart = nClicksToStart;
  }


  /**
   * @return The number of mouse clicks needed to start editing
   * @see #m_nClicksToStart
  */
  public int getClicksToStart()
  {
    return m_nClicksToStart;
  }


  /**
   * Sets the value shown in the cell editor.
   *
   * @param value The new cell value
   */
  public void setCellEditorValue(Object value)
  {
    m_delegate.setValue(value);
  }

  
/**
   * @param oMissingValue The value is being used to indicate missing value for the component
  */
  public void setMissingValue(Object oMissingValue)
  {
    // The type check depends on m_cmpEditor, so call this after construction. Null is always
    // accepted and clears the missing value.
    if (oMissingValue != null) 
    {
      if (m_cmpEditor instanceof WAIntTextField && !(oMissingValue instanceof Integer))
        throw new IllegalArgumentException("Missing value must be an Integer for a WAIntTextField editor");
      else if (m_cmpEditor instanceof WADecimalTextField  && !(oMissingValue instanceof Double))
        throw new IllegalArgumentException("Missing value must be a Double for a WADoubleTextField editor");
    }
    m_oMissingValue = oMissingValue;
  }

  
  /**
   * @return The value is being used to indicate missing value for the component
   */
  public Object getMissingValue()
  {
    return m_oMissingValue;
  }

  /**
   * @return The value that is being edited in the cell
   */
  public Object getCellEditorValue()
  {
    return m_delegate.getValue();
  }


  /**
   * This method forwards isCellEditable events to the delegate.
   *
   * @param eVent The mouse event that may want to invoke starting editing
   * @return Whether the delegate says our clicks (in addition to past clicks)
   *        will start editing
   */
  public boolean isCellEditable(EventObject eVent)
  {
    return m_delegate.isCellEditable(eVent);
  }


  /**
   * @return Whether the cell editor wants to process our clicks
   * @see TableCellEditor#shouldSelectCell(EventObject)
   */
  public boolean shouldSelectCell(EventObject eVent)
  {
    return m_delegate.shouldSelectCell(eVent);
  }


  /**
   * @return Whether it's OK to change the value of the cell
   * @see CellEditor#stopCellEditing()
   */
  public boolean stopCellEditing()
  {
    return m_delegate.stopCellEditing();
  }


  /**
   * Cancel the edit of the cell value
   * @see CellEditor#cancelCellEditing()
   */
  public void cancelCellEditing()
  {
    m_delegate.cancelCellEditing();
  }


  /**
   * @see TreeCellEditor#getTreeCellEditorComponent
  */
  public Component getTreeCellEditorComponent(JTree tree, Object value, boolean bSelected, boolean bExpanded, boolean bLeaf, int iRow)
  {
    // Tree values are handed to the delegate as text, not as the node object.
    String sValue = tree.convertValueToText(value, bSelected, bExpanded, bLeaf, iRow, false);
    // The delegate's layout hook runs before the value is set, in all three get...EditorComponent
    // methods.
    notify(tree, iRow);
    m_delegate.setValue(sValue);
    return m_cmpEditor;
  }


  /**
   * @see TableCellEditor#getTableCellEditorComponent
  */
  public Component getTableCellEditorComponent(JTable table, Object value, boolean bSelected, int iRow, int iColumn)
  {
    notify(table, iRow, iColumn);
    m_delegate.setValue(value);
    return m_cmpEditor;
  }


  /**
   * @see WsListCellEditor#getListCellEditorComponent
  */
  public Component getListCellEditorComponent(JList lst, Object value, boolean bSelected, int iRow)
  {
    notify(lst, iRow);
    m_delegate.setValue(value);
    return m_cmpEditor;
  }


  /**
   * Notifies the cell editor that the row/column location of the value being
   * edited is changing.
   *
   * @param table Table that the cell is in
   * @param iRow Row that the cell is in
   * @param iColumn Column that the cell is in
   * @see TableCellEditor#getTableCellEditorComponent
  */
  public void notify(JTable table, int iRow, int iColumn)
  {
    m_delegate.layout(table, iRow, iColumn);
  }


  /**
   * Notifies the cell editor that the row location of the value being edited
   * is changing
   *
   * @param tree Tree that the cell is in
   * @param iRow Row that the cell is in
   * @see TreeCellEditor#getTreeCellEditorComponent
   */
  public void notify(JTree tree, int iRow)
  {
    m_delegate.layout(tree, iRow);
  }


  /**
   * Notifies the cell editor that the row location of the value being edited
   * is changing
   *
   * @param list List that the cell is in
   * @param iRow Row that the cell is in
   * @see WsListCellEditor#getListCellEditorComponent
   */
  public void notify(JList list, int iRow)
  {
    m_delegate.layout(list, iRow);
  }


  /**
   * A class for programatically pressing and releasing a button.  Put this in
   * a components InputMap and ActionMap to allow a button to be clicked by a
   * user pressing a particular key.
   *
   *  
   */
  static class cPressedAndReleasedAction extends AbstractAction
  {
    private static final long serialVersionUID = 1L;
    protected AbstractButton m_btn;


    /**
    * @param btn Button to click programatically
    */
    public cPressedAndReleasedAction(AbstractButton btn)
    {
      m_btn = btn;
    }


    /**
     * @see AbstractAction#actionPerformed
     */
    public void actionPerformed(ActionEvent ev)
    {
      ButtonModel mdl = m_btn.getModel();
      // Arming and pressing, then releasing while still armed, makes the button model fire its
      // action, just as a mouse click would.
      mdl.setArmed(true);
      mdl.setPressed(true);
      mdl.setPressed(false);
      mdl.setArmed(false);
    }


    /**
     * @return Whether the action is enabled (based on the model of the button)
     * @see Action#isEnabled
     */
    public boolean isEnabled()
    {
      // Ties the key binding to the button's enabled state, so a disabled check box ignores the
      // spacebar.
      return m_btn.getModel().isEnabled();
    }
  }


  /**
   * A delegate class which handles all methods sent from a table,
   * tree, or list.
   * <p>
   * This class can be overridden to provide a custom delegate.
   * Each method in this class corresponds to a method in the
   * <code>TableCellEditor</code>, <code>TreeCellEditor</code>, or
   * <code>ListCellEditor</code> interfaces.
   * <p>
   * Subclasses can customize their behavior by overriding
   * the <code>layout</code> method.
   *
   */
  protected class cEditorDelegate implements ActionListener, ItemListener
  {
    protected Object m_value;


    /**
     * @return The value that is being edited in the cell
     */
    public Object getValue()
    {
      return m_value;
    }


    /**
     * @param value Value that is being edited in the cell
     */
    public void setValue(Object value)
    {
      m_value = value;
    }


    /**
     * Return <code>true</code> if <code>eVent</code> is not a
     * <code>MouseEvent</code>, or is one with a <code>clickCount</code>
     * of at least the number of clicks needed to start editing.
     *
     * @return Whether editing can begin
     * @see TableCellEditor#isCellEditable
     */
    public boolean isCellEditable(EventObject eVent)
    {
      if (eVent instanceof MouseEvent)
      {
        // Only mouse events are counted. Keyboard and programmatic starts are always allowed. With
        // the default of 3, a double click does not start editing.
        return ((MouseEvent)eVent).getClickCount() >= m_nClicksToStart;
      }

      return true;
    }


    /**
     * @return Whether the editor wants to process our events
     * @see TableCellEditor#shouldSelectCell
     */
    public boolean shouldSelectCell(EventObject eVent)
    {
      return true;
    }


    /**
     * Called when editing is started. Subclass can
     * put any special processing here.
     *
     * @return Whether editing may start
     */
    public boolean startCellEditing(EventObject eVent)
    {
      return true;
    }


    /**
     * Called when editing is completed
     *
     * @see TableCellEditor#stopCellEditing
     * @return Whether new value of the cell should be accepted
     */
    public boolean stopCellEditing()
    {
      fireEditingStopped();
      return true;
    }


    /**
     * Called when editing is canceled
     *
     * @see TableCellEditor#cancelCellEditing
     */
    public void cancelCellEditing()
    {
      fireEditingCanceled();
    }


    /**
     * Called when the editor component fires an action
     *
     * @param e Action event which is firing this event
     */
    public void actionPerformed(ActionEvent e)
    {
      // Calls the outer stopCellEditing rather than the local one, so any validation in the active
      // delegate still runs.
      WsDefaultCellEditor.this.stopCellEditing();
    }


    /**
     * Called when the item state of the editor component changes
     *
     * @param e Item event which is firing this event
     */
    public void itemStateChanged(ItemEvent e)
    {
      WsDefaultCellEditor.this.stopCellEditing();
    }


    /**
     * This method is invoked prior to the delegate being asked to begin
     * editing a cell.
     *
     * @param tree Tree that the cell is in
     * @param iRow Row that the cell is in
     * @see TreeCellEditor#getTreeCellEditorComponent
     */
    public void layout(JTree tree, int iRow)
    {
    }


    /**
     * This method is invoked prior to the delegate being asked to begin
     * editing a cell.
     *
     * @param table Table that the cell is in
     * @param iRow Row that the cell is in
     * @param iColumn Column that the cell is in
     * @see TableCellEditor#getTableCellEditorComponent
     */
    public void layout(JTable table, int iRow, int iColumn)
    {
    }


    /**
     * This method is invoked prior to the delegate being asked to begin
     * editing a cell.
     *
     * @param list List that the cell is in
     * @param iRow Row that the cell is in
     * @see ListCellEditor#getListCellEditorComponent
     */
    public void layout(JList list, int iRow)
    {
    }
  }


  /**
   * An extension of cEditorDelegate that allows the cell editor
   * to also be used for an Boolean-valued Combo Cell.
   * <ul>
   * <li>getCellEditorValue returns an Boolean
   *       (true if pos 1 is selected in the ComboBox)
   * <li>setCellEditorValue expects a Boolean
   *       (true selects pos 1 in the ComboBox)
   * </ul>
   *
   */
  protected class cBooleanComboDelegate extends cComboBoxDelegate
  {
    /**
     * The constructor
     *
     * @param cmbEditor
     */
    public cBooleanComboDelegate(WAComboBox cmbEditor)
    {
      super(cmbEditor);
    }


    /**
     * Expects a Boolean and set the combo box's selected index
     * based on the value of this Boolean.
     * @see cEditorDelegate#setValue
     * @param value
     */
    public void setValue(Object value)
    {
      int iIndex;

      // Anything that is not a Boolean, including null, selects index 0 (false).
      if ((value != null) && (value instanceof Boolean))
      {
        iIndex = ((Boolean)value).booleanValue() ? 1 : 0;
      }
      else
      {
        iIndex = 0;
      }

      m_cmbEditor.setSelectedIndex(iIndex);
    }


    /**
     * Return Boolean value of whether the second combo box item
     * (index=1) is selected. This item should therefore be
     * resourced as a True selection.
     *
     * @return The value of the cell
     */
    public Object getValue()
    {
      int iIndex;
      boolean bValue;

      iIndex = m_cmbEditor.getSelectedIndex();
      // Any index other than 1 gives false, including -1 when nothing is selected.
      bValue = (iIndex == 1);

      return (bValue);
    }
  }


  /**
   * A delegate class which handles all <code>Decimal Text Field</code> cell editors.
   */
  protected class cDecimalTextFieldDelegate extends cEditorDelegate
  {
    protected WADecimalTextField m_txtEditor;


    public cDecimalTextFieldDelegate(WADecimalTextField txtEditor)
    {
      m_txtEditor = txtEditor;
    }


    public void setValue(Object value)
    {
      // A null value shows as an empty field. The missing-value test comes first, so a missing value shows as an
      // empty field rather than as a number. A non-numeric string throws NumberFormatException
      // from parseDouble.
      if (value == null || value.equals(m_oMissingValue))
        m_txtEditor.setText("");
      else if (value instanceof Double)
        m_txtEditor.setValue(((Double)value));
      else if (value.toString().length() != 0) 
        m_txtEditor.setValue(java.lang.Double.parseDouble(value.toString()));
      else
        m_txtEditor.setText("");
      m_txtEditor.selectAll();
    }


    public Object getValue()
    {
      // Empty text counts as missing only when a missing value is set. Otherwise the text goes to
      // the parse below.
      if (m_txtEditor.getText().trim().length() == 0 && m_oMissingValue != null)
        return m_oMissingValue;
      
      try
      {
        return new Double(m_txtEditor.getValue());
      }
      catch (WADecimalTextField.IllegalDecimalException x)
      {
        // Text that cannot be parsed comes back as Double.MAX_VALUE. stopCellEditing rejects such
        // text first, so this is reached only when the value is read without stopping the edit.
        return new Double(java.lang.Double.MAX_VALUE);
      }
    } 


    /**
     * If the text in the text field is valid, then it
     * will call the super class. Otherwise, it pops up
     * an error message and prevent the update.
     *
     * @return false if invalid decimal, else the value from the super class
     */
    public boolean stopCellEditing()
    {
      // Empty text is accepted as missing without parsing. Without a missing value set, it is
      // parsed and may be rejected.
      if (m_txtEditor.getText().trim().length() == 0 && m_oMissingValue != null)
      {
        return super.stopCellEditing();
      }

      try
      {
        m_txtEditor.getValue();
      }
      catch (WADecimalTextField.IllegalDecimalException x)
      {
        MessageUtil.displayMessage(bundle.formatString("WsDefaultCellEditor.DecimalException.Error.txt",  m_txtEditor.getText()), 0);
        // Returning false keeps the editor open and does not fire editingStopped.
        return false;
      }
      return super.stopCellEditing();
    }
  }


  /**
   * A delegate class which handles all <code>Integer Text Field</code> cell editors.
   *
   */
  protected class cIntTextFieldDelegate extends cEditorDelegate
  {
    WAIntTextField m_txtEditor;


    public cIntTextFieldDelegate(WAIntTextField txtEditor)
    {
      m_txtEditor = txtEditor;
    }


    public void setValue(Object value)
    {
      // A null value shows as an empty field. A non-integer string throws NumberFormatException from parseInt.
      if (value == null || value.equals(m_oMissingValue))
        m_txtEditor.setText("");
      else if (value instanceof Integer)
        m_txtEditor.setValue(((Integer)value));
      else if (value.toString().length() != 0) 
        m_txtEditor.setValue(Integer.parseInt(value.toString()));
      else
        m_txtEditor.setText("");
      m_txtEditor.selectAll();
    }


    public Object getValue()
    {
      if (m_txtEditor.getText().trim().length() == 0 && m_oMissingValue != null)
        return m_oMissingValue;
      
      try
      {
        return new Integer(m_txtEditor.getValue2());
      }
      catch (WAIntTextField.IllegalIntegerException x)
      {
        // Text that cannot be parsed comes back as Integer.MAX_VALUE. It is normally rejected in
        // stopCellEditing before this is reached.
        return new Integer(Integer.MAX_VALUE);
      }
    } 


    /**
     * If the text in the text field is valid, then it
     * will call the super class. Otherwise, it pops up
     * an error message and prevent the update.
     *
     * @return false if invalid integer, else the value from the super class
     */
    public boolean stopCellEditing()
    {
      // Same rule as the decimal delegate: empty text is accepted only when a missing value is
      // set.
      if (m_txtEditor.getText().trim().length() == 0 && m_oMissingValue != null)
      {
        return super.stopCellEditing();
      }

      try
      {
        m_txtEditor.getValue2();
      }
      catch (WAIntTextField.IllegalIntegerException x)
      {
        MessageUtil.displayMessage(bundle.formatString("WsDefaultCellEditor.IntegerException.Error.txt",  m_txtEditor.getText()), 0);
        return false;
      }
      
      return super.stopCellEditing();
    }
  }


  /**
   * A delegate class which handles all combo box cell editors.
   *
   */
  protected class cComboBoxDelegate extends cEditorDelegate
  {
    protected JComboBox m_cmbEditor;


    public cComboBoxDelegate(JComboBox cmbEditor)
    {
      m_cmbEditor = cmbEditor;
    }


    public void setValue(Object value)
    {
      m_cmbEditor.setSelectedItem(value);
      m_cmbEditor.getEditor().selectAll();
    }


    public Object getValue()
    {
      return (m_cmbEditor.getSelectedItem());
    }


    public boolean shouldSelectCell(EventObject eVent)
    {
      if (eVent instanceof MouseEvent)
      {
        MouseEvent eMouse = (MouseEvent)eVent;

        // Handle Mouse events (MOUSE_DRAGGED occurs while user is in the middle of selecting
        // text in the combo box's JTextField): selecting a cell will disturb text selection
        if (eMouse.getID() == MouseEvent.MOUSE_DRAGGED)
        {
          return false;
        }
      }

      return true;
    }


    public boolean stopCellEditing()
    {
      if (m_cmbEditor.isEditable())
      {
        // Commit the new value if the combo box is editable
        m_cmbEditor.actionPerformed(new ActionEvent(WsDefaultCellEditor.this, 0, ""));
      }

      return super.stopCellEditing();
    }
  }


  /**
   * A delegate class which handles all <code>Check Box</code> cell editors.
   *
   */
  protected class cCheckBoxDelegate extends cEditorDelegate
  {
    protected JCheckBox m_ckbEditor;


    public cCheckBoxDelegate(JCheckBox ckbEditor)
    {
      m_ckbEditor = ckbEditor;
    }


    public void setValue(Object value)
    {
      boolean bSelected;

      if (value instanceof Boolean)
      {
        bSelected = ((Boolean)value).booleanValue();
      }
      else if (value instanceof String)
      {
        // Matching is exact and case-sensitive: only the string "true" checks the box.
        bSelected = value.equals("true");
      }
      else
      {
        bSelected = false;
      }
      m_ckbEditor.setSelected(bSelected);
    }


    public Object getValue()
    {
      return (new Boolean(m_ckbEditor.isSelected()));
    }
  }


  /**
   * A delegate class which handles all <code>Text Field</code> cell editors.
   *
   */
  protected class cTextFieldDelegate extends cEditorDelegate
  {
    protected JTextField m_txtEditor;


    public cTextFieldDelegate(JTextField txtEditor)
    {
      m_txtEditor = txtEditor;
    }


    public void setValue(Object value)
    {
      // A null value shows as an empty field. getValue then returns "" rather than null.
      m_txtEditor.setText((value != null) ? value.toString() : "");
      m_txtEditor.selectAll();
    }


    public Object getValue()
    {
      return (m_txtEditor.getText());
    }
  }
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException x)
    {
      throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(x);
    }
  }
}  // class WsDefaultCellEditor
