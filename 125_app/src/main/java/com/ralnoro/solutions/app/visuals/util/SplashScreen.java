/*
 * Running the thread shows an undecorated window holding one icon, centred on screen. A call to
 * appletStop, interrupt or setVisible(false) hides and disposes it.
 */
package com.ralnoro.solutions.app.visuals.util;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JWindow;

public class SplashScreen extends Thread
{
  private JWindow _dialog;
  private Icon _icon;

  /** Create a SplashScreen object. */
  public SplashScreen(Icon icon)
  {
    _icon = icon;
  }

  public void run()
  {
    _dialog = new JWindow();
    _dialog.getContentPane().setLayout(new BorderLayout());
    _dialog.getContentPane().add(new JLabel(_icon));
    _dialog.pack();

    // Show splash screen since we built all we require to show it.
    com.ralnoro.swing.visuals.util.Util.center(_dialog);
    _dialog.setVisible(true);
    _dialog.toFront();
  }

  public void interrupt()
  {
    appletStop();
    super.interrupt();
  }

  public void appletStop()
  {
    if (_dialog != null)
    {
      _dialog.setVisible(false);
      _dialog.dispose();
    }
    // Clearing the reference lets a later setVisible(true) rebuild the window.
    _dialog = null;
  }

  public void setVisible(boolean newValue)
  {
    if (newValue)
    {
      if (_dialog != null)
      {
        _dialog.setVisible(true);
        _dialog.toFront();
      }
      else
      {
        // With no window yet, run() is called directly, so the window is built and shown on the
        // calling thread.
        run();
      }
    }
    else
    {
      appletStop();
    }
  }
}
