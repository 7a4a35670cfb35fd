package com.ralnoro.util;

import java.util.List;

/**
 * Describes one editable attribute of an object (for instance a prompt definition) to a generic
 * attribute editor: the attribute's name, the label shown for it, its type name ("String", "int",
 * "Boolean"...), its current and default values, whether it is editable and visible, the values
 * it may take (ValueItem objects, one or several of which may be chosen), and the attributes that
 * depend on it (editable only while it is set). Descriptors are listed alone or inside
 * AttributeGroup objects.
 */
public class AttributeDescriptor
{
	private String name;
	private String displayName;
	private String type;
	private Object value;
	private Object defaultValue;
	private boolean editable;
	private boolean visible;
	/**
	 * A raw list; the doc says it holds ValueItem objects, but nothing here checks that.
	 */
	private List possibleValues;
	private boolean multiSelect;
	private AttributeDescriptor[] dependentAttributes;

	/**
	 * An attribute without a default value.
	 *
	 * @param name the attribute name
	 * @param displayName the label shown for it
	 * @param type the name of its value type
	 * @param value the current value
	 * @param editable whether the value may be changed
	 * @param visible whether the attribute is shown
	 */
	public AttributeDescriptor(String name, String displayName, String type, Object value, boolean editable,
			boolean visible)
	{
		// With a null default, isDefault is true only while the value is null.
		this(name, displayName, type, value, null, editable, visible);
	}

	/**
	 * @param name the attribute name
	 * @param displayName the label shown for it
	 * @param type the name of its value type
	 * @param value the current value
	 * @param defaultValue the value the attribute has when not set, or null
	 * @param editable whether the value may be changed
	 * @param visible whether the attribute is shown
	 */
	public AttributeDescriptor(String name, String displayName, String type, Object value, Object defaultValue,
			boolean editable, boolean visible)
	{
		this.name = name;
		this.displayName = displayName;
		this.type = type;
		this.value = value;
		this.defaultValue = defaultValue;
		this.editable = editable;
		this.visible = visible;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public Object getValue()
	{
		return value;
	}

	public void setValue(Object value)
	{
		this.value = value;
	}

	public Object getDefaultValue()
	{
		return defaultValue;
	}

	public void setDefaultValue(Object defaultValue)
	{
		this.defaultValue = defaultValue;
	}

	/**
	 * Whether the current value equals the default value.
	 */
	public boolean isDefault()
	{
		// This is null-safe and decided by the value's equals: an Integer 5 against a Long 5
		// default is not the default.
		return value == null ? defaultValue == null : value.equals(defaultValue);
	}

	public boolean isEditable()
	{
		return editable;
	}

	public void setEditable(boolean editable)
	{
		this.editable = editable;
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(boolean visible)
	{
		this.visible = visible;
	}

	/**
	 * The values the attribute may take (ValueItem objects), or null when any value is allowed.
	 */
	public List getPossibleValues()
	{
		return possibleValues;
	}

	/**
	 * The list is kept, not copied; later changes to it show in this descriptor.
	 */
	public void setPossibleValues(List possibleValues)
	{
		this.possibleValues = possibleValues;
	}

	/**
	 * Whether several of the possible values may be chosen at once (the value is then a List).
	 */
	public boolean isMultiSelect()
	{
		return multiSelect;
	}

	public void setMultiSelect(boolean multiSelect)
	{
		this.multiSelect = multiSelect;
	}

	/**
	 * The attributes editable only while this (boolean) attribute is set, or null.
	 */
	public AttributeDescriptor[] getDependentAttributes()
	{
		return dependentAttributes;
	}

	/**
	 * The array is kept, not copied; changes to its elements show here.
	 */
	public void setDependentAttributes(AttributeDescriptor[] dependentAttributes)
	{
		this.dependentAttributes = dependentAttributes;
	}

	public String toString()
	{
		// Gives "name=value", for example "width=10"; a null value prints as "null".
		return name + "=" + value;
	}
}
