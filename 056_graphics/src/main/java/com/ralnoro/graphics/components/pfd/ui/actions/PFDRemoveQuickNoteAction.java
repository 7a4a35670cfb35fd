package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.interfaces.PFDNoteInterface;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDRemoveQuickNoteAction is a UI Action to remove the note from 
 * a PFDNoteInterface.  This action simply calls removeNote() on a PFDNoteInterface.
 *
 */
public class PFDRemoveQuickNoteAction extends PFDAbstractAction {
    /**
     * Creates a new PFDRemoveQuickNoteAction.
     * @param noteNode The PFDNoteInterface whose note is removed.
     */
    public PFDRemoveQuickNoteAction(PFDNoteInterface noteNode) {
        // This constructor has no view argument; the action works only on the node it is given.
        this.noteNode = noteNode;
        putValue(Action.NAME, RB.getStringResource("PFDRemoveQuickNoteAction.name.txt"));
        // The enabled state is worked out once, from whether a note exists now, and is not
        // refreshed later. This call needs noteNode to be non-null.
        setEnabled(noteNode.hasNote());
    }

    /**
     * This method is called when the Action is performed.  The note
     * associated with the PFDNoteInterface specified in the constructor is removed
     * via a "removeNote()" call.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // Guards against a null node, though the constructor has already called methods on it.
        if (noteNode != null) {
            noteNode.removeNote();
        }
    }

    private PFDNoteInterface noteNode;
}
