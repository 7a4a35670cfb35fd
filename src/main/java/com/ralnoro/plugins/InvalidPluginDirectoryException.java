package com.ralnoro.plugins;

/**
 * Thrown when a PluginLoader is given a plug-in directory that is not a directory.
 */
public class InvalidPluginDirectoryException extends Exception
{
	/**
	 * Fixed version id; the exception adds no fields to Exception.
	 */
	private static final long serialVersionUID = 1L;

	public InvalidPluginDirectoryException()
	{
		super();
	}
}
