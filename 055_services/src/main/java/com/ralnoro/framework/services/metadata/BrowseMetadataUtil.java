package com.ralnoro.framework.services.metadata;

import com.ralnoro.services.information.browse.BrowseMetadataInterface;

import java.util.Iterator;
import java.util.List;

/**
 * A utility class for quickly extracting values and properties from
 * BrowseMetadataInterface objects. <br>
 * <br>
 * Getting information from a browse-metadata object is not easy, and this makes
 * it much easier.
 * 
 */
public final class BrowseMetadataUtil {

	/**
	 * This is a static-only class
	 */
	private BrowseMetadataUtil() {
	}

	/**
	 * Return the list of BrowseMetadataInterface objects associated with the
	 * passed primary BrowseMetadataInterface with the association name.
	 * 
	 * @param b
	 * @param associationName
	 * @return List
	 */
	public static List getAssociation(BrowseMetadataInterface b, String associationName) {
		// Throws ClassCastException if the value under this key is not a List.
		return (List) b.get(associationName);
	}

	/**
	 * Return the value of a given attribute in a browse metadata object by the
	 * attribute name
	 * 
	 * @param b
	 * @param attributeName
	 * @return String
	 */
	public static String getAttribute(BrowseMetadataInterface b, String attributeName) {
		return (String) b.get(attributeName);
	}

	/**
	 * Find a child instance given a parent property and a value of one of
	 * parent's children properties using the primary name
	 * 
	 * @param b
	 * @param associationName
	 * @param objectName
	 * @return BrowseMetadataInterface
	 */
	public static BrowseMetadataInterface getBrowseMetadataObjectByName(BrowseMetadataInterface b, String associationName, String objectName) {
		return BrowseMetadataUtil.getBrowseMetadataObjectByName(b, associationName, objectName, null);
	}

	/**
	 * Find a child instance given a parent property and a value of one of
	 * parent's children properties using the primary name or a named attribute.
	 * 
	 * @param b
	 * @param associationName
	 * @param objectName
	 * @param attributeName
	 * @return BrowseMetadataInterface
	 */
	public static BrowseMetadataInterface getBrowseMetadataObjectByName(BrowseMetadataInterface b, String associationName, String objectName, String attributeName) {
		// A null objectName never matches, so null is returned without reading the association.
		if (null == objectName)
			return null;
		List associationList = BrowseMetadataUtil.getAssociation(b, associationName);
		if (null != associationList) {
			Iterator elements = associationList.iterator();
			while (elements.hasNext()) {
				BrowseMetadataInterface next = (BrowseMetadataInterface) elements.next();
				String thisName = null;
				// The named attribute takes priority; the object's primary name is the fallback
				// when the attribute is absent or null.
				if (null != attributeName)
					thisName = (String) next.get(attributeName);
				if (null == thisName)
					thisName = next.getName();
				// Returns the first match in association order; later objects with the same name
				// are never reached.
				if (objectName.equals(thisName))
					return next;
			}
		}
		return null;
	}

	/**
	 * Return the 1st element found
	 * 
	 * @param b
	 * @param associationName
	 * @return BrowseMetadataInterface
	 */
	public static BrowseMetadataInterface getFirstElement(BrowseMetadataInterface b, String associationName) {
		List list = BrowseMetadataUtil.getAssociation(b, associationName);
		if (null != list && !list.isEmpty()) {
			return (BrowseMetadataInterface) list.get(0);
		}
		return null;
	}

	/**
	 * Retrieve a Boolean parameter value
	 * 
	 * @param b
	 * @param propertyName
	 * @return Boolean
	 */
	public static Boolean getBooleanProperty(BrowseMetadataInterface b, String propertyName) {
		Boolean value = null;
		BrowseMetadataInterface property = BrowseMetadataUtil.getBrowseMetadataObjectByName(b, "Properties", propertyName, "PropertyName");
		if (null != property) {
			// Boolean.valueOf yields false for a missing or non-"true" DefaultValue, so null here
			// only means the property itself was not found.
			value = Boolean.valueOf(BrowseMetadataUtil.getAttribute(property, "DefaultValue"));
		}
		return value;
	}

	/**
	 * Retrieve a String parameter value
	 * 
	 * @param b
	 * @param propertyName
	 * @return String
	 */
	public static String getStringProperty(BrowseMetadataInterface b, String propertyName) {
		String value = null;
		BrowseMetadataInterface property = BrowseMetadataUtil.getBrowseMetadataObjectByName(b, "Properties", propertyName, "PropertyName");
		if (null != property) {
			// A missing DefaultValue yields null.
			value = BrowseMetadataUtil.getAttribute(property, "DefaultValue");
		}
		return value;
	}

	/**
	 * Retrieve a Double parameter value
	 * 
	 * @param b
	 * @param propertyName
	 * @return Double
	 */
	public static Double getDoubleProperty(BrowseMetadataInterface b, String propertyName) {
		Double value = null;
		BrowseMetadataInterface property = BrowseMetadataUtil.getBrowseMetadataObjectByName(b, "Properties", propertyName, "PropertyName");
		if (null != property) {
			// Throws NumberFormatException for a non-numeric DefaultValue and NullPointerException
			// when it is absent.
			value = Double.valueOf(BrowseMetadataUtil.getAttribute(property, "DefaultValue"));
		}
		return value;
	}

	/**
	 * Retrieve an Integer parameter value
	 * 
	 * @param b
	 * @param propertyName
	 * @return Integer
	 */
	public static Integer getIntegerProperty(BrowseMetadataInterface b, String propertyName) {
		Integer value = null;
		BrowseMetadataInterface property = BrowseMetadataUtil.getBrowseMetadataObjectByName(b, "Properties", propertyName, "PropertyName");
		if (null != property) {
			// Throws NumberFormatException for a missing or non-integer DefaultValue.
			value = Integer.valueOf(BrowseMetadataUtil.getAttribute(property, "DefaultValue"));
		}
		return value;
	}

}
