/*
 * Gets and sets a node's order number and whether that number is shown.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

/**
 * PFDNodeOrderInterface Interface
 *
 */
public interface PFDNodeOrderInterface {

    public void setNodeOrder( int nodeOrder );
    public int getNodeOrder();
    public void setNodeOrderVisible( boolean isNodeOrderVisible );
    public boolean isNodeOrderVisible();
}
