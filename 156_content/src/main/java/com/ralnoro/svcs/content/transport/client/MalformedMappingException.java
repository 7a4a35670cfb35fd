package com.ralnoro.svcs.content.transport.client;

import com.ralnoro.svcs.content.framework.client.ContentRuntimeException;

/**
 * Exception to indicate malformed transport mappings.
 * Causes include:
 * - unmatched source values 
 * - unmatched parent mapping values
 * - types in mapping not found in the target environment
 * 
 */
public class MalformedMappingException extends ContentRuntimeException
{
	private static final long serialVersionUID = 1L;

	private String mappingType;
	private String sourceValue;
	private String targetValue;

	/**
	 * Carries the mapping type and both values so callers can report which mapping entry failed.
	 */
	public MalformedMappingException(final String mappingType, String sourceValue, String targetValue)
	{
		this.mappingType = mappingType;
		this.sourceValue = sourceValue;
		this.targetValue = targetValue;
	}

	public String getMappingType()
	{
		return this.mappingType;
	}

	public String getSourceValue()
	{
		return this.sourceValue;
	}

	public String getTargetValue()
	{
		return this.targetValue;
	}
}
