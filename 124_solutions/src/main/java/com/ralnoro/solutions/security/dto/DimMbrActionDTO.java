/*
 * Action record carrying a dimension id and a member id, typed as DIMMBR (3). Both ids start at -1
 * until set.
 */
package com.ralnoro.solutions.security.dto;

public class DimMbrActionDTO extends ActionDTO
{
  private int dimId;
  private int mbrId;

  public DimMbrActionDTO()
  {
    this.dtoType = 3;
    this.dimId = -1;
    this.mbrId = -1;
  }

  public int getDimId() {
    return this.dimId;
  }

  public void setDimId(int dimId) {
    this.dimId = dimId;
  }

  public int getMbrId() {
    return this.mbrId;
  }

  public void setMbrId(int mbrId) {
    this.mbrId = mbrId;
  }

  public boolean equals(Object other) {
    if (other == null)
      return false;
    if (other == this)
      return true;
    if (!(other instanceof DimMbrActionDTO)) {
      return false;
    }DimMbrActionDTO toCompare = (DimMbrActionDTO)other;
    // Checks the two ids before the inherited fields, so a mismatch returns without running the
    // parent comparison.
    return (getDimId() == toCompare.getDimId()) && 
      (getMbrId() == toCompare.getMbrId()) && 
      (super.equals(other));
  }

  public String toString()
  {
    String baseStr = super.toString();
    StringBuffer buf = new StringBuffer(1024);
    buf.append(getClass().getName());
    buf.append("[");
    // Strips the class name and outer brackets from the parent's output, so the result reads as
    // one flat list, e.g. ...DimMbrActionDTO[..., dimId=2, mbrId=7].
    buf.append(baseStr.substring(baseStr.indexOf(91) + 1, baseStr.lastIndexOf(93)));
    buf.append(", dimId=");
    buf.append(getDimId());
    buf.append(", mbrId=");
    buf.append(getMbrId());
    buf.append("]");
    return buf.toString();
  }
}
