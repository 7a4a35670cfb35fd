package com.ralnoro.graphics.components.pfd;

import java.util.Hashtable;

/**
 * An object of a diagram that can be deep-copied together with the objects it refers to.
 */
public interface PFDClonable {
    /**
     * Returns a copy of this object. The table maps each object already copied in this copy
     * operation to its copy, so that shared references are copied once.
     */
    public Object cloneObject(Hashtable replacementTable);
}
