package com.ralnoro.graphics.components.pfd;

import com.ralnoro.graphics.components.pfd.interfaces.PFDCollapsedPort;

/**
 * Stands in for the output port of a collapsed work table node, forwarding link limits and
 * fullness to that port so connections behave as they would when expanded.
 */
public class PFDWorkTablePort extends PFDPort implements PFDCollapsedPort {
    private PFDCompositeNode wtNode=null;
    public PFDWorkTablePort(PFDCompositeNode node) {
    	wtNode=node;
    }

    public PFDCompositeNode getWorkTableNode() {
    	return wtNode;
    }
    
    /**
     * Evaluated on every call, so it follows whatever output port the node currently reports.
     */
    public PFDPort getExpandedPort() {
    	return wtNode.getOutputPort();
    }
    
    /**
     * This will return the max number of links that can be made to this port's 
     * owning location. This will mimic the actual number of allowed connections to the
     * port this represents if the work table were expanded
     *  
     */
    public int getMaxNumLinks() {
        return getExpandedPort().getMaxNumLinks();
    }

    
    public boolean isFull() {
        return getExpandedPort().isFull();
    }
    
    public String getToolTipText() {
    	return wtNode.getToolTipText();
    }

}
