package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsableInterface;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Un-collapses any PFDPrimitive or PFDConnector that implements the 
 * PFDCollapsableInterface.
 */
public class PFDExpandAction extends PFDAbstractAction
{
    private PFDCollapsableInterface collapsable;
    
    /** 
     * Construct a new PFDExpandAction for the desired collapsable
     * object.
     *
     * @param collapsable An object that implements the
     * PFDCollapsableInterface.
     */
    public PFDExpandAction(PFDCollapsableInterface collapsable) {
        super(null);
        this.collapsable = collapsable;
        
        // Give it an icon
        this.putValue(Action.SMALL_ICON, 
                      PFDIconManager.getIcon("ExpandNode_silver.gif"));
    }

    /*
     * Clears the collapsed state from the object passed
     * in the constructor.
     */
    public void actionPerformed(ActionEvent ae) {
        // Always clears the collapsed state, whatever the current state is.
        if ( this.collapsable != null ) {
            this.collapsable.setCollapsed(false);
        }
    }
}
