package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.PropertyBagInterface;
import com.ralnoro.models.NodeInterface;

/*
 * Interface class describing extended node interface. It extends simple node 
 * by giving reference to root node, ordinal for a node, properties bag for a node
 * and ability to delegate methods from another node.
 * 
 */
public interface ExtendedNodeInterface
	extends NodeInterface {

	public int getOrdinal();

	public void setOrdinal(int newordinal);

	/**
	 * Narrows the parent type so tree walks stay within extended nodes.
	 */
	public ExtendedNodeInterface getParent();

	public void setParent(ExtendedNodeInterface parent);

	/**
	 * Gets the root node which implements DimensionInterface. This method recursively searches for the root 
	 * node by walking up the tree until reaching the top-most node, which implements DimensionInterface.
	 * @return the root node implementing the DimensionInterface.
	 */
	public ExtendedNodeInterface getRootParent();

	/**
	 * The node whose data this node reads in place of its own, when set.
	 */
	public ExtendedNodeInterface getDelegate();

	public void setDelegate(ExtendedNodeInterface del);
	
	public PropertyBagInterface getProperties();
	
	public void setProperties(PropertyBagInterface bag);

}
