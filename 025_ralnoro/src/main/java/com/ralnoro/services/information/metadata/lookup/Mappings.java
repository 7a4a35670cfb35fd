package com.ralnoro.services.information.metadata.lookup;

import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.lookup.actions.ActionInterface;
import com.ralnoro.services.user.UserContextInterface;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Mappings delegate implementation.
 * 
 * SBIP URLs are stored without their type; other values are passed through unchanged.
 */
public final class Mappings implements MappingsInterface {

	/** Has internal mapping been updated? */
	boolean isDirty = false;

	/** Mappings implementation. */
	private final ActionInterface action;

	/**
	 * @param action Mappings implementation.
	 */
	Mappings(ActionInterface action) {
		this.action = action;
	}

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.MappingsInterface#add(PathUrl, PathUrl)
	 */
	public void add(PathUrl oldPath, PathUrl newPath) {
		String oldvalue = removeTypeFromUrl(oldPath);
		String newvalue = removeTypeFromUrl(newPath);
		action.add(oldvalue, newvalue);
		// The mapping is marked dirty even if the action ignores the add, as XmlUsersAction does
		// for duplicate keys. That still causes a rewrite at shutdown.
		isDirty = true;
	}

	/**	 @see com.ralnoro.services.information.metadata.lookup.MappingsInterface#add(String, String) */
	public void add(String oldPath, String newPath) {
		String oldvalue = removeTypeFromUrl(oldPath);
		String newvalue = removeTypeFromUrl(newPath);
		action.add(oldvalue, newvalue);
		isDirty = true;
	}

	/**
	 * @param document Document used to create the XML element(s).
	 * @return The DOM element.
	 */
	Element getDomElement(Document document) {
		return action.getDomElement(document);
	}

	/**
	 * @param user User context, remote interface, etc.
	 * @param document Document used to create the XML element(s).
	 */
	void initialize(UserContextInterface user, Document document) {
		action.initialize(user, document);
    }

	/**
     * @see com.ralnoro.services.information.metadata.lookup.MappingsInterface#lookup(String)
	 */
	public LookupResultsInterface lookup(String oldValue) {
		final String value = removeTypeFromUrl(oldValue);
		return action.lookup(value);
	}

	/**
	 * @see com.ralnoro.services.information.metadata.lookup.MappingsInterface#lookup(PathUrl)
	 */
	public LookupResultsInterface lookup(PathUrl oldValue) {
		final String value = removeTypeFromUrl(oldValue);
		return action.lookup(value);
	}

	/**
	 * @param value A PathUrl.
	 * @return String value of URL without type. 
	 */
	private String removeTypeFromUrl(PathUrl value) {
		// A null argument is rejected with IllegalArgumentException, before any parsing.
		if ( null == value ) {
			throw new IllegalArgumentException();
		}
		// The URL is parsed into a new PathUrl, so clearing the type does not change the caller's
		// object.
		final PathUrl url = new PathUrl(value.toString());
		url.setType(null);		// can accept null.
		return url.toString();
	}

	/**
	 * @param value A path or SBIP URL string.
	 * @return String value of URL without type, if present or the input String if not a SBIP URL. 
	 */
	private String removeTypeFromUrl(String value) {
		if ( null == value ) {
			throw new IllegalArgumentException();
		}
		String rval = null;
		final String upper = value.toUpperCase();
		if ( upper.startsWith("SBIP://") ) {
			final PathUrl url = new PathUrl(value);
			rval = removeTypeFromUrl(url);
		} else {
			rval = value;
		}
		return rval;
	}
}
