/*
 * Supplies the stored-procedure statement type of the driver by extending MVAPreparedStatement and
 * implementing CallableStatement. Each method it declares, other than the constructor, reports an
 * error instead of doing work. Methods that address a parameter by index, including both
 * registerOutParameter forms, route through the private throwException helper with localized error
 * code 1. Methods that address a parameter by name, plus getURL, pass code 4 to
 * MVALocalizedError.throwLocalizedException. The JDBC 4 additions throw
 * SQLFeatureNotSupportedException built from the General_methodNotSupported message. The methods
 * read and write no fields, so call order does not matter.
 */
package com.ralnoro.rio;

import java.math.BigDecimal;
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
 * The class is not abstract, so the index-based PreparedStatement setters and execution methods
 * that CallableStatement also requires must be inherited from MVAPreparedStatement; this class
 * adds only the callable, name-based and JDBC 4 forms.
 */
public class MVACallableStatement extends MVAPreparedStatement implements CallableStatement {

	private int vendorCode;
	private String messageIndex;
	String m_errorMsg = null;

	/**
	 * Constructor for MVACallableStatement.
	 */
	public MVACallableStatement() throws SQLException	{	
	}

	/**
	 * Registering an output parameter by index is refused through throwException, which hands
	 * localized error code 1 to MVALocalizedError.
	 */
	public void registerOutParameter(int parameterIndex, int sqlType) throws SQLException
	{
	throwException();
	}
	
	/**
	 * The scale variant takes the same path, and the scale argument is not stored anywhere.
	 */
	public void registerOutParameter(int parameterIndex, int sqlType, int scale) throws SQLException
	{
	throwException();
	}
	

	/**
	 * wasNull reaches throwException first, and false is returned only if that call comes back
	 * normally.
	 */
	public boolean wasNull() throws SQLException
	{ 
	throwException();
	// The compiler needs a return statement here because it cannot tell that the preceding call
	// throws.
	return false;
	}

	/**
	 * Reading a String output by index is refused with code 1; null is the result only if the
	 * helper returns.
	 */
	public String getString(int parameterIndex) throws SQLException
	{
	throwException();
	return null;
	}

	/**
	 * Primitive getters such as this one fall back to false or zero, since a primitive return type
	 * cannot carry null.
	 */
	public boolean getBoolean(int parameterIndex) throws SQLException
	{
	throwException();
	return false;
	}


	public byte getByte(int parameterIndex) throws SQLException
	{
	throwException();
	return (byte) 0;
	}


	public short getShort(int parameterIndex) throws SQLException  
	{
	throwException();
	return (short) 0;
	}


	/**
	 * Same code 1 path as the other numeric getters; the zero after it is never a real column
	 * value.
	 */
	public int getInt(int parameterIndex) throws SQLException
	{
	throwException();
	return 0;
	}

	public long getLong(int parameterIndex) throws SQLException
	{
	throwException();
	return (long) 0;
	 }


	public float getFloat(int parameterIndex) throws SQLException
	{
	throwException();
	return (float) 0;
	}

	/**
	 * The cast to double only matches the declared return type; the value matters only if the
	 * helper returns.
	 */
	public double getDouble(int parameterIndex) throws SQLException
	{
	throwException();
	return (double) 0;
	}


	/**
	 * This scale form and the single-argument getBigDecimal further down both use code 1, so the
	 * scale value never affects the outcome.
	 */
	public BigDecimal getBigDecimal(int parameterIndex, int scale) throws SQLException
	{
	throwException();
	return null;
	}


	/**
	 * Byte array reads by index fall back to null here, unlike the name-based getBytes, which
	 * falls back to an empty array.
	 */
	public byte[] getBytes(int parameterIndex) throws SQLException
	{
	throwException();	
	return null;
	}


	/**
	 * Date, Time and Timestamp reads by index all fail through the same helper before any
	 * conversion is attempted.
	 */
	public Date getDate(int parameterIndex) throws SQLException
	{
	throwException();	
	return null;
	}


	public Time getTime(int parameterIndex) throws SQLException
	{
	throwException();	
	return null;
	}


	public Timestamp getTimestamp(int parameterIndex) throws SQLException
	{
	throwException();
	return null;
	}


	/**
	 * Generic object access by index is refused like the typed getters, with null as the fallback.
	 */
	public Object getObject(int parameterIndex) throws SQLException
	{
	throwException();
	return null;
	
	}


	public BigDecimal getBigDecimal(int parameterIndex) throws SQLException
	{

	throwException();
	return null;
	}


	/**
	 * The raw Map parameter matches the interface method by erasure, which is why this overrides
	 * getObject(int, Map) without generic type arguments.
	 */
	public Object getObject(int i, Map map) throws SQLException
	{
	throwException();
	return null;
	}


	/**
	 * Structured and large-object outputs by index (Ref, Blob, Clob, Array) are refused with code
	 * 1 just like the scalar getters.
	 */
	public Ref getRef(int i) throws SQLException
	{
	throwException();
	return null;
	}


	public Blob getBlob(int i) throws SQLException
	{
	throwException();
	return null;
	}


	public Clob getClob(int i) throws SQLException
	{
	throwException();
	return null;
	}


	public Array getArray(int i) throws SQLException
	{
	throwException();
	return null;
	}


	/**
	 * The Calendar argument is not consulted because the error call comes first.
	 */
	public Date getDate(int parameterIndex, Calendar cal) throws SQLException		
	{
	throwException();
	return null;
	}


	public Time getTime(int parameterIndex, Calendar cal) throws SQLException
	{
	throwException();
	return null;
	}


	public Timestamp getTimestamp(int parameterIndex, Calendar cal) throws SQLException
	{
	throwException();
	return null;
	}
	
	/**
	 * Single source of the code-1 error for every index-based method above it; changing the code
	 * here changes what all of them report.
	 */
	private void throwException() throws SQLException {
		MVALocalizedError.throwLocalizedException(1);
	}

/**
 * Name-based access starts here; each method passes code 4 rather than going through
 * throwException, so its error differs in code from the index-based failures.
 */
public java.sql.Array getArray(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	// Fallback return needed by the compiler, reached only if the error call returns.
	return null;
}
public java.math.BigDecimal getBigDecimal(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
public java.sql.Blob getBlob(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
/**
 * The false fallback follows the same rule as the index-based getBoolean.
 */
public boolean getBoolean(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return false;
}
public byte getByte(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return 0;
}
/**
 * Unlike the other object getters, the fallback here is an empty array rather than null, so a
 * caller would get a zero-length result if the error call returned.
 */
public byte[] getBytes(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return new byte[0] ;
}
public java.sql.Clob getClob(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
public java.sql.Date getDate(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
/**
 * Calendar forms by name are refused before the Calendar is read.
 */
public java.sql.Date getDate(String parameterName, java.util.Calendar cal) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
/**
 * Floating-point fallbacks are 0.0 and 0.0f to match each declared return type.
 */
public double getDouble(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return 0.0;
}
public float getFloat(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return 0.0f;
}
public int getInt(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return 0;
}
public long getLong(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return 0;
}
public Object getObject(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
/**
 * This overload carries the generic Map type, while the index-based form above uses a raw Map;
 * both satisfy the interface.
 */
public Object getObject(String parameterName, java.util.Map<String, Class<?>> map) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
public java.sql.Ref getRef(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
public short getShort(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return 0;
}
public String getString(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
public java.sql.Time getTime(String parameterName, java.util.Calendar cal) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
public java.sql.Time getTime(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
public java.sql.Timestamp getTimestamp(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
public java.sql.Timestamp getTimestamp(String parameterName, java.util.Calendar cal) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
/**
 * getURL by index uses code 4 rather than throwException's code 1, so it is the only index-based
 * method that reports the name-based code.
 */
public java.net.URL getURL(int parameterIndex) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
public java.net.URL getURL(String parameterName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
	return null;
}
/**
 * Named output registration is refused with code 4 in all three forms, so no name is ever bound to
 * an output slot.
 */
public void registerOutParameter(String parameterName, int sqlType) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void registerOutParameter(String parameterName, int sqlType, int scale) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
/**
 * The typeName form, used for user-defined or REF outputs, fails the same way as the other two.
 */
public void registerOutParameter(String parameterName, int sqlType, String typeName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
/**
 * Named input setters are refused with code 4 too; because positional setters are not declared
 * here, binding by index still goes to MVAPreparedStatement.
 */
public void setAsciiStream(String parameterName, java.io.InputStream x, int length) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setBigDecimal(String parameterName, java.math.BigDecimal x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
/**
 * The int-length stream setters report code 4, while the long-length and length-free forms near
 * the end throw SQLFeatureNotSupportedException, so one stream can fail with two different
 * exception kinds depending on the overload.
 */
public void setBinaryStream(String parameterName, java.io.InputStream x, int length) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setBoolean(String parameterName, boolean x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setByte(String parameterName, byte x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setBytes(String parameterName, byte[] x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
/**
 * The reader is not read or closed before the error, so the caller keeps ownership of it.
 */
public void setCharacterStream(String parameterName, java.io.Reader reader, int length) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setDate(String parameterName, java.sql.Date x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
/**
 * The Calendar variants are refused just like the plain setDate and setTime forms.
 */
public void setDate(String parameterName, java.sql.Date x, java.util.Calendar cal) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setDouble(String parameterName, double x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setFloat(String parameterName, float x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setInt(String parameterName, int x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setLong(String parameterName, long x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
/**
 * Named NULL binding is refused for both the plain and the typeName form.
 */
public void setNull(String parameterName, int sqlType) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setNull(String parameterName, int sqlType, String typeName) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
/**
 * All three setObject forms by name fail with code 4 whatever the target type or scale.
 */
public void setObject(String parameterName, Object x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setObject(String parameterName, Object x, int targetSqlType) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setObject(String parameterName, Object x, int targetSqlType, int scale) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setShort(String parameterName, short x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setString(String parameterName, String x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setTime(String parameterName, java.sql.Time x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setTime(String parameterName, java.sql.Time x, java.util.Calendar cal) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setTimestamp(String parameterName, java.sql.Timestamp x) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
public void setTimestamp(String parameterName, java.sql.Timestamp x, java.util.Calendar cal) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}
/**
 * Last of the code-4 methods; everything after this throws SQLFeatureNotSupportedException
 * directly.
 */
public void setURL(String parameterName, java.net.URL val) throws java.sql.SQLException {
	MVALocalizedError.throwLocalizedException(4);
}

/**
 * The JDBC 4 getters and setters are not supported by stored procedure calls either.
 */
public <T> T getObject(int parameterIndex, Class<T> type) throws java.sql.SQLException {
	// Thrown with throw itself, so no fallback return is needed; SQLFeatureNotSupportedException
	// is a subclass of SQLException, so callers catching SQLException still see it and can test
	// for the subtype.
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * The Class-typed getObject fails by name as well as by index, whatever type is requested.
 */
public <T> T getObject(String parameterName, Class<T> type) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * RowId access fails in both forms with the same message key.
 */
public java.sql.RowId getRowId(int parameterIndex) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public java.sql.RowId getRowId(String parameterName) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * NClob, SQLXML and national-string reads all share the General_methodNotSupported message.
 */
public java.sql.NClob getNClob(int parameterIndex) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public java.sql.NClob getNClob(String parameterName) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public java.sql.SQLXML getSQLXML(int parameterIndex) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public java.sql.SQLXML getSQLXML(String parameterName) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * getNString has no code-1 or code-4 path; it goes straight to the feature exception.
 */
public String getNString(int parameterIndex) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public String getNString(String parameterName) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public java.io.Reader getNCharacterStream(int parameterIndex) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public java.io.Reader getNCharacterStream(String parameterName) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * getCharacterStream by index throws the feature exception, not code 1, even though the older
 * index-based getters use throwException.
 */
public java.io.Reader getCharacterStream(int parameterIndex) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public java.io.Reader getCharacterStream(String parameterName) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * Named setters from here on use the feature exception rather than code 4, so a caller switching
 * from setString to setNString sees a different exception type.
 */
public void setRowId(String parameterName, java.sql.RowId x) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public void setNString(String parameterName, String value) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * Both NCharacterStream setters fail whether or not a length is given.
 */
public void setNCharacterStream(String parameterName, java.io.Reader value) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public void setNCharacterStream(String parameterName, java.io.Reader value, long length) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * The Reader, length-bounded Reader and NClob forms of setNClob are all refused alike.
 */
public void setNClob(String parameterName, java.io.Reader reader) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public void setNClob(String parameterName, java.io.Reader reader, long length) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public void setNClob(String parameterName, java.sql.NClob value) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * setClob by name fails for a Reader, a length-bounded Reader or a Clob object.
 */
public void setClob(String parameterName, java.io.Reader reader) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public void setClob(String parameterName, java.io.Reader reader, long length) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public void setClob(String parameterName, Clob x) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * setBlob by name fails for an InputStream, a length-bounded stream or a Blob object, and the
 * stream is left unread.
 */
public void setBlob(String parameterName, java.io.InputStream inputStream) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public void setBlob(String parameterName, java.io.InputStream inputStream, long length) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public void setBlob(String parameterName, Blob x) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * SQLXML binding by name is refused before the value is examined.
 */
public void setSQLXML(String parameterName, java.sql.SQLXML xmlObject) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * The length-free and long-length ascii stream setters differ from the int-length form above,
 * which reports code 4 instead.
 */
public void setAsciiStream(String parameterName, java.io.InputStream x) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public void setAsciiStream(String parameterName, java.io.InputStream x, long length) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * Binary stream setters follow the same split: the int-length form reports code 4, these two throw
 * the feature exception.
 */
public void setBinaryStream(String parameterName, java.io.InputStream x) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public void setBinaryStream(String parameterName, java.io.InputStream x, long length) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
public void setCharacterStream(String parameterName, java.io.Reader reader) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
/**
 * Last character stream form; with a long length it throws the feature exception, while the
 * int-length form reports code 4.
 */
public void setCharacterStream(String parameterName, java.io.Reader reader, long length) throws java.sql.SQLException {
	throw new java.sql.SQLFeatureNotSupportedException(MVALocalizedError.getString(VendorCode.General_methodNotSupported));
}
}
