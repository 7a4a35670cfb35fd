/*
 * Button handler that only disposes of the AddDlg it was built with, taking no other action.
 */
package com.ralnoro.services.webdav.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAVTreeClosure13 implements ActionListener {
    private final DAVTree.AddDlg dlg;

    DAVTreeClosure13(DAVTree.AddDlg adddlg) {
        dlg = adddlg;
    }

    public void actionPerformed(ActionEvent actionevent) {
        dlg.dispose();
    }
}
