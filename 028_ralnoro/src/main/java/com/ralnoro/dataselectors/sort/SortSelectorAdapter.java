package com.ralnoro.dataselectors.sort;

/**
 * An implementation of SortSelectorInterface that provides default values and
 * accessors for the fields.
 */
public class SortSelectorAdapter 
    implements SortSelectorInterface
{

    public Object [] getAvailableItems ()
    {
        return availableItems;
    }

    public void setAvailableItems (Object [] items)
    {
        availableItems = items;
    }

    public Object [] getSortedItems ()
    {
        return sortedItems;
    }

    public void setSortedItems (Object [] items)
    {
        sortedItems = items;
    }

    public int [] getSortedDirections ()
    {
        return sortedDirections;
    }

    public void setSortedDirections (int [] directions)
    {
        sortedDirections = directions;
    }

    /**
     * Each field starts as an empty String array, so a getter never returns null until a setter
     * stores null; the setters keep the caller's array as is.
     */
    private Object [] availableItems = new String [0];
    private Object [] sortedItems    = new String [0];
    private int []    sortedDirections = new int [0];
}
