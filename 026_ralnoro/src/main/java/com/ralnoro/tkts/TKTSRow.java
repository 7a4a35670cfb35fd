/*
 * Holds one fetched row as a fixed-length array of column values indexed from 0, with a bad-row
 * flag and an optional bookmark.
 */
package com.ralnoro.tkts;

public class TKTSRow
{
	private Object[] m_rowData = null;
	private boolean  m_badRowFlag;
	private String[] m_bookmark = null;
	private int m_maxSize = -1;

	public TKTSRow(int columnCount)
	{
		m_rowData = new Object[columnCount];
		m_maxSize = columnCount;
		m_badRowFlag = false;
	}

	public TKTSRow(TKTSRow row)
	{
		// Shares the other row's value array rather than copying it, so setData on either row is
		// seen by both. The bookmark is not carried over and stays null.
		m_rowData = row.m_rowData;
		m_maxSize = row.getMaxSize();
		m_badRowFlag = row.getBadRowFlag();
	}

	public void setBadRowFlag(boolean f)
	{
		m_badRowFlag= f;
	}

	public boolean getBadRowFlag()
	{
		return m_badRowFlag;
	}

	public void setBookmark(String[] bookmark)
	{
		if(bookmark == null)
		{
			m_bookmark = null;
		}
		else
		{
			//copy the bookmark, don't point
			m_bookmark = new String[bookmark.length];
			for(int i=0; i<bookmark.length; i++)
			{
				m_bookmark[i] = bookmark[i];
			}
		}
	}

	public String[] getBookmark()
	{
		return m_bookmark;
	}

	/**
	 * Throws NullPointerException when no bookmark has been set.
	 */
	public int getBookmarkLength()
	{
		return m_bookmark.length;
	}

	public int size()
	{
		return m_rowData.length;
	}

	public boolean setData(int column, Object data) throws IndexOutOfBoundsException
	{
		// Only setData checks the index against m_maxSize; add and getData rely on the array's own
		// bounds check.
		if(column >= 0 && column < m_maxSize)
		{
			m_rowData[column] = data;
			return true;
		}

		throw new IndexOutOfBoundsException();
	}

	public boolean add(int column, Object data) throws IndexOutOfBoundsException
	{
		m_rowData[column] = data;
		return true;
	}

	public Object getData(int column) throws IndexOutOfBoundsException
	{
		return m_rowData[column];
	}

	public Object get(int column) throws IndexOutOfBoundsException
	{
		return getData(column);
	}

	public int getMaxSize()
	{
		return m_maxSize;
	}
}
