/*
 * When the AddDlg window first opens, moves keyboard focus to its okButton.
 */
package com.ralnoro.services.webdav.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DAVTreeClosure14 extends WindowAdapter {
    private final DAVTree.AddDlg dlg;

    DAVTreeClosure14(DAVTree.AddDlg adddlg) {
        dlg = adddlg;
    }

    public void windowOpened(WindowEvent windowevent) {
        dlg.okButton.requestFocus();
    }
}
