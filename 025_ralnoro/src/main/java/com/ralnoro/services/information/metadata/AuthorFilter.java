/*
 * Builds an XML select expression that matches objects whose responsible party in the Author role
 * is a person with the filter's name. LDAP searches use the Filter superclass unchanged.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.util.XMLUtil;

public class AuthorFilter extends Filter {

	private static final long serialVersionUID = -5415005179981825769L;

	private static final int SELECTBUFFER_INIT = 128;
	
	public AuthorFilter(){}

	public AuthorFilter (String name, int comparitor, String exp) {
		super ( name , comparitor , exp );
	}

	public String getXMLSelectString ( ){
		String name = getName();
		StringBuffer search = new StringBuffer ( SELECTBUFFER_INIT );
		// With a null name the buffer stays empty, so an empty string is returned. For example,
		// the name Smith gives Person[@Name='Smith'] inside the Search attribute.
		if ( name != null ) {
			// A name holding an apostrophe is quoted with (escaped) double quotes instead.
			String quote = name.indexOf ( '\'' ) >= 0 ? "&quot;" : "'";
			search.append ( "<XMLSelect Search=\"*[ResponsibleParties/"
    			+ "ResponsibleParty[@Role='Author']/Persons/Person[@Name="
    			+ quote
    			+ XMLUtil.normalize ( name )
    			+ quote + "]]\""
    			+ " />" );
        }
        return search.toString ( );
	}

	public String getLdapString ( ){
		String search = super.getLdapString ( );
        return search;
	}
}
