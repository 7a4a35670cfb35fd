package com.ralnoro.storage.olap.embedded;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A <code>Tuple</code> object is a combination of one or more tuple elements. 
 * <code>Tuple</code> objects have their own tuple ordinal number that 
 * represents the tuple's position along an axis. A <code>Tuple</code> object represent a member of 
 * a dimension and any parents of that member that cannot be inferred from other information in the tuple. 
 * In every <code>axisInterface</code> object, every tuple has the same tuple depth (number of tuple elements in a tuple).
 * 
 */
@SASScope("ALL")
public class Tuple implements TupleInterface {
	
	/**
	 * Prefix for this class's resource keys.
	 */
	@SASScope
	public static final String RB_KEY = "Tuple.";
	
	private ArrayList tupleElements = new ArrayList(3);
	private int tupleIndex;
	private AxisInterface axis;
	private int elementCount;
	
	/**
	 * Default Constructor
	 * @throws OLAPException
	 */
	public Tuple() throws OLAPException {
		this(null);
	}

	/**
	 * Constructor
	 * @param tupleElements Array of <code>TupleElementInterface</code> object s to be included in the tuple.
	 * @throws OLAPException
	 */
	public Tuple(TupleElementInterface[] tupleElements) throws OLAPException {
		if (tupleElements != null) {
			for (int i = 0; i < tupleElements.length; i++)
				addElement(-1, tupleElements[i]);
		}
		tupleIndex = -1;
		// addElement already counted each element, and this line sets the count again to the array
		// length so the two agree.
		elementCount = (tupleElements == null)? 0: tupleElements.length;
	}
	
	
	/**
	 * Gets the tuple ordinal. 
	 * @return The tuple ordinal number.
	 * @throws OLAPException
	 */
	public int getTupleIndex() throws OLAPException {
		return tupleIndex;
	}

	/**
	 * Gets the tuple ordinal that represents the tuple's position along an axis.
	 * @return The tuple coordinate number.
	 * @throws OLAPException
	 */
	@SASScope
	public int getTupleCoordinate() throws OLAPException {
		return getTupleIndex();
	}


	/**
	 * Sets the ordinal for the tuple.
	 * @param tupleOrdinal The tuple ordinal to set.
	 * @throws OLAPException
	 */
	void setTupleIndex(int tupleOrdinal) throws OLAPException {
		this.tupleIndex = tupleOrdinal;
	}
	
	/**
	 * Returns the specified tuple element.
	 * @param index Index of the tuple element to be returned.
	 * @return Returns a tuple element within the specified tuple.
	 * @throws OLAPException
	 */
	public TupleElementInterface getElement(int index) throws OLAPException {
		if (index < 0 || index >= elementCount)
			throw new OLAPException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
		return (TupleElementInterface)tupleElements.get(index);
	}
	
	
	/**
	 * Returns the specified tuple elements based on the index provided.
	 * @param index First element.
	 * @param count The number of elements to return. If the specified count is greater than
         * the number of elements, the returned array's size is lesser than the actual.
	 * @return The specified tuple elements.
	 * @throws OLAPException
	 */
	public TupleElementInterface[] getElements(int index, int count) throws OLAPException {
		// A count of -1 means through the last element.
		int endIndex = (count == -1)? elementCount: index + count;
		if (index < 0 || index > elementCount || endIndex < 0 || endIndex > elementCount)
			throw new OLAPException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
		// The full range passes the whole list to toArray with no subList view.
		List values = (index != 0 || endIndex != elementCount)? tupleElements.subList(index, endIndex): tupleElements;
		return (TupleElementInterface[])values.toArray(new TupleElementInterface[values.size()]);
	}
	
	
	/**
	 * Adds a tuple element to the tuple.
	 * @param element The tuple element to add.
	 * @throws OLAPException
	 */
	public void addElement(TupleElementInterface element) throws OLAPException {
		addElement(-1, element);
	}
	
	
	/**
	 * Adds a tuple element at the specified index in the tuple.
	 * @param index The index that the tuple element is added to.
	 * @param element The tuple element to add.
	 * @throws OLAPException
	 */
	public void addElement(int index, TupleElementInterface element) throws OLAPException {
		// -1 appends at the end; otherwise the element is inserted and later elements shift right.
		if (index == -1) index = elementCount;
		if (index > elementCount || index < 0)
			throw new OLAPException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
		tupleElements.add(index, element);
		elementCount++;
		
		if (element instanceof TupleElement) {
			((TupleElement)element).setTupleElementIndex(index);
			((TupleElement)element).setTuple(this);
		}
		
		// Changing the depth makes the axis's cached coordinate ranges stale.
		if (axis != null && axis instanceof Axis) {
			((Axis)axis).calculateMinMaxCoordinates(null); // reset ranges
		}
	}
	
	
	/**
	 * Adds a tuple element at the index referred to by <code>index</code> through
	 * <code>endIndex</code>. The values being set must be the same length or shorter than the range
         * they are being inserted into.
	 * @param index The first index that the tuple element is added to.
	 * @param endIndex The last index that the tuple element is added to.
	 * @param tupleElements The tuple element to add.
	 * @throws OLAPException
	 */
	public void setElements(int index, int endIndex, TupleElementInterface[] tupleElements) 
		throws OLAPException 
	{
		if (tupleElements == null || index < 0 || index > elementCount 
				|| endIndex < index || endIndex > elementCount)
			throw new OLAPException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
		
		// Each new element takes the coordinate range of the element at its position, then is
		// inserted before it. Nothing is removed, so the tuple grows, and elementCount is not
		// updated here.
		for (int i = index, j = 0; j < tupleElements.length; i++, j++) {
		 				
			tupleElements[j].setMinimumCoordinate(
					((TupleElementInterface)this.tupleElements.get(i)).getMinimumCoordinate());
			tupleElements[j].setMaximumCoordinate(
					((TupleElementInterface)this.tupleElements.get(i)).getMaximumCoordinate());
			
			this.tupleElements.add(i, tupleElements[j]);
			
			if (tupleElements[j] instanceof TupleElement)
				((TupleElement)tupleElements[j]).setTuple(this);
		}
		
		calculateTupleElementIndex();
	}
	
	
	/**
	 * Removes the specified tuple element.
	 * @param index The index of the tuple element to remove.
	 * @return The TupleElementInterface that has been removed.
	 * @throws OLAPException
	 */
	public TupleElementInterface removeElement(int index) throws OLAPException {
		if (index == -1) index = elementCount - 1;
		if (index < 0 || index >= elementCount || tupleElements == null)
			throw new OLAPException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));

		// The cast throws ClassCastException for an element that is not a TupleElement.
		TupleElementInterface tupleElement = (TupleElement)tupleElements.remove(index);
		if (tupleElement != null) elementCount--;
		
		// A tuple left empty is removed from its axis by tupleIndex.
		if (elementCount == 0) {
			if (axis != null) ((Axis)axis).removeTuple(tupleIndex);
		} else
			calculateTupleElementIndex();
		
		if (axis != null) ((Axis)axis).calculateMinMaxCoordinates(null);
		
		return tupleElement;
	}
	
	/*
	 * Helper method to help keep tuple element indeces up to date when adding 
	 * a new tuple element to the tuple
	 */
	private void calculateTupleElementIndex() throws OLAPException {
		int cnt = tupleElements.size();
		// Numbering runs from the end: for (x, y, z), x gets 2 and z gets 0.
		for (int i = 0, j = cnt-1; i < cnt; i++, j--) {
			((TupleElement)tupleElements.get(i)).setTupleElementIndex(j);
		}
	}
	
	
	/**
	 * Returns the axis associated with the receiver tuple.
	 * @return The axis interface associated with the current tuple.
	 * @throws OLAPException
	 */
	public AxisInterface getAxis() throws OLAPException {
		return axis;
	}
	
	
	/**
	 * Sets the referenced axis value for the tuple.
	 * @param axis The axis to be associated with the tuple.
	 * @throws OLAPException
	 */
	public void setAxis(AxisInterface axis) throws OLAPException {
		this.axis = axis;
	}


	/**
	 * Gets the number of elements in a tuple.
	 * @return The number of items in the tuple.
	 * @throws OLAPException
	 */
	public int getTupleDepth() throws OLAPException {
		return elementCount;
	}
}
