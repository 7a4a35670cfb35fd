package com.ralnoro.graphics.components.util.layout;

import com.ralnoro.graphics.interfaces.NodeLayoutInterface;

import java.util.ArrayList;
import java.util.Vector;

/**
 * This class contains the information associated with a
 * node for a hierarchical layout.
 */

class NodeInfo {

    /** The node that corresponds to this NodeInfo **/
    NodeLayoutInterface node;

    /** The id of this node (used in the workarrays) **/
    public static final int UNASSIGNED = -1;
    /**
     * Index into the layout work arrays; UNASSIGNED is -1.
     */
    int id;

    /** The column location in the drawn layout **/
    int col = -1;

    /** The depth is the maximal number of reverse edge hops
     * that can be taken from this node to reach a node which
     * has no incoming edge.
     */
    int depth = -1;

    /** The layer location in the drawn layout **/
    int layer = -1;

    /** The end node number **/
    int label = -1;

    /** The number of layers that this node is drawn on **/
    int layersize = 1;

    /** The number of columns that this node is drawn on **/
    int colsize = 1;

    /** The diagram id **/
    int diagramId = -1;

    /** The edges to this node in the expanded graph **/
    Vector inEdges = null;
    /**
     * Port positions matching inEdges; null until set elsewhere.
     */
    double [] inports = null;

    /** The edges from this node in the expanded graph **/
    Vector outEdges = null;
    double [] outports = null;            

    /** Set this to true to ignore this node in layout
     * algorithms when searching for duplicate links.
     * Used for labels and port connectors.
     */
    boolean ignore = false;

    /** Set dummy to true if this is a dummy node **/
    boolean dummy = false;

    /** Used to mark dummy nodes added for reverse links **/
    boolean revDummy = false;

    /** A flag used during barycenter ordering to indicate shuffled values **/
    boolean shuffled = false;
    
    /** The node that this item is attached to **/
    NodeInfo attachedTo = null;

    /** The leaf node to which a node in the hierarchical layout is 
     * mapped to use.
     */
    int leafAt = -1;

    /** Whether this node is counted toward crossings **/
    boolean countCrossings = true;

    /** Any hierarchical children that this node is a parent of **/
    ArrayList children = null;
    
    /**
     * Leaves inEdges and outEdges null, unlike the public constructor.
     */
    protected NodeInfo (NodeLayoutInterface n) {

        node = n;
    }

    public NodeInfo (NodeLayoutInterface n, int aid) {

        node = n;
        id = aid;

        // The public constructor always gives the node empty edge vectors.
        inEdges = new Vector();
        outEdges = new Vector();
    }


    public void setLayer( int newLayer ) {
    	
    	layer = newLayer;
    	// Children are moved along so each keeps its layerOffset from the parent.
    	setChildrenLayer();
    }
   
    public void setColumn( int newColumn ) {
    	
    	col = newColumn;
    	// Children keep their colOffset, e.g. parent col 4 and offset 2 put the child at col 6.
    	setChildrenColumn();
    }
       
    public void setLeafAt(int newLeafAt) {
    	
    	// An unchanged value returns early, since the children were already given it.
    	if ( leafAt != newLeafAt ) {
    		
    		leafAt = newLeafAt;
    	}else { // don't bother with children, they must already be correct
    		return;
    	}
    	
    	if ( children != null ) {
    		for ( int i = 0; i < children.size(); i++ ) {
    			// children must hold only NodeInfoExtension, or the cast throws
    			// ClassCastException.
    			NodeInfoExtension ni = (NodeInfoExtension) children.get(i);
    			ni.leafAt = this.leafAt;
    		} 
    	} 
    }

	private void setChildrenLayer() {
    	
    	if ( children != null ) {
    		for ( int i = 0; i < children.size(); i++ ) {
    			NodeInfoExtension ni = (NodeInfoExtension) children.get(i);
    			ni.layer = this.layer + ni.layerOffset;
    		} 
    	} 	
    }
    
    private void setChildrenColumn() {
    	
    	if ( children != null ) {
    		for ( int i = 0; i < children.size(); i++ ) {
    			NodeInfoExtension ni = (NodeInfoExtension) children.get(i);
    			ni.col = this.col + ni.colOffset;
    		} 
    	} 	   
    }
    
    public NodeInfo getChild( int lo, int co ) {
    	
    	// Offset (0,0) is the node itself, not a child.
    	if ( lo == 0 && co == 0 ) {
    		return this;
    	}
    	
    	// Offsets outside layersize by colsize yield null without searching.
    	if ( lo < 0 || lo >= this.layersize ) {
    		return null;
    	}
    	
    	if ( co < 0 || co >= this.colsize ) {
    		return null;
    	}
    	
    	if ( children != null ) {
    		for ( int i = 0; i < children.size(); i++ ) {
    			NodeInfoExtension nie = (NodeInfoExtension) children.get(i);
    			// Returns the first child at these offsets; duplicates after it are never reached.
    			if ( nie.layerOffset == lo && nie.colOffset == co ) {
    				return nie;
    			}
    		} 
    	} 	
    	return null;
    }
}
