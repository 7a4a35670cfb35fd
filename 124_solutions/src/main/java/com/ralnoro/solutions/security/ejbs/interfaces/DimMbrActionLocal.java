/*
 * Local view of a single action record tied to a dimension and one of its members. Each stored
 * column is exposed as a getter and setter pair, and the record is keyed by an Integer id.
 */
package com.ralnoro.solutions.security.ejbs.interfaces;

import javax.ejb.EJBLocalObject;

/**
 * This interface is the local interface for the DimMbrActionLocal entity bean.
 * 
 */

public interface DimMbrActionLocal extends EJBLocalObject {
   
    public Integer getId();
    public void setId(Integer id);

    public Integer getDimId();
    public void setDimId(Integer dimId);

    public Integer getMbrId();
    public void setMbrId(Integer mbrId);

    public String getActions();
    public void setActions(String actions);

    public String getObjId();
    public void setObjId(String objId);

    public String getObjType();
    public void setObjType(String objType);

    public String getObjHier();
    public void setObjHier(String objHier);

    /**
     * Start and end dates are primitive longs, so they are never null, and this interface sets no
     * unit or range for them.
     */
    public long getStartDate();
    public void setStartDate(long startDate);

    public long getEndDate();
    public void setEndDate(long endDate);

    public String getPermissions();
    public void setPermissions(String permissions);

}
