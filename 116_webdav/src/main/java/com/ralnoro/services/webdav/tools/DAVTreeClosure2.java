/*
 * Two-column table model over DAVTree's parallel name and value vectors. The row count follows
 * resNameVector, column 0 reads names, and any other column index reads resValueVector at the same
 * row, so both vectors must stay the same length; the headings come from two string keys.
 */
package com.ralnoro.services.webdav.tools;

import javax.swing.table.AbstractTableModel;

class DAVTreeClosure2 extends AbstractTableModel {
    private final String colNames[];
    private final DAVTree tree;

    DAVTreeClosure2(DAVTree davtree) {
        tree = davtree;
        colNames = new String[] {RB.getStringResource("DAVTree.namecolumnlabel.txt"), RB.getStringResource("DAVTree.valuecolumnlabel.txt")};
    }

    public String getColumnName(int i) {
        return colNames[i].toString();
    }

    public int getColumnCount() {
        return 2;
    }

    public int getRowCount() {
        return tree.resNameVector.size();
    }

    public Object getValueAt(int i, int j) {
        if (j == 0)
            return tree.resNameVector.elementAt(i);
        else
            return tree.resValueVector.elementAt(i);
    }
}
