package com.ralnoro.storage.flattened.sasmdx;

import com.ralnoro.iom.SASMDX.IFlatDataSet_1_2;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Column description of a flattened result, worked out from the display format of each column
 * as the server gave it with the first row: a format whose name starts with '$' is a character
 * format, so its column holds text (Types.CHAR); any other format is numeric (Types.DOUBLE). The
 * width and decimals of a format ("DOLLAR12.2": 12 and 2) give the display size and scale. The
 * server interface names no columns, so column n is called "COLUMNn".
 */
public class FlattenResultSetMetadata implements ResultSetMetaData {

	/** Prefix of the generated column names. */
	public static final String COLUMN_NAME_PREFIX = "COLUMN";

	private IFlatDataSet_1_2 flatDataSet;

	private final int cellValueFormat;

	private final String[] formats;

	public FlattenResultSetMetadata(IFlatDataSet_1_2 flatDataSet, int cellValueFormat, String[] formats) {
		this.flatDataSet = flatDataSet;
		this.cellValueFormat = cellValueFormat;
		// A null formats array gives zero columns, so every column number then fails check with
		// SQLException rather than a NullPointerException.
		this.formats = (formats == null) ? new String[0] : formats;
	}

	/** Lets go of the server's flat data set. */
	public void close() {
		if (flatDataSet != null) {
			try {
				flatDataSet._release();
			} catch (RuntimeException e) {
				// the reference is dropped either way
			}
			// Dropping the reference makes a second close do nothing, and it is what isClosed
			// tests.
			flatDataSet = null;
		}
	}

	/** True once close has let go of the data set. */
	public boolean isClosed() {
		return flatDataSet == null;
	}

	/** The cell value format (0 raw, 1 formatted, 2 both) the rows were read with. */
	public int getCellValueFormat() {
		return cellValueFormat;
	}

	/** The column numbered from 1 whose name is columnName, ignoring case. */
	public int getColumnIndex(String columnName) throws SQLException {
		for (int i = 1; i <= formats.length; i++) {
			// Names are generated as COLUMNn, so "column3" finds column 3. A name past the last
			// column, or any other name, throws.
			if (getColumnName(i).equalsIgnoreCase(columnName))
				return i;
		}
		throw new SQLException(RB.getStringResource("FlattenResultSet.", "invalidColumn.ex.txt") + " " + columnName);
	}

	public int getColumnCount() throws SQLException {
		return formats.length;
	}

	/** The display format of a column, for instance "BEST12." or "$CHAR20.". */
	public String getColumnFormat(int column) throws SQLException {
		check(column);
		// A null format reads as "", which makes the column numeric with width and scale 0.
		return formats[column - 1] == null ? "" : formats[column - 1].trim();
	}

	public int getColumnType(int column) throws SQLException {
		// '$' marks a character format: "$CHAR20." is CHAR and "BEST12." is DOUBLE.
		return getColumnFormat(column).startsWith("$") ? Types.CHAR : Types.DOUBLE;
	}

	public String getColumnTypeName(int column) throws SQLException {
		return getColumnType(column) == Types.CHAR ? "CHAR" : "DOUBLE";
	}

	public String getColumnClassName(int column) throws SQLException {
		return getColumnType(column) == Types.CHAR ? String.class.getName() : Double.class.getName();
	}

	public String getColumnName(int column) throws SQLException {
		check(column);
		return COLUMN_NAME_PREFIX + column;
	}

	public String getColumnLabel(int column) throws SQLException {
		// The server gives no names, so the label is the generated name too.
		return getColumnName(column);
	}

	/** The width of the column's format, 0 when the format gives none. */
	public int getColumnDisplaySize(int column) throws SQLException {
		return formatNumber(getColumnFormat(column), false);
	}

	public int getPrecision(int column) throws SQLException {
		return getColumnDisplaySize(column);
	}

	/** The decimals of the column's format, 0 when it gives none. */
	public int getScale(int column) throws SQLException {
		return formatNumber(getColumnFormat(column), true);
	}

	/**
	 * The digits ending the format's name (its width), or those after its dot (its decimals).
	 */
	static int formatNumber(String format, boolean decimals) {
		// "DOLLAR12.2" gives width 12 and decimals 2. "$CHAR20." gives width 20 and decimals 0.
		// "BEST." gives 0 for both.
		int dot = format.indexOf('.');
		String digits;
		if (decimals) {
			digits = (dot < 0) ? "" : format.substring(dot + 1);
		} else {
			String name = (dot < 0) ? format : format.substring(0, dot);
			int start = name.length();
			// Walks back over the digits that end the name: "DOLLAR12" leaves "12".
			while (start > 0 && Character.isDigit(name.charAt(start - 1)))
				start--;
			digits = name.substring(start);
		}
		int end = 0;
		// Only leading digits count, so anything after the decimals is ignored. No digits gives 0
		// instead of a parse error.
		while (end < digits.length() && Character.isDigit(digits.charAt(end)))
			end++;
		return (end == 0) ? 0 : Integer.parseInt(digits.substring(0, end));
	}

	public boolean isSigned(int column) throws SQLException {
		// Character columns are unsigned; numeric ones hold DOUBLE values and are signed.
		return getColumnType(column) != Types.CHAR;
	}

	public boolean isCaseSensitive(int column) throws SQLException {
		return getColumnType(column) == Types.CHAR;
	}

	public boolean isCurrency(int column) throws SQLException {
		String format = getColumnFormat(column).toUpperCase();
		// Currency is judged by the format's name alone, uppercased so case does not matter.
		return format.startsWith("DOLLAR") || format.startsWith("EURO") || format.startsWith("NLMNY");
	}

	/** Empty cells are read as missing values. */
	public int isNullable(int column) throws SQLException {
		check(column);
		// columnNullable is the constant inherited from ResultSetMetaData.
		return columnNullable;
	}

	public boolean isAutoIncrement(int column) throws SQLException {
		check(column);
		return false;
	}

	public boolean isSearchable(int column) throws SQLException {
		check(column);
		return false;
	}

	public boolean isReadOnly(int column) throws SQLException {
		check(column);
		return true;
	}

	public boolean isWritable(int column) throws SQLException {
		check(column);
		return false;
	}

	public boolean isDefinitelyWritable(int column) throws SQLException {
		check(column);
		return false;
	}

	public String getSchemaName(int column) throws SQLException {
		check(column);
		return "";
	}

	public String getTableName(int column) throws SQLException {
		check(column);
		return "";
	}

	public String getCatalogName(int column) throws SQLException {
		check(column);
		return "";
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		// Only an interface this object already implements can be unwrapped to; any other throws.
		if (iface.isInstance(this))
			return iface.cast(this);
		throw new SQLException(RB.getStringResource("FlattenResultSet.", "methodNotSupported.ex.txt"));
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this);
	}

	private void check(int column) throws SQLException {
		// Columns run from 1 to the number of formats, as in JDBC.
		if (column < 1 || column > formats.length)
			throw new SQLException(RB.getStringResource("FlattenResultSet.", "invalidColumn.ex.txt") + " " + column);
	}
}
