package com.ralnoro.workspace;

import java.awt.Frame;

/**
 * AppServerPasswordDialog may be used to display an App Server Connection Password panel in a dialog.
 */
public class AppServerPasswordDialog extends WAStandardDialog {
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructor which takes the frame, title of dialog, and a modality flag
     *
     * @param frmOwner The owning Frame
     * @param sTitle String
     * @param bModal not used; the dialog is always modal
     */
    public AppServerPasswordDialog(Frame frmOwner, String sTitle, boolean bModal) {
        // Modality is forced on regardless of bModal, so the Apply button below is never added.
        super(frmOwner, sTitle, true);
    }
    
    /**
     * Updates the Buttons panel.
     */
    protected void updateButtonsPanel() {
        // Buttons are rebuilt from scratch. A read-only dialog shows only Cancel, and an editable
        // one shows OK then Cancel.
        m_pnlButtons.removeAll();
        m_pnlButtons.setLayout(new WsButtonsLayout());
        if (!isEditable())
            m_pnlButtons.add(m_btnCancel);
        else
            m_pnlButtons.add(m_btnOk);

        if (isEditable())
           m_pnlButtons.add(m_btnCancel);
        if (!isModal() && isEditable())
           m_pnlButtons.add(m_btnApply);

        // Make "OK" the default button when editable.
        if (isEditable()) {
            ((WARootPane)getRootPane()).setRealDefaultButton(m_btnOk);
        } else {
            ((WARootPane)getRootPane()).setRealDefaultButton(m_btnCancel);
        }

    }
}
