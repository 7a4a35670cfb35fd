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
import com.ralnoro.models.itemlistmanager.InsertRowInterface;
import com.ralnoro.models.itemlistmanager.ItemListManagerViewerInterface;
import com.ralnoro.models.itemlistmanager.MoveRowInterface;
import com.ralnoro.swing.util.SASJavaHelp;
import com.ralnoro.swing.visuals.ComboBox;
import com.ralnoro.swing.visuals.PanelInterface;
import com.ralnoro.swing.visuals.itemlistmanager.AbstractItemListManagerPanel;
import com.ralnoro.swing.visuals.itemlistmanager.TableItemListManagerPanel;
import com.ralnoro.swing.visuals.tableview.BooleanEditor;
import com.ralnoro.swing.visuals.tableview.BooleanRenderer;
import com.ralnoro.swing.visuals.tableview.DefaultTableCellEditor;
import com.ralnoro.swing.visuals.tableview.editors.ComboBoxEditor;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.util.DateTypes;
import com.ralnoro.util.SupportedSpecialValues;
import com.ralnoro.util.transforms.DataTypeToDisplayStringTransform;
import com.ralnoro.util.transforms.DataTypeToObjectTransform;
import com.ralnoro.util.transforms.DataTypeToValueStringTransform;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.AutoSizingGridLayout;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/** A TableItemListManagerPanel that manages the contents of and user
 *  interaction with the default values list.
*/
public class DefaultValuesListEditor extends TableItemListManagerPanel implements PromptPanelConstantsInterface
{
    
    private JButton getChoicesButton;   /* Pressing this button causes the GetChoices dialog to appear */
    private JButton clearDefaultsButton; /* Pressing this button clears all the default rows checkboxes*/
    private ComboBox editorComboBox;  
    private String selectionType;      /* single value, multiple value */
    private String promptType;         /* date, text, etc. */

    private DefaultTableModel tableModel;      /* the model used by the table */
    private AbstractAction clearDefaultsAction;        /* actions used by the buttons */
    private AbstractAction getChoicesAction;
    private PropertiesCommunicator communicator;  /* connects components of the ui to underlying model */
    private SASJavaHelp javaHelp;
    private String helpDocProduct;
    private EnhancedDefaultTableCellEditor cellEditor;
    private EnhancedDefaultTableCellRenderer cellRenderer;
    private Vector columnNames;
    private SupportedSpecialValues specialValues;

    /**
     * Codes understood by createVector; each one picks the special value that goes into a new row.
     */
    private static int ALL = 0;
    private static int OTHER = 1;
    private static int MISSING = 2;
    private static final long serialVersionUID = 3257563988660598326L;
	/**
	 * Initialised before the constructor body runs, so the combo box built in the constructor can
	 * already list this label as its second entry.
	 */
	String unformattedValue = RB.getStringResource("useUnformattedValue.txt");
    /**
     * Creates a <code>DefaultValuesListEditor</code> with the
     * specified selection type and contents
     *
     * @param selectionType One value, multiple values
     * @param promptType e.g. date, text, etc.
     * @param communicator the prompt's PropertiesCommunicator
     */
    public DefaultValuesListEditor(String selectionType, String promptType, PropertiesCommunicator communicator)
    {
        this(selectionType, promptType, null, communicator);
    }

    /**
     * Creates a <code>DefaultValuesListEditor</code> with the
     * specified selection type and contents
     *
     * @param selectionType One value, multiple values
     * @param promptType e.g. date, text, etc.
     * @param model the data model used for table
     * @param communicator the prompt's PropertiesCommunicator
     */
    public DefaultValuesListEditor(String selectionType, String promptType, 
        DefaultTableModel model, PropertiesCommunicator communicator)
    {
        // Fields are set before createTableModel runs, because the column headers and the model
        // type are chosen from selectionType and promptType.
        this.selectionType = selectionType;
        this.promptType = promptType;
        this.communicator = communicator;
        this.editorComboBox = new ComboBox();
        this.editorComboBox.setEditable(true);
        // Entry order matters: addRow selects index 1 and expects this unformatted-value label
        // there.
        editorComboBox.addItem(" ");
        editorComboBox.addItem(unformattedValue);
        createTableModel(model);

        /* radio buttons for a single value, check boxes otherwise */
        if (selectionType.equals("Single value"))
        {
            setCellRenderer(-1,3,new RadioButtonRenderer());
            setCellEditor(-1,3,new RadioButtonEditor());
        }
        else
        {
            setCellEditor(-1,3,new BooleanEditor());
            setCellRenderer(-1,3,new BooleanRenderer());
        }


        // Each prompt type gets its own value-column editor and renderer. A type not listed here
        // keeps cellEditor and cellRenderer null, so the range getters fall back to their
        // defaults.
        if (promptType.equals("Numeric"))
        {
            TransformInterface transform = new DataTypeToValueStringTransform(DoubleType.DEFAULT_INSTANCE, Locale.getDefault());
            this.cellRenderer = new EnhancedNumberRenderer();
            this.cellRenderer.setTransform(transform);
            this.cellEditor = new EnhancedNumberEditor();
            setCellRenderer(-1,1,cellRenderer);
            setCellEditor(-1,1,cellEditor);

         } 
        else 
        if (promptType.equals("Integer"))
        {
            TransformInterface transform = new DataTypeToValueStringTransform(IntegerType.DEFAULT_INSTANCE, Locale.getDefault());
            this.cellRenderer = new EnhancedNumberRenderer();
            this.cellRenderer.setTransform(transform);
            this.cellEditor = new EnhancedIntegerEditor();
            setCellRenderer(-1,1,cellRenderer);
            setCellEditor(-1,1,cellEditor);
        } 
        else 
        if (promptType.equals("Date"))
        {
             this.configureEnhancedDateCellEditor(DateType.DEFAULT_INSTANCE,this,DateTypes.DATE, false);
        }
        else
        if (promptType.equals("Week"))
        {
            this.configureEnhancedDateCellEditor(WeekType.DEFAULT_INSTANCE, this, DateTypes.WEEK, false);
        } 
        else 
        if (promptType.equals("Month"))
        {
            this.configureEnhancedDateCellEditor(MonthType.DEFAULT_INSTANCE, this, DateTypes.MONTH, false);
        } 
        else 
        if (promptType.equals("Quarter"))
        {
            this.configureEnhancedDateCellEditor(QuarterType.DEFAULT_INSTANCE, this, DateTypes.QUARTER, false);
        } 
        else 
        if (promptType.equals("Year"))
        {
            this.configureEnhancedDateCellEditor(YearType.DEFAULT_INSTANCE, this, DateTypes.YEAR, false);
        } 
        else 
        if (promptType.equals("Time"))
        {
            this.configureEnhancedDateCellEditor(TimeType.DEFAULT_INSTANCE, this, DateTypes.TIME, false);
        }
        else
        if (promptType.equals("Timestamp"))
        {
            this.configureEnhancedDateCellEditor(TimeStampType.DEFAULT_INSTANCE, this, DateTypes.TIMESTAMP, false);
        } 
        else
        if (promptType.equals("Text"))
        {
            TransformInterface transform = new DataTypeToValueStringTransform(StringType.DEFAULT_INSTANCE, Locale.getDefault());
            this.cellEditor = new EnhancedDefaultTableCellEditor();
            this.cellRenderer = new EnhancedDefaultTableCellRenderer();
            this.cellEditor.setTransform(transform);
            this.cellRenderer.setTransform(transform);
            this.cellEditor.setOutputTransform(new DataTypeToObjectTransform(StringType.DEFAULT_INSTANCE,Locale.getDefault()));
            setCellRenderer(-1,1,cellRenderer );
            setCellEditor(-1,1,cellEditor);
        }
        // The format column always uses the combo box editor, whatever the prompt type.
        setCellEditor(-1,2,new ComboBoxEditor(editorComboBox));
        // The panel's stock buttons are removed here; addButtons then rebuilds both button rows in
        // this class's own order.
        removeAllButtons(0);
        removeAllButtons(1);
        defineButtons();
        addButtons();
        this.setPreferredSize(new Dimension(375,175));
        // Runs last, after the model and renderers are in place, because it measures a column
        // header.
        sizeColumns();
    }

    /**
     * Locks the value column's width and fits the default column to its header text. It has to run
     * again whenever the model's data vector is replaced.
     */
    private void sizeColumns()
    {
        if ((tableView != null) && (tableView.getColumnModel() != null))
        {
            // make default checkbox column fit heading
            TableColumnModel columnModel = this.tableView.getColumnModel();
            TableColumn column1 = columnModel.getColumn(1);
            if (column1 != null) {
                column1.setResizable(false);
            }
            TableColumn defaultColumn = this.tableView.getColumnModel().getColumn(2);
            if (defaultColumn != null) {
                // Setting the preferred, min and max width to one value pins the column, so the
                // header text is neither cut off nor padded.
                int preferredWidth = this.tableView.getColumnHeader().calculatePreferredWidthForColumn(2);
                defaultColumn.setPreferredWidth(preferredWidth);
                defaultColumn.setResizable(false);
                defaultColumn.setMaxWidth(preferredWidth);
                defaultColumn.setMinWidth(preferredWidth);
            }
        }

    }

    /**
     * Shared setup for every date-like prompt type. Only the data type and the DateTypes kind
     * differ between them.
     */
    private void configureEnhancedDateCellEditor(DataTypeInterface dataType, 
        AbstractItemListManagerPanel manager, DateTypes type, boolean showSelectionWhenFocusAndEditable)
    {
        this.cellRenderer = new EnhancedDefaultTableCellRenderer();
        this.cellRenderer.setTransform(new DataTypeToDisplayStringTransform(dataType, Locale.getDefault()));
        this.cellRenderer.setShowSelectionWhenFocusAndEditable(showSelectionWhenFocusAndEditable);
        manager.setCellRenderer(-1,1, this.cellRenderer);
        // Date values are edited in GMT, with the default locale.
        this.cellEditor = new EnhancedDateEditor(type, true, TimeZone.getTimeZone("GMT"),Locale.getDefault());
        manager.setCellEditor(-1,1, this.cellEditor);
    }

    /**
     * Edits the default flag as a radio button, for prompts where only one value can be chosen.
     */
    private static class RadioButtonEditor extends DefaultTableCellEditor
    {

    private JRadioButton radioButton = new JRadioButton();


    public RadioButtonEditor() {
        radioButton.setBorderPainted(false);
        radioButton.setHorizontalAlignment(SwingConstants.CENTER);
        radioButton.setOpaque(false);

        // A single click starts editing, so one click toggles the button.
        setClickCountToStart(1);
        
        JPanel panel = new JPanel();
        // Space toggles the button while focus is anywhere inside the panel. The button itself
        // never takes focus.
        panel.registerKeyboardAction( new ActionListener() {
            public void actionPerformed( ActionEvent e ) { radioButton.doClick();  }
        }, KeyStroke.getKeyStroke( KeyEvent.VK_SPACE, 0), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
        panel.setOpaque(false);
        AutoSizingGridLayout layout = new AutoSizingGridLayout(1, 1, 5, 5, false, false, false);
        layout.setDefaultCellGravity(256);
        layout.setGridGravity(256);
        panel.setLayout(layout);
        panel.add(radioButton);

        editorComponent = panel;

        delegate = new DefaultCellEditor.EditorDelegate() {
            // Accepts a Boolean or the exact string "true". Anything else, including null, shows
            // as unselected.
            public void setValue(Object value) {
                boolean selected = false;
                if (value instanceof Boolean) {
                    selected = ((Boolean)value).booleanValue();
                }
                else if (value instanceof String) {
                    selected = value.equals("true");
                }
                radioButton.setSelected(selected);
            }

            public Object getCellEditorValue() {
                // Always returns a Boolean, which the model stores in the default column.
                return radioButton.isSelected();
            }
        };
        radioButton.addActionListener(delegate);
        radioButton.setRequestFocusEnabled(false);
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
                    boolean isSelected, int row, int column) {
        Component comp = super.getTableCellEditorComponent(table, value, isSelected, row, column);
        // Sends focus back to the table once editing starts, so keyboard navigation keeps working
        // in the table.
        table.requestFocus();
        return comp;
    }
}

    /**
     * Draws the default flag as a centred radio button, in selection and focus colours like other
     * table cells.
     */
    private static class RadioButtonRenderer extends JRadioButton implements TableCellRenderer {

    protected static Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);


    public Component getTableCellRendererComponent(JTable table, Object value,
              boolean isSelected, boolean hasFocus, int row, int column) {
        if (isSelected) {
            setForeground(table.getSelectionForeground());
            super.setBackground(table.getSelectionBackground());
        }
        else {
            setForeground(table.getForeground());
            setBackground(table.getBackground());
        }
        setBorderPainted(true);
        if (hasFocus) {
            super.setBorder( UIManager.getBorder("Table.focusCellHighlightBorder"));
            super.setForeground(UIManager.getColor("Table.focusCellForeground"));
            super.setBackground(UIManager.getColor("Table.focusCellBackground"));
        }
        else {
            super.setBorder(noFocusBorder);

        }
        // The cell value must be a Boolean or null. Null shows as unselected, and any other type
        // fails the cast below.
        if (value==null)
            setSelected(false);
        else
        {
            Boolean ValueAsBoolean = (Boolean) value;
            setSelected(ValueAsBoolean.booleanValue());
        }
        setHorizontalAlignment(SwingConstants.CENTER);
        return this;
    }
}

    /**
     * Creates the table model with the column headers for the selection type,
     * unless a model is given, and sets it on the table.
     * 
     * @param model the table model to use, or null to create one
     */
    private void createTableModel(DefaultTableModel model)
    {
        // The column headers depend on the selection type, and they are kept so that replacing the
        // data vector can reuse them.
        String[] columnNameStrings = PromptUtility.getStaticListColumnHeadersForSelectionType(selectionType);
        columnNames = new Vector();
        for (int i=0; i < columnNameStrings.length; i++)
        {
            columnNames.addElement(columnNameStrings[i]);
        }
        if (model == null)
        {
            // Only Numeric, Integer and Date get a model of their own type. Every other prompt
            // type, the other date kinds included, gets a Text model.
            if (promptType.equals("Numeric"))
                tableModel = new DefaultValuesTableModel("Numeric", selectionType);
            else
            if (promptType.equals("Integer"))
                tableModel = new DefaultValuesTableModel("Integer", selectionType);
            else
            if (promptType.equals("Date"))
                tableModel = new DefaultValuesTableModel("Date", selectionType);
            else 
                tableModel = new DefaultValuesTableModel("Text", selectionType);
            // Headers are set only on a model created here; a model passed in keeps its own.
            tableModel.setColumnIdentifiers(columnNames);
        }
        else
            tableModel = model;
        tableView.setAutoResizeMode (JTable.AUTO_RESIZE_NEXT_COLUMN);
        setColumnReorderingAllowed(false);
        setModel(tableModel);
    }


  /* ------------------- CLEAR DEFAULTS BUTTON CODE---------------------------------*/
     /** Clears the default checkboxes of all rows in the table
     */
    protected class clearDefaultsAction extends AbstractAction
    {
        private static final long serialVersionUID = 509214592342109920L; 

        public clearDefaultsAction()
        {
            String defaultLabel = RB.getStringResource("clearDefault.txt");
            // The label is singular for a single value and plural for anything else.
            if (!"Single value".equals(DefaultValuesListEditor.this.selectionType))
                defaultLabel = RB.getStringResource("clearDefaults.txt");
            putValue(Action.NAME, defaultLabel);
        }

        public void actionPerformed(ActionEvent e)
        { 
            int tableSize = tableModel.getRowCount();  //Number of rows in table
            // The selection is cleared first so the table does not keep a stale selected row while
            // every flag is reset.
            tableView.clearSelection();
            // Every row is cleared, special-value rows included.
            for (int i=0; i < tableSize; i++)
                tableModel.setValueAt(Boolean.FALSE, i, 2); //third column is default checkboxes

            // Repaints the panel after the flags change.
            updateUI(); 
        }
    }

  /* ------------------- GET CHOICES BUTTON CODE---------------------------------*/
     /** This action launches the Get Choices dialog, passes the current values
     *   into it and copies the chosen values back into the table.
     */
    protected class getChoicesAction extends AbstractAction
    {
        private static final long serialVersionUID = 509214592342109920L; 

        public getChoicesAction()
        {
            this.putValue(Action.NAME, RB.getStringResource("getChoices.txt"));
        }
        public void actionPerformed(ActionEvent e)
        {
            PanelInterface choicesPanel = null;
            int selectionTypeInt;
            Object owner = null; //owner may be dialog or frame
            DataTypeInterface dataType = null;
            choicesPanel =  new GetChoicesPanel(DefaultValuesListEditor.this.promptType, 
                DefaultValuesListEditor.this.selectionType, 
                DefaultValuesListEditor.this.communicator);

            // Any selection type other than the two named here gets the third code.
            if (DefaultValuesListEditor.this.selectionType.equals("Single value"))
               selectionTypeInt = 300;
            else
            if (DefaultValuesListEditor.this.selectionType.equals("Multiple values"))
               selectionTypeInt = 301;
            else
               selectionTypeInt = 302;

            // A single value uses the plain data type; every other selection type uses the
            // collection data type.
            if (DefaultValuesListEditor.this.selectionType.equals("Single value"))
                dataType = PromptUtility.getDataType(DefaultValuesListEditor.this.promptType);
            else
                dataType = PromptUtility.getCollectionDataType(DefaultValuesListEditor.this.promptType);

            List staticValues = PromptUtility.createStaticValues(DefaultValuesListEditor.this.tableModel, 
                dataType, 
                selectionTypeInt,
                DefaultValuesListEditor.this.getLocale()
            );
            // createStaticValues returns two lists: index 0 holds the values to preselect in the
            // dialog, and index 1 holds the values currently flagged as default.
            List selValues = (List) staticValues.get(0);
            List defaultValues = (List) staticValues.get(1);

            ((GetChoicesPanel)choicesPanel).setSelectedItems(selValues);
             
            // show the dialog
            OkEnabledOptionsDialog dialog = null;
            // The dialog is owned by the nearest enclosing Dialog, or else by the parent frame.
            owner = SwingUtilities.getAncestorOfClass(Dialog.class, DefaultValuesListEditor.this);
            if (owner != null)
            {
               
               dialog = new OkEnabledOptionsDialog((Dialog)owner,
                                                                      RB.getStringResource("getChoicesLabel.txt"),
                                                                      true, 11, 4,
                                                                      getJavaHelp());
            }
            else
            {
               
               dialog = new OkEnabledOptionsDialog(Util.getParentFrame(DefaultValuesListEditor.this),
                                                                      RB.getStringResource("getChoicesLabel.txt"),
                                                                      true, 11, 4,
                                                                      getJavaHelp());
 
            }
            ConvertToTreeModelUtil.quarterOver(dialog, tableView);
            dialog.setPanel(choicesPanel);
            dialog.setTitle(RB.getStringResource("getChoicesLabel.txt"));
            dialog.pack();
            // owner is null in the frame case and is passed on as it is.
            com.ralnoro.swing.visuals.util.Util.centerOver(dialog,(Component) owner);
            dialog.setVisible(true);

            // Read after setVisible returns, from the panel the dialog now holds.
            DefaultValuesTableModel choicesTableModel = ((GetTableModelInterface)(dialog.getPanel())).getTableModel();
            if (!dialog.wasCancelled())
            {
                boolean displayError = false;        //set when a chosen value is out of bounds
                int tableSize = choicesTableModel.getRowCount();  //Number of rows in table
                Vector dataVector = new Vector();

                //Now construct data so that it can be written to tableModel
                for(int i=0; i<tableSize; i++)
                {
                    Vector v = new Vector();
                    v.add(choicesTableModel.getValueAt(i,0));  /* value */
                    v.add(choicesTableModel.getValueAt(i, 1)); /* format value */
                    Object value = choicesTableModel.getValueAt(i,0);  /* value */
                    Object defaultFlag = choicesTableModel.getValueAt(i,2); /* default column */
                    // A row counts as default if the dialog flagged it, or if its value was a
                    // default before the dialog opened. Earlier choices therefore survive the
                    // round trip.
                    if ((defaultFlag instanceof Boolean) && (defaultFlag == Boolean.TRUE))
	                    v.add(Boolean.TRUE);
	                else if (defaultValues.contains(value))
	                    v.add(Boolean.TRUE);
	                 else
                        v.add(Boolean.FALSE);
                    // Each value is checked against the editor's current limits. A failure only
                    // sets a flag: the row is still kept and one error is reported at the end.
                    if (value instanceof String)
                    {
                        if (((String) value).length() < getMinLength())
                            displayError = true;
                        else if (((String) value).length() > getMaxLength())
                            displayError = true;
                     }
                     else if (value instanceof Integer)
                     {
                        if (((Integer) value).intValue()  < getMinValue())
                            displayError = true;
                        else if (((Integer) value).intValue()  > getMaxValue())
                            displayError = true;
                      }
                      else if (value instanceof Double)
                      {
                         //count decimal places in the string form and compare
                         //value and decimal places to min and max
                         String stringVal = value.toString();
                         // Decimal places are counted from the text form, so 3.25 gives "3.25" and
                         // 2, and 5.0 gives "5.0" and 1.
                         int decPlaces = stringVal.substring(stringVal.indexOf(".")+1).length();
                         if (stringVal.indexOf('E') >= 0) {
                            decPlaces = Math.max(0, new java.math.BigDecimal(stringVal).stripTrailingZeros().scale());
                         }
                         double maxValue = getMaxDoubleValue();
                         // The allowed range is symmetric, from -max to max. With the default max
                         // of Double.MAX_VALUE every finite value passes.
                         if (((Double) value).doubleValue()  < (-maxValue))
                            displayError = true;
                         else if (((Double) value).doubleValue()  > maxValue)
                            displayError = true;
                         else if (decPlaces < getMinDecimalPlaces())
                             displayError = true;
                         else if (decPlaces > getMaxDecimalPlaces())
                             displayError = true;
                     }
                    dataVector.add(v);
                }
                // Replacing the data vector drops all earlier rows, the special-value rows
                // included. Those are added again below, and the columns are sized again because
                // the model's columns are rebuilt.
                tableModel.setDataVector(dataVector, columnNames);
                sizeColumns();

                //one row for each supported special value
                if (specialValues.isAllSupported())
                    tableModel.addRow(createVector(ALL, false));

                if (specialValues.isMissingValuesSupported())
                    tableModel.addRow(createVector(MISSING, false));

                if (displayError)
					communicator.getGenericErrorHandler().handleError(this,
						new Message(RB.getStringResource("newValueErrors.txt")),null);

            }
        }
    }

    /** 
     *  Builds a table row for the given special value
     */
    private Vector createVector(int specialValue, boolean isDefaultValue)
    {
        Vector v = new Vector();
        if (specialValue == ALL)
        {
            v.add(SpecialValues.ALL);
            v.add(SpecialValues.toDisplayString(SpecialValues.ALL, getLocale()));
        }
        else if (specialValue == OTHER)
        {
            v.add(SpecialValues.OTHER);
            v.add(SpecialValues.toDisplayString(SpecialValues.OTHER, getLocale()));
        }
        else if (specialValue == MISSING)
        {
			// A Text prompt uses a blank as its missing value; every other type uses a dot.
			if ("Text".equals(promptType))
            {
                v.add(MissingValues._BLANK_);
                v.add(MissingValues.toDisplayString(MissingValues._BLANK_, getLocale()));
            }
            else
            {
                v.add(MissingValues.Dot);
                v.add(MissingValues.toDisplayString(MissingValues.Dot, getLocale()));
            }
        }
        if (isDefaultValue)
            v.add(Boolean.TRUE);
        else
            v.add(Boolean.FALSE);
        return v;
    }
    /** 
     *  Defines buttons needed by this class before they can be added 
     */
    private void defineButtons()
    {

        getChoicesButton = new JButton();   /* GETCHOICES DATASOURCE */
        // Get Choices starts disabled. Its action is attached in addButtons, and the button is
        // placed only when a user context is available.
        getChoicesButton.setEnabled(false);
        clearDefaultsButton = new JButton();      /* CLEARS OUT CHECKBOX COLUMNS */

    }

    /** 
     *  Add buttons needed by this class after they have been defined 
     */
    private void addButtons()
    {
        // Create Buttons in order listed
        addButton(ItemListManagerViewerInterface.BUTTON_ADD, 0, 0);    /* ADD */
        if (PromptUtility.isUserContextAvailable(communicator)) //choices can only be shown with a user context
            addButton(getChoicesButton, 0, -1);       

        addButton(ItemListManagerViewerInterface.BUTTON_DELETE, 0, -1); /* DELETE */
        addButton(clearDefaultsButton, 0, -1);
        // The spacer pushes Move Up and Move Down to the right-hand edge, so it must stay directly
        // before them.
        addButton(ItemListManagerViewerInterface.BUTTON_EXPANDING_SPACER, 0, -1);   /* precedes MOVEUP and MOVEDOWN align them on right hand edge */
        addButton(ItemListManagerViewerInterface.BUTTON_MOVE_UP, 0, -1);        /* MOVE UP */
        addButton(ItemListManagerViewerInterface.BUTTON_MOVE_DOWN, 0, -1);      /* MOVE DOWN */

        getMoveUpAction().putValue(Action.NAME, RB.getStringResource("moveUp.txt"));
        // Clearing the icons leaves text-only buttons.
        getMoveUpAction().putValue(Action.SMALL_ICON, null);

        getMoveDownAction().putValue(Action.NAME, RB.getStringResource("moveDown.txt"));
        getMoveDownAction().putValue(Action.SMALL_ICON, null);

        // Get the labels from the resources file
        getAddAction().putValue(Action.NAME, RB.getStringResource("addNoDots.txt"));

        clearDefaultsAction = new clearDefaultsAction();  //Action for clear defaults button
        clearDefaultsButton.setAction(clearDefaultsAction);

        getChoicesAction = new getChoicesAction();  //Action for Get Choices button
        getChoicesButton.setAction(getChoicesAction);

    }





    /** Rows holding special values (all, other, missing) cannot be deleted,
     *  except a dot missing value in a text prompt.
     */
    public boolean canDeleteTheRow(int index)
    {
        Object o = tableModel.getValueAt(index, 0);
        // This test must come before the general one below, which would otherwise refuse the dot.
        if ((o == MissingValues.Dot) && (promptType.equals("Text")))
            return true;
        else if ((o == SpecialValues.ALL) ||
        (o == SpecialValues.OTHER) ||
        (o == MissingValues.Dot) ||
        (o == MissingValues._BLANK_)
        )
            return false;
        else
            return true;
    }



    /*
     * Control sensitivities of buttons. Deleting is checked row by row
     * with canDeleteTheRow.
     */
    protected void setSensitivities()
    {
        int rowCount = tableView.getRowCount();
        int selectedRowCount = tableView.getSelectedRowCount();
        boolean enableAdd = true;
        boolean enableDelete = (selectedRowCount > 0);
        boolean enableMoveUp = (selectedRowCount > 0);
        boolean enableMoveDown = (selectedRowCount > 0);

        // ------------------------------------------------------------------
        // Set sensitivity of Add, Delete.
        // ------------------------------------------------------------------
        int[] selectedRows = tableView.getSelectedRows();
        for (int i=0; i < selectedRows.length; i++)
        {
             // Add stays enabled unless the model refuses an insert.
             if (enableAdd && (model instanceof InsertRowInterface))
             {
                 if (!((InsertRowInterface)model).canInsertRow(i))
                 {
                     enableAdd = false;
                 }
             }

             // Delete is disabled if any one selected row holds a protected special value.
             if (enableDelete && (model instanceof DefaultTableModel))
             {		         
                 if (!canDeleteTheRow(selectedRows[i]))
                 {
                     enableDelete = false;
                 }
             }
        }

        // ------------------------------------------------------------------
        // Set sensitivity of MoveUp, MoveDown.
        // ------------------------------------------------------------------

        Object[] selectedRowGroups = getSelectedRowGroups();
        if (selectedRowGroups != null && selectedRowGroups.length > 0)
        {

            for (int i=0; i < selectedRowGroups.length; i++)
            {
                // Each group is a Dimension whose width is the first row and whose height is the
                // last row of a contiguous selected block.
                int startRow = ((Dimension)selectedRowGroups[i]).width;
                int endRow = ((Dimension)selectedRowGroups[i]).height;

                // ------------------------------------------------------------------
                // MoveUp
                // ------------------------------------------------------------------
                if (enableMoveUp == true)
                {
                    if (model instanceof MoveRowInterface)
                    {
                        // The model is asked whether the block can move one row up, to startRow -
                        // 1.
                        if (!((MoveRowInterface)model).canMoveRow(startRow,endRow,startRow - 1))
                            enableMoveUp = false;
                    }
                    else
                    {
                        // Without MoveRowInterface, the only limit is that the top row cannot move
                        // up.
                        if (startRow == 0)
                            enableMoveUp = false;
                    }
                }
                // ------------------------------------------------------------------
                // MoveDown
                // ------------------------------------------------------------------
                 if (enableMoveDown == true)
                 {
                    if (model instanceof MoveRowInterface) 
                    {
                        if (!((MoveRowInterface)model).canMoveRow(startRow,endRow,startRow + 1))
                            enableMoveDown = false;
                    }
                    else
                    {
                        // Likewise, the last row cannot move down.
                        if (endRow == rowCount -1) 
                            enableMoveDown = false;
                    }
                 }
            }
        }

        // ------------------------------------------------------------------
        // Enable/disable buttons as appropriate.
        // ------------------------------------------------------------------
        addButton.setEnabled(enableAdd);
        deleteButton.setEnabled(enableDelete);
        moveUpButton.setEnabled(enableMoveUp);
        moveDownButton.setEnabled(enableMoveDown);
    }

    /** Add a new default option to the table
     */
    protected boolean addRow()
    {
		tableModel.addRow(new Object[] {null, unformattedValue, Boolean.FALSE});
        int currentRow= tableModel.getRowCount() -1;
        tableView.clearSelection();
        TableCellEditor formattedValueEditor = tableView.getCellEditor(currentRow, 1);
        if (formattedValueEditor instanceof ComboBoxEditor)
        {
            JComboBox combo = (JComboBox) ((ComboBoxEditor) formattedValueEditor).getComponent();
            // Index 1 is the unformatted-value entry added in the constructor.
            combo.setSelectedIndex(1);//index 1 holds the unformatted value entry
        }
        tableView.setCurrentRow(currentRow);
        tableView.setCurrentColumn(0);
        // The value cell must be in edit mode before the editor component is fetched and focused.
        tableView.editCellAt(currentRow, 0, null);
		tableView.getEditorComponent().requestFocus();
        tableView.scrollRectToVisible(tableView.getCellRect(currentRow, 0, true));
        return true;
    }

    /** Return an instance of the SASJavaHelp class that will be used for Java Help
    * calls.  If necessary, it is created using the help document product for the
    * help document locale.
    */

    public SASJavaHelp getJavaHelp()
    {
        // The communicator's help instance takes precedence. A help instance created here is
        // stored back into the communicator, so later calls share it.
        if ((communicator != null) && (communicator.getJavaHelp() != null))
            return(communicator.getJavaHelp());
        try 
        {
            // Created once and reused after that.
            if (javaHelp == null)
                javaHelp = new SASJavaHelp(getHelpDocProduct(), getLocale());
            if (communicator != null)
                communicator.setJavaHelp(javaHelp);
        } 
        catch (Error se)
        {
           
        }
        return(javaHelp);

    }

    /** Set the instance of the SASJavaHelp class that will be used for Java Help
    * calls.
    */
    public void setJavaHelp(SASJavaHelp javaHelp)
    {
        this.javaHelp = javaHelp;
    }

    /**
    *   Gets the product code for display of help docs
    *   @return the helpDocProduct code
    */
    public String getHelpDocProduct()
    {
        if (helpDocProduct != null)
            return(helpDocProduct);
        // The product code used when none has been set.
        return ("dtprompt");
    }

    /**
    *   Sets the product code for display of help docs
    *   @param helpDocProduct a string representing the Java Help product code
    */
    public void setHelpDocProduct(String helpDocProduct)
    {
        this.helpDocProduct = helpDocProduct;
    }

    /**
    * Sets the supported special values and passes them on to the
    * value cell editor
    */
    public void setSpecialValues(SupportedSpecialValues specialValues)
    {
        this.specialValues = specialValues;
        if (this.cellEditor instanceof EnhancedIntegerEditor)
           ((EnhancedIntegerEditor) this.cellEditor).setSupportedSpecialValues(specialValues);
        else
        if (this.cellEditor instanceof EnhancedNumberEditor)
           ((EnhancedNumberEditor) this.cellEditor).setSupportedSpecialValues(specialValues);
        else
        if (this.cellEditor instanceof EnhancedDateEditor)
           ((EnhancedDateEditor) this.cellEditor).setSupportedSpecialValues(specialValues);
    }

    /**
     * Sets the minimum number of characters that we allow 
     * for example in a text value
     */
    public void setMinLength(int length)
    {
        // Each limit setter updates the editor and the renderer, so rendering checks match editing
        // checks, then repaints so existing cells are checked again.
        if (this.cellEditor instanceof EnhancedDefaultTableCellEditor)
           this.cellEditor.setMinLength(length);
        if (this.cellRenderer instanceof EnhancedDefaultTableCellRenderer)
           this.cellRenderer.setMinLength(length);
        this.tableView.repaint();
    }

    /*!
     * Sets the maximum number of characters that we allow 
     * for example in a text value
     */
    public void setMaxLength(int length)
    {
        if (this.cellEditor instanceof EnhancedDefaultTableCellEditor)
           this.cellEditor.setMaxLength(length);
        if (this.cellRenderer instanceof EnhancedDefaultTableCellRenderer)
           this.cellRenderer.setMaxLength(length);
        this.tableView.repaint();
    }

    /*!
     * Sets the minimum int value that we allow
     * for example in a integer value
     */
    public void setMinValue(int value)
    {
        if (this.cellEditor instanceof EnhancedDefaultTableCellEditor)
           this.cellEditor.setMinValue(value);
        if (this.cellRenderer instanceof EnhancedDefaultTableCellRenderer)
           this.cellRenderer.setMinValue(value);
        this.tableView.repaint();
    }

    /*!
     * Sets the maximum int value that we allow
     * for example in a integer value
     */
    public void setMaxValue(int value)
    {
        if (this.cellEditor instanceof EnhancedDefaultTableCellEditor)
           this.cellEditor.setMaxValue(value);
        if (this.cellRenderer instanceof EnhancedDefaultTableCellRenderer)
           this.cellRenderer.setMaxValue(value);
        this.tableView.repaint();
    }


    /*!
     * Sets the minimum double value that we allow
     * for example in a double value 
     */
    public void setMinDoubleValue(double value)
    {
        if (this.cellEditor instanceof EnhancedDefaultTableCellEditor)
           this.cellEditor.setMinDoubleValue(value);
        if (this.cellRenderer instanceof EnhancedDefaultTableCellRenderer)
           this.cellRenderer.setMinDoubleValue(value);
        this.tableView.repaint();
    }

    /*!
     * Sets the maximum double value that we allow
     * for example in a double value
     */
    public void setMaxDoubleValue(double value)
    {
        if (this.cellEditor instanceof EnhancedDefaultTableCellEditor)
           this.cellEditor.setMaxDoubleValue(value);
        if (this.cellRenderer instanceof EnhancedDefaultTableCellRenderer)
           this.cellRenderer.setMaxDoubleValue(value);
        this.tableView.repaint();
    }

    /*!
     * Sets the minimum number of decimal places that we
     * allow for example in a decimal value 
     */
    public void setMinDecimalPlaces(int value)
    {
        if (this.cellEditor instanceof EnhancedDefaultTableCellEditor)
           this.cellEditor.setMinDecimalPlaces(value);
        if (this.cellRenderer instanceof EnhancedDefaultTableCellRenderer)
           this.cellRenderer.setMinDecimalPlaces(value);
        this.tableView.repaint();
    }

    /*!
     * Sets the maximum number of decimal places that we
     * allow for example in a decimal value
     */
    public void setMaxDecimalPlaces(int value)
    {
        if (this.cellEditor instanceof EnhancedDefaultTableCellEditor)
           this.cellEditor.setMaxDecimalPlaces(value);
        if (this.cellRenderer instanceof EnhancedDefaultTableCellRenderer)
           this.cellRenderer.setMaxDecimalPlaces(value);
        this.tableView.repaint();
    }


    /*!
     * the minimum number of characters that we allow 
     * for example in a text value
     */
     public int getMinLength()
    {
        // Each limit getter reads from the editor. When no enhanced editor is set, it returns a
        // default that lets every value pass the Get Choices check.
        if (cellEditor instanceof EnhancedDefaultTableCellEditor)
           return(cellEditor.getMinLength());
        else
           return(0);
    }

    /*!
     * the maximum number of characters that we allow 
     * for example in a text value
     */
    public int getMaxLength()
    {
        if (cellEditor instanceof EnhancedDefaultTableCellEditor)
           return(cellEditor.getMaxLength());
        else
           return(Integer.MAX_VALUE);
    }

    /*!
     * the minimum int value that we allow
     * for example in a integer value
     */
    public int getMinValue()
    {
        if (cellEditor instanceof EnhancedDefaultTableCellEditor)
           return(cellEditor.getMinValue());
        else
           return(Integer.MIN_VALUE);
    }

    /*!
     * the maximum int value that we allow
     * for example in a integer value
     */
    public int getMaxValue()
    {
        if (cellEditor instanceof EnhancedDefaultTableCellEditor)
           return(cellEditor.getMaxValue());
        else
           return(Integer.MAX_VALUE);
    }


    /*!
     * the minimum double value that we allow
     * for example in a double value 
     */
    public double getMinDoubleValue()
    {
        // Not used by the Get Choices check, which applies -getMaxDoubleValue as the lower bound
        // instead.
        if (cellEditor instanceof EnhancedDefaultTableCellEditor)
           return(cellEditor.getMinDoubleValue());
        else
           return(Double.MIN_VALUE);
    }

    /*!
     * the maximum double value that we allow
     * for example in a double value
     */
    public double getMaxDoubleValue()
    {
        if (cellEditor instanceof EnhancedDefaultTableCellEditor)
           return(cellEditor.getMaxDoubleValue());
        else
           return(Double.MAX_VALUE);
    }

    /*!
     * the minimum number of decimal places that we
     * allow for example in a decimal value 
     */
    public int getMinDecimalPlaces()
    {
        if (cellEditor instanceof EnhancedDefaultTableCellEditor)
           return(cellEditor.getMinDecimalPlaces());
        else
           return(0);
    }

    /*!
     * the maximum number of decimal places that we
     * allow for example in a decimal value
     */
    public int getMaxDecimalPlaces()
    {
        if (cellEditor instanceof EnhancedDefaultTableCellEditor)
           return(cellEditor.getMaxDecimalPlaces());
        else
           return(Integer.MAX_VALUE);
    }

    /*!
     * the minimum value at which a Date
     * value can be used
     */
    public void setMinDateValue(Date value)
    {
        if (cellEditor instanceof EnhancedDefaultTableCellEditor)
           cellEditor.setMinDateValue(value);
        if (cellRenderer instanceof EnhancedDefaultTableCellRenderer)
           cellRenderer.setMinDateValue(value);
        this.tableView.repaint();
    }

    /*!
     * the maximum value at which a Date
     * value can be used
     */
    public void setMaxDateValue(Date value)
    {
        if (cellEditor instanceof EnhancedDefaultTableCellEditor)
           cellEditor.setMaxDateValue(value);
        if (cellRenderer instanceof EnhancedDefaultTableCellRenderer)
           cellRenderer.setMaxDateValue(value);
        this.tableView.repaint();
    }


    /*!
     * the minimum value at which a Date
     * value can be used
     */
    public Date getMinDateValue()
    {
        // Without an enhanced editor, both date getters return the current time rather than a
        // stored limit.
        if (cellEditor instanceof EnhancedDefaultTableCellEditor)
           return(cellEditor.getMinDateValue());
        else
           return(new Date());
    }

    /*!
     * the maximum value at which a Date
     * value can be used
     */
    public Date getMaxDateValue()
    {
        if (cellEditor instanceof EnhancedDefaultTableCellEditor)
           return(cellEditor.getMaxDateValue());
        else
           return(new Date());
    }


}
