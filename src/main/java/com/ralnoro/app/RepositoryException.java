package com.ralnoro.app;

import java.util.Collections;
import java.util.List;

/**
 * Thrown when the application's repository of plug-ins and libraries cannot be read as
 * described: a pick list or plug-in request that cannot be parsed, a native code clause that is
 * not valid, or a library that cannot be found.
 */
public class RepositoryException extends Exception
{
	private static final long serialVersionUID = 1L;

	/** The objects in conflict (e.g. two requests for one bundle name), or an empty list. */
	private final List m_conflicts;

	/**
	 * @param message the (localized) message
	 */
	public RepositoryException(String message)
	{
		super(message);
		// This is the shared unmodifiable empty list, so no constructor ever leaves the field
		// null.
		m_conflicts = Collections.EMPTY_LIST;
	}

	/**
	 * @param message the (localized) message
	 * @param cause the failure that caused this one
	 */
	public RepositoryException(String message, Throwable cause)
	{
		super(message, cause);
		m_conflicts = Collections.EMPTY_LIST;
	}

	/**
	 * @param message the (localized) message
	 * @param conflicts the objects in conflict, so that the caller can see every side of it
	 */
	public RepositoryException(String message, List conflicts)
	{
		super(message);
		// A given list is kept as passed, not copied, and null becomes the empty list.
		m_conflicts = (conflicts == null) ? Collections.EMPTY_LIST : conflicts;
	}

	/** @return the objects in conflict, or an empty list */
	public List getConflicts()
	{
		return m_conflicts;
	}

	/**
	 * For a failed pick list lookup (Repository.find), the list given with the message holds the
	 * plug-in requests that no plug-in satisfied.
	 *
	 * @return the unsatisfied requests (PluginRequest objects), or an empty list
	 */
	public List getUnsatisfiedRequests()
	{
		// This is the same list as getConflicts, so what it holds depends on which constructor the
		// thrower used.
		return m_conflicts;
	}
}
