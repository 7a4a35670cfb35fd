/*
 * Collapses the one PFDNote given at construction when fired; the action holds no view.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDNote;

import java.awt.event.ActionEvent;

/**
 * Closes a note using a collapse
 */
public class PFDCloseNoteAction extends PFDAbstractAction
{
    // Field declarations
    //
    private PFDNote note;
    
    //
    // Public interface
    //
    public PFDCloseNoteAction(PFDNote note) {
        this.note = note;
        
        this.putValue(NAME, RB.getStringResource("PFDCloseNoteAction.name.txt"));
    }
    
    /**
     * A null note leaves firing with no effect.
     */
    public void actionPerformed(ActionEvent e) {
        if ( note != null ) {
            this.note.setCollapsed(true);
        }
    }
}
