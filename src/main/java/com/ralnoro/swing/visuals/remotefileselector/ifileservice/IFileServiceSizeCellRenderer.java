package com.ralnoro.swing.visuals.remotefileselector.ifileservice;

import java.text.NumberFormat;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the size of a file (an Integer number of bytes) right-aligned in kilobytes, rounded up
 * ("1 KB" for 1 to 1024 bytes); folders and unknown sizes (null or negative) show nothing.
 */
public class IFileServiceSizeCellRenderer extends DefaultTableCellRenderer
{
  private static final long serialVersionUID = 1L;

  /** A shared instance, used as the renderer of its column of a remote file selector table. */
  public static final IFileServiceSizeCellRenderer defaultInstance = new IFileServiceSizeCellRenderer();

  public IFileServiceSizeCellRenderer()
  {
    setHorizontalAlignment(RIGHT);
  }

  protected void setValue(Object value)
  {
    // Any Number is taken, not only an Integer. A negative size counts as unknown.
    if (value instanceof Number && ((Number)value).longValue() >= 0)
    {
      long bytes = ((Number)value).longValue();
      // Rounds up: 0 bytes gives 0 KB, 1 byte gives 1 KB, and 1025 bytes give 2 KB.
      long kilobytes = (bytes + 1023) / 1024;
      setText(NumberFormat.getIntegerInstance(getLocale()).format(kilobytes) + " KB");
    }
    else
      setText("");
  }
}
