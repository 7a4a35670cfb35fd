package com.ralnoro.visuals.util;

import java.awt.Component;

/**
 * XMLToolParent
 * This is an interface for XML tool items.
 * It is used as a generic parent interface for all the
 * parsers.  This means that any component can be added
 * after it is constructed in the XMLToolFactory.
 *
 */
public interface XMLToolParent {

    /**
     * Receives each created item in document order; the implementation decides where it is placed.
     */
    void addItem(Component c);

}
