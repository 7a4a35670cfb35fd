package com.ralnoro.workflow.engine.mediation;

/**
 * The virtual root above all top-level workflow objects: a process node with no process and no
 * superprocess, whose subprocesses, operands, statuses and policies are the objects that have no
 * parent or owning process. Label paths without a starting point are resolved from it.
 */
public class RootNode extends ProcessNode {

    public RootNode() {
        super();
    }

    public String toString() {
        // The prefix marks the text as the root's; the rest is whatever ProcessNode prints for it.
        return "RootNode" + super.toString();
    }
}
