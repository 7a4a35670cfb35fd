/*
 * Deletes the selected row after the user confirms it in a yes/no dialog that shows the row's
 * column 0 name. The row's model index is passed to the command as the "index" attribute, together
 * with each modifiable attribute, and the command is run through executeCommand. With no
 * selection, or any answer other than yes, nothing changes. An IllegalArgumentException from the
 * command is shown as an error dialog, and a contents-changed event follows whenever the command
 * reports a change.
 */
package com.ralnoro.swing.visuals.remotefileselector2.actions;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.visuals.remotefileselector2.RB;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

public class DeleteAction extends SwingAction {

	/**
	 * The resource bundle key
	 */
	private static final String RB_KEY = "RemoteFileSelector.";
	
	/**
	 * Kept as a field so executeCommand can use the table as the parent of its error dialog.
	 */
	private TableView table = null;

	/**
	 * Performs a action when a user selects this action from the defined
	 * navigator.
	 * 
	 * @param event
	 *            ActionEvent
	 */
	public void actionPerformed(ActionEvent event) {

		table = (TableView) this.getAttribute("table");
		int index = table.getSelectedRow();
		// getSelectedRow returns -1 when no row is selected, so the action ends here.
		if (index < 0) {
			return;
		}

		SortableTableModelAdapter tableModel =  (SortableTableModelAdapter) this.getAttribute("tableModel");

		// The view row is mapped to a model row for the command; if sorting shows model row 7 at
		// view row 2, the command gets 7, while the name is read with view index 2.
		Integer actualIndex = new Integer(tableModel.convertRowIndexToModel(index));
		String folderName = (String) tableModel.getValueAt(index, 0);
		
		/*
		 * Asking for confirmation before deleting files.
		 */
		String message = MessageFormat.format(RB.getStringResource(RB_KEY, "confirmDeleteMessage.txt"), folderName);
		String title = RB.getStringResource(RB_KEY, "confirmDeleteTitle.txt");
		int answer = JOptionPane.showConfirmDialog(null, message,
				title, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
		// Only YES_OPTION continues; No or closing the dialog leaves the row in place.
		if (answer == JOptionPane.YES_OPTION) {
			
			try {
				this.setAttribute("index", actualIndex); //$NON-NLS-1$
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
				
				// Checked even when executeCommand caught an exception, so a change the command
				// still reports is announced.
				if(command instanceof ContentsChangedInterface
						&& actionProvider != null
						&& ((ContentsChangedInterface) command)
								.isContentsChanged()){
					actionProvider.fireContentsChanged(new ActionProviderEvent(
							((ContentsChangedInterface) command)
									.getEventSource(),
							((ContentsChangedInterface) command)
									.getEventInfo()));
				}	
			}
		}
	}
	
	protected void executeCommand(DynamicAttributeCommandInterface command) {

		try {
			command.execute(null);
		} catch (IllegalArgumentException iae) {
			// The localized error title comes from the same resource key prefix as the
			// confirmation texts.
			JOptionPane.showMessageDialog(table, iae
					.getMessage(), RB.getStringResource(DeleteAction.RB_KEY,
					"error.txt"), JOptionPane.ERROR_MESSAGE);;
		}

	}

}
