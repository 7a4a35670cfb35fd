/*
 * Wraps a java.lang.Number and converts it to each numeric, boolean, string and BigDecimal form
 * through Number's own methods. A null value gives 0, false or null depending on the target.
 */
package com.ralnoro.tkts.field;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.SQLException;

public class TSNumberField extends TSField
{
  Number m_number;
  
  protected TSNumberField(Number value)
  {
    m_number = value;
    
    if (value == null)
      m_isNull = true;
  }
  
  /**
   * Narrowing keeps only the low bits, so an Integer 300 yields byte 44.
   */
  public byte getByte() throws SQLException
  {
    return m_number == null ? 0 : m_number.byteValue();
  }

  public short getShort() throws SQLException
  {
    return m_number == null ? 0 : m_number.shortValue();
  }

  public int getInt() throws SQLException
  {
    return m_number == null ? 0 : m_number.intValue();
  }

  public long getLong() throws SQLException
  {
    return m_number == null ? 0 : m_number.longValue();
  }

  public float getFloat() throws SQLException
  {
    return m_number == null ? 0 : m_number.floatValue();
  }

  public double getDouble() throws SQLException
  {
    return m_number == null ? 0 : m_number.doubleValue();
  }

  public BigDecimal getBigDecimal() throws SQLException
  {
    if (m_number == null)
      return null;
    if (m_number instanceof BigDecimal)
      return (BigDecimal)m_number;
    // Integral values convert exactly; anything else goes through the decimal form of its double,
    // so 0.1 stays 0.1.
    if (m_number instanceof Long || m_number instanceof Integer
        || m_number instanceof Short || m_number instanceof Byte)
      return BigDecimal.valueOf(m_number.longValue());
    if (m_number instanceof BigInteger)
      return new BigDecimal((BigInteger)m_number);
    // A Float 0.1f becomes 0.10000000149011612 here, because its double value is not exactly 0.1.
    return BigDecimal.valueOf(m_number.doubleValue());
  }

  public boolean getBoolean() throws SQLException
  {
    if (m_number == null)
      return false;
    // Truncation to int happens first, so Double 0.5 gives false, and Long 4294967296 has intValue
    // 0 and also gives false.
    int x = m_number.intValue();
    return x != 0;
  }

  public String getString() throws SQLException
  {
    return m_number == null ? null : m_number.toString();
  }

  public Object getObject() throws SQLException
  {
    // Returns the wrapped instance itself, or null.
    return m_number;
  }
  public void storeAsNull() throws SQLException
  {
  }
}
