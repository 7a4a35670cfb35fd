package com.ralnoro.services.webdav;

import org.apache.jackrabbit.webdav.DavConstants;
import org.apache.jackrabbit.webdav.property.DavProperty;
import org.apache.jackrabbit.webdav.xml.DomUtil;
import org.w3c.dom.Element;

/**
 * JackRabbit WebDAV utility functions.<br>
 * 
 * Wraps some of the JackRabbit property functionality.
 * 
 */
public final class WebDavProperty {
	
	private WebDavProperty() {
		// Do nothing.
	}

	/**
	 * Determines if the property is a resource type property whose value is
	 * a DAV collection.
	 * 
	 * @param davProperty
	 *            DAV Property to test.
	 * @return <code>true</code> if and only if property is a resource type
	 *         property denoting a collection
	 */
	public static boolean isResourceTypeCollection(final DavProperty<?> davProperty) {
		boolean isCollection = false;
		if (isResourceType(davProperty)) {
			Object valueR = davProperty.getValue();
			// Only a single Element value is tested; any other value, including null, leaves the
			// result false.
			if (valueR instanceof Element) {				
				Element elementResourceType = (Element) valueR;
				// Both the local name and the DAV namespace must match, so a "collection" element
				// from another namespace is not a collection.
				isCollection = "collection".equals(elementResourceType.getLocalName()) //$NON-NLS-1$
				&& DavConstants.NAMESPACE.getURI().equals(DomUtil.getNamespace(elementResourceType).getURI());
			}
		}
		return isCollection;
	}

	/**
	 * Determines if the property is a resource type property.
	 * 
	 * @param davProperty
	 *            Dav property
	 * @return <code>true</code> if and only if property is a resource type
	 *         property
	 */
	public static boolean isResourceType(final DavProperty<?> davProperty) {
		// Only the local name is compared, so "resourcetype" in any namespace matches.
		return "resourcetype".equals(davProperty.getName().getName());//$NON-NLS-1$
	}
}
