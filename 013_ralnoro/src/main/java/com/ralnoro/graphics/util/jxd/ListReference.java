package com.ralnoro.graphics.util.jxd;

import java.awt.Graphics;

/**
 * A display list primitive. Used to create a display list primitive that calls another display list.
 */
class ListReference extends Primitive {

    // The name of the list to call
    long listName;

    /**
     * Constructor that takes the list name.
     */
    public ListReference(long listName) {
        super();
        this.listName = listName;
    }

    void computeScreen(Channel ch) {
        // The list is looked up by name on every pass, so it may be defined or replaced after this
        // reference is recorded; an undefined name is skipped.
        DisplayList dl = ch.state.getDisplayList(listName);
        if (dl != null) {
            dl.computeScreen(ch);
        }
    }

    void render(State state, Graphics gc) {
        DisplayList dl = state.getDisplayList(listName);
        if (dl != null) {
            dl.render(state, gc);
        }
    }

    void insertToSortlist(State state) {
        DisplayList dl = state.getDisplayList(listName);
        if (dl != null) {
            dl.insertToSortlist(state);
        }
    }

}
