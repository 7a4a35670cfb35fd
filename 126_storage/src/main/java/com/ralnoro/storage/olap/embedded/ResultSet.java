package com.ralnoro.storage.olap.embedded;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.util.Util;

import java.util.ArrayList;

/**
 * An <code>ResultSet</code> object represents an embedded OLAP result set.
 * 
 */
@SASScope("ALL")
public class ResultSet implements ResultSetInterface {
	
	@SASScope
	public static final String RB_KEY = "ResultSet.";
	
	private String mdxQuery;
	private ArrayList cellValues;
	private ResultSetMetadataInterface resultSetMetadata;

	
	/**
	 * Default Constructor
	 * @throws OLAPException
	 */
	public ResultSet() throws OLAPException {
		this(null);
	}
	
	/**
	 * Constructor
	 * @param rsm ResultSet Metadata
	 * @throws OLAPException
	 */
	public ResultSet(ResultSetMetadataInterface rsm) throws OLAPException {
		// A null argument gets a fresh empty ResultSetMetadata, so resultSetMetadata is never null
		// after construction; getCellCount relies on this.
		resultSetMetadata = (rsm == null)? new ResultSetMetadata() : rsm;
		cellValues = new ArrayList(10);
	}
	
	/**
	 * Provide access to the result set metadata.
	 * @return <code>ResultSetMetadataInterface</code> that contains axis, tuple and tuple element information.
	 */
	public final ResultSetMetadataInterface getResultSetMetadata() throws OLAPException {
		return resultSetMetadata;
	}


	/**
	 * Returns the query as a string.
	 * @return The result set's query as a string.
	 * @throws OLAPException
	 */
	public final String getQueryStatement() throws OLAPException {
		return mdxQuery;
	}

	
	/**
	 * Returns the number of cells in the result set.
	 * @return Number of cells.
	 * @throws OLAPException
	 */
	public long getCellCount() throws OLAPException {
		// Index 0 with count -1 returns every numbered axis plus the slicer axis when one is set,
		// so the slicer must be left out of the count.
		AxisInterface[] axes = resultSetMetadata.getAxes(0, -1);
		int cellCount = 0;
		
		if (axes != null) {
			int axisNum = axes.length;
			// This cast assumes the embedded ResultSetMetadata; any other implementation here
			// throws ClassCastException.
			if (((ResultSetMetadata)resultSetMetadata).getSlicerAxis() != null)
				axisNum--;
			
			// The count is the product of tuple counts over the non-slicer axes, e.g. 3 column
			// tuples by 4 row tuples gives 12 cells. With no such axis the count stays 0.
			if (axisNum > 0) {
				cellCount = axes[0].getTupleCount();
				for (int i = 1; i < axisNum; i++)
					cellCount *= axes[i].getTupleCount();
			} 
		}
		
		return cellCount;
	}
	
	
	/**
	 * Returns the specified cells of the result set. If the requested cells are empty,
	 * a period will be inserted. If the requested cells exceed the cell count, an index
	 * out of range exception will be returned.
	 * @param startCell The first cell in the range of cells. The first cell is numbered 0
	 * since the cell coordinates are zero-based.
	 * @param endCell The last cell in the range of cells.
	 * @return Array of requested cells.
	 * @throws OLAPException
	 */
	public Object[] getCells(long startCell, long endCell) throws OLAPException {
		// An endCell of -1 means through the last cell. When the count is 0 this becomes -1 and
		// the check below rejects it.
		if (endCell == -1) endCell = getCellCount()-1;
		if (startCell < 0 || endCell < 0 || startCell > endCell)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidOrdinal.ex.txt"));
		
		long[] returnkeys = getCellOrdinals(startCell, endCell);
		int size, k;
		
		// Ordinals beyond the stored values are padded with "." placeholders, so the subList below
		// stays within the list for any ordinal returned.
		for (int i = 0; i < returnkeys.length; i++) {
			size = cellValues.size();
			if (returnkeys[i] >= size)
				for (k = size; k <= returnkeys[i]; k++) cellValues.add(k, ".");
		}
		
		// Values come back by contiguous list position from startCell to endCell, not by the
		// ordinals computed above; long bounds are cast to int.
		return cellValues.subList((int) startCell, (int) endCell+1).toArray();
	}

	
	/**
	 * This method returns the value of the cell requested as a String. If the requested cell
	 * is empty, a period will be inserted. If the requested cell exceeds the cell count,
	 * an index out of range exception will be returned.
	 * @param startCell The first cell in the range of cells. The first cell is numbered 0
         * since the cell coordinates are zero-based.
	 * @param endCell The last cell in the range of cells.
	 * @return String values of the requested cells.
	 * @throws OLAPException
	 */
	public String[] getFormattedCells(long startCell, long endCell) throws OLAPException {
		Object[] cells = getCells(startCell, endCell);
		String[] formattedCells = new String[cells.length];
		
		for (int i = 0; i < cells.length; i++) {
			// Values stored through setCells may be null, and toString on them throws
			// NullPointerException.
			formattedCells[i] = cells[i].toString();
		}
		
		return formattedCells;
	}


	/**
	 * Gets a flag indicating whether the result set is read-only.
	 * @return Returns <code>true</code> if the result set is read-only else returns <code>false</code>
	 * @throws OLAPException
	 */
	public boolean isReadOnly() throws OLAPException {
		return false;
	}


	/**
	 * Associates a new <code>ResultSetMetadata</code> object with the result set.
	 * @param rsm <code>ResultSetMetadata</code> object to be associated with the result set. 
	 * @throws OLAPException
	 */
	public void setResultSetMetadata(ResultSetMetadataInterface rsm) throws OLAPException {
		// The guard stops the mutual call with ResultSetMetadata.setResultSet from looping: once
		// both sides point at each other, the second call sees equal references and returns.
		if (Util.unequal(resultSetMetadata,rsm)) {
			resultSetMetadata = rsm;
			if (rsm instanceof ResultSetMetadata) {
				((ResultSetMetadata)rsm).setResultSet(this);
			}
		}
	}
	
	
	/**
	 * This method sets the specified cells in the result set to the <code>String</code> values.
	 * @param startCell The first cell in the range of cells. The first cell is numbered 0
         * since the cell coordinates are zero-based.
	 * @param endCell The last cell in the range of cells.
	 * @param values A <code>String</code> array that contains the cell values.
	 * @throws OLAPException
	 */
	public void setFormattedCells(long startCell, long endCell, String[] values) throws OLAPException {
		setCells(startCell, endCell, values);
	}

	
	/**
	 * This method sets the specified cells with the <code>Object</code> values that contain the 
	 * value for the cells specified.
	 * @param startCell The first cell in the range of cells. The first cell is numbered 0
         * since the cell coordinates are zero-based.
	 * @param endCell The last cell in the range of cells.
	 * @param values The values to be added to the result set.
	 * @throws OLAPException
	 */
	public void setCells(long startCell, long endCell, Object[] values) throws OLAPException {
		if (values == null || values.length <= 0)
			return;
		// An end before the start means the whole values array, starting at startCell.
		if (endCell < startCell) endCell = startCell + values.length - 1;
		if (startCell < 0 || endCell < 0 || startCell > endCell)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidOrdinal.ex.txt"));
		
		int k = 0;
		long[] returnkeys = getCellOrdinals(startCell, endCell);
		
		for (int i = 0; i < returnkeys.length && k < values.length; i++) {
			// An ordinal already inside the list overwrites in place; any other ordinal pads the
			// list with "." placeholders up to its own position and appends there.
			if (returnkeys[i] < cellValues.size())
				cellValues.set((int) returnkeys[i], values[k++]);
			else {
				while (cellValues.size() < returnkeys[i]) cellValues.add(".");
				cellValues.add(values[k++]);
			}
		}
	}

	
	/**
	 * This method adds cell values to the result set. If the specified cell already
	 * contains a value, the previous value will be overwritten.
	 * 
	 * @param startCell The first cell in the range of cells. The first cell is numbered 0
         * since the cell coordinates are zero-based.
	 * @param endCell The last cell in the range of cells.
	 * @param values An <code>Object</code> array that contains the cell values.
	 * @throws OLAPException
	 */
	@SASScope
	public void addCells(long startCell, long endCell, Object[] values) throws OLAPException {
		setCells(startCell, endCell, values);
	}

	
	/**
	 * This method removes the values for the specified cells, and it replaces the values with a period.
	 * @param startCell The first cell in the range of cells to be removed.
	 * @param endCell The last cell in the range of cells to be removed, or -1 for the last cell.
	 * @throws OLAPException
	 */
	public void removeCells(long startCell, long endCell) throws OLAPException {
		// Removing from an empty result set throws instead of doing nothing.
		if (cellValues == null || cellValues.size() == 0)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidOrdinal.ex.txt"));
		if(endCell == -1) endCell = getCellCount() - 1;
		
		long[] returnkeys = getCellOrdinals(startCell, endCell);
		
		for (int i = 0; i < returnkeys.length; i++) {
			// Existing values are replaced with "." and never removed, so the positions of later
			// cells do not shift.
			while (cellValues.size() <= returnkeys[i]) cellValues.add(".");
			cellValues.set(new Long(returnkeys[i]).intValue(), ".");
		}
		
	}
	
	
	/**
	 * This method frees the resources associated with the <code>ResultSet</code> object.
	 */
	public void close() {
	}
	
	
	/*
	 * Used to determine the the ordinal numbers for the specified cell range.
	 */
	private long[] getCellOrdinals(long startCell, long endCell) throws OLAPException {
		// resultSetMetadata is non-null after construction but may be cleared through
		// setResultSetMetadata(null); no ordinals then means callers do nothing.
		if(resultSetMetadata == null)
			return new long[0];
		
		int startOrdinal = (int)startCell;
		int endOrdinal = (int)endCell;
		
		int[] startCoord = OLAPUtil.calculateTupleCoordinates(resultSetMetadata, startOrdinal);
		int[] endCoord = OLAPUtil.calculateTupleCoordinates(resultSetMetadata, endOrdinal);
		int[] currentCoordinates = new int[startCoord.length];
		
		// With a single axis the requested count is simply end minus start plus 1.
		int nCellsRequested = (endOrdinal - startOrdinal) + 1;
		//Determine total array size needed to fit search results based on dimensions provided
		for (int i=1; i<startCoord.length; i++) {
			// With several axes the count is the product of the coordinate spans of all axes, and an
			// axis whose end lies before its start adds no cells. calculateOrdinals
			// checks its bound and stops writing when the array is full.
			if (i == 1) nCellsRequested = Math.max(0, endCoord[0] - startCoord[0] + 1);
			nCellsRequested *= Math.max(0, endCoord[i] - startCoord[i] + 1); }
		
		long[] returnkeys = new long[nCellsRequested]; 
		calculateOrdinals((startCoord.length - 1), startCoord, endCoord, currentCoordinates, returnkeys, 0);
		
		return returnkeys;
	}


	//Recursively walks the coordinate ranges of each axis and stores the cell ordinals; returns the next free index
	private int calculateOrdinals(int axisNumber, int[] startingCoordinates, int[] endingCoordinates, int[] currentCoordinates, long[] returnKeys, int index) 
			throws OLAPException 
	{
	
		// Axis 0 changes fastest: the recursion fixes the higher axes and sweeps every lower axis
		// inside them, so ordinals come out in row-major order.
		for (int i = startingCoordinates[axisNumber]; i <= endingCoordinates[axisNumber]; i++) {
			currentCoordinates[axisNumber] = i;
	
			if (axisNumber == 0) {
				// The guard keeps writes within the array sized by getCellOrdinals, even when the
				// walk yields more coordinates.
				if (index < returnKeys.length)
					returnKeys[index++] = OLAPUtil.calculateCellOrdinal(resultSetMetadata, currentCoordinates);
			} else {
				// axisNumber is restored after the recursive call so the loop keeps working on
				// this axis.
				axisNumber--;
				index = calculateOrdinals(axisNumber, startingCoordinates, endingCoordinates,
						currentCoordinates, returnKeys, index);
				axisNumber++;
			}
		}
		
		return index;
	}

}
