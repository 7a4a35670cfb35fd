package com.ralnoro.report.repository;

/**
 * A repository operation failed because the entry could not be deleted.
 */
public class RepositoryDeleteException extends RepositoryException
{
    private static final long serialVersionUID = 1L;

    public RepositoryDeleteException(String message)
    {
        super(message);
    }

    public RepositoryDeleteException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
