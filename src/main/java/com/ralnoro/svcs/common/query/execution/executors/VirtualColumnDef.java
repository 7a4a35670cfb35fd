package com.ralnoro.svcs.common.query.execution.executors;

/**
 * The definition of one column of a {@link VirtualResultSet}: what its metadata reports of the
 * column, and whether an inserted row may leave it null.
 */
public class VirtualColumnDef {

	/**
	 * All fields are final: a definition never changes once built.
	 */
	private final String _columnName;
	private final String _columnLabel;
	/**
	 * A java.sql.Types code, for instance Types.VARCHAR (12) or Types.DOUBLE (8).
	 */
	private final int _columnType;
	private final String _typeName;
	private final String _className;
	private final int _displaySize;
	/**
	 * As in JDBC metadata: for a DECIMAL(10,2) column the precision is 10 and the scale 2.
	 */
	private final int _percision;
	private final int _scale;
	private final boolean _signed;
	private final boolean _nullable;

	/**
	 * @param columnType a java.sql.Types value
	 * @param className the Java class of the column's values
	 * @param nullable whether an inserted row may leave the column unset or null
	 */
	public VirtualColumnDef(String columnName, String columnLabel, int columnType, String typeName,
			String className, int displaySize, int percision, int scale, boolean signed, boolean nullable) {
		_columnName = columnName;
		_columnLabel = columnLabel;
		_columnType = columnType;
		_typeName = typeName;
		_className = className;
		_displaySize = displaySize;
		_percision = percision;
		_scale = scale;
		_signed = signed;
		_nullable = nullable;
	}

	public String getColumnName() {
		return _columnName;
	}

	public String getColumnLabel() {
		return _columnLabel;
	}

	public int getColumnType() {
		return _columnType;
	}

	public String getTypeName() {
		return _typeName;
	}

	public String getClassName() {
		return _className;
	}

	public int getDisplaySize() {
		return _displaySize;
	}

	public int getPercision() {
		return _percision;
	}

	public int getScale() {
		return _scale;
	}

	public boolean isSigned() {
		return _signed;
	}

	public boolean isNullable() {
		return _nullable;
	}

	/**
	 * A nullable column NAME of type VARCHAR prints VirtualColumnDef[NAME, VARCHAR]; a
	 * non-nullable one adds ", not null".
	 */
	public String toString() {
		return "VirtualColumnDef[" + _columnName + ", " + _typeName + (_nullable ? "" : ", not null") + "]";
	}
}
