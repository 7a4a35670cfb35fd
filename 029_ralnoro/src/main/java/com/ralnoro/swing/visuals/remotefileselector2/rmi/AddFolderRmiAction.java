/*
 * Adds a folder to a remote file table, then selects the new row and scrolls to it.
 * actionPerformed stores the table and its model, subscribes to the table's property changes, ends
 * any open edit, turns auto-resort off and runs the command. executeCommand shows an
 * IllegalArgumentException in a dialog and turns auto-resort back on. When the table fires
 * rfsDetailViewRowInsertionComplete, propertyChange selects the last row.
 */
package com.ralnoro.swing.visuals.remotefileselector2.rmi;

import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.rmi.AddFolderCommand;
import com.ralnoro.swing.visuals.remotefileselector2.RB;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileComponentInterface;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JOptionPane;
import javax.swing.table.TableCellEditor;

/**
 * This action performs the add folder action.
 */
public class AddFolderRmiAction extends SwingAction implements PropertyChangeListener {
    
    /**
     * Prefix for resource bundle keys; combined with "error.txt" it gives the title of the error
     * dialog.
     */
    public static final String RB_KEY = "RemoteFileSelector.";
    
    private TableView table;
    private int actualIndex;
    private SortableTableModelAdapter tableModel;
    /**
     * True from a successful add until propertyChange has selected the inserted row; cleared on
     * failure.
     */
    private boolean newRowAdded;

    /**
     * Constructor for AddFolderRmiAction
     * 
     * Creates a new instance of class AddFolderRmiAction.
     */
    public AddFolderRmiAction() {
        super();
        // Action type that the panels also use to look up this action's strategy.
        setActionType("ADD_FOLDER_ACTION");
        setCustom(false);
        newRowAdded = false;
    }

    /**
     * Constructor for AddFolderRmiAction
     * 
     * Creates a new instance of class AddFolderRmiAction.
     *
     * @param command
     *            Command object containing the work to be done. 
     */
    public AddFolderRmiAction(DynamicAttributeCommandInterface command) {
        super(command);
        setActionType("ADD_FOLDER_ACTION");
        setCustom(false);
        newRowAdded = false;
    }

    /**
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent) 
     */
    public void actionPerformed(ActionEvent event) {
        // table and tableModel are set here, before the command runs, so that executeCommand and
        // propertyChange can use them.
        final RemoteFileComponentInterface component = (RemoteFileComponentInterface) this.getAttribute("component");
        table = (TableView) component.getViewComponent();
        tableModel = (SortableTableModelAdapter) table.getModel();
        
        table.addPropertyChangeListener(this);
        
        // Ends an open edit so the table is not mid-edit when the new row arrives. The editor is
        // taken from column 0 of the selected row.
        if (table.isEditing()) {
            TableCellEditor editor = table.getCellEditor(table.getSelectedRow(),0);
            editor.stopCellEditing();
        }
        
        // Auto-resort stays off after a successful add, so sorting does not move the inserted row
        // before propertyChange selects the last row.
        tableModel.setAutoResortEnabled(false);
        super.actionPerformed(event);
        final DynamicAttributeCommandInterface command = this.getCommand();
        // isAddFailed is checked only for an AddFolderCommand; any other command is treated as a
        // success.
        if (command instanceof AddFolderCommand && ((AddFolderCommand)command).isAddFailed()) {
            tableModel.setAutoResortEnabled(true);
            newRowAdded = false;
        } else {
            table.setRowSelectionAllowed(true);
            newRowAdded = true;
        }
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.actionprovider.SwingAction#executeCommand(com.ralnoro.commands.DynamicAttributeCommandInterface)
     */
    protected void executeCommand(DynamicAttributeCommandInterface command) {
        try {
            // Runs the command with a null argument. Exceptions other than
            // IllegalArgumentException propagate to the caller.
            command.execute( null );
        } catch ( IllegalArgumentException iae ){
            JOptionPane.showMessageDialog(table,
                    iae.getMessage(),
                    RB.getStringResource(RB_KEY, "error.txt"), 
                    JOptionPane.ERROR_MESSAGE);
            tableModel.setAutoResortEnabled(true);
            newRowAdded = false;
        }
    }
    
    
    
    /**
     * Handles the row selection.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        if (evt.getPropertyName().equalsIgnoreCase("rfsDetailViewRowInsertionComplete")) {
            int newRowCount = table.getRowCount();
            // An empty table leaves the selection unchanged. With 5 rows, for example, the new row
            // is taken to be index 4.
            if ( newRowCount > 0){
                actualIndex = newRowCount - 1;
                table.setCurrentRow(actualIndex);
                // Clearing first makes the new row the only selected row.
                table.clearSelection();
                table.setRowSelectionInterval(actualIndex, actualIndex);
                Rectangle rect = table.getCellRect(actualIndex, 0, true);
                table.scrollRectToVisible(rect);
                newRowAdded = false;
            }
        }
    }
}
