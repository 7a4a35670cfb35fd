/*
 * Button handler that only disposes of the ModDlg it was built with, taking no other action.
 */
package com.ralnoro.services.webdav.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAVTreeClosure9 implements ActionListener {
    private final DAVTree.ModDlg dlg;

    DAVTreeClosure9(DAVTree.ModDlg moddlg) {
        dlg = moddlg;
    }

    public void actionPerformed(ActionEvent actionevent) {
        dlg.dispose();
    }
}
