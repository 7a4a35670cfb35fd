/*
 * When the ModDlg window first opens, moves keyboard focus to its okButton.
 */
package com.ralnoro.services.webdav.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DAVTreeClosure11 extends WindowAdapter {
    private final DAVTree.ModDlg dlg;

    DAVTreeClosure11(DAVTree.ModDlg moddlg) {
        dlg = moddlg;
    }

    public void windowOpened(WindowEvent windowevent) {
        dlg.okButton.requestFocus();
    }
}
