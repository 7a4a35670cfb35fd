package com.ralnoro.swing.visuals;

/** A panel that also names the help product its help topic belongs to. */
public interface PanelInterfaceV2 extends PanelInterface
{
    /**
     * The help product that the topic of getHelpID belongs to.
     */
    String getHelpProduct();
}
