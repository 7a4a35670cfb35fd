package com.ralnoro.graphics.util.visualize;

import com.ralnoro.table.StaticColumnLabelInterface;
import com.ralnoro.table.StaticFormattedDataInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Summarises the rows of a <code>DataModel</code> by the categories of its classifier variables
 * and computes each response variable's statistic per category. The result is a new
 * <code>DataModel</code> with the same columns (so variable indexes stay valid) and one row per
 * category combination, in the order the combinations first appear.
 * <p>
 * Statistic codes of a <code>DependentVariable</code>: 0 none (rows are kept as they are),
 * 1 automatic (sum of a numeric response, else frequency), 2 mean, 3 frequency, 4 percent of
 * frequency, 5 cumulative frequency, 6 cumulative percent of frequency, 7 sum, 8 percent of sum,
 * 9 cumulative sum, 10 cumulative percent of sum. Percentages are of the total over all rows.
 */
public class DataModelProcessor {
	public static final int NONE = 0, AUTOMATIC = 1, MEAN = 2, FREQ = 3, PCT_FREQ = 4, CUM_FREQ = 5,
			CUM_PCT_FREQ = 6, SUM = 7, PCT_SUM = 8, CUM_SUM = 9, CUM_PCT_SUM = 10;

	private static final String[] STAT_NAMES = { null, null, "Mean", "Frequency", "Percent",
			"Cumulative Frequency", "Cumulative Percent", "Sum", "Percent Sum", "Cumulative Sum",
			"Cumulative Percent Sum" };

	/** Whether response labels name their statistic. */
	public boolean showStatistic;
	/** Whether rows with a missing category are kept, under <code>missingSymbol</code>. */
	public boolean missingRetained;
	public String missingSymbol = "Missing";
	/** Whether a missing value of one response drops the row for all responses. */
	public boolean ignoreEntireRow = true;

	protected DataModel source;

	public DataModelProcessor(DataModel sourceIn) {
		source = sourceIn;
	}

	private static boolean active(Variable v) {
		return v != null && v.index >= 0;
	}

	/** The statistic to apply for a response, with automatic resolved. */
	protected int statisticOf(DependentVariable dv) {
		if (dv.statistic != AUTOMATIC) return dv.statistic;
		return source.isContinuous(dv.index) ? SUM : FREQ;
	}

	public DataModel process(IndependentVariable[] classifiers, DependentVariable[] responses) {
		int ncol = source.getColumnCount();
		int nrow = source.getRowCount();
		List cls = new ArrayList();
		for (int i = 0; classifiers != null && i < classifiers.length; i++)
			if (active(classifiers[i])) cls.add(classifiers[i]);
		List res = new ArrayList();
		boolean summarise = true;
		for (int i = 0; responses != null && i < responses.length; i++)
			if (active(responses[i])) {
				res.add(responses[i]);
				if (responses[i].statistic == NONE) summarise = false;
			}
		int[] stat = new int[res.size()];
		for (int k = 0; k < stat.length; k++) stat[k] = statisticOf((DependentVariable) res.get(k));

		int unknown = 0;
		// category key -> group: [0] first source row, then per response count and sum
		Map groups = new LinkedHashMap();
		List order = new ArrayList();
		for (int r = 0; r < nrow; r++) {
			StringBuffer key = new StringBuffer();
			boolean drop = false;
			for (int c = 0; c < cls.size(); c++) {
				Object v = source.cell(r, ((Variable) cls.get(c)).index);
				if (DataModel.missing(v)) {
					if (!missingRetained) { drop = true; break; }
					key.append('\u0001');
				} else key.append(v);
				key.append('\u0000');
			}
			if (drop) { unknown++; continue; }
			boolean[] skip = new boolean[res.size()];
			boolean anyMissing = false;
			for (int k = 0; k < skip.length; k++) {
				Object v = source.cell(r, ((Variable) res.get(k)).index);
				// frequencies count rows; other statistics need a number
				boolean bad = stat[k] == FREQ || stat[k] == PCT_FREQ || stat[k] == CUM_FREQ || stat[k] == CUM_PCT_FREQ
						? v == null : !(v instanceof Number) || DataModel.missing(v);
				skip[k] = bad && stat[k] != NONE;
				anyMissing |= skip[k];
			}
			if (anyMissing && ignoreEntireRow) continue;
			String k0 = summarise ? key.toString() : String.valueOf(r);
			Group g = (Group) groups.get(k0);
			if (g == null) {
				g = new Group(r, res.size());
				groups.put(k0, g);
				order.add(g);
			}
			for (int k = 0; k < skip.length; k++) {
				if (skip[k]) continue;
				g.count[k]++;
				Object v = source.cell(r, ((Variable) res.get(k)).index);
				if (v instanceof Number) g.sum[k] += ((Number) v).doubleValue();
			}
		}

		int n = order.size();
		Object[][] cells = new Object[n][ncol];
		String[][] text = new String[n][ncol];
		for (int i = 0; i < n; i++) {
			Group g = (Group) order.get(i);
			for (int c = 0; c < ncol; c++) {
				cells[i][c] = source.cell(g.row, c);
				text[i][c] = source.formatted(g.row, c);
			}
			for (int c = 0; c < cls.size(); c++) {
				int idx = ((Variable) cls.get(c)).index;
				if (DataModel.missing(cells[i][idx])) cells[i][idx] = text[i][idx] = missingSymbol;
			}
		}
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMaximumFractionDigits(4);
		for (int k = 0; k < res.size() && summarise; k++) {
			int idx = ((Variable) res.get(k)).index;
			boolean freq = stat[k] == FREQ || stat[k] == PCT_FREQ || stat[k] == CUM_FREQ || stat[k] == CUM_PCT_FREQ;
			double total = 0, running = 0;
			for (int i = 0; i < n; i++) {
				Group g = (Group) order.get(i);
				total += freq ? g.count[k] : g.sum[k];
			}
			for (int i = 0; i < n; i++) {
				Group g = (Group) order.get(i);
				double base = freq ? g.count[k] : g.sum[k];
				running += base;
				double v;
				switch (stat[k]) {
				case MEAN: v = g.count[k] == 0 ? Double.NaN : g.sum[k] / g.count[k]; break;
				case PCT_FREQ: case PCT_SUM: v = total == 0 ? 0 : 100.0 * base / total; break;
				case CUM_FREQ: case CUM_SUM: v = running; break;
				case CUM_PCT_FREQ: case CUM_PCT_SUM: v = total == 0 ? 0 : 100.0 * running / total; break;
				default: v = base;
				}
				cells[i][idx] = new Double(v);
				text[i][idx] = Double.isNaN(v) ? null : nf.format(v);
			}
		}

		DataModel out = new DataModel(new Table(cells, text, source));
		out.derivedFromMDDB = source.derivedFromMDDB;
		out.unknownRowCount = unknown;
		if (showStatistic && summarise) {
			String[] labels = new String[ncol];
			for (int c = 0; c < ncol; c++) labels[c] = source.getDataColumnLabel(c);
			for (int k = 0; k < res.size(); k++) {
				DependentVariable dv = (DependentVariable) res.get(k);
				String name = STAT_NAMES[stat[k]];
				if (name != null && dv.index != -1) {
					String l = dv.userLabel != null ? dv.userLabel : labels[dv.index];
					// a frequency of a classifier column is a count of rows, named by itself
					labels[dv.index] = stat[k] == FREQ || stat[k] == PCT_FREQ ? name : name + " of " + l;
				}
			}
			out.columnLabels = labels;
		}
		return out;
	}

	private static final class Group {
		final int row;
		final int[] count;
		final double[] sum;

		Group(int rowIn, int n) {
			row = rowIn;
			count = new int[n];
			sum = new double[n];
		}
	}

	/** The summarised rows as a 1-based table with formatted text and the source column names. */
	static final class Table implements StaticTableInterface, StaticFormattedDataInterface, StaticColumnLabelInterface, Serializable {
		private final Object[][] cells;
		private final String[][] text;
		private final String[] names;

		Table(Object[][] cellsIn, String[][] textIn, DataModel src) {
			cells = cellsIn;
			text = textIn;
			names = new String[src.getColumnCount()];
			for (int c = 0; c < names.length; c++) names[c] = src.getName(c);
		}

		public int countRows(int max) { return Math.min(max, cells.length); }
		public int countColumns(int max) { return Math.min(max, names.length); }
		public int getRowCount() { return cells.length; }
		public int getColumnCount() { return names.length; }

		public Object getCell(int r, int c) throws TableException {
			check(r, c);
			return cells[r - 1][c - 1];
		}

		private void check(int r, int c) throws TableException {
			if (r < 1 || r > cells.length || c < 1 || c > names.length)
				throw new TableException("No cell at row " + r + ", column " + c);
		}

		public Object[][] getCells(int r, int c, int nr, int nc) throws TableException {
			Object[][] o = new Object[nr][nc];
			for (int i = 0; i < nr; i++)
				for (int j = 0; j < nc; j++) o[i][j] = getCell(r + i, c + j);
			return o;
		}

		public Class getCellClass(int r, int c) throws TableException {
			Object o = getCell(r, c);
			return o == null ? Object.class : o.getClass();
		}

		public Class[][] getCellClasses(int r, int c, int nr, int nc) throws TableException {
			Class[][] o = new Class[nr][nc];
			for (int i = 0; i < nr; i++)
				for (int j = 0; j < nc; j++) o[i][j] = getCellClass(r + i, c + j);
			return o;
		}

		public Object[] getRow(int r) throws TableException { return getCells(r, 1, 1, names.length)[0]; }

		public Object[] getColumn(int c) throws TableException {
			Object[] o = new Object[cells.length];
			for (int i = 0; i < o.length; i++) o[i] = getCell(i + 1, c);
			return o;
		}

		public String getFormattedCell(int r, int c) throws TableException {
			check(r, c);
			return text[r - 1][c - 1];
		}

		public String[][] getFormattedCells(int r, int c, int nr, int nc) throws TableException {
			String[][] o = new String[nr][nc];
			for (int i = 0; i < nr; i++)
				for (int j = 0; j < nc; j++) o[i][j] = getFormattedCell(r + i, c + j);
			return o;
		}

		public String[] getFormattedRow(int r) throws TableException { return getFormattedCells(r, 1, 1, names.length)[0]; }

		public String[] getFormattedColumn(int c) throws TableException {
			String[] o = new String[cells.length];
			for (int i = 0; i < o.length; i++) o[i] = getFormattedCell(i + 1, c);
			return o;
		}

		public Object getColumnLabel(int c) { return c >= 1 && c <= names.length ? names[c - 1] : null; }

		public Object[] getColumnLabels(int c, int n) {
			Object[] o = new Object[n];
			for (int i = 0; i < n; i++) o[i] = getColumnLabel(c + i);
			return o;
		}

		public boolean isColumnLabelsSupported() { return true; }
		public boolean isColumnsLabelSupported() { return true; }
	}
}
