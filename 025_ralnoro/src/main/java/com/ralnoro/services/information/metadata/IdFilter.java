package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterInterface;

/**
 * A derivative of Filter for searching on Xml Id. A search with this filter returns at most one object.
 *
 */
public class IdFilter extends Filter implements FilterInterface
{
	private static final long serialVersionUID = 2236133050172666070L;
	String _idString = null;

	/**
	 * Creates a filter with no Xml Id set.
	 */
	public IdFilter()
	{
	}

	/**
	 * Creates a filter for the specified Xml Id.
	 *
	 * @param identifier A String representing the Xml Id to be searched. The search will only return objects having this value.
	 */
	public IdFilter( String identifier )
	{
		_idString = identifier;
	}

	/**
	 * returns the value of the idString
	 *
	 * @return A String containing the Xml Id identifer.
	 */
	public final String getIdString()
	{
		return _idString;
	}

	/**
	 * sets the value of the idString
	 */
	public final void setIdString( String idString )
	{
		_idString = idString;
	}

	/**
	 * Returns the select XML substring.
	 *
	 * @return A String containing the XML substring
	 */
	public String getXMLSelectString()
	{
		// With no id set, string concatenation puts the text "null" into the search.
		return "<XMLSelect search=\"*[@Id='" + _idString + "']\"" + "/>";
	}

	/**
	 * Returns a bit field of flags that conform to the OMI Reserved enumeration.
	 *
	 * @return An integer bitfield of OMI flags
	 */
	public int getOMRFlags()
	{
		// The same fixed flag value, 512, is returned for every search made with this filter.
		return ( 512 );
	}

	public String getDavBasicSearchString()
	{
		return "UNSUPPORTED";
	}

	/**
	 * SQL and LDAP searches are not offered; callers get the literal UNSUPPORTED.
	 */
	public String getDAVSQLString()
	{
		return "UNSUPPORTED";
	}

	public String getLdapString()
	{
		return "UNSUPPORTED";
	}
}
