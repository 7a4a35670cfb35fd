/*
 * Action record aimed at one role id, typed as ROLE (4). The role id stays -1 until setRoleId is
 * called.
 */
package com.ralnoro.solutions.security.dto;

public class RoleActionDTO extends ActionDTO
{
  private int role;

  public RoleActionDTO()
  {
    this.role = -1;
    this.dtoType = 4;
  }

  public int getRoleId() {
    return this.role;
  }

  public void setRoleId(int role) {
    this.role = role;
  }

  public boolean equals(Object other) {
    if (other == null)
      return false;
    if (other == this)
      return true;
    if (!(other instanceof RoleActionDTO)) {
      return false;
    }RoleActionDTO toCompare = (RoleActionDTO)other;
    // Role ids compare as ints before the inherited fields are checked.
    return (getRoleId() == toCompare.getRoleId()) && 
      (super.equals(other));
  }

  public String toString()
  {
    String baseStr = super.toString();
    StringBuffer buf = new StringBuffer(1024);
    buf.append(getClass().getName());
    buf.append("[");
    // Takes the parent's fields without its class name and appends the role, e.g.
    // ...RoleActionDTO[..., role=12].
    buf.append(baseStr.substring(baseStr.indexOf(91) + 1, baseStr.lastIndexOf(93)));
    buf.append(", role=");
    buf.append(getRoleId());
    buf.append("]");
    return buf.toString();
  }
}
