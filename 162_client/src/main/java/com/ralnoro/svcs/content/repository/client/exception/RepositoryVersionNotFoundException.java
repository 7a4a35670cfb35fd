package com.ralnoro.svcs.content.repository.client.exception;

/**
 * This is an exception thrown when a {@code RepositoryItemVersion} cannot be located for processing
 * based on some search and inspection.  This exception may or may not be thrown based on 
 * the underlying implementation of the Repository API - it is up to that implementation 
 * to throw this exception.
 * 
 */
public class RepositoryVersionNotFoundException extends RepositoryItemNotFoundException
{
	private static final long serialVersionUID = 1L;
	private final String path;
	private final String version;
	
	public RepositoryVersionNotFoundException(String path, String version, String message)
	{
		// The parent receives only the message, so path and version are kept in this class's own
		// fields.
		super(message);
		this.path = path;
		this.version = version;
	}

	/**
	 * The cause is passed on to the parent, while the path and version stay here.
	 */
	public RepositoryVersionNotFoundException(String path, String version, String message, Throwable cause)
	{
		super(message, cause);
		this.path = path;
		this.version = version;
	}
	
	/**
	 * The path of the item for which a version was being searched
	 * @return the path of the item for which a version was being searched
	 */
	public String getPath() { return path; }
	
	/**
	 * The version name/number of the item for which a version was being searched
	 * @return the version name/number for which a version was being searched
	 */
	public String getVersion() { return version; }
}
