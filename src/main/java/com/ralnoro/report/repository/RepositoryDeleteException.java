package com.ralnoro.report.repository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A repository operation failed because the entry could not be deleted. A delete of several
 * entries that failed for some of them names those in {@link #getFailures()}.
 */
public class RepositoryDeleteException extends RepositoryException
{
    private static final long serialVersionUID = 1L;

    private final List failures;

    public RepositoryDeleteException(String message)
    {
        this(message, (Throwable) null);
    }

    public RepositoryDeleteException(String message, Throwable cause)
    {
        super(message, cause);
        // Both constructors set a list, so getFailures never returns null.
        this.failures = Collections.EMPTY_LIST;
    }

    /** @param failures the names of the entries that were not deleted */
    public RepositoryDeleteException(String message, List failures)
    {
        super(message);
        // The list is copied before it is wrapped, so later changes to the caller's list do not
        // change the failures this exception reports.
        this.failures = Collections.unmodifiableList(new ArrayList(failures));
    }

    /** @return the names of the entries that were not deleted (empty when not known) */
    public List getFailures()
    {
        return failures;
    }
}
