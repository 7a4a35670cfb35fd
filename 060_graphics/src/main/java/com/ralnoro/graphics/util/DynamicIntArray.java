package com.ralnoro.graphics.util;

/**
 * Encapsulates a dynamic array of integers.
 *
 * Things can be added and subtracted on the fly.
 *
 * The size of the buffer is increased by a configurable amount as required.
 */
public class DynamicIntArray
{
    protected int nElements;

    protected int minSize;
    protected int growSize;

    protected int values[];

    /**
     * Initializes the array state.
     */
    private void init(int minSize, int growSize)
    {
        // Negative sizes are clamped: minSize to 0 and growSize to at least 1, so growth always
        // makes progress.
        nElements = 0;
        this.minSize = Math.max(minSize, 0);
        this.growSize = Math.max(growSize, 1);
        // The raw argument is tested, so a zero or negative minSize leaves values null until the
        // first add.
        if (minSize > 0)
            values = new int[minSize];
    }

    /**
     * Constructor.
     *
     * @param minSize - The value in minSize should represent the average size required.
     * @param growSize - The minimum quantity by which to grow this array after hitting the max size.
     */

    public DynamicIntArray(int minSize,
                           int growSize)
    {
        init(minSize, growSize);
    }

    /**
     * Constructor.
     *
     * @param minSize - This value provides the minimum size of this array.
     */
    public DynamicIntArray(int minSize)
    {
        this(minSize, 100);
    }

    /**
     * Constructor.
     *
     * This will actually allocate memory for the default array size.
     */
    public DynamicIntArray()
    {
        this(100, 100);
    }

    /**
     * Initializes a dynamic integer array.
     *
     * @param arr the integer array to initialize
     */
    public DynamicIntArray(int[] arr)
    {
        if(arr==null){
            init(100,100);
            return;
        }else{
            // Sized to the input, so the copy below fills the buffer exactly with no regrowth; an
            // empty input leaves values null.
            init(arr.length,arr.length);
        }
        for(int i=0;i<arr.length;i++)
            add(arr[i]);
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

        int[] temp;

        // First allocation takes the larger of the request and minSize, e.g. request 1 with
        // minSize 100 gives 100 slots.
        if (slots == 0)
        {
            // We need to allocate the array for the first time.
            values = new int[Math.max(requiredSize, this.minSize)];
            if (values == null)
                return false;
        }
        else if (slots < requiredSize)
        {
            // Growth adds exactly growSize slots, which may fall short of requiredSize when many
            // are requested at once.
            if ((temp = new int[slots + this.growSize]) == null)
                return false;
            System.arraycopy(values,
                             0,
                             temp,
                             0,
                             slots);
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
    public int[] getElements()
    {
        return values;
    }

    /**
     * Returns the valid contents of this, of length getNumberElements().
     * @return the valid contents of this array
     */
    public int[] getValidElements(){
        // Returns a fresh empty array when nothing was ever allocated.
        if(values==null)
            return new int[0];
        // When the buffer is exactly full the internal array itself is returned, so callers share
        // it; otherwise a copy of the first nElements is made.
        if(values.length==nElements)
            return values;
        int[] valid = new int[nElements];
        for(int i=0;i<nElements;i++)
            valid[i]=values[i];
        return valid;
    }

    /**
     * Adds a new integer to the end of this array.
     *
     * @param v - The number to add.
     * @return true if the number was added, false otherwise.
     */
    public boolean add(int v)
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
     * Adds several integers to the end of this array.
     *
     * @param arr The numbers to add.
     * @return true if the numbers were added, false otherwise.
     */
    public boolean add(int[] arr){
        if(arr==null)
            return true;
        // Pre-growing may fall short because growth is by growSize only; the per-element add calls
        // below grow further as needed.
        if (!grow(nElements + arr.length))
            return false;
        for(int i=0;i<arr.length;i++)
            add(arr[i]);
        return true;
    }

    /**
     * Retrieve an integer.
     *
     * @param idx - The index of the required number.
     *
     * @return The number at index
     * @exception IndexOutOfBoundsException
     */
    public int get(int idx)
    {
        // Only indices of stored values are accepted; spare slots are never read.
        if (idx < 0 || idx >= nElements)
            throw new IndexOutOfBoundsException();

        return values[idx];
    }

    /**
     * Inserts an integer at the specified offset into the array.
     *
     * @param v - The number to be inserted.
     * @param index - The desired offset.
     * @return true if the number could be added to the array, false otherwise.
     */
    public boolean insertAt(int v,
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
     * Replaces an integer in the array.
     *
     * @param v - The new value.
     * @param index - The desired offset.
     *
     * @return true if the item could be set, false otherwise.
     */
    public boolean setAt(int v, int index)
    {
        if (index < 0 || index >= nElements)
            return false;

        values[index] = v;
        return true;
    }

    /**
     * Removes an integer from the array.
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
        // Retain already allocated memory, just reset the number of elements.
        nElements = 0;
    }

    /**
     * Sets the array to be filled with sequential numbers
     * starting at 0.
     *
     * @param n - The number of elements.
     *
     * @return true if the values were set, false otherwise.
     */
    public boolean setSequential(int n)
    {
        return setSequential(0,n,0);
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
