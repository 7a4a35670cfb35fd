package com.ralnoro.solutions.audit;

/**
 * Exception class used to throw and detail problems which may occur within the {@link AuditFactory} generation
 * of object records and entries.
 */
public class AuditException extends Exception
{
    /**
     * Wraps the failures that audit calls produce, either from the remote call or from looking up
     * the manager, so callers catch a single checked type.
     */
    public AuditException()
    {
    }

    public AuditException(java.lang.String s)
    {
        super(s);
    }

    public AuditException(java.lang.String message,
                          java.lang.Throwable cause)
    {
        super(message, cause);
    }

    public AuditException(java.lang.Throwable cause)
    {
        super(cause);
    }

}
