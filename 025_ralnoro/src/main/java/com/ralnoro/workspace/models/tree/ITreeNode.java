/*
 * Defines the node contract the tree models use on top of Swing's MutableTreeNode: name and icon,
 * editing, folder and child flags, drag-and-drop checks, sorting, and lazy population and
 * expansion state.
 */
package com.ralnoro.workspace.models.tree;

import javax.swing.Icon;
import javax.swing.tree.MutableTreeNode;

public interface ITreeNode extends MutableTreeNode
{        
    public String getName();
    public Icon getIcon();

    public boolean isEditable();
    public void setEditable(boolean isEditable);

    public boolean isFolder();
    
    public void setAllowsChildren(boolean allowsChildren);
    public boolean getAllowsChildren();
    
    public boolean isValidDragSource();
    
    public boolean isValidDropTarget();
    public boolean isValidDropTarget(Object[] aDragObjects);
    public DropTargetResult getIsValidDropTargetResult(Object[] aDragObjects);
    public void drop(Object[] aDragObjects);
    
    public boolean isSorted();
    public void setSorted(boolean isSorted);
    
    /**
     * FoldersTreeModel.addChild inserts only under nodes reporting true; nodes that are not yet
     * populated get the object from addChildren when they are expanded.
     */
    public boolean isPopulated();
    public void setPopulated(boolean isPopulated);
    
    public boolean isExpanded();
    public void setExpanded(boolean isExpanded);
    
    public void expand();

    public void setTreeModel(ITreeModel treeModel);

    public void dispose();
    
    public Object clone();    
    
    /**
     * This overloads rather than overrides Object.equals, so calls made through an Object
     * reference do not reach it.
     */
    public boolean equals(ITreeNode node);
}
