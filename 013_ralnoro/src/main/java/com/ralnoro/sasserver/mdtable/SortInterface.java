/*
 * Defines four sort order codes, plus calls to read the current order and the top/bottom N count
 * and to apply an order.
 */
package com.ralnoro.sasserver.mdtable;

/**
 * The interface for sorting.
 **/
public interface SortInterface
{
        /**
         * The four codes, 1 to 4, are the values sort takes.
         */
        int DESCENDING  =  1;
        int ASCENDING   =  2;
        int RESET       =  3;
        int NONE        =  4;

        int getSortOrder();
        int getTopBottomN();

        void sort(int sortOrder);

}
