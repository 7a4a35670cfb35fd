/*
 * Abstract data holder for an application id, object id, type and hierarchy, start and end dates
 * held as longs, and permission and action strings. Subclasses set dtoType in their constructors
 * to one of the codes 1 to 4. Each adds the field naming the user, group, role or dimension member
 * it concerns. String getters return an empty string for null, which lets equals and toString
 * compare and print them without null checks.
 */
package com.ralnoro.solutions.security.dto;

import com.ralnoro.solutions.BaseDTO;

public abstract class ActionDTO extends BaseDTO
{
  private int appId = 0;

  private String objId = null;

  private long startDate = 0L;

  private long endDate = 0L;

  private String objType = null;

  private String objHier = null;

  private String permissions = null;

  private String actions = null;

  /**
   * Left at BASE (0) here. UserActionDTO sets 1, GroupActionDTO 2, DimMbrActionDTO 3 and
   * RoleActionDTO 4, matching the constants below.
   */
  protected int dtoType = 0;

  public static final int BASE = 0;

  public static final int USER = 1;

  public static final int GROUP = 2;

  public static final int DIMMBR = 3;

  public static final int ROLE = 4;

  public static final int UNKNOWN = 0;

  public static final int FMS = 1;

  public static final int SPM = 2;

  public static final int HRM = 3;

  public static final int ITSV = 4;

  public static final int PORTAL = 5;

  public int getAppId()
  {
    return this.appId;
  }

  public void setAppId(int aID)
  {
    this.appId = aID;
  }

  public String getObjId()
  {
    if (this.objId == null)
      return "";
    return this.objId;
  }

  public void setObjId(String oID)
  {
    this.objId = oID;
  }

  public long getStartDate()
  {
    return this.startDate;
  }

  public void setStartDate(long sDate)
  {
    this.startDate = sDate;
  }

  public long getEndDate()
  {
    return this.endDate;
  }

  public void setEndDate(long eDate)
  {
    this.endDate = eDate;
  }

  public String getObjType()
  {
    if (this.objType == null)
      return "";
    return this.objType;
  }

  public void setObjType(String oType)
  {
    this.objType = oType;
  }

  public String getObjHier()
  {
    if (this.objHier == null)
      return "";
    return this.objHier;
  }

  public void setObjHier(String oHier)
  {
    this.objHier = oHier;
  }

  public String getPermissions()
  {
    if (this.permissions == null)
      return "";
    return this.permissions;
  }

  public void setPermissions(String perm)
  {
    this.permissions = perm;
  }

  public String getActions()
  {
    if (this.actions == null)
      return "";
    return this.actions;
  }

  public void setActions(String act)
  {
    this.actions = act;
  }

  public int getDTOType()
  {
    return this.dtoType;
  }

  /**
   * Requires the parent's comparison to pass, then checks appId, both dates, dtoType and the type,
   * hierarchy, permission and action strings; objId is not among them. A null string and an empty
   * one compare equal, since both read as "".
   */
  public boolean equals(Object other)
  {
    if (other == null)
      return false;
    if (other == this)
      return true;
    if (!(other instanceof ActionDTO))
      return false;
    if (!super.equals((BaseDTO)other))
      return false;
    ActionDTO toCompare = (ActionDTO)other;
    return (getAppId() == toCompare.getAppId()) &&
      (getStartDate() == toCompare.getStartDate()) &&
      (getEndDate() == toCompare.getEndDate()) &&
      (getDTOType() == toCompare.getDTOType()) && 
      (getObjType().equals(toCompare.getObjType())) && 
      (getObjHier().equals(toCompare.getObjHier())) && 
      (getPermissions().equals(toCompare.getPermissions())) && 
      (getActions().equals(toCompare.getActions()));
  }

  /**
   * Matches only on appId, dates, type, id and hierarchy, skipping the parent comparison, dtoType,
   * permissions and actions. For example, a UserActionDTO and a RoleActionDTO with those same
   * values are specialEqual though not equal.
   */
  public boolean specialEquals(Object other)
  {
    if (other == null)
      return false;
    if (other == this)
      return true;
    if (!(other instanceof ActionDTO))
      return false;
    ActionDTO toCompare = (ActionDTO)other;
    return (getAppId() == toCompare.getAppId()) &&
      (getStartDate() == toCompare.getStartDate()) &&
      (getEndDate() == toCompare.getEndDate()) && 
      (getObjType().equals(toCompare.getObjType())) && 
      (getObjId().equals(toCompare.getObjId())) && 
      (getObjHier().equals(toCompare.getObjHier()));
  }

  public String toString()
  {
    String baseStr = super.toString();
    StringBuffer buf = new StringBuffer(1024);
    buf.append(getClass().getName());
    buf.append("[");
    // Keeps the text between the first '[' (91) and the last ']' (93) of the parent string, so its
    // fields sit inside this class's brackets. Subclasses repeat the step to nest this output in
    // turn.
    buf.append(baseStr.substring(baseStr.indexOf(91) + 1, baseStr.lastIndexOf(93)));
    buf.append(", dtoType=");
    buf.append(getDTOType());
    buf.append(", actions=");
    buf.append(getActions());
    buf.append(", appId=");
    buf.append(getAppId());
    buf.append(", startDate=");
    buf.append(getStartDate());
    buf.append(", endDate=");
    buf.append(getEndDate());
    buf.append(", objType=");
    buf.append(getObjType());
    buf.append(", objId=");
    buf.append(getObjId());
    buf.append(", objHier=");
    buf.append(getObjHier());
    buf.append(", permissions=");
    buf.append(getPermissions());
    buf.append("]");
    return buf.toString();
  }
}
