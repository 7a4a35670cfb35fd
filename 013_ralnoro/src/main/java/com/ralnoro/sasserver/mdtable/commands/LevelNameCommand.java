package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.collection.OrderedCollection;
import com.ralnoro.collection.hlist.HList;
import com.ralnoro.mdtable.AxisInterface;
import com.ralnoro.sasserver.mdtable.Axis;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface;
import com.ralnoro.sasserver.mdtable.ParentNode;
import com.ralnoro.table.TableException;
import com.ralnoro.util.Command;

/**
 * Command that provides sort and filter commands to a LevelView or MemberView.
 */

public class LevelNameCommand extends NameCommand
{
  protected transient Level _level;
  protected transient Member _member;

  protected static final String RB_KEY = "LevelNameCommand.";

  /**
   * Constructor for a LevelView.
   * @param level the parent level.
   */
  public LevelNameCommand(Level level)
  {
    // Analysis and statistic levels are both labelled "Statistic".
    setText(level.isAnalysisLevel() || level.isStatisticLevel() ? "Statistic" : level.getLabel());
    _level = level;
  }

  /**
   * Constructor for a MemberView.
   * @param member the parent member.
   */
  public LevelNameCommand(Member member)
  {
    // The level comes from member.getMember(), not from member directly.
    this((Level)member.getMember().getLevel());
    _member = member;
  }

  /**
   * Retrieves the sub commands.
   * @return Command[]
   */
  public Command[] getCommands()
  {
    // Entries are added in a fixed order: sort, filter (only with sort), find, then totals. The
    // array has no gaps.
    OrderedCollection oc = new OrderedCollection();

    if (isSortAllowed())
    {
      if (_member != null)
      {
        oc.add(new SortNameCommand(_member));
        if(isFilterAllowed())
          oc.add(new FilterNameCommand(_member));
      }
      else
      {
        oc.add(new SortNameCommand(_level));
        if(isFilterAllowed())
          oc.add(new FilterNameCommand(_level));
      }
    }
    if(isFindAllowed())
    {
      if(_member!=null)
        oc.add(new FindCommand(_member));
      else
        oc.add(new FindCommand(_level));
    }
    if (isTotalAllowed())
    {
      // The totals item toggles, so its text reflects the opposite of the current state.
      if(_level.getTotalState())
        oc.add(new MDCommand(RB.getStringResource("totalsOff.txt"), _level));
      else
        oc.add(new MDCommand(RB.getStringResource("totalsOn.txt"), _level));
    }
    Command[] commands = new Command[oc.count()];
    for (int i =0;i<commands.length;i++)
      commands[i] = (Command)oc.get(i);
    return commands;
  }

  /**
   * Checks if the sort commands are allowed.
   * @return boolean
   */
  private boolean isSortAllowed()
  {
    if (_level.isStatisticLevel())
    {
      HList hl = (HList) _level.getImddb()._getCustomizations
           ("STATSPERMEASURE");

      // With STATSPERMEASURE present and 0, sorting a statistic level is blocked when axis 1 has
      // more than one axis and more than one level. A failure to read the axes also blocks it.
      if (hl.itemExists("STATSPERMEASURE", 1, 0) && hl.getDouble("STATSPERMEASURE") == 0)
      {
        try
        {
          AxisInterface[] axes = _level.getImddb().getAxes(0, -1);
          if (axes.length > 1 && ((Axis)axes[1]).getLevels().length > 1)
            return false;
        }
        catch (TableException te)
        {
          return false;
        }
      }
      else if (_member != null)
      {
        // Statistic members under a computed value of an analysis level cannot be sorted.
        ParentNode meas = (ParentNode) _member.getParent();
        if (meas instanceof Member)
        {
          Level measLevel = (Level) ((Member)meas).getLevel();
          if (measLevel.isAnalysisLevel() && ((Member)meas).isComputedValue())
            return false;
        }
      }
    }

    // Analysis levels are never sortable, whatever the checks above decide.
    if(_level.isAnalysisLevel())
      return false;

    return true;
  }

  /**
   * Checks if the 'Filter' command is allowed.
   * @return boolean
   */
  private boolean isFilterAllowed()
  {
    if(!(_level.getImddb() instanceof MultidimensionalTableV2Interface))
      return false;

     return _level.isStatisticLevel();
  }

  /**
   * Checks if the 'Find' command is allowed.
   * @return boolean
   */
  private boolean isFindAllowed()
  {
    return _level.getImddb() instanceof MultidimensionalTableV2Interface;
  }

  /**
   * Checks if the 'Total On/Off' commands are allowed.
   * @return boolean indicating if these commands are allowed.
   */
  private boolean isTotalAllowed()
  {
    return !(_level.isStatisticLevel() || _level.isAnalysisLevel());
  }

  /**
   * Returns a clone of this object.
   * @return Object
   * @throws CloneNotSupportedException
   */
  public Object clone() throws CloneNotSupportedException
  {
    // As with FilterNameCommand, the clone drops any member.
    return new LevelNameCommand(_level);
  }

}
