/*
 * Reports a change to an observation property model, listing the affected observation indices and
 * how many of them count.
 */
package com.ralnoro.sg.datamodel;

import java.util.EventObject;

public class ObsPropertyEvent extends EventObject
{

	public ObsPropertyEvent(ObsPropertyModel source, int eventType, int[] obsIndices)
	{
		// Takes the count from the array length, so a null array throws a NullPointerException
		// here.
		this(source, eventType, obsIndices, obsIndices.length);
	}

	/**
	 * Explicit numObs lets the count differ from the array length.
	 */
	public ObsPropertyEvent(ObsPropertyModel source, int eventType, int[] obsIndices, int numObs)
	{
		super(source);
		m_eventType = eventType;
		m_obsIndices = obsIndices;
		m_numObs = numObs;
	}

	public int getType()
	{
		return m_eventType;
	}

	public int getNumObs()
	{
		return m_numObs;
	}

	public int[] getObsIndices()
	{
		return m_obsIndices;
	}

	public static final int DEFAULT_TYPE = -1;

	protected int m_eventType;
	protected int[] m_obsIndices;
	protected int m_numObs;
	
}
