/*
 * Wraps an in-memory byte array as a field value. The array is copied on construction and again on
 * getBytes or getObject, so callers cannot change the stored bytes through those arrays. The
 * stream getters read the stored array directly, and the string forms decode it with the platform
 * default charset.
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
  
  public TSByteArrayField(byte[] m)
  {
    if (m == null) {
      m_data = null;
      m_isNull = true;
    } else {
      // Copies element by element. A zero-length input gives a non-null, empty field.
      m_data = new byte[m.length];
      for(int i = 0; i < m.length; i++)
        m_data[i] = m[i];
    }
  }
  

  public Object getObject() throws SQLException
  {
    byte [] copy = getBytes();
    return copy;
  }
  
  public String getString() throws SQLException
  {
    if (m_data == null)
      return null;
    return new String(m_data);
  }
  
  public byte[] getBytes() throws SQLException
  {
    if (m_data == null)
      return null;
    byte[] byteArrayCopy = new byte[m_data.length];
    for(int i = 0; i < m_data.length; i++)
      byteArrayCopy[i] = m_data[i];
    return byteArrayCopy;
  }
  
  
  public InputStream getAsciiStream() throws SQLException
  {
    if (m_data == null)
      return null;
    // Returns the bytes unconverted; no ASCII translation is applied.
    return new ByteArrayInputStream(m_data);
  }

  public InputStream getBinaryStream() throws SQLException
  {
    if (m_data == null)
      return null;
    return new ByteArrayInputStream(m_data);
  }

  public Reader getCharacterStream() throws SQLException
  {
    if (m_data == null)
      return null;
    return new BufferedReader(new InputStreamReader(
        new ByteArrayInputStream(m_data)));
  }

  public void storeAsNull() throws SQLException
  {
  }

}
