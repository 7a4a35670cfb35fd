/*
 * Serializable request describing what to authorize: an object id and type, each settable as a
 * String or an Integer, plus an application id, role ids and a hierarchy value. The two setter
 * overloads for each field clear the other form, so the getters read only the form set last and
 * return the Integer form as text.
 */
package com.ralnoro.solutions.security.dto;

import java.io.Serializable;
import java.util.Arrays;

public class AuthorizeDTO
  implements Serializable
{
  private String objId;
  private String idKey = null;
  private Integer objIdInteger = null;
  private String objType;
  private Integer objTypeInteger;
  private int appId;
  private int[] roles;
  /**
   * Stays at -99 until setHierarchy is called; equals compares it as is.
   */
  private int hierarchy = -99;

  public String getObjId()
  {
    if (this.objIdInteger != null) {
      return this.objIdInteger.toString();
    }
    // A null id reads as an empty string, so equals can call equals on it directly.
    // setObjId(Integer.valueOf(5)) reads back as "5".
    return this.objId == null ? "" : this.objId;
  }

  public void setObjId(String objId) {
    this.objId = objId;
    this.objIdInteger = null;
  }

  public void setObjId(Integer objId) {
    this.objIdInteger = objId;
    this.objId = null;
  }

  public String getObjType() {
    if (this.objTypeInteger != null) {
      return this.objTypeInteger.toString();
    }
    // Unlike getObjId this may return null, which is why equals checks for null before comparing.
    return this.objType;
  }

  public void setObjType(String objType) {
    this.objType = objType;
    this.objTypeInteger = null;
  }

  public void setObjType(Integer objType) {
    this.objTypeInteger = objType;
    this.objType = null;
  }

  public int getAppId() {
    return this.appId;
  }

  public void setAppId(int appId) {
    this.appId = appId;
  }

  public int[] getRoles() {
    return this.roles;
  }

  public void setRoles(int[] roles) {
    this.roles = roles;
  }

  public int getHierarchy() {
    return this.hierarchy;
  }

  public void setHierarchy(int hierarchy) {
    this.hierarchy = hierarchy;
  }

  public String getIdKey() {
    return this.idKey;
  }
  public void setIdKey(String idKey) {
    this.idKey = idKey;
  }

  public boolean equals(AuthorizeDTO other) {
    if (other == null)
      return false;
    if (other == this) {
      return true;
    }
    // Roles are compared element by element with Arrays.equals, which treats two null arrays as
    // equal. idKey takes no part in the comparison.
    if ((getObjId().equals(other.getObjId())) && (getObjType() == null ? other.getObjType() == null : getObjType().equals(other.getObjType())) && (getAppId() == other.getAppId()) && (getHierarchy() == other.getHierarchy()) && (Arrays.equals(getRoles(), other.getRoles())))
    {
      return true;
    }

    return false;
  }

  public String toString()
  {
    StringBuffer out = new StringBuffer(1024);

    StringBuffer roles = new StringBuffer();
    roles.append("(");
    int[] rols = getRoles();
    int rolCount = rols.length;
    for (int r = 0; r < rolCount; r++) {
      roles.append(rols[r]);
      if (r < rolCount - 1) {
        roles.append(", ");
      }
    }
    roles.append(")");

    out.append(getClass().getName());
    out.append("[objId=");
    out.append(getObjId());
    out.append(", objType=");
    out.append(getObjType());
    out.append(", appId=");
    out.append(getAppId());
    out.append(", roles=");
    out.append(roles);
    out.append(", hierarchy=");
    out.append(getHierarchy());
    out.append("]");

    return out.toString();
  }
}
