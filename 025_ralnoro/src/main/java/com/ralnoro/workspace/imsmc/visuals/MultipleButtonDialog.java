/*
 * Records which of four handlers closed the dialog, so the static MessageBox helpers can report
 * the user's choice after show. The code starts at -1 and becomes 1 for OK, 2 for cancel, and 3 or
 * 4 for the two custom handlers.
 */
package com.ralnoro.workspace.imsmc.visuals;

import java.awt.Dialog;
import java.awt.Frame;

class MultipleButtonDialog extends MessageBox {
    private static final long serialVersionUID = 7175215254492483592L;
    private int m_buttonHit;

    public MultipleButtonDialog(Frame parent, String title) {
        super(parent, title);
        m_buttonHit = -1;
    }

    public MultipleButtonDialog(Dialog parent, String title) {
        super(parent, title);
        m_buttonHit = -1;
    }

    public MultipleButtonDialog(Frame parent, String title, boolean showCheckBox) {
        super(parent, title, showCheckBox);
        m_buttonHit = -1;
    }

    public MultipleButtonDialog(Dialog parent, String title, boolean showCheckBox) {
        super(parent, title, showCheckBox);
        m_buttonHit = -1;
    }

    public void onOK() {
        m_buttonHit = 1;
        super.onOK();
    }

    public void onCancel() {
        m_buttonHit = 2;
        super.onCancel();
    }

    public void onCustomOne() {
        // The custom handlers close the dialog with dispose directly instead of going through a
        // base-class handler.
        m_buttonHit = 3;
        dispose();
    }

    public void onCustomTwo() {
        m_buttonHit = 4;
        dispose();
    }

    public int getButtonHit() {
        return m_buttonHit;
    }
}
