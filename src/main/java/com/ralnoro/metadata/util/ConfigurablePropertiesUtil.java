package com.ralnoro.metadata.util;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Root;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Reads the configuration properties of a metadata object (a logical server, a server
 * component...). The properties attached to the object itself are its public settings; those
 * held in the object's property sets are its private (internal) settings.
 */
public class ConfigurablePropertiesUtil
{
	private ConfigurablePropertiesUtil()
	{
	}

	/**
	 * Puts the object's properties, property name to value, into the two maps: the public ones
	 * (attached to the object) and the private ones (held in its property sets).
	 * A map passed as null is skipped.
	 */
	public static void getObjectProperties(Root object, Map publicProperties, Map privateProperties)
		throws MdException, RemoteException
	{
		// A null object leaves both maps untouched.
		if (object == null)
			return;
		if (publicProperties != null)
			putProperties(object.getProperties(), publicProperties);
		if (privateProperties != null)
		{
			AssociationList sets = object.getPropertySets();
			for (int i = 0; sets != null && i < sets.size(); i++)
			{
				Object set = sets.get(i);
				// Items of any other type in the list of sets are ignored.
				if (set instanceof PropertySet)
					putProperties(((PropertySet) set).getSetProperties(), privateProperties);
			}
		}
	}

	private static void putProperties(AssociationList properties, Map map) throws RemoteException
	{
		for (int i = 0; properties != null && i < properties.size(); i++)
		{
			Object item = properties.get(i);
			if (item instanceof Property)
			{
				Property property = (Property) item;
				String name = property.getPropertyName();
				// A property whose property name is null or empty is keyed by its plain name
				// instead; one with neither name is skipped.
				if (name == null || name.length() == 0)
					name = property.getName();
				// Keys are not checked for duplicates: a later property with the same name,
				// including one in a later set, replaces the earlier value.
				if (name != null)
					map.put(name, property.getDefaultValue());
			}
		}
	}
}
