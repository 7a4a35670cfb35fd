/*
 * Extends the Swing DefaultMutableTreeNode with a display text, an expanded-state text, a type
 * string, an arbitrary data object and a flag for external updates. toString returns the display
 * text, so tree views show it. The text, type and data setters return early when given the same
 * reference. addItems appends a run of children taken from an Enumeration.
 */
package com.ralnoro.servlet.tbeans.models;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/*
 * Node: A base class supporting most of the methods needed by calling NodeInterface.
 */
public class Node extends DefaultMutableTreeNode implements NodeInterface {
    public static final String RB_KEY="Node.";

    /**
     * Starts true; only setExternalUpdateSupported changes it.
     */
    protected boolean externalUpdateSupported = true;
    protected String expandedNodeText;
    protected String nodeText;
    protected String nodeType;
    protected Object objectData;
    
    public Node(){
	    super();
    }

    public Node(String nodeText){
	    this();
	    this.nodeText = nodeText;
    }

    public Node(String nodeText, String nodeType){
    this(nodeText);
	    this.nodeType = nodeType;
	}

	public String getNodeExpandedText() {
		return expandedNodeText;
	}

	public String getNodeType() {
		return nodeType;
	}

	public String getNodeText() {
		return nodeText;
	}

	public boolean isExternalUpdateSupported() {
		return externalUpdateSupported;
	}

	/**
	 * Returns null rather than an empty array when no type is set, otherwise a one-element array.
	 */
	public String[] getNodeTypes() {
		if (getNodeType() == null) return null;
		return new String[] {getNodeType()};
	}
	public void addItems(Enumeration nodes) {
		NodeInterface sitd;
        // A null or exhausted enumeration adds nothing.
        if ((nodes == null) || !nodes.hasMoreElements()) {
            return;
        }
		while (nodes.hasMoreElements()) {		// Iterate through the nodes
			// Each element must be a NodeInterface, or the cast throws ClassCastException and the
			// elements before it stay added.
			sitd = (NodeInterface)nodes.nextElement();
			add(sitd);
			sitd.setParent(this);			// Link the child back to this node.
		}
	}

    public int getIndex(MutableTreeNode child, int InsertORMove) {
        // The second argument is not used; the result is the plain child index, -1 when the node
        // is not a child.
        return(getIndex(child));
    }

    public Object getObjectData(){return objectData;}
	
    public void setExternalUpdateSupported(boolean externalUpdateSupported){
	    if(this.externalUpdateSupported == externalUpdateSupported) return;

	    this.externalUpdateSupported = externalUpdateSupported;
    }
	public void setNodeExpandedText(String expandedNodeText){
	    // Compares references with ==, so an equal but distinct string is still assigned.
	    if(this.expandedNodeText == expandedNodeText) return;

		String oldValue = this.expandedNodeText;
		this.expandedNodeText = expandedNodeText;
	}
	public void setNodeType(String nodeType){
		if(this.nodeType == nodeType) return;

		String oldValue = this.nodeType;
		this.nodeType = nodeType;
	}
	public void setNodeText(String nodeText){
		if(this.nodeText == nodeText) return;

		String oldValue = this.nodeText;
		this.nodeText = nodeText;
	}
    public void setObjectData(Object objectData){
	    if(this.objectData == objectData) return;

	    Object oldObjectData = this.objectData;
	    this.objectData = objectData;
	}
	/**
	 * Returns null when no node text has been set.
	 */
	public String toString(){ return(getNodeText()); }

}
