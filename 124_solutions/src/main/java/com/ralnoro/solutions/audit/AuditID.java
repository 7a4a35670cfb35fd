package com.ralnoro.solutions.audit;

import com.ralnoro.solutions.history.HistoryID;

/**
 * This ID class is the identifier used to identify an individual record
 * within the {@link com.ralnoro.solutions.audit.ObjectAuditTrail} system.
 */

public class AuditID extends HistoryID
{
    /**
     * Wraps an integer id naming one record within the audit trail; nulls are passed through to
     * HistoryID unchanged.
     */
    public AuditID(Integer id)
    {
        super(id);
    }

    public AuditID()
    {
    }
}
