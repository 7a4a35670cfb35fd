package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;

/**
 * <CODE>RepositoryUrlMismatchException</CODE> signifies that a URL handed to a repository
 * (for example to fetchByUrl) does not belong to that repository, so the caller should ask
 * another repository.
 */
public class RepositoryUrlMismatchException
extends ServiceException
implements Serializable
{
	/**
	 * Creates a <CODE>RepositoryUrlMismatchException</CODE>.
	 */
	public RepositoryUrlMismatchException()
	{
		// The message is fixed and carries no URL; the exception type alone tells the caller to
		// try another repository.
		super("The URL does not belong to this repository.");
	}

	/** Support serialization. */
	private static final long serialVersionUID = 1L;
}
