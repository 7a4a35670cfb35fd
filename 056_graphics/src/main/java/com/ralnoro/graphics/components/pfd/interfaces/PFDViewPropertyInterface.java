/*
 * Integer ids for the view's properties form a chain in which each constant is one more than the
 * one before, so the ids run 1 through 15, below the layout ids that start at 100.
 */
package com.ralnoro.graphics.components.pfd.interfaces;

/**
 * This interface defines the properties for each PFDView object.
 *
 */
public interface PFDViewPropertyInterface {

    // Property ids for the view start at 1, not zero.
    static final int PAGE_BOUNDARIES_VISIBLE = 1;

    /**
     * Each id is derived from the previous one, so inserting a constant in the middle shifts every
     * later id by one.
     */
    static final int TOOLBAR_VISIBLE         = PAGE_BOUNDARIES_VISIBLE+1;

    static final int OVERVIEW_VISIBLE        = TOOLBAR_VISIBLE+1;

    static final int GRID_STYLE              = OVERVIEW_VISIBLE+1;

    static final int GRID_VISIBLE            = GRID_STYLE+1;

    static final int GRID_WIDTH              = GRID_VISIBLE+1;

    static final int GRID_HEIGHT             = GRID_WIDTH+1;

    static final int LAYOUT_ACTIVATED        = GRID_HEIGHT+1;

    static final int ID                      = LAYOUT_ACTIVATED+1;

    static final int VIEWPORT_X              = ID+1;

    static final int VIEWPORT_Y              = VIEWPORT_X+1;

    static final int VIEWPORT_WIDTH          = VIEWPORT_Y+1;

    static final int VIEWPORT_HEIGHT         = VIEWPORT_WIDTH+1;

    static final int USE_SCROLL_VIEW         = VIEWPORT_HEIGHT+1;

    /**
     * FLOW_DIRECTION is 15, the last id in the chain.
     */
    static final int FLOW_DIRECTION          = USE_SCROLL_VIEW+1;

}
