/*
 * Base event for data model changes, carrying the source model and an integer type code defined by
 * subclasses.
 */
package com.ralnoro.sg.datamodel;

import java.util.EventObject;

public class DataModelEvent extends EventObject
{

	public DataModelEvent(DataModel source, int eventType)
	{
		super(source);
		m_eventType = eventType;
	}
	
	public int getType()
	{
		return m_eventType;
	}
	
	protected int m_eventType;
	
}
