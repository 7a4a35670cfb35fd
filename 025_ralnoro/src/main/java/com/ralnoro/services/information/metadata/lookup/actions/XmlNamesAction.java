/*
 * Holds a flat table of names mappings from an old value to a new value. The table is loaded from
 * the map children of the document's names element and written back in the same shape, with old
 * and new attributes. A lookup is an exact key match, and a miss gives a result whose new value is
 * null.
 */
package com.ralnoro.services.information.metadata.lookup.actions;

import com.ralnoro.services.information.metadata.lookup.LookupResults;
import com.ralnoro.services.information.metadata.lookup.LookupResultsInterface;
import com.ralnoro.services.information.metadata.lookup.utils.XML;

import java.util.Enumeration;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Mappings for general (non-users) metadata (names). */
public class XmlNamesAction extends AbstractAction {

	/** Map of all mappings. */
	private final Hashtable table = new Hashtable();

	public static final String NAMES_KEY = "names";

	/** @param document Document used to create the XML element(s). */
	public Element getDomElement(Document document) {
		// The element name is the same key _initialize searches for, so a document written here
		// reads back; child order follows the Hashtable's key order, not the order of insertion.
		final Element rval = document.createElement(NAMES_KEY);
		Enumeration iter = table.keys();
		String oldpath = null;
		String newpath = null;
		while ( iter.hasMoreElements() ) {
			oldpath = (String) iter.nextElement();
			newpath = (String) table.get(oldpath);
			Element elem = document.createElement("map");
			elem.setAttribute("old", oldpath);
			elem.setAttribute("new", newpath);
			rval.appendChild(elem);
		}
		return rval;
	}

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.actions.AbstractAction#_add(String, String)
	 */
	protected void _add( String oldValue, String newValue ) {
		// A second add for the same old value replaces the earlier new value.
		table.put(oldValue, newValue);
	}

	/**
	 * Parse XML document for mappings and store.
	 * 
	 * @see com.ralnoro.services.information.metadata.lookup.actions.AbstractAction#_initialize(Document)
	 */
	protected void _initialize( Document document ) {
		if ( null == document ) {
			return;
		}
		// returns first child with tagname value.
		Element parent = (Element) XML.findChildNodeByName(document.getDocumentElement(), NAMES_KEY);
		if ( null == parent ) {
			return;
		}
		if ( !parent.hasChildNodes() ) {
			return;
		}

		Node child = null;
		Element elem = null;

		NodeList childs = parent.getChildNodes();
		for ( int index = 0; index < childs.getLength(); index++ ) {
			child = childs.item(index);
			// Only element children are read, whatever their tag, so whitespace text between them
			// is skipped.
			if ( Node.ELEMENT_NODE == child.getNodeType() ) {
				elem = (Element) child;
				table.put(elem.getAttribute("old"), elem.getAttribute("new"));
			}
		}
	}

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.actions.AbstractAction#_lookup(String)
	 */
	protected LookupResultsInterface _lookup( String oldValue ) {
		LookupResultsInterface rval = null;
		// A miss yields a null new value, which LookupService takes as no mapping and then falls
		// back to users.
		if ( table.containsKey(oldValue) ) {
			rval = new LookupResults(oldValue, (String) table.get(oldValue));
		} else {
			rval = new LookupResults(oldValue, null);
		}
		return rval;
	}
}
