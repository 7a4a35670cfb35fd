/*
 * Receives data model events, split into observation, variable and value changes.
 */
package com.ralnoro.sg.datamodel;

public interface DataModelListener 
{

	public void obsChanged(DataModelEvent event);
	public void varChanged(DataModelEvent event);
	public void valueChanged(DataModelEvent event);
	
}
