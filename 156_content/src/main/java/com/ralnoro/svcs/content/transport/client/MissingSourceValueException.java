package com.ralnoro.svcs.content.transport.client;

/**
 * This class represents a missing source value.
 * Causes include:
 * - UOM does not exist in the target Office Connection
 */
public class MissingSourceValueException extends MalformedMappingException
{
	private static final long serialVersionUID = 1L;

	/**
	 * Adds no fields; the type alone marks that the source value could not be matched.
	 */
	public MissingSourceValueException(final String mappingType, String sourceValue, String targetValue)
	{
		super(mappingType, sourceValue, targetValue);
	}
}
