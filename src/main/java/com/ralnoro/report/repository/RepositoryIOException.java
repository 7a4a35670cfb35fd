package com.ralnoro.report.repository;

/**
 * A repository operation failed because reading or writing the entry's content failed.
 */
public class RepositoryIOException extends RepositoryException
{
    private static final long serialVersionUID = 1L;

    /**
     * Message only; the second constructor keeps the failing read or write as cause.
     */
    public RepositoryIOException(String message)
    {
        super(message);
    }

    public RepositoryIOException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
