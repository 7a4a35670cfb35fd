package com.ralnoro.console.plugins;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableModel;

/** The model of a node's list view. */
public interface TableModelInterface extends TableModel
{
    NodeInterface getNode();

    /**
     * @return the item shown in the given row
     * @throws RemoteException when the item has to be read from a server and can not be
     */
    Object getObjectAt(int index) throws RemoteException;

    /** @return the items of the selected rows */
    ElementInterface[] getSelectedObjects(ListSelectionModel selectionModel);

    List getContextMenuActions(ListSelectionModel selectionModel);

    List getToolBarActions(ListSelectionModel selectionModel);

    /** @return the action run on a double click, or null */
    AbstractAction getDefaultContextMenuAction(ListSelectionModel selectionModel);
}
