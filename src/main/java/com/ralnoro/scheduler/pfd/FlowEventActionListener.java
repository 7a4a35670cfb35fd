package com.ralnoro.scheduler.pfd;

import java.awt.event.ActionListener;

/**
 * Listener asked to fill in a new flow event (a time or a file event) for a node of the flow
 * diagram. After actionPerformed the diagram reads getReturnValue: 1 means the user accepted the
 * event, and the node is then added to the diagram; any other value drops it.
 */
public interface FlowEventActionListener extends ActionListener {

    /**
     * @return the outcome of the last dialog shown by actionPerformed; 1 when accepted
     */
    public int getReturnValue();
}
