/*
 * Switches its PFDView to grid type 1, and starts selected when the view already uses that type.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Set the PFDView's grid style.
 */
public class PFDGridStyleDotAction extends PFDAbstractAction
{
    /**
     * The view must not be null here, since getGridType is called on it; the selected flag is set
     * only here and actionPerformed does not change it.
     */
    public PFDGridStyleDotAction(PFDView v) {
        super(v);
        
        this.putValue(Action.NAME, RB.getStringResource("PFDGridStyleDotAction.name.txt"));
        
        // grid type 1 is the dotted grid
        if ( v.getGridType() == 1 )
            this.setSelected(true);
    }

    public void actionPerformed(ActionEvent e) {
        if ( view != null ) {
            view.setGridType(1);
        }
    }
}
