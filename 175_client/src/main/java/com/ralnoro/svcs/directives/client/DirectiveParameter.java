/*
 * A plain holder for one directive parameter, read back through its getters and rendered by
 * toString.
 */
package com.ralnoro.svcs.directives.client;

import java.io.Serializable;

/**
 * A parameter for a {@link Directive}.
 * 
 */
public class DirectiveParameter implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * These fields are public, so assigning them directly skips the trimming that the setters
	 * apply.
	 */
	public String name;
	public String defaultValue;
	public String type;
	public String description;
	public String editorDirective;
	public String propertyName;

    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Stored untrimmed, and toString leaves this field out.
     */
    public void setPropertyName(String propKey) {
        this.propertyName = propKey;
    }

    /**
     * Each of these setters calls trim() on its argument, so passing null throws a
     * NullPointerException instead of storing null.
     */
    public void setName(String name)
	{
		this.name = name.trim();
	}

	public void setDefaultValue(String defaultValue)
	{
		this.defaultValue = defaultValue.trim();
	}

	public void setType(String type)
	{
		this.type = type.trim();
	}

	public void setDescription(String description)
	{
		this.description = description.trim();
	}

	public void setEditorDirective(String editorDirective)
	{
		this.editorDirective = editorDirective.trim();
	}

	public String getName()
	{
		return this.name;
	}
	public String getDefaultValue()
	{
		return this.defaultValue;
	}
	public String getType()
	{
		return this.type;
	}
	public String getDescription()
	{
		return this.description;
	}
	public String getEditorDirective()
	{
		return this.editorDirective;
	}

	public String toString()
	{
		// Produces a single line such as "<name: id, defaultValue: 0, type: int, description: Row
		// id, editorDirective: null>". Fields that were never set print as "null".
		StringBuffer sb = new StringBuffer("<name: ").append(this.name);
		sb.append(", defaultValue: ").append(this.defaultValue);
		sb.append(", type: ").append(this.type);
		sb.append(", description: ").append(this.description);
		sb.append(", editorDirective: ").append(this.editorDirective).append('>');
		return sb.toString();
	}
}
