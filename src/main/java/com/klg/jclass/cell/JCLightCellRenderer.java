package com.klg.jclass.cell;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A cell renderer that draws a value directly on a Graphics.
 */
public interface JCLightCellRenderer extends JCCellRenderer {

    /**
     * Draws data within cinfo's drawing area.
     * @param opaque whether to fill the area with the cell's background first
     */
    public void draw(Graphics g, JCCellInfo cinfo, Object data, boolean opaque);

    /** The size the value needs, measured with g's font metrics. */
    public Dimension getPreferredSize(Graphics g, JCCellInfo cinfo, Object data);
}
