/*
 * Holds one report section as an ordered map from item name to an ArrayList of string values, plus
 * a title, description, group name, optional column labels and a sort flag that StatusReport reads
 * when printing. Keys keep insertion order unless the sort flag is set.
 */
package com.ralnoro.solutions.status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class StatusReportSection extends LinkedHashMap {
  
  private String title;
  private String description;
  private String group;
  private List columnLabels;  //List of Strings
  private boolean sortable;
  
//------------------------------------------------------------  Constructors

  public StatusReportSection (String theTitle) {
    this.setTitle(theTitle);
  }
  
  public StatusReportSection (String theTitle, String theGroup) {
    this.setTitle(theTitle);
    this.setGroup(theGroup);
  }
  
//-------------------------------------------------------------  Properties
  
  public void setContentItem (String key, String value) {
    // Repeated calls with one key append to that key's list, so setContentItem("os", "a") then
    // setContentItem("os", "b") stores [a, b]; getContentItem returns only the first.
    ArrayList valueSet = null;
    if (this.isEmpty()) {
      valueSet = new ArrayList();
    } else {
      valueSet = (ArrayList) this.get(key);
      if (valueSet == null) {
        valueSet = new ArrayList();
      }
    }
    valueSet.add(value);
    this.put(key, valueSet);
  }

  public String getContentItem(String key) {
    if (this.isEmpty()) {
      return null;
    } else {
      ArrayList valueSet = (ArrayList) this.get(key);
      return valueSet == null ? null : (String) valueSet.get(0);
    }
  }
  
  /**
   * Stored lists must be ArrayList instances, because getContent, setContentItem and StatusReport
   * all cast values to ArrayList.
   */
  public void setContent (String key, List content) {
    this.put(key, content);
  }
  
  public List getContent (String key) {
    return (ArrayList) this.get(key);
  }
  
  public String getDescription() {
    return this.description;
  }
  public void setDescription(String newDescription) {
    this.description = newDescription;
  }

  public String getGroup() {
    return this.group;
  }
  public void setGroup (String newGroup) {
    this.group = newGroup;
  }
  
  public String getTitle () {
    return this.title;
  }
  public void setTitle (String newTitle) {
    this.title = newTitle;
  }
  
  public boolean isSortable() {
    return this.sortable;
  }
  public void setSortable (boolean shouldSort) {
    this.sortable = shouldSort;
  }
  
  public List getColumnLabels() {
    return this.columnLabels;
  }
  public void setColumnLabels (List newColumnLabels) {
    this.columnLabels = newColumnLabels;
  }
  /**
   * With labels [A, B], addColumnLabel(1, "X") gives [A, X, B]; ArrayList rejects a negative
   * index.
   */
  public void addColumnLabel (int index, String columnLabel) {
    if (this.columnLabels == null) {
      this.columnLabels = new ArrayList();
    }
    // An index past the end appends the label instead
    if (index > this.columnLabels.size()) {
      this.columnLabels.add(columnLabel);
    } else {
      this.columnLabels.add(index, columnLabel);
    }
  }

}
