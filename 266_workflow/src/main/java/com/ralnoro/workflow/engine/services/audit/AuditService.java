package com.ralnoro.workflow.engine.services.audit;

import com.ralnoro.workflow.engine.WorkflowEvent;
import com.ralnoro.workflow.engine.services.AbstractServiceInterface;

/**
 * The AuditService can log workflow events and other audit information
 * through the {@link #audit(WorkflowEvent)} method.
 */
public interface AuditService extends AbstractServiceInterface
{
    void audit(WorkflowEvent event);
    /**
     * A plain text audit entry for an operation that is not a WorkflowEvent.
     */
    void auditActivate(String operation, String message);
}
