package com.ralnoro.solutions.audit;

/**
 * This interface identifies objects which may be recorded into an AuditTrail.
 * An implementation of an auditable object contains only one auditable state.
 * The initial state of the object when it is created, and the final state of the
 * object, when it is deleted.
 **/
public interface Auditable2 extends Auditable
{
    /**
     * This method obtains all the property names of a particular object which are to be
     * used for auditing.
     *
     * @return an array of property strings
     */
    String[] getAuditableProperties();
}
