/*
 * Common base for property models attached to a data model, reporting their listener count.
 */
package com.ralnoro.sg.datamodel;

public interface DataPropertyModel 
{
	public DataModel getDataModel();
	public int getNumListeners();
}
