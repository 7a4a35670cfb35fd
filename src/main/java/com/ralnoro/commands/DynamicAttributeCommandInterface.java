package com.ralnoro.commands;

import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.util.Command;

/**
 * A named Command whose inputs are set as named attributes before it is executed (the action
 * provider copies the attributes of an action and of the viewer area into the command).
 */
public interface DynamicAttributeCommandInterface extends Command
{
	/**
	 * @return the name of the command
	 */
	public String getName();

	/**
	 * Sets the name of the command, the value getName returns; the action provider uses this name
	 * when it copies attributes into the command.
	 */
	public void setName(String name);

	/**
	 * @return the value of the named attribute
	 * @throws java.util.NoSuchElementException if the command has no such attribute
	 */
	public Object getAttribute(String attributeName);

	/**
	 * Sets the named attribute.
	 * @throws AttributeSetException if the value cannot be set
	 */
	public void setAttribute(String attributeName, Object value) throws AttributeSetException;
}
