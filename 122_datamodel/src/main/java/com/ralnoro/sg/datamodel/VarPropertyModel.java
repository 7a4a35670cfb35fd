/*
 * Declares a per-variable property on a data model, with value lookup, counting by value, and a
 * batch list filled between beginBatchList and endBatchList.
 */
package com.ralnoro.sg.datamodel;

import java.util.ArrayList;

public interface VarPropertyModel extends DataPropertyModel 
{
	public void setValues(int[] varIndices, ArrayList varValues);
	public void setValue(int varIndex, Object varValue);
	public Object getValue(int varIndex);
	
	public int getNumVarsWith(Object varValue);
	
	public void beginBatchList(Object start, java.lang.Object end);
	public void addToBatchList(int batchIndex);
	public void endBatchList();
}
