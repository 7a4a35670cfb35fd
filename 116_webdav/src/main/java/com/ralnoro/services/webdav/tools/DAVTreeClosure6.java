/*
 * OK handler of CredentialsDlg that copies the typed user id and password into the owning
 * DAVTree's _userid and _password, then disposes of the dialog.
 */
package com.ralnoro.services.webdav.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAVTreeClosure6 implements ActionListener {
    private final DAVTree.CredentialsDlg dlg;

    DAVTreeClosure6(DAVTree.CredentialsDlg credentialsdlg) {
        dlg = credentialsdlg;
    }

    public void actionPerformed(ActionEvent actionevent) {
        dlg.tree._userid = dlg.userid.getText();
        dlg.tree._password = new String(dlg.password.getPassword());
        dlg.dispose();
    }
}
