package com.ralnoro.servlet.beans;

import java.util.Vector;

/**
 * BaseCheckbox is the base class for web implementations of the CheckboxInterface.
 * It provides reflection functions, accessors, and storage for the properties of the bean.
 *
 * @see CheckboxInterface
 */

public abstract class BaseCheckbox extends BaseTransformation implements CheckboxInterface {

  // Private bean properties
  private String  value    = "";
  /**
   * The label defaults to "Checkbox" and the value to an empty string, so a bean that was never
   * configured still renders with visible text.
   */
  private String  label    = "Checkbox";
  private boolean selected = false;

  // Private reflection arrays
  private static String[]  requiredInterfacesString    = {"com.ralnoro.models.StringValueInterface" };

  /**
   * Get the interfaces required when inserting a data source
   * @return Vector of interface names
   */
  public Vector getRequiredInterfaces() {
    Vector  v;
    v = new Vector();
    // The whole String array is added as one element, so the Vector holds a single entry that is
    // itself the array of interface names.
    v.addElement( requiredInterfacesString );
    return v;
  }

  /**
   * Set the value for the checkbox
   * @param value A String that is the new value of the checkbox
   */
  public void setValue(java.lang.String value) {
    // The value is stored as given, with no null check; callers may set null and getValue then
    // returns null.
    this.value = value;
  }

  /**
   * Get the value for the checkbox.
   * @return String that is the current value of the checkbox
   */
  public java.lang.String getValue() {
    return this.value;
  }

  /**
   * Set the label for the checkbox
   * @param value A String.  The label appears next to the checkbox.
   */
  public void setLabel(String value) {
    this.label = value;
  }

  /**
   * Returns the label for the checkbox
   * @return A String that is the label.
   */
  public java.lang.String getLabel() {
    return this.label;
  }

  /**
   * Use setSelected to set the checkbox to a selected or unselected state.
   * @param value boolean indicating the checked state of the checkbox.
   * The default is false. True means the checkbox is selected; false
   * means that the checkbox is unselected.
   */
  public void setSelected(boolean value) {
    this.selected = value;
  }

  /**
   * Returns the current checked state of the checkbox.
   * @return A boolean value that indicates the checked state of the checkbox.
   * If the checkbox is selected, the value is true;
   * if it is not selected, the value is false.
   */
  public boolean getSelected() {
    // Selected starts false, so a new checkbox renders unchecked until setSelected(true) is
    // called.
    return this.selected;
  }

}
