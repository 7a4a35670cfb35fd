package com.ralnoro.prompts.visuals.swing.designtime;

import com.ralnoro.MissingValues;
import com.ralnoro.SpecialValues;
import com.ralnoro.datatypes.DataTypeInterface;
import com.ralnoro.datatypes.DateType;
import com.ralnoro.datatypes.DoubleType;
import com.ralnoro.datatypes.IntegerType;
import com.ralnoro.datatypes.MonthType;
import com.ralnoro.datatypes.QuarterType;
import com.ralnoro.datatypes.StringType;
import com.ralnoro.datatypes.TimeStampType;
import com.ralnoro.datatypes.TimeType;
import com.ralnoro.datatypes.WeekType;
import com.ralnoro.datatypes.YearType;
import com.ralnoro.models.itemlistmanager.ItemListManagerViewerInterface;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.swing.visuals.itemlistmanager.AbstractItemListManagerPanel;
import com.ralnoro.swing.visuals.itemlistmanager.TableItemListManagerPanel;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellEditor;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.transforms.DataTypeToDisplayStringTransform;
import com.ralnoro.util.transforms.DataTypeToValueStringTransform;
import com.ralnoro.util.transforms.TransformInterface;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Item list manager panel for entering a list of prompt values in a single-column table, with a
 * cell renderer and editor picked by prompt type and an extra Edit button next to the standard
 * Add, Delete, Move Up and Move Down buttons.
 */
class MultipleValuesListEditor extends TableItemListManagerPanel implements PromptPanelConstantsInterface
{
    /**
   * The prompt type for the list
   */
  private String promptType;
  
  /**
   * Table model
   */
  private DefaultTableModel tableModel;

  /**
   * Cell editor for this class.
   */
  private Object cellEditor;

  /**
   * Cell renderer for this class.
   */
  private EnhancedDefaultTableCellRenderer cellRenderer;

  /**
   * Key for the Edit button; getPredefinedButton and addActionListener map it to editButton, since
   * the superclass does not know it.
   */
  public static final Object BUTTON_EDIT = new Object();
  
  /**
   * Button used to edit an item.
   */
  private AbstractButton editButton;
  
  /**
   * The <code>long</code> serial identifier for this class.
   */
  private static final long serialVersionUID = 3257563988660598326L;

  /**
   * Makes a default Multiple Values List Editor.
   */
  public MultipleValuesListEditor() 
  {
  }

  /**
   * Constructor.
   * @param promptType java.lang.String
   */
  public MultipleValuesListEditor(String promptType) 
  {
    // A null model makes createTableModel build a MultipleValuesTableModel that matches the prompt
    // type.
    this(promptType, null);
  }

  /**
   * Constructor.
   * @param promptType java.lang.String
   * @param model DefaultTableModel
   */
  public MultipleValuesListEditor(String promptType, DefaultTableModel model)
  {
    // The superclass constructor must run first, because createTableModel uses the inherited
    // tableView.
    super();
    
    this.promptType = promptType;
    // The model has to be installed before the renderers and editors below are registered on it.
    createTableModel(model);
    
    // The prompt type must not be null, or equals throws; an unrecognised type gets no custom
    // renderer or editor, so cellEditor stays null and the bound getters return their defaults.
    if (promptType.equals("Numeric"))
    {
      TransformInterface transform = new DataTypeToValueStringTransform(DoubleType.DEFAULT_INSTANCE, getLocale());
      cellRenderer = new EnhancedNumberRenderer(true);
      cellRenderer.setShowSelectionWhenFocusAndEditable(true);
      cellRenderer.setTransform(transform);
      // The renderer and editor are registered with row -1 and column 1, the same arguments used
      // for every prompt type here.
      setCellRenderer(-1, 1, cellRenderer);
      
      cellEditor = new MultipleValuesDoubleEditor(getLocale());
      // The cast only compiles and runs because every editor built here extends
      // MultipleValuesEditor; the bound setters later depend on that.
      setCellEditor(-1, 1, (MultipleValuesEditor) cellEditor);
    }
    else if (promptType.equals("Integer"))
    {
      TransformInterface transform = new DataTypeToValueStringTransform(IntegerType.DEFAULT_INSTANCE, getLocale());
      cellRenderer = new EnhancedNumberRenderer(true);
      cellRenderer.setShowSelectionWhenFocusAndEditable(true);
      cellRenderer.setTransform(transform);
      setCellRenderer(-1, 1, cellRenderer);
      
      cellEditor = new MultipleValuesIntegerEditor(getLocale());
      setCellEditor(-1, 1, (MultipleValuesEditor) cellEditor);
    }
    else if (promptType.equals("Date"))
    {
      // All date-like types share one setup that differs only in data type and DateTypes constant.
      configureEnhancedDateCellEditor(DateType.DEFAULT_INSTANCE, this, DateTypes.DATE, true);
    }
    else if (promptType.equals("Week"))
    {
      configureEnhancedDateCellEditor(WeekType.DEFAULT_INSTANCE, this, DateTypes.WEEK, true);
    }
    else if (promptType.equals("Month"))
    {
      configureEnhancedDateCellEditor(MonthType.DEFAULT_INSTANCE, this, DateTypes.MONTH, true);
    }
    else if (promptType.equals("Quarter"))
    {
      configureEnhancedDateCellEditor(QuarterType.DEFAULT_INSTANCE, this, DateTypes.QUARTER, true);
    }
    else if (promptType.equals("Year"))
    {
      configureEnhancedDateCellEditor(YearType.DEFAULT_INSTANCE, this, DateTypes.YEAR, true);
    }
    else if (promptType.equals("Time"))
    {
      configureEnhancedDateCellEditor(TimeType.DEFAULT_INSTANCE, this, DateTypes.TIME, true);
    }
    else if (promptType.equals("Timestamp"))
    {
      configureEnhancedDateCellEditor(TimeStampType.DEFAULT_INSTANCE, this, DateTypes.TIMESTAMP, true);
    }
    else if (promptType.equals("Text")) // TextType
    {
      TransformInterface transform = new DataTypeToValueStringTransform(StringType.DEFAULT_INSTANCE, getLocale());
      cellRenderer = new EnhancedDefaultTableCellRenderer(true);
      cellRenderer.setShowSelectionWhenFocusAndEditable(true);
      cellRenderer.setTransform(transform);
      setCellRenderer(-1, 1, cellRenderer);
      
      cellEditor = new MultipleValuesTextEditor(getLocale());
      setCellEditor(-1, 1, (MultipleValuesEditor) cellEditor);
    }
   
    //Add an edit button.
    removeAllButtons(0);
    removeAllButtons(1);
    editButton = new JButton();
    editButton.setAction(new EditAction());
    // editButton must be created before addButtons, because addButtons calls getEditAction, which
    // reads editButton.
    editButton.setText(RB.getStringResource("editValue.txt"));
    // Starts disabled; setSensitivities enables it only when exactly one editable row is selected.
    editButton.setEnabled(false);
    addButtons();
    
    setPreferredSize(new Dimension(375, 200));
  }
  
  /**
   * Configures the enhanced cell editor and renderer for date-like values.
   * 
   * @param dataType  The type of data the cell editor and renderer should handle (DateType, MonthType, etc.).
   * @param manager  The ILM in which to place the cell editor and renderer
   * @param type  The type of date values (DateTypes.DATE, DateTypes.MONTH, etc.)
   * @param showSelectionWhenFocusAndEditable  Whether or not the selection should appear ONLY when editable
   * and focused.
   */
  private void configureEnhancedDateCellEditor(final DataTypeInterface dataType, 
                                               final AbstractItemListManagerPanel manager, 
                                               final DateTypes type, final boolean showSelectionWhenFocusAndEditable)
  {
    // The date-like types format values with a display-string transform, while the numeric and
    // text types use a value-string transform.
    cellRenderer = new EnhancedDefaultTableCellRenderer(true);
    cellRenderer.setTransform(new DataTypeToDisplayStringTransform(dataType, getLocale()));
    cellRenderer.setShowSelectionWhenFocusAndEditable(showSelectionWhenFocusAndEditable);
    manager.setCellRenderer(-1, 1, cellRenderer);
    
    // Dates are edited in GMT so that a value does not move with the local time zone of the
    // machine.
    cellEditor = new MultipleValuesDateEditor(type, true, TimeZone.getTimeZone("GMT"), getLocale());
    manager.setCellEditor(-1, 1, (MultipleValuesDateEditor) cellEditor);
  }
  
  /**
   * Create a table model for this ILMTablePanel
   *
   */
  private void createTableModel(DefaultTableModel model)
  {
    // Only a model created here gets a column count of one; a supplied model is used as it is.
    if (model == null)
    {
      // Only Numeric, Integer and Date get a typed column; every other prompt type falls back to
      // the Text model.
      if (promptType.equals("Numeric"))
        tableModel = new MultipleValuesTableModel("Numeric");
      else if (promptType.equals("Integer"))
        tableModel = new MultipleValuesTableModel("Integer");
      else if (promptType.equals("Date"))
        tableModel = new MultipleValuesTableModel("Date");
      else
        tableModel = new MultipleValuesTableModel();
      
      // Make this a one column table.
      tableModel.setColumnCount(1);
    }
    else
      tableModel = model;
    
    // Make sure the cell widths are even within the table.
    tableView.setAutoResizeMode(4);
    
    // Disable row header.
    tableView.setRowHeaderVisible(false);
    
    // Disable column header.
    tableView.setColumnHeaderVisible(false);
    
    // Set model on table view.
    setModel(tableModel);
  }

  /**
   * Get the table view used by this class.
   */
  public TableView getTableView()
  {
    return tableView;
  }

  /**
   * Adds the buttons to the panel and sets their labels.
   */
  private void addButtons() 
  {
    // Add is placed at position 0, and -1 appends the rest in order, so the order of these calls
    // sets the order of the buttons.
    addButton( ItemListManagerViewerInterface.BUTTON_ADD, 0, 0 );
	addButton( ItemListManagerViewerInterface.BUTTON_DELETE, 0, -1 );
	addButton( ItemListManagerViewerInterface.BUTTON_EXPANDING_SPACER, 0, -1 );
	addButton( ItemListManagerViewerInterface.BUTTON_MOVE_UP, 0, -1 );
	addButton( ItemListManagerViewerInterface.BUTTON_MOVE_DOWN, 0, -1 );

	// Replace the default move action names.
	getMoveUpAction().putValue(Action.NAME, RB.getStringResource("moveUp.txt"));
	// Icons are removed so the move buttons show only their text labels.
	getMoveUpAction().putValue(Action.SMALL_ICON, null);
	getMoveDownAction().putValue(Action.NAME, RB.getStringResource("moveDown.txt"));
	getMoveDownAction().putValue(Action.SMALL_ICON, null);
	getAddAction().putValue(Action.NAME, RB.getStringResource("addValue.txt"));
	getEditAction().putValue(Action.NAME,RB.getStringResource("editValue.txt"));

 	// Replace the default button size with larger one.
	moveUpButton.setPreferredSize(new Dimension(100, 25));
	moveDownButton.setPreferredSize(new Dimension(100, 25));
  }
  
  /**
   * Returns the corresponding button for the specified predefined 
   * action id or component id.  If used as custom button in the
   * addButton method, the predefined button is removed from its 
   * current location and added in the new location.
   * @param button One of the BUTTON_ID/ACTION_ID constants, or a custom button.
   * @param location One of the LEFT, RIGHT, TOP, or BOTTOM constants of the
   *   item list manager panel.
   * @return A predefined button object.
   */
  public Object getPredefinedButton(Object button, int location)
  {
    // The superclass handles its own ids first; if it does not map BUTTON_EDIT, that id resolves
    // to editButton.
    Object object = super.getPredefinedButton(button, location);
    if((object == null || object == button) && (button == BUTTON_EDIT))
    {
      object = editButton;
    }
    // Panels are made transparent so the background of this panel shows through.
    if(object instanceof JPanel)
    {
      ((JPanel) object).setOpaque(false);
    }
    return object;
  }

  /**
   * Set enabled/disabled buttons based on table selection.
   */
  protected void setSensitivities()
  {
    super.setSensitivities();
    
    // Editing applies to a single row only, and only if the table allows that cell to be edited.
    boolean enableEdit = (getSelectedRowCount() == 1);
    
    if ( enableEdit )
      enableEdit = tableView.isCellEditable(tableView.getSelectedRow(),0);
    
    editButton.setEnabled(enableEdit);
  }
  
  /**
   * Add a row to the model of this table
   */
  protected boolean  addRow()
  {
    // ALL or OTHER in any row cannot sit beside other values, so adding is refused while one is
    // present.
    int tableSize = tableModel.getRowCount();
    if (tableSize >= 1)
    {
      for (int i=0; i<tableSize; i++)
      {
        Object o = tableModel.getValueAt(i, 0);
        if (o == SpecialValues.ALL || o == SpecialValues.OTHER)
        {
          // The empty string is only a starting value; the loop enters this branch only for ALL or
          // OTHER, so it is always replaced.
          String specialValue = "";
          if (o == SpecialValues.ALL)
            specialValue = SpecialValues.toDisplayString(SpecialValues.ALL, getLocale());
          else if (o == SpecialValues.OTHER)
            specialValue = SpecialValues.toDisplayString(SpecialValues.OTHER, getLocale());
          String allValue = SpecialValues.toDisplayString(SpecialValues.ALL, getLocale());
          String errMsg = Message.format(RB.getStringResource("specialValuesConflictError.fmt.txt"),
                                         specialValue);
          int option = JOptionPane.showOptionDialog(Util.getParentFrame(this), errMsg, 
              RB.getStringResource("editList.txt"), JOptionPane.DEFAULT_OPTION, JOptionPane.WARNING_MESSAGE, 
              null, CONFIRM_MESSAGE_DIALOG_OPTIONS, CONFIRM_MESSAGE_DIALOG_OPTIONS[0]);
          
          // Option 0 is the first entry in CONFIRM_MESSAGE_DIALOG_OPTIONS, which is also the
          // default choice.
          if (option == 0)
          {
            resetSpecialValueRow();
          }
          // Returns false in both cases because no row is added here; after a reset the cleared
          // row stands in for the new one.
          return false;
        }
      }
    }
    
    // Add a new row with a null object.
    tableModel.addRow(new Object[] { null });
    
    // Set focus for the cell editor.
    setFocusForEditor();
    
    return true;
  }
  
  /**
   * Once a row has been added, set focus on the editor for that row.
   */
  private void setFocusForEditor()
  {
    // Deferred so that the table has handled the row insertion before editing starts on it.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        // Get the row count and make sure there is at least one row.
        int row = tableModel.getRowCount() - 1;
        // Guards the case where the rows were removed before this ran.
        if ( row > -1 )
        {
          // Set focus on the cell view.
          tableView.editCellAt(row, 0, null);
          Object editor = tableView.getCellEditor(row, 0);
          if ( editor instanceof DefaultTableCellEditor )
          {
            Component comp = ((DefaultTableCellEditor) editor).getComponent();
            // Focus goes to the editor component so the user can type at once.
            comp.requestFocus();
          }
          
          // Select the new row.
          tableView.changeSelection(row, -1, false, false);
        }
      }
    });
  }
  
  /**
   * Resets the row originally containing a special value back to its original 
   * state (e.g. cleared out) so that the user can enter a new value to resolve the
   * special value conflict.
   */
  private void resetSpecialValueRow()
  {
    // Deferred so the dialog has closed before the model is changed.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        int count = tableModel.getRowCount();
        // Find the row that holds the special value; nothing is reset if no row holds one.
        int specialRow = -1;
        for (int i = 0; i < count && specialRow < 0; i++)
        {
          Object o = tableModel.getValueAt(i, 0);
          if (o == SpecialValues.ALL || o == SpecialValues.OTHER)
            specialRow = i;
        }
        if (specialRow >= 0)
        {
          // Remove the specialValue row.
          tableModel.removeRow(specialRow);
          
          // Re-add the specialValue row with an empty Object so the user can append a new value if desired.
          tableModel.insertRow(specialRow, new Object[] { null });
          
          // Set focus on the cell view.
          tableView.editCellAt(specialRow, 0, null);
        }
        
        // If the cell editor is a DefaultTableCellEditor, request focus for its component.
        Object editor = tableView.getCellEditor();
        // tableView.getCellEditor() here takes no arguments, unlike the per-cell lookup in
        // setFocusForEditor.
        if (editor instanceof DefaultTableCellEditor)
        {
          Component comp = ((DefaultTableCellEditor) editor).getComponent();
          comp.requestFocus();
        }
        
        // Don't reset the selection, just let it continue to have the user-defined rows selected.
      }
    });
  }
  /**
   * Extend Action class to perform
   * the Edit action.
   */
  protected class EditAction extends AbstractAction
  {
    /**
     * The serial identifier for this class.
     */
    private static final long serialVersionUID = 6920597593879578320L;
    
    /**
     * Creates the edit action with its label and tooltip.
     */
    public EditAction()
    {
      // The mnemonic marker is removed from the resource label so it does not appear in the action
      // name.
      super( Util.getLabelWithoutMnemonic( RB.getStringResource("editValue.txt") ) );
      putValue( SHORT_DESCRIPTION, RB.getStringResource("editToolTip.txt") );
    }
    
    /**
     * Perform action.
     */
    public void actionPerformed( ActionEvent e )
    {
      // Delegates to editRow so subclasses can override the behaviour.
      editRow();
    }
  }

  /**
   * Puts the selected row in editing mode.
   */
  protected void editRow()
  {
    // Disabled while editing; setSensitivities turns it back on when the selection changes.
    editButton.setEnabled(false);
    int row = tableView.getSelectedRow();
    tableView.editCellAt(row, 0);
    Component editorComponent = tableView.getEditorComponent();
    // The editor component is null when editCellAt refused to edit, for example when no row is
    // selected.
    if (editorComponent != null)
      editorComponent.requestFocus();
    tableView.repaint();
  }
  
  /**
   * Assigns an object of SupportedSpecialValues to the editor.  This enables and
   * disables different special values for specific editors.
   *
   * @param specialValues The SupportedSpecialValues instance to assign.
   */
  public void setSpecialValues(SupportedSpecialValues specialValues)
  {
    // Only the editor type created in the constructor receives the special values; with no editor,
    // only the row filtering below runs.
    if(cellEditor instanceof MultipleValuesTextEditor)
    {
      ((MultipleValuesTextEditor) cellEditor).setSupportedSpecialValues(specialValues);
    }
    else if(cellEditor instanceof MultipleValuesIntegerEditor)
    {
      ((MultipleValuesIntegerEditor) cellEditor).setSupportedSpecialValues(specialValues);
    }
    else if(cellEditor instanceof MultipleValuesDoubleEditor)
    {
      ((MultipleValuesDoubleEditor) cellEditor).setSupportedSpecialValues(specialValues);
    }
    else if(cellEditor instanceof MultipleValuesDateEditor)
    {
      ((MultipleValuesDateEditor) cellEditor).setSupportedSpecialValues(specialValues);
    }
    
    // The loop runs from the end so that removing a row does not shift the indices still to be
    // visited.
    int tableSize = tableModel.getRowCount();
    
    // Go through list of existing values and remove special values which are no longer valid
    for (int i=tableSize -1; i>= 0; i--)
    {
      Object o = tableModel.getValueAt(i, 0);
      if (!PromptUtil.isValueAllowedIfSpecial(specialValues, o))
      {
        // Remove non-Missing values not allowed in this prompt type
        if (! (o instanceof MissingValues))
        {
          tableModel.removeRow(i);
        }
        // If MissingValues Dot or _BLANK_, only remove it if it's not supported by the prompt
        else if (o.equals(MissingValues.Dot) || o.equals(MissingValues._BLANK_))
        {
          tableModel.removeRow(i);
        }
      }
    }
  }

  /**
   * Sets a MultipleValuesEditor editor's minimum length.
   *
   * @param minLength The new minimum length.
   */
  public void setMinLength(int minLength)
  {
    // Each bound setter sends the bound to both the editor and the renderer, then repaints so
    // existing cells reflect the new bound.
    if (cellEditor instanceof MultipleValuesEditor)
      ((MultipleValuesEditor) cellEditor).setMinLength(minLength);
    
    if (cellRenderer instanceof EnhancedDefaultTableCellRenderer)
      cellRenderer.setMinLength(minLength);
    
    tableView.repaint();
  }

  /**
   * Sets a MultipleValuesEditor editor's maximum length.
   *
   * @param maxLength The new maximum length.
   */
  public void setMaxLength(int maxLength)
  {
    if (cellEditor instanceof MultipleValuesEditor)
      ((MultipleValuesEditor) cellEditor).setMaxLength( maxLength);
    
    if (cellRenderer instanceof EnhancedDefaultTableCellRenderer)
      cellRenderer.setMaxLength(maxLength);
    
    tableView.repaint();
  }

  /**
   * Sets a MultipleValuesEditor editor's minimum value.
   *
   * @param minValue The new minimum value bounds for the numeric editor.
   */
  public void setMinValue(int minValue)
  {
    if (cellEditor instanceof MultipleValuesEditor)
      ((MultipleValuesEditor) cellEditor).setMinValue( minValue );
    
    if (cellRenderer instanceof EnhancedDefaultTableCellRenderer)
      cellRenderer.setMinValue(minValue);
    
    tableView.repaint();
  }

  /**
   * Sets a MultipleValuesEditor editor's maximum value.
   *
   * @param maxValue The new maximum value bounds for the numeric editor.
   */
  public void setMaxValue(int maxValue)
  {
    if (cellEditor instanceof MultipleValuesEditor)
      ((MultipleValuesEditor) cellEditor).setMaxValue( maxValue);
    if (cellRenderer instanceof EnhancedDefaultTableCellRenderer)
      cellRenderer.setMaxValue(maxValue);
    
    tableView.repaint();
  }

  /**
   * Sets a MultipleValuesEditor editor's minimum decimal value.
   *
   * @param minDoubleValue The new minimum double value.
   */
  public void setMinDoubleValue(double minDoubleValue)
  {
    if (cellEditor instanceof MultipleValuesEditor)
      ((MultipleValuesEditor) cellEditor).setMinDoubleValue(minDoubleValue);
    if (cellRenderer instanceof EnhancedDefaultTableCellRenderer)
      cellRenderer.setMinDoubleValue(minDoubleValue);
    
    tableView.repaint();
  }

  /**
   * Sets a MultipleValuesEditor editor's maximum decimal value.
   *
   * @param maxDoubleValue The new maximum double value.
   */
  public void setMaxDoubleValue(double maxDoubleValue)
  {
    if (cellEditor instanceof MultipleValuesEditor)
      ((MultipleValuesEditor) cellEditor).setMaxDoubleValue(maxDoubleValue);
    
    if (cellRenderer instanceof EnhancedDefaultTableCellRenderer)
      cellRenderer.setMaxDoubleValue(maxDoubleValue);
    
    tableView.repaint();
  }

  /**
   * Sets a MultipleValuesEditor editor's minimum number of decimal places.
   *
   * @param minDecimalPlaces The new minimum decimal place value
   */
  public void setMinDecimalPlaces(int minDecimalPlaces)
  {
    if (cellEditor instanceof MultipleValuesEditor)
      ((MultipleValuesEditor) cellEditor).setMinDecimalPlaces( minDecimalPlaces);
    if (cellRenderer instanceof EnhancedDefaultTableCellRenderer)
      cellRenderer.setMinDecimalPlaces(minDecimalPlaces);
    
    tableView.repaint();
  }

  /**
   * Sets a MultipleValuesEditor editor's maximum number of decimal places.
   *
   * @param maxDecimalPlaces The new maximum decimal place value
   */
  public void setMaxDecimalPlaces(int maxDecimalPlaces)
  {
    if (cellEditor instanceof MultipleValuesEditor)
      ((MultipleValuesEditor) cellEditor).setMaxDecimalPlaces(maxDecimalPlaces);
    if (cellRenderer instanceof EnhancedDefaultTableCellRenderer)
      cellRenderer.setMaxDecimalPlaces(maxDecimalPlaces);
    
    tableView.repaint();
  }

  /**
   * Gets a MultipleValuesEditor editor's minimum length
   *
   * @return The minimum length bounds for the text editor.
   */
  public int getMinLength()
  {
    // The fallback bounds below are the limits used when no editor exists, so for an unknown
    // prompt type no limit applies.
    if (cellEditor instanceof MultipleValuesEditor)
      return ((MultipleValuesEditor) cellEditor).getMinLength();
    else
      return 0;
  }

  /**
   * Gets a MultipleValuesEditor editor's maximum length.
   *
   * @return The maximum length bounds for the text editor.
   */
  public int getMaxLength()
  {
    if (cellEditor instanceof MultipleValuesEditor)
      return ((MultipleValuesEditor) cellEditor).getMaxLength();
    else
      return Integer.MAX_VALUE;
  }

  /**
   * Gets a MultipleValuesEditor editor's minimum value.
   *
   * @return The minimum value bounds for the numeric editor.
   */
  public int getMinValue()
  {
    if (cellEditor instanceof MultipleValuesEditor)
      return ((MultipleValuesEditor) cellEditor).getMinValue();
    else
      return Integer.MIN_VALUE;
  }

  /**
   * Gets a MultipleValuesEditor editor's maximum value.
   *
   * @return The maximum value bounds for the numeric editor.
   */
  public int getMaxValue()
  {
    if (cellEditor instanceof MultipleValuesEditor)
      return ((MultipleValuesEditor) cellEditor).getMaxValue();
    else
      return Integer.MAX_VALUE;
  }

  /**
   * Gets a MultipleValuesEditor editor's minimum decimal value.
   *
   * @return The minimum double value.
   */
  public double getMinDoubleValue()
  {
    // The lowest double is -Double.MAX_VALUE, because Double.MIN_VALUE is the smallest positive
    // value.
    if (cellEditor instanceof MultipleValuesEditor)
      return ((MultipleValuesEditor) cellEditor).getMinDoubleValue();
    else
      return -Double.MAX_VALUE;
  }

  /**
   * Gets a MultipleValuesEditor editor's maximum decimal value.
   *
   * @return The maximum double value.
   */
  public double getMaxDoubleValue()
  {
    if (cellEditor instanceof MultipleValuesEditor)
      return ((MultipleValuesEditor) cellEditor).getMaxDoubleValue();
    else
      return Double.MAX_VALUE;
  }

  /**
   * Gets a MultipleValuesEditor editor's minimum number of decimal places.
   *
   * @return The minimum decimal places value.
   */
  public int getMinDecimalPlaces()
  {
    if (cellEditor instanceof MultipleValuesEditor)
      return ((MultipleValuesEditor) cellEditor).getMinDecimalPlaces();
    else
      return 0;
  }

  /**
   * Gets a MultipleValuesEditor editor's maximum number of decimal places.
   *
   * @return The maximum decimal places value.
   */
  public int getMaxDecimalPlaces()
  {
    if (cellEditor instanceof MultipleValuesEditor)
      return ((MultipleValuesEditor) cellEditor).getMaxDecimalPlaces();
    else
      return Integer.MAX_VALUE;
  }

  /**
   * Sets the minimum date value for those editors that support it.
   *
   * @param minDateValue The new minimum date value.
   */
  public void setMinDateValue(Date minDateValue)
  {
    if (cellEditor instanceof MultipleValuesDateEditor)
      ((MultipleValuesDateEditor) cellEditor).setMinDateValue(minDateValue);
    if (cellRenderer instanceof EnhancedDefaultTableCellRenderer)
      cellRenderer.setMinDateValue(minDateValue);
    
    tableView.repaint();
  }

  /**
   * Sets the maximum date value for those editors that support it.
   *
   * @param maxDateValue The new maximum date value.
   */
  public void setMaxDateValue(Date maxDateValue)
  {
    if (cellEditor instanceof MultipleValuesDateEditor)
      ((MultipleValuesDateEditor) cellEditor).setMaxDateValue(maxDateValue);
    
    if (cellRenderer instanceof EnhancedDefaultTableCellRenderer)
      cellRenderer.setMaxDateValue(maxDateValue);
    
    tableView.repaint();
  }

  /**
   * For those editors which support it, gets the minimum date.
   *
   * @return The minimum date value.
   */
  public Date getMinDateValue()
  {
    // Without a date editor this returns the current time rather than a bound.
    if (cellEditor instanceof MultipleValuesDateEditor)
      return ((MultipleValuesDateEditor) cellEditor).getMinDateValue();
    else
      return new Date();
  }

  /**
   * For those editors which support it, gets the maximum date.
   *
   * @return The maximum date value.
   */
  public Date getMaxDateValue()
  {
    if (cellEditor instanceof MultipleValuesDateEditor)
      return ((MultipleValuesDateEditor) cellEditor).getMaxDateValue();
    else
      return new Date();
  }
  
  /**
   * Returns the edit action.
   */
  public Action getEditAction()
  {
    // Returns the action installed on editButton in the constructor.
    return editButton.getAction();
  }
	
  /**
   * This adds an action handler to a specified button component, including
   * the edit button identified by BUTTON_EDIT.
   *
   * @param component The component to add the action listener to.
   * @param listener   The action listener to add.
   */
  public void addActionListener(Object component, ActionListener listener)
  {
    try
    {
      // The superclass throws IllegalArgumentException for ids it does not know; only BUTTON_EDIT
      // is handled here, and any other id gets the error thrown again.
      super.addActionListener(component,listener);
    }
    catch(IllegalArgumentException e)
    {
      if(!component.equals(BUTTON_EDIT))
      {
        throw new IllegalArgumentException("Invalid component specified" +
                                           " for an action listener.");
      }
      editButton.addActionListener(listener);
    }
  }

  /**
   * Removes every row except specialValuesRow, running from the end so indices stay valid.
   */
  private void removeAllRowsButSpecialValuesRow(int specialValuesRow)
  {
    int tableSize = tableModel.getRowCount();
    
    // Go through list of existing values and get rid of them all except for the specialValues row.
    for (int i=tableSize -1; i>= 0; i--)
    {
      if (i != specialValuesRow)
        tableModel.removeRow(i);
    }
  }
}
