package com.ralnoro.visuals;

import java.util.Vector;

/**
 * A group of components laid out by RowLayout: the components in their order, and the rows they
 * were broken into by the last layout.
 */
class Group
{
    /** The components of the group (java.awt.Component). */
    Vector components = new Vector();

    /** The rows of the group (Row), in order. */
    Vector rows = new Vector();

    /** Empties the group: no components and no rows. */
    void removeAllElements()
    {
        // Clears both together, so no Row is left holding indexes into components that are gone.
        components.removeAllElements();
        rows.removeAllElements();
    }
}
