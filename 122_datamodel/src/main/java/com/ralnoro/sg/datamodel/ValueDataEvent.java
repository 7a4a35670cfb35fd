/*
 * Reports a value change at one variable, starting at one observation, carrying the new value or
 * values and how many observations they cover.
 */
package com.ralnoro.sg.datamodel;

public class ValueDataEvent extends DataModelEvent
{

	/**
	 * Single-value form, with count fixed at one.
	 */
	public ValueDataEvent(DataModel source, int eventType,int varIndex, int obsIndex, Object value)
	{
		super(source, eventType);
		m_varIndex = varIndex;
		m_obsIndex = obsIndex;
		m_values = value;
		m_count = 1;
	}
	
	/**
	 * values is typed Object so it can hold an array when count covers several observations.
	 */
	public ValueDataEvent(DataModel source, int eventType, int varIndex, int obsIndex, Object values, int count)
	{
		super(source, eventType);
		m_varIndex = varIndex;
		m_obsIndex = obsIndex;
		m_values = values;
		m_count = count;
	}
	
	public int getVarIndex()
	{
		return m_varIndex;
	}
	
	public int getObsIndex()
	{
		return m_obsIndex;
	}
	
	public Object getValues()
	{
		return m_values;
	}

	public int getCount()
	{
		return m_count;
	}
	
	public static final int UPDATE = 1;
	
	protected int m_varIndex;
	protected int m_obsIndex;
	protected int m_count;
	protected Object m_values;
	
}
