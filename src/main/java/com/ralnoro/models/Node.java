package com.ralnoro.models;

import com.ralnoro.Component;
import com.ralnoro.collection.CollectionChangedInfo;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.collection.ContentsChangedListenerList;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.collection.HowChanged;
import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.StaticOrderedCollection;
import com.ralnoro.collection.StaticOrderedCollectionInterface;

import java.util.Enumeration;

/**
 * A node of a tree model: a text, an expanded text and a type, an object
 * it carries, and an ordered list of child nodes. A node without children
 * is a leaf. Listeners are told of each child added, removed or moved with
 * a CollectionChangedInfo (whatChanged is the child, start and end its
 * index); changes of the texts and type are property changes. A node is
 * also the tree of which it is the root.
 */
public class Node extends Component implements NodeInterface, TreeInterface, ContentsChangedSource
{
    static final long serialVersionUID = 1L;

    private String nodeText;
    private String nodeExpandedText;
    private String nodeType;
    private Object objectData;
    private OrderedCollection nodeChildren = new OrderedCollection();
    /**
     * Not serialized, so it is null after deserialization; it is created again by the first
     * addContentsChangedListener.
     */
    private transient ContentsChangedListenerList contentsChangedListeners;

    public Node()
    {
    }

    /**
     * @param nodeText the text of the node
     */
    public Node(String nodeText)
    {
        this.nodeText = nodeText;
    }

    /**
     * @param nodeText the text of the node
     * @param nodeType the type of the node
     */
    public Node(String nodeText, String nodeType)
    {
        this.nodeText = nodeText;
        this.nodeType = nodeType;
    }

    /**
     * @return this node, the root of the tree it makes with its descendants
     */
    public NodeInterface getRoot()
    {
        return this;
    }

    public String getNodeText()
    {
        return nodeText;
    }

    public void setNodeText(String text)
    {
        String old = nodeText;
        nodeText = text;
        firePropertyChange("nodeText", old, text);
    }

    /**
     * @return the expanded text, or the text if no expanded text is set
     */
    public String getNodeExpandedText()
    {
        // Setting the expanded text to null makes it follow the node text again.
        return nodeExpandedText != null ? nodeExpandedText : getNodeText();
    }

    public void setNodeExpandedText(String text)
    {
        String old = nodeExpandedText;
        nodeExpandedText = text;
        firePropertyChange("nodeExpandedText", old, text);
    }

    public String getNodeType()
    {
        return nodeType;
    }

    public void setNodeType(String type)
    {
        String old = nodeType;
        nodeType = type;
        firePropertyChange("nodeType", old, type);
    }

    /**
     * @return the object the node carries, or null
     */
    public Object getObjectData()
    {
        return objectData;
    }

    public void setObjectData(Object data)
    {
        Object old = objectData;
        objectData = data;
        firePropertyChange("objectData", old, data);
    }

    /**
     * @return true if the node has no children
     */
    public boolean isLeafNode()
    {
        return getNodeChildCount() == 0;
    }

    public int getNodeChildCount()
    {
        return nodeChildren.count();
    }

    public int countNodeChildren(int maximumChildCount)
    {
        // The count is known, so the maximum only trims it: 5 children with a maximum of 3 give 3.
        return Math.min(getNodeChildCount(), maximumChildCount);
    }

    public SimpleNodeInterface getNodeChild(int index)
    {
        return (SimpleNodeInterface) nodeChildren.get(index);
    }

    public SimpleNodeInterface[] getNodeChildren(int index, int count)
    {
        // The whole range is checked before the array is built. For example, index 2 and count 3
        // need at least 5 children.
        if (index < 0 || count < 0 || index + count > getNodeChildCount())
            throw new IllegalArgumentException("Index + count exceeds number of children");
        SimpleNodeInterface[] children = new SimpleNodeInterface[count];
        for (int i = 0; i < count; i++)
            children[i] = getNodeChild(index + i);
        return children;
    }

    /**
     * @return a read-only view of the children, in order
     */
    public StaticOrderedCollectionInterface getNodeChildren()
    {
        return new StaticOrderedCollection(nodeChildren);
    }

    /**
     * Replaces all the children.
     * @param children the new children (SimpleNodeInterface objects), or null for none
     */
    public void setNodeChildren(StaticOrderedCollectionInterface children)
    {
        // The children are replaced as a whole and reported as one ContentsChangedEvent, not per
        // child. Null leaves no children but still fires the event.
        nodeChildren.removeAll();
        if (children != null)
            nodeChildren.addItems(children.getItems());
        fireContentsChanged(new ContentsChangedEvent(this));
    }

    /**
     * Adds a child at the end.
     * @param child the child
     */
    public void addNodeChild(SimpleNodeInterface child)
    {
        addNodeChild(child, getNodeChildCount());
    }

    /**
     * Inserts a child.
     * @param child the child
     * @param index the index it goes to; -1 (or the child count) for the end
     */
    public void addNodeChild(SimpleNodeInterface child, int index)
    {
        // Any index outside 0 to the child count, not only -1, appends. The event carries the
        // index actually used.
        if (index < 0 || index > getNodeChildCount())
            index = getNodeChildCount();
        nodeChildren.add(child, index);
        fireContentsChanged(new CollectionChangedInfo(this, child, HowChanged.ADDED, index));
    }

    /**
     * Removes a child.
     * @param child the child
     * @return true if it was a child of this node
     */
    public boolean removeNodeChild(SimpleNodeInterface child)
    {
        // A negative index means not found; then nothing is removed and no event is fired.
        int index = nodeChildren.getIndex(child, 0);
        if (index < 0)
            return false;
        removeNodeChild(index);
        return true;
    }

    /**
     * Removes the child at an index.
     * @param index the index
     * @return the child removed
     */
    public SimpleNodeInterface removeNodeChild(int index)
    {
        SimpleNodeInterface child = (SimpleNodeInterface) nodeChildren.removeAt(index);
        // The event is fired after the removal and gives the index the child had.
        fireContentsChanged(new CollectionChangedInfo(this, child, HowChanged.REMOVED, index));
        return child;
    }

    /**
     * Removes all the children.
     */
    public void removeAllNodeChildren()
    {
        int count = getNodeChildCount();
        // An empty node fires nothing. Otherwise one event covers 0 to the former count.
        if (count > 0)
        {
            nodeChildren.removeAll();
            fireContentsChanged(new CollectionChangedInfo(this, HowChanged.REMOVED, 0, count));
        }
    }

    /**
     * Moves a child to another index.
     * @param fromIndex the index of the child
     * @param toIndex the index it goes to
     */
    public void moveNodeChild(int fromIndex, int toIndex)
    {
        // Moving to the same index changes nothing and fires no event.
        if (fromIndex == toIndex)
            return;
        // toIndex applies to the list after the removal: moving 1 to 3 in [a,b,c,d] gives
        // [a,c,d,b]. The event reports 1 to 3.
        Object child = nodeChildren.removeAt(fromIndex);
        nodeChildren.add(child, toIndex);
        fireContentsChanged(new CollectionChangedInfo(this, HowChanged.REORDERED,
            Math.min(fromIndex, toIndex), Math.max(fromIndex, toIndex)));
    }

    public synchronized void addContentsChangedListener(ContentsChangedListener listener)
    {
        if (contentsChangedListeners == null)
            contentsChangedListeners = new ContentsChangedListenerList();
        contentsChangedListeners.add(listener);
    }

    public synchronized void removeContentsChangedListener(ContentsChangedListener listener)
    {
        if (contentsChangedListeners != null)
            contentsChangedListeners.remove(listener);
    }

    /**
     * Tells the contents changed listeners of a change of the children.
     * @param event the change
     */
    protected void fireContentsChanged(ContentsChangedEvent event)
    {
        // The field is read once, outside the lock, so the test and the call use the same list.
        ContentsChangedListenerList listeners = contentsChangedListeners;
        if (listeners != null && listeners.count() > 0)
            listeners.contentsChanged(event);
    }

    /**
     * @return a copy of the node with a copy of its list of children (the
     * children themselves are shared) and no listeners
     */
    public Object clone() throws CloneNotSupportedException
    {
        // super.clone copies fields shallowly, so without a new list the clone and this node would
        // share one list of children.
        Node clone = (Node) super.clone();
        clone.nodeChildren = new OrderedCollection();
        for (Enumeration e = nodeChildren.getItems(); e.hasMoreElements(); )
            clone.nodeChildren.add(e.nextElement());
        // The clone starts without listeners, so changes to it are not reported to this node's
        // listeners.
        clone.contentsChangedListeners = null;
        return clone;
    }

    public String toString()
    {
        // A null text shows as an empty string.
        return getNodeText() == null ? "" : getNodeText();
    }
}
