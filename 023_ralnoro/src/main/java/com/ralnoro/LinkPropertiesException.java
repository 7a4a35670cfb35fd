/*
 * Exception for property-link errors; the five-argument form turns property "text", linked
 * property "value" and description "bad" into "PropertyLinkError: text <- value : bad".
 */
package com.ralnoro;

public class LinkPropertiesException extends ComponentException
{
	static final long serialVersionUID = -1930900838706445877L;

	public LinkPropertiesException()
	{
		super();
	}

	public LinkPropertiesException(String description)
	{
		super(description);
	}

	public LinkPropertiesException(com.ralnoro.ComponentInterface component, String property, com.ralnoro.ComponentInterface linkedComponent, String linkedProperty, String description)
	{
		super("PropertyLinkError: " + property + " <- " + linkedProperty + " : " + description);
	}
}
