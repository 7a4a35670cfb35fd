package com.ralnoro.graphics.util;

/**
 * Encapsulates a dynamic array of doubles.
 *
 * Things can be added and subtracted on the fly.
 *
 * The size of the buffer is increased by a configurable amount as required.
 */
public class DynamicDoubleArray
{
    protected int nElements = 0;

    protected int minSize;
    protected int growSize;

    protected double values[];

    /**
     * Constructor.
     *
     * @param minSize - The value in minSize should represent the average size required.
     * @param growSize - The minimum quantity by which to grow this array after hitting the max size.
     *
     */
    public DynamicDoubleArray(int minSize,
                              int growSize)
    {
        // Negative sizes are clamped: minSize to 0 and growSize to at least 1, so growth always
        // makes progress.
        this.minSize = Math.max(minSize, 0);
        this.growSize = Math.max(growSize, 1);
        // The raw argument is tested, so a zero or negative minSize leaves values null until the
        // first add.
        if (minSize > 0)
            values = new double[minSize];
    }

    /**
     * Constructor.
     *
     * @param minSize - This value provides the minimum size of this array.
     */
    public DynamicDoubleArray(int minSize)
    {
        this(minSize, 100);
    }

    /**
     * Constructor.
     */
    public DynamicDoubleArray()
    {
        this(100, 100);
    }

    /**
     * Returns the number of allocated number slots.
     *
     * @return The size of this array (in elements).
     */
    protected int getNumberSlots()
    {
        if (values == null)
            return 0;
        else
            return values.length;
    }

    /**
     * Attempt to grow the array.
     *
     * @param requiredSize - The new size for the array.
     *
     * @return true if the array is now large enough. False otherwise.
     */
    protected boolean grow(int requiredSize)
    {
        int slots = getNumberSlots();

        // Is it already big enough?
        if (slots >= requiredSize)
            return true;

        double[] temp;

        // First allocation takes the larger of the request and minSize, e.g. request 1 with
        // minSize 100 gives 100 slots.
        if (slots == 0)
        {
            // We need to allocate the array for the first time.
            values = new double[Math.max(requiredSize, this.minSize)];
            if (values == null)
                return false;
        }
        else if (slots < requiredSize)
        {
            // Growth adds exactly growSize slots, not enough to reach requiredSize; this is
            // sufficient only when one slot is needed at a time.
            if ((temp = new double[slots + this.growSize]) == null)
                return false;
            System.arraycopy(values, 0, temp, 0, slots);
            values = temp;
            temp = null;
        }
        return true;
    }

    /**
     * Get the number of elements currently in the array.
     *
     * @return The number of elements in this array.
     */
    public int getNumberElements()
    {
        return nElements;
    }

    /**
     * Get a pointer to the actual array.
     *
     * NOTE: Since this is a dynamically resized array only the first
     * getNumberElements() of the array contain valid numbers.
     *
     * @return The internal array.
     */
    public double[] getElements()
    {
        return values;
    }

    /**
     * Adds a new floating point number to the end of this array.
     *
     * @param v - The number to add.
     * @return true if the number was added, false otherwise.
     */
    public boolean add(double v)
    {
        // Increase the size of the array as required.
        if (!grow(nElements + 1))
            return false;
        else
        {
            values[nElements++] = v;
            return true;
        }
    }

    /**
     * Retrieve a floating point number.
     *
     * @param idx - The index of the required number.
     *
     * @return The number at index
     * @exception IndexOutOfBoundsException
     */
    public double get(int idx)
    {
        // Only indices of stored values are accepted; spare slots are never read.
        if (idx < 0 || idx >= nElements)
            throw new IndexOutOfBoundsException();

        return values[idx];
    }

    /**
     * Insert a floating point number at the specified offset into the array.
     *
     * @param v - The number to be inserted.
     * @param index - The desired offset.
     * @return true if the number could be added to the array, false otherwise.
     */
    public boolean insertAt(double v,
                            int index)
    {
        if (index < 0 || index > nElements)
            return false;

        // Simply add to the end of the array?
        if (index == nElements)
            return add(v);

        // Otherwise open up a slot for the new index.
        // This may change the number of slots available.
        if (!grow(nElements + 1))
            return false;

        // Shifts the tail up one slot; arraycopy handles the overlapping source and destination
        // correctly.
        System.arraycopy(values,
                         index,
                         values,
                         index + 1,
                         nElements - index);

        // Finally insert the new number.
        values[index] = v;
        nElements++;

        return true;
    }

    /**
     * Replaces a floating point number in the array.
     *
     * @param v - The new value.
     * @param index - The desired offset.
     *
     * @return true if the item could be set, false otherwise.
     */
    public boolean setAt(double v, int index)
    {
        if (index < 0 || index >= nElements)
            return false;

        values[index] = v;
        return true;
    }

    /**
     * Removes a number from the array.
     *
     * @param index The location of the number to be removed.
     *
     * @return true if the number was removed, false otherwise.
     */
    public boolean removeAt(int index)
    {
        if (index < 0 || index >= nElements)
            return false;

        // Removing the last element needs no copy, so nToMove is 0 there.
        int nToMove = nElements - index - 1;
        if (nToMove > 0)
            // Move all remaining numbers back one slot
            System.arraycopy(values,
                             index + 1,
                             values,
                             index,
                             nToMove);

        nElements--;
        return true;
    }

    /**
     * Remove all of the elements in this dynamic array.
     */
    public void removeAll()
    {
        // Allocated storage is kept; old values stay in the buffer but beyond nElements.
        nElements = 0;
    }

    /**
     * Sets the array to be filled with sequential numbers
     * starting at 0.
     *
     * @param n The number of elements.
     *
     * @return true if the values were set, false otherwise.
     */
    public boolean setSequential(int n)
    {
        return setSequential(0,
                             n,
                             0);
    }

    /**
     * Sets the array to be filled with sequential numbers
     * starting from "first".
     *
     * @param start The start at which the first number will be saved.
     * @param n The number of elements.
     * @param first The first number in the sequence.
     *
     * @return true if the values were set, false otherwise.
     */
    public boolean setSequential(int start,
                                 int n,
                                 int first)
    {
        // The end may reach the end of the buffer; nElements is raised to cover the written
        // values when they extend past it.
        if (values == null || start < 0 || (start + n) > values.length)
            return false;

        // Example: start 2, n 3, first 10 writes 10, 11, 12 into slots 2 to 4.
        for (int i = 0; n > i; i++)
            values[i + start] = first + i;

        if (start + n > nElements)
            nElements = start + n;

        return true;
    }
}
