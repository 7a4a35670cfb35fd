package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.util.Command;

/**
 * Command to provide the filter commands to a LevelView or MemberView.
 */

class FilterNameCommand extends NameCommand
{
  transient Level _level;
  transient Member _member;
  
  protected final static String RB_KEY = "FilterNameCommand.";

  /**
   * Constructor
   * @param level the parent level
   */
  FilterNameCommand(Level level)
  {
    setText(RB.getStringResource("filter.txt"));
    _level = level;
  }

  /**
   * Constructor
   * @param member the parent member
   */
  FilterNameCommand(Member member)
  {
    setText(RB.getStringResource("filter.txt"));
    _member = member;
    // The level is taken from the member so that clone, which rebuilds from the level only, still
    // has one.
    _level = (Level)member.getLevel();
  }

  /**
   * Retrieves the sub commands.
   * @return Command[]
   */
  public Command[] getCommands()
  {
    Command[] commands = new Command[3];
    // Three entries are always returned in the fixed order top n, bottom n, show all. They target
    // the member when there is one, otherwise the level.
    if (_member==null)
    {
      commands[0] = new SortCommand(RB.getStringResource("topn.txt"),_level);
      commands[1] = new SortCommand(RB.getStringResource("bottomn.txt"),_level);
      commands[2] = new SortCommand(RB.getStringResource("showall.txt"),_level);
    }
    else
    {
      commands[0] = new SortCommand(RB.getStringResource("topn.txt"),_member);
      commands[1] = new SortCommand(RB.getStringResource("bottomn.txt"),_member);
      commands[2] = new SortCommand(RB.getStringResource("showall.txt"),_member);
    }
    return commands;
  }

  /**
   * Returns a clone of this object.
   * @return Object
   * @throws CloneNotSupportedException
   */
  public Object clone() throws CloneNotSupportedException
  {
    // The clone keeps only the level, so a member-based command becomes level-based.
    return new FilterNameCommand(_level);
  }
}
