package com.ralnoro.svcs.organization.client.exception;

/**
 * An Exception that indicates an error during renameOrganization. 
 * @see com.ralnoro.svcs.organization.client.OrganizationService
 */

public class OrganizationRenameException extends OrganizationException
{
	/**
	 * Fixed version so serialized instances stay compatible while the fields are unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructs a new renameOrganization exception with <b>msg</b>.
	 * @param msg descriptive exception message.
	 */
	public OrganizationRenameException( String msg)
	{
		super( msg);
	}
	
	
	/**
	 * Constructs a new renameOrganization exception with <b>msg</b>.
	 * @param msg descriptive exception message.
	 * @param cause Throwable original root cause.
	 */
	public OrganizationRenameException( String msg, Throwable cause)
	{
		// Keeps the root cause chained so the underlying rename failure stays visible in stack
		// traces.
		super( msg, cause);
	}
}
