package com.ralnoro.swing.visuals.remotefileselector;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * The column of shortcut toggle buttons at the left of a remote file selector, one button per row
 * with 10-pixel gaps; with no buttons (null or empty) the panel is empty.
 */
public class RemoteFileShortcutPanel extends JPanel
{
  private static final long serialVersionUID = 1L;

  /** @param buttons the shortcut buttons, top first, or null for none */
  public RemoteFileShortcutPanel(JToggleButton[] buttons)
  {
    int count = buttons == null ? 0 : buttons.length;
    // One grid row per button, and at least one row when there are no buttons.
    setLayout(new GridLayout(Math.max(count, 1), 1, 10, 10));
    for (int i = 0; i < count; i++)
      add(buttons[i]);
    setBorder(BorderFactory.createLoweredBevelBorder());
  }
}
