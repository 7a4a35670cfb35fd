package com.ralnoro.svcs.content.repository.client.exception;

import java.util.List;

/**
 * This exception is thrown when a requested operation will not proceed because
 * a file, or one more more of its descendants, is already checked out by another
 * principal.  The exception contains information about the checked out file
 * in the repository.
 * 
 */
public class AlreadyCheckedoutException extends CheckedoutException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Create a new exception
	 * 
	 * @param path the path of the assets that were requested
	 * @param message an error message
	 */
	public AlreadyCheckedoutException(String path, String message)
	{
		// Only the requested path is known here, so the parent records that same path as the
		// single entry of the checked-out list.
		super(path, message);
	}

	/**
	 * Create a new exception
	 * 
	 * @param path the path of the assets that were requested
	 * @param checkedOutPaths the paths of the one or more items that were found
	 *   to be checked out
	 * @param message an error message
	 */
	public AlreadyCheckedoutException(String path, List<String>checkedOutPaths, String message)
	{
		// The list is kept as given, not copied, so a caller that changes it afterwards also
		// changes what this exception reports.
		super(path, checkedOutPaths, message);
	}

	/**
	 * Create a new exception
	 * 
	 * @param path the path of the assets that were requested
	 * @param checkedOutPaths the paths of the one or more items that were found
	 *   to be checked out
	 * @param message an error message
	 * @param cause any other exception - may be null
	 */
	public AlreadyCheckedoutException(String path, List<String>checkedOutPaths, String message, Throwable cause)
	{
		// The cause may be null; only this overload passes one to the parent.
		super(path, checkedOutPaths, message, cause);
	}
}
