/*
 * Builds DAV search queries for content resources, starting from a KeywordFilter preset with
 * '{DAV:}is-collection', operator 5 and '?'. At query time, an optional name and the inherited
 * keywords are folded into a new FilterComponent around the caller's own conditions. The
 * XML-select and LDAP forms return the marker 'UNSUPPORTED' instead of a query.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.information.FilterComponent;

import java.util.Iterator;

public class ContentFilter extends KeywordFilter {
	private static final long serialVersionUID = -7294052742351066662L;
	private String _name;

	public ContentFilter() {
		super("{DAV:}is-collection", 5, "?");
		_name = null;
	}

	public ContentFilter(String field, int operator, String value) {
		super("{DAV:}is-collection", 5, "?");
		FilterComponent s = new FilterComponent(field, operator, value);
		_component.addComponent(s);
		// The given field, operator and value become one child of the inherited component,
		// combined with aggregation 0.
		_component.setAggregation(0);
		_name = null;
	}

	public String getOMRType() {
		return "ITSubscriber";
	}

	public String getLDAPType() {
		return "content";
	}

	public String getDAVType() {
		return null;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public String getXMLSelectString() {
		return "UNSUPPORTED";
	}

	public String getLdapBase() {
		return super.getLdapBase();
	}

	public String getLdapString() {
		return "UNSUPPORTED";
	}
	
	// temporarily combines the name, keyword and base filters to build the query
	public String getDAVBasicSearchString() {
		FilterComponent compy = _component;
		FilterComponent nafc = new FilterComponent();
		FilterComponent tagfc = null;
		if (_name != null) {
			nafc.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", 0, _name);
		}
		if (_keywords.size() > 0) {
			tagfc = new FilterComponent();
			Iterator it = _keywords.iterator();
			while (it.hasNext()) {
				tagfc.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", 0, (String) it.next()));
			}
			// Each keyword becomes its own child filter on the keyword field, all joined with
			// aggregation 1. For keywords 'sales' and 'q1', the group holds two children.
			tagfc.setAggregation(1);
		}
		if (tagfc != null) {
			nafc.addComponent(tagfc);
			nafc.setAggregation(0);
		}
		if (compy != null) {
			nafc.addComponent(compy);
			nafc.setAggregation(0);
		}
		// The combined filter is installed only for the superclass call, and the saved component
		// is put back afterwards. Repeated calls therefore start from the same base and never nest
		// earlier results.
		this.setFilterComponent(nafc);
		String result = super.getDAVBasicSearchString();
		setFilterComponent(compy);
		return result;
	}

	// temporarily combines the name, keyword and base filters to build the query
	public String getDAVSQLString() {
		FilterComponent compy = _component;
		FilterComponent nafc = new FilterComponent();
		FilterComponent tagfc = null;
		if (_name != null) {
			nafc.setFilter("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}name", 0, _name);
		}
		if (_keywords.size() > 0) {
			tagfc = new FilterComponent();
			Iterator it = _keywords.iterator();
			while (it.hasNext()) {
				tagfc.addComponent(new FilterComponent("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", 0, (String) it.next()));
			}
			tagfc.setAggregation(1);
		}
		if (tagfc != null) {
			nafc.addComponent(tagfc);
			nafc.setAggregation(0);
		}
		if (compy != null) {
			nafc.addComponent(compy);
			nafc.setAggregation(0);
		}
		// Same combining and restoring steps as getDAVBasicSearchString, ending in the SQL form.
		this.setFilterComponent(nafc);
		String result = super.getDAVSQLString();
		setFilterComponent(compy);
		return result;
	}

}
