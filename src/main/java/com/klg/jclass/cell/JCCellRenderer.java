package com.klg.jclass.cell;

/**
 * A renderer of cell values: either a JCLightCellRenderer, which draws the value
 * itself, or a JCComponentCellRenderer, which hands out a component that shows it.
 */
public interface JCCellRenderer {
}
