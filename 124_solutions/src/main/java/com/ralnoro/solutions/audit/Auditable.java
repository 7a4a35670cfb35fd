package com.ralnoro.solutions.audit;

import com.ralnoro.solutions.services.object.ObjectIdentityInterface;

/**
 * This interface identifies objects which may be recorded into an AuditTrail.
 * An implementation of an auditable object contains only one auditable state.
 * The initial state of the object when it is created, and the final state of the
 * object, when it is deleted.
 **/
public interface Auditable extends ObjectIdentityInterface
{
}
