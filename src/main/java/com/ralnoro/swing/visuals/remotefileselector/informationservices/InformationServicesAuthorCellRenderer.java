package com.ralnoro.swing.visuals.remotefileselector.informationservices;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the author of a repository item; an item without one (null) shows nothing.
 */
public class InformationServicesAuthorCellRenderer extends DefaultTableCellRenderer
{
  private static final long serialVersionUID = 1L;

  /** A shared instance, used as the renderer of its column of a remote file selector table. */
  public static final InformationServicesAuthorCellRenderer defaultInstance = new InformationServicesAuthorCellRenderer();

  protected void setValue(Object value)
  {
    // Null becomes empty text so the shared renderer shows nothing rather than an earlier cell's
    // author.
    setText(value == null ? "" : value.toString());
  }
}
