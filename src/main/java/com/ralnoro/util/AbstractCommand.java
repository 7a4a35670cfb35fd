package com.ralnoro.util;

/**
 * Base of simple Commands: it keeps the menu text, is always executable and is not undoable.
 * Subclasses implement execute(Object) and clone().
 */
public abstract class AbstractCommand implements Command
{
	private String text;

	/**
	 * Leaves the text null until setText is called.
	 */
	public AbstractCommand()
	{
		super();
	}

	/**
	 * @param text the text of a menu item or button invoking the command
	 */
	public AbstractCommand(String text)
	{
		this.text = text;
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	/**
	 * @return true: the command can always be executed
	 */
	public boolean isExecutable()
	{
		return true;
	}

	/**
	 * @return false: the command cannot be undone
	 */
	public boolean isUndoable()
	{
		return false;
	}

	/**
	 * Does nothing: the command is not undoable.
	 */
	public void undo()
	{
	}

	public abstract void execute(Object context);

	public Object clone() throws CloneNotSupportedException
	{
		// This is a shallow field copy; a subclass with mutable fields must copy them itself.
		return super.clone();
	}
}
