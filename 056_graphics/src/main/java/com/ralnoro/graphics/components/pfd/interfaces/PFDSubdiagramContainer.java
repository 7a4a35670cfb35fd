package com.ralnoro.graphics.components.pfd.interfaces;

import com.ralnoro.graphics.components.pfd.PFDAbstractNode;
import com.ralnoro.graphics.components.pfd.PFDSubdiagram;

/**
 * This interface provides a way to access the subdiagram of a node when it is
 * in a collapsed state. Simply implementing this interface is not sufficient
 * to make a decorator have the ability to retrieve a subdiagram. This is just
 * to provide a common interface for a NodeDecorator implementing collapsable
 * behavior.
 *
 */
public interface PFDSubdiagramContainer {

    /**
     * This method returns the subdiagram associated with a node.
     *
     * @return The subdiagram associated with the node.
     */
    public PFDSubdiagram getSubdiagram();

    /**
     * This method returns the decorated node that is acting as the
     * representative of the subdiagram in a collapsed node.
     *
     * @return The decorated node that represents the collapsed subdiagram.
     */
    public PFDAbstractNode getCollapsedNode();

}
