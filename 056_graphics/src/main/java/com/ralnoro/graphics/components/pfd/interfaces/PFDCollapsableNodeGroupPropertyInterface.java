/*
 * Integer keys for a collapsable node group's title and collapsed state.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

public interface PFDCollapsableNodeGroupPropertyInterface
{
    public static final int TITLE = 0x1F4;
    public static final int COLLAPSED = 0x1F5;
}
