package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.awt.util.Util;
import com.ralnoro.mdtable.MultidimensionalTableView;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.dialogs.RangeTypesDialog;
import com.ralnoro.table.TableException;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;

/**
 * Command to show the Range Types dialog.
 */

public class RangeTypesCommand extends MDCommand
{
  protected transient RangeTypesDialog _dialog;

  /**
   * Constructor
   * @param label The name of the command.
   * @param member The Member to which to apply the range types.
   */
  public RangeTypesCommand(String label, Member member)
  {
    super(label, member);
  }
  
  /**
   * Constructor
   * @param label The name of the command.
   * @param level The Level to which to apply the range types.
   */
  public RangeTypesCommand(String label, Level level)
  {
    super(label, level);
  }
  
  /**
   * Constructor
   * @param label The name of the command.
   * @param imddb The MultidimensionalTableInterface on which to apply the Range types.
   */
  public RangeTypesCommand(String label, MultidimensionalTableInterface imddb)
  {
    super(label, imddb);
  }
  
  /**
   * Constructor
   * @param imddb The MultidimensionalTableInterface on which to apply the Range types.
   */
  public RangeTypesCommand(MultidimensionalTableInterface imddb)
  {
    this(com.ralnoro.sasserver.mdtable.RB.getStringResource("rangeTypes.txt"), imddb);
  }

  /**
   * Unlike the other dialog commands, a new dialog is built on every call, so no state carries
   * over between invocations.
   */
  public void performAction() throws TableException
  {
    Frame f = (_view != null ? Util.getParentFrame(_view) : new Frame());
    _dialog = new RangeTypesDialog(f, _imddb);
    // Only MultidimensionalTableView instances are handed to the dialog; other views get none.
    if(_view instanceof MultidimensionalTableView)
      _dialog.setTableView((MultidimensionalTableView)_view);
    _dialog.pack();

    try
    {
      Util.centerOverWindow(_dialog,f);
    }
    catch (IllegalComponentStateException e)
    {
      // Centring can fail while the owner is not yet on screen; the fallback places the dialog at
      // the top-right corner of the screen.
      Dimension size = _dialog.getSize();
      Dimension screenSize = _dialog.getToolkit().getScreenSize();
      _dialog.setLocation(screenSize.width - size.width, 0);
    }
    finally
    {
      // The busy cursor is restored once whether centring succeeded or not.
      if (changeCursorCommand!=null)
      {
        changeCursorCommand.undoAll();
        changeCursorCommand = null;
      }
    }
    
    _dialog.setVisible(true);
    // This notification is sent right after setVisible returns. Listeners hear "actionPerformed"
    // with null old and new values.
    _imddb.firePropertyChange("actionPerformed", null, null);
  }

  /**
   * Used to enable or disable this Command.
   * @return Returns an action mask of 16 for RangeTypesCommand.
   */
  public long getMask()
  {
    return 16;
  }

  /**
   * Returns the command text.
   * @return String
   */
  public String getText()
  {
    return RB.getStringResource("rangeTypes.txt");
  }
}
