package com.ralnoro.graphics.silk.data;

import com.ralnoro.graphics.silk.event.DataFilterListenerInterface;
import com.ralnoro.graphics.silk.event.DvrDataFilterEvent;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.util.Extract;

import java.util.BitSet;

/**
 * Simple class for iterating thru selections of a DataFilter.
 * When the filter has a subset list, the returned indexes are positions
 * within the subset.
 * Simply call hasMoreSelections and nextSelectedIndex in a while loop to iterate through
 * all selected rows.
 */
public class SelectionIterator implements DataFilterListenerInterface
{
    private BitSet            selections  = null;
    private int               current     = 0;
    private DataFilterReadInterface           filter      = null;
    /**
     * Bit i is set when row i is in the filter's subset; null means there is no subset, so
     * positions are plain row numbers.
     */
    private BitSet            reverseList = null;

    /**
     * Creates the iterator and registers it as a listener on the filter.
     */
    public SelectionIterator(BitSet selections, DataFilterReadInterface dfri)
    {
        this.selections = selections;
        this.filter = dfri;
        filter.addDataFilterListener(this);
        // A null event forces the subset to be read now, so the first iteration already respects
        // it.
        dataFilterChanged(null); // set up the reverse list
    } 

    /**
     * Returns true if there are more selected indexes in the list.
     * Used to loop over each selected row.
     */
    public boolean hasMoreSelections()
    {
        if (reverseList == null)
        {
            return selections.nextSetBit(current) >= 0;
        }
        // Skips selected rows that lie outside the subset.
        for (int i = selections.nextSetBit(current); i >= 0; i = selections.nextSetBit(i + 1)) {
            if (reverseList.get(i))
                return true;
        }
        return false;
    }

    /**
     * Returns the next selected index in the list.
     * Used to loop over each selected row.
     */    
    public int nextSelectedIndex()
    {
        if (reverseList == null)
        {
            int rc = selections.nextSetBit(current);
            current = rc + 1;
            return rc;
        }
        else {
            boolean done = false;
            int rc = selections.nextSetBit(current);

            while (!done) {
                current = rc + 1;
                // Stops on the first selected row within the subset, or on -1 when none is left,
                // and moves current past that row.
                if (rc < 0 || reverseList.get(rc)) {
                    done = true;
                }
                else {
                    rc = selections.nextSetBit(current);
                }
            }
            int count = 0;

            // translate the row into its position within the subset
            for (int i = reverseList.nextSetBit(0); i >= 0; i = reverseList.nextSetBit(i + 1)) {
                if (i == rc)
                    return count;
                count++;
            }
            return rc;
        }
    }

    /**
     * Reset the iterator to start at the first selection.
     */    
    public void reset()
    {
        current = 0;
    }


    /**
     * Return how many rows are actually selected.
     */    
    public int cardinality()
    {
        if (reverseList == null)
        {
            return selections.cardinality();
        }
        else
        {
            int rc = 0;

            for (int i = reverseList.nextSetBit(0); i >= 0; i = reverseList.nextSetBit(i + 1)) {
                if (selections.get(i))
                    rc++;
            }
            return rc;
        }
    }

    /**
     * Listener for any changes to the data, which would signal a new subsetList.
     */    
    public void dataFilterChanged(DvrDataFilterEvent evt)
    {
        // Type 2 (selection) events leave the subset unchanged, so rebuilding is skipped.
        if (evt != null && evt.type == 2)
            return ;

        Object subsetList = filter.getSubsetList();
        if (subsetList == null) {
            reverseList = null;
            return ;
        }
        int type = Extract.getSourceType(subsetList);
        int numInSubset = Extract.getNumberItems(subsetList, type);

        if (reverseList == null) {
            reverseList = new BitSet();
        }
        else
            reverseList.clear();

        for (int i = 0; i < numInSubset; i++)
        {
            reverseList.set((int)Extract.getNumeric(subsetList, i, type));
        }
    }

}
