package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.iom.SASMDX.IMDDataSet;
import com.ralnoro.models.CacheException;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;

/**
 * The cells of a server query's result, read through the data cache's formatted and unformatted
 * cell caches. The result is read-only.
 */
public class ResultSet implements ResultSetInterface {

	/** Prefix for this class's resource keys. */
	public static final String RB_KEY = "ResultSet.";

	private DataCache cache;

	private final String queryStatement;

	private IMDDataSet mdDataSet;

	private final ResultSetMetadata metadata;

	/** -1 until the data cache has counted the cells. */
	private long cellCount = -1;

	public ResultSet(DataCache cache, String queryStatement, IMDDataSet mdDataSet) {
		this.cache = cache;
		this.queryStatement = queryStatement;
		this.mdDataSet = mdDataSet;
		// The metadata reads axes from the same cache as this result set.
		this.metadata = new ResultSetMetadata(this, cache);
	}

	public ResultSetMetadataInterface getResultSetMetadata() throws OLAPException {
		return metadata;
	}

	public String getQueryStatement() throws OLAPException {
		return queryStatement;
	}

	public boolean isReadOnly() throws OLAPException {
		return true;
	}

	/** Set by the data cache once it has multiplied the axes' tuple counts. */
	void setCellCount(int cellCount) {
		this.cellCount = cellCount;
	}

	public long getCellCount() throws OLAPException {
		if (cellCount < 0)
			cellCount = checkOpen().getCellCount();
		return cellCount;
	}

	/** The unformatted values of cells startCell to endCell (-1: the last cell), by ordinal. */
	public Object[] getCells(long startCell, long endCell) throws OLAPException {
		DataCache dataCache = checkOpen();
		long end = checkRange(startCell, endCell);
		try {
			// Reads through the unformatted cell cache; a cache failure is rethrown as
			// OLAPException.
			return dataCache.getUnformattedCellCache().getFromCache(startCell, end, true);
		} catch (CacheException e) {
			throw new OLAPException(e, e.getMessage());
		}
	}

	/** The formatted values of cells startCell to endCell (-1: the last cell), by ordinal. */
	public String[] getFormattedCells(long startCell, long endCell) throws OLAPException {
		DataCache dataCache = checkOpen();
		long end = checkRange(startCell, endCell);
		try {
			Object[] cells = dataCache.getFormattedCellCache().getFromCache(startCell, end, true);
			String[] formatted = new String[cells.length];
			for (int i = 0; i < cells.length; i++)
				formatted[i] = (cells[i] == null) ? null : cells[i].toString();
			return formatted;
		} catch (CacheException e) {
			throw new OLAPException(e, e.getMessage());
		}
	}

	public void setCells(long startCell, long endCell, Object[] values) throws OLAPException {
		throw new OLAPException(RB.getStringResource(RB_KEY, "readOnly.ex.txt"));
	}

	public void setFormattedCells(long startCell, long endCell, String[] values) throws OLAPException {
		throw new OLAPException(RB.getStringResource(RB_KEY, "readOnly.ex.txt"));
	}

	/** Lets go of the cache and the server data set; the data set itself closes them. */
	public void close() throws OLAPException {
		// After this, every cell read throws IllegalStateException through checkOpen.
		cache = null;
		mdDataSet = null;
	}

	private DataCache checkOpen() {
		if (cache == null)
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "closed.ex.txt"));
		return cache;
	}

	private long checkRange(long startCell, long endCell) throws OLAPException {
		long count = getCellCount();
		// -1 means the last cell: with 10 cells, getCells(3, -1) reads cells 3 to 9. With no
		// cells, end is -1 and any request throws.
		long end = (endCell == -1) ? count - 1 : endCell;
		if (startCell < 0 || end < startCell || end >= count)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidOrdinal.ex.txt"));
		return end;
	}
}
