package com.ralnoro.dataselectors.filters;

import java.util.List;
import java.util.Vector;

public class DefaultFilterQualifierList implements FilterQualifierListInterface {
  public static String RB_KEY = "DefaultFilterQualifierList.";
  /**
   * Label defaults to a localized resource string; the transient fields are not serialized.
   */
  transient String _label = RB.getStringResource(RB_KEY, "ListLabel.txt");
  transient List _qualifiers = new Vector();

  public DefaultFilterQualifierList() {
    super();
  }

  public DefaultFilterQualifierList(String filterQualifierListLabel) {
    super();
    setFilterQualifierListLabel(filterQualifierListLabel);
  }

  /**
   * A list passed here replaces the default empty Vector.
   */
  public DefaultFilterQualifierList(List filterQualifierList) {
    super();
    setFilterQualifierList(filterQualifierList);
  }

  public DefaultFilterQualifierList(String filterQualifierListLabel, List filterQualifierList) {
    super();
    setFilterQualifierListLabel(filterQualifierListLabel);
    setFilterQualifierList(filterQualifierList);
  }

  public String getFilterQualifierListLabel() {
    return _label;
  }

  public void setFilterQualifierListLabel(String label) {
    _label = label;
  }

  /**
   * Returns a list of <code>FilterQualifierInterface</code> objects.
   * 
   */
  public List getFilterQualifierList() {
    return _qualifiers;
  }

  /**
   * Sets the list of <code>FilterQualifierInterface</code> items.
   * 
   * @param qualifiers a <code>List</code> of <code>FilterQualifierInterface</code> objects
   */
  public void setFilterQualifierList(List qualifiers) {
    // Stores the caller's list by reference; later changes to that list show through this object,
    // and null is accepted.
    this._qualifiers = qualifiers;
  }

  /**
   * Returns <code>null</code>. This particular implementation has all of the
   * qualifiers for the specified filter in a single list.
   * 
   * @return <code>null</code>.
   * 
   */
  public List getAdditionalQualifierLists() {
    // Always null because every qualifier is kept in the single list returned by
    // getFilterQualifierList.
    return null;
  }
}
