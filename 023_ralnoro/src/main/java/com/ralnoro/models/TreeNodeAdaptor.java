package com.ralnoro.models;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.util.Util;

/**
 * Tree node that wraps a NodeInterface and exposes its children as TreeNodeAdaptors.
 */
public class TreeNodeAdaptor extends TreeNode {

	protected OrderedCollection children;
	protected NodeInterface node;
    protected  SimpleNodeInterface returnArray[];
    protected  SimpleNodeInterface childArray[];

	/**
	 * @param node
	 * @param name
	 */
	public TreeNodeAdaptor(NodeInterface node, String name) {
		this.node = node;
		this.name = name;
		// Throws NullPointerException when node is null, since the wrapped node is read right
		// away.
		setText(node.getNodeText());
	}
	
	public TreeNodeAdaptor(NodeInterface node) {
		this(node,"TreeNodeAdaptor");
		// The delegated constructor has already set this text, so this second call only repeats
		// it.
		setText(node.getNodeText());
	}
	
	/**
	 * @return the number of children of the wrapped node
	 */
	public int getNodeChildCount() { 
	    return node.getNodeChildCount();
	}
	
	/** creates the child array
	 */
	public void createChildArray()   {
		childArray = new SimpleNodeInterface[getNodeChildCount()];
		// The child count is asked of the wrapped node three times; if it changes between calls
		// the array size, the fetched range and the loop bound can disagree.
		SimpleNodeInterface tmpArray[] =  node.getNodeChildren(0, getNodeChildCount());
		int cnt =  getNodeChildCount();
		TreeNodeAdaptor newNode = null;
		for(int i=0;i<cnt;i++) {
			newNode = new TreeNodeAdaptor((NodeInterface)tmpArray[i],new StringBuffer().append("TreeAdaptor_").append(Util.getNumber()).toString());
			childArray[i]=newNode;		
		}
	}
	
	/** returns the content of the child node 
	 *
	 *@param  int i the index of the child to be retrieved 
	 * @return SimpleNodeInterface the child node
	 */
	public SimpleNodeInterface getNodeChild(int i) {
		// Children are built lazily on first access and cached; later changes to the wrapped
		// node's children are not seen.
		if (childArray== null) createChildArray();
		return childArray[i];
	}
	
	/** returns all of some of the nodes children 
	 * @return  SimpleNodeInterface[] array of child nodes
	 * @param    int startIndex: 0 based index of the first node to be returned 
	 * @param    int count: maximum number of child nodes to be returned 
	 */
	public  SimpleNodeInterface[] getNodeChildren( int startIndex, int count ) {
		if (childArray== null) createChildArray();
			
		count = Math.min(count, childArray.length - startIndex);
		SimpleNodeInterface children[] = new SimpleNodeInterface[count];
		
		// count is clipped to the children available from startIndex.
		System.arraycopy(childArray, startIndex, children , 0, count);
		return children;

	}

}
