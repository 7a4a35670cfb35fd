package com.klg.jclass.cell;

import java.awt.Component;

/**
 * A cell renderer that shows a value through a component, which the caller paints
 * (and measures) in the cell.
 */
public interface JCComponentCellRenderer extends JCCellRenderer {

    /**
     * @param selected whether the cell is selected
     * @return a component set up to show data in the cell
     */
    public Component getRendererComponent(JCCellInfo cinfo, Object data, boolean selected);
}
