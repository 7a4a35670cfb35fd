package com.ralnoro.graphics.components.pfd.ui.actions;

import com.ralnoro.graphics.components.pfd.PFDIconManager;
import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsableInterface;

import java.awt.event.ActionEvent;

import javax.swing.Action;

/**
 * Collapses any PFDPrimitive or PFDConnector that implements the 
 * PFDCollapsableInterface.
 */
public class PFDCollapseAction extends PFDAbstractAction
{
    private PFDCollapsableInterface collapsable;
    
    /**
     * Construct a new PFDCollapseAction for the desired collapsable
     * object.
     *
     * @param collapsable An object that implements the 
     * PFDCollapsableInterface.
     */
    public PFDCollapseAction(PFDCollapsableInterface collapsable) {
        super(null);
        this.collapsable = collapsable;

        // Give it an icon
        this.putValue(Action.SMALL_ICON, 
                      PFDIconManager.getIcon("CollapseNode_silver.gif"));
        
    }

    /**
     * Sets the collapsed state of the object passed
     * in the constructor.
     */
    public void actionPerformed(ActionEvent ae) {
        // Always sets collapsed to true. Firing it again when the object is already collapsed has
        // no further effect from this side.
        if ( this.collapsable != null ) {
            this.collapsable.setCollapsed(true);
        }
    }
}
