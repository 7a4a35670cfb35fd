/*
 * Reports variable-level changes: inserts, deletes and moves over a range, or updates to one
 * variable's name, label, type, format, informat, measure or missing value.
 */
package com.ralnoro.sg.datamodel;

public class VarDataEvent extends DataModelEvent
{

	public VarDataEvent(DataModel source, int eventType, int fromIndex, int toIndex, int count)
	{
		super(source, eventType);
		m_fromIndex = fromIndex;
		m_toIndex = toIndex;
		m_count = count;
	}
	
	/**
	 * Single-variable form: VarDataEvent(model, UPDATE_LABEL, 3) gives from index 3, to index
	 * INVALID_INDEX and count 1.
	 */
	public VarDataEvent(DataModel source, int eventType, int varIndex)
	{
		this(source, eventType, varIndex, INVALID_INDEX, 1);
	}
	
	public int getFromIndex()
	{
		return m_fromIndex;
	}

	public int getToIndex()
	{
		return m_toIndex;
	}
	
	public int getCount()
	{
		return m_count;
	}
	
	/**
	 * Type codes for variable events, passed as eventType and read back with getType.
	 */
	public static final int INSERT = 1;
	public static final int DELETE = 2;
	public static final int MOVE = 3;
	public static final int UPDATE_NAME = 4;
	public static final int UPDATE_LABEL = 5;
	public static final int UPDATE_TYPE = 6;
	public static final int UPDATE_FORMAT = 7;
	public static final int UPDATE_INFORMAT = 8;
	public static final int UPDATE_MEASURE = 9;
	public static final int UPDATE_MISSING_VALUE = 10;
	
	public static final int INVALID_INDEX = -1;
	
	protected int m_fromIndex;
	protected int m_toIndex;
	protected int m_count;
	
}
