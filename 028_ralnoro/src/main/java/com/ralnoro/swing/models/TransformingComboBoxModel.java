package com.ralnoro.swing.models;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ListModel;

/**
 * A list model adapter which adds a selected item to the adapted
 * model so that it can be used as a ComboBoxModel.
 *
 */
public class TransformingComboBoxModel extends TransformingListModel
                                       implements ComboBoxModel
{
  /**
   * Held here rather than in the adapted model; the adapted model's own selection is not
   * consulted.
   */
  protected Object selectedItem;

  public TransformingComboBoxModel() {
    super();
  }

  public TransformingComboBoxModel(ComboBoxModel comboBoxModel) {
    super(comboBoxModel);
  }

  protected ListModel newDefaultModel() {
    return new DefaultComboBoxModel();
  }

  public Object getSelectedItem() {
    return selectedItem;
  }

  public void setSelectedItem(Object selectedItem) {
    // Identity comparison: an equal but distinct object still counts as a change.
    if (this.selectedItem != selectedItem) {
      Object oldValue = this.selectedItem;
      this.selectedItem = selectedItem;
      // Index -1 for both ends is the list convention for a selection change, not a content range.
      fireContentsChanged(this, -1, -1);
      firePropertyChange("selectedItem", oldValue, this.selectedItem);
    }
  }
}
