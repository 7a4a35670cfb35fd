/*
 * Exposes the members of one Level as a one-column table of Member objects, hiding some members
 * through a remove list kept sorted by member index. Computed-value members and "_Total_" members
 * are hidden unless the constructor flags include them. addSubset and removeMember hide further
 * members. Row indices start at 1. mapIndex turns a visible row into a 0-based member index by
 * stepping past removed indices, and getCell removes hidden members it meets while reading.
 * _rowCount caches the visible count and is adjusted whenever members are removed or added back.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.ModelInterface;
import com.ralnoro.collection.AssociationList;
import com.ralnoro.collection.StringCollection;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.models.SimpleNodeInterface;
import com.ralnoro.table.StaticFormattedDataInterface;
import com.ralnoro.table.StaticTableInterface;
import com.ralnoro.table.TableException;

public class LevelTable implements StaticTableInterface, StaticFormattedDataInterface, ModelInterface
{
	/**
	 * -1 means unknown; getRowCount computes the value on demand.
	 */
	protected transient int _rowCount;
	/**
	 * Keys are Integer member indices in ascending order, mapped to the label or object that was
	 * removed.
	 */
	private AssociationList _removeList;
	private StringCollection _cvList; //computed value list
	private boolean _includeComputedValues;
	private boolean _includeTotals;
	protected transient Level _level;
	private transient Object[] _subset;

	static String blankString = new String("");
	/**
	 * Returned for rows that lie past the last member.
	 */
	static Member blankMember = new Member(blankString);

	public LevelTable(Level l)
	{
		_level = l;
		_rowCount = -1;
		// The remove list must exist before reset, which clears it; it is built again afterwards.
		setRemovelist();
		reset();
		setRemovelist();
		populateRemoveList();
	}

	public LevelTable(Level l, boolean includeComputedValues, boolean includeTotals)
	{
		_level = l;
		_rowCount = -1;
		_includeComputedValues = includeComputedValues;
		_includeTotals = includeTotals;
		// The flags are set before setRemovelist because it reads _includeComputedValues.
		setRemovelist();
		reset();
		setRemovelist();
		populateRemoveList();
	}

	void setLevel(Level level)
	{
		_level = level;
		// reset also resets the level, and it must run before the lists are rebuilt for the new
		// level.
		reset();
		setRemovelist();
		populateRemoveList();
	}

	public String getName()
	{
		return _level.getName();
	}

	public String getLabel()
	{
		return _level.getLabel();
	}

	public void reset()
	{
		// Needs both lists to exist already, which is why the constructors build them before
		// calling reset.
		_removeList.removeAll();
		_cvList.removeAll();
		_rowCount = -1;
		_level.reset();
	}

	private void setRemovelist()
	{
		_removeList = new AssociationList();
		_cvList = new StringCollection();
		// Computed-value labels are collected only when those members are hidden. The level's own
		// list is used, or its delegate's list when the level has none.
		if (!_includeComputedValues){
			AssociationList asl = _level.getComputedValues();
			if (asl == null && _level.getDelegate() != null){
				asl = ((Level)_level.getDelegate()).getComputedValues();
			}
			if (asl != null){
				_cvList.addItems(asl.getKeys());
			}
		}
	}

	private void populateRemoveList()
	{
		MemberInterface m;
		int count;
		try
		{
			count = _level.getMemberCount();
			// At most one total is hidden: the last member is checked first, and the first member
			// only when the last one is not a total. Any TableException ends this step silently.
			if (!_includeTotals)
			{
				m = _level.getMember(count -1);
				if (m.getName().equalsIgnoreCase("_Total_"))
				{
					removeMember((Member)m);
				}else
				{
					m = _level.getMember(0);
					if (m.getName().equalsIgnoreCase("_Total_"))
					{
						removeMember((Member)m);
					}
				}
			}
		} catch (TableException te)
		{
		} // swallow this
	}

	void addSubset(SubsetInterface subset, int pos)
	{
		Object[] o = subset.getSubset();
		// V2 tables resolve each subset entry through findMember. Other tables scan the member
		// labels and take the first match, skipping labels that are not found.
		if (_level.Imddb instanceof MultidimensionalTableV2Interface)
		{
			for (int i = 0; i < o.length; i++)
			{
				int index = ((MultidimensionalTableV2Interface) _level.Imddb).findMember(
					getName(),
					(String) o[i],
					false);
				addToRemoveList(index, o[i]);
			}
		} else
		{
			try
			{
				int numKids = _level.getMemberCount();
				for (int i = 0; i < o.length; i++)
				{
					String memberLabel = (String) o[i];
					for (int j = 0; j < numKids; j++)
					{
						MemberInterface member = _level.getMember(j);
						if (memberLabel.equals(member.getLabel()))
						{
							addToRemoveList(j, o[i]);
							break;
						}

					}
				}
			} catch (TableException ta)
			{
				// swallow
			}

		}
	}

	void removeMember(int index, String memberName) throws TableException
	{
		// index is 1-based. The scan starts at member index-1 and moves forward until a label
		// matches, so index 3 checks members 2, 3 and onward. The row count drops only when it is
		// already known and positive.
		int i = index;
		MemberInterface m = _level.getMember(index - 1);
		int memCount = _level.getMemberCount();
		boolean found = false;
		while (i <= memCount)
		{
			if (m.getLabel().equals(memberName))
			{
				addToRemoveList(i -1, memberName);
				if (_rowCount > 0)
					_rowCount--;
				break;
			} else
			{
				if (++i <= _level.getMemberCount() )
				m = _level.getMember(i -1);
			}
		}
	}

	private void removeMember(Member member)
	{
		addToRemoveList(member.getOrdinal(), member.getLabel());
		if (_rowCount > 0){
				_rowCount--;
		}
	}

	void addMember(String memberName) throws TableException
	{
		// Adds back a member hidden under this name and raises the cached row count.
		if (_removeList.contains(memberName))
		{
			_removeList.remove(memberName);
			_rowCount++;
		}
	}

	public int countColumns(int maxCount) throws TableException
	{
		return getColumnCount();
	}

	public int countRows(int maxCount) throws TableException
	{
		int countRows = getRowCount();
		// A maxCount of 0 or less means no limit; for example, 10 rows with maxCount 4 gives 4.
		if (maxCount > 0 && maxCount < countRows)
			return maxCount;
		return countRows;
	}

	public Object getCell(int rowIndex, int columnIndex) throws TableException
	{
		int index = mapIndex(rowIndex);

		int cnt = _level.getMemberCount();

		if (index >= cnt)
		{
			return blankMember;
		}

		MemberInterface m = _level.getMember(index);

		// test if member interface is computed value or totals member	 
		if ((!_includeComputedValues && (_cvList.contains(m.getLabel()) || m.getName().startsWith("CVALUE")))
			|| (!_includeTotals && m.getName().equalsIgnoreCase("_Total_")))
		{
			// A hidden member met while reading is removed on the spot and the same row is read
			// again, since mapping now skips it. A computed value is already off the row count.
			if (!_includeComputedValues && _cvList.contains(m.getLabel()))
				addToRemoveList(((Member) m).getOrdinal(), m.getLabel());
			else
				removeMember((Member) m);
			// The recursive read happens only while the mapped index is below the cached count;
			// past it, the blank member is returned.
			if (index < _rowCount) 
				m = (MemberInterface) getCell(rowIndex, columnIndex);
			else
			{
				m = blankMember;
			}
		}
		return m;

	}

	public int mapIndex(int index)
	{
		// Example: row 3 starts at index 2. With removed keys [0, 2], key 0 ≤ 2 gives 3, then key
		// 2 ≤ 3 gives 4. Because the keys are sorted ascending, each shift can pass later keys.
		int newIndex = index -1;
		int i = 0;
		int cnt = _removeList.count();

		for (int j = 0; j < cnt; j++)
		{
			i = ((Integer) _removeList.getKey(j)).intValue();
			if (i <= newIndex)
				newIndex++;
		}
		return newIndex;
	}

	public boolean isIndexRemoved(int index)
	{
		int i = 0;
		int cnt = _removeList.count();

		for (int j = 0; j < cnt; j++)
		{
			i = ((Integer) _removeList.getKey(j)).intValue();
			if (i == index)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * The result depends only on index: it is the number of removed indices at or below it.
	 */
	public int getRemoveCount(int index, boolean forward)
	{
		int k = 0;
		int cnt = _removeList.count();

		for (int j = 0; j < cnt; j++)
		{
			int i = ((Integer) _removeList.getKey(j)).intValue();
			if (i <= index)
				k++;
		}

		return k;
	}

	public Object[][] getCells(
		int startRowIndex,
		int startColumnIndex,
		int rowCount,
		int columnCount)
		throws TableException
	{
		// Builds one column regardless of columnCount, reading every row as column 1.
		MemberInterface[][] m = new MemberInterface[rowCount][1];
		// The loop fills rowCount entries, reading rows from startRowIndex onwards.
		for (int i = 0; i < rowCount; i++)
		{
			m[i][0] = (MemberInterface) getCell(startRowIndex + i, 1);
		}
		return m;
	}

	static Class stringClass;

	public Class getCellClass(int rowIndex, int columnIndex) throws TableException
	{
		return stringClass == null ? stringClass = classForName("java.lang.String") : stringClass;
	}

	public Class[][] getCellClasses(
		int startRowIndex,
		int startColumnIndex,
		int rowCount,
		int columnCount)
		throws TableException
	{
		Class[][] c = new Class[rowCount][columnCount];
		for (int i = 0; i < rowCount; i++)
			for (int j = 0; j < columnCount; j++)
				c[i][j] = getCell(startRowIndex + i, startColumnIndex + j).getClass();
		return c;
	}

	public Object[] getColumn(int index) throws TableException
	{
		if (index == 1)
		{
			// Returns all the level's members without applying the remove list; any column other
			// than 1 throws.
			return _level.getMembers(0, -1);
		} else
		{
			throw new IndexOutOfBoundsException();
		}
	}

	public int getColumnCount() throws TableException
	{
		return 1;
	}

	public Object[] getRow(int index) throws TableException
	{
		Object[] o = new Object[1];
		// Maps the 1-based row straight to member index-1, without mapIndex.
		o[0] = _level.getMember(index -1);
		return o;
	}

	public int getRowCount() throws TableException
	{
		int countRows = 0;
		int removeCount = _removeList.count();
				
		if (!_includeComputedValues)
		{
			removeCount = removeCount + _cvList.count();		
		}
		countRows = _rowCount;
		
		// Computed once: the member count minus removed entries, minus computed-value labels when
		// those are hidden. For example, 10 members with 1 total removed and 2 computed values
		// gives 7.
		if (_rowCount == -1)
			_rowCount = _level.getMemberCount() - removeCount;

		return _rowCount;
	}

	public String getFormattedCell(int rowIndex, int columnIndex) throws TableException
	{
		MemberInterface m = (MemberInterface) getCell(rowIndex, columnIndex);
		return m != null ? m.getLabel() : null;
	}

	public String[][] getFormattedCells(
		int startRowIndex,
		int startColumnIndex,
		int rowCount,
		int columnCount)
		throws TableException
	{
		String[][] c = new String[rowCount][columnCount];
		for (int i = 0; i < rowCount; i++)
		{
			// Only the last column of each row is filled.
			c[i][columnCount -1] = ((MemberInterface) getCell(startRowIndex + i, columnCount)).getLabel();
		}
		return c;
	}

	public String[] getFormattedColumn(int index) throws TableException
	{
		if (index == 1)
		{
			// Labels come from all members, without filtering.
			MemberInterface[] m = _level.getMembers(0, -1);
			String[] labels = new String[m.length];
			for (int i = 0; i < labels.length; i++)
			{
				labels[i] = m[i].getLabel();
			}
			return labels;
		} else
		{
			throw new IndexOutOfBoundsException();
		}
	}

	public String[] getFormattedRow(int index) throws TableException
	{
		Object[] members = getRow(index);
		String[] names = new String[members.length];
		for (int i = 0; i < members.length; i++)
			names[i] = ((MemberInterface) members[i]).getLabel();
		return names;
	}

	public SimpleNodeInterface getNodeChild(int index)
	{
		return _level.getNodeChild(index);
	}

	public Level getLevel()
	{
		return _level;
	}

	public MultidimensionalTableInterface getImddb()
	{
		return _level.getImddb();
	}

	public void setSubset(Object[] subset)
	{
		_subset = subset;
	}

	public Object[] getDrillSubset()
	{
		return null;
	}

	public void setDrillSubset(Object[] subset)
	{}

	public Object[] getSubset()
	{
		return _subset;
	}

	// keeps the remove list ordered by index
	private void addToRemoveList(int index, Object o)
	{
		int len = _removeList.count();
			
		// Inserts before the first key at or above index, keeping keys ascending; for example,
		// adding 3 to [1, 5] gives [1, 3, 5].
		for (int i = 0 ; i < len; i++) 
		{
			int key = (Integer)_removeList.getKey(i);
			if (key  >= index) 
			{
				_removeList.add(i, new Integer(index), o);
				return;
			}
		}
		// An index above every existing key is appended at the end.
		_removeList.set(new Integer(index), o);
	}

	public boolean attachView()
	{
		// do nothing
		return true;
	}

	public void detachView()
	{
	// do nothing
	}

	// loads a class by name, turning a missing class into NoClassDefFoundError
	static Class classForName(String className)
	  {
	    try
	      {
	        return Class.forName(className);
	      }
	    catch (ClassNotFoundException cnfe)
		  {
			// Keeps the ClassNotFoundException as the cause of the error.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cnfe);
	      }
	  }
}
