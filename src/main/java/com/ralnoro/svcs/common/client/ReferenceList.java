package com.ralnoro.svcs.common.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The objects one object refers to (a server's data packages, a library's
 * tables, a container's children), held in order in an ArrayList.
 */
public class ReferenceList<T> implements Serializable {

    private List<T> targetList = new ArrayList<T>();

    public List<T> getTargetList() {
        return targetList;
    }

    /**
     * The list is kept as given, so getTargetList returns that very list, which may be null or not
     * an ArrayList.
     */
    public void setTargetList(List<T> targetList) {
        this.targetList = targetList;
    }
}
