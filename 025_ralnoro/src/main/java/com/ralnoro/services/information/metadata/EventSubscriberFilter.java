/*
 * Builds query strings that select event subscribers, optionally only those owned by one person.
 * getXMLSelectString assembles a search expression from the name, the component criteria and the
 * person; getLdapString briefly swaps in a person criterion around the inherited builder. DAV
 * searches are reported as unsupported.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.util.XMLUtil;

import java.rmi.RemoteException;

public class EventSubscriberFilter extends Filter {
	private static final long	serialVersionUID	= 2866184925174360703L;
	/**
	 * Optional owner; when null, neither query gets an owner criterion.
	 */
	private PersonInterface _person;
	private static final int				SELECT_BUFFER_INIT = 128;

	public EventSubscriberFilter() {
		setType("EventSubscriber");
	}

	public EventSubscriberFilter(String name, int operation, String value) {
		super(name, operation, value);
		setType("EventSubscriber");
	}
	
	public void setPerson(PersonInterface person) {
		_person = person;
	}
	
	public String getOMRType() {
		return "ITEventSubscriber";
	}
	
	public String getLDAPType() {
		return "saseventsubscriber";
	}
	
	public String getXMLSelectString() {
		String type;
		StringBuffer query = new StringBuffer(SELECT_BUFFER_INIT);
		
		try {
			type = component2Select( _component );
			if ( "UNSUPPORTED".equals( type ) )
			{
				return type;
			}

			String name = getName();
			// With no name, no component criteria and no person nothing is appended, and the
			// result is an empty string.
			if ( name != null || type.length() > 0 || _person != null ) {
				query.append("<XMLSelect Search=\"*");
				if ( name != null ) {
					// Name and criteria share one predicate, e.g. *[@Name='N' and C]; without a
					// name, C alone forms the predicate below.
					query.append("[@Name='").append(XMLUtil.normalize(name)).append('\'').append(type.length() > 0 ? " and " + type : "").append(']');
				}
				else if ( type.length() > 0 ) {
					query.append('[').append(type).append(']');
				}
				if ( _person != null ) {
					query.append("[ProfileOwner/*[@Id='").append(_person.getReposId()).append("']]");
				}
				query.append("\" />");
			}
		}
		catch ( RemoteException re ) {
			// Remote failures surface as unchecked exceptions, since this method declares none.
			throw new IllegalStateException(re);
		}

		return query.length() > 0 ? query.toString() : "";			
	}

	public String getLdapString() {
		FilterComponent fc = _component;
		String personId = null;
		if ( _person != null ) {
			try {
				personId = _person.getReposId();
			}
			catch ( RemoteException re ) {
				throw new IllegalStateException(re);
			}
			FilterComponent personCriteria = new FilterComponent("saspersondn", 0, personId);
			if ( fc != null ) {
				personCriteria.addComponent(fc);
				personCriteria.setAggregation(0);
			}
			// The person criterion becomes the top-level component and nests the original one when
			// present.
			setFilterComponent(personCriteria);
		}
		String ldapString = super.getLdapString();
		// Restores the original component, so the filter is unchanged after the call.
		setFilterComponent(fc);

		return ldapString;
	}
	
	
	public String getDAVBasicSearchString() {
		return "UNSUPPORTED";
	}
	
	public String getDAVSQLString() {
		return "UNSUPPORTED";
	}
}
