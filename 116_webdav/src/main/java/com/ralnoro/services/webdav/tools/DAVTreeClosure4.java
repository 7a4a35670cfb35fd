/*
 * On window closing, saves the URL history combo to historyFileName before calling DAVTree.exit,
 * so the history is written before the exit.
 */
package com.ralnoro.services.webdav.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DAVTreeClosure4 extends WindowAdapter {
    private final DAVTree tree;

    DAVTreeClosure4(DAVTree davtree) {
        tree = davtree;
    }

    public void windowClosing(WindowEvent windowevent) {
        tree.hCombo.save(tree.historyFileName);
        DAVTree.exit();
    }
}
