/*
 * Shows a popup menu for choosing between list and details views. It first stops any cell edit in
 * the component's table, then builds fresh ListAction and DetailsAction objects that share this
 * action's provider. It marks the entry for the current view with a circle icon and the other
 * entry with a blank icon, judged by the component's class.
 */
package com.ralnoro.swing.visuals.remotefileselector2.actions;

import com.ralnoro.actionprovider.SwingAction;
import com.ralnoro.actionprovider.SwingActionProvider;
import com.ralnoro.swing.visuals.remotefileselector2.RB;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileComponentInterface;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileListComponent;
import com.ralnoro.swing.visuals.remotefileselector2.RemoteFileTableComponent;
import com.ralnoro.swing.visuals.tableview.TableView;
import com.ralnoro.visuals.Resources;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.table.TableCellEditor;

public class ViewSelectionAction extends SwingAction {

	/**
	 * Instance field initializers run for each new action, so each ViewSelectionAction loads both
	 * images when it is created.
	 */
	protected ImageIcon circleImage = new ImageIcon(Resources
			.getImage(RB.getStringResource(RB_KEY, "circleImage.image"))); //$NON-NLS-1$

	protected ImageIcon blankImage = new ImageIcon(Resources
			.getImage(RB.getStringResource(RB_KEY, "blankImage.image"))); //$NON-NLS-1$

	/**
	 * Defines the key to access the ResourceBundle for localizing text.
	 */
	public static final String RB_KEY = "ViewSelectionAction."; //$NON-NLS-1$

	public void actionPerformed(ActionEvent event) {
		RemoteFileComponentInterface component = (RemoteFileComponentInterface) this
		.getAttribute("component"); //$NON-NLS-1$

		TableView table = (TableView) component.getViewComponent();
		// An open name edit is stopped first, so it is committed before the view can change.
		if (table.isEditing()){ 
			 TableCellEditor editor = table.getCellEditor(
					table.getSelectedRow(), 0);
			editor.stopCellEditing();
		
		}
		
		JPopupMenu menu = new JPopupMenu();

		// Defining list action

		SwingAction listAction = new ListAction();
		// New actions are made on every call; they fire their events through this action's
		// provider.
		listAction.setActionProvider((SwingActionProvider) this
				.getActionProvider());

		// Defining details action

		SwingAction detailsAction = new DetailsAction();
		detailsAction.setActionProvider((SwingActionProvider) this
				.getActionProvider());

		// Adding all different views action to the menu
		JMenuItem listItem = menu.add(listAction);

		listItem.setText(RB.getStringResource(RB_KEY, "listText.txt")); //$NON-NLS-1$

		JMenuItem detailsItem = menu.add(detailsAction);

		detailsItem.setText(RB.getStringResource(RB_KEY, "detailsText.txt")); //$NON-NLS-1$	

		// A component of neither class gets no icons on either item.
		if (component instanceof RemoteFileListComponent) {
			listItem.setIcon(circleImage);
			detailsItem.setIcon(blankImage);
		} else if (component instanceof RemoteFileTableComponent) {
			detailsItem.setIcon(circleImage);
			listItem.setIcon(blankImage);
		}
		// The event source must be a Component; the menu appears at offset (1, 27) from its
		// top-left corner.
		menu.show((Component) event.getSource(), 1, 27);

	}

}
