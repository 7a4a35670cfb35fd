package com.ralnoro.dataselectors.filters;

import java.util.Enumeration;
import java.util.Vector;

public abstract class AbstractFilterLogicBaseNode implements FilterLogicBaseNodeInterface {

    /**
     * The filter UI label associated with this node. A UI can be created with a
     * label for a filter item and the value selected by the user can be stored
     * here.
     */
    protected String _label = ""; // the default "" means that no UI has assigned a label

    /**
     * The filter description associated with this node. A UI can be created
     * that allows the user to give a filter item a description -- and the value
     * selected by the user can be stored here.
     */
    protected String _description = "";

    /**
     * The parent node of this node.
     */
    protected FilterLogicBaseNodeInterface _parentNode = null;

    /**
     * The array of children FilterLogicBaseNodes
     */
    protected Vector _childList = new Vector();

    public void setFilterLabel(String newLabel) {
        _label = newLabel;
    }

    public String getFilterLabel() {
        return _label;
    }

    public void setFilterDescription(String newDescription) {
        _description = newDescription;
    }

    public String getFilterDescription() {
        return _description;
    }

    public Enumeration children() {
        return _childList.elements();
    }

    public int getChildCount() {
        return _childList.size();
    }

    public FilterLogicBaseNodeInterface getChildLogicNodeAt(int index) {
        return (FilterLogicBaseNodeInterface) _childList.get(index);
    }

    public int getIndex(FilterLogicBaseNodeInterface aLogicNode) {
        return _childList.indexOf(aLogicNode);
    }

    public FilterLogicBaseNodeInterface getParentLogicNode() {
        return _parentNode;
    }

    public void setParentLogicNode(FilterLogicBaseNodeInterface newParent) {
        _parentNode = newParent;
    }

    /**
     * Throws ArrayStoreException if this node takes no children or is already at its maximum; a
     * negative getMaxChildren() means no limit.
     */
    public void insert(FilterLogicBaseNodeInterface newChild, int childIndex) {
        if (getAllowsChildren() == false) {
            throw new ArrayStoreException("Illegal attempt to add a child logic node");
        }
        int maxChildren = getMaxChildren();
        // With a max of 2 and 2 children, the third insert fails; the check runs before any
        // change, so the list is untouched on failure.
        if (maxChildren >= 0 && maxChildren <= getChildCount()) {
            throw new ArrayStoreException("Illegal attempt to exceed max child count (" + maxChildren + ")");
        }

        // an index of -1 appends the child
        if (childIndex == -1) {
            _childList.add(newChild);
        } else {
            _childList.add(childIndex, newChild);
        }

        // A null child is stored as is, but has no parent to set.
        if (newChild != null) {
            newChild.setParentLogicNode(this);
        }
    }

    public void remove(FilterLogicBaseNodeInterface aChild) {
        if (_childList.contains(aChild)) {
            _childList.remove(aChild);
            if (aChild != null) {
                aChild.setParentLogicNode(null);
            }
        }
    }

    /**
     * An index out of range throws from elementAt before anything is removed.
     */
    public void remove(int childIndex) {
        FilterLogicBaseNodeInterface removedChild = (FilterLogicBaseNodeInterface) _childList.elementAt(childIndex);
        _childList.remove(childIndex);
        if (removedChild != null) {
            removedChild.setParentLogicNode(null);
        }
    }

    /**
     * Delegates to the parent so that the parent's child list and this node's parent link are
     * cleared together.
     */
    public void removeFromParent() {
        FilterLogicBaseNodeInterface parent = getParentLogicNode();
        if (parent != null) {
            parent.remove(this);
        }
    }
}
