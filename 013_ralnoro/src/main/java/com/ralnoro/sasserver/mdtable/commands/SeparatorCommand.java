package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.table.TableException;
import com.ralnoro.util.Command;
import com.ralnoro.util.MenuCommand;

/**
 * Command used to separate commands on popup menus.
 */

public class SeparatorCommand extends MDCommand implements MenuCommand
{
  /**
   * This MenuCommand is a separator.
   * @return true
   */
  public boolean isSeparator() {return true;}

  /**
   * This MdCommand returns a sub commands of null.
   * @return null
   */
  public Command[] getCommands() {return null;}

  /**
   * Does nothing
   * @throws TableException
   */
  public void performAction() throws TableException {}
}
