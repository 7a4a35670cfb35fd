/*
 * OK handler of OpenDlg that takes the selected history entry and checks that it parses as a URL.
 * On failure it shows the error in the status line and leaves the dialog open; otherwise it adds
 * the entry to the history, stores it as urlLoc and closes.
 */
package com.ralnoro.services.webdav.tools;

import com.ralnoro.text.Message;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

class DAVTreeClosure5 implements ActionListener {
    private final DAVTree.OpenDlg dlg;

    DAVTreeClosure5(DAVTree.OpenDlg opendlg) {
        dlg = opendlg;
    }

    public void actionPerformed(ActionEvent actionevent) {
        String s = (String)dlg.tree.hCombo.getSelectedItem();
        try {
        new URL(s);
        } catch (MalformedURLException e) {
           dlg.tree.status.setText(Message.format(RB.getResources(), "DAVTree.badurl.fmt.txt", s, e.getMessage()));
           return;
        }
        dlg.tree.hCombo.add(s);
        dlg.tree.urlLoc = s;
        dlg.dispose();
    }
}
