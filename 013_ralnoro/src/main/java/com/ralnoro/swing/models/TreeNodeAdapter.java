/*
 * Adapts a SimpleNodeInterface model to Swing's TreeNode so a JTree can display it. Child adapters
 * are built lazily and cached in childNodeList, and they are rebuilt when the model's child count
 * changes. setModel copies the model's icons into iconMap, and toString derives the label from the
 * model's plain or expanded text, passed through the optional display transform. Property change
 * events reach listeners only after one has been added, because the support object is created on
 * first registration.
 */
package com.ralnoro.swing.models;

import com.ralnoro.beans.PropertyChangeSource;
import com.ralnoro.models.Node;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.util.transforms.DisplayTransformInterface;
import com.ralnoro.util.transforms.TransformException;
import com.ralnoro.util.transforms.TransformInterface;
import com.ralnoro.visuals.IconInterface;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

/**
 * @see javax.swing.tree.TreeNode
 */

public class TreeNodeAdapter
    implements TreeNode, NodeIconsInterface, PropertyChangeListener, PropertyChangeSource, DisplayTransformInterface
{
    //------------------------------------------------------------------------
    // INSTANCE DATA

    /**
     * icon map keys
     */
    protected static final String    DEFAULT           = "DEFAULT";
    /**
     * Keys into iconMap. setModel fills them and the icon getters read them back, giving null for
     * a key never stored or an icon that was null.
     */
    protected static final String    EXPANDED          = "EXPANDED";
    protected static final String    EXPANDED_SELECTED = "EXPANDED_SELECTED";
    protected static final String    SELECTED          = "SELECTED";

    /**
     * instance data
     */
    protected boolean                textExpanded;
    /**
     * When true, createChildNodes rebuilds childNodeList on every call, even if the child count is
     * unchanged.
     */
    protected boolean                refreshChildNodes;
    /**
     * Set by newTreeNode on each child it creates; it stays null for an adapter built directly,
     * such as a root.
     */
    protected TreeNode               parent;
    protected SimpleNodeInterface    node;
    /**
     * Cached child adapters, in the same order as the model's children, so a list index equals a
     * TreeNode child index.
     */
    protected List                   childNodeList     = new ArrayList();
    /**
     * Maps the four icon keys to Swing icons. It is not cleared by setModel, so entries from an
     * earlier icon-bearing model stay when the new model is not a NodeIconInterface.
     */
    protected Map                    iconMap           = new HashMap();
    /**
     * Stays null until addPropertyChangeListener runs; both fire methods do nothing while it is
     * null.
     */
    protected PropertyChangeSupport  propertyChangeSupport;
    /**
     * Applied to the label text in toString; null leaves the text as the model produced it.
     */
    protected TransformInterface     displayTransform;

    //------------------------------------------------------------------------
    /**
     * tree node constructor
     * 
     * @param nodeInterface 
     *  
     */

    public TreeNodeAdapter(SimpleNodeInterface nodeInterface)
    {
        // Defaults to plain, not expanded, text and no display transform.
        this(nodeInterface, false);
        return;
    }

    //------------------------------------------------------------------------
    /**
     * tree node constructor
     * 
     * @param nodeInterface 
     * @param expandedText 
     *  
     */

    public TreeNodeAdapter(SimpleNodeInterface nodeInterface, boolean expandedText)
    {
        this(nodeInterface, expandedText, null);
        return;
    }

    //------------------------------------------------------------------------
    /**
     * tree node constructor
     * 
     * @param nodeInterface 
     * @param transform 
     *  
     */

    public TreeNodeAdapter(SimpleNodeInterface nodeInterface, TransformInterface transform)
    {
        this(nodeInterface, false, transform);
        return;
    }

    //------------------------------------------------------------------------
    /**
     * tree node constructor
     * 
     * @param nodeInterface 
     * @param expandedText 
     * @param transform 
     *  
     */

    public TreeNodeAdapter(SimpleNodeInterface nodeInterface, boolean expandedText, TransformInterface transform)
    {
        super();
        // Stored before setModel, but setModel does not read it; only toString and child creation
        // use it.
        displayTransform = transform;
        // Fires a "model" event, but no listener can exist yet during construction, so nothing is
        // delivered. A null model becomes a default Node here.
        setModel(nodeInterface);
        setExpandedTextUsed(expandedText);
        return;
    }

    //------------------------------------------------------------------------

    /**
     * @see com.ralnoro.beans.PropertyChangeSource#addPropertyChangeListener(java.beans.PropertyChangeListener)
     */

    public void addPropertyChangeListener(PropertyChangeListener listener)
    {
        // Lazy creation means an adapter with no listeners never allocates support, and events
        // fired before this point are lost.
        if (propertyChangeSupport == null)
            propertyChangeSupport = new PropertyChangeSupport(this);
        propertyChangeSupport.addPropertyChangeListener(listener);
        return;
    }

    //------------------------------------------------------------------------

    /**
     * @see java.beans.PropertyChangeSupport#removePropertyChangeListener(java.beans.PropertyChangeListener)
     */

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
        // Removing before any listener was added is a no-op rather than an error.
        if (propertyChangeSupport != null)
            propertyChangeSupport.removePropertyChangeListener(listener);
        return;
    }

    //------------------------------------------------------------------------

    /**
     * fire the property change event
     * 
     * @param evt 
     */

    protected void firePropertyChange(PropertyChangeEvent evt)
    {
        if (propertyChangeSupport != null)
            propertyChangeSupport.firePropertyChange(evt);
        return;
    }

    //------------------------------------------------------------------------

    /**
     * fire the property change event
     * 
     * @param propName 
     * @param oldValue 
     * @param newValue 
     */

    protected void firePropertyChange(String propName, Object oldValue, Object newValue)
    {
        // PropertyChangeSupport itself skips the event when the old and new values are equal and
        // non-null.
        if (propertyChangeSupport != null)
            propertyChangeSupport.firePropertyChange(propName, oldValue, newValue);
        return;
    }

    //------------------------------------------------------------------------

    /**
     * get the simple node interface model
     * 
     * @return 
     */

    public SimpleNodeInterface getModel()
    {
        return node;
    }

    //------------------------------------------------------------------------

    /**
     * set the simple node interface model
     * 
     * @param nodeInterface 
     */

    public void setModel(SimpleNodeInterface nodeInterface)
    {
        // remove property change listener
        if (node instanceof PropertyChangeSource)
            ((PropertyChangeSource)node).removePropertyChangeListener(this);

        // set node
        SimpleNodeInterface oldNode = node;
        // A null argument is replaced by newDefaultModel, so methods such as getChildCount and
        // toString can dereference getModel() without a null check, as long as that factory
        // returns a node.
        if (nodeInterface == null)
            node = newDefaultModel();
        else
            node = nodeInterface;
        // notify any listeners
        if (node != oldNode)
            firePropertyChange("model", oldNode, node);

        // add property change listener
        if (node instanceof PropertyChangeSource)
            ((PropertyChangeSource)node).addPropertyChangeListener(this);

        // set icons
        if (node instanceof NodeIconInterface)
        {
            // Each model icon is wrapped by newIcon, so a null icon from the model is stored as a
            // null entry rather than as an adapter.
            NodeIconInterface iconNode = (NodeIconInterface)node;
            iconMap.put(DEFAULT, newIcon(iconNode.getDefaultIcon()));
            iconMap.put(EXPANDED_SELECTED, newIcon(iconNode.getExpandedSelectedIcon()));
            iconMap.put(EXPANDED, newIcon(iconNode.getExpandedIcon()));
            iconMap.put(SELECTED, newIcon(iconNode.getSelectedIcon()));
        }
    }

    //------------------------------------------------------------------------

    /**
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */

    public void propertyChange(PropertyChangeEvent event)
    {
    }

    //------------------------------------------------------------------------

    /**
     * @see com.ralnoro.util.transforms.DisplayTransformInterface#getDisplayTransform()
     */

    public TransformInterface getDisplayTransform()
    {
        return displayTransform;
    }

    //------------------------------------------------------------------------

    /**
     * @see com.ralnoro.util.transforms.DisplayTransformInterface#setDisplayTransform(com.ralnoro.util.transforms.TransformInterface)
     */

    public void setDisplayTransform(TransformInterface newTransform)
    {
        // Compared by identity; setting the same transform again fires nothing. Existing child
        // adapters keep the transform they were created with.
        if (displayTransform != newTransform)
        {
            TransformInterface oldTransform = displayTransform;
            displayTransform = newTransform;
            firePropertyChange("displayTransform", oldTransform, displayTransform);
        }
        return;
    }

    //------------------------------------------------------------------------

    /**
     * create a new icon
     * 
     * @param icon 
     * @return 
     */

    protected Icon newIcon(IconInterface icon)
    {
        // Null in, null out, which is why the icon getters may return null.
        if (icon != null)
            return new IconAdapter(icon);
        return null;
    }

    //------------------------------------------------------------------------

    /**
     * create a new default model
     * 
     * @return 
     */

    protected SimpleNodeInterface newDefaultModel()
    {
        // Used only when setModel receives null; subclasses can override it to supply another
        // default node type.
        return new Node();
    }

    //------------------------------------------------------------------------

    /**
     * create a new child tree node
     * 
     * @param nodeInterface 
     * @return 
     */

    protected TreeNode newTreeNode(SimpleNodeInterface nodeInterface)
    {
        // The child inherits this node's current display transform, but it goes through the
        // two-argument constructor, so its expanded-text flag starts false whatever this node
        // uses.
        TreeNode treeNode = new TreeNodeAdapter(nodeInterface, getDisplayTransform());
        ((TreeNodeAdapter)treeNode).setParent(this);
        return treeNode;
    }

    //------------------------------------------------------------------------

    /**
     * set the parent node
     * 
     * @param parent 
     */

    public void setParent(TreeNode parent)
    {
        TreeNode oldParent = this.parent;
        // The event fires only on an identity change, so repeated calls with the same parent fire
        // nothing.
        if (parent != oldParent)
        {
            this.parent = parent;
            firePropertyChange("parent", oldParent, this.parent);
        }
    }

    //------------------------------------------------------------------------

    /**
     * create the list of tree node children
     * 
     * @see java.util.List
     */

    protected void createChildNodes()
    {
        // determine if the child nodes have to be created
        int count = getChildCount();
        // Rebuilds only on a count mismatch or when refreshChildNodes is set. For example, if the
        // model reports 3 children and the cache holds 3, the cache is reused; if the model grows
        // to 4, all adapters are discarded and 4 new ones are made. Old child instances then no
        // longer match in getIndex.
        if (count != childNodeList.size() || refreshChildNodes)
        {
            // recreate child nodes
            childNodeList.clear();
            // The list's size comes from the returned array, not from count, so a model returning
            // fewer children leaves the cache shorter than getChildCount. The mismatch then
            // triggers a rebuild on the next call.
            SimpleNodeInterface nodeChildren[] = getModel().getNodeChildren(0, count);
            for (int i = 0; i < nodeChildren.length; i++)
            {
                TreeNode childTreeNode = newTreeNode(nodeChildren[i]);
                childNodeList.add(childTreeNode);
            }
        }
        return;
    }

    //------------------------------------------------------------------------

    /**
     * @see javax.swing.tree.TreeNode#getChildAt(int)
     */

    public TreeNode getChildAt(int childIndex)
    {
        // create child nodes
        createChildNodes();

        // return node associated with the childIndex
        return (TreeNode)childNodeList.get(childIndex);
    }

    //------------------------------------------------------------------------

    /**
     * @see javax.swing.tree.TreeNode#getChildCount()
     */

    public int getChildCount()
    {
        // The count is asked of the model on every call, and createChildNodes calls it too, so
        // child access always consults the model first.
        SimpleNodeInterface nodeInterface = getModel();

        // return the count
        int childCount = nodeInterface.getNodeChildCount();
        // A reported count of -1 means the model has no cached count, so the children are counted
        // starting at index 0.
        if (childCount == -1)
            childCount = nodeInterface.countNodeChildren(0);
        return childCount;
    }

    //------------------------------------------------------------------------

    /**
     * @see javax.swing.tree.TreeNode#getParent()
     */

    public TreeNode getParent()
    {
        // This is whatever setParent last stored, not something derived from the model.
        return parent;
    }

    //------------------------------------------------------------------------

    /**
     * @see javax.swing.tree.TreeNode#getIndex(javax.swing.tree.TreeNode)
     */

    public int getIndex(TreeNode node)
    {
        // create child nodes
        createChildNodes();

        // return the index at which the specified node exists
        return childNodeList.indexOf(node);
    }

    //------------------------------------------------------------------------

    /**
     * @see javax.swing.tree.TreeNode#getAllowsChildren()
     */

    public boolean getAllowsChildren()
    {
        // This returns the opposite of isLeaf, so a leaf reports that it does not allow children
        // and a non-leaf reports that it does.
        return !isLeaf();
    }

    //------------------------------------------------------------------------

    /**
     * @see javax.swing.tree.TreeNode#isLeaf()
     */

    public boolean isLeaf()
    {
        // Leaf status comes straight from the model, independent of whether the child adapters
        // have been built.
        return getModel().isLeafNode();
    }

    //------------------------------------------------------------------------

    /**
     * @see javax.swing.tree.TreeNode#children()
     */

    public Enumeration children()
    {
        // Building the cache first makes the enumeration cover the model's current children. The
        // enumeration reads the live list, so a rebuild during iteration would affect it.
        createChildNodes();
        return Collections.enumeration(childNodeList);
    }

    //------------------------------------------------------------------------

    /**
     * determine whether the expanded text is used.
     * 
     * @return 
     *  
     */

    public boolean isExpandedTextUsed()
    {
        // Read only by toString to choose between the model's expanded text and its plain text.
        return textExpanded;
    }

    //------------------------------------------------------------------------

    /**
     * set expanded text
     * 
     * @param expanded 
     */

    public void setExpandedTextUsed(boolean expanded)
    {
        // Unlike the other setters, this fires no property change, so listeners are not told the
        // label changed.
        textExpanded = expanded;
    }

    //------------------------------------------------------------------------

    /**
     * @see com.ralnoro.swing.models.NodeIconsInterface#getIcon()
     */

    public Icon getIcon()
    {
        // Null when the model never supplied a default icon.
        return (Icon)iconMap.get(DEFAULT);
    }

    //------------------------------------------------------------------------

    /**
     * @see com.ralnoro.swing.models.NodeIconsInterface#getExpandedIcon()
     */

    public Icon getExpandedIcon()
    {
        return (Icon)iconMap.get(EXPANDED);
    }

    //------------------------------------------------------------------------

    /**
     * @see com.ralnoro.swing.models.NodeIconsInterface#getExpandedSelectedIcon()
     */

    public Icon getExpandedSelectedIcon()
    {
        return (Icon)iconMap.get(EXPANDED_SELECTED);
    }

    //------------------------------------------------------------------------

    /**
     * @see com.ralnoro.swing.models.NodeIconsInterface#getSelectedIcon()
     */

    public Icon getSelectedIcon()
    {
        return (Icon)iconMap.get(SELECTED);
    }

    //------------------------------------------------------------------------

    /**
     * @see java.lang.Object#toString()
     */

    public String toString()
    {
        // determine text
        SimpleNodeInterface thisNode = getModel();
        // This is the fallback label for models that are not NodeInterface; NodeInterface models
        // replace it with their own text.
        String text = thisNode.toString();
        if (thisNode instanceof NodeInterface)
        {
            // The expanded or plain text is chosen by the flag set in the constructor or by
            // setExpandedTextUsed.
            if (isExpandedTextUsed())
                text = ((NodeInterface)thisNode).getNodeExpandedText();
            else
                text = ((NodeInterface)thisNode).getNodeText();
        }

        // return the text after applying a transform
        if (getDisplayTransform() != null)
        {
            // A null result from the transform yields a null label. On a TransformException the
            // stack trace is printed and the untransformed text is returned.
            try
            {
                Object obj = getDisplayTransform().transform(text);
                if (obj != null)
                    text = obj.toString();
                else
                    text = null;
            }
            catch (TransformException e)
            {
                e.printStackTrace();
            }
        }
        return text;
    }
}
