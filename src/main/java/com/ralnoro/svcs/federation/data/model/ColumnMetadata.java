package com.ralnoro.svcs.federation.data.model;

/**
 * Column metadata object: a column definition with the rest of what the JDBC result set metadata
 * tells of the column
 *
 */
public class ColumnMetadata extends ColumnDefinition {

	/** Java class of the column's values */
	private String _className;

	/** Whether the column is numbered automatically */
	private boolean _autoIncrement;

	/** Whether case matters in the column */
	private boolean _caseSensitive;

	/** Whether the column is a cash value */
	private boolean _currency;

	/** Whether a write on the column will succeed */
	private boolean _definitelyWritable;

	/** Nullability, a ResultSetMetaData columnNullable value */
	private int _isNullable;

	/** Precision */
	private int _precision;

	/** Whether the column cannot be written */
	private boolean _readOnly;

	/** Scale */
	private int _scale;

	/** Whether the column can be used in a where clause */
	private boolean _searchable;

	/** Whether the values are signed numbers */
	private boolean _signed;

	/** Whether a write on the column is possible */
	private boolean _writeable;

	/**
	 * Every field starts unset: null, 0 or false.
	 */
	public ColumnMetadata() {
		super();
	}

	/**
	 * @return the java class of the column's values
	 */
	public String getClassName() {
		return _className;
	}

	/**
	 * @param className the java class of the column's values to set
	 */
	public void setClassName(String className) {
		// Held as the class name text, such as java.math.BigDecimal, not as a Class object, so no
		// class is loaded here.
		_className = className;
	}

	/**
	 * @return the whether the column is numbered automatically
	 */
	public boolean isAutoIncrement() {
		return _autoIncrement;
	}

	/**
	 * @param autoIncrement the whether the column is numbered automatically to set
	 */
	public void setAutoIncrement(boolean autoIncrement) {
		_autoIncrement = autoIncrement;
	}

	/**
	 * @return the whether case matters in the column
	 */
	public boolean isCaseSensitive() {
		return _caseSensitive;
	}

	/**
	 * @param caseSensitive the whether case matters in the column to set
	 */
	public void setCaseSensitive(boolean caseSensitive) {
		_caseSensitive = caseSensitive;
	}

	/**
	 * @return the whether the column is a cash value
	 */
	public boolean isCurrency() {
		return _currency;
	}

	/**
	 * @param currency the whether the column is a cash value to set
	 */
	public void setCurrency(boolean currency) {
		_currency = currency;
	}

	/**
	 * @return the whether a write on the column will succeed
	 */
	public boolean isDefinitelyWritable() {
		return _definitelyWritable;
	}

	/**
	 * @param definitelyWritable the whether a write on the column will succeed to set
	 */
	public void setDefinitelyWritable(boolean definitelyWritable) {
		_definitelyWritable = definitelyWritable;
	}

	/**
	 * @return the nullability, a resultsetmetadata columnnullable value
	 */
	public int getIsNullable() {
		return _isNullable;
	}

	/**
	 * @param isNullable the nullability, a resultsetmetadata columnnullable value to set
	 */
	public void setIsNullable(int isNullable) {
		// Expected values are the ResultSetMetaData constants columnNoNulls 0, columnNullable 1
		// and columnNullableUnknown 2. Nothing checks the range, and an unset field reads 0, which
		// means the column takes no nulls.
		_isNullable = isNullable;
	}

	/**
	 * @return the precision
	 */
	public int getPrecision() {
		return _precision;
	}

	/**
	 * @param precision the precision to set
	 */
	public void setPrecision(int precision) {
		// For a DECIMAL(10,2) column the precision is 10 and the scale 2, so the widest value has
		// 8 digits before the point and 2 after it.
		_precision = precision;
	}

	/**
	 * @return the whether the column cannot be written
	 */
	public boolean isReadOnly() {
		return _readOnly;
	}

	/**
	 * @param readOnly the whether the column cannot be written to set
	 */
	public void setReadOnly(boolean readOnly) {
		// Read-only, writeable and definitely-writable are set separately. Nothing keeps them
		// consistent with each other, and all three start false.
		_readOnly = readOnly;
	}

	/**
	 * @return the scale
	 */
	public int getScale() {
		return _scale;
	}

	/**
	 * @param scale the scale to set
	 */
	public void setScale(int scale) {
		_scale = scale;
	}

	/**
	 * @return the whether the column can be used in a where clause
	 */
	public boolean isSearchable() {
		return _searchable;
	}

	/**
	 * @param searchable the whether the column can be used in a where clause to set
	 */
	public void setSearchable(boolean searchable) {
		_searchable = searchable;
	}

	/**
	 * @return the whether the values are signed numbers
	 */
	public boolean isSigned() {
		return _signed;
	}

	/**
	 * @param signed the whether the values are signed numbers to set
	 */
	public void setSigned(boolean signed) {
		_signed = signed;
	}

	/**
	 * @return the whether a write on the column is possible
	 */
	public boolean isWriteable() {
		return _writeable;
	}

	/**
	 * @param writeable the whether a write on the column is possible to set
	 */
	public void setWriteable(boolean writeable) {
		_writeable = writeable;
	}

	public String toString() {
		// The parent's text comes first with no separator, for example ColumnDefinition[name=ID,
		// ...]ColumnMetadata[className=java.lang.Integer, ...].
		return super.toString() + "ColumnMetadata[" + "className=" + _className + ", autoIncrement=" + _autoIncrement + ", caseSensitive=" + _caseSensitive + ", currency=" + _currency + ", definitelyWritable=" + _definitelyWritable + ", isNullable=" + _isNullable + ", precision=" + _precision + ", readOnly=" + _readOnly + ", scale=" + _scale + ", searchable=" + _searchable + ", signed=" + _signed + ", writeable=" + _writeable + "]";
	}
}
