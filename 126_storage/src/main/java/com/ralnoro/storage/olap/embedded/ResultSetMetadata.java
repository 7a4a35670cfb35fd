package com.ralnoro.storage.olap.embedded;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetInterface;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleInterface;
import com.ralnoro.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * An <code>ResultSetMetadata</code> object is a class which describes some of the characteristics of 
 * an embedded result set such as the number of axes in the result set.
 * 
 */

@SASScope("ALL")
public class ResultSetMetadata implements ResultSetMetadataInterface {
	
	@SASScope
	public static final String RB_KEY = "ResultSetMetadata.";
	
	@SuppressWarnings("unchecked")
	private ArrayList axes;
	private int axesCount;
	private AxisInterface slicerAxis;
	private ResultSetInterface resultSet;

	/**
	 * Default Constructor.
	 * @throws OLAPException
	 */
	public ResultSetMetadata() throws OLAPException {
		this(null);
	}
	
	/**
	 * Constructor
	 * @param axes Array of <code>AxisInterface</code> objects to be included in the result set metadata.
	 * @throws OLAPException
	 */
	@SuppressWarnings("unchecked")
	public ResultSetMetadata(AxisInterface[] axes) throws OLAPException {
		this.axes = new ArrayList(3);
		if (axes != null) {
			for (int i = 0; i < axes.length; i++)
		        addAxis(axes[i]);
		}
	}
	
	
	/**
	 * Sets the slicer axis in the result set metadata.
	 * @param slicerAxis The slicer axis to set.
	 * @throws OLAPException
	 */
	public void setSlicerAxis(AxisInterface slicerAxis) throws OLAPException {
		
		// An axis numbered -1 is already a slicer axis. Otherwise an embedded Axis is renumbered
		// to -1; any other implementation is stored with its own number unchanged.
		if (slicerAxis.getAxisNumber() == -1) {
			this.slicerAxis = slicerAxis;
		} else {
			if (slicerAxis instanceof Axis) {
				((Axis)slicerAxis).setAxisNumber(-1);
			}
			this.slicerAxis = slicerAxis;
		}
		
		if (slicerAxis instanceof Axis) {
			((Axis)this.slicerAxis).setResultSetMetadata(this);
		}
	}

	/**
	 * @return slicer axis in the result set metadata.
	 * @throws OLAPException
	 */
	AxisInterface getSlicerAxis() throws OLAPException {
		return slicerAxis;
	}
	
	/**
	 * Conditionally sets the result set for the result set metadata.
	 * @param resultSet A <code>ResultSet</code> object that is to be associated with the <code>ResultSetMetadata</code> object.
	 * @throws OLAPException
	 */
	public void setResultSet(ResultSetInterface resultSet) throws OLAPException {
		// The equality guard ends the two-way link with ResultSet.setResultSetMetadata after one
		// round trip.
		if (Util.unequal(this.resultSet,resultSet)) {
			this.resultSet = resultSet;
			if (resultSet instanceof ResultSet) {
				((ResultSet)this.resultSet).setResultSetMetadata(this);
			}
		}
	}
	
	
	/**
	 * Adds the <code>AxisInterface</code> object to the result set metadata. Note that setting
        * the axis number to -1 will designate and overwrite the current slicer axis.
	 * @param axis The axis to add.
	 * @throws OLAPException
	 */
	@SuppressWarnings("unchecked")
	public void addAxis(AxisInterface axis) throws OLAPException {
		if (axis == null)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidAxis.ex.txt"));
		
		int axisNum = axis.getAxisNumber();
		
		if (axisNum == -1) {
			setSlicerAxis(axis);
		} else {
			// Axes must be added in order: a number may replace an existing axis or equal
			// axesCount to append one. Any gap is rejected.
			if (axisNum < 0 || axisNum > axesCount) {
				throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "skipAxis.ex.txt"));
			} else if (axisNum < axesCount) {
				axes.set(axisNum, axis);
			} else if (axisNum == axesCount) {
				axes.add(axis);
				axesCount++;
			}
			
			if (axis instanceof Axis) {
				((Axis)axis).setResultSetMetadata(this);
			}
		}
	}
	

	/**
	 * Sets the axes for the result set metadata.
	 * @param axes An array of axes to associate with this result set metadata object.
	 * @throws OLAPException
	 */
	public void setAxes(AxisInterface[] axes) throws OLAPException {
		// A null array throws NullPointerException; the axes are added in array order, so each
		// number must already be reachable.
		for (int i = 0; i < axes.length; i++)
	        addAxis(axes[i]);
	}
	
	
	/**
	 * Removes and returns the <code>AxisInterface</code> that has been requested. 
	 * Note that subsequent axes will be renumbered.
	 * @param axisNumber An integer representing the axis to be removed.
	 * @throws OLAPException
	 */
	public AxisInterface removeAxis(int axisNumber) throws OLAPException {
		// -1 clears the slicer axis and returns null rather than the old axis.
		if (axisNumber < -1 || axisNumber >= axesCount)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
		if (axisNumber == -1) {
			slicerAxis = null;
			return null;
		}
		
		AxisInterface axis = (AxisInterface)axes.get(axisNumber);
		int cnt = axes.size();
		// Later axes are cast to Axis and renumbered one lower so each number stays equal to its
		// list position. A non-embedded axis there throws ClassCastException.
		for (int i = axisNumber+1; i < cnt; i++) {
			((Axis)axes.get(i)).setAxisNumber(i-1); //since axes numbers are defined by the array position
		}
		
		axesCount--;
		return (AxisInterface)axes.remove(axisNumber);
	}

	/**
	 * Gets a collection of axes from the result set metadata. 
	 * @param index The zero-based index of the first axis from the <code>ResultSetMetadata</code> 
	 * that is contained in the <code>AxisInterface</code> collection to return.
	 * @param count The number of axes to return. 
	 * @return Array of axes taken from the <code>ResultSetMetadata</code> object.
	 * @throws OLAPException
	 */
	@SuppressWarnings("unchecked")
	public AxisInterface[] getAxes(int index, int count) throws OLAPException {
		// An index of 0 is allowed even with no axes, and a count one above axesCount stands for
		// all axes plus the slicer.
		if (index < -1 || (index >= axesCount && index != 0) || count < -1 || count > axesCount+1)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
		// An index of -1 returns the slicer alone, and the array holds null when none is set.
		if (index == -1 && (count == -1 || count == 1)) // only the slicer axis is requested
			return new AxisInterface[] {slicerAxis};
		
		if (count == 0)
			return new AxisInterface[0];
			
		int endIndex = (count == -1)? axesCount: Math.min(index + count, axesCount);
		List values = new ArrayList(axes.subList(index, endIndex));
		// The slicer is appended only to full requests, for example index 0 with count -1 on two
		// axes gives axis 0, axis 1 and the slicer.
		if ((count == -1 || count == axesCount+1) 
				&& (slicerAxis != null && !values.contains(slicerAxis))) // adding slicer axis
			values.add(slicerAxis);
		return (AxisInterface[])values.toArray(new AxisInterface[0]);
	}


	/**
	 * Returns the axis defined by the index provided.
	 * @param index Index of the axis to return.
	 * @return Axis identified by the provided index.
	 * @throws OLAPException
	 */
	public AxisInterface getAxis(int index) throws OLAPException {
		// Index 0 passes the check even with no axes, and get(0) then throws
		// IndexOutOfBoundsException.
		if (index < -1 || (index >= axesCount && index != 0))
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
		if (index == -1)
			return slicerAxis;
		return (AxisInterface)axes.get(index);
	}
	
	
	/**
	 * <p>Returns the resultSet associated with the result set metadata. </p>
	 * @return resultSet associated with the metadata
	 * @throws OLAPException
	 */
	public final ResultSetInterface getResultSet() throws OLAPException {
		return resultSet;
	}
	

	/**
	 * Returns an array of tuples that reside on the specified index position of the specified axis.
	 * @param axisIndex Index of the axis from which the tuples are to be returned.
	 * @param index The first tuple to return.
	 * @param count The number of tuples to return. If the count is greater than the tuple count,
	 * the returned array is lesser than actual.
	 * @throws OLAPException
	 */
	public TupleInterface[] getTuples(int axisIndex, int index, int count) throws OLAPException {
		if (axisIndex < 0 || axisIndex >= axesCount)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
		return ((AxisInterface)axes.get(axisIndex)).getTuples(index, count);
	}


	/**
	 * Returns the tuple elements based on the index provided.
	 * @param axisIndex Index of the axis from which the element is to be retrieved.
	 * @param tupleCoordinate The first coordinate of the tuple from which to retrieve the element.
	 * @param index The first element.
	 * @param count The number of elements to return. If the specified count is
	 * greater than the number of elements, the returned array's size is lesser than actual.
	 * @return The specified tuple elements.
	 * @throws OLAPException
	 */
	public TupleElementInterface[] getElements(int axisIndex, int tupleCoordinate, int index, int count) 
		throws OLAPException {
		if (axisIndex < 0 || axisIndex >= axesCount)
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "invalidIndex.ex.txt"));
		// Only the one tuple at tupleCoordinate is fetched, and its elements are then sliced.
		return ((AxisInterface)axes.get(axisIndex)).getTuples(tupleCoordinate, 1)[0].getElements(index, count);
	}
}
