package com.ralnoro.swing.visuals.remotefileselector.informationservices;

import java.text.DateFormat;
import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the date a file was last changed (a Date), in the short date and time format of the
 * locale; other values show their text, null nothing.
 */
public class InformationServicesDateCellRenderer extends DefaultTableCellRenderer
{
  private static final long serialVersionUID = 1L;

  /** A shared instance, used as the renderer of its column of a remote file selector table. */
  public static final InformationServicesDateCellRenderer defaultInstance = new InformationServicesDateCellRenderer();

  protected void setValue(Object value)
  {
    // A new format is made on each call with the renderer's locale, so a locale change shows at
    // the next paint.
    if (value instanceof Date)
      setText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, getLocale()).format((Date)value));
    else
      setText(value == null ? "" : value.toString());
  }
}
