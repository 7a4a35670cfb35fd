package com.ralnoro.solutions.audit;

/**
 * This interface represents the specific requirements for a class which directly provides
 * the fields used for auditing, rather than expecting an object query to provide them.
 **/
public interface DirectlyAuditable extends Auditable
{
    /**
     * This method obtains the values of the audited fields of the object.
     *
     * @return array containing the values of the audited fields
     */
    Object[] getAuditableValues();

    /**
     * This method obtains the identifier which will be set as auditableFieldName in
     * an audit record entry, referenced by the auditablePropertyName.
     * The value returned by this method is a unique identifier for the property
     * location in the object.  It is used to set references to the auditableFieldName
     * and the auditableFieldVal values in an Audit Record.  An example would be to refer
     * to the data member name () which contains the value to be audited.
     *
     * @param auditablePropertyName - identifer representing a unique human-readable
     *                                property reference
     * @return identifier to reference the specific audited field
     */
    String getAuditableFieldName(int auditablePropertyName);

}
