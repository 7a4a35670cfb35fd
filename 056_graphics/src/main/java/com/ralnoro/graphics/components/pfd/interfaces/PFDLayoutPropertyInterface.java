/*
 * Integer keys for layout properties: flow direction, grid width and height, column and layer
 * spacing, and left and top grid insets. The values run consecutively from 0x65 to 0x6B.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

public interface PFDLayoutPropertyInterface
{
    public static final int FLOW_DIRECTION                  = 0x65;
    public static final int GRID_WIDTH                      = 0x66;
    public static final int GRID_HEIGHT                     = 0x67;
    public static final int COLUMN_SPACING                  = 0x68;
    public static final int LAYER_SPACING                   = 0x69;
    public static final int LEFT_GRID_INSET                  = 0x6A;
    public static final int TOP_GRID_INSET                  = 0x6B;
}
