package com.klg.jclass.chart3d;

import java.io.Serializable;
import java.util.Vector;

/**
 * A chart property object that knows the objects holding it (its parents) and tells
 * them when it changes.
 */
public class ParentTrackChange implements Serializable {

    /** The Changeable objects to tell of changes, in the order they were added. */
    protected Vector parents = new Vector();

    /** Adds a parent; a null one, or one already there, is ignored. */
    public void addParent(Changeable parent) {
        // contains compares with equals, so an equal parent added twice is kept once and told
        // once.
        if (parent != null && !parents.contains(parent)) parents.addElement(parent);
    }

    public void removeParent(Changeable parent) {
        // Removes the first equal entry; a parent that is not there is ignored.
        parents.removeElement(parent);
    }

    public void clearParents() {
        parents.removeAllElements();
    }

    /** Tells every parent of a change (see Changeable.setChanged). */
    protected void callParentSetChanged(boolean changed, int flags) {
        // Parents are told in the order they were added.
        for (int i = 0; i < parents.size(); i++) {
            ((Changeable) parents.elementAt(i)).setChanged(changed, flags);
        }
    }
}
