package com.ralnoro.swing.models;

import com.ralnoro.collection.OrderedCollectionInterface;
import com.ralnoro.util.IndexedGetInterface;

import javax.swing.MutableComboBoxModel;

/**
 * An Adapter for a Model that extends ComboBoxModel.
 * <p> 
 * This class adapts the com.ralnoro.collection.OrderedCollectionInterface model into
 * a Swing ComboBoxModel interface.
 * <p>
 * @see com.ralnoro.collection.OrderedCollectionInterface
 * @see javax.swing.MutableComboBoxModel
 */
public class MutableComboBoxModelAdapter extends ComboBoxModelAdapter implements MutableComboBoxModel {

  /**
   *  Constructs a new unbound model adpater. For this class, the model can 
   *  be set by calling setModel().
   */
  public MutableComboBoxModelAdapter() {
    super();
  }

  /**
   *  Constructs a new model adpater bound to a model.
   *  @param model The model to wrap
   */
  public MutableComboBoxModelAdapter(OrderedCollectionInterface model) {
    super(model);
  }

  /**
   * Sets the model bound by this view.
   *
   * @param newModel The new model referenced by this view.
   * @exception IllegalArgumentException On incompatible model type (not OrderedCollectionInterface)
   */
  public void setModel(IndexedGetInterface newModel) {
    // Null still passes, so the superclass installs its OrderedCollection default, which satisfies
    // the casts below.
    if (newModel != null && !(newModel instanceof OrderedCollectionInterface)) {
      throw  new IllegalArgumentException("Incorrect model type; Model must be instance of com.ralnoro.collection.OrderedCollectionInterface");
    }
    
    super.setModel(newModel);
  }

  /**
   * Adds an item at the end of the model.
   *
   * @param obj The object to add.
   */
  public void addElement(Object obj) {
    OrderedCollectionInterface ai = (OrderedCollectionInterface)getModel();

    ai.add(obj);

    // The item is assumed to be appended last, so its index is count minus one. For example,
    // adding to 3 items reports index 3.
    int index = ai.count() - 1;

    fireIntervalAdded(this, index, index);
  }

  /**
   * Adds an item at the specified index.
   *
   * @param obj   The object to add.
   * @param index The index.
   */
  public void insertElementAt(Object obj, int index) {
    OrderedCollectionInterface ai = (OrderedCollectionInterface)getModel();

    ai.add(obj, index);

    fireIntervalAdded(this, index, index);
  }

  /**
   * Remove an element from this model.
   *
   * @param obj The object to remove.
   */
  public void removeElement(Object obj) {
    OrderedCollectionInterface ai = (OrderedCollectionInterface)getModel();

    // Only the first match, searching from index 0, is removed.
    int index = ai.getIndex(obj, 0);

    if( index != -1 ) {
      removeElementAt(index);
    }
  }

  /**
   * Removes the element at the given index from this model.
   *
   * @param index The index of the element to remove.
   */
  public void removeElementAt(int index) {
    Object selObj;

    // The selection moves before removal so that it never points to a removed item. The comparison
    // is by identity with the displayed element, so it uses the transformed value when a display
    // transform is set.
    if (getElementAt(index) == selectedItem) {
      // Removing the first of several items selects the next one; any other index selects the
      // previous one; removing the only item clears the selection.
      if (index == 0 && getSize() > 1) {
        selObj = getElementAt(1);
      }
      else if (index != 0) {
        selObj = getElementAt(index - 1);
      }
      else {
        selObj = null;
      }
      setSelectedItem(selObj);
    }

    OrderedCollectionInterface ai = (OrderedCollectionInterface)getModel();

    // The removal happens after the selection change, so listeners see the new selection while the
    // item is still present.
    ai.removeAt(index);

    fireIntervalRemoved(this, index, index);
  }
}
