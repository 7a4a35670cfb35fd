package com.ralnoro.workflow.engine.mediation;

import java.util.HashSet;

/*
 * A set of Process Mediation Objects (PMOs). Adding a value that is already present
 * removes the stored instance and stores the given one in its place.
 */

public class PMOSet extends HashSet {

    private static final long serialVersionUID = 1L;

    public boolean add(Object o) {

        if (contains(o)) {
            super.remove(o);
            super.add(o);
            // Returns false when the value was already present, matching the HashSet contract.
            return false;
        }
        else {
            super.add(o);
            return true;
        }
    }
}
