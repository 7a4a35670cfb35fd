package com.ralnoro.workspace;

import javax.swing.ListModel;

/**
 * A list model whose rows {@link WsList} lets the user edit in place.
 */
public interface WsEditableListModel extends ListModel {

    /** @return whether the row can be edited */
    boolean isCellEditable(int iRow);

    /** Replaces the value of the row with the edited value. */
    void setValueAt(int iRow, Object value);
}
