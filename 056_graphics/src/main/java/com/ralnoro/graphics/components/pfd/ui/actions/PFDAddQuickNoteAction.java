/*
 * Attaches a note to one note-capable object and makes it visible when fired.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.interfaces.PFDNoteInterface;

import java.awt.event.ActionEvent;

public class PFDAddQuickNoteAction extends PFDAbstractAction
{
    private PFDNoteInterface noteNode;

    public PFDAddQuickNoteAction(PFDNoteInterface noteNode) {
        this.noteNode = noteNode;
        
        this.putValue(NAME, RB.getStringResource("PFDAddQuickNoteAction.name.txt"));
        // Enabled only if the object had no note when the action was built; the flag is not
        // re-checked later.
        this.setEnabled(!noteNode.hasNote());
    }

    public void actionPerformed(ActionEvent e) {
    
        if ( noteNode != null ) {
            noteNode.addNote();
            noteNode.setNoteVisible(true);
            
        }
    }
}
