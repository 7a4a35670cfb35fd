package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;

/**
 * A derivative of Filter that will return an Identity that contains the specified GUID.
 * 
 */
public class GuidFilter extends Filter
{
	private static final long serialVersionUID = -8226848587361336820L;

	protected String _guid;

	/*
	 * This is the default size of the Select template string buffer.
	 */
	static final private int SELECT_BUFFER_INIT = 128;

	public GuidFilter()
	{
		_guid = null;
	}

	public GuidFilter( String guid )
	{
		_guid = guid;
	}

	/**
	 * Sets the GUID to search for.
	 */
	public void setGuid( String guid )
	{
		_guid = guid;
	}

	/**
	 * Returns the select XML substring that matches the GUID.
	 *
	 * @return A String containing the XML substring
	 */
	public String getGuidSelectString()
	{
		StringBuffer buffer = new StringBuffer( SELECT_BUFFER_INIT );

		if ( _guid != null )
		{
			buffer.append( "[ExternalIdentities/*[@Identifier='" + _guid + "']]" );
		}

		return buffer.toString();
	}

	/**
	 * Returns the select XML substring.
	 *
	 * @return A String containing the XML substring
	 */
	public String getXMLSelectString()
	{
		StringBuffer buffer = new StringBuffer( SELECT_BUFFER_INIT );

		String guidString = getGuidSelectString();

		// With no GUID set, the result is empty rather than a search on all objects.
		if ( guidString == null || guidString.length() == 0 )
		{
			return "";
		}

		buffer.append( "<XMLSelect search=\"*" );
		buffer
				.append( guidString );
		buffer.append( "\" />\n" );

		return buffer.toString();
	}

	public String getDAVBasicSearchString()
	{
		// DAV and LDAP searches are not offered for this filter; callers get the literal
		// UNSUPPORTED.
		return "UNSUPPORTED";
	}

	public String getDAVSQLString()
	{
		return "UNSUPPORTED";
	}

	public String getLdapString()
	{
		return "UNSUPPORTED";
	}

}
