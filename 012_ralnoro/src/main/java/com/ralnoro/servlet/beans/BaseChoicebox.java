/*
 * Keeps a single-choice selection as both an index and the matching string, and the two setters
 * keep them in step against the collection returned by getModelInterface. An index of -1 with a
 * null item means nothing is selected, which is the starting state. Both setters do nothing when
 * there is no model, and throw IllegalArgumentException on an invalid value without changing
 * either field. The protected isSelected overloads let subclasses test each entry against the
 * current selection.
 */
package com.ralnoro.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;

import java.io.IOException;
import java.util.Vector;

/**
 * BaseChoicebox is the base class for web implementations of the ChoiceboxInterface.
 * It provides reflection functions, accessors, and storage for the properties of the bean.
 *
 * @see ChoiceboxInterface
 */

public abstract class BaseChoicebox extends BaseTransformation implements ChoiceboxInterface {

  // Private bean properties
  private StaticOrderedCollectionInterface  descModel;
  /**
   * -1 marks no selection, and setSelectedIndex accepts it as the only value below zero.
   */
  private int                               selected     = -1;
  private String                            selectedItem = null;

  // Private reflection arrays
  private static String[]  requiredInterfacesString    = {"com.ralnoro.collection.StaticOrderedCollectionInterface" };

  /**
   * Get the interfaces required when inserting a data source
   * @return Vector of interface names
   */
  public Vector getRequiredInterfaces() {
    Vector  v;
    v = new Vector();
    // The whole array goes in as a single element, so the returned Vector has size 1.
    v.addElement( requiredInterfacesString );
    return v;
  }

  public void setSelectedIndex(int value) throws IOException {
    ModelInterface               mi   = getModelInterface();
    StaticOrderedCollectionInterface model;
    if ( mi != null ) {
      model = (StaticOrderedCollectionInterface)mi;
      // The valid range is -1 through count-1. With three items, 0 to 2 select, -1 clears, and 3
      // or -2 throws.
      if (value < -1 || value > model.count()-1 ) {
        throw new IllegalArgumentException( "SelectedIndex is not in valid range.  Value was not set." );
      } else {
        this.selected = value;
        // Clearing sets the item to null, which is the same state setSelectedItem(null) produces.
        if (this.selected == -1)
          this.selectedItem = null;
        else
          this.selectedItem = (String)model.get(this.selected);
      }
    }
  }

  public int getSelectedIndex() {
    return this.selected;
  }

  public void setSelectedItem(String value) throws IOException {
    ModelInterface    mi   = getModelInterface();
    StaticOrderedCollectionInterface model;
    if ( mi != null  ) {
      model = (StaticOrderedCollectionInterface)mi;
      if (value == null) {
        this.selected = -1;
        this.selectedItem = null;
      } else {
        // The stored index is whatever getIndex finds when searching from position 0, not a value
        // passed in by the caller.
        int tmpSelected = model.getIndex(value,0);
        if ( tmpSelected < 0 ) {
          throw new IllegalArgumentException( "SelectedItem is not valid.  Value was not set." );
        } else {
          this.selected     = tmpSelected;
          this.selectedItem = value;
        }
      }
    }
  }

  public String getSelectedItem() {
    return this.selectedItem;
  }

  protected boolean isSelected(int index) {
    boolean rc = false;
    if ( this.selected == index ) {
      rc = true;
    }
    return rc;
  }

  protected boolean isSelected(String value) {
    boolean rc = false;
    // Comparison is by String.equals, so a null argument or an empty selection always gives false.
    if ( value != null && this.selectedItem != null )
      rc = value.equals(this.selectedItem);
    return rc;
  }

  public void setDescriptionModel(StaticOrderedCollectionInterface model) {
    this.descModel = model;
  }

  public StaticOrderedCollectionInterface getDescriptionModel() {
    return this.descModel;
  }

}
