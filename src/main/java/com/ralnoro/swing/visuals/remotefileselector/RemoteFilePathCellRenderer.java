package com.ralnoro.swing.visuals.remotefileselector;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the folder path of a found file; the whole path is also its tool tip, since a long path is
 * cut by the column.
 */
public class RemoteFilePathCellRenderer extends DefaultTableCellRenderer
{
  private static final long serialVersionUID = 1L;

  /** A shared instance, used as the renderer of its column of a remote file selector table. */
  public static final RemoteFilePathCellRenderer defaultInstance = new RemoteFilePathCellRenderer();

  protected void setValue(Object value)
  {
    // Null shows as empty text.
    String text = value == null ? "" : value.toString();
    setText(text);
    // An empty path gets no tool tip rather than an empty one.
    setToolTipText(text.length() == 0 ? null : text);
  }
}
