package com.ralnoro.visuals;

import java.awt.Component;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * The window adapter class that listens to when the <code>MessageBox</code>
 * window is activated. When the window is activated, the focus is given to
 * the default focus button of the <code>MessageBox</code>.
 */
class MessageBoxFocusAdapter implements WindowListener {

  /**
   * Pointer to the button to focus when the <code>MessageBox</code>
   * window is activated.
   */
  Component button;

  /**
   * MessageBox registers one of these only for the button matching its default focus button.
   */
  public MessageBoxFocusAdapter(Component button)  {
    this.button = button;
  }

  /**
   * Runs on every activation. MessageBox.windowActivated also requests focus for the last focused
   * button, so the button that ends up focused depends on the order in which window listeners are
   * called.
   */
  public void windowActivated(WindowEvent e) {
    button.requestFocus();
  }

  public void windowOpened(WindowEvent e) { }

  public void windowClosing(WindowEvent e) { }

  public void windowClosed(WindowEvent e) { }

  public void windowIconified(WindowEvent e) { }

  public void windowDeiconified(WindowEvent e) { }

  public void windowDeactivated(WindowEvent e) { }
}
