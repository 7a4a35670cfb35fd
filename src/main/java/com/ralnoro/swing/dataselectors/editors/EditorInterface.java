package com.ralnoro.swing.dataselectors.editors;

import java.awt.Frame;

/** A modal editor dialog that a selector opens; after it closes, tells whether the user chose OK. */
public interface EditorInterface
{
    /** Shows the editor over the frame and returns when it closes. */
    void showEditor(Frame owner);

    /** @return true if the user closed the editor with OK */
    boolean isEditOK();
}
