package com.ralnoro.swing.visuals.remotefileselector.informationservices;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the keywords of a repository item (a collection or an array) separated by commas; null
 * shows nothing.
 */
public class InformationServicesKeywordsCellRenderer extends DefaultTableCellRenderer
{
  private static final long serialVersionUID = 1L;

  /** A shared instance, used as the renderer of its column of a remote file selector table. */
  public static final InformationServicesKeywordsCellRenderer defaultInstance = new InformationServicesKeywordsCellRenderer();

  protected void setValue(Object value)
  {
    if (value instanceof Object[])
      value = java.util.Arrays.asList((Object[])value);
    if (value instanceof Collection)
    {
      StringBuffer text = new StringBuffer();
      for (Iterator it = ((Collection)value).iterator(); it.hasNext();)
      {
        Object keyword = it.next();
        // Null keywords are skipped and add no empty entry, so [a, null, b] shows "a, b".
        if (keyword == null)
          continue;
        // The separator goes only between keywords, never before the first.
        if (text.length() > 0)
          text.append(", ");
        text.append(keyword);
      }
      setText(text.toString());
    }
    else
      setText(value == null ? "" : value.toString());
  }
}
