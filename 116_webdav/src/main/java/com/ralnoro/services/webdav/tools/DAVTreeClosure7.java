/*
 * Disposes of the CredentialsDlg without changing the tree's stored user id or password.
 */
package com.ralnoro.services.webdav.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAVTreeClosure7 implements ActionListener {
    private final DAVTree.CredentialsDlg dlg;

    DAVTreeClosure7(DAVTree.CredentialsDlg credentialsdlg) {
        dlg = credentialsdlg;
    }

    public void actionPerformed(ActionEvent actionevent) {
        dlg.dispose();
    }
}
