package com.ralnoro.report.repository;

/**
 * A report repository operation failed. The subclasses name the common reasons (entry not found,
 * duplicate or illegal name, delete refused, input/output failure) so callers can react to each.
 */
public class RepositoryException extends Exception
{
    /**
     * Fixed version for serialized instances; each subclass declares its own.
     */
    private static final long serialVersionUID = 1L;

    public RepositoryException(String message)
    {
        super(message);
    }

    public RepositoryException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
