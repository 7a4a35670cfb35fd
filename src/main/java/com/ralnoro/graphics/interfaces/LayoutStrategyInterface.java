package com.ralnoro.graphics.interfaces;

/**
 * A strategy that places the nodes and links of a node-link diagram.
 */
public interface LayoutStrategyInterface {

    /** Sets the diagram the strategy arranges. */
    public void setModel( NodeLinkDiagramLayoutInterface model );

    /**
     * Arranges the diagram set by {@link #setModel}.
     * @return whether the diagram was arranged
     */
    public boolean arrange();
}
