package com.ralnoro.servlet.tbeans.olaptableview;

import com.ralnoro.actionprovider.ActionProviderEvent;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.beans.Util;
import com.ralnoro.collection.ContentsChangedEvent;
import com.ralnoro.collection.ContentsChangedListener;
import com.ralnoro.servlet.tbeans.navigationbar.BaseNavigationInterface;
import com.ralnoro.servlet.tbeans.tableview.AbstractBaseTableView;
import com.ralnoro.servlet.tbeans.tableview.rpf.RulesUtil;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPDataSetInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;
import java.util.Map;

/**
 * This is the base class for a OLAPTableView.
 * <p>
 * The BaseOLAPTableView accepts an OLAP data set as its data model and writes
 * it out as an HTML table, paged over the row and column axes.
 */
public abstract class BaseOLAPTableView extends AbstractBaseTableView implements
		ContentsChangedListener, BaseNavigationInterface {

	public BaseOLAPTableView() {

		super();

		// the default action support type
		setActionSupportType("OLAP_TABLEVIEW_SUPPORT");

		// init our own indexs
		setupStartRow = -1;
		setupEndRow = -1;

		setupStartColumn = -1;
		setupEndColumn = -1;
	}

	/**
	 * Set the model for this bean.
	 */
	public void setModel(OLAPDataSetInterface mi) {
		if (this.mi == mi)
			return;
		this.mi = mi;
		initialize();
	}

	public void setup() {

		setupFailure = null;
		if (mi != null) {
			try {
				if ((rowNumbersAreValid() == false)
						|| (columnNumbersAreValid() == false)) {
					initializeRowNumbers();
					initializeColumnNumbers();
				}

				if (resultSetMetadata == null) {
					resultSetMetadata = mi.getResultSetMetadata();
				}

				AxisInterface ais[] = null;

				// axis 1 is the row axis
				if (resultSetMetadata != null) {
					ais = resultSetMetadata.getAxes(1, 1);
				}

				if (ais != null) {
					if (rowAxis == null) {
						rowAxis = ais[0];
					}
				}

				if ((rowAxis != null)
						&& (getRowCount() > 0)
						&& ((rowTuples == null)
								|| (setupStartRow != startRow) || (setupEndRow != endRow))) {
					// The page is fetched as a count, not an end index: startRow 10, endRow 19
					// asks for 10 tuples. Tuples are refetched only when the page moved since the
					// last setup.
					rowTuples = rowAxis.getTuples(startRow, endRow - startRow
							+ 1);
				}

				// axis 0 is the column axis
				if (resultSetMetadata != null) {
					ais = resultSetMetadata.getAxes(0, 1);
				}

				// Unlike the row axis, the column axis is always taken from the metadata here, so
				// a changed column axis replaces the cached one on each setup.
				columnAxis = (ais != null) ? ais[0] : null;

				if ((columnAxis != null)
						&& (getColumnCount() > 0)
						&& ((columnTuples == null)
								|| (setupStartColumn != startColumn) || (setupEndColumn != endColumn))) {
					columnTuples = columnAxis.getTuples(startColumn, endColumn
							- startColumn + 1);
				}

				// Recording the page last fetched lets the next setup skip getTuples when the page
				// has not moved.
				setupStartRow = startRow;
				setupEndRow = endRow;

				setupStartColumn = startColumn;
				setupEndColumn = endColumn;

				if ((rowAxis != null) && (columnAxis != null)) {
					// Needs both axes; the depths size the first dimension of the ID caches.
					setupIDCaches(rowTuples, columnTuples, rowAxis
							.getMaximumTupleDepth(), columnAxis
							.getMaximumTupleDepth());
				}
			} catch (OLAPException e1) {
				// kept for write, which shows it in place of the table
				setupFailure = e1.getMessage();
			}
		}
	}

	/** Why the last setup could not read the model (its query failed), or null. */
	private String setupFailure;

	/**
	 * Determine the coordinate range of the row and column tuples and allocate
	 * the row and column ID caches (rowIDs[depth][coordinate]).
	 * 
	 * @param rows
	 *            the row tuples
	 * @param columns
	 *            the column tuples
	 * @param maxRowDepth
	 *            the maximum row depth for the rows tuples
	 * @param maxColumnDepth
	 *            the maximum column depth for the column tuples
	 */
	private void setupIDCaches(TupleInterface[] rows,
			TupleInterface[] columns, int maxRowDepth, int maxColumnDepth) {
		// Both lowest coordinates stay -1 when either tuple array is null, so readers of the
		// caches can tell no range was computed.
		lowestRowCoordinate = -1;
		lowestColumnCoordinate = -1;

		// need to find the starting (lowest) coordinate for row tuples and
		// column tuples
		int highestRowCoordinate = 0;
		int highestColumnCoordinate = 0;

		if (rows == null || columns == null)
			return;

		try {
			// Only the first and last tuple of the page are scanned, which assumes tuples are
			// ordered by coordinate along the axis.
			TupleElementInterface[] te = rows[0].getElements(0, -1);
			if (te != null) {
				lowestRowCoordinate = te[0].getMinimumCoordinate();
				int j = te.length;
				for (int i = 1; i < j; i++) {
					int coord = te[i].getMinimumCoordinate();
					if (coord < lowestRowCoordinate)
						lowestRowCoordinate = coord;
				}
			}
			te = rows[rows.length - 1].getElements(0, -1);
			if (te != null) {
				highestRowCoordinate = te[0].getMinimumCoordinate();
				int j = te.length;
				for (int i = 1; i < j; i++) {
					int coord = te[i].getMinimumCoordinate();
					if (coord > highestRowCoordinate)
						highestRowCoordinate = coord;
				}
			}
			te = columns[0].getElements(0, -1);
			if (te != null) {
				lowestColumnCoordinate = te[0].getMinimumCoordinate();
				int j = te.length;
				for (int i = 1; i < j; i++) {
					int coord = te[i].getMinimumCoordinate();
					if (coord < lowestColumnCoordinate)
						lowestColumnCoordinate = coord;
				}
			}
			te = columns[columns.length - 1].getElements(0, -1);
			if (te != null) {
				highestColumnCoordinate = te[0].getMinimumCoordinate();
				int j = te.length;
				for (int i = 1; i < j; i++) {
					int coord = te[i].getMinimumCoordinate();
					if (coord > highestColumnCoordinate)
						highestColumnCoordinate = coord;
				}
			}

			// One slot per depth level and per coordinate between the lowest and highest found:
			// coordinates 40 to 49 with depth 2 give a 3 by 10 array.
			rowTupleElementIds = new String[maxRowDepth + 1][highestRowCoordinate
					- lowestRowCoordinate + 1];
			columnTupleElementIds = new String[maxColumnDepth + 1][highestColumnCoordinate
					- lowestColumnCoordinate + 1];

		} catch (OLAPException e) {
		}
	}

	/**
	 * Returns the model for this bean.
	 */
	public OLAPDataSetInterface getModel() {
		return mi;
	}

	/**
	 * When the associated action provider fires this most basic of interfaces,
	 * it will be captured below, and this BaseOLAPTableView will be refreshed
	 * or a resetting to its content will take place.
	 */
	public void contentsChanged(ContentsChangedEvent event) {

		// Only action provider events carry the event map this method reads; other contents
		// changes are ignored.
		if ((event == null) || !(event instanceof ActionProviderEvent)) {
			return;
		}

		try {

			if (mi == null) {
				return;
			}

			// we must have the latest model; when it cannot be read, the old one is not kept, and
			// setup shows why
			resultSetMetadata = null;
			resultSetMetadata = mi.getResultSetMetadata();
			ActionProviderEvent ape = (ActionProviderEvent) event;
			Map map = ape.getEventInfo();

			// Events fired for another model are ignored.
			if ((map == null) || (ape.getSource() != mi)) {
				return;
			}
			String actionSupportType = null;
			String actionSupportEvent = null;
			if (map.containsKey("ROW")) {
				actionSupportType = "ROW";
				actionSupportEvent = (String) map.get(actionSupportType);
			} else if (map.containsKey("COLUMN")) {
				actionSupportType = "COLUMN";
				actionSupportEvent = (String) map.get(actionSupportType);
			}
			// Checked after ROW and COLUMN without an else, so ROW_COLUMN wins when several keys
			// are present.
			if (map.containsKey("ROW_COLUMN")) {
				actionSupportType = "ROW_COLUMN";
				actionSupportEvent = (String) map.get(actionSupportType);
			}

			TupleElementInterface eventTupleElement = (TupleElementInterface) map
					.get("tupleElement");

			// A ROW event with an unrecognised action falls through to a full row reset below.
			if ((actionSupportType != null) && actionSupportType.equals("ROW")) {
				if (actionSupportEvent.equals("INITIALIZE")) {
					// Column end is recomputed too since the column count may have changed with
					// the new rows.
					initializeRowNumbers();
					refreshColumnNumbers();
					return;
				}

				if (actionSupportEvent.equals("REFRESH")) {

					List tuple = null;

					if (map.containsKey("TUPLE")) {
						tuple = (List) map.get("TUPLE");
					}

					if (tuple != null) {
						// findTuple returns a 0 based index while gotoRow takes a 1 based row,
						// hence row + 1.
						int row = findTuple(resultSetMetadata.getAxes(1, 1)[0],
								tuple);
						if (row > -1) {
							// If the found row is already on the page, only the end row is
							// recomputed and the page does not move.
							if ((row <= this.endRow && row >= this.startRow)) {
								refreshRowNumbers();
							} else {
								gotoRow(row + 1);
							}
						} else {
							initializeRowNumbers();
						}
					} else {
						initializeRowNumbers();
					}
					return;
				}
				if (actionSupportEvent.equals("GOTO")) {
					// ROW_NUMBER is required here; it is passed to gotoRow as a 1 based row
					// number.
					Integer inte = (Integer) map.get("ROW_NUMBER");
					gotoRow(inte.intValue());
					return;
				}
				initializeRowNumbers();
				return;
			} else if ((actionSupportType != null)
					&& actionSupportType.equals("COLUMN")) {
				if (actionSupportEvent.equals("INITIALIZE")) {
					initializeColumnNumbers();
					refreshRowNumbers();
					return;
				}
				if (actionSupportEvent.equals("REFRESH")) {
					List tuple = null;

					if (map.containsKey("TUPLE")) {
						tuple = (List) map.get("TUPLE");
					}

					if (tuple != null) {
						int column = findTuple(resultSetMetadata.getAxes(0, 1)[0],
								tuple);

						if (column > -1) {
							if ((column <= this.endColumn && column >= this.startColumn)) {
								refreshColumnNumbers();
							} else {
								gotoColumn(column + 1);
							}
						} else {
							initializeColumnNumbers();
						}
					} else {
						initializeColumnNumbers();
					}
					return;
				}
				if (actionSupportEvent.equals("GOTO")) {
					Integer inte = (Integer) map.get("COLUMN_NUMBER");
					gotoColumn(inte.intValue());
					return;
				}
				initializeColumnNumbers();
				return;
			} else if ((actionSupportType != null)
					&& actionSupportType.equals("ROW_COLUMN")) {
				if (actionSupportEvent.equals("INITIALIZE")) {
					initializeRowNumbers();
					initializeColumnNumbers();
					return;
				}
				if (actionSupportEvent.equals("REFRESH")) {
					initializeRowNumbers();
					initializeColumnNumbers();
					return;
				}
				// Swaps the axes' paging: the old start column becomes the start row and the old
				// start row the start column, each end clamped to its new axis count and page
				// size.
				if (actionSupportEvent.equals("EXCHANGE")) {
					int sr = getStartRow();
					int er = getEndRow();
					int sc = getStartColumn();
					int ec = getEndColumn();

					int newEnd = -1;

					int rps = getRowPageSize();
					int cps = getColumnPageSize();

					int clf = getColumnCount();
					int rlf = getRowCount();

					setStartRow(sc);

					// Example: start 5, page size 10, 12 rows gives 15 > 12, so the end is clamped
					// to row 11.
					newEnd = sc + rps;
					if (newEnd > rlf) {
						newEnd = rlf - 1;
					} else {
						newEnd = sc + rps - 1;
					}

					setEndRow(newEnd);

					setStartColumn(sr);

					newEnd = sr + cps;

					if (newEnd > clf) {
						newEnd = clf - 1;
					} else {
						newEnd = sr + cps - 1;
					}

					setEndColumn(newEnd);
					
				} else if (actionSupportEvent.equals("GOTO")) {
					// Either number may be absent; only the ones present are applied.
					Object object = map.get("ROW_NUMBER");

					if (object != null) {
						gotoRow(((Integer) object).intValue());
					}

					object = map.get("COLUMN_NUMBER");

					if (object != null) {
						gotoColumn(((Integer) object).intValue());
					}
				}

				return;
			} else {
				// An event with none of the recognised keys reinitializes the whole view.
				initialize();
			}

		} catch (OLAPException e) {
		}
	}

	/**
	 * Checks whether the start row and end row indices are valid; if not they
	 * must be reset using a call to initializeRowNumbers.
	 * 
	 * @return true if both numbers are valid
	 */
	public boolean rowNumbersAreValid() throws OLAPException {

		int lf = getRowCount();
		int sr = getStartRow();
		int er = getEndRow();

		// Valid means start <= end, at least one row, end inside the row count and start not
		// negative.
		if (sr <= er && lf > 0 && lf > endRow) {
			if (sr < 0 || sr >= lf || er < 0) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Checks whether the start column and end column indices are valid; if not
	 * they must be reset using a call to initializeColumnNumbers.
	 * 
	 * @return true if both numbers are valid
	 */
	public boolean columnNumbersAreValid() throws OLAPException {

		int cveclf = getColumnCount();
		int scvec = getStartColumn();
		int ecvec = getEndColumn();

		// Same rule for columns: start <= end, end below the count, start not negative.
		if (scvec <= ecvec && cveclf > 0 && cveclf > ecvec) {
			if (scvec < 0 || scvec >= cveclf || ecvec < 0) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}


	/**
	 * Returns the string representation of this bean. Under runtime
	 * conditions, this returns super.toString(). At design time, this returns
	 * a string letting you know that it cannot be rendered at design time.
	 */
	public String toString() {
		if (Util.isDesignTime()) {
			return RB.getStringResource(RB_KEY, "message1.txt", getLocale());
		} else {
			return super.toString();
		}
	}

	/**
	 * Method may be called no matter the state of the model. Initializes the
	 * row and column numbers, or defers that until write time when the model
	 * or its axes are not yet available.
	 */
	public void initialize() {

		try {

			if (debug1)
				System.out.println("BaseTable:initialize()");

			if (mi == null) {
				// With no model the paging is computed on the next write instead.
				deferInitialize = true;
			} else {
				resultSetMetadata = mi.getResultSetMetadata();

				// are both the column and row axes there?
				if ((resultSetMetadata != null)
						&& (resultSetMetadata.getAxes(0, 2).length < 2)) {
					deferInitialize = true;
				} else {
					initializeRowNumbers();
					initializeColumnNumbers();
				}
			}
		} catch (OLAPException e) {
			System.out.println(RB.getStringResource(RB_KEY, "message2.txt",
					getLocale()));
		}

	}


	/**
	 * This method is called by the web server to write the final HTML stream of
	 * the table view, and it should not be called by another class.
	 * <p>
	 * When there is no model, no row axis, no rows or no columns, an empty
	 * table with a failure message is written instead.
	 */
	public void write(PrintWriter output) throws IOException {

		// Caches are dropped even when nothing is written so stale tuples are not reused later.
		if (!isVisible()) {
			cleanUpResources();
			return;
		}

		// if the model is null write an empty table and return.
		if (mi == null) {
			setWriteFailureMessage(RB.getStringResource(RB_KEY, "message3.txt",
					getLocale()));
			writeEmptyTable(output);
			setWriteFailureMessage(null);
			cleanUpResources();
			return;
		}

		// A column page size of 0 writes nothing at all.
		if (columnPageSize == 0) {
			cleanUpResources();
			return;
		}

		// Deferred numbering must run before setup, which fetches tuples for the current page.
		if (deferInitialize) {
			initialize();
			deferInitialize = false;
		}

		setup();

		// the rowAxis may have changed during the setup call above; when the model could not be
		// read, the reason is shown
		if (rowAxis == null) {
			setWriteFailureMessage(setupFailure != null ? setupFailure : RB.getStringResource(RB_KEY,
					"noRowDimension.txt", getLocale()));
			writeEmptyTable(output);
			setWriteFailureMessage(null);
			cleanUpResources();
			return;
		}

		if ((rowAxis != null) && (getRowCount() == 0)) {
			setWriteFailureMessage(RB.getStringResource(RB_KEY, "noRows.txt",
					getLocale()));
			writeEmptyTable(output);
			setWriteFailureMessage(null);
			cleanUpResources();
			return;
		}

		if ((columnAxis != null) && (getColumnCount() == 0)) {
			setWriteFailureMessage(RB.getStringResource(RB_KEY,
					"noColumns.txt", getLocale()));
			writeEmptyTable(output);
			setWriteFailureMessage(null);
			cleanUpResources();
			return;
		}

		try {
			// Each reset is paired with the other axis so both page ranges are rebuilt against the
			// same model.
			if (rowNumbersAreValid() == false) {
				initializeRowNumbers();
				initializeColumnNumbers();
			}

			if (columnNumbersAreValid() == false) {
				initializeColumnNumbers();
				initializeRowNumbers();
			}
		} catch (OLAPException e3) {
			System.out
					.println("olapexception occurred in BaseOLAPTableView.write");
		}

		// validate rule based highlighting
		if ((getRulesContext() != null)) {
			RulesUtil.validateRules(this);
		}

		// Caches built in setup live only for this write and are cleared right after.
		super.write(output);
		cleanUpResources();
	}

	/**
	 * OLAPTableView caches axes, tuples and tuple ids for rows and columns.
	 * This method clears out those caches after the base table resources are
	 * cleaned up. Subclasses should override this method if they cache any
	 * other data.
	 */
	public void cleanUpResources() {

		// Subclasses overriding this must still call super so these caches are released.
		super.cleanUpResources();
		rowAxis = null;
		rowTuples = null;
		columnAxis = null;
		columnTuples = null;
		rowTupleElementIds = null;
		columnTupleElementIds = null;

	}

	/**
	 * Call this method to reset the start row and end rows back to a
	 * reasonable default value.
	 */
	public void initializeRowNumbers() {
		// set to safe value first
		setStartRow(-1);
		setEndRow(-1);

		int lowerLimit = 0;
		int upperLimit = getRowCount();

		// rowCount is the value just refreshed by getRowCount; with no rows both indexes stay -1.
		if (this.rowCount == 0) {
			return;
		}

		// value of -1, assume unlimited
		// startRow always is the lowerLimit;
		if (rowPageSize == -1) {
			setStartRow(lowerLimit);
			setEndRow(upperLimit - 1);
		} else if (rowPageSize > 0) {
			setStartRow(lowerLimit);

			// Example: page size 20 with 8 rows gives rows 0 to 7; page size 5 gives rows 0 to 4.
			if (rowPageSize > rowCount) {
				setEndRow(upperLimit - 1);
			} else {
				setEndRow(rowPageSize - 1);
			}

			// any other page size, show one row
		} else {
			setStartRow(0);
			setEndRow(0);
		}

		if (debug1) {
			System.out.println("initializeRowNumbers(): rowPageSize is "
					+ rowPageSize);
			System.out
					.println("initializeRowNumbers(): getRowCount() returned "
							+ upperLimit);
			System.out.println("initializeRowNumbers(): startRow is "
					+ startRow + " and endRow is " + endRow);
		}
	}

	/**
	 * Call this method to recompute the end row from the current start row and
	 * rowPageSize.
	 */
	protected void refreshRowNumbers() {

		int rc = getRowCount();

		// With a page size of -1 the sum is below the count, so the end becomes startRow - 2;
		// callers rely on a positive page size here.
		if ((startRow + rowPageSize) >= rc) {
			endRow = rc - 1;
		} else {
			endRow = startRow + rowPageSize - 1;
		}
	}

	/**
	 * Call this method to recompute the end column from the current start
	 * column and columnPageSize.
	 */
	protected void refreshColumnNumbers() {

		int cc = getColumnCount();

		// Same calculation as for rows, using columnPageSize.
		if ((startColumn + columnPageSize) >= cc) {
			endColumn = cc - 1;
		} else {
			endColumn = startColumn + columnPageSize - 1;
		}
	}

	/**
	 * Call this method to reset the start column and end column back to a
	 * reasonable default value.
	 */
	public void initializeColumnNumbers() {
		// set our private parameter to a negative check value first
		setStartColumn(-1);
		setEndColumn(-1);

		int lowerLimit = 0;
		int upperLimit = getColumnCount();

		// columnCount is the value just refreshed by getColumnCount; with no columns both indexes
		// stay -1.
		if (this.columnCount == 0) {
			return;
		}

		// value of -1, assume unlimited
		// startColumn always is the lowerLimit;
		if (columnPageSize == -1) {
			startColumn = lowerLimit;
			endColumn = upperLimit - 1;
		} else if (columnPageSize > 0) {
			startColumn = lowerLimit;
			// can't have more columns than items, even at upperlimit
			if (columnPageSize > upperLimit) {
				endColumn = upperLimit - 1;
			} else {
				endColumn = columnPageSize - 1;
			}
		} else {
			// any other page size, set start row and end row to 0
			startRow = 0;
			endRow = 0;
		}

		if (debug1) {
			System.out
					.println("initializeColumnNumbers(): max columns is "
							+ columnPageSize);
			System.out
					.println("initializeColumnNumbers(): getColumnCount() returned "
							+ upperLimit);
			System.out.println("initializeColumnNumbers():  startColumn is "
					+ startColumn + " and endColumn is " + endColumn);
		}
	}

	/**
	 * Returns the number of tuples on the column axis of the model, or 0 when
	 * there is no model or no column axis.
	 * 
	 * @return Returns a count of the column items.
	 */
	public int getColumnCount() {
		if (this.mi != null) {
			try {
				// Columns are counted only when the metadata holds at least two axes; a model
				// whose metadata could not be read has none.
				if (resultSetMetadata != null && resultSetMetadata.getAxes(0, 2).length > 1) {
					AxisInterface columnAxis = resultSetMetadata.getAxes(0, 1)[0];

					if (columnAxis != null) {
						this.columnCount = columnAxis.getTupleCount();
					} else {
						this.columnCount = 0;
					}
				} else {
					this.columnCount = 0;
				}
			} catch (OLAPException e) {
				this.columnCount = 0;
			}
		} else {
			this.columnCount = 0;
		}

		return this.columnCount;
	}

	/**
	 * Returns the number of tuples on the row axis of the model, or 0 when
	 * there is no model or no row axis.
	 * 
	 * @return Returns a count of the row items.
	 */
	public int getRowCount() {
		if (this.mi != null) {
			try {
				if (resultSetMetadata != null && resultSetMetadata.getAxes(0, 2).length > 1) {
					AxisInterface[] rais = resultSetMetadata.getAxes(1, 1);

					if (rais != null) {
						AxisInterface rowAxis = rais[0];

						if (rowAxis != null) {
							this.rowCount = rowAxis.getTupleCount();
						} else {
							this.rowCount = 0;
						}
					} else {
						// A missing row axis array counts as a single row, unlike a null row axis
						// which counts as zero.
						this.rowCount = 1;
					}
				} else {
					this.rowCount = 0;
				}
			} catch (OLAPException e) {
				this.rowCount = 0;
			}
		} else {
			this.rowCount = 0;
		}

		return this.rowCount;
	}

	/**
	 * Returns if accurate row count is available for this base table, even
	 * though getRowCount() may not be supported. The default implementation
	 * returns true.
	 */
	public boolean isAccurateRowCountAvailable() {
		return true;
	}

	/**
	 * Sets the action provider and moves this view's contents changed listener
	 * from the previous provider to the new one.
	 */
	public void setActionProvider(HttpActionProvider acp) {

		HttpActionProvider currentPProvider = getActionProvider();

		if (acp != currentPProvider) {
			HttpActionProvider hap = getActionProvider();
			if (hap != null) {
				hap.removeContentsChangedListener(this);
			}
			super.setActionProvider(acp);
			if (acp != null) {
				acp.addContentsChangedListener(this);
			}
		}
	}

	/**
	 * Returns true if goto row is supported.
	 */
	public boolean isGotoRowSupported() {
		if (!isPageForwardRowsSupported() && !isPageBackwardRowsSupported())
			return false;
		else
			return true;

	}

	/**
	 * Moves the row page so that it starts at the given row. Values out of
	 * range are clamped to the first or last row.
	 * 
	 * @param value
	 *            the row number, interpreted as 1 relative.
	 */
	public void gotoRow(int value) {
		int rc = getRowCount();
		if (!isGotoRowSupported()) {
			// the row is moved to even when goto is not supported
		}
		// Example: with 50 rows, 0 becomes 1 and 80 becomes 50, so the start row is 0 or 49.
		if (value <= 0) {
			value = 1;
		} else if (value > rc) {
			value = rc;
		}

		this.startRow = value - 1;
		// if (startRow + rowPageSize) >= rc,
		// then the page ends at the last row
		if (rowPageSize == -1) {
			this.endRow = rc - 1;
		} else if ((this.startRow + rowPageSize) >= rc) {
			this.endRow = rc - 1;
		} else {
			this.endRow = this.startRow + rowPageSize - 1;
		}
	}

	/**
	 * Returns true if goto column is supported.
	 */
	public boolean isGotoColumnSupported() {
		if (!isPageForwardColumnsSupported()
				&& !isPageBackwardColumnsSupported())
			return false;
		else
			return true;

	}

	/**
	 * Moves the column page so that it starts at the given column. Values out
	 * of range are clamped to the first or last column.
	 * 
	 * @param value
	 *            the column number, interpreted as 1 relative.
	 */
	public void gotoColumn(int value) {
		int cc = getColumnCount();
		if (!isGotoColumnSupported()) {
			// the column is moved to even when goto is not supported
		}
		// Clamped like gotoRow; a page size of -1 runs the page to the last column.
		if (value <= 0) {
			value = 1;
		} else if (value > cc) {
			value = cc;
		}
		this.startColumn = value - 1;
		// if (startColumn + columnPageSize) >= cc,
		// then the page ends at the last column
		if (columnPageSize == -1) {
			this.endColumn = cc - 1;
		} else if ((this.startColumn + columnPageSize) >= cc) {
			this.endColumn = cc - 1;
		} else {
			this.endColumn = this.startColumn + columnPageSize - 1;
		}
	}

	/**
	 * Returns the index of the first tuple whose concatenated member names
	 * contain all the given values, -1 if none is found.
	 * 
	 * @param tuple
	 *            String values of set of tuple members (unformatted values)
	 */
	private int findTuple(AxisInterface ai, List tuple) {
		int tupleNum = -1;
		boolean checkTuple = true;

		if (mi != null) {

			try {
				// Tuples are fetched in blocks of 100; the last block is shortened to the tuples
				// left.
				int TUPLE_SEARCH_SIZE = 100;
				int size = ai.getTupleCount();
				boolean lastBit = false;
				int start = -1;
				int endv = 0;

				while (!lastBit) {

					// Example: 250 tuples give blocks at 0, 100 and 200, the last of 50. An axis
					// with no tuples asks for a block of 0.
					if (endv + TUPLE_SEARCH_SIZE - 1 >= size - 1) {
						TUPLE_SEARCH_SIZE = size - endv;
						lastBit = true;
					} else {
						TUPLE_SEARCH_SIZE = 100;
					}

					TupleInterface tis[] = ai.getTuples(endv,
							TUPLE_SEARCH_SIZE);

					int coord = 0;
					// this coord is just an increment,
					// could use the element's getCoordinate()
					for (int i = 0; i < tis.length; i++) {
						checkTuple = true;
						TupleElementInterface tei[] = tis[i]
								.getElements(0, -1);
						String tupleMember = "";
						// Member names are joined without separators, so a value may match across
						// two names.
						for (int j = 0; j < tei.length; j++) {
							tupleMember += tei[j].getName();
						}
						for (int k = 0; k < tuple.size(); k++) {
							// Substring test: every value must occur in the joined names; order
							// and overlap are not checked.
							if (tupleMember.indexOf((String) tuple.get(k)) > -1) {
								checkTuple = (checkTuple ? true : false);
							} else {
								checkTuple = false;
							}
						}
						if (checkTuple) {
							// The index is absolute on the axis, block start plus position in the
							// block.
							tupleNum = endv + i;
							lastBit = true;
							break;
						}
						coord++;
					}
					endv += TUPLE_SEARCH_SIZE;
				}
			} catch (OLAPException e) {
				System.out.println("Exception in find tuple.");
			}
		}
		return tupleNum;
	}

	public String getWriteFailureMessage() {
		return writeFailureMessage;
	}

	public void setWriteFailureMessage(String writeFailureMessage) {
		this.writeFailureMessage = writeFailureMessage;
	}

	/**
	 * The OLAPDataSet from which this object is rendered
	 */
	protected OLAPDataSetInterface mi;

	/**
	 * The metadata from which this object is rendered
	 */
	protected ResultSetMetadataInterface resultSetMetadata;

	/**
	 * The Axis from which each row is rendered
	 */
	protected AxisInterface rowAxis;

	/**
	 * The row tuples of the current page.
	 */
	protected TupleInterface[] rowTuples;

	/**
	 * The Axis from which each column is rendered
	 */
	protected AxisInterface columnAxis;

	/**
	 * The column tuples of the current page.
	 */
	protected TupleInterface[] columnTuples;

	/**
	 * The message written in an empty table when the table cannot be rendered
	 */
	private String writeFailureMessage;

	/**
	 * The serialVersionUID is used during serialization to create a uid for
	 * each class.
	 */
	static final long serialVersionUID = -4054726421808290462L;

	static final String RB_KEY = "BaseOLAPTableView.";

	/**
	 * A boolean field that is set to true if we defer initialization of page
	 * numbers
	 */
	private boolean deferInitialize = false;

	private boolean debug1 = false;

	protected int lowestRowCoordinate; 

	protected int lowestColumnCoordinate;

	protected String[][] rowTupleElementIds;

	protected String[][] columnTupleElementIds; 

	// local indexes
	protected int setupStartRow;

	protected int setupEndRow;

	protected int setupStartColumn;

	protected int setupEndColumn;

}
