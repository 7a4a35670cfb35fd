package com.ralnoro.util;

/**
* A Command placeholder that indicates a separator on menus.
* Usually corresponds to a separator line on menus.
* There's a single instance of this class, obtained through instance().
**/
public final class MenuSeparatorCommand
    implements MenuCommand
{
	private static MenuSeparatorCommand	_instance;

/**
*   Returns the single instance of MenuSeparatorCommand
*
*   @return The single instance of this class.
**/
public static MenuSeparatorCommand instance ()
{
	// Lazy creation without synchronization; racing threads may briefly create two instances.
	if (_instance == null) {
		_instance = new MenuSeparatorCommand ();
	}

	return _instance;
}

/**
*	Private; use instance() to obtain the separator.
**/
private MenuSeparatorCommand ()
{
}

/**
*   Returns whether this command is a separator.
*
*   @return  true since this is the separator
**/
public boolean isSeparator ()
{
	return true;
}

/**
*	Returns whether this object may be executed. Since this is the Separator, it needs not be.
*
*	@return Always return false.
**/
public boolean isExecutable ()
{
	return false;
}

/**
*	Returns whether this executed command is undoable. Since this is the Separator, it is not.
*
*	@return	Always return false.
**/
public boolean isUndoable ()
{
	return false;
}

/**
*	Undoes the effects of execute().
*
*	Do nothing.
**/
public void undo ()
{
}

/**
*	Returns a clone of this command.
**/
public Object clone() throws CloneNotSupportedException
{
	// Calls Object.clone; this class does not declare Cloneable, so this throws
	// CloneNotSupportedException unless MenuCommand extends Cloneable.
	return super.clone();
}

//
// MenuCommand
//

/**
*	Returns an array of contained commands. Always empty.
*
*	@return An array of Command objects.
**/
public Command[] getCommands ()
{
	// A new array on every call.
	Command[]	empty = new Command[0];
	return empty;
}

//
// Command
//

/**
*   Execute the separator. Does nothing.
*
*   @param  context  Context.
**/
public void execute (Object context)
{
}

/**
*   Description text for a menu item that can invoke this command.
*
*   @return  "-"
**/
public String getText ()
{
	return "-";
}

/**
*   Description text for a menu item that can invoke this command. One cannot change the text for the separator.
*
*   @param  str  Menu item text.
**/
public void setText (String str)
{
	// Ignored: the text is always "-".
	return;
}

}
