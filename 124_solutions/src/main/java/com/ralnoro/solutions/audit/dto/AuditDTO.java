package com.ralnoro.solutions.audit.dto;

import com.ralnoro.solutions.audit.AuditID;
import com.ralnoro.solutions.history.dto.HistoryDTO;

/**
 * Wrapper information for each record in our Audit Trail.  Corresponds to well-formed records in
 * the ObjectAuditLog relation.
 */
public class AuditDTO extends HistoryDTO implements Comparable
{
    public AuditDTO()
    {
    }

    /**
     * The id is kept both here and in the superclass, so getAuditId returns the typed AuditID
     * without a cast.
     */
    public void setId(AuditID id)
    {
        this.id = id;
        super.setId(id);
    }

    public AuditID getAuditId()
    {
        return id;
    }

     //from implements Comparable
    public int compareTo(Object obj)
    {
        if (obj == null) throw new NullPointerException();
        AuditDTO another = (AuditDTO)obj;
        // Ordering is by subtraction, so ids far apart can overflow and give the wrong sign. A
        // null id on either side throws NullPointerException.
        return id.intValue() - (another.id).intValue();
    }

    private AuditID id;

}
