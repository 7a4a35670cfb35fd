package com.ralnoro.solutions.audit;

import com.ralnoro.solutions.history.HistoryID;

/**
 * This ID class is the identifier used to identify an individual entry, within a record,
 * within the {@link com.ralnoro.solutions.audit.ObjectAuditLog} system.
 */
public class AuditEntryID extends HistoryID
{
    /**
     * Wraps an integer id naming one entry within an audit record; nulls are passed through to
     * HistoryID unchanged.
     */
    public AuditEntryID(Integer id)
    {
        super(id);
    }

    public AuditEntryID()
    {
    }

}
