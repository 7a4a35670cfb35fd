package com.ralnoro.visuals;

import java.util.EventListener;

/**
 * An ForwardedActionListener listens for "forwarded" actions from button
 * panels so actions can be sent for each button in the panel without
 * setting up a listener for each button.
 * This is used in tandem with <code>ForwardedActionSource</code>
 * @see <code> ForwardedActionSource </code>
 */
public interface ForwardedActionListener extends EventListener {
  /**
   * This is called with events whose getSource() is the forwarding container and whose
   * getSourceEvent() is the event it forwarded.
   */
  public void forwardedActionPerformed(ForwardedActionEvent e);
}
