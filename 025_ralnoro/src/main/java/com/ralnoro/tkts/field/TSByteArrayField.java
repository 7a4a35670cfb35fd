/*
 * Holds a byte array value in memory, copied on construction so later changes to the caller's
 * array do not reach the field. getBytes and getObject hand out fresh copies, while the three
 * stream getters wrap the stored array itself. A null input makes every getter return null.
 */
package com.ralnoro.tkts.field;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.SQLException;

public class TSByteArrayField extends TSField
{
  private byte[] m_data;

  public TSByteArrayField (byte[] m)
  {
    if (m == null)
    {
      m_data = null;
      m_isNull = true;
    }
    else
    {
      // The element-by-element copy keeps the field apart from the caller's array.
      m_data = new byte[m.length];
      int i;
      for (i=0; i<m.length; i++)
      {
        m_data[i] = m[i];
      }
    }
  }
  
  public Object getObject () throws SQLException
  {
    byte[] copy = getBytes ();
    return copy;
  }

  public void storeAsNull () throws SQLException
  {
  }

  public String getString () throws SQLException
  {
    if (m_data == null)
      return null;
    return new String (m_data);
  }

  public byte[] getBytes () throws SQLException
  {
    if (m_data == null)
      return null;
    byte[] byteArrayCopy = new byte[m_data.length];
    int i;
    for (i=0; i<m_data.length; i++)
    {
      byteArrayCopy[i] = m_data[i];
    }
    return byteArrayCopy;
  }

  public InputStream getAsciiStream () throws SQLException
  {
    if (m_data == null)
      return null;
    // The stream reads m_data directly; no copy is made, unlike getBytes.
    return (InputStream) new ByteArrayInputStream (m_data);
  }


  public InputStream getBinaryStream () throws SQLException
  {
    if (m_data == null)
      return null;
    return (InputStream) new ByteArrayInputStream (m_data);
  }

  public Reader getCharacterStream () throws SQLException
  {
    if (m_data == null)
      return null;
    // InputStreamReader decodes with the platform default charset, as getString does.
    return (Reader) new BufferedReader ((Reader) new InputStreamReader (new ByteArrayInputStream (m_data)));
  }
}
