package com.ralnoro.swing.visuals.dualselector;

import com.ralnoro.beans.Util;
import com.ralnoro.swing.models.CollectionToListModelAdapter;
import com.ralnoro.swing.models.ViewDefaultModel;

/**
 * DualListSelector is a list control that has an additional 'target'
 * associated list, with buttons that allow transfer of items to and from those
 * two lists.
 */

public class DualListSelector extends BaseDualSelector implements javax.swing.event.ListSelectionListener, ViewDefaultModel {

	// bean properties ////////////////////////////////////////////////////////
	private transient javax.swing.ListModel sourceListModel;
	private transient javax.swing.ListModel targetListModel;

	// non-bean variables /////////////////////////////////////////////////////
	private boolean clearSelection;
	
	private static final String RB_KEY = "DualListSelector.";

	protected javax.swing.JList sourceJList;
	protected javax.swing.JList targetJList;

	// bean methods ///////////////////////////////////////////////////////////
	public DualListSelector() {

		setDesignTime(Util.isDesignTime());

		// some defaults
		targetMaximumCount = -1;
		dragAndDropEnabled = true;

		// create source and target DualSelectorAdapters and initialize them
		sourceAdapter = new JListDualSelectorAdapter(this);
		targetAdapter = new JListDualSelectorAdapter(this);

		sourceJList = (javax.swing.JList) sourceAdapter.getComponent();
		targetJList = (javax.swing.JList) targetAdapter.getComponent();
		
		initializeBaseDualSelector();

		// The mouse listeners are added after initializeBaseDualSelector, which is where they are
		// read from the base class.
		sourceJList.addMouseListener(sourceMouseListener);
		targetJList.addMouseListener(targetMouseListener);

		// set default source and target models
		if (getModel() == null) {
			sourceListModel = new javax.swing.DefaultListModel();
			setModel(sourceListModel);
		}

		if (getTargetModel() == null) {
		  setDefaultTargetModel(new javax.swing.DefaultListModel());
		}

		// Selecting before initialized is set and before the selection listeners are added keeps
		// this first selection from firing valueChanged.
		sourceAdapter.setSelectedIndex(0);
		initialized = true;
		ensureButtonsEnabled();
		addListeners();

		updateUI();    	
    }

	/**
	 * Each listener is removed before it is added, so calling this more than once never registers
	 * the same listener twice.
	 */
	protected void addListeners()
	{
		super.addListeners();
		// add listeners for sourceJList and targetJList
		sourceJList.removeListSelectionListener(this);
		sourceJList.addListSelectionListener(this);

		targetJList.removeListSelectionListener(this);
		targetJList.addListSelectionListener(this);
	}
	
	public javax.swing.ListCellRenderer getSourceCellRenderer() {

		return sourceJList.getCellRenderer();
	}

	/**
	 * Sets the cell rendered for the source JList.
	 */
	public void setSourceCellRenderer(javax.swing.ListCellRenderer sourceCellRenderer) {

		javax.swing.ListCellRenderer oldCellRenderer = sourceJList.getCellRenderer();
		if (sourceCellRenderer == oldCellRenderer)
			return;

		sourceJList.setCellRenderer(sourceCellRenderer);
		firePropertyChange("sourceListCellRenderer", oldCellRenderer, sourceCellRenderer);
	}

	public javax.swing.ListCellRenderer getTargetCellRenderer() {

		return targetJList.getCellRenderer();
	}

	/**
	 * Sets the cell rendered for the target JList.
	 */
	public void setTargetCellRenderer(javax.swing.ListCellRenderer targetCellRenderer) {

		javax.swing.ListCellRenderer oldCellRenderer = targetJList.getCellRenderer();
		if (targetCellRenderer == oldCellRenderer)
			return;
			
		targetJList.setCellRenderer(targetCellRenderer);
		firePropertyChange("targetListCellRenderer", oldCellRenderer, targetCellRenderer);
	}

	/**
	 * Gets the value of the 'model' property.
	 * @return javax.swing.ListModel value of the property.
	 */
	public javax.swing.ListModel getModel() {
		return sourceListModel;
	}

	/**
	 * Sets the value of the 'model' property.
	 * @param sourceListModel the value to which the property is to be set.
	 */
	public void setModel(javax.swing.ListModel sourceListModel) {

		javax.swing.ListModel oldModel = this.sourceListModel;

		// A null model keeps the current one; the else branch supplies a fresh default only while
		// sourceJList is not yet built.
		if (sourceListModel != null)
			this.sourceListModel = sourceListModel;

		if (sourceJList != null)
			sourceJList.setModel(this.sourceListModel);
		else {
			this.sourceListModel = new javax.swing.DefaultListModel();
			if (sourceJList != null)
				sourceJList.setModel(this.sourceListModel);
		}

		//this section will allow the drag and drop operation to be performed
		//when a ListModel other than a DefaultListModel is added to the source JList
		if(!(this.sourceListModel instanceof javax.swing.DefaultListModel) &&
		  !(this.sourceListModel instanceof CollectionToListModelAdapter)) 
		{
			setCopyModeEnabled(true);
		}

		firePropertyChange("sourceListModel", oldModel, this.sourceListModel);

		// An empty model gets no selection, so setSelectedIndex(0) is never called on an empty
		// list.
		if (sourceAdapter.getCount() > 0) sourceAdapter.setSelectedIndex(0);

		ensureButtonsEnabled();
	}

	/**
	 * Gets the value of the 'targetModel' property.
	 * @return javax.swing.ListModel value of the property.
	 */
	public javax.swing.ListModel getTargetModel() {
		return targetListModel;
	}

	/**
	 * Sets the value of the 'targetModel' property.
	 * @param targetListModel the value to which the property is to be set.
	 */
	public void setDefaultTargetModel(javax.swing.DefaultListModel targetListModel) {

		if (targetListModel != null) {
			this.targetListModel = targetListModel;
			targetJList.setModel(this.targetListModel);
          firePropertyChange("targetListModel", null, this.targetListModel);
		}
    }

	public void setTargetModel(javax.swing.ListModel targetListModel) 
		throws IllegalArgumentException 
	{

    // Only DefaultListModel or CollectionToListModelAdapter is accepted, because the target must
    // be editable; null is ignored and any other type throws.
    if((targetListModel instanceof javax.swing.DefaultListModel)||
      (targetListModel instanceof CollectionToListModelAdapter)) 
    {
		javax.swing.ListModel oldModel = this.targetListModel;

		if (targetListModel != null)
			this.targetListModel = targetListModel;

		if (targetJList != null)
			targetJList.setModel(this.targetListModel);
		else {
			this.targetListModel = new javax.swing.DefaultListModel();
			if (targetJList != null)
				targetJList.setModel(this.targetListModel);
		}

	  	firePropertyChange("targetListModel", oldModel, this.targetListModel);
    } else if (targetListModel == null) {
      // a null model is ignored
    } else {
      throw new IllegalArgumentException();
    }
		
    }

  /**
   * This is true only for an empty DefaultListModel, the state the constructor leaves behind.
   */
  public boolean isDefaultModelAttached()
  {
    if(getModel() instanceof javax.swing.DefaultListModel && getModel().getSize() ==0)
      return true;
    else
      return false;
  }

	public void valueChanged (javax.swing.event.ListSelectionEvent e) {

		Object source = e.getSource();

		// The direction is target to source unless the event comes from a non-empty source list.
		direction = (source != sourceJList || sourceListModel.getSize() <= 0);

		// clearSelection guards against re-entry: clearing the other list fires valueChanged
		// again, and that call is skipped until the finally block resets the flag.
		if (!clearSelection && source == sourceJList
            && sourceListModel.getSize() > 0) {

				if (alternatingMultipleButtonStyle)
					alternatingMultipleButton.setIcon(doubleRightArrow);
				if (alternatingSingleButtonStyle)
					alternatingSingleButton.setIcon(rightArrow);

				ensureButtonsEnabled();
				clearSelection = true;

			try {
				targetJList.getSelectionModel().clearSelection();
				//this code forces the direction of the buttons to go from source to target
				direction = false;
			} finally {
				clearSelection = false;
			}
        } else if (!clearSelection && source == targetJList) {

			 if (alternatingMultipleButtonStyle)
					alternatingMultipleButton.setIcon(doubleLeftArrow);
				if (alternatingSingleButtonStyle)
					alternatingSingleButton.setIcon(leftArrow);

				ensureButtonsEnabled();
				clearSelection = true;
			try {
				sourceJList.getSelectionModel().clearSelection();
				//this code forces the direction of the buttons to go from target to source
				direction = true;
			} finally {
				clearSelection = false;
			}
		}
	}
}
