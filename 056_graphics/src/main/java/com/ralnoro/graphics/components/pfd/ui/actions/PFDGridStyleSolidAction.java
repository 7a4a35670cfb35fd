/*
 * Switches its PFDView to grid type 0, and starts selected when the view already uses that type.
 */
package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDView;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Set the PFDView's grid style.
 */
public class PFDGridStyleSolidAction extends PFDAbstractAction
{
    /**
     * The view must not be null here, since getGridType is called on it; the selected flag is set
     * only here and actionPerformed does not change it.
     */
    public PFDGridStyleSolidAction(PFDView v) {
        super(v);
        
        this.putValue(Action.NAME, RB.getStringResource("PFDGridStyleSolidAction.name.txt"));
        
        // grid type 0 is the solid grid
        if ( v.getGridType() == 0 )
            this.setSelected(true);
    }

    public void actionPerformed(ActionEvent e) {
        if ( view != null ) {
            view.setGridType(0);
        }
    }
}
