package com.ralnoro.services.information;

import com.ralnoro.services.ServiceException;

import java.io.Serializable;

/**
 * <CODE>FilterNotSupportedException</CODE> signifies that a repository cannot run a search with
 * the given filter (for example a filter of a protocol the repository does not speak).
 */
public class FilterNotSupportedException
extends ServiceException
implements Serializable
{
	/**
	 * Creates a <CODE>FilterNotSupportedException</CODE> with the given text.
	 *
	 * @param text the describing text
	 */
	public FilterNotSupportedException(String text)
	{
		// The text is passed on unchanged as the exception message, so it should name the filter
		// the repository could not run.
		super(text);
	}

	/** Support serialization. */
	private static final long serialVersionUID = 1L;
}
