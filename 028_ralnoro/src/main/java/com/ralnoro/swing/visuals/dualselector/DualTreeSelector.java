package com.ralnoro.swing.visuals.dualselector;

import com.ralnoro.beans.Util;
import com.ralnoro.swing.models.ViewDefaultModel;

/**
 * Class DualTreeSelector extends BaseDualSelector to provide two instances of a tree
 * component and associated buttons that allow transfer of items from one tree to
 * the other.
 */
public class DualTreeSelector extends BaseDualSelector implements javax.swing.event.TreeSelectionListener, ViewDefaultModel {
	/**
	 * The trailing dot lets RB.getStringResource append a suffix such as "rootNodeName.txt" to
	 * build the full key.
	 */
	private static final String RB_KEY = "DualTreeSelector.";
	
	// bean properties ////////////////////////////////////////////////////////
	private String rootTreeNodeName = RB.getStringResource(RB_KEY,"rootNodeName.txt");
	private transient javax.swing.tree.TreeModel sourceTreeModel;
	private transient javax.swing.tree.TreeModel targetTreeModel;

	private boolean moveParentNodesOnly;
	private boolean parentNodesMoveable;

	// non-bean variables /////////////////////////////////////////////////////
	protected javax.swing.tree.TreeCellRenderer cellRenderer;

	protected javax.swing.JTree sourceJTree;
	protected javax.swing.JTree targetJTree;
	protected javax.swing.tree.DefaultMutableTreeNode rootNode;

	/**
	 * DualTreeSelector constructor.
	 */
	public DualTreeSelector() {

		setDesignTime(Util.isDesignTime());

		// set the default values for some member 
    	// variables inherited from the base 
    	// class ( BaseDualSelector ) 
		targetControlsVisible = false;
		transferAllControlsVisible = true;
		targetMaximumCount = -1;
		dragAndDropEnabled = true;

		// Create source and target DualSelectionAdapters
		sourceAdapter = new JTreeDualSelectorAdapter(this);
		targetAdapter = new JTreeDualSelectorAdapter(this);

		// Create convenience references to source and target tree components.
		sourceJTree = (javax.swing.JTree) sourceAdapter.getComponent();
		targetJTree = (javax.swing.JTree) targetAdapter.getComponent();


		// The models of the sourceJTree and targetJTree components are
    	// accessible via calls to getModel() and getTargetModel().
		sourceTreeModel = sourceJTree.getModel();
		targetTreeModel = targetJTree.getModel();

		// Initialize all the listeners and layout for this compound component
		initializeBaseDualSelector();

		sourceJTree.addMouseListener(sourceMouseListener);
		targetJTree.addMouseListener(targetMouseListener);

		// Initialize the root node and the root models.
		rootNode = new javax.swing.tree.DefaultMutableTreeNode(rootTreeNodeName);

		// Create a default tree model for the source component, if it wasn't
		// explicitly set.
		if (getModel() == null) {
			setModel(new  javax.swing.tree.DefaultTreeModel(rootNode));
		}

		// Create a default tree model for the target component, if it wasn't
		// explicitly set.
		if (getTargetModel() == null) {
			// A DefaultTreeModel is passed here, so setTargetModel takes its accepting branch and
			// does not throw.
			setTargetModel(  new javax.swing.tree.DefaultTreeModel(rootNode));
		}


		sourceAdapter.setSelectedIndex(0);

		initialized = true;

		ensureButtonsEnabled();

		addListeners();

		updateUI();
    }

	/* (non-Javadoc)
	 * @see com.ralnoro.swing.visuals.dualselector.BaseDualSelector#addListeners()
	 */
	protected void addListeners()
	{
		super.addListeners();
		
		// Listeners get added only for sourceJTree and targetJTree.
		// Again, for bookkeeping, just remove any existing ones before 
		// adding new ones.
		sourceJTree.removeTreeSelectionListener(this);
		sourceJTree.addTreeSelectionListener(this);

		targetJTree.removeTreeSelectionListener(this);
		targetJTree.addTreeSelectionListener(this);
    	}

	//bean methods
	/**
	 * Gets the {@link javax.swing.tree.TreeCellRenderer} that is used by the tree component
	 * representing the source data.
	 * 
	 */
	public javax.swing.tree.TreeCellRenderer getSourceCellRenderer() {

		return sourceJTree.getCellRenderer();
	}

	/**
	 * Sets the {@link javax.swing.tree.TreeCellRenderer} that is used by the tree component
	 * representing the source data.
	 * 
	 * @param sourceCellRenderer the {@link javax.swing.tree.TreeCellRenderer} used to render
	 * the nodes in the tree component representing the source data.
	 */
	public void setSourceCellRenderer(javax.swing.tree.TreeCellRenderer sourceCellRenderer) {

		javax.swing.tree.TreeCellRenderer oldRenderer = sourceJTree.getCellRenderer();

		if (sourceCellRenderer == oldRenderer)
			return;

		sourceJTree.setCellRenderer(sourceCellRenderer);
		firePropertyChange("SourceTreeCellRenderer", oldRenderer, sourceCellRenderer);
	}

	/**
	 * Gets the {@link javax.swing.tree.TreeCellRenderer} that is used by the tree component
	 * representing the target data.
	 * 
	 */
	public javax.swing.tree.TreeCellRenderer getTargetCellRenderer() {

		return targetJTree.getCellRenderer();
	}

	/**
	 * Sets the {@link javax.swing.tree.TreeCellRenderer} that is used by the tree component
	 * representing the target data.
	 * 
	 * @param targetCellRenderer the {@link javax.swing.tree.TreeCellRenderer} used to render
	 * the nodes in the tree component representing the target data.
	 */
	public void setTargetCellRenderer(javax.swing.tree.TreeCellRenderer targetCellRenderer) {

		javax.swing.tree.TreeCellRenderer oldRenderer = targetJTree.getCellRenderer();

		if (targetCellRenderer == oldRenderer)
			return;

		targetJTree.setCellRenderer(targetCellRenderer);
		firePropertyChange("targetTreeCellRenderer", oldRenderer, targetCellRenderer);
	}

	/**
	 * Specifies whether or not the root node of the tree component representing
	 * the source data is visible to the user.
	 * 
	 * @param v if value is true, then the root node of the tree component will
	 * be visible to the user.
	 */
	public void setSourceRootVisible(boolean v) {

		// Hiding the root also turns on root handles, so its top-level children can still be
		// expanded; showing it again leaves the handles on.
		sourceJTree.setRootVisible(v);
		if (!v)
			sourceJTree.setShowsRootHandles(true);
	}

	/**
	 * Returns whether or not the root node of the tree component representing
	 * the source data is visible to the user.
	 * 
	 * @return boolean - if true, then the root node of the tree component is
	 *                   visible to the user.
	 */
	public boolean isSourceRootVisible() {

		return sourceJTree.isRootVisible();
	}

	/**
	 * Specifies whether or not the root node of the tree component representing
	 * the target data is visible to the user.
	 * 
	 * @param v if value is true, then the root node of the tree component will
	 * be visible to the user.
	 */
	public void setTargetRootVisible(boolean v) {

		targetJTree.setRootVisible(v);
		if (!v)
			targetJTree.setShowsRootHandles(true);
	}

	/**
	 * Returns whether or not the root node of the tree component representing
	 * the target data is visible to the user.
	 * 
	 * @return boolean - if true, then the root node of the tree component is
	 *                   visible to the user.
	 */
	public boolean isTargetRootVisible() {

		return targetJTree.isRootVisible();
	}

	/**
	 * Sets whether or not only parent nodes will be moved.
	 * 
	 * @param v
	 *            boolean - if set to true, only the parent nodes will be moved.
	 */
	public void setParentNodesOnlyMoveable(boolean v) {

		// The flag is kept here and pushed to both adapters, so source and target always agree.
		moveParentNodesOnly = v;
		((JTreeDualSelectorAdapter) sourceAdapter).setParentNodesOnlyMoveable(v);
		((JTreeDualSelectorAdapter) targetAdapter).setParentNodesOnlyMoveable(v);
	}

	/**
	 * Returns whether or not only parent nodes will be moved.
	 * 
	 * @return boolean - if true, only the parent nodes will be moved.
	 */
	public boolean isParentNodesOnlyMoveable() {

		return moveParentNodesOnly;
	}

	public void setParentNodesMoveable(boolean v) {

		parentNodesMoveable = v;
		((JTreeDualSelectorAdapter) sourceAdapter).setParentNodesMoveable(v);
		((JTreeDualSelectorAdapter) targetAdapter).setParentNodesMoveable(v);
	}

	public boolean isParentNodesMoveable() {

		return parentNodesMoveable;
	}

	/**
	 * Pinning a source target node also forces copy mode and makes parent nodes unmovable.
	 */
	public void setSourceTargetNode(Object o) {

		((DualSelectorTreeInterface) targetAdapter).setSourceTargetNode(o);
		setCopyModeEnabled(true);
		setParentNodesMoveable(false);
    }

	/**
	 * Gets the value of the 'model' property.
	 * @return javax.swing.tree.TreeModel value of the property.
	 */
	public javax.swing.tree.TreeModel getModel() {
		return sourceTreeModel;
	}

	/**
	 * Sets the value of the 'model' property.
	 * @param sourceTreeModel the value to which the property is to be set.
	 */
	public void setModel(javax.swing.tree.TreeModel sourceTreeModel) {

		javax.swing.tree.TreeModel oldModel = this.sourceTreeModel;

		// A null model is replaced with a fresh default tree, and rootNode is reassigned to its
		// root.
		if (sourceTreeModel != null) {

			this.sourceTreeModel = sourceTreeModel;
			if (sourceJTree != null)
				sourceJTree.setModel(this.sourceTreeModel);
		} else {

			rootNode = new javax.swing.tree.DefaultMutableTreeNode(rootTreeNodeName);
			this.sourceTreeModel = new javax.swing.tree.DefaultTreeModel(rootNode);

			if (sourceJTree != null)
				sourceJTree.setModel(this.sourceTreeModel);
		}



        // The selection listener is detached while row 0 is selected, so this programmatic
        // selection does not run valueChanged.
        if (sourceJTree.getRowCount() > 0){
        sourceJTree.removeTreeSelectionListener(this);
        sourceJTree.setSelectionRow(0);
        sourceJTree.addTreeSelectionListener(this);
      }

		// Tree models that are not a DefaultTreeModel cannot be edited here, so transfers switch
		// to copy mode.
		if (!(this.sourceTreeModel instanceof javax.swing.tree.DefaultTreeModel)) {

			setCopyModeEnabled(true);
		}

		firePropertyChange("model", oldModel, this.sourceTreeModel);
	}

	/**
	 * Gets the value of the 'targetModel' property.
	 * @return javax.swing.tree.TreeModel value of the property.
	 */
	public javax.swing.tree.TreeModel getTargetModel() {
		return targetTreeModel;
	}

	/**
	 * Sets the value of the 'targetModel' property.
	 * @param targetTreeModel the value to which the property is to be set.
	 */
	public void setTargetModel(javax.swing.tree.TreeModel targetTreeModel) throws IllegalArgumentException {

		// A null argument fails this instanceof test and throws, so the null branch below is never
		// reached.
		if( targetTreeModel instanceof javax.swing.tree.DefaultTreeModel ){

            javax.swing.tree.TreeModel oldModel = this.targetTreeModel;

            if (targetTreeModel != null) {

                this.targetTreeModel = targetTreeModel;
                if (targetJTree != null)
                    targetJTree.setModel(this.targetTreeModel);
            } else {

                rootNode = new javax.swing.tree.DefaultMutableTreeNode(rootTreeNodeName);
                this.targetTreeModel = new javax.swing.tree.DefaultTreeModel(rootNode);

                if (targetJTree != null)
                    targetJTree.setModel(this.targetTreeModel);
            }

            firePropertyChange("targetModel", oldModel, this.targetTreeModel);

        } else {

            throw new IllegalArgumentException();

        }
	}

  /**
   * This is true for any DefaultTreeModel, even a non-empty one, unlike the list version, which
   * also needs an empty model.
   */
  public boolean isDefaultModelAttached()
  {
    if(getModel() instanceof javax.swing.tree.DefaultTreeModel)
      return true;
    else
      return false;
  }

	/**
	 * Occurs when the selection changes in the source or target tree.
	 * Provides functionality to disable/enable the buttons.
	 */
	public void valueChanged(javax.swing.event.TreeSelectionEvent e) {

		Object source = e.getSource();

		// The default direction for the buttons is from source to target.
		// However, this is swapped to target to source if the event
		// does not come from the source or the source has no new lead selection
		direction = (e.getNewLeadSelectionPath() == null || source != sourceJTree);

		// clearSelection keeps the valueChanged triggered by clearing the other tree from running
		// this block again.
		if (!clearSelection && source == sourceJTree) {
				
            if (alternatingMultipleButtonStyle)
				alternatingMultipleButton.setIcon(doubleRightArrow);
			if (alternatingSingleButtonStyle)
			    alternatingSingleButton.setIcon(rightArrow);
				ensureButtonsEnabled();
				clearSelection = true;

			try {
				targetJTree.getSelectionModel().clearSelection();
				//this code forces the direction of the buttons to go from source to target
				direction = false;
			} finally {
				clearSelection = false;
			}

        }else if (!clearSelection && source == targetJTree) {

          if (alternatingMultipleButtonStyle)
				alternatingMultipleButton.setIcon(doubleLeftArrow);
			if (alternatingSingleButtonStyle)
			    alternatingSingleButton.setIcon(leftArrow);
				ensureButtonsEnabled();
				clearSelection = true;

			try {
				sourceJTree.getSelectionModel().clearSelection();
				//this code forces the direction of the buttons to go from target to source
				direction = true;
			} finally {
				clearSelection = false;
			}
        }
    }
}
