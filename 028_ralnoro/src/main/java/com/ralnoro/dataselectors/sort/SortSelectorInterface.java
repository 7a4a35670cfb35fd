package com.ralnoro.dataselectors.sort;

import com.ralnoro.util.SortDirectionInterface;

/**
 * Interface for ordering lists of available and sorted items.
 */
public interface SortSelectorInterface extends SortDirectionInterface
{
    /**
     * Returns all the items that are available to be sorted.
     * @return  An array of all the available items or an empty array (never <code>null</code>).
     */
    Object [] getAvailableItems ();

    /**
     * Returns every item that can be sorted by: the available items, the
     * sorted items and the hidden available items, each once.
     * @return  An array of all the items or an empty array (never <code>null</code>).
     */
    Object [] getAllItems ();

    /**
     * Returns the items that can be sorted by but are not shown (for
     * instance hidden columns).
     * @return  An array of the hidden available items or an empty array.
     */
    Object [] getHiddenAvailableItems ();

    /**
     * Returns a <code>null</code>-filled array where each of the sorted items
     * occupies the index used to match it with its sort direction using
     * <code>getSortedDirections()</code> (in other words, its index in the
     * underlying model). <code>availableItems - sortedItems</code> produces
     * the a simple list of unsorted items.
     * @return  An array containing the sorted items (perhaps without direction
     * information).
     */
    Object [] getSortedItems ();

    /**
     * For each index in <code>sortedItems</code>, provides the directions for
     * that item.
     * @return  An array containing only the integers that correspond to the
     *          directions for the items in <code>sortedItems</code>.
     */
    int [] getSortedDirections ();

    /**
     * Sets the list of currently sorted items ("currently" is whatever the
     * implementation chooses it to mean). Note that the array provided should
     * be intact - in other words, each index in the array should correspond to
     * its location in the underlying model (as returned by
     * <code>getAvailableItems</code>).
     * @param items     An array containing the information provided (preferably
     *                  without sort direction information) at the correct
     *                  indices for the underlying model or an empty array (not
     *                  <code>null</code> for no sorted items).
     */
    void setSortedItems (Object [] items);

    /**
     * Similar to <code>setSortedItems</code>, provides directions for each of
     * the sorted items at the same index in the integer array provided.
     * @param directions        An array of integers where each integer at
     *                          index <em>x</em> provides the sort direction
     *                          corresponding to the <em>x</em>th non-null item
     *                          in <code>items</code>. If there are no items in
     *                          <code>items</code>, this array must be empty.
     */
    void setSortedDirections (int [] directions);
}
