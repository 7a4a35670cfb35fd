/*
 * Declares a per-observation property attached to a data model, holding one value per observation
 * index. The obsAdded, obsMoved and obsDeleted callbacks keep it in step with observation edits in
 * the model. It can be comparable, so a permutation can order observations by it. Value changes
 * reach listeners as an ObsPropertyEvent.
 */
package com.ralnoro.sg.datamodel;

import java.util.ArrayList;

public interface ObsPropertyModel extends DataPropertyModel 
{

	/**
	 * obsIndices and obsValues are parallel, with one value for each listed observation.
	 */
	public void setValues(int[] obsIndices, ArrayList obsValues);
	public void setValue(int obsIndex, Object obsValue);
	public void setAllValues(Object obsValue);
	public Object getValue(int obsIndex);

	public int getNumObsWith(Object obsValue);
	
	public void obsAdded(int firstObsIndex, int numObs);
	public void obsMoved(int firstObsIndex, int numObs, int dstObsIndex);
	public void obsMoved(int[] srcObsIndices, int firstDstObsIndex, int lastDstObsIndex);
	public void obsDeleted(int firstObsIndex, int numObs);
	public void obsDeleted(int[] srcObsIndices, int numObs);
	
	//-------------------------------------------------------------------
	// PermutationModel stuff:
	
	public boolean isComparable();
	/**
	 * compare and the less, equal and greater tests order two observations by their property
	 * values.
	 */
	public boolean isMissing(int obsIndex);

	public int compare(int obsIndex1, int obsIndex2);
	public boolean less(int obsIndex1, int obsIndex2);
	public boolean equal(int obsIndex1, int obsIndex2);
	public boolean greater(int obsIndex1, int obsIndex2);

	//-------------------------------------------------------------------
	// listener stuff:

	public void addObsPropertyListener(ObsPropertyListener listener);
	public void removeObsPropertyListener(ObsPropertyListener listener);
	
}
