package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDNote;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * The PFDOpenNoteAction is a UI Action to 'open up' (make it visible) a PFDNote.
 * This action simply calls setCollapsed(false) on a PFDNote.
 *
 */
public class PFDOpenNoteAction extends PFDAbstractAction {
    /**
     * Creates a new PFDOpenNoteAction.
     * @param note The PFDNote to 'open up'.
     */
    public PFDOpenNoteAction(PFDNote note) {
        // This constructor has no view argument; the action works only on the note it is given.
        this.note = note;
        putValue(Action.NAME, RB.getStringResource("PFDOpenNoteAction.name.txt"));
    }

    /**
     * This method is called when the Action is performed.  The PFDNote
     * specified in the constructor is 'opened up' via a "setCollapsed(false) call".
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // A null note makes the action a silent no-op rather than throwing.
        if (note != null) {
            note.setCollapsed(false);
        }
    }

    private PFDNote note;
}
