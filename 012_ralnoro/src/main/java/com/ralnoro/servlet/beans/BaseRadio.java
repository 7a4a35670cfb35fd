package com.ralnoro.servlet.beans;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.StaticOrderedCollectionInterface;

import java.io.IOException;
import java.util.Vector;

/**
 * This class is the abstract component implementation that renders a
 * collection of items as radio buttons. The items to display are taken from
 * a StaticOrderedCollectionInterface model.
 */
public abstract class BaseRadio extends BaseTransformation
    implements RadioV2Interface {
  /**
   * A single interface name, returned as one array element.
   */
  private static String[] requiredInterfacesString = {
      "com.ralnoro.collection.StaticOrderedCollectionInterface"};

  // private properties
  private int    selected = -1;
  /**
   * Kept in step with selected: null exactly when selected is -1 through either setter.
   */
  private String selectedItem = null;
  private boolean breakAfter = true;
  private boolean displayButtonText = true;
  /**
   * May differ from the main model and may be null.
   */
  private StaticOrderedCollectionInterface descModel;
  /**
   * This boolean defaults to false and determines how the radio buttons
   * render within the table. Set this boolean to have a 1XN table rather
   * than the standard Nx1 table that is output. In some cases,
   * radio buttons look better in a horizontal row.
   */
  protected boolean horizontalAlignment = false;
  /**
   * Table alignment property that is set during rendering.
   */
  protected String tableAlignment = "";

  /**
   * Get the ModelInterface classes that this component can accept using the
   * setModelInterface method.
   *
   * @return A vector with an ModelInterface naming the interface designed 
   * to use with this component.
   */
  public Vector getRequiredInterfaces() {
    Vector v = new Vector();
    v.addElement(requiredInterfacesString);
    return v;
  }

  /**
   * Set the SelectedIndex property for the index of the current selected item.
   * The update will not affect the view until a repaint is executed. It is
   * recommended that this be modified before write routines are called.
   * Nothing is set if there is no model.
   *
   * @param value The index of the newly selected item. Set to -1 if there is
   * no selected item.
   * @exception IllegalArgumentException if the value is not valid.
   * @exception java.io.IOException if issues with getting the model.
   */
  public void setSelectedIndex(int value) throws IOException {

    ModelInterface mi = getModelInterface();
    if (mi != null) {

      StaticOrderedCollectionInterface model =
          (StaticOrderedCollectionInterface) mi;

      // The valid range is -1 to count-1. For a count of 3, the values -1, 0, 1 and 2 are
      // accepted; 3 throws and leaves the old selection in place.
      if (value < -1 || value > (model.count() - 1)) {
        throw new IllegalArgumentException(
            "SelectedIndex not in valid range.  Value was not set.");
      }
      selected = value;
      if (selected == -1) {
        selectedItem = null;
      } else {
        // The cast assumes string items; any other item type throws a ClassCastException after
        // selected has already changed.
        selectedItem = (String) model.get(selected);
      }
    }
  }

  /**
   * Set the SelectedItem to the item provided. Nothing is set if there is
   * no model.
   *
   * @param value The newly selected item.
   * @exception IllegalArgumentException if the value is not valid.
   * @exception java.io.IOException if issues with getting the model.
   */
  public void setSelectedItem(String value) throws IOException {

    // With no model, both setters return without changing anything and without throwing.
    ModelInterface mi = getModelInterface();
    if (mi != null) {
      StaticOrderedCollectionInterface model =
          (StaticOrderedCollectionInterface) mi;

      // A null value clears the selection instead of searching for it.
      if (value == null) {
        selected = -1;
        selectedItem = null;
      } else {
        // The search starts at 0, so for duplicate items the first match wins.
        int tmpSelected = model.getIndex(value, 0);
        if (tmpSelected < 0) {
          throw new IllegalArgumentException(
              "SelectedItem is not valid.  Value was not set.");
        } else {
          selected = tmpSelected;
          selectedItem = value;
        }
      }
    }
  }

  /**
   * Get the SelectedIndex property
   *
   * @return The index of the currently selected item.
   */
  public int getSelectedIndex() {
    return selected;
  }

  /**
   * Get the SelectedItem property
   *
   * @return The currently selected item.
   */
  public String getSelectedItem() {
    return selectedItem;
  }

  /**
   * Use this to determine if the object is selected for a given index.
   *
   * @param index The index to check to see if it is selected.
   * @return a boolean which is true if the index is selected and false if
   * it is not
   */
  protected boolean isSelected(int index) {

    boolean rc = false;
    // Matches on index only; -1 never matches a valid item index.
    if (selected == index) {
      rc = true;
    }
    return rc;
  }

  /**
   * Use this to determine if the object is selected for a given value.
   *
   * @param value The value to check to see if it is selected.
   * @return a boolean which is true if the value is selected and
   * false if it is not
   */
  protected boolean isSelected(String value) {

    boolean rc = false;
    // Returns false when either side is null, even if both are null.
    if (value != null && selectedItem != null) {
      rc = value.equals(selectedItem);
    }
    return rc;
  }

  /**
   * Use this to determine if a break is performed up adding a row
   * @param value The new value for breakAfter
   */
  public void setBreak(boolean value) {
    breakAfter = value;
  }

  /**
   * Use this to determine if a break is performed up adding a row
   * @return the value of breakAfter
   */
  public boolean isBreak() {
    return breakAfter;
  }

  /**
   * Sets the model to which this RadioButton is to reference for description
   * labels.
   *
   * @param model The model that contains the list of descriptive labels.
   */
  public void setDescriptionModel(StaticOrderedCollectionInterface model) {
    descModel = model;
  }

  /**
   * Returns a reference to the model used for descriptive labels. This is
   * not necessarily the model returned by getModelInterface.
   *
   * @return The descriptive model as a StaticOrderedCollectionInterface.
   * The object returned could be null.
   */
  public StaticOrderedCollectionInterface getDescriptionModel() {
    return descModel;
  }

  /**
   * Sets a logical switch indicating that the model description text is
   * written, or not.
   *
   * @param value boolean flag where a default or true means descriptions are
   * written as part of the data.
   */
  public void setDisplayButtonText(boolean value) {
    displayButtonText = value;
  }

  /**
   * Gets a logical switch indicating whether the model description text should
   * be written, or not.
   *
   * @return A boolean value where true means the descriptions are written.
   */
  public boolean isDisplayButtonText() {
    return displayButtonText;
  }
  
  /**
   * Sets the horizontal alignment value of the table
   * of radio buttons.  
   * @param value set the HorizontalAlignment property to boolean
   */
  public void setHorizontalAlignment(boolean value) {
    horizontalAlignment = value;
  }
  
  /**
   * Gets the horizontal alignment value of the table
   * of radio buttons.  
   * @return boolean value of the horizontal alignment
   */
  public boolean getHorizontalAlignment() {
    return horizontalAlignment;
  }
}
