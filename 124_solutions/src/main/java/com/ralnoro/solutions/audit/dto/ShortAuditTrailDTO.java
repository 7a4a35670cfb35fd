/*
 * Serializable value object holding an audited object's class id and key, together with the user
 * and time of its creation and of its last update. It is filled either through the full
 * constructor or through the setters. Equality depends only on the class id and the key.
 */
package com.ralnoro.solutions.audit.dto;

/**
 * Mini-class used to provide results from the short history method on the
 * AuditManager.
 */
public class ShortAuditTrailDTO implements java.io.Serializable
{
    /**
     * The no-argument constructor leaves the strings and dates null and objectClassId at 0 until
     * setters run.
     */
    public ShortAuditTrailDTO()
    {
    }

    public ShortAuditTrailDTO(int objectClassId, String id, String createUser,
                              java.util.Date createDate, String updateUser,
                              java.util.Date updateDate)
    {
        this.objectClassId = objectClassId;
        objectId = id;
        createdByUser = createUser;
        created = createDate;
        lastUpdatedByUser = updateUser;
        lastUpdated = updateDate;
    }

    // identification of the auditable object's ident tag.
    public String getObjectId()
    {
        return objectId;
    }

    /**
     * Returns false whenever this objectId is null, even when compared with itself, so such an
     * instance equals nothing.
     */
    public boolean equals(Object another)
    {
        // objects are identified by their class id and ident tag.
        if (objectId == null)
        {
            return false;
        }

        if (another instanceof ShortAuditTrailDTO)
        {
            ShortAuditTrailDTO anotherObj = (ShortAuditTrailDTO) another;

            // Example: class id 5 with key "A1" equals another with class id 5 and key "A1",
            // whatever their users or dates.
            return (objectClassId == anotherObj.objectClassId &&
                objectId.equals(anotherObj.objectId));
        }

        return false;
    }

    public java.util.Date getCreated()
    {
        return created;
    }

    public String getCreatedByUser()
    {
        return createdByUser;
    }

    public java.util.Date getLastUpdated()
    {
        return lastUpdated;
    }

    public String getLastUpdatedByUser()
    {
        return lastUpdatedByUser;
    }

    public void setCreated(java.util.Date date)
    {
        created = date;
    }

    public void setCreatedByUser(String str)
    {
        createdByUser = str;
    }

    public void setLastUpdated(java.util.Date date)
    {
        lastUpdated = date;
    }

    public void setLastUpdatedByUser(String str)
    {
        lastUpdatedByUser = str;
    }

    public void setObjectId(String str)
    {
        objectId = str;
    }

    public int getObjectClassId()
    {
        return objectClassId;
    }

    public void setObjectClassId(int id)
    {
        objectClassId = id;
    }

    private String objectType;

    private String objectId;

    private java.util.Date created;

    private java.util.Date lastUpdated;

    private String createdByUser;

    private String lastUpdatedByUser;

    /**
     * Primitive, so it reads 0 rather than null when it was never set.
     */
    private int objectClassId;

}
