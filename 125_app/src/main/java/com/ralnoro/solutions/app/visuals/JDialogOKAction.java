package com.ralnoro.solutions.app.visuals;

import com.ralnoro.solutions.app.i18n.RB;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

/**
 * Action that hides and disposes one fixed dialog. Its label comes from the "OK.txt" resource key.
 */
class JDialogOKAction extends AbstractAction 
{
  public static final String ACTION_COMMAND  = "ok";

  private JDialog  _dialog;

  /**
   * Create a {@code JDialogOKAction} that can close the 
   * specified {@code dialog} when it is performed.
   * 
   * @param dialog  the dialog that may be closed.
   * @throws IllegalArgumentException if {@code dialog} is {@code null}.
   */
  public JDialogOKAction(JDialog dialog)
  {
    if (dialog == null)
    {
      throw new IllegalArgumentException("A non-null dialog is required.");
    }

    _dialog = dialog;
    // Listeners can tell this action apart by the "ok" command string.
    putValue(ACTION_COMMAND_KEY, ACTION_COMMAND);
    putValue(NAME, RB.getString("OK.txt"));
  }

  public void actionPerformed(ActionEvent event)
  {
    _dialog.setVisible(false);

    // Release all resources referenced by the dialog.
    _dialog.dispose();
  }

}
