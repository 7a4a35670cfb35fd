/*
 * Modal dialog that shows the legend's category labels in a one-column editable table and writes
 * each edit back to the LegendModel as it happens. Showing the dialog reloads the rows from the
 * legend and snapshots the categories. Each committed cell edit reaches updateCategories through
 * the table model listener, and Cancel puts the snapshot back. Both listeners share the
 * updateControls flag, which is switched off whenever the code changes the table itself, so those
 * row changes are not fed back into the legend. When the chart's data model has a style-by
 * variable, edits may only add labels, never rename or drop existing ones.
 */
package com.ralnoro.graphics.util.componentsui.ganttchart;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.graphics.components.ganttchart.GanttChart;
import com.ralnoro.graphics.components.ganttchart.GanttChartTableDataModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;

public class ModifyLabelsDialog extends JDialog {

    public static final String RB_KEY = "ModifyLabelsDialog.";
    JButton cancelBtn;
    JButton okBtn;
    GanttChartTableDataModel ganttModel;
    /**
     * Gate for both listeners: false while the dialog is being built and whenever the code
     * rewrites table cells or rows itself; createDialog sets it true at its end.
     */
    boolean updateControls = false;
    LegendModel legendModel;
    DefaultTableModel labelsTableModel = new DefaultTableModel();
    JTable categoriesTable = new JTable();
    /**
     * Copy of the legend's categories as last loaded into the table; in style-by mode it is
     * replaced by the legend's current array before each check.
     */
    String[] currCategories;
    /**
     * Legend categories captured by saveChart when the dialog is shown; restoreChart hands them
     * back on Cancel.
     */
    String[] savedCategories;
    ModifyLabelsDialogTableListener listener = new ModifyLabelsDialogTableListener();

    public ModifyLabelsDialog(Frame parent, LegendModel newModel) {
        super(parent);
        createDialog(newModel);
    }

    public ModifyLabelsDialog(Dialog parent, LegendModel newModel) {
        super(parent);
        createDialog(newModel);
    }

    /**
     * createDialog runs inside this(...) before ganttModel is assigned, so ganttModel is still
     * null during construction. A null chart leaves it null, and updateCategories then takes the
     * replace-all path. The cast requires the chart's data model to be a GanttChartTableDataModel.
     */
    public ModifyLabelsDialog(Frame parent, LegendModel newModel, GanttChart ganttChart) {
        this(parent, newModel);
        if (ganttChart != null)
            ganttModel = (GanttChartTableDataModel) ganttChart.getDataModel();
    }

    public ModifyLabelsDialog(Dialog parent, LegendModel newModel, GanttChart ganttChart) {
        this(parent, newModel);
        if (ganttChart != null)
            ganttModel = (GanttChartTableDataModel) ganttChart.getDataModel();
    }

    private void createDialog(LegendModel newModel) {
        setSize(300, 237);
        setResizable(false);
        setModal(true);
        legendModel = newModel;
        setTitle(RB.getStringResource(RB_KEY, "ModifyLabels.txt"));

        getContentPane().setLayout(new BorderLayout(10, 10));
        initialize();
        // Enabled only after the table and buttons exist, so nothing fired while building reaches
        // the legend.
        updateControls = true;
        pack();
    }

    protected void initialize() {
        initMiddlePanel();
        JPanel buttonPanel = getButtonPanel();
        getContentPane().add(buttonPanel, BorderLayout.SOUTH); 
    }

    //Middle panel
    protected void initMiddlePanel() {
        JPanel middlePanel = new JPanel();
        EmptyBorder border = new EmptyBorder(10, 10, 0, 10);
        middlePanel.setBorder(border);
        middlePanel.setLayout(new BorderLayout(5, 5));

        categoriesTable = new JTable();
        labelsTableModel.setColumnCount(1);
        // These twelve empty rows are in place when pack sizes the dialog; initControls removes
        // all rows and loads the legend categories each time the dialog is shown.
        labelsTableModel.setRowCount(12); 
        categoriesTable.getColumnModel().setColumnMargin(6);

        String labelTextString = RB.getStringResource(RB_KEY, "LabelText.txt");
        JLabel labelTextLbl = new JLabel(labelTextString);

        // Add column
        labelsTableModel.setColumnIdentifiers(new String[] { labelTextString });

        categoriesTable.setModel(labelsTableModel);

        // Disable column from moving or clicked
        javax.swing.table.JTableHeader th = categoriesTable.getTableHeader();
        th.setVisible(true);
        th.setEnabled(false);

        JPanel tablePanel = new JPanel();
        tablePanel.setLayout(new BorderLayout(5, 5));

        JScrollPane tableScroll = new JScrollPane(categoriesTable);
        tablePanel.add(tableScroll);
        categoriesTable.setBorder(new LineBorder(Color.DARK_GRAY, 1));
        middlePanel.add(categoriesTable);
        middlePanel.add(labelTextLbl, BorderLayout.NORTH); 
        getContentPane().add(middlePanel);

        
        // Registered after the row count and column are set up, so those initial model events
        // reach no listener.
        labelsTableModel.addTableModelListener(listener);

    }

    private JPanel getButtonPanel() {
        JPanel buttonPanel = new JPanel();
        GridLayout gridLayout = new GridLayout(1,4,5,5);
        buttonPanel.setLayout(gridLayout);
        buttonPanel.setBorder(new EmptyBorder(0,10,10,10));

        JLabel filler = new JLabel();
        cancelBtn = new JButton(RB.getStringResource(RB_KEY, "Cancel.txt"));
        okBtn = new JButton(RB.getStringResource(RB_KEY, "OK.txt"));

        buttonPanel.add(filler);
        buttonPanel.add(new JLabel());
        buttonPanel.add(okBtn);
        buttonPanel.add(cancelBtn);

        ModifyLabelsDialogButtonListener listener = new ModifyLabelsDialogButtonListener();
        okBtn.addActionListener(listener);
        cancelBtn.addActionListener(listener);

        return buttonPanel;
    }

    /**
     * Showing first reloads the table from the legend and saves the categories for Cancel;
     * super.setVisible is called both when showing and when hiding.
     */
    public void setVisible(boolean  visible){
        if ( visible == true )
            initControls(true);//save current
            super.setVisible(visible);
    }

    protected void initControls(boolean saveChart) {
        // Saves the gate and turns it off, so the removeRow and addRow events below are ignored
        // instead of being written back to the legend one row at a time.
        boolean tempUpdate = updateControls;
        updateControls = false;

        currCategories = new String[legendModel.getCategories().length];

        // delete rows
        int rowCount = labelsTableModel.getRowCount();
        // Always removes row 0, because each removal shifts the remaining rows up; rowCount is
        // read once before the loop.
        for (int i = 0; i < rowCount; i++) {
            labelsTableModel.removeRow(0);
        }

        // fill rows
        String categories[] = legendModel.getCategories();
        for (int i = 0; i < categories.length; i++) {
            labelsTableModel.addRow(new String[] { categories[i] });
            currCategories[i] = categories[i];
        }

        if (saveChart)
            saveChart();//save stuff in case of cancel.

        updateControls = tempUpdate;
    }

    protected void restoreChart() {
        legendModel.setCategories(savedCategories);

    }

    protected void saveChart() {
        savedCategories = legendModel.getCategories();
    }

    /**
     * Pushes the table into the legend after an edit of the given row, or checks the whole table
     * when row is -1. Without a style-by variable, every row becomes the new category list in
     * table order. With one, an unchanged cell succeeds at once. A value that duplicates a
     * category is refused: an error is shown and the cell is reset. A new value is appended to the
     * categories and then positioned by addnewRowToTable. Returns false for row -1 in style-by
     * mode or on a caught IllegalArgumentException.
     */
    private boolean updateCategories(int row) {
        boolean coloryBy = false;
        try {
            // A non-null style-by variable on the data model switches to add-only mode.
            if (ganttModel!= null && null != ganttModel.getStyleByVariable())
                coloryBy = true;
            if (coloryBy == false) {
                String[] labels = new String[labelsTableModel.getRowCount()];
                for (int i = 0; i < labels.length; i++) {
                    labels[i] = (String) labelsTableModel.getValueAt(i, 0);
                }
                legendModel.setCategories(labels);
            }
            else {
               // Only allow new labels to be added to categories list
                currCategories = new String[legendModel.getCategories().length];
                currCategories = legendModel.getCategories();
                String prevString = null;
              
                ArrayList modifiedList = new ArrayList(); 
                for (int i =0; i < currCategories.length; i++){
                            modifiedList.add(currCategories[i]);
                }

                // In add-only mode, a whole-table check (row -1, as from isInputValid) reports
                // false without writing to the legend.
                if (row == -1)
                    return false;
                String editedValue = (String) labelsTableModel.getValueAt(row, 0);
                // Editing a cell back to its current label is a no-op that reports success.
                if (row < currCategories.length && editedValue != null && editedValue.equals(currCategories[row]))
                    return true;

                boolean existsValue = false;
                // Check if value is already in category list.
                for (int i =0; i < currCategories.length; i++){
                        // Compares the edited value with every current category, so a duplicate of
                        // any label is refused, not only one matching this row.
                        existsValue = existsValue || currCategories[i].equals((String) labelsTableModel.getValueAt(row, 0));
                }

                if (existsValue == false) {
                    modifiedList.add( (String) labelsTableModel.getValueAt(row, 0)); 
                }
                else{
                    // category is there already -> add back..
                    boolean tempUpdate = updateControls;
                    // The reset below writes to the table and would fire tableChanged again; with
                    // the gate off it does not recurse into this method.
                    updateControls = false;
                    String warningString = RB.getStringResource(RB_KEY, "Warning.txt");
                    String errorMessage =  RB.getStringResource(RB_KEY, "ErrorMessage.fmt.txt");
                    String message = MessageFormat.format(errorMessage,  new String[] {(String) categoriesTable.getValueAt(row, 0), (String) legendModel.getCategories()[row]});
                    JOptionPane.showMessageDialog(this, message, warningString , JOptionPane.ERROR_MESSAGE);
                    // Puts the legend's label for this row back into the cell; the categories stay
                    // unchanged and the method still returns true.
                    categoriesTable.setValueAt(legendModel.getCategories()[row],row,0);

                    updateControls = tempUpdate;
                }

                // Worked example: categories A,B,C, and row 1 is edited from B to D, so the table
                // reads A,D,C. The legend is set to A,B,C,D, and prevString becomes labels[1] = B.
                // addnewRowToTable then inserts B at row 1, so the table and legend both end as
                // A,B,D,C: the old label is kept and the new one sits just after it.
                String[] labels = new String[modifiedList.size()];
                labels =  (String[]) modifiedList.toArray(labels);
                legendModel.setCategories(labels);
                // find index of the newly added data
                for (int i =0; i < labels.length; i++){
                    if (row == i)
                        prevString = labels[i];
                }
                if( !existsValue)
                    addnewRowToTable(prevString, row);
            }
        } catch (IllegalArgumentException iae ) {
            // For row -1 the failure is reported only through the false result. For a real row the
            // user sees the message, and the cell is set back to the legend's label with the gate
            // off.
            if (row != -1  ) {  // When OK is pressed, it comes here. ignore it.
                String warningString = RB.getStringResource(RB_KEY, "Warning.txt");
                String errorMessage =  RB.getStringResource(RB_KEY, "ErrorMessage.fmt.txt");
                String message = MessageFormat.format(errorMessage,  new String[] {(String) categoriesTable.getValueAt(row, 0), (String) legendModel.getCategories()[row]});
                JOptionPane.showMessageDialog(this, message, warningString , JOptionPane.ERROR_MESSAGE);
                boolean tempUpdate = updateControls;
                updateControls = false;
                categoriesTable.setValueAt(legendModel.getCategories()[row], row ,0);
                updateControls = tempUpdate;
            }
            return false;
        }
       return true;
    }

    /**
     * Inserts addRow at the given index when it is non-null, then rewrites the legend from every
     * table row in order, reading each cell through toString. The gate is off throughout, so the
     * insert does not re-enter updateCategories.
     */
    private void addnewRowToTable( String addRow, int row) {
        boolean tempUpdate = updateControls;
        updateControls = false;
        if ( addRow != null) {
            labelsTableModel.insertRow(row , new Object[] { addRow });
        }
        
        String[] setCatValues =  new String[labelsTableModel.getRowCount()];
        for ( int i = 0; i < setCatValues.length; i++ ) {
            setCatValues[i] = (  labelsTableModel.getValueAt(i, 0) ).toString();  
        }

        legendModel.setCategories(setCatValues);
      
        updateControls = tempUpdate;

    }

    public boolean isInputValid(){
        // Runs updateCategories in whole-table mode. Without a style-by variable it writes every
        // row to the legend and returns true unless an IllegalArgumentException is caught; with
        // one it returns false.
        return( updateCategories(-1) );// check for dialog valid inputs
    }

    /* TableModelListener handler. */
    class ModifyLabelsDialogTableListener implements TableModelListener {

        /**
         * For a cell update, getLastRow gives the edited row; events raised while the gate is off
         * are dropped.
         */
        public void tableChanged(TableModelEvent e) {
            if (updateControls == false)
                return;
            updateCategories(e.getLastRow());

        }

    }

    /* ActionListener handler. */
    class ModifyLabelsDialogButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent evt) {
            if (updateControls == false)
                return;

            JButton source = (JButton) evt.getSource();
            if (source == cancelBtn || source == okBtn) {
                // Stopping the editor on OK commits the pending cell text, which fires
                // tableChanged so the edit reaches the legend before the dialog hides. The cast
                // assumes the table's default cell editor.
                if (source == okBtn && categoriesTable.isEditing()  == true) {
                    DefaultCellEditor editor = (DefaultCellEditor)categoriesTable.getCellEditor();
                    editor.stopCellEditing();
                }
                if (source == cancelBtn ) { 
                    if ( categoriesTable.isEditing()  == true ) {
                        DefaultCellEditor editor = (DefaultCellEditor)categoriesTable.getCellEditor();
                        editor.stopCellEditing();
                    }
                    // The pending edit is committed first and then overwritten, because
                    // restoreChart puts back the categories saved when the dialog was shown.
                    restoreChart();
                }
                setVisible(false);
            }
        }
    }   
}
