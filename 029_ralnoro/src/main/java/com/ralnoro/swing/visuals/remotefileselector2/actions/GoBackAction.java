/*
 * Stops any cell edit in progress in the component's table before delegating to SwingAction, so a
 * pending name edit is committed first.
 */
package com.ralnoro.swing.visuals.remotefileselector2.actions;

import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileComponentInterface;
import com.ralnoro.swing.visuals.tableview.TableView;

import java.awt.event.ActionEvent;

import javax.swing.table.TableCellEditor;

public class GoBackAction extends SwingAction {

	
	public void actionPerformed(ActionEvent event) {
		RemoteFileComponentInterface component = (RemoteFileComponentInterface) this
		.getAttribute("component"); //$NON-NLS-1$

		TableView table = (TableView) component.getViewComponent();
		
		if(table.isEditing()){
			// The editor is looked up at the selected row, column 0.
			TableCellEditor editor = table.getCellEditor(table.getSelectedRow(), 0);
			editor.stopCellEditing();
		}
		
		super.actionPerformed(event);
	}

}
