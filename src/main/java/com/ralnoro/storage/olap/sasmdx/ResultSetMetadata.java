package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleInterface;

/**
 * The axes of a server query's result, read through the data cache's axis caches. As in the data
 * cache, the slicer axis is index -1 and comes last in a request for all axes.
 */
public class ResultSetMetadata implements ResultSetMetadataInterface {

	private final ResultSetInterface resultSet;

	private final DataCache cache;

	public ResultSetMetadata(ResultSetInterface resultSet, DataCache cache) {
		this.resultSet = resultSet;
		this.cache = cache;
	}

	public ResultSetInterface getResultSet() throws OLAPException {
		return resultSet;
	}

	/**
	 * The axis with the given number, -1 for the slicer.
	 */
	public AxisInterface getAxis(int index) throws OLAPException {
		AxisCache[] caches = cache.getAxisCache(index, 1);
		// A missing axis throws IllegalArgumentException; callers that allow it, like the
		// exporter, catch that.
		if (caches == null || caches.length == 0 || caches[0] == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
		return caches[0].getAxis();
	}

	/**
	 * The axes from index on; a count of -1 means all remaining axes and the slicer after them.
	 * Null, as from the data cache, when the result has no axis at index (a query without rows).
	 */
	public AxisInterface[] getAxes(int index, int count) throws OLAPException {
		AxisCache[] caches = cache.getAxisCache(index, count);
		// No axis at index gives null here, not an empty array, so callers must check for it.
		if (caches == null)
			return null;
		AxisInterface[] axes = new AxisInterface[caches.length];
		for (int i = 0; i < caches.length; i++)
			axes[i] = caches[i].getAxis();
		return axes;
	}

	public TupleInterface[] getTuples(int axisIndex, int index, int count) throws OLAPException {
		// Throws like getAxis when the axis is missing.
		return getAxis(axisIndex).getTuples(index, count);
	}

	/** Prefix for this class's resource keys. */
	public static final String RB_KEY = "ResultSetMetadata.";
}
