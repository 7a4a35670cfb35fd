package com.ralnoro.swing.models;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import javax.swing.tree.MutableTreeNode;

/**
 * OLAPMemberDeferredRetrievalTreeNode is a variant of OLAPMemberTreeNode
 * for data represented by an OLAPDataSetInterface, an AxisInterface
 * or a TupleElementInterface.  Child nodes are not inserted when the node
 * is built; they are retrieved and inserted the first time the children
 * of the node are accessed.
 */
public class OLAPMemberDeferredRetrievalTreeNode extends OLAPMemberTreeNode {

    /** True once the children have been retrieved, or when there is nothing to retrieve **/ 
    private boolean initialized=false;
    /**
     * Fills in this node's children on first access; null means there is nothing to retrieve, and
     * the node then acts as a plain tree node.
     */
    private ValueGetter getter;

    public OLAPMemberDeferredRetrievalTreeNode(){
	super();
	initialized=true; /** Nothing to init, no connection to model */
    }
    
    /** Getters */
    private boolean getInitialized() {
	return initialized;
    }

    /** Private setter; the children are retrieved again on demand **/
    private void setValueGetter(ValueGetter getter) {
	// Resetting the flag makes the next accessor retrieve through the new getter.
	this.getter=getter;
	initialized=false;
    }
 
    /** 
     * Constructors 
     * @param model - Cube
     * @param axisMapping - numbers of the axes to show
     * @param axesVisible - if true, insert the shown axes as nodes under this node, else 
     *   insert the top level members of the shown axes
     */
    public OLAPMemberDeferredRetrievalTreeNode(
						OLAPDataSetInterface model,
						int[] axisMapping,
						boolean axesVisible
					       ) throws OLAPException {
	super(model);
	getter=new OLAPDataSetInterfaceValueGetter(model, 
						   axisMapping, 
						   axesVisible);
    }

    public OLAPMemberDeferredRetrievalTreeNode(TupleElementInterface model
					       ) throws OLAPException{
	super(model);
	getter=new TupleElementValueGetter(model);
    }

    public OLAPMemberDeferredRetrievalTreeNode(
					       AxisInterface model
					       ) throws OLAPException {
	super(model);
	getter=new AxisValueGetter(model);
    }
    
   
    /** Init the node */
    private synchronized boolean doInit() {
	// Synchronized on the node, so two threads cannot both run getValues for the same node.
	if (!initialized && getter!=null) {
	    try {
		// The flag is set before the call, so any reentrant accessor reached through the inserts
		// in getValues sees true and does not start a second retrieval.
		initialized=true; //if fail, we know we tried.
		getter.getValues(this);
	    } catch (Exception oe) {
		// The flag is reset, so the next accessor tries again; children inserted before the
		// exception are removed, so a retry starts from an empty node.
		super.removeAllChildren();
		initialized=false; /** Exception when initializing, try later */
	    }
	}
	return initialized;
    }



    public java.util.Enumeration children() { 
	if (!initialized) {
	    doInit();
	}
	return super.children();
    }

    public javax.swing.tree.TreeNode getChildAt(int index) { 
	if (!initialized) {
	    doInit();
	}
	return super.getChildAt(index);
    }
   
    public int getChildCount() { 
	/** Special case for childCount, doInit not needed. */
	if (!initialized && getter!=null) {
	    // The count comes from the getter, so a tree UI can size the node and draw the expand
	    // handle without building any child nodes.
	    return getter.getChildCount();
	}
	return super.getChildCount();
    }

    public int getIndex(javax.swing.tree.TreeNode aTreeNode) { 
	if (!initialized) {
	    doInit();
	}
	return super.getIndex(aTreeNode);
    }

    public javax.swing.tree.TreeNode getParent() { 
	// Walking up the tree never triggers a retrieval of this node's children.
	return super.getParent(); // No doInit check here.
    }

    public boolean isLeaf() { 
	// No doInit check here.
	if (getter!=null) {
	    // Leaf status follows the getter's count, even after retrieval, so a node whose count came
	    // back 0 after an exception is shown as a leaf.
	    return (getter.getChildCount()==0);
	}
	return super.isLeaf();
    }

    /**
     * Base wrapper methods for the DefaultMutableTreeNode
     */


    /**
     *  Overriding DefaultMutableTreeNode.insert method
     */
    public void insert(MutableTreeNode newChild, int childIndex) { 
	// No doInit check here.
	super.insert(newChild, childIndex);
    }

    /**
     *  Overriding DefaultMutableTreeNode.remove method
     */
    public void remove(int childIndex) { 
	if (!initialized) {
	    doInit();
	}
	super.remove(childIndex);
    }

    /**
     *  Overriding DefaultMutableTreeNode.remove method
     */
    public void remove(MutableTreeNode aChild) { 
	if (!initialized) {
	    doInit();
	}
	super.remove(aChild);
    }

    /**
     *  Overriding DefaultMutableTreeNode.removeFromParent method
     */
    public void removeFromParent() { 
	if (!initialized) {
	    doInit();
	}
	super.removeFromParent();
    }

    /**
     *  Overriding DefaultMutableTreeNode.setParent method
     */
    public void setParent(MutableTreeNode newParent) { 
	// No doInit check here.
	super.setParent(newParent);
    }

    /**
     * Extra wrapper methods for the DefaultMutableTreeNode
     */

    /**
     *  Overriding DefaultMutableTreeNode.breadthFirstEnumeration method
     */
    public java.util.Enumeration breadthFirstEnumeration() { 
	if (!initialized) {
	    doInit();
	}
	return super.breadthFirstEnumeration();
    }

    /**
     *  Overriding DefaultMutableTreeNode.depthFirstEnumeration method
     */
    public java.util.Enumeration depthFirstEnumeration() { 
	if (!initialized) {
	    doInit();
	}
	return super.depthFirstEnumeration();
    }

    /**
     *  Overriding DefaultMutableTreeNode.getChildAfter method
     */
    public javax.swing.tree.TreeNode getChildAfter(javax.swing.tree.TreeNode aChild) { 
	if (!initialized) {
	    doInit();
	}
	return super.getChildAfter(aChild);
    }

    /**
     *  Overriding DefaultMutableTreeNode.getChildBefore method
     */
    public javax.swing.tree.TreeNode getChildBefore(javax.swing.tree.TreeNode aChild) { 
	if (!initialized) {
	    doInit();
	}
	return super.getChildBefore(aChild);
    }

    /**
     *  Overriding DefaultMutableTreeNode.getFirstChild method
     */
    public javax.swing.tree.TreeNode getFirstChild() { 
	if (!initialized) {
	    doInit();
	}
	return super.getFirstChild();
    }

    /**
     *  Overriding DefaultMutableTreeNode.getFirstLeaf method
     */
    public javax.swing.tree.DefaultMutableTreeNode getFirstLeaf() { 
	if (!initialized) {
	    doInit();
	}
	return super.getFirstLeaf();
    }

    /**
     *  Overriding DefaultMutableTreeNode.getLastChild method
     */
    public javax.swing.tree.TreeNode getLastChild() { 
	if (!initialized) {
	    doInit();
	}
	return super.getLastChild();
    }

    /**
     *  Overriding DefaultMutableTreeNode.getLastLeaf method
     */
    public javax.swing.tree.DefaultMutableTreeNode getLastLeaf() { 
	if (!initialized) {
	    doInit();
	}
	return super.getLastLeaf();
    }

    /**
     *  Overriding DefaultMutableTreeNode.getLeafCount method
     */
    public int getLeafCount() { 
	if (!initialized) {
	    doInit();
	}
	return super.getLeafCount();
    }

    /**
     *  Overriding DefaultMutableTreeNode.getNextLeaf method
     */
    public javax.swing.tree.DefaultMutableTreeNode getNextLeaf() { 
	if (!initialized) {
	    doInit();
	}
	return super.getNextLeaf();
    }

    /**
     *  Overriding DefaultMutableTreeNode.getNextNode method
     */
    public javax.swing.tree.DefaultMutableTreeNode getNextNode() { 
	if (!initialized) {
	    doInit();
	}
	return super.getNextNode();
    }

    /**
     *  Overriding DefaultMutableTreeNode.getPreviousLeaf method
     */
    public javax.swing.tree.DefaultMutableTreeNode getPreviousLeaf() { 
	if (!initialized) {
	    doInit();
	}
	return super.getPreviousLeaf();
    }

    /**
     *  Overriding DefaultMutableTreeNode.getPreviousNode method
     */
    public javax.swing.tree.DefaultMutableTreeNode getPreviousNode() { 
	if (!initialized) {
	    doInit();
	}
	return super.getPreviousNode();
    }

    /**
     *  Overriding DefaultMutableTreeNode.isNodeChild method
     */
    public boolean isNodeChild(javax.swing.tree.TreeNode aNode) { 
	if (!initialized) {
	    doInit();
	}
	return super.isNodeChild(aNode);
    }

    /**
     *  Overriding DefaultMutableTreeNode.postorderEnumeration method
     */
    public java.util.Enumeration postorderEnumeration() { 
	if (!initialized) {
	    doInit();
	}
	return super.postorderEnumeration();
    }

    /**
     *  Overriding DefaultMutableTreeNode.preorderEnumeration method
     */
    public java.util.Enumeration preorderEnumeration() { 
	if (!initialized) {
	    doInit();
	}
	return super.preorderEnumeration();
    }

    /**
     *  Overriding DefaultMutableTreeNode.removeAllChildren method
     */
    public void removeAllChildren() { 
	// No doInit check on a remove all.
	super.removeAllChildren();
	// Clearing the flag lets the next accessor retrieve the children again from the getter.
	initialized=false; //So we can re-read on demand
    }


    /**
     * TreeNode Value class based assignments to get the tree members.
     */

    private abstract class ValueGetter implements java.io.Serializable {
	/**
	 * Inserts the retrieved children into parent; may throw, and the caller then clears its
	 * initialized flag.
	 */
	public abstract void getValues(MutableTreeNode parent) throws Exception;
	/**
	 * Must answer without inserting nodes, since getChildCount and isLeaf call it before
	 * retrieval.
	 */
	public abstract int getChildCount();
    }

    /**
     * OLAPDataSetInterface value getter
     */
    private class OLAPDataSetInterfaceValueGetter extends ValueGetter {
	
	private OLAPDataSetInterface model;
	private int[] axisMapping;
	private boolean axesVisible;
	private int childCount;
	
	public OLAPDataSetInterfaceValueGetter( OLAPDataSetInterface iModel,
						int[] iAxisMapping,
						final boolean iAxesVisible
						) {
	    super();
	    model=iModel;
	    axisMapping=iAxisMapping;
	    axesVisible=iAxesVisible;
	    // -1 marks the count as not computed yet; once computed it is kept for the life of the
	    // getter.
	    childCount=-1; // Don't know the childCount yet.
	}

	/**
	 * For any initial node(s), start the cube pull
	 */
	public void getValues(final MutableTreeNode parent) throws Exception { 
	    

	    // Passing (0,-1) asks for all axes from the first one.
	    final AxisInterface[] aAxis = model.getResultSetMetadata().getAxes(0,-1);
	    
	    int index=0;
	    /** If have both axes visible, then go ahead and insert them into parent */
	    if (axesVisible) {
		
		// Children follow the order of axisMapping, not the order of the axes; a number listed
		// twice inserts that axis twice.
		for(int i=0;i<axisMapping.length;i++) {
		    for(int j=0;j<aAxis.length;j++) {
			if (axisMapping[i] == aAxis[j].getAxisNumber()) {
			    
			    parent.insert(new OLAPMemberDeferredRetrievalTreeNode(aAxis[j]),index++);
			    
			}
		    }
		}
		
	    } else {
		
		/** 
		 * else insert the tupleElements for the top level
		 * of each shown axis
		 */
		
		for(int i=0;i<axisMapping.length;i++) {
		    for(int j=0;j<aAxis.length;j++) {
			if (axisMapping[i] == aAxis[j].getAxisNumber()) {
			    // Axes without tuples add no children.
			    if (aAxis[j].getTupleCount() > 0){
				
				final TupleElementInterface[] allTopElements = 
				    OLAPMemberTreeNode.getTupleElementsForLevel(
										0,
										aAxis[j].getTuples(0,-1),
										false,
										-1
										);

				for (int k=0;k<allTopElements.length;k++) {
				    // Only members with children get a deferred node; the rest use a plain node,
				    // which never retrieves.
				    if (OLAPMemberTreeNode.getChildCount(allTopElements[k]) > 0) {
					parent.insert(new OLAPMemberDeferredRetrievalTreeNode(allTopElements[k]),index++);
				    } else { // No children getter, use plain node
					parent.insert(new OLAPMemberTreeNode(allTopElements[k]),index++);
				    }
				}
			    }
			}
		    }
		}
	    }
	}
	
	/**
	 * Only need to know how many tree nodes are going to be retrieved,
	 * so count them without inserting any.
	 */

	public int getChildCount() {
	    if (childCount==-1) {
		
		// Set to 0 before the query, so after an OLAPException the partial or zero count is cached
		// and the query is not retried.
		childCount=0; // Init the count
		
		try {
		    
		    final AxisInterface[] aAxis = model.getResultSetMetadata().getAxes(0,-1);
		    
		    
		    if (axesVisible) {
			
			for(int j=0;j<aAxis.length;j++) {
			    // Counting goes through usingAxis, so a number listed twice in axisMapping counts
			    // once here but inserts twice in getValues.
			    if (usingAxis(aAxis[j].getAxisNumber())) {
				childCount++;
			    }
			}
			
		    } else {
			
			int tempCount=0;
			
			for(int j=0;j<aAxis.length;j++) {
			    if (usingAxis(aAxis[j].getAxisNumber())) {
				
				/** 
				 * An axis that is not shown or has no tuples doesn't count.
				 * Otherwise add the number of tupleElements in the top
				 * tupleElement level of the axis to our tempCount total.
				 */
				
				if (aAxis[j].getTupleCount() > 0){
				    
				    final TupleElementInterface[] allTopElements = 
					OLAPMemberTreeNode.getTupleElementsForLevel(
										    0,
										    aAxis[j].getTuples(0,-1),
										    false,
										    -1
										    );

				    tempCount=tempCount+allTopElements.length;
				}
			    }
			}
			
			childCount=tempCount;
		    }

		}  catch (OLAPException oe) {
		    /** any models interaction exceptions, just return the current count */
		}
		
	    }
	    return childCount;
	}
	
	
	/**
	 * A null axisMapping uses no axis, so the count is 0.
	 */
	private boolean usingAxis(int axisNumber) {
	    if (axisMapping != null) {
		for(int i=0;i<axisMapping.length;i++)
		    if(axisMapping[i] == axisNumber)
			return true; //Using this one
		//None used, leave not using
		return false;
	    }
	    return false; //Not using because not a map
	}
    }

    /**
     * AxisInterface value getter
     */
    private class AxisValueGetter extends ValueGetter {
	
	private AxisInterface axis;
	private int childCount;

	public AxisValueGetter(final AxisInterface iAxis) {
	    super();
	    axis = iAxis;
	    childCount=-1; // Don't know the childCount yet.
	}
	
	public void getValues(final MutableTreeNode parent)  throws Exception { 
	    
	    /** 
	     * insert the tupleElements for the top level
	     */
	    if (axis.getTupleCount() > 0){
		
		final TupleElementInterface[] allTopElements = 
		    OLAPMemberTreeNode.getTupleElementsForLevel(
								0,
								axis.getTuples(0,-1),
								false,
								-1
								);
		// The array index is also the insert position, so children start at position 0 of parent.
		for (int index=0;index<allTopElements.length;index++) {
		    if (OLAPMemberTreeNode.getChildCount(allTopElements[index]) > 0) {
			/** We need to defer any child insertion until request */
			parent.insert(new OLAPMemberDeferredRetrievalTreeNode(allTopElements[index]),index);
		    } else {
			/** Don't need deferred retrieval child insertion, no kids here */
			parent.insert(new OLAPMemberTreeNode(allTopElements[index]),index);
		    }
		}
		
	    }
	}
	
	
	/** 
	 * Only need to know how many tree nodes are going to be retrieved,
	 * so count them without inserting any.
	 */
    
	public int getChildCount() {
	    
	    // On an exception the count stays -1 and the query is retried on the next call; until
	    // then 0 is returned to callers.
	    if (childCount==-1) {

		try {
		    
		    /** Axes without tuple data keep the default count */
		    if (axis.getTupleCount() > 0){
			
			final TupleElementInterface[] allTopElements = 
			    OLAPMemberTreeNode.getTupleElementsForLevel(
									0,
									axis.getTuples(0,-1),
									false,
									-1
									);
			childCount=allTopElements.length;
			
		    }
		    
		}  catch (Exception oe) {
		    //any models interaction exceptions, just return the default count 
		}
	    }
	    return Math.max(childCount,0);
	}
    }



    /**
     * TupleElementInterface value getter
     */
    private class TupleElementValueGetter extends ValueGetter {
	
	private TupleElementInterface element;
	private int childCount;

	public TupleElementValueGetter(final TupleElementInterface iElement) {
	    super();
	    element = iElement;
	    childCount=-1; // Don't know the childCount yet.
	}

	public void getValues(final MutableTreeNode parent)  throws Exception { 
	    
		int minCoordinate = element.getMinimumCoordinate(); 
		int maxCoordinate = element.getMaximumCoordinate();		  
		
		// The tuples inside this element's coordinate range are the ones that can hold its
		// children.
		final TupleInterface[] tupleSlice = 
		    element.getTuple()
		    .getAxis()
		    .getTuples(minCoordinate,(maxCoordinate - minCoordinate + 1));
		
		TupleElementInterface[] pivotedTupleElements = 
		    element.getTuple()
		    .getElements(0, element.getTupleElementIndex()+1 );

		// The summed spans up to and including this element give the level of its children; spans
		// of 1 and 2 give level 3.
		int pivotedTupleElementSpan = 0;
		for (int index=0; index<pivotedTupleElements.length; index++) {
		    pivotedTupleElementSpan += pivotedTupleElements[index].getSpan();
		}
		
		final TupleElementInterface[] childElements = 
		    OLAPMemberTreeNode.getTupleElementsForLevel(
								pivotedTupleElementSpan,
								tupleSlice,
								false,
								-1
								);

		for (int index=0;index<childElements.length;index++) {
		    if (OLAPMemberTreeNode.getChildCount(childElements[index]) > 0) {
			/** We need to defer any child insertion until request */
			parent.insert(new OLAPMemberDeferredRetrievalTreeNode(childElements[index]),index);
		    } else {
			/** Don't need deferred retrieval child insertion, no kids here */
			parent.insert(new OLAPMemberTreeNode(childElements[index]),index);
		    }
		}

	}
	
	
	/** 
	 * Only need to know how many tree nodes are going to be retrieved,
	 * so count them without inserting any.
	 */
	
	public int getChildCount() {
	    
	    if (childCount==-1) {
		// The shared static count returns 0 on any failure, and 0 is cached here.
		childCount=OLAPMemberTreeNode.getChildCount(element); 
	    }
	    return childCount;
	}
    }

	
}
