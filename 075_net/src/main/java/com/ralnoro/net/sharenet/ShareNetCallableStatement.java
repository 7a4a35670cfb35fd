/*
 * Implements the JDBC CallableStatement interface on top of ShareNetPreparedStatement by refusing
 * every call that is specific to callable statements. The older methods first store a numeric
 * vendor code and a resource name built from it in two instance fields. They then throw an
 * SQLException whose localized "Method not supported." text names that resource and whose error
 * code is the vendor code. The newer JDBC 4 methods leave those fields alone and throw
 * SQLFeatureNotSupportedException with just the method name. A few index-based readers are built
 * on getString and getObject, so they fail the same way those two do.
 */
package com.ralnoro.net.sharenet;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Callable statements are not supported; every method throws an
 * SQLException carrying its own vendor code.
 */
public class ShareNetCallableStatement
  extends ShareNetPreparedStatement
  implements CallableStatement
{
  /**
   * Vendor code of the most recent refused call. Each older method writes it and then passes it to
   * the SQLException, so a caller can read it back with getErrorCode(). The JDBC 4 methods at the
   * end of the class never write it, so after one of them it still holds whatever the last older
   * method stored.
   */
  private int vendorCode;
  /**
   * Resource name built from vendorCode, for example "Sharenet.S39.ex.txt" when the code is 39. It
   * always has the form "Sharenet.S" plus the code plus ".ex.txt", is written just before each
   * throw, and is read only to build that method's message.
   */
  private String messageIndex;

  /**
   * The empty body still runs the superclass no-arg constructor implicitly, and the throws clause
   * lets any SQLException raised there reach whoever creates the statement.
   */
  public ShareNetCallableStatement()
    throws SQLException
  {
  }

  /**
   * Declaring an OUT parameter by index is refused with vendor code 39. Because registration never
   * succeeds, none of the getters below can have a registered value to return.
   */
  public void registerOutParameter(int parameterIndex, int sqlType)
    throws SQLException
  {
    // The code has to be assigned before the next line, because the resource name is built by
    // concatenating this field.
    this.vendorCode = 39;
    // With vendorCode 39 this yields "Sharenet.S39.ex.txt". String concatenation turns the int
    // into its decimal digits, with no padding.
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    // The array holds one element, which pairs with the single {0} placeholder in the pattern
    // passed on the next line.
    Object[] messageArgs = { this.messageIndex };
    // This is the standard three-argument SQLException constructor: the localized reason, a null
    // SQLState, and the vendor code, which callers read back through getErrorCode().
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * The overload with a scale is refused with vendor code 40, and its resource name becomes
   * "Sharenet.S40.ex.txt".
   */
  public void registerOutParameter(int parameterIndex, int sqlType, int scale)
    throws SQLException
  {
    this.vendorCode = 40;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * The overload with a type name also uses vendor code 40, the same as the scale overload, so
   * getErrorCode() returns 40 for both.
   */
  public void registerOutParameter(int parameterIndex, int sqlType, String typeName)
    throws SQLException
  {
    this.vendorCode = 40;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 41. JDBC callers normally call wasNull right after a getter, so code
   * that checks for SQL NULL fails here even before any getter is tried.
   */
  public boolean wasNull()
    throws SQLException
  {
    this.vendorCode = 41;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 42. getNString(int), getCharacterStream(int),
   * getNCharacterStream(int) and getObject(int, Class) with String.class all come through here, so
   * they surface code 42 as well.
   */
  public String getString(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 42;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * The index-based primitive getters from getBoolean to getDouble take consecutive codes, from 43
   * here up to 49 for getDouble.
   */
  public boolean getBoolean(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 43;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 44, which gives the resource name "Sharenet.S44.ex.txt".
   */
  public byte getByte(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 44;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 45.
   */
  public short getShort(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 45;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 46.
   */
  public int getInt(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 46;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 47.
   */
  public long getLong(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 47;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 48.
   */
  public float getFloat(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 48;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 49, the last of the consecutive primitive getter codes.
   */
  public double getDouble(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 49;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * The BigDecimal getter that takes an explicit scale is refused with vendor code 50. The
   * overload without a scale further down uses 433 instead.
   */
  public BigDecimal getBigDecimal(int parameterIndex, int scale)
    throws SQLException
  {
    this.vendorCode = 50;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 51.
   */
  public byte[] getBytes(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 51;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * The date and time getters without a Calendar take codes 52, 53 and 54, in that order.
   */
  public Date getDate(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 52;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 53.
   */
  public Time getTime(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 53;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 54.
   */
  public Timestamp getTimestamp(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 54;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 55. getObject(int, Class) calls this for every target type except
   * String, so it fails with code 55 too.
   */
  public Object getObject(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 55;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * This starts the second block of index-based getters, which uses codes 433 to 441 in
   * declaration order rather than continuing from 55.
   */
  public BigDecimal getBigDecimal(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 433;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * The type map is taken as a raw Map and never examined, because the call is refused with vendor
   * code 434 before the argument is used.
   */
  public Object getObject(int parameterIndex, Map typeMap)
    throws SQLException
  {
    this.vendorCode = 434;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 435.
   */
  public Ref getRef(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 435;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 436.
   */
  public Blob getBlob(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 436;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 437.
   */
  public Clob getClob(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 437;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 438.
   */
  public Array getArray(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 438;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * The Calendar-taking date getter is refused with vendor code 439, so the calendar argument is
   * never consulted.
   */
  public Date getDate(int parameterIndex, Calendar calendar)
    throws SQLException
  {
    this.vendorCode = 439;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 440.
   */
  public Time getTime(int parameterIndex, Calendar calendar)
    throws SQLException
  {
    this.vendorCode = 440;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 441, the last code of the second index-based block.
   */
  public Timestamp getTimestamp(int parameterIndex, Calendar calendar)
    throws SQLException
  {
    this.vendorCode = 441;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Registration by parameter name uses vendor code 482, which is higher than the 478 and 479 used
   * by the two named overloads that follow.
   */
  public void registerOutParameter(String parameterName, int sqlType)
    throws SQLException
  {
    this.vendorCode = 482;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 478, which gives the resource name "Sharenet.S478.ex.txt".
   */
  public void registerOutParameter(String parameterName, int sqlType, int scale)
    throws SQLException
  {
    this.vendorCode = 478;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 479.
   */
  public void registerOutParameter(String parameterName, int sqlType, String typeName)
    throws SQLException
  {
    this.vendorCode = 479;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * The index-based URL getter is refused with vendor code 480.
   */
  public URL getURL(int parameterIndex)
    throws SQLException
  {
    this.vendorCode = 480;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Setting a URL by parameter name is refused with vendor code 481. Setters by index are not
   * declared in this class, so they keep whatever behavior the superclass gives them.
   */
  public void setURL(String parameterName, URL value)
    throws SQLException
  {
    this.vendorCode = 481;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * The named setters from here through the typed setNull take codes 483 to 506, one per method in
   * declaration order.
   */
  public void setNull(String parameterName, int sqlType)
    throws SQLException
  {
    this.vendorCode = 483;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 484.
   */
  public void setBoolean(String parameterName, boolean value)
    throws SQLException
  {
    this.vendorCode = 484;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 485.
   */
  public void setByte(String parameterName, byte value)
    throws SQLException
  {
    this.vendorCode = 485;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 486.
   */
  public void setShort(String parameterName, short value)
    throws SQLException
  {
    this.vendorCode = 486;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 487.
   */
  public void setInt(String parameterName, int value)
    throws SQLException
  {
    this.vendorCode = 487;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 488.
   */
  public void setLong(String parameterName, long value)
    throws SQLException
  {
    this.vendorCode = 488;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 489.
   */
  public void setFloat(String parameterName, float value)
    throws SQLException
  {
    this.vendorCode = 489;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 490.
   */
  public void setDouble(String parameterName, double value)
    throws SQLException
  {
    this.vendorCode = 490;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 491.
   */
  public void setBigDecimal(String parameterName, BigDecimal value)
    throws SQLException
  {
    this.vendorCode = 491;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 492.
   */
  public void setString(String parameterName, String value)
    throws SQLException
  {
    this.vendorCode = 492;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 493.
   */
  public void setBytes(String parameterName, byte[] value)
    throws SQLException
  {
    this.vendorCode = 493;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 494.
   */
  public void setDate(String parameterName, Date value)
    throws SQLException
  {
    this.vendorCode = 494;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 495.
   */
  public void setTime(String parameterName, Time value)
    throws SQLException
  {
    this.vendorCode = 495;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 496.
   */
  public void setTimestamp(String parameterName, Timestamp value)
    throws SQLException
  {
    this.vendorCode = 496;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * This stream setter takes an int length and is refused with vendor code 497. The long-length
   * and no-length forms further down throw SQLFeatureNotSupportedException instead and carry no
   * vendor code.
   */
  public void setAsciiStream(String parameterName, InputStream stream, int length)
    throws SQLException
  {
    this.vendorCode = 497;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 498. The stream is neither read nor closed, so it stays the caller's
   * to close.
   */
  public void setBinaryStream(String parameterName, InputStream stream, int length)
    throws SQLException
  {
    this.vendorCode = 498;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * The setObject overloads take codes 499, 500 and 501, going from the most arguments to the
   * fewest.
   */
  public void setObject(String parameterName, Object value, int targetSqlType, int scale)
    throws SQLException
  {
    this.vendorCode = 499;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 500.
   */
  public void setObject(String parameterName, Object value, int targetSqlType)
    throws SQLException
  {
    this.vendorCode = 500;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 501.
   */
  public void setObject(String parameterName, Object value)
    throws SQLException
  {
    this.vendorCode = 501;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 502. The reader is left untouched, and the long-length form further
   * down throws SQLFeatureNotSupportedException instead.
   */
  public void setCharacterStream(String parameterName, Reader reader, int length)
    throws SQLException
  {
    this.vendorCode = 502;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * The Calendar-taking named setters use codes 503, 504 and 505 for date, time and timestamp.
   */
  public void setDate(String parameterName, Date value, Calendar calendar)
    throws SQLException
  {
    this.vendorCode = 503;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 504.
   */
  public void setTime(String parameterName, Time value, Calendar calendar)
    throws SQLException
  {
    this.vendorCode = 504;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 505.
   */
  public void setTimestamp(String parameterName, Timestamp value, Calendar calendar)
    throws SQLException
  {
    this.vendorCode = 505;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 506, the last code in the named-setter block.
   */
  public void setNull(String parameterName, int sqlType, String typeName)
    throws SQLException
  {
    this.vendorCode = 506;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * The named getters from here through getURL(String) take codes 507 to 529, one per method in
   * declaration order.
   */
  public String getString(String parameterName)
    throws SQLException
  {
    this.vendorCode = 507;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 508.
   */
  public boolean getBoolean(String parameterName)
    throws SQLException
  {
    this.vendorCode = 508;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 509.
   */
  public byte getByte(String parameterName)
    throws SQLException
  {
    this.vendorCode = 509;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 510.
   */
  public short getShort(String parameterName)
    throws SQLException
  {
    this.vendorCode = 510;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 511.
   */
  public int getInt(String parameterName)
    throws SQLException
  {
    this.vendorCode = 511;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 512.
   */
  public long getLong(String parameterName)
    throws SQLException
  {
    this.vendorCode = 512;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 513.
   */
  public float getFloat(String parameterName)
    throws SQLException
  {
    this.vendorCode = 513;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 514.
   */
  public double getDouble(String parameterName)
    throws SQLException
  {
    this.vendorCode = 514;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 515.
   */
  public byte[] getBytes(String parameterName)
    throws SQLException
  {
    this.vendorCode = 515;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 516.
   */
  public Date getDate(String parameterName)
    throws SQLException
  {
    this.vendorCode = 516;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 517.
   */
  public Time getTime(String parameterName)
    throws SQLException
  {
    this.vendorCode = 517;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 518.
   */
  public Timestamp getTimestamp(String parameterName)
    throws SQLException
  {
    this.vendorCode = 518;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 519.
   */
  public Object getObject(String parameterName)
    throws SQLException
  {
    this.vendorCode = 519;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 520.
   */
  public BigDecimal getBigDecimal(String parameterName)
    throws SQLException
  {
    this.vendorCode = 520;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 521. As with the index-based form, the raw type map is never
   * examined.
   */
  public Object getObject(String parameterName, Map typeMap)
    throws SQLException
  {
    this.vendorCode = 521;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 522.
   */
  public Ref getRef(String parameterName)
    throws SQLException
  {
    this.vendorCode = 522;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 523.
   */
  public Blob getBlob(String parameterName)
    throws SQLException
  {
    this.vendorCode = 523;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 524.
   */
  public Clob getClob(String parameterName)
    throws SQLException
  {
    this.vendorCode = 524;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 525.
   */
  public Array getArray(String parameterName)
    throws SQLException
  {
    this.vendorCode = 525;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 526.
   */
  public Date getDate(String parameterName, Calendar calendar)
    throws SQLException
  {
    this.vendorCode = 526;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 527.
   */
  public Time getTime(String parameterName, Calendar calendar)
    throws SQLException
  {
    this.vendorCode = 527;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 528.
   */
  public Timestamp getTimestamp(String parameterName, Calendar calendar)
    throws SQLException
  {
    this.vendorCode = 528;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  /**
   * Refused with vendor code 529, the highest code this class assigns. It gives the resource name
   * "Sharenet.S529.ex.txt".
   */
  public URL getURL(String parameterName)
    throws SQLException
  {
    this.vendorCode = 529;
    this.messageIndex = ("Sharenet.S" + this.vendorCode + ".ex.txt");
    Object[] messageArgs = { this.messageIndex };
    throw new SQLException(ShareLocalizedError.getLocalizedError(
      "{0}: Method not supported.", messageArgs), null, 
      this.vendorCode);
  }

  // JDBC 4 and 4.1 methods. Values read by index go through getString and getObject; the
  // named-parameter forms, like the ones above, and the new data types are not supported.
  public String getNString(int parameterIndex) throws SQLException {
    // National-character strings are read exactly like ordinary strings. Whatever getString(int)
    // returns or throws, currently the code 42 failure, is passed on unchanged.
    return getString(parameterIndex);
  }

  public Reader getNCharacterStream(int parameterIndex) throws SQLException {
    // This adds no handling of its own. The result is whatever getCharacterStream(int) produces
    // from the plain string value.
    return getCharacterStream(parameterIndex);
  }

  public Reader getCharacterStream(int parameterIndex) throws SQLException {
    // The reader is built from the whole string value at once, so nothing stays open against the
    // statement once the reader has been returned.
    String value = getString(parameterIndex);
    // A null value, meaning SQL NULL, is returned as a null Reader rather than a reader over empty
    // text. Any non-null string, including an empty one, is wrapped in a StringReader.
    return value == null ? null : new java.io.StringReader(value);
  }

  public <T> T getObject(int parameterIndex, Class<T> type) throws SQLException {
    // A missing target type is rejected here, before any value is read. This message has no vendor
    // code, so getErrorCode() returns 0.
    if (type == null)
      throw new SQLException("No type given");
    // String targets are routed to getString rather than getObject. Class.cast accepts null, so an
    // SQL NULL comes back as null.
    if (type == String.class)
      return type.cast(getString(parameterIndex));
    // Every other target type goes through getObject(int), which in this class is refused with
    // vendor code 55, so that exception propagates from here.
    Object value = getObject(parameterIndex);
    // A null value converts to any type, since cast(null) returns null. A value that is already an
    // instance of the target, for example an Integer asked for as Number, is returned as is.
    if (value == null || type.isInstance(value))
      return type.cast(value);
    // No conversion between types is tried. A Long asked for as Integer, for instance, ends here
    // with a message naming both class names.
    throw new SQLException("Cannot convert " + value.getClass().getName() + " to " + type.getName());
  }

  public java.sql.RowId getRowId(int parameterIndex) throws SQLException {
    // SQLFeatureNotSupportedException is a subclass of SQLException, so callers that catch
    // SQLException still catch it. It carries only the method name, its error code is 0, and
    // vendorCode and messageIndex are left unchanged.
    throw new java.sql.SQLFeatureNotSupportedException("getRowId");
  }

  public java.sql.RowId getRowId(String parameterName) throws SQLException {
    // The named form is refused in the same way as the index form, with the same method name as
    // its message.
    throw new java.sql.SQLFeatureNotSupportedException("getRowId");
  }

  public java.sql.NClob getNClob(int parameterIndex) throws SQLException {
    // NClob values can't be read by index or by name. Both forms throw with the message
    // "getNClob".
    throw new java.sql.SQLFeatureNotSupportedException("getNClob");
  }

  public java.sql.NClob getNClob(String parameterName) throws SQLException {
    // Refused without a vendor code, in the same way as the index form above.
    throw new java.sql.SQLFeatureNotSupportedException("getNClob");
  }

  public java.sql.SQLXML getSQLXML(int parameterIndex) throws SQLException {
    // SQLXML values can't be read, and the message names only the method.
    throw new java.sql.SQLFeatureNotSupportedException("getSQLXML");
  }

  public java.sql.SQLXML getSQLXML(String parameterName) throws SQLException {
    // Refused in the same way as the index-based getSQLXML.
    throw new java.sql.SQLFeatureNotSupportedException("getSQLXML");
  }

  public String getNString(String parameterName) throws SQLException {
    // Unlike getNString(int), this one does not delegate to getString(String), so its failure
    // carries no vendor code rather than code 507.
    throw new java.sql.SQLFeatureNotSupportedException("getNString");
  }

  public Reader getNCharacterStream(String parameterName) throws SQLException {
    // The named form does not go through getCharacterStream(String). It throws directly with its
    // own method name.
    throw new java.sql.SQLFeatureNotSupportedException("getNCharacterStream");
  }

  public Reader getCharacterStream(String parameterName) throws SQLException {
    // Unlike the index form, no StringReader is built here. The call is refused without reading
    // any value.
    throw new java.sql.SQLFeatureNotSupportedException("getCharacterStream");
  }

  public <T> T getObject(String parameterName, Class<T> type) throws SQLException {
    // The typed named getObject skips the conversion checks of the index form, so even a null type
    // gets this exception rather than "No type given".
    throw new java.sql.SQLFeatureNotSupportedException("getObject");
  }

  public void setRowId(String parameterName, java.sql.RowId x) throws SQLException {
    // The row id argument is ignored, and only the method name is reported.
    throw new java.sql.SQLFeatureNotSupportedException("setRowId");
  }

  public void setNString(String parameterName, String value) throws SQLException {
    // Refused before the value is examined, so a null value gets the same exception.
    throw new java.sql.SQLFeatureNotSupportedException("setNString");
  }

  public void setNCharacterStream(String parameterName, Reader value, long length) throws SQLException {
    // The reader is not read or closed, so the caller keeps ownership of it.
    throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream");
  }

  public void setNClob(String parameterName, java.sql.NClob value) throws SQLException {
    // Refused with the message "setNClob", which is also used by the two reader-based overloads.
    throw new java.sql.SQLFeatureNotSupportedException("setNClob");
  }

  public void setClob(String parameterName, Reader reader, long length) throws SQLException {
    // The length-bounded reader form is refused before the reader is touched.
    throw new java.sql.SQLFeatureNotSupportedException("setClob");
  }

  public void setBlob(String parameterName, InputStream inputStream, long length) throws SQLException {
    // The stream is left unread, and the length is not checked against anything.
    throw new java.sql.SQLFeatureNotSupportedException("setBlob");
  }

  public void setNClob(String parameterName, Reader reader, long length) throws SQLException {
    // Refused with the same message as the other setNClob overloads, so the message alone does not
    // tell which overload was called.
    throw new java.sql.SQLFeatureNotSupportedException("setNClob");
  }

  public void setSQLXML(String parameterName, java.sql.SQLXML xmlObject) throws SQLException {
    // Refused without a vendor code.
    throw new java.sql.SQLFeatureNotSupportedException("setSQLXML");
  }

  public void setBlob(String parameterName, Blob x) throws SQLException {
    // The Blob argument is ignored. Like the other setBlob overloads, this reports "setBlob".
    throw new java.sql.SQLFeatureNotSupportedException("setBlob");
  }

  public void setClob(String parameterName, Clob x) throws SQLException {
    // The Clob argument is ignored. Like the other setClob overloads, this reports "setClob".
    throw new java.sql.SQLFeatureNotSupportedException("setClob");
  }

  public void setAsciiStream(String parameterName, InputStream x, long length) throws SQLException {
    // The long-length ASCII stream form is refused here, while the int-length form above uses
    // vendor code 497.
    throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream");
  }

  public void setBinaryStream(String parameterName, InputStream x, long length) throws SQLException {
    // The long-length binary form reports no vendor code, unlike the int-length form's 498.
    throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream");
  }

  public void setCharacterStream(String parameterName, Reader reader, long length) throws SQLException {
    // The long-length character form carries no vendor code, while the int-length form uses 502.
    throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream");
  }

  public void setAsciiStream(String parameterName, InputStream x) throws SQLException {
    // The form without a length is refused, and the stream is left open for the caller.
    throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream");
  }

  public void setBinaryStream(String parameterName, InputStream x) throws SQLException {
    // Refused in the same way as the length-taking binary stream setters that report no vendor
    // code.
    throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream");
  }

  public void setCharacterStream(String parameterName, Reader reader) throws SQLException {
    // The reader is neither consumed nor closed.
    throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream");
  }

  public void setNCharacterStream(String parameterName, Reader value) throws SQLException {
    // Refused without a vendor code, with "setNCharacterStream" as the message.
    throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream");
  }

  public void setClob(String parameterName, Reader reader) throws SQLException {
    // The reader-only form is refused, and the message is "setClob".
    throw new java.sql.SQLFeatureNotSupportedException("setClob");
  }

  public void setBlob(String parameterName, InputStream inputStream) throws SQLException {
    // The stream-only form is refused, and the message is "setBlob".
    throw new java.sql.SQLFeatureNotSupportedException("setBlob");
  }

  public void setNClob(String parameterName, Reader reader) throws SQLException {
    // The last of the named setters. Like the other JDBC 4 methods, it leaves vendorCode and
    // messageIndex untouched.
    throw new java.sql.SQLFeatureNotSupportedException("setNClob");
  }
}
