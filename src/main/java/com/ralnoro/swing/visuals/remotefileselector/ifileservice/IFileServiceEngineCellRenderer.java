package com.ralnoro.swing.visuals.remotefileselector.ifileservice;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the engine of a file; folders (null) show nothing.
 */
public class IFileServiceEngineCellRenderer extends DefaultTableCellRenderer
{
  private static final long serialVersionUID = 1L;

  /** A shared instance, used as the renderer of its column of a remote file selector table. */
  public static final IFileServiceEngineCellRenderer defaultInstance = new IFileServiceEngineCellRenderer();

  protected void setValue(Object value)
  {
    // Null becomes empty text so the shared renderer never keeps the engine of an earlier cell.
    setText(value == null ? "" : value.toString());
  }
}
