/*
 * Final, serializable holder for an entity key, user name, admin value, role ids and a lock id.
 * String fields read back as empty rather than null, and roles as an empty array, so equals and
 * toString work on a default-constructed instance. Both role setters copy into a freshly allocated
 * array.
 */
package com.ralnoro.solutions.security.dto;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class SecurityDTO
  implements Serializable
{
  private String entityKey = null;
  private String userName = null;
  private int adminReq = 0;
  private int[] roles = null;
  private long lockId = 0L;

  public SecurityDTO()
  {
  }

  /**
   * Uses name as the entity key and leaves lockId at 0, whereas the String constructor stamps it
   * with the current time.
   */
  public SecurityDTO(Integer entityKeyInt, String name)
  {
    setEntityKey(name);

    this.userName = null;

    this.adminReq = 0;
    this.roles = null;
  }

  public SecurityDTO(String entityKey)
  {
    setEntityKey(entityKey);

    this.userName = null;

    this.adminReq = 0;
    this.roles = null;
    // Two instances built from the same key a millisecond apart get different lockIds and so are
    // not equal.
    this.lockId = System.currentTimeMillis();
  }

  public void setEntityKey(String entityKey) {
    this.entityKey = (entityKey == null ? "" : entityKey);
  }

  public String getEntityKey() {
    return this.entityKey == null ? "" : this.entityKey;
  }

  public void setLockId(long lockId) {
    this.lockId = lockId;
  }

  public long getLockId() {
    return this.lockId;
  }

  public void setUserName(String userName) {
    this.userName = (userName == null ? "" : userName);
  }

  public String getUserName() {
    return this.userName == null ? "" : this.userName;
  }

  public void setAdminReq(int adminReq) {
    this.adminReq = adminReq;
  }

  public int getAdminReq() {
    return this.adminReq;
  }

  public void setRoles(List roles)
  {
    if (this.roles != null) {
      this.roles = null;
    }
    // Each element must be an Integer, or the cast throws ClassCastException; a null list throws
    // NullPointerException at size(). Because the values are copied, later changes to the list do
    // not reach this object.
    this.roles = new int[roles.size()];
    Iterator iter = roles.iterator();
    int ndx = 0;
    while (iter.hasNext()) {
      this.roles[(ndx++)] = ((Integer)iter.next()).intValue();
    }
  }

  public void setRoles(int[] roles)
  {
    if (this.roles != null) {
      this.roles = null;
    }
    this.roles = new int[roles.length];
    for (int ndx = 0; ndx < roles.length; ndx++)
      this.roles[ndx] = roles[ndx];
  }

  public int[] getRoles()
  {
    // Returns the stored array itself when set, so a caller writing into it changes this object's
    // roles.
    return this.roles == null ? new int[0] : this.roles;
  }

  public boolean equals(Object other)
  {
    if (other == null)
      return false;
    if (other == this)
      return true;
    if (!(other instanceof SecurityDTO))
      return false;
    SecurityDTO toCompare = (SecurityDTO)other;
    // Every field must match, lockId included. Roles compare by length and then in order, so {1,2}
    // and {2,1} differ.
    return (getEntityKey().equals(toCompare.getEntityKey())) && 
      (getUserName().equals(toCompare.getUserName())) && 
      (getAdminReq() == toCompare.getAdminReq()) && 
      (getLockId() == toCompare.getLockId()) && 
      (arraysEqual(getRoles(), toCompare.getRoles()));
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(getClass().getName());
    buf.append(":[");
    buf.append("entityKey=\"");
    buf.append(getEntityKey());
    buf.append("\"");
    buf.append(", lockId=\"");
    buf.append(getLockId());
    buf.append("\"");
    buf.append(", adminReq=\"");
    buf.append(getAdminReq());
    buf.append("\"");
    buf.append(", userName=\"");
    buf.append(getUserName());
    buf.append("\"");
    buf.append(", roles[]=[");
    buf.append(arrayToString(getRoles()));
    buf.append("]");
    buf.append("]");
    return buf.toString();
  }

  private boolean arraysEqual(int[] a, int[] b)
  {
    if (a.length != b.length)
      return false;
    for (int i = 0; i < a.length; i++) {
      if (a[i] != b[i])
        return false;
    }
    return true;
  }

  /**
   * Joins values with commas and no spaces. For example, {3,7} becomes "3,7", giving roles[]=[3,7]
   * in toString.
   */
  private String arrayToString(int[] a) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < a.length; i++) {
      sb.append(a[i]);
      if (i + 1 < a.length)
        sb.append(",");
    }
    return sb.toString();
  }
}
