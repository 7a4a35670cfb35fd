package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.util.Command;
import com.ralnoro.util.MenuCommand;

/**
 * This class is used by LevelNameCommand to provide sort
 * and filter sub commands to such view classes as LevelView and MemberView.
 */

abstract class NameCommand implements MenuCommand
{
  /**
   * The label is held in this field and returned as is by getText; subclasses set it in their
   * constructors.
   */
  transient String _text;

  /**
   * This MenuCommand returns false.
   * @return false, for separator should not be set.
   */
  public boolean isSeparator() {return false;}

  /**
   * This MenuCommand is executable.
   * @return true
   */
  public boolean isExecutable() {return true;}

  /**
   * This MenuCommand is not undoable.
   * @return false
   */
  public boolean isUndoable() {return false;}

  /**
   * This method does nothing.
   */
  public void undo(){}

  /**
   * This method does nothing.
   * @param data
   */
  public void execute(Object data){}

  /**
   *
   * @see com.ralnoro.util.Describable#getText()
   * @return the text description.
   */
  public String getText() {return _text;}

  /**
   *
   * @see com.ralnoro.util.Describable#setText(String)
   * @param text the text description.
   */
  public void setText(String text) {_text = text;}

  /**
   * This allows to implement the MenuCommand interface to get the sub commands.
   * @see com.ralnoro.util.CommandProvider#getCommands()
   * @return Command[]
   */
  public abstract Command[] getCommands();

  /**
   * Used to create a copy of this NameCommand object.
   * @return Object
   * @throws CloneNotSupportedException
   */
  public abstract Object clone() throws CloneNotSupportedException;
}
