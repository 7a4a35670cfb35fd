/*
 * Serializable holder for the outcome of one copy: the depot node it describes, plus the paths of
 * the containers and files that the copy created, each kept as a list of strings.
 */
package com.ralnoro.svcs.content.depot.client;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DepotCopyResults implements Serializable {

    private static final long serialVersionUID = 1L;

    private DepotNode depotNode;
    /**
     * Both path lists start empty, so the getters return a non-null list unless a setter stored
     * null; the getters hand out the field itself, so callers can append to it directly.
     */
    private List<String> newDepotContainerPaths = new ArrayList<String>();
    private List<String> newDepotFilePaths = new ArrayList<String>();

    public DepotCopyResults() {
    }

    public DepotCopyResults(DepotNode depotNode) {
        this.depotNode = depotNode;
    }

    public DepotNode getDepotNode() {
        return depotNode;
    }

    public void setDepotNode(DepotNode depotNode) {
        this.depotNode = depotNode;
    }

    public List<String> getNewDepotContainerPaths() {
        return newDepotContainerPaths;
    }

    public void setNewDepotContainerPaths(List<String> newDepotContainerPaths) {
        this.newDepotContainerPaths = newDepotContainerPaths;
    }

    public List<String> getNewDepotFilePaths() {
        return newDepotFilePaths;
    }

    public void setNewDepotFilePaths(List<String> newDepotFilePaths) {
        this.newDepotFilePaths = newDepotFilePaths;
    }

}
