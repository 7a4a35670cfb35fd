/*
 * When the CredentialsDlg window first opens, moves keyboard focus to its okButton.
 */
package com.ralnoro.services.webdav.tools;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class DAVTreeClosure8 extends WindowAdapter {
    private final DAVTree.CredentialsDlg dlg;

    DAVTreeClosure8(DAVTree.CredentialsDlg credentialsdlg) {
        dlg = credentialsdlg;
    }

    public void windowOpened(WindowEvent windowevent) {
        dlg.okButton.requestFocus();
    }
}
