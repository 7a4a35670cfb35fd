package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.awt.util.Util;
import com.ralnoro.sasserver.dataset.DataSetInterface;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.dialogs.ComputedValuesDialog;
import com.ralnoro.table.TableException;

import java.awt.Dimension;
import java.awt.IllegalComponentStateException;

import javax.swing.JFrame;

/**
 * Command to display the Define Calculated Item dialog for a level or a dimension.
 */

public class ComputedValuesCommand extends MDCommand
{
  /**
   * Not assigned anywhere in this class.
   */
  protected transient DataSetInterface dsi;
  protected transient ComputedValuesDialog _dialog;

  public static final String RB_KEY = "ComputedValuesCommand.";

  /**
   * Constructor
   * @param label Command text
   * @param member Computed values will be applied to this member.
   */
  public ComputedValuesCommand(String label, Member member)
  {
    super(label, member);
  }
  
  /**
   * Constructor
   * @param label Command text
   * @param level Computed values will be applied to this level
   */
  public ComputedValuesCommand(String label, Level level)
  {
    super(label, level);
  }

  /**
   * Constructor
   * @param member Computed values will be applied to this member.
   */
  public ComputedValuesCommand(Member member)
  {
    // 2L matches the action mask returned by getMask.
    super(2L,  member);
  }
  
  /**
   * Constructor
   * @param level Computed values will be applied to this level.
   */
  public ComputedValuesCommand(Level level)
  {
    super(2L,  level);
  }

  /**
   * Constructor
   * @param label Command text
   * @param imddb Computed values will exist in this MultidimensionalTableInterface.
   */
  public ComputedValuesCommand(String label, MultidimensionalTableInterface imddb)
  {
    super(label, imddb);
  }
  
  /**
   * Constructor
   * @param imddb Computed values will exist in this MultidimensionalTableInterface.
   */
  public ComputedValuesCommand(MultidimensionalTableInterface imddb)
  {
    this(com.ralnoro.sasserver.mdtable.RB.getStringResource("computedValues.txt"), imddb);
  }

  /**
   * The dialog is built once and reused, so later calls only show it again. If neither a level nor
   * a table is set, the dialog stays null and pack throws a NullPointerException.
   */
  public void performAction() throws TableException
  {
    //Locate the ComputedValuesDialog object and make it visible.
    if (_dialog == null)
    {
      // A fresh hidden frame serves as the dialog owner, and the dialog is centred over it.
      JFrame f = new JFrame();
      // A level takes precedence over the table when both are set. A command built from a Member
      // alone sets neither field here.
      if(_level!=null)
        _dialog = new ComputedValuesDialog(f, _level);
      else if(_imddb!=null)
        _dialog = new ComputedValuesDialog(f, _imddb);

      _dialog.pack();

      try
      {
        Util.centerOverWindow(_dialog,f);
      }
      catch (IllegalComponentStateException e)
      {
        // Centring can fail while the owner is not yet on screen. The fallback pins the dialog to
        // the top-right corner: with a 1280-pixel screen and a 400-pixel dialog, x is 880.
        Dimension size = _dialog.getSize();
        Dimension screenSize = _dialog.getToolkit().getScreenSize();
        _dialog.setLocation(screenSize.width - size.width, 0);
      }
      finally
      {
        // The busy cursor is restored whether centring succeeded or not, and it is cleared so it
        // is undone only once.
        if (changeCursorCommand!=null)
        {
          changeCursorCommand.undoAll();
          changeCursorCommand = null;
        }
      }
    }

    _dialog.setVisible(true);
  }

  /**
   * Used to enable or disable this Command.
   *
   * @return Returns an action mask of 2 for ComputedValuesCommand.
   */
  public long getMask()
  {
    return 2;
  }

  /**
   * Returns the command text.
   * @return String
   */
  public String getText()
  {
    return RB.getStringResource("computedValues.txt");
  }
}
