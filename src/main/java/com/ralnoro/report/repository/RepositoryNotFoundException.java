package com.ralnoro.report.repository;

/**
 * A repository operation failed because the named entry does not exist in the repository.
 */
public class RepositoryNotFoundException extends RepositoryException
{
    private static final long serialVersionUID = 1L;

    /**
     * Message only; the second constructor keeps the underlying failure as the cause.
     */
    public RepositoryNotFoundException(String message)
    {
        super(message);
    }

    public RepositoryNotFoundException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
