/*
 * Builds queries for content subscribers, optionally limited to those owned by one person.
 * getXMLSelectString picks an XML template and writes an XMLSelect element from the name, the
 * inherited component and the person's repository id. getLdapString temporarily adds the person as
 * a condition before calling the superclass. Both turn a RemoteException from the person into an
 * IllegalStateException, and the DAV forms answer 'UNSUPPORTED'.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.util.XMLUtil;

import java.rmi.RemoteException;

public class ContentSubscriberFilter extends Filter {
	private static final long serialVersionUID = -3353619028197176846L;
	private static final int SELECT_BUFFER_INIT = 128;
	private PersonInterface _person;
	private boolean _isQueryingAssociations;

	public ContentSubscriberFilter() {
		super();
		this.setType("ContentSubscriber");
	}

	public ContentSubscriberFilter(String field, int operator, String value) {
		super(field, operator, value);
		this.setType("ContentSubscriber");
	}
	
	public void setPerson(PersonInterface person) {
		_person = person;
	}

	public String getOMRType() {
		return "ITContentSubscriber";
	}
	
	public String getLDAPType() {
		return "sascontentsubscriber";
	}
	
	public final void setIsQueryingAssociations(boolean isQ) {
		_isQueryingAssociations = isQ;
	}
	
	public String getXMLSelectString() {
		StringBuffer buf = new StringBuffer(SELECT_BUFFER_INIT);
		try {
			// A plain query always resets the template to the bare subscriber element. An
			// association query keeps any template set earlier and falls back to the full one only
			// when none exists.
			if (!_isQueryingAssociations) {
				this.setOMRTemplate("<Templates><ITContentSubscriber/></Templates>");
			} else if (this.getOMRTemplate() == null) {
				this.setOMRTemplate("<Templates><ITContentSubscriber><ProfileOwner><Person><EmailAddresses/></Person></ProfileOwner><Filters/><Groups/><Properties/><Trees/><SubscriberEmail/><Email Address=\"\"/><Property DefaultValue=\"\" PropertyName=\"\"/></ITContentSubscriber></Templates>");
			}

			String baseSelect = component2Select(_component);
			if ("UNSUPPORTED".equals(baseSelect)) {
				return baseSelect;
			}

			String name = this.getName();
			// An empty string means no constraint; the XMLSelect is written only when a name, a
			// base condition or a person exists.
			if (name != null || (baseSelect.length() > 0) || this._person != null) {
				buf.append("<XMLSelect Search=\"*");
				if (name != null) {
					buf.append("[@Name='").append(XMLUtil.normalize(name)).append('\'').append((baseSelect.length() > 0 ? " and " + baseSelect : "")).append(']');
                }  else if (baseSelect.length() > 0) {
					buf.append('[').append(baseSelect).append(']');
				}
				if (this._person != null) {
					buf.append("[ProfileOwner/*[@Id='").append(_person.getReposId()).append("']]");
				}

				buf.append("\" />");
			}
		} catch (RemoteException re) {
			throw new IllegalStateException(re);
		}
		return (buf.length() > 0 ? buf.toString() : "");
	}
	
	public String getLdapString() {
		FilterComponent compy = _component;
		if (_person != null) {
			String mail = null;
			try {
				mail = _person.getReposId();
			} catch (RemoteException e) {
				throw new IllegalStateException(e);
			}
			// The person's repository id is matched against 'saspersondn' with operator 0, and any
			// existing component is nested under it with aggregation 0. The original component is
			// restored once the superclass has built the string.
			FilterComponent perse = new FilterComponent("saspersondn", 0, mail);
			if (compy != null) {
				perse.addComponent(compy);
				perse.setAggregation(0);
			}
			this.setFilterComponent(perse);
		}
		String result = super.getLdapString();
		this.setFilterComponent(compy);
		return result;
	}

	public String getDAVBasicSearchString() {
		return "UNSUPPORTED";
	}

	public String getDAVSQLString() {
		return "UNSUPPORTED";
	}
}
