package com.ralnoro.dataselectors.calculations.percent;

/**
 * A source of percent calculation items that can also change them: items are added, updated
 * and removed by their FractionalItemInfo, and commit makes the changes final.
 */
public interface PercentCalculationsSelectorDataSourceInterface extends PercentCalculationsSelectorInterface
{
    /**
     * The item is described by its FractionalItemInfo.
     */
    void addItem(FractionalItemInfo itemInfo);

    /**
     * existingItemInfo names the item that newItemInfo replaces.
     */
    void updateItem(FractionalItemInfo existingItemInfo, FractionalItemInfo newItemInfo);

    void removeItem(FractionalItemInfo itemInfo);

    void removeAllItems();

    /**
     * Makes the adds, updates and removals final.
     */
    void commit();
}
