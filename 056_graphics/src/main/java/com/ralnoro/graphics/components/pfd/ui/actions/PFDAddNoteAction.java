/*
 * Drops a new, expanded note onto the view's model at the point where the view was last clicked.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.PFDModel;
import com.ralnoro.graphics.components.pfd.PFDNote;
import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;

/**
 * Adds a new note to the view
 */
public class PFDAddNoteAction extends PFDAbstractAction
{
    public PFDAddNoteAction(PFDView v) {
        super(v);     
        
        Icon icon =
            PFDIconManager.getIcon("StickyNote.gif");
        
        this.putValue(Action.SMALL_ICON, icon);
        this.putValue(Action.NAME, RB.getStringResource("PFDAddNoteAction.name.txt"));
    }

    /**
     * Does nothing without a view; a note is always constructed but is placed only when the view
     * has a model, and is otherwise discarded.
     */
    public void actionPerformed(ActionEvent e) {
        
        if ( view != null ) {
            
            PFDNote note = new PFDNote();
           
            Point p = view.getClickedPoint();
            PFDModel m = view.getModel();
            // setCollapsed(false) runs after dropPrimitive, so the note is expanded once it is in
            // the model.
            if ( m != null ){
                
                // drop note
                //
                view.dropPrimitive(p.x, p.y, note);
            
                // make sure note is showing
                //
                note.setCollapsed(false);
            }
            
        }
    }
}
