package com.ralnoro.swing.visuals.dualselector;

/**
 * Implemented by tree sides of a dual selector: items moved to this side are added under the
 * node set with setSourceTargetNode.
 */
public interface DualSelectorTreeInterface {

    /**
     * Sets the node under which moved items are added.
     */
    public void setSourceTargetNode(Object sourceTargetNode);
}
