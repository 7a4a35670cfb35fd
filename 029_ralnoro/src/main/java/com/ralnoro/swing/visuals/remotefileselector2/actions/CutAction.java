/*
 * Cuts the table's selected rows by passing their indices to the command as the "indices"
 * attribute, copying every modifiable attribute into the command and executing it. Afterwards
 * "indices" is cleared, and a contents-changed event is fired when the command reports a change.
 */
package com.ralnoro.swing.visuals.remotefileselector2.actions;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.commands.ContentsChangedInterface;
import com.ralnoro.commands.DynamicAttributeCommandInterface;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.event.ActionEvent;

public class CutAction extends SwingAction {

	/**
	 * Performs a action when a user selects this action from the defined
	 * navigator.
	 * 
	 * @param event
	 *            ActionEvent
	 */

	public void actionPerformed(ActionEvent event) {
		TableView table = (TableView) this.getAttribute("table");

		// These are view row indices as the table returns them; with nothing selected the array is
		// empty and the command still runs.
		int[] index = table.getSelectedRows();

		try {
			this.setAttribute("indices", index); //$NON-NLS-1$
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
							command.setAttribute(attributeDescriptor.getName(),
									this.getValue(attributeDescriptor.getName()));
						}
					} catch (AttributeSetException e) {
					}
				}
			}

			// Not wrapped in a try block, so any exception from the command reaches the caller and
			// the steps below are skipped.
			command.execute(null);

			// The attribute is both removed and set to null, so no earlier selection stays on the
			// action for a later call.
			removeAttribute("indices");
			try {
				this.setAttribute("indices", null); //$NON-NLS-1$
			} catch (AttributeSetException ase) {
			}
			SwingActionProvider actionProvider = (SwingActionProvider) this
					.getActionProvider();

			if (command instanceof ContentsChangedInterface
					&& actionProvider != null
					&& ((ContentsChangedInterface) command).isContentsChanged()) {
				actionProvider.fireContentsChanged(new ActionProviderEvent(
						((ContentsChangedInterface) command).getEventSource(),
						((ContentsChangedInterface) command).getEventInfo()));

			}
		}

	}
}
