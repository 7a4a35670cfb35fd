package com.ralnoro.svcs.content.repository.client.exception;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

import java.util.ArrayList;
import java.util.List;

/**
 * This exception is thrown when a requested operation will not proceed because
 * a file, or one more more of its descenants, is already checked out by another
 * principal.  The exception contains information about the checked out file
 * in the repository.
 * 
 */
public class CheckedoutException extends AbstractRuntimeException
{
	private static final long serialVersionUID = 1L;
	private final List<String>checkedOutPaths;
	private final String path;
	
	/**
	 * Create a new exception
	 * 
	 * @param path the path of the assets that were requested
	 * @param message an error message
	 */
	public CheckedoutException(String path, String message)
	{
		// For this form the requested path is the only item known to be checked out.
		super(message);
		this.path = path;
		// A capacity of 1 fits the single path added on the next line.
		checkedOutPaths = new ArrayList<String>(1);
		checkedOutPaths.add(path);
	}

	/**
	 * Create a new exception
	 * 
	 * @param path the path of the assets that were requested
	 * @param checkedOutPaths the paths of the one or more items that were found
	 *   to be checked out
	 * @param message an error message
	 */
	public CheckedoutException(String path, List<String>checkedOutPaths, String message)
	{
		super(message);
		this.path = path;
		// The caller's list is kept without a copy and may be null or empty, so getCheckedOutPaths
		// can return either.
		this.checkedOutPaths = checkedOutPaths;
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
	public CheckedoutException(String path, List<String>checkedOutPaths, String message, Throwable cause)
	{
		// Unlike the other constructors, this one also passes the cause on to the parent.
		super(message, cause);
		this.path= path;
		this.checkedOutPaths = checkedOutPaths;
	}

	/**
	 * The path of the assets that were requested for processing
	 * @return the path of the assets that were requested for processing
	 */
	public String getPath() { return path; }

	/**
	 * The list contains the paths of the one or more items that were found
	 * to be checked out
	 * @return the list of descendant items that were checked out
	 */
	public List<String> getCheckedOutPaths()
	{
		// This returns the stored list itself, so a caller that modifies it changes the
		// exception's contents.
		return checkedOutPaths;
	}
}
