/*
 * Serializable holder that pairs one AuditDTO with the AuditEntryDTOs added to it, kept in
 * insertion order.
 */
package com.ralnoro.solutions.audit.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Class used to wrap AuditEntryDTO's.
 */
public class AuditRecordDTO implements java.io.Serializable
{
    private List auditEntryDTOs;
    private AuditDTO auditDTO;

    public AuditRecordDTO(AuditDTO dto)
    {
        auditDTO = dto;
        // Starts empty; getEntries returns this same list, so changes made through it affect the
        // record.
        auditEntryDTOs = new ArrayList();
    }

    public void add(AuditEntryDTO entryDTO)
    {
        auditEntryDTOs.add(entryDTO);
    }

    public AuditDTO getAuditDTO()
    {
        return auditDTO;
    }

    public List getEntries()
    {
        return auditEntryDTOs;
    }
}
