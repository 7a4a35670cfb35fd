package com.ralnoro.tkts;

import java.util.ArrayList;

//A list of cached rows together with the start and end row they cover

public class Cache extends ArrayList
{
	/**
	 * startRow and endRow are set only by their setters and reset to zero by clear; add and
	 * setSize never change them.
	 */
	int startRow = 0;
	int endRow = 0;
	int m_maxSize = 0;


	public Cache(int maxSize)
	{
		super(maxSize);
		m_maxSize = maxSize;
	}

	/**
	 * Always returns true. Once the list holds more than m_maxSize entries, neither branch runs
	 * and the entry is dropped silently.
	 */
	public boolean add(Object data)
	{
		int _size = size();

		if(_size<m_maxSize)
			super.add(data);
		else if(_size == m_maxSize )
		{
			//The list is full, so grow the
			//max size by one to take the entry.
			m_maxSize++;
			super.add(data);
		}
		return true;
	}

	public void setSize(int s)
	{
		// if the new size is smaller than current size,
		// we need to take off the first few entries
		if (s < super.size()) {
			// Removing from index 0 drops the oldest entries first and keeps the newest s entries.
			while (super.size() > s)
				super.remove(0);
		}
		this.m_maxSize = s;
	}

	public void setStartRow(int x)
	{
		startRow = x;
	}

	public void setEndRow(int x)
	{
		endRow = x;
	}

	public int getEndRow()
	{
		return endRow;
	}

	public int getStartRow()
	{
		return startRow;
	}

	public void dumpStatus()
	{
		System.err.println("start row = " + startRow);
		System.err.println("end row = " + endRow);
	}

	public void clear() {
		startRow = 0;
		endRow = 0;

		super.clear();
	}

}
