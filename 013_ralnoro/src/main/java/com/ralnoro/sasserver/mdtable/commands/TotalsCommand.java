/*
 * Opens the totals dialog for the table model kept by the MDCommand base. performAction finds a
 * parent frame, builds and packs the dialog, places it over that frame, clears any pending cursor
 * change, then shows the dialog and fires an actionPerformed property change on the model.
 */
package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.awt.util.Util;
import com.ralnoro.sasserver.mdtable.Level;
import com.ralnoro.sasserver.mdtable.Member;
import com.ralnoro.sasserver.mdtable.MultidimensionalTableInterface;
import com.ralnoro.sasserver.mdtable.dialogs.TotalsDialog;
import com.ralnoro.table.TableException;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.IllegalComponentStateException;

/**
 * The Totals Command.
 * Upon Being performed, it will construct an instance of TotalsDialog.
**/

public class TotalsCommand extends MDCommand 
{
  protected transient TotalsDialog _dialog;

  public TotalsCommand(String name, Member member)
  {
    super(name, member);
  }

  public TotalsCommand(String name, Level level)
  {
    super(name, level);
  }

  public TotalsCommand(String name, MultidimensionalTableInterface imddb)
  {
    super(name, imddb);
  }

  public TotalsCommand(MultidimensionalTableInterface mdModel)
  {
    // The display name comes from the same totals.txt resource that getText returns.
    this(com.ralnoro.sasserver.mdtable.RB.getStringResource("totals.txt"), mdModel);
  }

  /**
   * Overrides the superclass to  create and display the TotalsDialog.
   */
  public void performAction()
     throws TableException
  {
    // With no view there is no window to attach to, so a new Frame serves as the owner.
    Frame frame = (_view != null) ? Util.getParentFrame(_view) : new Frame();

    _dialog = new TotalsDialog(frame, _imddb);
    _dialog.pack();
    try
    {
      Util.centerOverWindow(_dialog, frame);
    }
    catch (IllegalComponentStateException e)
    {
      // If centering fails, the dialog goes to the screen's top-right corner: a 400-wide dialog on
      // a 1280-wide screen lands at x 880, y 0.
      Dimension size = _dialog.getSize();
      Dimension screenSize = _dialog.getToolkit().getScreenSize();
      _dialog.setLocation(screenSize.width - size.width, 0);
    }
    finally
    {
      // Runs whether or not centering threw; nulling the command keeps a later call from undoing
      // it again.
      if (changeCursorCommand != null)
      {
        changeCursorCommand.undoAll();
        changeCursorCommand = null;
      }
    }

    _dialog.setVisible(true);
    _imddb.firePropertyChange("actionPerformed", null, null);
  }

  public long getMask()
  {
    return 4L;
  }

  public String getText()
  {
    return RB.getStringResource("totals.txt");
  }
}
