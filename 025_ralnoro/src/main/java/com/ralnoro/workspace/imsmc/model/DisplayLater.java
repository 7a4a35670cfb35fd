/*
 * Displays a MessageHandler's messages over a parent component on the Swing event thread.
 */
package com.ralnoro.workspace.imsmc.model;

import java.awt.Component;

import javax.swing.SwingUtilities;

class DisplayLater implements Runnable
{
  protected MessageHandler m_messageHandler;
  protected Component m_parent;
  
  public DisplayLater( Component parent, MessageHandler messageHandler )
  {
    m_messageHandler = messageHandler;
    m_parent = parent;
    // Scheduled only after both fields are assigned, so run() on the event thread reads the given
    // values.
    SwingUtilities.invokeLater(this);
  }

  public void run()
  {
    MessageUtil.displayMessages(m_parent, m_messageHandler);
  } 
}
