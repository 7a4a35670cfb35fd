/*
 * Shows the query dialog for a table that implements the V3 interface. The dialog is created once,
 * owned by the view's parent frame or by a new Frame when there is no view, and is centred over
 * that owner. Later calls reuse it, packing and showing it each time.
 */
package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.awt.util.Util;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableV3Interface;
import com.ralnoro.sasserver.mdtable.dialogs.QueryDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;

/**
 * Command to show the query dialog.
 */

public class QueryCommand extends MDCommand
{
  private QueryDialog _dialog;

  /**
   * Constructor
   * @param imddb the MultidimensionalTableInterface
   */
  public QueryCommand(MultidimensionalTableInterface imddb)
  {
    super(RB.getStringResource("query.txt"), imddb);
    _imddb = imddb;
  }

  public void performAction()
  {
    // Returns without action for tables that lack the V3 interface.
    if (!(_imddb instanceof MultidimensionalTableV3Interface) && !(_imddb instanceof MultidimensionalTableV3Interface))
       return;

    if (_dialog == null)
    {
      Frame f = (_view != null ? Util.getParentFrame(_view) : new Frame());
      _dialog = new QueryDialog(f, _imddb);

      try
      {
        Util.centerOverWindow(_dialog, f);
      }
      catch (IllegalComponentStateException e)
      {
        // If centering fails, the dialog is placed at the top-right corner of the screen.
        Dimension size = _dialog.getSize();
        Dimension screenSize = _dialog.getToolkit().getScreenSize();
        _dialog.setLocation(screenSize.width - size.width, 0);
      }
      finally
      {
        if (changeCursorCommand!=null)
        {
          changeCursorCommand.undoAll();
          changeCursorCommand = null;
        }
      }
    }

    // Packing happens after centering, on every call.
    _dialog.pack();
    _dialog.setVisible(true);
  }

  /**
   * Used to enable or disable this Command.
   * @return Returns an action mask of 65536 for QueryCommand.
   */
  public long getMask()
  {
    // 65536 is the single bit 1 << 16.
    return 65536;
  }

  /**
   * Returns the command text.
   * @return String
   */
  public String getText()
  {
    return RB.getStringResource("query.txt");
  }
}
