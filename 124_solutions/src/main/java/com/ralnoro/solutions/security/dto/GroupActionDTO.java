/*
 * Action record aimed at a named group, typed as GROUP (2). A null group reads as an empty string.
 */
package com.ralnoro.solutions.security.dto;

public class GroupActionDTO extends ActionDTO
{
  private String group;

  public GroupActionDTO()
  {
    this.dtoType = 2;
    this.group = null;
  }

  public String getGroup() {
    if (this.group == null)
      return "";
    return this.group;
  }

  public void setGroup(String group) {
    this.group = group;
  }

  public boolean equals(Object other) {
    if (other == null)
      return false;
    if (other == this)
      return true;
    if (!(other instanceof GroupActionDTO)) {
      return false;
    }GroupActionDTO toCompare = (GroupActionDTO)other;
    // A null group and an empty one compare equal because both read as ""; the inherited fields
    // must also match.
    return (getGroup().equals(toCompare.getGroup())) && 
      (super.equals(other));
  }

  public String toString()
  {
    String baseStr = super.toString();
    StringBuffer buf = new StringBuffer(1024);
    buf.append(getClass().getName());
    buf.append("[");
    // Reuses the parent's field list without its class name, so all fields sit inside one pair of
    // brackets.
    buf.append(baseStr.substring(baseStr.indexOf(91) + 1, baseStr.lastIndexOf(93)));
    buf.append(", group=");
    buf.append(getGroup());
    buf.append("]");
    return buf.toString();
  }
}
