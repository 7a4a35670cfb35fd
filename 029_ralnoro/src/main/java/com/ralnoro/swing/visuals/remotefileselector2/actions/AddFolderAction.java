/*
 * Adds a folder through the configured command, then puts the table's last row into in-place
 * editing so the user can name it, and applies the typed name when editing ends. actionPerformed
 * stops any running edit, delegates to SwingAction, and, unless the command reports a failed add,
 * opens an editor on column 0 of the last row, registering this object as cell-editor, mouse and
 * focus listener. A mouse click or a focus loss stops the edit, which leads to editingStopped.
 * editingStopped either restores the old name or copies the attributes into the command and
 * executes it. The table, models, indices and old name are kept in fields, so the callbacks rely
 * on actionPerformed having run first.
 */
package com.ralnoro.swing.visuals.remotefileselector2.actions;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.commands.remotefileselector2.AddFolderCommand;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.visuals.remotefileselector2.RB;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileComponentInterface;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

public class AddFolderAction extends SwingAction implements CellEditorListener,
		FocusListener, MouseListener {

	/**
	 * resource bundle key
	 */

	public static final String RB_KEY = "RemoteFileSelector."; //$NON-NLS-1$

	/**
	 * Underlying remote file model, used only to switch table cell editing on and off around the
	 * edit.
	 */
	private BaseRemoteFileModelInterface model;

	private TableView table;

	/**
	 * Row of the last edit started here; it is 0 until the first run, and it is the row
	 * editingStopped restores the old name into.
	 */
	private int previousIndex;
	
	/**
	 * View row of the newly added folder, used again by executeCommand to restore the old name
	 * after a failure.
	 */
	private int actualIndex;
	
	/**
	 * Column 0 value of the new row before editing; it is put back when the name is left empty or
	 * the command throws IllegalArgumentException.
	 */
	private String oldName;

	/**
	 * Kept so editingCanceled can detach the focus listener from the editor field.
	 */
	private JTextField editorText;

	/**
	 * Auto-resort stays off on this adapter from the start of actionPerformed until editing ends,
	 * is cancelled or the add fails.
	 */
	private SortableTableModelAdapter tableModel;

	/**
	 * Performs a action when a user selects this action from the defined
	 * navigator.
	 * 
	 * @param event
	 *            ActionEvent
	 */
	public void actionPerformed(ActionEvent event) {

		RemoteFileComponentInterface component = (RemoteFileComponentInterface) this
				.getAttribute("component"); //$NON-NLS-1$

		table = (TableView) component.getViewComponent();
		tableModel = (SortableTableModelAdapter) table.getModel();

		// With resorting off, the new row keeps the last position, so the index computed below
		// still points at it.
		tableModel.setAutoResortEnabled(false);
		// An edit already open is stopped first, so its value is committed before the add runs.
		if(table.isEditing()){
			TableCellEditor editor = table.getCellEditor(previousIndex, 0);
			editor.stopCellEditing();
		}
		super.actionPerformed(event);
		
		
		DynamicAttributeCommandInterface command = this.getCommand();

		// Both the local and the rmi AddFolderCommand can report a failed add; then no row is
		// edited and auto-resort is turned back on.
		if ((command instanceof AddFolderCommand && ((AddFolderCommand) command)
				.isAddFailed())
				|| (command instanceof com.ralnoro.swing.models.remotefileselector2.rmi.AddFolderCommand && ((com.ralnoro.swing.models.remotefileselector2.rmi.AddFolderCommand) command)
						.isAddFailed())) {
			tableModel.setAutoResortEnabled(true);
			return;
		}

		
		// The new folder is taken to be the last row, so with 5 rows, row 4 is edited.
		actualIndex = table
				.getRowCount() - 1;
		TableCellEditor cellEditor = table.getCellEditor(
				actualIndex, 0);
		oldName = (String) tableModel
				.getValueAt(actualIndex,
						0);		
		/*
		 * This action listens to the cell editor so that the new name can be
		 * applied, or the old name restored, when editing stops.
		 */
		cellEditor.addCellEditorListener(this);

		// The adapter wraps the remote file model, which controls whether cells accept edits.
		model = (BaseRemoteFileModelInterface) tableModel
				.getModel();

		Rectangle rect = table.getCellRect(actualIndex,
				0, false);

		table.scrollRectToVisible(rect);

		// Cells are editable only during this edit; editingStopped and editingCanceled set this
		// back to false.
		model.setTableEditable(true);

		/*
		 * Simulates the selection of row.
		 */

		table
				.setCellSelectionInterval(actualIndex, 0,
						actualIndex, 0);

		/*
		 * To edit the new added row.
		 */

		table.editCellAt(actualIndex, 0);

		// The mouse listener stops editing the new added row if the
		// user clicks the table while editing it.
		table.addMouseListener(this);

		// focuslistener stops editing when the editor loses focus.
		JTextField text = (JTextField) table.getEditorComponent();

		// Losing focus, for instance to another component, ends the edit through focusLost.
		text.addFocusListener(this);
		editorText = text;

		// Selecting all text lets typing replace the existing name at once.
		text.selectAll();

		text.requestFocus();
		
		// Remembered so editingStopped writes back to this row and the next actionPerformed stops
		// the editor found at this row.
		previousIndex = actualIndex;

	}

	/*
	 * This method is invoked when the user is done with the editing of this
	 * folder. Executes the command here.
	 * 
	 * @see javax.swing.event.CellEditorListener#editingStopped(javax.swing.event.ChangeEvent)
	 */
	public void editingStopped(ChangeEvent ce) {

		// Detached first, so further clicks on the table no longer try to stop an edit.
		table.removeMouseListener(this);
		DynamicAttributeCommandInterface command = this.getCommand();
		TableCellEditor editor = (TableCellEditor) ce.getSource();

		// This action stops listening, so later edits using the same editor do not reach it.
		editor.removeCellEditorListener(this);

		String name = (String) editor.getCellEditorValue();
		
		model.setTableEditable(false);

		// A null or empty name restores the old name and clears the command's rename flag; the
		// command is not executed.
		if (name == null || name.equals("")) {
			tableModel.setValueAt(oldName, previousIndex, 0);

			if (command instanceof AddFolderCommand) {
				((AddFolderCommand) command).setRenameFlag(false);
			} else if (command instanceof com.ralnoro.swing.models.remotefileselector2.rmi.AddFolderCommand) {
				((com.ralnoro.swing.models.remotefileselector2.rmi.AddFolderCommand) command)
						.setRenameFlag(false);
			}

		} else {

			try {
				this.setAttribute("newName", name); //$NON-NLS-1$
			} catch (AttributeSetException ase) {
			}

			if (command != null) {
				// Each modifiable attribute is copied from the action into the command; a failure
				// on one attribute is ignored and the rest are still copied.
				AttributeDescriptorInterface[] adi = this
						.getAttributeDescriptors();
				if (adi != null) {
					for (int i = 0; i < adi.length; i++) {
						try {
							AttributeDescriptorInterface attributeDescriptor = adi[i];
							if (attributeDescriptor.isModifiable()) {
								command.setAttribute(attributeDescriptor
										.getName(), this
										.getValue(attributeDescriptor.getName()));
							}
						} catch (AttributeSetException e) {
						}
					}
				}

				executeCommand(command);

				SwingActionProvider actionProvider = (SwingActionProvider) this
						.getActionProvider();

				// The event fires only if the command implements ContentsChangedInterface, a
				// provider is set and the command reports a change.
				if (command instanceof ContentsChangedInterface
						&& actionProvider != null
						&& ((ContentsChangedInterface) command)
								.isContentsChanged()) {
					actionProvider
							.fireContentsChanged(new ActionProviderEvent(
									((ContentsChangedInterface) command)
											.getEventSource(),
									((ContentsChangedInterface) command)
											.getEventInfo()));

				}
			}

		}
		tableModel.setAutoResortEnabled(true);
	}

	/**
	 * Undoes the listeners and the editable state set up by actionPerformed without running the
	 * command or restoring the old name.
	 */
	public void editingCanceled(ChangeEvent ce) {
		table.removeMouseListener(this);
		((TableCellEditor) ce.getSource()).removeCellEditorListener(this);
		if (editorText != null)
			editorText.removeFocusListener(this);
		model.setTableEditable(false);
		tableModel.setAutoResortEnabled(true);
	}

	/**
	 * Executes with a null argument; an IllegalArgumentException restores the old name when the
	 * row still exists and shows the message in an error dialog, while other exceptions propagate.
	 */
	protected void executeCommand(DynamicAttributeCommandInterface command) {

		try {
			command.execute(null);
		} catch (IllegalArgumentException iae) {
			// Restore the old name and report the error
			if (actualIndex < tableModel.getRowCount())
				tableModel.setValueAt(oldName, actualIndex, 0);
			JOptionPane.showMessageDialog(table, iae
					.getMessage(), RB.getStringResource(AddFolderAction.RB_KEY,
					"error.txt"), JOptionPane.ERROR_MESSAGE); //$NON-NLS-1$;
			tableModel.setAutoResortEnabled(true);
		}

	}

	/**
	 * The focus listener is removed before stopping, so the focus loss caused by closing the
	 * editor does not stop the edit a second time.
	 */
	public void mouseClicked(MouseEvent e) {

		TableCellEditor cellEditor = table.getCellEditor();

		if (cellEditor != null) {

			table.getEditorComponent().removeFocusListener(this);

			cellEditor.stopCellEditing();
		}
	}

	// dummy implementation
	public void mouseEntered(MouseEvent e) {
	}

	public void mouseExited(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
	}

	public void mouseReleased(MouseEvent e) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) {

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) {

		// Same order as mouseClicked: detach the focus listener, then stop editing, so
		// stopCellEditing runs once.
		TableCellEditor cellEditor = table.getCellEditor();

		if (cellEditor != null) {
			table.getEditorComponent().removeFocusListener(this);

			cellEditor.stopCellEditing();
		}

	}

}
