/*
 * Holds one audited property change as plain serializable fields, set through setters or the
 * three-value constructor; the two ids are filled in separately afterwards, as
 * AuditDataTransformer does.
 */
package com.ralnoro.solutions.audit.dto;

import com.ralnoro.solutions.audit.AuditEntryID;
import com.ralnoro.solutions.audit.AuditID;

import java.io.Serializable;

/**
 * One changed property of an audited object: its name with the old and new values, under the id of
 * the audit record it belongs to.
 */
public class AuditEntryDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Read back through getAuditEntryId, though written through setId.
     */
    private AuditEntryID id;
    private AuditID auditId;
    private String propertyName;
    private String oldValue;
    private String newValue;

    /**
     * Leaves every field null until it is set.
     */
    public AuditEntryDTO() {
    }

    public AuditEntryDTO(String propertyName, String oldValue, String newValue) {
        this.propertyName = propertyName;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public AuditEntryID getAuditEntryId() {
        return id;
    }

    public void setId(AuditEntryID id) {
        this.id = id;
    }

    public AuditID getAuditId() {
        return auditId;
    }

    public void setAuditId(AuditID auditId) {
        this.auditId = auditId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String toString() {
        // Renders as, for example, AuditEntryDTO[id=..., auditId=..., status: OPEN -> CLOSED],
        // with unset fields shown as null.
        return "AuditEntryDTO[id=" + id + ", auditId=" + auditId + ", " + propertyName + ": " + oldValue + " -> "
            + newValue + "]";
    }
}
