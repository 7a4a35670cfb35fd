package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.interfaces.PFDNoteInterface;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDOpenQuickNoteAction is a UI Action to make the note of a
 * PFDNoteInterface visible.  This action simply calls setNoteVisible(true)
 * on a PFDNoteInterface.  It is enabled only while the note exists and is hidden.
 *
 */
public class PFDOpenQuickNoteAction extends PFDAbstractAction {
    /**
     * Creates a new PFDOpenQuickNoteAction.
     * @param noteNode The PFDNoteInterface whose note is made visible.
     */
    public PFDOpenQuickNoteAction(PFDNoteInterface noteNode) {
        this.noteNode = noteNode;
        putValue(Action.NAME, RB.getStringResource("PFDOpenQuickNoteAction.name.txt"));
        // The enabled state is worked out once, here; it is not refreshed if the note is later
        // added or shown. This call needs noteNode to be non-null, even though actionPerformed
        // checks for null.
        setEnabled(noteNode.hasNote() && !noteNode.isNoteVisible());
    }

    /**
     * This method is called when the Action is performed.  The PFDNoteInterface
     * specified in the constructor is opened up via a "setNoteVisible(true) call".
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // Guards against a null node, though the constructor has already called methods on it.
        if (noteNode != null) {
            noteNode.setNoteVisible(true);
        }
    }

    private PFDNoteInterface noteNode;
}
