package com.ralnoro.svcs.type.server;

import com.ralnoro.svcs.common.client.ConfigurationException;
import com.ralnoro.svcs.common.client.ObjectNotFoundException;
import com.ralnoro.svcs.type.client.Type;
import com.ralnoro.svcs.type.client.TypeService;

/**
 * Abstract only to block instantiation. It holds static lookups that take the TypeService as an
 * argument instead of injecting it.
 */
public abstract class TypeUtils {

    /**
     * Looks up a Type by its qualified name using the Type Service.
     * 
     * @param typeService
     *            the TypeService instance to be used to access Type
     *            Information.
     * @param typeName
     *            the qualified name of the type.
     * @return the Type associated with the qualified name.
     * @throws ConfigurationException
     *             if no type with the given name exists.
     */
	public static Type findTypeByName(TypeService typeService, String typeName)
    {
		try
		{
			return typeService.getTypeByName(typeName);
		}
		catch (ObjectNotFoundException e)
		{
			// Turns the checked not-found case into a ConfigurationException naming the type. The
			// original exception is not kept as the cause.
			throw new ConfigurationException("Type was not found: " + typeName);
		}
	}

}
