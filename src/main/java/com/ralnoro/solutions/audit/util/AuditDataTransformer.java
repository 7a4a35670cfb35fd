package com.ralnoro.solutions.audit.util;

import com.ralnoro.solutions.audit.dto.AuditDTO;
import com.ralnoro.solutions.audit.dto.AuditEntryDTO;
import com.ralnoro.solutions.audit.ejbs.interfaces.AuditEntryLocal;
import com.ralnoro.solutions.audit.ejbs.interfaces.AuditLocal;

import java.util.Date;

/**
 * Copies audit records and their entries from the entity beans into transfer objects.
 */
public final class AuditDataTransformer {

    private AuditDataTransformer() {
    }

    /** The audit record as a DTO: id, user, time, action, solution, object and transaction. */
    public static AuditDTO auditToDTO(AuditLocal audit) {
        // The audit must not be null; each field is read from it once.
        AuditDTO dto = new AuditDTO();
        dto.setId(audit.getId());
        dto.setUser(audit.getUsername());
        // Milliseconds since the epoch; a null time stays null rather than becoming a Date.
        Long time = audit.getTimestamp();
        dto.setTimeStamp(time == null ? null : new Date(time.longValue()));
        dto.setActionTypeId(audit.getActionKey());
        dto.setSolutionId(audit.getSolutionId());
        dto.setObjectClassId(audit.getObjectClassId());
        dto.setObjectId(audit.getObjectId());
        dto.setTransactionId(audit.getTransactionId());
        return dto;
    }

    /** The audit entry as a DTO: its id, its record's id, the property and its old and new values. */
    public static AuditEntryDTO auditEntryToDTO(AuditEntryLocal entry) {
        // The constructor takes the property and its values; the two ids are set after it.
        AuditEntryDTO dto = new AuditEntryDTO(entry.getPropertyName(), entry.getOldValue(), entry.getNewValue());
        dto.setId(entry.getId());
        dto.setAuditId(entry.getAuditId());
        return dto;
    }
}
