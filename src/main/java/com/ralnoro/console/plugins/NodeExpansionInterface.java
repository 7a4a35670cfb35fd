package com.ralnoro.console.plugins;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.tree.ExpandVetoException;

/** A tree node told by the console when it is about to be, or has been, expanded or collapsed. */
public interface NodeExpansionInterface
{
    /**
     * Throwing ExpandVetoException stops the expansion, and willCollapse does the same for
     * collapsing.
     */
    void willExpand(TreeExpansionEvent event) throws ExpandVetoException;

    void willCollapse(TreeExpansionEvent event) throws ExpandVetoException;

    /**
     * Called after the change.
     */
    void expanded(TreeExpansionEvent event);

    void collapsed(TreeExpansionEvent event);
}
