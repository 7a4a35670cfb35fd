package com.ralnoro.console.plugins.services.information;

import com.ralnoro.workspace.WsPopupMenuRequestListener;
import com.ralnoro.workspace.WsTable;

import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.JPopupMenu;

/**
 * Listens for popup menu requests on a table that contains a list of repository definitions.
 * When a request is received, a menu populated with "new", "edit" and "remove" actions
 * is shown.
 */
final class RepositoryDefPopupMenuRequestListener implements WsPopupMenuRequestListener {
    private WsTable _wsTable;
    private final AbstractAction _editAction;
    private final AbstractAction _deleteAction;
    private final AbstractAction _newAction;

    RepositoryDefPopupMenuRequestListener(WsTable wsTable, 
    									  AbstractAction newAction, 
    									  AbstractAction editAction, 
    									  AbstractAction deleteAction) {
        _wsTable = wsTable;
        _editAction = editAction;
        _deleteAction = deleteAction;
        _newAction = newAction;
    }

    /**
     * The menu is rebuilt on every request, so its items always follow the current selection
     * rather than the selection at construction time.
     */
    public void popupMenuRequested(MouseEvent mouseEvent) {
        int[] selRowIndices = _wsTable.getSelectedRows();
        int numSelRows = selRowIndices.length;

        JPopupMenu popupMenu = new JPopupMenu();

        // Always allow new actions.
        popupMenu.add(_newAction);
        
        // One selected row offers edit and remove; several rows offer only remove, since edit
        // works on a single definition; no selection leaves only new.
        if (numSelRows == 1)
        {
        	popupMenu.add(_editAction);
        	popupMenu.add(_deleteAction);
        }
        else if (numSelRows > 1)
        {
        	popupMenu.add(_deleteAction);
        }

        popupMenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
    }
}
