package com.ralnoro.report.repository;

/**
 * A repository operation failed because the name is not allowed for a repository entry.
 */
public class RepositoryIllegalNameException extends RepositoryException
{
    private static final long serialVersionUID = 1L;

    /**
     * Message only; the second constructor keeps the underlying failure as the cause.
     */
    public RepositoryIllegalNameException(String message)
    {
        super(message);
    }

    public RepositoryIllegalNameException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
