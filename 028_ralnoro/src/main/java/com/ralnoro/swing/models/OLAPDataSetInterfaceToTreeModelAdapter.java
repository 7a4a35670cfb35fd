package com.ralnoro.swing.models;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.storage.olap.embedded.OLAPDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Adapts the OLAPDataSetInterface objects to be viewed as javax.swing.tree.TreeModels so
 * hierarchical representations can be viewed by standard Swing components like a JTree.
 */
public class OLAPDataSetInterfaceToTreeModelAdapter implements TreeModel, ViewDefaultModel
{
	/** The list of listeners for modifications to this model. */
	protected EventListenerList listenerList;
	/** Flag the the underlying model is a default model. */
	protected boolean defaultModelAttached;
	/** The underlying model being adapted. */
	protected OLAPDataSetInterface model;
	/** The root node of the tree model. */
	protected Object root;
	/** The axes that should be used when displaying. */
	private int[] axesShown = { 0 , 1 , -1 };
	/** Flag to indicate whether the axes are exposed in the model. */
	private boolean axesVisible = false;
	/** Cached class of TreeModelListener, used as the listener type key. */
	static Class treeModelListenerClass;

	/**
	 * Creates a model adapter for an unknown OLAPDataSetInterface.
	 */
	public OLAPDataSetInterfaceToTreeModelAdapter()
	{
		this(null);
	}

	/**
	 * Constructs a new OLAPDataSetInterfaceToTreeModelAdapter using the specified OLAPDataSetInterface as the
	 * underlying model.
	 * 
	 * @param newModel
	 *            the model to use.
	 */
	public OLAPDataSetInterfaceToTreeModelAdapter(OLAPDataSetInterface newModel)
	{
		super();
		setModel(newModel);
	}
	// 
	// Other accessible methods
	// 
	/** Identifies which axes should be used.  This method causes the model to fire a treeStructureChanged event to any listeners if the new and old axesUsed are not equal. */
	public void setAxesUsed(int[] axesUsed)
	{
		// Stores the new array before comparing; a null old or new value always fires the event.
		int[] oldAxesUsed = axesShown;
		axesShown = axesUsed;
		if ((oldAxesUsed != null) && (axesShown != null) && (Arrays.equals(oldAxesUsed, axesShown)))
			//no update required
			return;
		// The event is fired from the root path, so listeners rebuild the whole tree.
		this.fireTreeStructureChanged(this,new Object[]{getPathToRoot(getRoot())},null,null);
	}

	/** Returns the numbers of the axes being used. */
	public int[] getAxesUsed()
	{
		return axesShown;
	}

	/** Returns whether the axes are visible. */	
	public boolean isAxesVisible()
	{
		return axesVisible;
	}

	/** Sets whether the axes should be visible. */	
	public void setAxesVisible(boolean newValue)
	{
		if (axesVisible != newValue)
		{
			axesVisible = newValue;
			this.fireTreeStructureChanged(this,new Object[]{getPathToRoot(getRoot())},null,null);
		}
	}

	/**
	 * Returns the model being used.
	 */
	public OLAPDataSetInterface getModel()
	{
		return model;
	}

	/**
	 * Sets the model to use for this adapter. If null, a default model is created.
	 * 
	 * @param newModel
	 *            the new model to use.
	 */
	public void setModel(OLAPDataSetInterface newModel)
	{
		boolean generateDefaultModel = false;
		if (newModel == null)
		{
			newModel = newDefaultModel();
			generateDefaultModel = true;
		}
		// Re-setting the same instance leaves the root and flags unchanged.
		if (model != newModel)
		{
			OLAPDataSetInterface oldModel = model;
			model = newModel;
			try
			{
				//@sas-pp Swing-uninternationalized-string="." on
				if (newModel.getCubeName() != null)
					setRoot(newModel.getCubeName());
				else	
					setRoot(newModel);
				//@sas-pp Swing-uninternationalized-string="." off
			}	
			catch (OLAPException e)
			{
				setRoot(newModel);
			}
			this.fireTreeStructureChanged(this,getPathToRoot(getRoot()).getPath(),null,null);
			// newDefaultModel has already set the flag to true, so it is cleared only for a model
			// supplied by the caller.
			if (!generateDefaultModel)
			{
				setDefaultModelAttached(false);
			}	
		}
	}

	/** Generate a default model. */
	protected OLAPDataSetInterface newDefaultModel()
	{
		// The flag is set before construction, so it stays true even if construction fails and
		// null is returned.
		setDefaultModelAttached(true);
		try
		{
			return new OLAPDataSet();
		}
		catch (OLAPException e)
		{
			e.printStackTrace();
			// A null return makes the setModel that called this fail with NullPointerException
			// when it reads the cube name.
			return null;
		}	
	}

	/** Returns whether a default model is attached to this adapter. */
	public boolean isDefaultModelAttached()
	{
		return defaultModelAttached;
	}

	/** Sets whether a default model is attached to this adapter. */
	protected void setDefaultModelAttached(boolean defaultModelAttached)
	{
		if (defaultModelAttached != this.defaultModelAttached)
		{
			this.defaultModelAttached = defaultModelAttached;
		}	
	}

	/**
	 * Returns the root of the tree (the cube name, or the model itself).
	 */
	public Object getRoot()
	{
		return root;
	}

	/**
	 * Sets the root (top-level) node.
	 * 
	 * @param element
	 *            the new root.
	 */
	public void setRoot(Object element)
	{
		root = element;
	}
	// 
	// Implementations of the TreeModel methods
	// 
	/**
	 * Returns the number of children of <b>parent</b> in the tree.
	 * 
	 * @param parent
	 *            a node in the tree.
	 * @return int the number of children of the node <b>parent</b> if <b>parent</b> is a TupleElement,
	 *         an axis or the root, otherwise returns zero.
	 */
	public int getChildCount(Object parent)
	{
		int numberOfChildren = 0;
		try
		{
			if (parent instanceof TupleElementInterface)
			{
				TupleElementInterface parentElement = (TupleElementInterface)parent;
				int minimumCoordinate = parentElement.getMinimumCoordinate();
				int maximumCoordinate = parentElement.getMaximumCoordinate();
				// Children of a tuple element live only in the tuples whose coordinates fall
				// inside its range, e.g. coordinates 4..7 give a request for 4 tuples starting at
				// 4.
				TupleInterface[] tuples = parentElement.getTuple().getAxis().getTuples(minimumCoordinate,(maximumCoordinate - minimumCoordinate + 1));
				TupleElementInterface[] element = parentElement.getTuple().getElements(0,parentElement.getTupleElementIndex()+1);
				int j,span;
				// The summed spans of this element and every element before it in the tuple give
				// the level at which the children start, e.g. spans 1 and 2 give level 3.
				for (j=0,span=0;j<element.length;j++)
					span += element[j].getSpan();
				// With uniqueFlag false, children with the same name across tuples are counted
				// once, so this count must agree with the list getChild and getIndexOfChild index
				// into.
				numberOfChildren = getTupleElementsForLevel(span,tuples,false,-1).length;
			}
			else if (parent instanceof AxisInterface)
			{
				AxisInterface axis = (AxisInterface)parent;
				if (axis.getTupleCount() > 0)
					numberOfChildren = getTupleElementsForLevel(0,axis.getTuples(0,-1),false,-1).length;
				else
					numberOfChildren = 0;
			}
			else if (parent == getRoot())
			{
				AxisInterface[] axes = model.getResultSetMetadata().getAxes(0,-1);
				int a,c;
				if (isAxesVisible())
				{
					// Counts the axes that are in the shown set, in the order the model returns
					// them.
					for (a=0,c=0;a<axes.length;a++)
						if (usingAxis((axes[a].getAxisNumber())))
							c++;
					numberOfChildren = c;
				}	
				else
				{
					// With axes hidden, the top-level elements of every shown axis become children
					// of the root directly, placed one after another.
					for (a=0;a<axes.length;a++)
						if (usingAxis((axes[a].getAxisNumber())))
							if (axes[a].getTupleCount() > 0)
								numberOfChildren += getTupleElementsForLevel(0,axes[a].getTuples(0,-1),false,-1).length;
				}
			}																				
		}
		catch (OLAPException e)
		{
			e.printStackTrace();
		}
		return numberOfChildren;
	}

	/**
	 * Returns the child at an index in the node.
	 */
	public Object getChild(Object parent, int index)
	{
		Object result = null;
		try
		{
			if (parent instanceof TupleElementInterface)
			{
				TupleElementInterface parentElement = (TupleElementInterface)parent;
				int minimumCoordinate = parentElement.getMinimumCoordinate();
				int maximumCoordinate = parentElement.getMaximumCoordinate();
				TupleInterface[] tuples = parentElement.getTuple().getAxis().getTuples(minimumCoordinate,(maximumCoordinate - minimumCoordinate + 1));
				TupleElementInterface[] element = parentElement.getTuple().getElements(0,parentElement.getTupleElementIndex()+1);
				int j,span;
				for (j=0,span=0;j<element.length;j++)
					span += element[j].getSpan();
				// An out-of-range index throws ArrayIndexOutOfBoundsException here, unlike the
				// axis branch, which returns null.
				result = getTupleElementsForLevel(span,tuples,false,-1)[index];
			}
			else if (parent instanceof AxisInterface)
			{
				AxisInterface axis = (AxisInterface)parent;
				if (axis.getTupleCount() > 0)
				{
					TupleElementInterface[] children = getTupleElementsForLevel(0,axis.getTuples(0,-1),false,-1);
					if (children.length > index)
						result = children[index];	
				}
			}
			else if (parent == getRoot())
			{
				AxisInterface[] axes = model.getResultSetMetadata().getAxes(0,-1);
				int a,b,c;
				if (isAxesVisible())
				{
					// Walks axesShown in its own order, not the model's, so the child order
					// follows axesShown; an entry such as -1 that no axis has is simply skipped.
					for (a=0,c=0;(axesShown != null) && (a<axesShown.length);a++)
						for (b=0;b<axes.length;b++)
							if (axesShown[a] == axes[b].getAxisNumber())
							{
								if (index == c)
									return axes[b];
								c++;	
							}	
				}	
				else
				{
					// Child indexes run across axes: c is the number of children on earlier axes,
					// so index 5 with 3 children on the first axis is child 2 of the second axis.
					for (a=0,c=0;(axesShown != null) && (a<axesShown.length);a++)
						for (b=0;b<axes.length;b++)
							if (axesShown[a] == axes[b].getAxisNumber())
								if (axes[b].getTupleCount() > 0)
								{
									TupleElementInterface[] children = getTupleElementsForLevel(0,axes[b].getTuples(0,-1),false,-1);
									if (index < (children.length + c))
										return children[index-c];
									c += children.length;	
								}
				}
			}
		}
		catch (OLAPException error)
		{
			error.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns the index of the <code>child</code> in <code>parent</code>.
	 * 
	 * @param parent
	 *            a node in the tree.
	 * @param child
	 *            a child of <code>parent</code>.
	 * @return index of the <code>child</code> in <code>parent</code> or -1 if either <code>child</code>
	 *         or <code>parent</code> are <code>null</code>.
	 */
	public int getIndexOfChild(Object parent, Object child)
	{
		int result = -1;
		if ((parent == null) || (child == null))
			return -1;
		if (child instanceof TupleElementInterface)
		{
			try
			{
				TupleElementInterface[] tupleElements;
				if (parent instanceof TupleElementInterface)
				{
					TupleElementInterface parentElement = (TupleElementInterface)parent;
					TupleElementInterface childElement = (TupleElementInterface)child;
					int i;
					int minimumCoordinate = parentElement.getMinimumCoordinate();
					int maximumCoordinate = parentElement.getMaximumCoordinate();
					TupleInterface[] tuples = parentElement.getTuple().getAxis().getTuples(minimumCoordinate,(maximumCoordinate - minimumCoordinate + 1));
					TupleElementInterface[] element = parentElement.getTuple().getElements(0,parentElement.getTupleElementIndex()+1);
					int span;
					for (i=0,span=0;i<element.length;i++)
						span += element[i].getSpan();
					tupleElements = getTupleElementsForLevel(span,tuples,false,-1);
					for (i=0;i<tupleElements.length;i++)
						if (tupleElements[i] == childElement)
							return i;
				}
				else if (parent instanceof AxisInterface)
				{
					AxisInterface axis = (AxisInterface)parent;
					if (axis.getTupleCount() > 0)
					{
						tupleElements = getTupleElementsForLevel(0,axis.getTuples(0,-1),false,-1);
						for (int i=0;i<tupleElements.length;i++)
							if (tupleElements[i] == child)
								return i;
					}
				}
				else if (parent == getRoot())
				{
					int a,b,c,offset;
					AxisInterface[] axes = model.getResultSetMetadata().getAxes(0,-1);
					// The offset follows the same order as the hidden-axes case in getChild; an
					// axis child is handled separately below.
					for (a=0,offset=0;(axesShown != null) && (a<axesShown.length);a++)
						for (b=0;b<axes.length;b++)
						{
							if (axesShown[a] == axes[b].getAxisNumber())
							{
								if (axes[b].getTupleCount() > 0)
								{
									tupleElements = getTupleElementsForLevel(0,axes[b].getTuples(0,-1),false,-1);
									for (c=0;c<tupleElements.length;c++)
										if (tupleElements[c] == child)
											return offset + c;
									offset += tupleElements.length;	
								}
							}	
						}	
				}
			}
			catch (OLAPException e)
			{
				e.printStackTrace();
			}
		}	
		else if ((child instanceof AxisInterface) && (parent == getRoot()))
		{
			int i, n = getChildCount(parent);
			for (i=0;i<n;i++)
				if (getChild(parent,i) == child)
					return i;
		}
		return result;
	}

	/**
	 * Returns <code>true</code> if <code>node</code> is a leaf: a TupleElement on the last level of its tuple,
	 * an axis without tuples, or a root without any shown axes.
	 */
	public boolean isLeaf(Object node)
	{
		boolean result = false;
		try
		{
			if (node instanceof TupleElementInterface)
			{
				TupleElementInterface parentElement = (TupleElementInterface)node;
				// An element is a leaf only when it is the last element of its tuple; the index is
				// zero-based, so index 2 in a tuple of depth 3 is a leaf.
				if ((parentElement.getTupleElementIndex() + 1) == parentElement.getTuple().getTupleDepth())
					result = true;
			}
			else if (node instanceof AxisInterface)
			{
				if (((AxisInterface)node).getTupleCount() == 0)
					result = true;
			}
			else if (node == getRoot())
			{
				AxisInterface[] axes = model.getResultSetMetadata().getAxes(0,-1);
				int a,b,c;
				if (isAxesVisible())
				{
					// The break stops after the first match, so each shown axis is counted at most
					// once; only a zero or non-zero count matters here.
					for (a=0,c=0;(axesShown != null) && (a<axesShown.length);a++)
						for (b=0;b<axes.length;b++)
							if (axesShown[a] == axes[b].getAxisNumber())
							{
								c++;
								break;
							}
					if (c == 0)
						result = true;
				}
				else
				{
					// With axes hidden, the root has children only if some shown axis has at least
					// one tuple.
					for (a=0,c=0;(axesShown != null) && (a<axesShown.length);a++)
						for (b=0;b<axes.length;b++)
							if (axesShown[a] == axes[b].getAxisNumber())
								if (axes[b].getTupleCount() > 0)
								{
									c++;
									break;
								}
					if (c == 0)
						result = true;
				}
			}
		}
		catch (OLAPException error)
		{
			error.printStackTrace();
		}
		return result;
	}

	/**
	 * Does nothing; editing of nodes is not supported.
	 */
	public void valueForPathChanged(TreePath path, Object newValue)
	{
	}
	// 
	// Notification methods
	// 
	/**
	 * Add <code>listener</code> to listen for nodes being added, removed or changed.
	 */
	public void addTreeModelListener(TreeModelListener listener)
	{
		if (listenerList == null)
		{
			listenerList = new EventListenerList();
		}	
		// The listener type key is looked up once and cached in a static field, and the fire
		// methods compare against this same key.
		listenerList.add((treeModelListenerClass == null) ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass,listener);
	}

	/**
	 * Remove a <code>listener</code>from listening for nodes being added, removed or changed.
	 */
	public void removeTreeModelListener(TreeModelListener listener)
	{
		if (listenerList != null)
			listenerList.remove((treeModelListenerClass == null) ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass,listener);
	}
	// 
	// Support methods
	// 

	/** Determine whether the axis number is one of the axes being shown. */
	private boolean usingAxis(int axisNumber)
	{
		int i;
		if (axesShown != null)
			for (i=0;i<axesShown.length;i++)
				if (axesShown[i] == axisNumber)
					return true;
		return false;
	}

	/** Generates the path to root from the specified node. */
	public TreePath getPathToRoot(Object element)
	{
		Object parentElement = element;
		List parents = new ArrayList();
		parents.add(parentElement);
		// Builds the path from the element up to the root by inserting each parent at the front,
		// so the path starts at the root.
		while ((parentElement = getParent(parentElement)) != null)
			parents.add(0,parentElement);
		return new TreePath(parents.toArray());
	}

	/** Obtain the parent for the node. */
	public Object getParent(Object element)
	{
		// The root has no parent, and the loop in getPathToRoot stops there.
		if ((getRoot() == element))
			return null;
		Object nextElement = null;
		if (element instanceof TupleElementInterface)
		{
			try
			{
				TupleElementInterface subElement = (TupleElementInterface)element;
				int tupleIndex = subElement.getTupleElementIndex();
				// A first-level element is treated as a child of the root even when axes are
				// visible, so paths never pass through the axis nodes.
				if (tupleIndex == 0)
					nextElement = getRoot();
				else
					nextElement = subElement.getTuple().getElements(tupleIndex - 1,1)[0];
			}
			catch (OLAPException e)
			{
				e.printStackTrace();
			}
		}
		return nextElement;
	}

	/**
	 * Fires a <b>treeNodesChanged </b> event.
	 * 
	 * @param source
	 *            the source of the event.
	 * @param p
	 *            the path to the root.
	 * @param i
	 *            the index.
	 * @param v
	 *            the nodes changed.
	 */
	protected void fireTreeNodesChanged(Object source, Object[] p, int[] i, Object[] v)
	{
		if (listenerList == null)
		{
			listenerList = new EventListenerList();
		}	
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent event = null;
		int listenerIndex;
		// Listeners are kept in type/listener pairs, walked from last to first; the event is built
		// lazily and shared by all listeners.
		for (listenerIndex = listeners.length - 2; listenerIndex >= 0; listenerIndex -= 2)
			if (listeners[listenerIndex] == ((treeModelListenerClass == null) ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass))
			{
				if (event == null)
					event = new TreeModelEvent(source,p,i,v);
				((TreeModelListener)listeners[listenerIndex + 1]).treeNodesChanged(event);
			}	
	}

	/**
	 * Fires a <b>treeNodesInserted </b> event.
	 * 
	 * @param source
	 *            the source of the event.
	 * @param p
	 *            the path to the root.
	 * @param i
	 *            the index.
	 * @param v
	 *            the nodes changed.
	 */
	protected void fireTreeNodesInserted(Object source, Object[] p, int[] i, Object[] v)
	{
		if (listenerList == null)
		{
			listenerList = new EventListenerList();
		}	
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent event = null;
		int listenerIndex;
		for (listenerIndex = listeners.length - 2; listenerIndex >= 0; listenerIndex -= 2)
			if (listeners[listenerIndex] == ((treeModelListenerClass == null) ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass))
			{
				if (event == null)
					event = new TreeModelEvent(source,p,i,v);
				((TreeModelListener)listeners[listenerIndex + 1]).treeNodesInserted(event);
			}	
	}

	/**
	 * Fires a <b>treeNodesRemoved </b> event.
	 * 
	 * @param source
	 *            the source of the event.
	 * @param p
	 *            the path to the root.
	 * @param i
	 *            the index.
	 * @param v
	 *            the nodes changed.
	 */
	protected void fireTreeNodesRemoved(Object source, Object[] p, int[] i, Object[] v)
	{
		if (listenerList == null)
		{
			listenerList = new EventListenerList();
		}	
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent event = null;
		int listenerIndex;
		for (listenerIndex = listeners.length - 2; listenerIndex >= 0; listenerIndex -= 2)
			if (listeners[listenerIndex] == ((treeModelListenerClass == null) ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass))
			{
				if (event == null)
					event = new TreeModelEvent(source,p,i,v);
				((TreeModelListener)listeners[listenerIndex + 1]).treeNodesRemoved(event);
			}
	}

	/**
	 * Fires a <b>treeStructureChanged </b> event.
	 * 
	 * @param source
	 *            the source of the event.
	 * @param p
	 *            the path to the root.
	 * @param i
	 *            the index.
	 * @param v
	 *            the nodes changed.
	 */
	protected void fireTreeStructureChanged(Object source, Object[] p, int[] i, Object[] v)
	{
		if (listenerList == null)
		{
			listenerList = new EventListenerList();
		}	
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent event = null;
		int listenerIndex;
		for (listenerIndex = listeners.length - 2; listenerIndex >= 0; listenerIndex -= 2)
			if (listeners[listenerIndex] == ((treeModelListenerClass == null) ? (treeModelListenerClass = classForName("javax.swing.event.TreeModelListener")) : treeModelListenerClass))
			{
				if (event == null)
					event = new TreeModelEvent(source,p,i,v);
				((TreeModelListener)listeners[listenerIndex + 1]).treeStructureChanged(event);
			}	
	}

	/**
	 * Obtains the children TupleElements for the specified level of the underlying model.
	 * 
	 * @param tupleLevel
	 *            the accumulated span of the tuple elements above the wanted level.
	 * @param tuples
	 *            The axis column/row data.
	 * @param uniqueFlag
	 *            If false, TupleElements whose name was already collected are skipped.
	 * @param maxEntries
	 *            The maximum number of values to put in the tupleElements array, if -1 then no limit.
	 */
	private TupleElementInterface[] getTupleElementsForLevel(int tupleLevel, TupleInterface[] tuples, boolean uniqueFlag, int maxEntries) throws OLAPException
	{
		int j,k,n;
		int numberOfTuples = tuples.length;
		//create list to hold references to tuples
		List allTupleElements = new ArrayList(numberOfTuples);
		TupleElementInterface[] allTupleElementArray = new TupleElementInterface[numberOfTuples];
		List tupleElementLabels = new ArrayList(numberOfTuples);
		//
		TupleElementInterface[] elements;
		int tupleElementLength;
		// At level 0 the first element of each tuple is taken, capped at maxEntries when that cap
		// is not -1.
		if (tupleLevel == 0)
		{
			TupleElementInterface element;
			//only process up to maxEntries
			if ((maxEntries != -1) && (maxEntries < numberOfTuples))
				n = maxEntries;
			else
				n = numberOfTuples;
			for (j=0;j<n;j++)
			{
				element = ((TupleElementInterface[])tuples[j].getElements(0,1))[0];
				// uniqueFlag true keeps every element; false keeps only the first element with
				// each name.
				if ((uniqueFlag) || ((!uniqueFlag) && (!tupleElementLabels.contains(element.getName()))))
				{
					allTupleElements.add(element);
					tupleElementLabels.add(element.getName());
				}	
			}
			elements = new TupleElementInterface[allTupleElements.size()];
			System.arraycopy(allTupleElements.toArray(),0,elements,0,allTupleElements.size());
		}
		else
		{
			int tupleIndexIncreament;
			int span;
			TupleElementInterface[] tupleElementsOfTuple;
			TupleElementInterface element;
			//without a limit the counter starts low enough never to exceed -1
			if (maxEntries == -1)
				tupleIndexIncreament = numberOfTuples*-1;
			else
				tupleIndexIncreament = 0;
			//for each tuple
			for (j=0;j<numberOfTuples;j++)
			{
				//extract the elements of the tuple, no roll-up or breakdown
				tupleElementsOfTuple = tuples[j].getElements(0,-1);
				tupleElementLength = tupleElementsOfTuple.length;
				span = 0;
				//accumulate spans until they reach the level; the following element is the child
				for (k=0;(k<tupleElementLength-1) && (tupleIndexIncreament <= maxEntries);k++)
				{
					span += tupleElementsOfTuple[k].getSpan();
					if (span == tupleLevel)
					{
						element = tupleElementsOfTuple[k+1];
						if ((uniqueFlag) || ((!uniqueFlag) && (!tupleElementLabels.contains(element.getName()))))
						{
							allTupleElements.add(element);
							tupleElementLabels.add(element.getName());
						}
						tupleIndexIncreament++;
						break;
					}
					if (span > tupleLevel)
						break;
				}
			}
			elements = new TupleElementInterface[allTupleElements.size()];
			System.arraycopy((TupleElementInterface[])allTupleElements.toArray(new TupleElementInterface[0]),0,elements,0,allTupleElements.size());
		}
		return elements;
	}

	/** Loads the named class, rethrowing a missing class as NoClassDefFoundError. */
	static Class classForName(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException ex)
		{
			// A missing class is turned into an Error, so callers need no checked-exception
			// handling.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
