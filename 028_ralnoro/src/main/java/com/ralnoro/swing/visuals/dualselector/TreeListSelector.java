package com.ralnoro.swing.visuals.dualselector;

import com.ralnoro.beans.Util;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.models.ViewDefaultModel;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

/**
 * Dual selector whose source side is a JTree and whose target side is a JList. Selecting in one
 * side clears the selection in the other, and the arrow button icons follow the side that was
 * selected last.
 */
public class TreeListSelector extends BaseDualSelector implements TreeSelectionListener, ListSelectionListener,
        ViewDefaultModel {

   /**
    * Prevents selecting items in two list at once.
    */
   private boolean clearSelection;
   /**
    * True when only parent nodes may move to the target, false when only child nodes may; the
    * adapter is told which one.
    */
   private boolean moveParentsOrChildren;
   private boolean parentNodesMoveable;
   private static final String RB_KEY = "TreeListSelector.";
   private String rootTreeNodeName = RB.getStringResource(RB_KEY, "rootNodeName.txt");

   private transient TreeModel sourceTreeModel;
   private transient ListModel targetListModel;

   protected JTree sourceJTree;
   protected JList targetJList;
   protected DefaultMutableTreeNode rootNode;

   public TreeListSelector() {
      setDesignTime(Util.isDesignTime());
      // -1 is stored as the target maximum count.
      targetMaximumCount = -1;
      dragAndDropEnabled = true;

      sourceAdapter = new JTreeDualSelectorAdapter(this);
      targetAdapter = new JListDualSelectorAdapter(this);

      sourceJTree = (JTree) sourceAdapter.getComponent();
      targetJList = (JList) targetAdapter.getComponent();

      // Called before the base initialization so the source adapter already knows parent nodes
      // cannot move.
      setParentNodesMoveable(false);

      initializeBaseDualSelector();

      sourceJTree.addMouseListener(sourceMouseListener);
      targetJList.addMouseListener(targetMouseListener);

      // The models are still null at this point on a fresh instance, so a default tree with a
      // single named root and an empty list model are installed.
      if (getModel() == null) {
         rootNode = new DefaultMutableTreeNode(rootTreeNodeName);
         setModel(new DefaultTreeModel(rootNode));
      }
      if (getTargetModel() == null) {
         setTargetModel(new DefaultListModel<Object>());
      }

      // Row 1 is the first row under the root when the root is visible; with only the root present
      // there is no such row.
      sourceAdapter.setSelectedIndex(1);

      // Button enabling and listeners are set up only after both models exist, because they read
      // the models.
      initialized = true;
      ensureButtonsEnabled();
      addListeners();
      updateUI();
   }
   
   /*
    * (non-Javadoc)
    * @see com.ralnoro.swing.visuals.dualselector.BaseDualSelector#addListeners()
    */
   protected void addListeners() {
      super.addListeners();
      
      // Removing first keeps this selector from being registered twice when addListeners runs
      // again.
      sourceJTree.removeTreeSelectionListener(this);
      sourceJTree.addTreeSelectionListener(this);

      targetJList.removeListSelectionListener(this);
      targetJList.addListSelectionListener(this);
   }

   /**
    * Gets the <code>TreeCellRenderer</code> for the <code>JTree</code> that
    * this dualselector wraps.
    * 
    * @return The <code>TreeCellRenderer</code> for the JTree
    * @see #setSourceCellRenderer(TreeCellRenderer)
    */
   public TreeCellRenderer getSourceCellRenderer() {
      return sourceJTree.getCellRenderer();
   }

   /**
    * Sets the cell rendering of the <code>JTree</code> that this dualselector
    * wraps.
    * 
    * @param renderer
    *        The <code>TreeCellRenderer</code> for the JTree
    * @see #getSourceCellRenderer()
    */
   public void setSourceCellRenderer(TreeCellRenderer renderer) {
      TreeCellRenderer cellRenderer = sourceJTree.getCellRenderer();
      if (renderer == cellRenderer) {
         return;
      }
      sourceJTree.setCellRenderer(renderer);
      firePropertyChange("SourceTreeCellRenderer", cellRenderer, renderer);
   }

   /**
    * Gets the <code>ListCellRenderer</code> used for rendering the target
    * {@code JList}.
    * 
    * @return the list cell renderer of the target list
    */
   public ListCellRenderer getTargetCellRenderer() {
      return targetJList.getCellRenderer();
   }

   /**
    * Sets the cell rendering component for the <code>JList</code> that this
    * dualselector wraps.
    * 
    * @param renderer
    *        cell rendering component for the <code>JList</code>.
    * @see #getTargetCellRenderer()
    */
   public void setTargetCellRenderer(ListCellRenderer renderer) {
      ListCellRenderer cellRenderer = targetJList.getCellRenderer();
      if (renderer == cellRenderer) {
         return;
      }
      targetJList.setCellRenderer(renderer);
      firePropertyChange("targetListCellRenderer", cellRenderer, renderer);
   }

   /**
    * Sets the root visibility of the source tree. When the root is hidden,
    * the root handles of the tree are shown.
    * 
    * @param rootVisible
    *        boolean value to determine whether to show or hide the root.
    * @see #isSourceRootVisible()
    */
   public void setSourceRootVisible(boolean rootVisible) {
      sourceJTree.setRootVisible(rootVisible);
      if (!rootVisible) {
         sourceJTree.setShowsRootHandles(true);
      }
   }

   /**
    * Determines whether or not the root of the source tree is visible.
    * 
    * @return <code>true</code> if the root is visible, otherwise
    *         <code>false</code>.
    * @see #setSourceRootVisible(boolean)
    */
   public boolean isSourceRootVisible() {
      return sourceJTree.isRootVisible();
   }

   /**
    * Sets the parental nodes moveable property.
    */
   public void setParentNodesMoveable(boolean parentNodesMoveable) {
      this.parentNodesMoveable = parentNodesMoveable;
      ((JTreeDualSelectorAdapter) sourceAdapter).setParentNodesMoveable(parentNodesMoveable);
   }

   /**
    * Returns true if parental nodes are moveable, false if not.
    * 
    * @return <code>true</code> if moveable parental nodes are moveable --
    *         otherwise <code>false</code>.
    * @see #setParentNodesMoveable(boolean)
    */
   public boolean isParentNodesMoveable() {
      return parentNodesMoveable;
   }

   /**
    * Sets whether only parent or only children node are allowed to move to the target.
    * 
    * @param moveParentsOrChildren
    *        If true, the parent nodes are moveable, otherwise the children nodes are moveable
    */
   public void setParentOrChildrenMoveable(boolean moveParentsOrChildren) {
      this.moveParentsOrChildren = moveParentsOrChildren;

      // Only one of the two adapter flags is set to true here; the other flag is not reset, so
      // calling this with true and then false sets both flags.
      if (moveParentsOrChildren) {
         ((JTreeDualSelectorAdapter) sourceAdapter).setParentNodesOnlyMoveable(true);
      } else {
         ((JTreeDualSelectorAdapter) sourceAdapter).setChildNodesOnlyMoveable(true);
      }
   }

   /**
    * Returns whether only parent nodes or only children nodes are allowed to move to the target.
    * 
    * @return <code>true</code> if only parent nodes are moveable,
    *         <code>false</code> if only children nodes are moveable.
    * @see #setParentOrChildrenMoveable(boolean)
    */
   public boolean isParentsOrChildrenMoveable() {
      return moveParentsOrChildren;
   }

   /**
    * Return the TreeModel in use by the SourceTree of the TreeListSelector.
    * 
    * @return sourceTreeModel -- the TreeModel used by the component
    */
   public TreeModel getModel() {
      return sourceTreeModel;
   }

   /**
    * Returns the target list model; after construction it is a DefaultListModel or a
    * CollectionToListModelAdapter.
    */
   public ListModel getTargetModel() {
      return targetListModel;
   }

   /**
    * Register a TreeModel to this TreeListSelector. It replaces the previous source <code>TreeModel</code> and assigns the new one to the source
    * <code>JTree</code>. A <code>null</code> model is replaced by a new default model with an empty root.
    * 
    * @param sourceTreeModel
    *        The TreeModel
    * @see #getModel()
    */
   public void setModel(TreeModel sourceTreeModel) {
      TreeModel oldTreeModel = this.sourceTreeModel;

      if (sourceTreeModel != null) {
         this.sourceTreeModel = sourceTreeModel;
         // sourceJTree is null when this runs during superclass construction, before the tree
         // exists.
         if (sourceJTree != null) {
            sourceJTree.setModel(this.sourceTreeModel);
         }
      } else {
         rootNode = new DefaultMutableTreeNode(rootTreeNodeName);
         this.sourceTreeModel = new DefaultTreeModel(rootNode);
         if (sourceJTree != null) {
            sourceJTree.setModel(this.sourceTreeModel);
         }
      }

      // The first row is selected with this selector detached, so the programmatic selection does
      // not flip direction or clear the target.
      if (sourceJTree.getRowCount() > 0) {
         sourceJTree.removeTreeSelectionListener(this);
         sourceJTree.setSelectionRow(0);
         sourceJTree.addTreeSelectionListener(this);
      }

      // Copy mode is switched on only here; setting a DefaultTreeModel later does not switch it
      // back off.
      if (!(this.sourceTreeModel instanceof DefaultTreeModel)) {
         // Models other than DefaultTreeModel are used in copy mode
         setCopyModeEnabled(true);
      }

      firePropertyChange("model", oldTreeModel, this.sourceTreeModel);
   }

   /**
    * Register a ListModel to this TreeListSelector
    * 
    * @param targetListModel
    *        The ListModel
    * @see #getTargetModel
    * @throws IllegalArgumentException
    *         if the model is not an instance of <code>DefaultListModel</code> or <code>CollectionToListModelAdapter</code>
    */
   public void setTargetModel(ListModel targetListModel) throws IllegalArgumentException {
      // A null model fails this check too, so the null fallback below is never reached with a null
      // argument.
      if (!((targetListModel instanceof DefaultListModel) || (targetListModel instanceof CollectionToListModelAdapter))) {
         throw new IllegalArgumentException();
      }

      ListModel oldListModel = this.targetListModel;

      if (targetListModel != null) {
         this.targetListModel = targetListModel;
      }

      // The list is null only when this runs before construction has created it.
      if (targetJList != null) {
         targetJList.setModel(this.targetListModel);
      }
      else {
         this.targetListModel = new DefaultListModel<Object>();
         if (targetJList != null)
            targetJList.setModel(this.targetListModel);
      }

      firePropertyChange("targetListModel", oldListModel, this.targetListModel);
   }

   /**
    * Returns <code>true</code> if this selector's model is a DefaultTreeModel.
    * 
    * @return boolean True if the source model is a <code>DefaultTreeModel</code>
    */
   public boolean isDefaultModelAttached() {
      if (getModel() instanceof DefaultTreeModel) {
         return true;
      }
      return false;
   }

   /**
    * Implements the <code>valueChanged</code> method from the
    * {@link javax.swing.event.TreeSelectionListener} interface.
    * 
    * @param event
    *        The <code>TreeSelectionEvent</code>
    */
   public void valueChanged(TreeSelectionEvent event) {
      Object source = event.getSource();

      // The direction is false after a new selection in the tree and true otherwise, including
      // when the tree selection is cleared.
      if ((event.getNewLeadSelectionPath() != null) && (source == sourceJTree)) {
         direction = false;
      } else {
         direction = true;
      }

      if ((event.getNewLeadSelectionPath() != null) && (source == sourceJTree)) {
         if (alternatingMultipleButtonStyle) {
            alternatingMultipleButton.setIcon(doubleRightArrow);
         }
         if (alternatingSingleButtonStyle) {
            alternatingSingleButton.setIcon(rightArrow);
         }
         ensureButtonsEnabled();
         // The flag stays set while the target is cleared, so the list's listener ignores the
         // event this causes. Without it the list would clear the tree in turn.
         clearSelection = true;
         try {
            // Clear selection on the target
            targetJList.getSelectionModel().clearSelection();
            direction = false;
         } finally {
            clearSelection = false;
         }
      }
   }

   /**
    * Handles selection changes in the target list. A selection in the target
    * list clears the selection in the source tree; changes caused by clearing
    * the target selection are ignored.
    * 
    * @param event
    *        The <code>ListSelectionEvent</code>
    */
   public void valueChanged(ListSelectionEvent event) {
      // A cleared list selection still reports a first index of 0 or more, so direction is set to
      // true even during the clear caused by the tree.
      if (event.getFirstIndex() >= 0) {
         direction = true;
      } else {
         direction = false;
      }

      Object source = event.getSource();
      // Events raised while the other side is being cleared are skipped, which keeps the two
      // listeners from clearing each other back and forth.
      if (!(clearSelection) && (event.getFirstIndex() >= 0) && (source == targetJList)) {
         if (alternatingMultipleButtonStyle) {
            alternatingMultipleButton.setIcon(doubleLeftArrow);
         }
         if (alternatingSingleButtonStyle) {
            alternatingSingleButton.setIcon(leftArrow);
         }
         ensureButtonsEnabled();
         clearSelection = true;

         try {
            // Clear selection on JTree
            sourceJTree.getSelectionModel().clearSelection();
            direction = true;
         } finally {
            clearSelection = false;
         }
      }
   }

}
