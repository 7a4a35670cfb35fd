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

    /**
     * The available items, then the non-null sorted items, then the hidden
     * available items; an item met again (by equals) is not repeated.
     */
    public Object [] getAllItems ()
    {
        java.util.List all = new java.util.ArrayList ();
        Object [][] groups = { availableItems, sortedItems, hiddenAvailableItems };
        for (int g = 0; g < groups.length; ++g)
            for (int i = 0; groups [g] != null && i < groups [g].length; ++i)
                if (groups [g][i] != null && !all.contains (groups [g][i]))
                    all.add (groups [g][i]);
        return all.toArray ();
    }

    public Object [] getHiddenAvailableItems ()
    {
        return hiddenAvailableItems;
    }

    public void setHiddenAvailableItems (Object [] items)
    {
        hiddenAvailableItems = items;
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
    private Object [] hiddenAvailableItems = new String [0];
    private int []    sortedDirections = new int [0];
}
