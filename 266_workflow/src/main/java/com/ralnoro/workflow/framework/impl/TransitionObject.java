package com.ralnoro.workflow.framework.impl;

import com.ralnoro.workflow.engine.mediation.Status;
import com.ralnoro.workflow.framework.client.Transition;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This implements the Transition interface of the Framework layer of the SAS Workflow
 * Architecture.
 *
 */

public class TransitionObject extends WorkflowCommonObject implements Transition, Serializable {
    private static final long serialVersionUID = 1L;

    String path;

    Map<String, String> attributes = new HashMap<String, String>();

    /**
     * Constructor
     * 
     * @param s
     *            The underlying status
     * @param path
     *            The Transition path
     */
    public TransitionObject(Status s, String path) {
        // The base constructor copies id, label and description from the status.
        super(s);
        // Shares the status's attribute map, so getAttributes() exposes that same map.
        this.attributes = s.getAttributes();
        this.path = path;
    }

    /**
     * Returns path of the transition.
     * 
     * @return Transition path
     */
    public String getPath() {
        return this.path;
    }

    public String getAttribute(String name) {
        return this.attributes.get(name);
    }

    public Map<String, String> getAttributes() {
        return this.attributes;
    }

    public String toString() {
        // No separator is placed before "Path:", so the ID and path run together in the output.
        return "Transition: Label:" + getLabel() + " ID: " + getId() + "Path: " + getPath();
    }
}
