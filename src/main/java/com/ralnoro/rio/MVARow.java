package com.ralnoro.rio;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One row held by {@link MVARowCache}: the column values (0 based), a missing-value flag per
 * column and the server bookmark of the record the row was read from.
 */
public class MVARow extends ArrayList
{
   /**
    * Values sit in the list itself; the missing flags and the bookmark are kept beside them and
    * are not part of the list's equality.
    */
   private static final long serialVersionUID = 1L;

   private boolean[] m_missing;

   private byte[] m_bookmark;

   /** An empty row with room for columnCount columns. */
   public MVARow(int columnCount)
   {
      // A negative count is treated as zero, since ArrayList and array creation both reject a
      // negative size.
      super(Math.max(columnCount, 0));
      m_missing = new boolean[Math.max(columnCount, 0)];
   }

   /** A copy of row: values, missing flags and bookmark. */
   public MVARow(MVARow row)
   {
      super(row);
      // The flags and bookmark are cloned so that changing the copy's missing flags or bookmark
      // contents leaves the source row as it was.
      m_missing = row.m_missing.clone();
      m_bookmark = row.m_bookmark == null ? null : row.m_bookmark.clone();
   }

   /** Puts data at column, padding the row with nulls when column lies past its end. */
   public void add(int column, Object data)
   {
      // Pads up to column, then inserts there; below size() the insert shifts later values right.
      // Size 1, column 3: two nulls, then data at 3.
      while (size() < column)
         super.add(null);
      super.add(column, data);
   }

   /** @return the value of column (0 based), or null when the row has no value there */
   public Object getData(int column)
   {
      return column < size() ? get(column) : null;
   }

   /** Replaces the value of column (0 based), growing the row as needed. */
   public void setData(int column, Object data)
   {
      if (column < size())
         set(column, data);
      else
         add(column, data);
   }

   /** @return true when the value of column (0 based) is a missing value */
   public boolean getMissing(int column)
   {
      // Columns past the flag array read as not missing.
      return column < m_missing.length && m_missing[column];
   }

   public void setMissing(int column, boolean missing)
   {
      if (column >= m_missing.length)
         m_missing = Arrays.copyOf(m_missing, Math.max(column + 1, m_missing.length * 2));
      m_missing[column] = missing;
   }

   public byte[] getBookmark()
   {
      return m_bookmark;
   }

   public void setBookmark(byte[] bookmark)
   {
      m_bookmark = bookmark;
   }

   /** @return the column values in column order */
   public Object[] getRowData()
   {
      return toArray();
   }
}
