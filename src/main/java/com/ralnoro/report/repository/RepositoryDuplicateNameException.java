package com.ralnoro.report.repository;

/**
 * A repository operation failed because an entry of that name already exists in the target folder.
 */
public class RepositoryDuplicateNameException extends RepositoryException
{
    private static final long serialVersionUID = 1L;

    /**
     * Message only; the second constructor also keeps the underlying failure as the cause.
     */
    public RepositoryDuplicateNameException(String message)
    {
        super(message);
    }

    public RepositoryDuplicateNameException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
