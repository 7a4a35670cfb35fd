package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.util.XMLUtil;

/**
 * A derivative of Filter for creating filters capable of returning only HttpServer metadata objects.
 *
 */
public class HttpServerFilter extends Filter
{
	private static final long serialVersionUID = 6397412930408191863L;

	static final private int TEMPLATE_BUFFER_INIT = 200;
	static final private int SELECT_BUFFER_INIT = 128;

	/**
	 * domain name used to restrict the LDAP query.
	 */
	private String _domain;

	/*
	 * construct a default filter
	 */
	public HttpServerFilter()
	{
		super();
	}

	/**
	 * Creates a HttpServer filter, with the specified key, relation and pattern string.
	 */
	public HttpServerFilter( String key, int relation, String pattern )
	{
		super( key, relation, pattern );
		setType( "HttpServer" );
	}

	/**
	 * Sets the domain name for the next query.
	 */
	public void setDomain( String domain )
	{
		_domain = domain;
	}

	/**
	 * Returns the OMR server type associated with this filter.
	 *
	 * @return A String containing the server name for these filters
	 */
	public String getOMRType()
	{
		return "ServerComponent";
	}

	/**
	 * Returns the LDAP metadata type associated with this filter.
	 *
	 * @return A String containing the LDAP metadata type for these filters
	 */
	public String getLDAPType()
	{
		return "sas-httpserver";
	}

	/**
	 * Returns the select XML substring.
	 *
	 * @return A String containing the XML substring
	 */
	public String getXMLSelectString()
	{
		StringBuffer buffer = new StringBuffer( SELECT_BUFFER_INIT );
		String name = getName();
		boolean join = false;

		buffer.append( "<XMLSelect Search=\"*[" );

		if ( name != null )
		{

			// Example: name "web" produces *[@Name='web' AND @ClassIdentifier='...']. Without a
			// name, only the class identifier condition remains.
			buffer.append( "@Name='" + XMLUtil.normalize( name ) + '\'' );
			join = true;
		}

		if ( join )
		{
			buffer.append( " AND" );
		}

		// This condition is always added, so the select is limited to this class identifier even
		// when no other criterion is set.
		buffer.append( " @ClassIdentifier='DAC0D7F0-10DA-11D6-8816-AA0004006D06'" );
		join = true;

		buffer.append( "]\" />\n" );

		// A side effect: the first call installs a default template, and a template set earlier by
		// the caller is kept.
		if ( getOMRTemplate() == null )
		{
			StringBuffer template = new StringBuffer( TEMPLATE_BUFFER_INIT );
			template.append( "<Templates>\n" );
			template.append( "<ServerComponent Name=\"\">\n" );
			template.append( "  <PropertySets/>\n" );
			template.append( "  <Properties/>\n" );
			template.append( "  <SourceConnections/>\n" );
			template.append( "  <ProviderConnections/>\n" );
			template.append( "  <AssociatedMachine/>\n" );
			template.append( "</ServerComponent>\n" );
			template.append( "</Templates>" );

			setOMRTemplate( template.toString() );
		}
		return buffer.toString();
	}

	public String getLdapString()
	{
		// The current component is saved so it can be restored after the domain wrapper is used
		// for a single query.
		FilterComponent compy = _component;
		FilterComponent domainComp = new FilterComponent();

		if ( _domain != null )
		{
			// construct the new filter component
			domainComp.setFilter( "sasdomainname", 0, _domain );

			// make the new filter component aggregate the other and set it
			if ( compy != null )
			{
				// The wrapper holds the domain condition plus the caller's component; without a
				// caller component, it holds only the domain condition.
				domainComp.addComponent( compy );
				domainComp.setAggregation( 0 );
			}
			setFilterComponent( domainComp );
		}

		String result = super.getLdapString();
		// Restoring keeps repeated calls from wrapping the domain condition around itself again
		// and again.
		setFilterComponent( compy );
		return result;
	}

	public String getDAVBasicSearchString()
	{
		return "UNSUPPORTED";
	}

	public String getDAVSQLString()
	{
		return "UNSUPPORTED";
	}

}
