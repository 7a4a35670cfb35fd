/*
 * Button handler that appends a property row to the panel with an empty name and value and a true
 * flag, then lays out the inner panel, the pane and any parent again so the new row is shown.
 */
package com.ralnoro.services.webdav.tools;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DAVTreeClosure15 implements ActionListener {
    private final DAVTree.PropertyPanel panel;

    DAVTreeClosure15(DAVTree.PropertyPanel propertypanel) {
        panel = propertypanel;
    }

    public void actionPerformed(ActionEvent actionevent) {
        panel.addProperty("", "", true);
        panel.propPanel.doLayout();
        panel.propPane.doLayout();
        if (panel.getParent() != null)
            panel.getParent().doLayout();
    }
}
