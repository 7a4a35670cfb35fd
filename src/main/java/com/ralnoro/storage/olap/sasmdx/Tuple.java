package com.ralnoro.storage.olap.sasmdx;

import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

/**
 * A tuple read from the server: its axis, its position along that axis and its elements, which the
 * axis and tuple caches set once they are built.
 */
public class Tuple implements TupleInterface {

	private final AxisInterface axis;

	private final int tupleIndex;

	private TupleElementInterface[] elements = new TupleElementInterface[0];

	/**
	 * The depth is set apart from the elements, so it need not match the number of elements held.
	 */
	private int tupleDepth;

	public Tuple(AxisInterface axis, int tupleIndex) {
		this.axis = axis;
		this.tupleIndex = tupleIndex;
	}

	public AxisInterface getAxis() throws OLAPException {
		return axis;
	}

	public int getTupleIndex() throws OLAPException {
		return tupleIndex;
	}

	public int getTupleDepth() throws OLAPException {
		return tupleDepth;
	}

	void setTupleDepth(int tupleDepth) {
		this.tupleDepth = tupleDepth;
	}

	void setElements(TupleElementInterface[] elements) {
		// A null array becomes empty, so getElement throws OLAPException instead of
		// NullPointerException.
		this.elements = (elements == null) ? new TupleElementInterface[0] : elements;
	}

	public TupleElementInterface getElement(int index) throws OLAPException {
		if (index < 0 || index >= elements.length)
			throw new OLAPException("Tuple element " + index + " is out of range 0-" + (elements.length - 1));
		return elements[index];
	}

	/**
	 * The elements from index on; a count of -1 means through the last element.
	 */
	public TupleElementInterface[] getElements(int index, int count) throws OLAPException {
		// With 5 elements, getElements(2, 3) returns elements 2 to 4. -1 runs through the end.
		int end = (count == -1) ? elements.length : index + count;
		// end < index catches negative counts other than -1, and also index + count overflowing
		// int.
		if (index < 0 || end < index || end > elements.length)
			throw new OLAPException("Tuple elements " + index + " to " + (end - 1) + " are out of range 0-" + (elements.length - 1));
		TupleElementInterface[] result = new TupleElementInterface[end - index];
		System.arraycopy(elements, index, result, 0, result.length);
		return result;
	}
}
