package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDNote;

import java.awt.event.ActionEvent;

/**
 * The PFDSetNoteStyleAction is an Action to set the Style Context of a
 * PFDNote.
 *
 */
public class PFDSetNoteStyleAction extends PFDAbstractAction {
    /**
     * Creates a new PFDSetNoteStyleAction.
     * @param note The PFDNote on which to set the style context.
     * @param styleContext The style context that contains the style information
     * for the PFDNote.
     */
    public PFDSetNoteStyleAction(PFDNote note, String styleContext) {
        // No view is needed; this action works only on the note passed in.
        super(null);
        this.note = note;
        this.noteStyleContext = styleContext;
    }

    /**
     * This method is called when the Action is performed.  The style context for
     * the PFDNote specified in the construction is set.
     * 
     * @param event The ActionEvent that reprenents this action.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        // There is no null check, so a null note throws here when the action runs. A null style
        // context is passed on as it is.
        note.setNoteStyleContext(noteStyleContext);
    }

    private PFDNote note;
    private String noteStyleContext;
}
