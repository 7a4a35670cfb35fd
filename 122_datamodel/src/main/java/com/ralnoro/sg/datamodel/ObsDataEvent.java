/*
 * Describes observation-level changes in a data model, either as a contiguous range given by from
 * index, to index and count, or as an explicit index array. Events built with the range
 * constructor have null indices, and those built from an array report INVALID_INDEX for both
 * bounds.
 */
package com.ralnoro.sg.datamodel;

public class ObsDataEvent extends DataModelEvent
{

	public ObsDataEvent(DataModel source, int eventType, int fromIndex, int toIndex, int count)
	{
		this(source, eventType, null, fromIndex, toIndex, count);
	}
	
	public ObsDataEvent(DataModel source, int eventType, int[] obsIndices, int count)
	{
		this(source, eventType, obsIndices, INVALID_INDEX, INVALID_INDEX, count);
	}

	/**
	 * Full form that the two shorter constructors delegate to; it stores both the array and the
	 * range fields.
	 */
	public ObsDataEvent(DataModel source, int eventType, int[] obsIndices, int fromIndex, int toIndex, int count)
	{
		super(source, eventType);
		m_eventType = eventType;
		m_fromIndex = fromIndex;
		m_toIndex = toIndex;
		m_count = count;
		m_indices = obsIndices;
	}

	/**
	 * Null for events built with the range-only constructor.
	 */
	public int[] getIndices()
	{
		return m_indices;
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
	 * Type codes for observation events, passed as eventType and read back with getType.
	 */
	public static final int INSERT = 1;
	public static final int DELETE = 2;
	public static final int MOVE = 3;
	public static final int PERMUTE = 4;
	
	public static final int BATCH_DELETE = 5;
	public static final int BATCH_MOVE = 6;
	
	/**
	 * Placeholder from and to value used when an event is built from an index array.
	 */
	public static final int INVALID_INDEX = -1;

	protected int[] m_indices;
	protected int m_fromIndex;
	protected int m_toIndex;
	protected int m_count;
	
}
