package com.ralnoro.actionprovider;

import java.util.ArrayList;

/**
 * ActionCache is a container backed by an ArrayList for adding and retrieving ActionLists.
 */
public class ActionCache {
    /**
     * Kept in insertion order; get() throws IndexOutOfBoundsException for an index outside
     * 0..size()-1.
     */
    private ArrayList actionLists = new ArrayList();

    public void add(ActionList actionList) {
        actionLists.add(actionList);
    }

    public ActionList get(int index) {
        return (ActionList) actionLists.get(index);
    }

    public int size() {
        return actionLists.size();
    }

}
