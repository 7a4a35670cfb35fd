package com.ralnoro.storage.olap.embedded;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.OLAPUtil;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * An axis held in memory: its number (-1 for the slicer), its tuples in order, and the headers and
 * level names a caller gives it. Each tuple's index is its position along the axis.
 */
public class Axis implements AxisInterface {

	/** Prefix for this class's resource keys. */
	public static final String RB_KEY = "Axis.";

	private int axisNumber;

	private ResultSetMetadataInterface resultSetMetadata;

	private final List tuples = new ArrayList();

	private String[] axisHeaders;

	private String[] uniqueLevelNames;

	public Axis(int axisNumber, ResultSetMetadataInterface resultSetMetadata, TupleInterface[] tuples)
			throws OLAPException {
		// When tuples is null, the axis starts with no tuples and a depth of 0.
		this.axisNumber = axisNumber;
		this.resultSetMetadata = resultSetMetadata;
		if (tuples != null) {
			for (int i = 0; i < tuples.length; i++) {
				this.tuples.add(tuples[i]);
				// Only embedded Tuples are bound to this axis and given their position; other
				// implementations keep their own axis and index.
				attach(tuples[i], i);
			}
		}
		// Computes every element's coordinate range over all tuples once they are all in place.
		calculateMinMaxCoordinates(null);
	}

	private void attach(TupleInterface tuple, int index) throws OLAPException {
		if (tuple instanceof Tuple) {
			((Tuple) tuple).setAxis(this);
			((Tuple) tuple).setTupleIndex(index);
		}
	}

	public ResultSetMetadataInterface getResultSetMetadata() throws OLAPException {
		return resultSetMetadata;
	}

	void setResultSetMetadata(ResultSetMetadataInterface resultSetMetadata) {
		this.resultSetMetadata = resultSetMetadata;
	}

	public int getAxisNumber() throws OLAPException {
		return axisNumber;
	}

	void setAxisNumber(int axisNumber) {
		this.axisNumber = axisNumber;
	}

	public int getTupleCount() throws OLAPException {
		return tuples.size();
	}

	/** The unique level names of the elements: the hierarchies the axis's tuples run through. */
	public String[] getHierarchyNames() throws OLAPException {
		return getUniqueLevelNames();
	}

	/** The distinct element names at each depth are not dimensions; the level names are kept. */
	public String[] getDimensionNames() throws OLAPException {
		return getUniqueLevelNames();
	}

	/** The tuples from startTuple on; nTuples -1 means through the last tuple. */
	public TupleInterface[] getTuples(int startTuple, int nTuples) throws OLAPException {
		// The end is clamped to the tuple count: with 10 tuples, getTuples(8, 5) returns tuples 8
		// and 9.
		int end = (nTuples == -1) ? tuples.size() : Math.min(tuples.size(), startTuple + nTuples);
		// A start equal to the end returns an empty array; only a negative start or one past the
		// end throws.
		if (startTuple < 0 || startTuple > end)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
		return (TupleInterface[]) tuples.subList(startTuple, end).toArray(new TupleInterface[0]);
	}

	public TupleInterface getTuple(int position) throws OLAPException {
		if (position < 0 || position >= tuples.size())
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
		return (TupleInterface) tuples.get(position);
	}

	public int getMaximumTupleDepth() throws OLAPException {
		return OLAPUtil.getMaximumTupleDepth(getTuples(0, -1));
	}

	public int getTupleDepth() throws OLAPException {
		// Reads only the first tuple; getMaximumTupleDepth looks at all of them.
		return tuples.isEmpty() ? 0 : ((TupleInterface) tuples.get(0)).getTupleDepth();
	}

	public String[] getAxisHeaders() throws OLAPException {
		return axisHeaders;
	}

	public void setAxisHeaders(String[] axisHeaders) {
		this.axisHeaders = axisHeaders;
	}

	/**
	 * The level names given by setUniqueLevelNames, or else those of the elements, in order of
	 * first use.
	 */
	public String[] getUniqueLevelNames() throws OLAPException {
		if (uniqueLevelNames != null)
			return uniqueLevelNames;
		// The LinkedHashSet drops repeated names but keeps the order each name first appears in;
		// null names are skipped.
		Set names = new LinkedHashSet();
		for (int i = 0; i < tuples.size(); i++) {
			TupleInterface tuple = (TupleInterface) tuples.get(i);
			for (int j = 0; j < tuple.getTupleDepth(); j++) {
				TupleElementInterface element = tuple.getElement(j);
				if (element.getUniqueLevelName() != null)
					names.add(element.getUniqueLevelName());
			}
		}
		return (String[]) names.toArray(new String[names.size()]);
	}

	public void setUniqueLevelNames(String[] uniqueLevelNames) {
		this.uniqueLevelNames = uniqueLevelNames;
	}

	/**
	 * Removes the tuple at tupleIndex; later tuples move up one place.
	 */
	void removeTuple(int tupleIndex) throws OLAPException {
		if (tupleIndex < 0 || tupleIndex >= tuples.size())
			return;
		tuples.remove(tupleIndex);
		// Rebinds each later tuple so that every tuple's index again equals its position.
		// Coordinate ranges are not recomputed here.
		for (int i = tupleIndex; i < tuples.size(); i++)
			attach((TupleInterface) tuples.get(i), i);
	}

	/**
	 * Recomputes the coordinate range of each element over the given tuples, or over all of this
	 * axis's tuples when null.
	 */
	void calculateMinMaxCoordinates(TupleInterface[] range) throws OLAPException {
		OLAPUtil.calculateMinMaxCoordinates(range != null ? range : getTuples(0, -1));
	}
}
