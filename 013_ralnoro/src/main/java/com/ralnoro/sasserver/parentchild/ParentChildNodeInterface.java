package com.ralnoro.sasserver.parentchild;

import com.ralnoro.ComponentInterface;
import com.ralnoro.collection.ContentsChangedSource;
import com.ralnoro.lang.ObjectDataInterface;
import com.ralnoro.models.NodeIconInterface;
import com.ralnoro.models.NodeInterface;
import com.ralnoro.models.TreeInterface;
import com.ralnoro.sasserver.RemoteSASListInterface;

/**
 * Node of a ParentChild tree backed by a remote SAS object. It is at once a node, a tree, a list
 * and an icon source. The path type getters return ABSOLUTE, APPLETRELATIVE, CLASSRELATIVE or URL
 * as defined in ParentChildInterface.
 */
public interface ParentChildNodeInterface extends ComponentInterface, 
    RemoteParentChildNodeInterface,
    RemoteSASListInterface, 
    ContentsChangedSource, 
    TreeInterface, 
    NodeInterface, 
    NodeIconInterface,
    ObjectDataInterface {

    /**
     * The contextClasspath is used by class diagram tools to communicate to
     * the runtime class where to find the SAS Server Class Definition Dataset (RSCLMOD)
     */
    public static final String contextClasspath = "SASHELP.RSCLMOD.PCNODE.CLASS";

    /** 
    * This method removes all children from the tree starting with a 
    * given node. The performance of this 
    * method compared to removing children one at a time is much better when performing 
    * bulk removals, and is the preferred technique for removing large numbers of nodes 
    * at a time. 
    * <BR>
    * If the node feeding the call has already been altered to reflect the absence of 
    * children, this call will have no effect. This method can be used on a node with children 
    * or childSourceQuery set -- if no children have been retrieved, calls to this method 
    * on that node will have no effect. In other words, if this method is called on a node 
    * where hasChildren is true, and the other children are not realized, this no effect will occur.
    * <BR>
    * Calls to this method on instances of locked trees made by this node will fail silently. As long 
    * as a tree built on this node has a lock on it, the shape of the tree cannot be altered 
    * by this method. 
    */ 
    void removeAll();

    /**
     * Gets the type in which the image path is arranged.  Set this
     * variable to one of the relative, class, url or absolute constants
     * (See the absolute constant for details).
     * This property determines how the default icon name is interpredeted.
     * This property is not required.
     *
     * @return The current defaultIconPathType value.
     */
    public int getDefaultIconPathType ();

    /**
     * Sets the default icon path type property
     */
    public void setDefaultIconPathType ();

    /**
     * Gets the nodes expanded image path type.  Set this
     * variable to one of the relative, class, url or absolute constants
     * (See the absolute constant for details).
     * This property determines how the expanded icon name is interpredeted.
     * This property is not required.
     *
     * @return The current expandedIconPathType value.
     */
    public int getExpandedIconPathType ();

    /**
     * Sets the expanded icon path type property
     */
    public void setExpandedIconPathType ();

    /**
     * Gets the nodes expanded selected image path type.  Set this
     * variable to one of the relative, class, url or absolute constants
     * (See the absolute constant for details).
     * This property determines how the selected icon name is interpredeted.
     * This property is not required.
     *
     * @return The current expandedSelectedIconPathType value.
     */
    public int getExpandedSelectedIconPathType ();

    /**
     * Sets the expanded selected icon path type property
     */
    public void setExpandedSelectedIconPathType ();

    /**
     * Gets the nodes selectedIcon image path type.  Set this
     * variable to one of the relative, class, url or absolute constants
     * (See the absolute constant for details).
     * This property determines how the selected icon name is interpredeted.
     * This property is not required.
     *
     * @return The current selectedIconPathType value.
     */
    public int getSelectedIconPathType ();

    /**
     * Sets the selected icon path type property
     */
    public void setSelectedIconPathType ();

}
