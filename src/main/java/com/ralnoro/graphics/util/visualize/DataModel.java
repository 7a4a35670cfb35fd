/*
 * Wraps a table so that visualizations can address it with 0-based rows and columns. Every read
 * goes through cell, which checks bounds against the capped row count, adds one for the table's
 * 1-based calls and turns a TableException into null; the counts turn it into 0. Readers keyed by
 * a Variable use the variable's index and the current row set by setRow. findIndex and
 * chooseVariable record each column they assign in the used set, chooseVariable skips recorded
 * columns, and resetReferences clears them before a new round.
 */
package com.ralnoro.graphics.util.visualize;

import com.ralnoro.table.StaticColumnInfoInterface;
import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticFormattedDataInterface;
import com.ralnoro.table.StaticRowTemplateTableInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * The data behind a visualization: a rectangular table (1-based cells, as the table interfaces
 * define them) seen through a current row. Variables refer to columns by their active
 * <code>index</code> (0-based); the model resolves names and labels to indexes, chooses columns
 * for automatic variables by kind, and reads, formats and counts the values of a column.
 */
public class DataModel implements Serializable {
	static final long serialVersionUID = 4410957703254913481L;

	/** Column kinds asked for by <code>chooseVariable</code>. */
	public static final int CONTINUOUS_KIND = 1;
	public static final int DISCRETE_KIND = 2;
	public static final int ANY_KIND = 3;

	/** Rows seen while summarising whose category could not be read. */
	public int unknownRowCount;

	protected transient StaticTableInterface table;
	/**
	 * The current 0-based row read by the Variable-keyed getters. It is not checked here; a row
	 * outside the data reads as null.
	 */
	protected int row;
	/**
	 * Caps the rows every scan sees. setMaxObservations turns zero or a negative value into no
	 * cap.
	 */
	protected int maxObservations = Integer.MAX_VALUE;
	protected boolean derivedFromMDDB;
	/** Labels that replace the table's column labels (e.g. naming a statistic), or null. */
	protected String[] columnLabels;
	/** Columns already taken by a variable since the last <code>resetReferences</code>. */
	protected transient Set used = new HashSet();

	public DataModel() {
	}

	public DataModel(StaticTableInterface tableIn) {
		table = tableIn;
	}

	public void setRectangularData(StaticTableInterface tableIn) {
		table = tableIn;
		// A new table starts at row 0 with no columns taken, since the old indexes and used
		// columns belonged to the old table.
		row = 0;
		resetReferences();
	}

	public StaticTableInterface getRectangularData() {
		return table;
	}

	public boolean isDerivedFromMDDB() {
		return derivedFromMDDB;
	}

	public void setMaxObservations(int max) {
		maxObservations = max <= 0 ? Integer.MAX_VALUE : max;
	}

	public int getRowCount() {
		if (table == null) return 0;
		try {
			// A table of 500 rows with a cap of 100 reports 100; a failing table reports 0.
			return Math.min(table.getRowCount(), maxObservations);
		} catch (TableException e) {
			return 0;
		}
	}

	public int getColumnCount() {
		if (table == null) return 0;
		try {
			return table.getColumnCount();
		} catch (TableException e) {
			return 0;
		}
	}

	public void setRow(int rowIn) {
		row = rowIn;
	}

	/** Forgets which columns variables have taken, so that they can be chosen again. */
	public void resetReferences() {
		if (used == null) used = new HashSet();
		used.clear();
	}

	// ---- cells ----

	protected Object cell(int r, int c) {
		// Rows beyond the cap read as null just like rows outside the table, so no scan ever sees
		// them.
		if (table == null || c < 0 || r < 0 || c >= getColumnCount() || r >= getRowCount()) return null;
		try {
			return table.getCell(r + 1, c + 1);
		} catch (TableException e) {
			return null;
		}
	}

	protected String primary(int r, int c) {
		Object o = cell(r, c);
		return o == null ? null : o.toString();
	}

	protected String formatted(int r, int c) {
		// Formatted text is asked for only when a raw cell exists, and it is trimmed. Null text or
		// a failure falls back to the raw value's string.
		if (table instanceof StaticFormattedDataInterface && cell(r, c) != null) {
			try {
				String s = ((StaticFormattedDataInterface) table).getFormattedCell(r + 1, c + 1);
				if (s != null) return s.trim();
			} catch (TableException e) {
				// fall back to the raw value
			}
		}
		return primary(r, c);
	}

	protected static boolean missing(Object o) {
		// Null, NaN doubles and floats and blank strings are missing. Any other number, zero
		// included, is present.
		if (o == null) return true;
		if (o instanceof Double) return ((Double) o).isNaN();
		if (o instanceof Float) return ((Float) o).isNaN();
		return o instanceof String && ((String) o).trim().length() == 0;
	}

	public String getString(int column) {
		return formatted(row, column);
	}

	public String getString(Variable v) {
		return formatted(row, v.index);
	}

	public String getString(Variable v, int r) {
		return formatted(r, v.index);
	}

	public String getPrimaryString(Variable v) {
		return primary(row, v.index);
	}

	public String getPrimaryString(Variable v, int r) {
		return primary(r, v.index);
	}

	/** Whether the current row lacks a value of <code>v</code>; a variable with no column lacks none. */
	public boolean isValueMissing(Variable v) {
		// A role with no column never counts as missing, so a check on an unset role never skips a
		// row.
		if (v == null || v.index < 0) return false;
		return missing(cell(row, v.index));
	}

	/**
	 * Formats a raw value the way the column of <code>v</code> shows it: the formatted cell of the
	 * first row whose raw value is the same; the value itself when no row has it.
	 */
	public String format(Variable v, String value) {
		if (value == null) return null;
		int n = getRowCount();
		// A linear scan of the capped rows in which the first equal raw value wins. Raw "3" would
		// be shown as that row's formatted text, such as "3.00".
		for (int r = 0; r < n; r++)
			if (value.equals(primary(r, v.index))) return formatted(r, v.index);
		return value;
	}

	public String[] format(Variable v, String[] values) {
		if (values == null) return null;
		String[] out = new String[values.length];
		for (int i = 0; i < values.length; i++) out[i] = format(v, values[i]);
		return out;
	}

	/**
	 * The format of a data column, as the name of the class of its formatted text (null when the
	 * table does not format its cells, or the column has no value).
	 */
	public String getDataColumnFormat(Variable v) {
		if (!(table instanceof StaticFormattedDataInterface)) return null;
		int n = getRowCount();
		for (int r = 0; r < n; r++) {
			Object o = cell(r, v.index);
			// Only the first non-missing cell decides. A Double 3.5 shown as "3.50" gives
			// "java.lang.Double"; shown as "3.5", it gives null.
			if (!missing(o)) {
				String f = formatted(r, v.index);
				return f != null && !f.equals(o.toString()) ? o.getClass().getName() : null;
			}
		}
		return null;
	}

	// ---- columns ----

	public Class getType(int column) {
		if (column < 0 || column >= getColumnCount()) return null;
		// The declared column class comes first. Next is the class of the first non-null cell,
		// where a blank string still counts as present. Last is the table's cell class for the
		// first row when every cell is null.
		if (table instanceof StaticRowTemplateTableInterface) {
			try {
				Class c = ((StaticRowTemplateTableInterface) table).getColumnClass(column + 1);
				if (c != null) return c;
			} catch (TableException e) {
				// fall back to the values
			}
		}
		int n = getRowCount();
		for (int r = 0; r < n; r++) {
			Object o = cell(r, column);
			if (o != null) return o.getClass();
		}
		if (n > 0) {
			try {
				return table.getCellClass(1, column + 1);
			} catch (TableException e) {
				return null;
			}
		}
		return null;
	}

	public Class getType(Variable v) {
		return getType(v.index);
	}

	public boolean isContinuous(int column) {
		Class c = getType(column);
		// Any Number subclass counts as continuous, integers included.
		return c != null && Number.class.isAssignableFrom(c);
	}

	public boolean isContinuous(Variable v) {
		return isContinuous(v.index);
	}

	/** A column can be summed when it is numeric. */
	public boolean isSummable(Variable v) {
		return v != null && isContinuous(v.index);
	}

	public boolean isSummable(Variable[] vs) {
		if (vs == null || vs.length == 0) return false;
		for (int i = 0; i < vs.length; i++)
			if (!isSummable(vs[i])) return false;
		return true;
	}

	public double getMaxValue(int column) {
		// Stays negative infinity when no row holds a non-NaN number.
		double max = Double.NEGATIVE_INFINITY;
		int n = getRowCount();
		for (int r = 0; r < n; r++) {
			Object o = cell(r, column);
			if (o instanceof Number && !missing(o)) max = Math.max(max, ((Number) o).doubleValue());
		}
		return max;
	}

	public String getDataColumnName(int column) {
		return getName(column);
	}

	public String getName(int column) {
		if (column < 0 || column >= getColumnCount()) return null;
		Object info = columnInfo(column, StaticColumnInfoInterface.NAME);
		if (info != null) return info.toString();
		if (table instanceof StaticColumnLabelInterface) {
			try {
				Object o = ((StaticColumnLabelInterface) table).getColumnLabel(column + 1);
				if (o != null) return o.toString();
			} catch (TableException e) {
				// fall through to the positional name
			}
		}
		// The positional fallback is 1-based: index 2 gives "Column3".
		return "Column" + (column + 1);
	}

	/** The name cut at its first blank, for tight places such as tags. */
	public String getShortName(int column) {
		String s = getName(column);
		if (s == null) return null;
		s = s.trim();
		// The name is trimmed first, so "Net Sales" gives "Net" and a name without a blank comes
		// back whole.
		int sp = s.indexOf(' ');
		return sp > 0 ? s.substring(0, sp) : s;
	}

	public String getDataColumnLabel(int column) {
		// Overriding labels apply only to indexes within their array. Later columns use the
		// table's label info, then their name.
		if (columnLabels != null && column >= 0 && column < columnLabels.length) return columnLabels[column];
		Object info = columnInfo(column, StaticColumnInfoInterface.LABEL);
		return info != null ? info.toString() : getName(column);
	}

	protected Object columnInfo(int column, String what) {
		if (!(table instanceof StaticColumnInfoInterface) || column < 0 || column >= getColumnCount()) return null;
		try {
			return ((StaticColumnInfoInterface) table).getColumnInfo(column + 1, what);
		} catch (TableException e) {
			return null;
		}
	}

	public String getName(Variable v) {
		// A name or label the user gave wins over the column's own.
		return v.name != null ? v.name : getName(v.index);
	}

	public String getLabel(Variable v) {
		return v.label != null ? v.label : getDataColumnLabel(v.index);
	}

	/** The label as the data gives it, ignoring the user's label. */
	public String getPrimaryLabel(Variable v) {
		return getDataColumnLabel(v.index);
	}

	/** The label to show: none when hidden, else the user's label, else the column label. */
	public String getDisplayLabel(Variable v) {
		if (v.hideLabel) return null;
		return v.userLabel != null ? v.userLabel : getLabel(v);
	}

	/** The number of distinct present values of <code>iv</code> in rows where <code>other</code> has a value. */
	public int getUniqueObservations(IndependentVariable iv, Variable other) {
		Set seen = new HashSet();
		int n = getRowCount();
		for (int r = 0; r < n; r++) {
			// When other is null or has no column, every row counts. Values are compared by their
			// strings, so Integer 1 and "1" count once.
			if (other != null && other.index >= 0 && missing(cell(r, other.index))) continue;
			Object o = cell(r, iv.index);
			if (!missing(o)) seen.add(o.toString());
		}
		return seen.size();
	}

	// ---- choosing columns ----

	protected int columnNamed(String s) {
		if (s == null) return -1;
		int n = getColumnCount();
		// The comparison ignores case, and the first matching column wins.
		for (int c = 0; c < n; c++)
			if (s.equalsIgnoreCase(getName(c))) return c;
		return -1;
	}

	private int columnLabeled(String s) {
		if (s == null) return -1;
		int n = getColumnCount();
		for (int c = 0; c < n; c++)
			if (s.equalsIgnoreCase(getDataColumnLabel(c))) return c;
		return -1;
	}

	/**
	 * Finds the column a variable names (by name, then label, then its given index). Sets the
	 * variable's index unless <code>checkOnly</code>. A variable with nothing to find is found.
	 */
	public boolean findIndex(Variable v, boolean checkOnly) {
		int c;
		// The name is tried first, then the label, then the requested index, which must lie within
		// the column count. A variable with none of these is accepted without touching its index.
		if (v.name != null) c = columnNamed(v.name);
		else if (v.label != null) c = columnLabeled(v.label);
		else if (v.indexIn >= 0) c = v.indexIn < getColumnCount() ? v.indexIn : -1;
		else return true;
		if (c < 0) return false;
		// A check-only call changes neither the variable nor the used set. Columns already used
		// are not refused here, so two named variables can share a column.
		if (!checkOnly) {
			v.index = c;
			if (used == null) used = new HashSet();
			used.add(Integer.valueOf(c));
		}
		return true;
	}

	/** Checks and activates the auxiliary columns a variable was given; false if one is missing. */
	public boolean chooseAuxVariables(Variable v) {
		if (v.auxIn == null) {
			v.aux = null;
			return true;
		}
		// A new array is built and stored only when every index is in range, so a failure leaves
		// v.aux unchanged.
		int[] aux = new int[v.auxIn.length];
		for (int i = 0; i < aux.length; i++) {
			if (v.auxIn[i] < 0 || v.auxIn[i] >= getColumnCount()) return false;
			aux[i] = v.auxIn[i];
		}
		v.aux = aux;
		return true;
	}

	public boolean chooseVariable(Variable v, boolean continuousOnly) {
		// False means any kind, not discrete.
		return chooseVariable(v, continuousOnly ? CONTINUOUS_KIND : ANY_KIND, false);
	}

	public boolean chooseVariable(Variable v, int kind) {
		return chooseVariable(v, kind, false);
	}

	/**
	 * Gives an automatic variable the first column not taken by another variable that is of the
	 * kind asked for (continuous, discrete or any) and, unless <code>withMissing</code>, has no
	 * missing value. A variable the user named is resolved by <code>findIndex</code>. When no
	 * column fits, the variable is left with no column (index -1).
	 */
	public boolean chooseVariable(Variable v, int kind, boolean withMissing) {
		if (v == null) return false;
		// A named variable is resolved and recorded at once, so its column is taken before any
		// automatic one is chosen.
		if (!v.automatic) return findIndex(v, false);
		if (used == null) used = new HashSet();
		int n = getColumnCount();
		// Example: columns String, Double containing NaN, Integer, asked for continuous without
		// missing values. Column 0 is not continuous, column 1 has a missing value, so column 2 is
		// chosen.
		for (int c = 0; c < n; c++) {
			if (used.contains(Integer.valueOf(c))) continue;
			boolean cont = isContinuous(c);
			if (kind == CONTINUOUS_KIND && !cont) continue;
			if (kind == DISCRETE_KIND && cont) continue;
			if (!withMissing && hasMissing(c)) continue;
			// Setting indexIn as well lets a later findIndex resolve the variable to the same
			// column.
			v.index = v.indexIn = c;
			used.add(Integer.valueOf(c));
			return true;
		}
		v.index = v.indexIn = Variable.NONE_VARIABLE;
		return false;
	}

	protected boolean hasMissing(int column) {
		int n = getRowCount();
		// Only the capped rows are scanned, and a table with no rows has nothing missing.
		for (int r = 0; r < n; r++)
			if (missing(cell(r, column))) return true;
		return false;
	}
}
