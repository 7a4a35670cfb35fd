/*
 * Builds a menu command that searches a member's or level's values, labelled by filling the
 * "find.txt" resource with "Statistic" for statistic levels or the level's name. On the first
 * performAction it creates a FindDialog and keeps it in _dialog. Every later call reuses that
 * dialog, points it again at the current member or level and table view, then initializes, packs
 * and shows it.
 */
package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV2Interface;
import com.ralnoro.sasserver.mdtable.ParentNode;
import com.ralnoro.sasserver.mdtable.dialogs.FindDialog;
import com.ralnoro.swing.visuals.table.BaseTableView;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.table.TableException;
import com.ralnoro.table.TableView;
import com.ralnoro.text.Message;

import java.awt.Dimension;
import java.awt.IllegalComponentStateException;

import javax.swing.JFrame;

/**
 * Command to display the find dialog for a level or a member.
 */

public class FindCommand extends MDCommand
{
  protected transient FindDialog _dialog;

  protected static final String RB_KEY = "FindCommand.";

  /**
   * Constructor for a MemberView.
   * @param member the parent member.
   */
  public FindCommand(Member member)
  {
    super(Message.format
      ( RB.getStringResource("find.txt")
      , ((Level)member.getLevel()).isStatisticLevel() ? "Statistic" : member.getLevel().toString()
      )
      , member);
  }

  /**
   * Constructor for a LevelView.
   * @param level the parent level.
   */
  public FindCommand(Level level)
  {
    super(Message.format
      ( RB.getStringResource("find.txt")
      , level.isStatisticLevel() ? "Statistic" : level.toString()
      )
      , level.getImddb()
      );
    // The super call receives only the table, so the level is stored here; performAction falls
    // back to it when no member is set, and getText reads it.
    _level = level;
  }

  public void performAction() throws TableException
  {
    // Returns silently unless a view is set and the table implements the V2 interface.
    if (_view == null || _imddb == null || !(_imddb instanceof MultidimensionalTableV2Interface))
      return;

    if (_dialog == null)
    {
      // A member takes precedence over its level as the node the dialog searches under.
      ParentNode parent = _member;
      if (parent == null)
        parent = _level;

      // A TableView gets a new JFrame as its owner, while a BaseTableView uses its enclosing
      // frame.
      if (_view != null && _view instanceof TableView)
      {
        JFrame f = new JFrame();
        _dialog = new FindDialog(f, true, parent, _view);
      }
      else if (_view != null && _view instanceof BaseTableView)
      {
        JFrame f = Util.getParentFrame(_view);
        _dialog = new FindDialog(f, true, parent, _view);
      }

      //Center the dialog.
      try
      {
        com.ralnoro.awt.util.Util.center(_dialog);
      }
      catch (IllegalComponentStateException e)
      {
        // If centering fails, the dialog goes to the top-right corner: on a 1920-wide screen a
        // 400-wide dialog lands at x = 1520, y = 0.
        Dimension size = _dialog.getSize();
        Dimension screenSize = _dialog.getToolkit().getScreenSize();
        _dialog.setLocation(screenSize.width - size.width, 0);
      }
      finally
      {
        // Undoes any cursor change once, then clears the command so a later run does not undo it
        // again.
        if (changeCursorCommand!=null)
        {
          changeCursorCommand.undoAll();
          changeCursorCommand = null;
        }
      }
    }

    // Runs on every call, so a reused dialog is pointed at the current member or level.
    if (_member != null)
      _dialog.setMember(_member);
    else if (_level != null)
      _dialog.setLevel(_level);

    if (_view instanceof TableView)
      _dialog.setMultidimensionalTableView((TableView) _view);

    _dialog.initialize();
    _dialog.pack();
    _dialog.setVisible(true);
  }

  /**
   * Used to enable or disable this Command.
   * @return Returns an action mask of 32768 for FindCommand.
   */
  public long getMask()
  {
    // 32768 is the single bit 1 << 15.
    return 32768;
  }

  /**
   * Returns the command text.
   * @return String
   */
  public String getText()
  {
    return Message.format
      ( RB.getStringResource("find.txt")
      , _level.isStatisticLevel() ? "Statistic" : _level.getLabel()
      );
  }
}
