package com.ralnoro.visuals;

import com.ralnoro.visuals.adapters.BaseKeyAdapter;

import java.awt.event.KeyEvent;

/**
 * The adapter class that handles when the <code>MessageBox</code> window
 * detects an ESC key event.
 */
class MessageBoxEscapeKeyAdapter extends BaseKeyAdapter {

  /** The listening <code>MessageBox</code>.*/
  MessageBox container;

  public MessageBoxEscapeKeyAdapter(MessageBox container) {
    super(container);
    this.container = container;
  }

  /**
   * VK_ESCAPE is 0x1B, the same code as the ESC character, so this comparison also works for a
   * key-typed event.
   */
  public void keyTyped(KeyEvent event) {

    // The escape key cancels the message box.
    if ( event.getKeyChar() == KeyEvent.VK_ESCAPE ) {
      // Behaves like a title-bar close: listeners get BUTTON_CANCEL first, then the box is
      // disposed.
      container.fireMessageBoxEvent(MessageBox.BUTTON_CANCEL);
      container.dispose();
    }
  }

}
