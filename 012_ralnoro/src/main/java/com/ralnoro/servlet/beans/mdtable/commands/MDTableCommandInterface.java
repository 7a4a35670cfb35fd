package com.ralnoro.servlet.beans.mdtable.commands;

import com.ralnoro.table.TableException;
import com.ralnoro.util.Command;

/**
*  Interface for commands that act on a multidimensional table.
**/
public interface MDTableCommandInterface extends Command
{
	/**
	* Retrieves the command mask.
 	* @return The command mask.
	**/
	long getMask();

	/**
	* Retrieves the name associated with the command.
	* @return String representing the command's name.
	**/
	String getName ();

	/**
	* Sets the name of the command.
	* @param name Indicates the name of the command.
	**/
	void setName (String name);

	/**
	*  Perform the action associated with the command.
	* @exception com.ralnoro.table.TableException - any error in the command execution
	**/
	void performAction(Object ctx) throws TableException;
}
