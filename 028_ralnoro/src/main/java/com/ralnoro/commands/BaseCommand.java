package com.ralnoro.commands;

import com.ralnoro.entities.BaseEntity;
import com.ralnoro.util.Util;

import java.util.Locale;

/**
  *  BaseCommand provides the default functionality for Commands.
  *  'execute' method is NOT implemented.
  */




abstract public class BaseCommand  extends BaseEntity
							implements DynamicAttributeCommandInterface
{

	private boolean		flushable = true;
	private java.util.Locale locale;


	// Instance Variables
	private 	String 		_commandName;
	private 	String 		_name;

	/**
	 *
	 *  No args constructor.
	 */

	public BaseCommand()
	{
		// Each no-arg command gets a fresh generated name, which also becomes its initial display
		// name.
		this(getNextCommandName());
	}
	/**
	 *
	 *  One arg constructor.
	 */
	public BaseCommand(String name)
	{
		_commandName = name;
		setName(_commandName);
	}


	/**
	 * Provide name of command.
	 */
	public String getName()
	{
		// Once the name is cleared to null, every call generates a new name, so two calls then
		// return different values.
		if (_name != null)
			return _name;
						return getNextCommandName();
	}

	/**
	 * Set name of command.
	 */
	public void setName(String name)
	{
		_name = name;
	}

	/**
	 * Can this command be removed from a collection via flush() ?
	 */
	public boolean isFlushable()
	{
		return flushable;
	}

	/**
	 * Setup flag of isFlushable.
	 */
	public void setFlushable(boolean b)
	{
		flushable = b;
	}

	/**
	 * Set Locale of command.
	 */
	public void setLocale(java.util.Locale locale)
	{
		this.locale = locale;
	}

	/**
	 * Get the command's locale.
	 */
	public java.util.Locale getLocale()
	{
		// An unset locale follows the JVM default at the time of the call rather than being fixed
		// when the command is created.
		if (locale == null)
			return Locale.getDefault();
		return locale;
	}


	/**
	 *  Generates a new unique command name.
	 */
	public static synchronized String getNextCommandName()
	{
		// Synchronized so concurrent constructors do not race on the shared name generator.
		return Util.getName("CMD");
	}

	/**
	 * Whether this command is undoable or not.
	 */
	public boolean isUndoable()
	{
		return false;
	}
	/**
	 * Whether this command is executable or not.
	 */
	public boolean isExecutable()
	{
		return true;
	}

	/**
	 * Undo this command.
	 */
	public void undo()
	{
	}

	/**
	* Subclasses must implement this method.
	*/
	abstract public void execute(Object o);

    /**
     * Set the text for the command.
     */
	public void setText(String menuText)
	{
	}

    /**
     * Get the text for the command.
     */
    public String getText()
    {
    	return null;
    }

}
