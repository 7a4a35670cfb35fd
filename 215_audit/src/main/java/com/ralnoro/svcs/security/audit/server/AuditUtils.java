package com.ralnoro.svcs.security.audit.server;

import com.ralnoro.svcs.common.client.Attributable;
import com.ralnoro.svcs.common.client.Attribute;
import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.common.client.Referenceable;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.principal.client.Principal;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.utils.DateUtils;
import com.ralnoro.svcs.utils.EqualsUtils;
import com.ralnoro.svcs.utils.PathUtils;

import java.util.Date;

/**
 * A number of reusable utility methods for generating audit information.
 *
 */
public abstract class AuditUtils
{
	/**
	 * Users are named by user id, groups by group name; any other principal type is treated as a
	 * configuration error.
	 */
	public static String getPrincipalName(Principal p)
	{
		if (p == null)
		{
			return null;
		}
		else if (p instanceof UserDescriptor)
		{
			return ((UserDescriptor)p).getUserId();
		}
		else if (p instanceof GroupDescriptor)
		{
			return ((GroupDescriptor)p).getName();
		}
		else
			throw new ConfigurationException("Unknown principal type " + p.getClass().getName());
	}

	/**
	 * Same mapping as getPrincipalName but reports the failing type as a member in the exception
	 * message.
	 */
	public static String getMemberName(Principal p)
	{
		if (p == null)
		{
			return null;
		}
		else if (p instanceof UserDescriptor)
		{
			return ((UserDescriptor)p).getUserId();
		}
		else if (p instanceof GroupDescriptor)
		{
			return ((GroupDescriptor)p).getName();
		}
		else
			throw new ConfigurationException("Unknown member type " + p.getClass().getName());
	}

	/**
	 * Non-referenceable objects, including null, have no location and yield null.
	 */
	public static String getParentLocation(Identifiable i)
	{
		String location = null;
		if (i instanceof Referenceable)
		{
			Referenceable r = (Referenceable)i;
			location = PathUtils.getParentPath(r.getPath());
		}
		return location;
	}

	/**
	 * A deletedPath attribute wins over the current path, so deleted objects still report where
	 * they lived.
	 */
	public static String getLocation(Identifiable i)
	{
		String location = null;
		if (i instanceof Referenceable)
		{
			Referenceable r = (Referenceable)i;
			/* If the object contains the deleted path attribute, use it. This corresponds to DELETED */
			if (i instanceof Attributable)
			{
				Attributable a = (Attributable)i;
				for (Attribute at : a.getAttributes())
				{
					if (at.getName().equals("deletedPath"))
					{
						// The attribute value is cast to String and fails with a
						// ClassCastException if it holds another type.
						return (String)at.getValue();
					}
				}
			}
			location = r.getPath();
		}
		return location;
	}

	/**
	 * A deletedName attribute wins over the current name, matching getLocation for deleted
	 * objects.
	 */
	public static String getName(Identifiable i)
	{
		String name = null;
		if (i instanceof Referenceable)
		{
			Referenceable r = (Referenceable)i;
			/* If the object contains the deleted name attribute, use it. This corresponds to DELETED */
			if (i instanceof Attributable)
			{
				Attributable a = (Attributable)i;
				for (Attribute at : a.getAttributes())
				{
					if (at.getName().equals("deletedName"))
					{
						return (String)at.getValue();
					}
				}
			}
			name = r.getName();
		}
		return name;
	}

	/**
	 * Generates audit information for a given action, for example the deletion of an object.
	 * For more complex scenarios where additional information needs to be included, custom logic is required to populate the AuditInfo object.
	 *
	 * This method will pick out the attributes corresponding to the name and location of an object.
	 * In cases where the object is deleted, the deleted location and name attributes of the object are used.
	 *
	 * @param i		an Object which will be described in the AuditInfo object
	 * @param action	the action carried out on the object, corresponding to one of the AuditConstants.ACTION constants.
	 * @return  A new AuditInfo object containing basic information about the object and the specified action.
	 */
	public static AuditInfo generateAuditInfo(Identifiable i, String action)
	{
		// The identifiable must not be null; it is dereferenced before any type checks.
		String objectType = i.getObjectType();
		String identifier = i.getIdentifier();
		String name = null;
		String location = null;

		if (i instanceof Referenceable)
		{
			Referenceable r = (Referenceable)i;
			if (i instanceof Attributable)
			{
				Attributable a = (Attributable)i;

				// Stops scanning once both deleted attributes are found; either may be absent.
				for (Attribute at : a.getAttributes())
				{
					if (at.getName().equals("deletedPath"))
					{
						// The deleted path names the object itself, so its parent is taken to
						// match the location of live objects.
						location = PathUtils.getParentPath((String)at.getValue());
					}
					else if (at.getName().equals("deletedName"))
					{
						name = (String)at.getValue();
					}
					if (location != null && name != null)
					{
						break;
					}
				}
			}
			// Each missing value falls back to the live path independently, so one deleted
			// attribute may be mixed with a live value.
			if (location == null)
				location = PathUtils.getParentPath(r.getPath());
			if (name == null)
				name = PathUtils.getName(r.getPath());
		}
		return new AuditInfo(action, objectType, identifier, name, location);
	}

	/**
	 * Generates audit information for a given action, using the specified location and name.
	 * For more complex scenarios where additional information needs to be included, custom logic is required to populate the AuditInfo object.
	 *
	 * @param i		an Object which will be described in the AuditInfo object
	 * @param location	the location recorded in the audit info
	 * @param name		the name recorded in the audit info
	 * @param action	the action carried out on the object, corresponding to one of the AuditConstants.ACTION constants.
	 * @return  A new AuditInfo object containing basic information about the object and the specified action.
	 */
	public static AuditInfo generateAuditInfo(Identifiable i, String location, String name, String action)
	{
		String objectType = i.getObjectType();
		String identifier = i.getIdentifier();
		return new AuditInfo(action, objectType, identifier, name, location);
	}

	/**
	 * Add an attribute change detail for the specified attribute.
	 * @param ai An AuditInfo instance
	 * @param attributeName The attribute name.
	 * @param o1 The old attribute value. The value is converted to a string representation (see {@link #doFormatAttribute(Object)}) and is ignored if equal the to new value.
	 * @param o2 The new attribute value. The value is converted to a string representation (see {@link #doFormatAttribute(Object)}) and is ignored if equal the to old value.
	 */
	public static void addAuditDetail(AuditInfo ai, String attributeName, Object o1, Object o2)
	{
		addAuditDetail(ai, null, null, attributeName, o1, o2);
	}

	/**
	 * Records a detail with both values null, which addAuditDetail would never emit because equal
	 * values are skipped.
	 */
	public static void addEmptyAuditDetail(AuditInfo ai, String attributeType, String attributeIdentifier, String attributeName)
	{
		ai.addDetail(attributeType, attributeIdentifier, attributeName, null, null);
	}


	/**
	 * Add an attribute change detail for the specified attribute.
	 * @param ai An AuditInfo instance
	 * @param attributeName The attribute name.
	 * @param o1 The old attribute value. The value is converted to a string representation (see {@link #doFormatAttribute(Object)}) and is ignored if equal the to new value.
	 * @param o2 The new attribute value. The value is converted to a string representation (see {@link #doFormatAttribute(Object)}) and is ignored if equal the to old value.
	 */
	public static void addAuditDetail(AuditInfo ai, String attributeType, String attributeIdentifier, String attributeName, Object o1, Object o2)
	{
		Object lo1 = o1;
		Object lo2 = o2;
		// Empty strings count as null so that clearing a value to "" and unsetting it are not
		// reported as a change.
		if (lo1 instanceof String && lo1.equals(""))
		{
			lo1 = null;
		}

		if (lo2 instanceof String && lo2.equals(""))
		{
			lo2 = null;
		}

		// A detail is added only when the normalized values differ; equal values, including both
		// null, add nothing.
		if (EqualsUtils.notEquals(lo1, lo2))
		{
			ai.addDetail(attributeType, attributeIdentifier, attributeName, doFormatAttribute(lo1), doFormatAttribute(lo2));
		}
	}

	/**
	 * Dates are rendered in UTC ISO 8601 so entries compare across time zones; null stays null.
	 */
	public static String doFormatAttribute(Object object)
	{
		String result = null;

		if (object != null)
		{
			if (object instanceof Date)
			{
				result = DateUtils.formatUTCISO8601((Date)object);
			}
			else
			{
				result = object.toString();
			}
		}

		return result;
	}
}
