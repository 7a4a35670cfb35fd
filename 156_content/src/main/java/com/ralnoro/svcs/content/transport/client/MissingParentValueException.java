package com.ralnoro.svcs.content.transport.client;

/**
 * This class represents a missing value for a parent dependency.
 * Causes include:
 * - The target folder doesn't exist
 */
public class MissingParentValueException extends MalformedMappingException
{
	private static final long serialVersionUID = 1L;

	private String parentValue;

	public MissingParentValueException(final String mappingType, String sourceValue, String targetValue,
			String parentValue)
	{
		// Adds the parent value to the base fields, used when a mapping's parent cannot be
		// resolved.
		super(mappingType, sourceValue, targetValue);
		this.parentValue = parentValue;
	}

	public String getParentValue()
	{
		return this.parentValue;
	}
}
