/*
 * Mouse handler that, on a right-button press over a tree row, selects that row and shows the
 * tree's context menu at the click point; a press outside any row (row -1) is ignored.
 */
package com.ralnoro.services.webdav.tools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

class DAVTreeClosure3 extends MouseAdapter {
    private final DAVTree tree;

    DAVTreeClosure3(DAVTree davtree) {
        tree = davtree;
    }

    public void mousePressed(MouseEvent mouseevent) {
        int i = tree.jTree.getRowForLocation(mouseevent.getX(), mouseevent.getY());
        if (i != -1 && SwingUtilities.isRightMouseButton(mouseevent)) {
            tree.jTree.setSelectionRow(i);
            tree.treeMenu.show(tree.jTree, mouseevent.getX(), mouseevent.getY());
        }
    }
}
