package com.ralnoro.swing.models;

import com.ralnoro.util.IndexedGetInterface;

import javax.swing.ComboBoxModel;

/**
 * A View Adapter for a Model that extends ListModel.
 * <p> 
 * This class adapts the com.ralnoro.util.IndexedGetInterface model into a model that
 * can be used by the Swing UI component JComboBox.
 * <p>
 * @see com.ralnoro.util.IndexedGetInterface
 * @see javax.swing.ComboBoxModel
 */
 
public class ComboBoxModelAdapter extends ListModelAdapter implements ComboBoxModel {

  /**
   * The selected item in the list.
   */
  protected Object selectedItem;

  /**
   *  Constructs a new blank unbound model adpater.
   */
  public ComboBoxModelAdapter() {
    super();
  }

  /**
   *  Constructs a new model adpater bound to a model.
   *  @param model the model the ComboBoxModelAdapter wraps
   */
  public ComboBoxModelAdapter( IndexedGetInterface model ) {
    super(model);
  }

  /**
   * Returns the selected item's value.
   * @return The selected items value.
   */
  public Object getSelectedItem() {
    return selectedItem;
  }

  /**
   * Sets the selected item in the list.
   * @param anItem the selected item
   */
  public void setSelectedItem(Object anItem) {
	// The check is by identity, so an equal but distinct object still counts as a new selection
	// and fires both events.
	if( selectedItem != anItem ){

		Object oldSelectedItem = selectedItem;
		
		selectedItem = anItem;

		// The range -1, -1 tells JComboBox listeners that the selection changed rather than any
		// list element.
		fireContentsChanged(this, -1, -1);
		
		// Property listeners are told only after the list data listeners, and with the value
		// already stored.
		firePropertyChange("selectedItem", oldSelectedItem, selectedItem);	
	}
  }
}
