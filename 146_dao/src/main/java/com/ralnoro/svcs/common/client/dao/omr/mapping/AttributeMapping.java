/*
 * Holds one mapping rule that links a content object attribute to a metadata attribute. It also
 * holds the value kind, named by an ArgType constant, and an optional default kept as text.
 */
package com.ralnoro.svcs.common.client.dao.omr.mapping;

public class AttributeMapping
{
	/**
	 * Attribute name on the content object side, which ResultMapEntry.toString prints.
	 */
	private String attributeName;
	private String argType;
	private String metadataAttribute;
	private String defaultValue;

	/**
	 * Without a default value, defaultValue stays null.
	 */
	public AttributeMapping(String attributeName, String argType, String metadataAttribute)
	{
		this.attributeName = attributeName;
		this.argType = argType;
		this.metadataAttribute = metadataAttribute;
	}

	public AttributeMapping(String attributeName, String argType, String metadataAttribute, String defaultValue)
	{
		this.attributeName = attributeName;
		this.argType = argType;
		this.metadataAttribute = metadataAttribute;
		this.defaultValue = defaultValue;
	}
	public final String getAttributeName()
	{
		return this.attributeName;
	}
	public final void setAttributeName(String attributeName)
	{
		this.attributeName = attributeName;
	}
	public final String getArgType()
	{
		return this.argType;
	}
	public final void setArgType(String argType)
	{
		this.argType = argType;
	}
	public final String getMetadataAttribute()
	{
		return this.metadataAttribute;
	}
	public final void setMetadataAttribute(String metadataAttribute)
	{
		this.metadataAttribute = metadataAttribute;
	}
	public final String getDefaultValue()
	{
		return this.defaultValue;
	}
	public final void setDefaultValue(String defaultValue)
	{
		this.defaultValue = defaultValue;
	}
}
