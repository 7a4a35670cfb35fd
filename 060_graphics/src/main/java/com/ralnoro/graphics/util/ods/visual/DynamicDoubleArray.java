/*
 * Growable list of doubles: values is the backing storage and nElements counts the slots in use,
 * and grow() enlarges storage before add and insertAt write. getElements returns that backing
 * array itself, which may be longer than nElements, is null before the first add when minSize is
 * not positive, and is replaced whenever storage grows.
 */
package com.ralnoro.graphics.util.ods.visual;

public class DynamicDoubleArray
{
	// Protected Members

	protected int nElements = 0;
	protected int minSize;
	protected int growSize;

	protected double values[];

	// Constructors

	public DynamicDoubleArray(int minSize, int growSize)
	{
		// minSize is clamped to at least 0 and growSize to at least 1; storage is allocated here
		// only for a positive minSize.
		this.minSize = Math.max(minSize, 0);
		this.growSize = Math.max(growSize, 1);
		if (minSize > 0)
		{
			values = new double[minSize];
		}
	}

	public DynamicDoubleArray(int minSize)
	{
		this(minSize, 100);
	}

	public DynamicDoubleArray()
	{
		this(100, 100);
	}

	// Protected methods

	protected int getNumberSlots()
	{
		if (values == null)
		{
			return 0;
		}
		else
		{
			return values.length;
		}
	}

	/**
	 * Ensures at least requiredSize slots: unallocated storage gets max(requiredSize, minSize),
	 * otherwise it is extended by growSize once, which is enough for callers needing one more
	 * slot; e.g. 100 slots with growSize 100 become 200 on the 101st add.
	 */
	protected boolean grow(int requiredSize)
	{
		int n = getNumberSlots();

		if (n >= requiredSize)
		{
			return true;
		}
		else
		{
			if (n == 0)
			{
				if ((values = new double[Math.max(requiredSize, minSize)]) == null)
				{
					return false;
				}
			}
			else
			{
				if (n < requiredSize)
				{
					double temp[];
					if ((temp = new double[n + growSize]) == null)
					{
						return false;
					}
					System.arraycopy(values, 0, temp, 0, n);
					values = temp;
					temp = null;
				}
			}
		}
		return true;
	}

	// Public methods

	public int getNumberElements()
	{
		return nElements;
	}

	public double[] getElements()
	{
		return values;
	}

	public boolean add(double value)
	{
		if (!grow(nElements + 1))
		{
			return false;
		}
		values[nElements++] = value;
		return true;
	}

	public double get(int index)
	{
		if (index < 0 || index >= nElements)
		{
			throw new IndexOutOfBoundsException();
		}
		return values[index];
	}


	public boolean insertAt(double value, int index)
	{
		if (index < 0 || index > nElements)
		{
			return false;
		}
		else
		{
			if (index == nElements)
			{
				return add(value);
			}
		}
		if (!grow(nElements + 1))
		{
			return false;
		}
		// Shifts the tail right by one to open the slot; storage was grown first so the copy fits.
		System.arraycopy(values, index, values, index + 1, nElements - index);
		values[index] = value;
		nElements++;
		return true;
	}

	public boolean setAt(double value, int index)
	{
		if (index < 0 || index >= nElements)
		{
			return false;
		}
		values[index] = value;
		return true;
	}

	public boolean removeAt(int index)
	{
		int nToMove;

		if (index < 0 || index >= nElements)
		{
			return false;
		}
		nToMove = nElements - index - 1;
		if (nToMove > 0)
		{
			System.arraycopy(values, index + 1, values, index, nToMove);
		}
		nElements--;
		return true;
	}

	/**
	 * Only resets the count; storage and old values are kept for reuse.
	 */
	public void removeAll()
	{
		nElements = 0;
	}

	public boolean setSequential(int n)
	{
		return setSequential(0, n, 0);
	}

	/**
	 * Writes first, first+1, and so on into slots from start, raising nElements to cover them.
	 */
	public boolean setSequential(int start, int n, int first)
	{
		int i;

		// Bounded by storage length rather than nElements; e.g. start 2, n 3, first 10 writes 10,
		// 11, 12 into slots 2 to 4 and raises nElements to 5 if it was lower.
		if (values == null || start < 0 || (start + n) > values.length)
		{
			return false;
		}

		for (i = 0; i < n; i++)
		{
			values[i + start] = first + i;
		}
		if (start + n > nElements)
		{
			nElements = start + n;
		}

		return true;
	}
}
