package com.ralnoro.swing.visuals.remotefileselector2.actions;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.visuals.remotefileselector2.RB;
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

/**
 * Renames the selected entry in place: it opens the entry's name cell for editing and runs the
 * command when editing stops.
 */
public class RenameAction extends SwingAction implements CellEditorListener,
		FocusListener, MouseListener {
	
	/**
	 * The resource bundle key
	 */
	public static final String RB_KEY = "RemoteFileSelector."; //$NON-NLS-1$
	
	private BaseRemoteFileModelInterface model;

	private SortableTableModelAdapter tableModel;

	private int index;

	private String oldName;
	
	private TableView table;

	private JTextField editorText;

	/**
	 * Performs a action when a user selects this action from the defined
	 * navigator.
	 * 
	 * @param event
	 *            ActionEvent
	 */
	public void actionPerformed(ActionEvent event) {
		
		table = (TableView) this.getAttribute("table"); //$NON-NLS-1$

		index = table.getSelectedRow();
		// With no selected row (-1), nothing is edited and auto-resort is left as it was.
		if (index >= 0) {
			tableModel = (SortableTableModelAdapter) table.getModel();
			// The command receives the model index, while the table calls below use the view
			// index. Resorting is turned off next so the view index keeps pointing at the same
			// row.
			Integer actualIndex = new Integer(tableModel.convertRowIndexToModel(index));
			tableModel.setAutoResortEnabled(false);
			oldName = tableModel.getValueAt(index, 0).toString();
			try {
				this.setAttribute("index", actualIndex); //$NON-NLS-1$
				// The old name goes to the command and is also kept, so an empty name or a failure
				// can restore it.
				this.setAttribute("oldName", oldName);
			} catch (AttributeSetException ase) {
			}
			TableCellEditor cellEditor = table.getCellEditor(index, 0);

			cellEditor.addCellEditorListener(this);

			model = (BaseRemoteFileModelInterface) tableModel.getModel();

			Rectangle rect = table.getCellRect(index, 0, false);

			table.scrollRectToVisible(rect);

			model.setTableEditable(true);
			/*
			 * Simulating the selection of row. so that the user knows which
			 * Folder's name he is editing.
			 */
			table.setCellSelectionInterval(index, 0, index, 0);

			table.editCellAt(index, 0);

			/*
			 * A mouse click on the table while editing stops the edit.
			 */
			table.addMouseListener(this);

			/*
			 * The edit is also stopped when the editor loses focus.
			 */

			JTextField text = (JTextField) table.getEditorComponent();
			editorText = text;
			text.addFocusListener(this);
			text.selectAll();
			text.requestFocus();

		}

	}

	/*
	 * This method is invoked when the user is done with the editing of this
	 * folder. Executes the command here.
	 * 
	 * @see javax.swing.event.CellEditorListener#editingStopped(javax.swing.event.ChangeEvent)
	 */
	public void editingStopped(ChangeEvent ce) {

		/*
		 * check if any mouse listener on Table - Remove if any
		 */
		table.removeMouseListener(this);

		String newName = tableModel.getValueAt(index, 0).toString();

		TableCellEditor cellEditor = table.getCellEditor(index, 0);

		// Detached so this action reacts only to the edit it started.
		cellEditor.removeCellEditorListener(this);

		model.setTableEditable(false);

		// An empty name writes the old name back and skips the command entirely.
		if (newName == null || newName.equals("")) {

			/* if user enters null name, no processing done
			   on changing table cell value to its oldname*/
			tableModel.setValueAt(oldName, index, 0);

		} else {

			try {
				this.setAttribute("newName", newName); //$NON-NLS-1$
			} catch (AttributeSetException ase) {
			}
		
			DynamicAttributeCommandInterface command = this.getCommand();
			if (command != null) {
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

		// Resorting resumes on every path out of the edit, including a failed command.
		tableModel.setAutoResortEnabled(true);

	}

	public void editingCanceled(ChangeEvent ce) {

		table.removeMouseListener(this);
		table.getCellEditor(index, 0).removeCellEditorListener(this);
		if (editorText != null) {
			editorText.removeFocusListener(this);
		}
		model.setTableEditable(false);

		tableModel.setAutoResortEnabled(true);

	}

	/**
	 * An IllegalArgumentException puts the old name back at the edited row and is shown in an
	 * error dialog. Other exceptions propagate.
	 */
	protected void executeCommand(DynamicAttributeCommandInterface command) {

		try {
			command.execute(null);
		} catch (IllegalArgumentException iae) {
			tableModel.setValueAt(oldName, index, 0);
			JOptionPane.showMessageDialog(table, iae.getMessage(), RB
					.getStringResource(RB_KEY, "error.txt"), //$NON-NLS-1$
					JOptionPane.ERROR_MESSAGE);
			tableModel.setAutoResortEnabled(true);
		}
	}

	public void mouseClicked(MouseEvent e) {

		TableCellEditor cellEditor = table.getCellEditor();

		/*
		 * A mouse click stops the edit.
		 */
		if (cellEditor != null) {

			// The focus listener is removed first, so the focus loss caused by stopping does not
			// stop the edit again.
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

		TableCellEditor cellEditor = table.getCellEditor();

		/*
		 * If Focus is lost stop the edit.
		 */
		if (cellEditor != null) {

			// The click path is mirrored: the listener is detached before stopping so the edit is
			// stopped only once.
			table.getEditorComponent().removeFocusListener(this);

			cellEditor.stopCellEditing();
		}
	}
}
