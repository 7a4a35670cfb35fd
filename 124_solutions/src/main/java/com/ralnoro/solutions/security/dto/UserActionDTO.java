/*
 * Action record aimed at a named user, typed as USER (1). A null user reads as an empty string.
 */
package com.ralnoro.solutions.security.dto;

public class UserActionDTO extends ActionDTO
{
  private String user;

  public UserActionDTO()
  {
    this.dtoType = 1;
    this.user = null;
  }

  public String getUser() {
    if (this.user == null)
      return "";
    return this.user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public boolean equals(Object other) {
    if (other == null)
      return false;
    if (other == this)
      return true;
    if (!(other instanceof UserActionDTO)) {
      return false;
    }UserActionDTO toCompare = (UserActionDTO)other;
    // Null and empty users compare equal, since getUser maps null to ""; the inherited fields must
    // also match.
    return (getUser().equals(toCompare.getUser())) && 
      (super.equals(other));
  }

  public String toString()
  {
    String baseStr = super.toString();
    StringBuffer buf = new StringBuffer(1024);
    buf.append(getClass().getName());
    buf.append("[");
    // Drops the parent's class name and brackets, so this class's name heads a single list ending
    // in user=….
    buf.append(baseStr.substring(baseStr.indexOf(91) + 1, baseStr.lastIndexOf(93)));
    buf.append(", user=");
    buf.append(getUser());
    buf.append("]");
    return buf.toString();
  }
}
