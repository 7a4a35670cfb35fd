package com.ralnoro.storage.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
* This class is an abstract class which has functionality for controlling and keeping track number of rows
* retrieved, and the current maximum row number.
*
* Subclasses should be sure to call calculateCurrentMaxRowCount in their JTableModel or JListModel's
 * getValueAt or getElementAt method in order to ensure that the maximum row number is current.
*/
public abstract class JDBCRowCountAdapter extends JDBCAdapter {
	public static final String RB_KEY = "JDBCRowCountAdapter.";
	
	/**
	 * This is the maximum row number that the model thinks is valid right now.
	 */
	protected int currentMaxRowCount;

	/**
	  * A flag which gets set when the maximum row number is actually encountered.
	 */
	protected boolean maxRowsFound;

	/**
	  * The amount of rows to read ahead of the row closest to the currently requested row.
	 */
	protected int readAheadAmount = READ_AHEAD_AMOUNT;
	/**
	 * Only stored and announced to listeners here; this class does not read it when counting rows.
	 */
	protected boolean trueRowCountCalculated;

	protected static final int READ_AHEAD_AMOUNT = 1000;


	public JDBCRowCountAdapter() {
		this(null, null);
	}

	public JDBCRowCountAdapter(ResultSet result) {
		super(result);
	}

	public JDBCRowCountAdapter(Connection conn, String queryStatement) {
		super(conn, queryStatement);
	}

	public void setTrueRowCountCalculated(boolean trueRowCountCalculated) {
		if(this.trueRowCountCalculated == trueRowCountCalculated) {
			return;
		}

		this.trueRowCountCalculated = trueRowCountCalculated;

		// notify listeners
		spcs.firePropertyChange("trueRowCountCalculated",
			(trueRowCountCalculated?Boolean.FALSE:Boolean.TRUE),
			(trueRowCountCalculated?Boolean.TRUE:Boolean.FALSE));

	}

	public boolean isTrueRowCountCalculated() {
		return trueRowCountCalculated;
	}

	public int getReadAheadAmount() {
		return readAheadAmount;
	}

	public void setReadAheadAmount(int readAheadAmount) {
		int oldReadAheadAmount = this.readAheadAmount;

		if(oldReadAheadAmount == readAheadAmount) {
			return;
		}

		// The check runs after the equality test, so setting the current value is always accepted,
		// while any other value below 1 is rejected.
		if(readAheadAmount < 1) {
			throw new IllegalArgumentException(
				RB.getStringResource(RB_KEY, "invalidReadAheadAmount.ex.txt"));
		}

		this.readAheadAmount = readAheadAmount;
		spcs.firePropertyChange("readAheadAmount", oldReadAheadAmount, readAheadAmount);
	}

	/**
	 * Advances the result set so rows up to reqMaxRowCount plus the read-ahead are known, and
	 * fires an insert event for the newly found rows. Example: current 1000, request 500,
	 * read-ahead 1000: 1500 > 1000, so the target is 1000 + 1000 = 2000.
	 */
	protected void calculateCurrentMaxRowCount(int reqMaxRowCount) throws SQLException {
		try {
			init();

			// Once the end of the result set was reached the count is final until the query or
			// connection is reset.
			if(maxRowsFound) {
				return;
			}

			// if the currentMaxRowCount already covers the requested row plus the read-ahead amount,
			// then there is no new rows needed yet.
			if((reqMaxRowCount + getReadAheadAmount()) <= currentMaxRowCount) {
				return;
			}

			int targetRow, oldCount;

			targetRow = reqMaxRowCount;
			// if the currentMaxRowCount is currently bigger than what was requested,
			if(currentMaxRowCount > targetRow) {
				targetRow = currentMaxRowCount;
			}
			targetRow += readAheadAmount;

			oldCount = currentMaxRowCount;

			// A forward-only cursor can only step with next, one row at a time, from the current
			// rowNumber.
			if(forwardOnly) {
				for(int i = rowNumber; i < targetRow; i++) {
					if(! result.next()) {
						maxRowsFound = true;

						// Now that the maximum is found, refiring the last retrieved data will
						// reposition at the end of the ResultSet.
						initialized = false;
						// Re-initializing after hitting the end repositions the cursor; without it
						// the exhausted forward-only set could not be read again.
						init();

						break;
					}
					currentMaxRowCount = ++rowNumber;
				}
			} else {
				boolean isOnResultSet = result.absolute(targetRow);

				if(!isOnResultSet) {
					// When absolute overshoots, last moves onto the final row so getRow reports
					// the true row count instead of 0.
					result.last(); // this makes sure to cover rows that are after the initial rowNumber.
					maxRowsFound = true;
				}

				currentMaxRowCount = result.getRow();
			}

			//NOTE:  positions are absolutely off by 1, so subtract one from the position to get the 'ui' position.
			fireModelInsertEvent(oldCount, currentMaxRowCount - 1);
		} catch (SQLException se) {
			throw se;
		}
	}

	protected abstract void fireModelInsertEvent(int firstRow, int lastRow);


	/**
	 * The row count and end flag belong to the old query and must be cleared before the new
	 * statement is applied.
	 */
	public void setQueryStatement(String queryStatement) {
		currentMaxRowCount = 0;
		maxRowsFound = false;

		super.setQueryStatement(queryStatement);
	}

	public void setConnection(Connection conn) {
		currentMaxRowCount = 0;
		maxRowsFound = false;

		super.setConnection(conn);
	}

}
