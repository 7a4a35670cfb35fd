/*
 * Holds the shared state of a tree node: flags for editing, sorting, population, expansion and
 * disposal, plus a reference to the owning model. expand loads children through that model the
 * first time it runs with a model set, and dispose drops the reference. Drag and drop defaults
 * make the node a drag source but never a drop target, and drop always throws.
 */
package com.ralnoro.workspace.models.tree;

import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Abstract base class for ITreeNode's.
 */
public abstract class AbstractTreeNode extends DefaultMutableTreeNode implements ITreeNode
{
   protected boolean m_bEditable = true;

   protected boolean m_bSorted = true;

   /**
    * False until expand loads the children; AbstractTreeModel checks it to decide whether to look
    * for duplicates and whether to add nodes for new objects under this parent.
    */
   protected boolean m_bPopulated = false;

   protected boolean m_bExpanded = false;

   protected boolean m_bDisposed = false;

   /**
    * Set by the model's addChild just before insertion and cleared by dispose.
    */
   protected ITreeModel m_model;

   public AbstractTreeNode(Object userObject)
   {
      this(userObject, true);
   }

   public AbstractTreeNode(Object userObject, boolean bAllowsChildren)
   {
      super(userObject, bAllowsChildren);
   }

   public String getName()
   {
      // The name is toString, which for a DefaultMutableTreeNode is the user object's string, or
      // null when there is no user object.
      return toString();
   }

   public boolean isEditable()
   {
      return m_bEditable;
   }

   public void setEditable(boolean bEditable)
   {
      m_bEditable = bEditable;
   }

   /**
    * @return true.
    */
   public boolean isValidDragSource()
   {
      return true;
   }

   /**
    * @return false.
    */
   public boolean isValidDropTarget()
   {
      return false;
   }

   /**
    * @return false.
    */
   public boolean isValidDropTarget(Object[] aDraggedObjects)
   {
      return false;
   }
   
   public DropTargetResult getIsValidDropTargetResult(Object[] aDraggedObjects)
   {
      // Turns the boolean into VALID or INVALID, so overriding isValidDropTarget(Object[]) is
      // enough to change the result.
      return (isValidDropTarget(aDraggedObjects) ? 
              DropTargetResult.VALID :
              DropTargetResult.INVALID);
   }

   public void drop(Object[] aDroppedObjects)
   {
      throw new UnsupportedOperationException("This node does not support drop.");
   }

   public boolean isSorted()
   {
      return m_bSorted;
   }

   public void setSorted(boolean bSorted)
   {
      m_bSorted = bSorted;
   }

   public boolean isPopulated()
   {
      return m_bPopulated;
   }

   public void setPopulated(boolean bPopulated)
   {
      m_bPopulated = bPopulated;
   }

   public boolean isExpanded()
   {
      return m_bExpanded;
   }

   public void setExpanded(boolean bExpanded)
   {
      m_bExpanded = bExpanded;
   }

   public void expand()
   {
      // Children are loaded once: the populated flag stops repeats, and with no model (not yet
      // inserted, or disposed) nothing happens and the node stays unpopulated so a later call can
      // try again.
      if(!isPopulated() && m_model != null)
      {
         m_model.addChildren(this);
         setPopulated(true);
      }
   }

   public void setTreeModel(ITreeModel model)
   {
      m_model = model;
   }

   public void dispose()
   {
      m_model = null;
      m_bDisposed = true;
   }

   public Object clone()
   {
      // The library clone leaves the copy without parent or children; copying the vector gives the
      // clone the same child objects in its own list, while those children's parent references
      // still point at this node.
      AbstractTreeNode nodeClone = (AbstractTreeNode)super.clone();
      if(children != null)
      {
         nodeClone.children = (Vector)children.clone();
      }
      return nodeClone;
   }

   /**
    * Nodes with a name are equal when their names match; otherwise
    * the default equality is used.  Override this method as needed.
    */
   public boolean equals(ITreeNode node)
   {
      // A null name falls back to the inherited equality test.
      String sName = getName();
      if(sName != null)
      {
         return sName.equals(node.getName());
      }
      else
      {
         return super.equals(node);
      }
   }
}
