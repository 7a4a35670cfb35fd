package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.hlist.HListInterface;
import com.ralnoro.mdtable.MemberInterface;
import com.ralnoro.table.FormatInterface;
import com.ralnoro.table.TableException;

/**
 * Defines methods needed by the EIS viewers.
 *
 */
public interface MultidimensionalTableV3Interface
                                extends MultidimensionalTableV2Interface, RemoteMultidimensionalTableV3Interface, FormatInterface {

    /**
     *  Retrieves the sort definitions for all levels and measures exposed in the table.
     *
     * @return array of SortInterface objects
     * @see SortInterface
     * @exception com.ralnoro.table.TableException
     */

    SortInterface[] getSortOrders()  throws TableException;

    /** Use this method to set sort definitions.
     *  This method calls setSortOrders(SortInterface[] sortableItems) after getting all the levels.
     *
     */

    void setSortOrders()  throws TableException;

    /** Use this method to set sort definitions.
     *
     */

    void setSortOrders(SortInterface[] sortableItems);

    /**
     *  Modifies the table using the current axis dimensions and measures.
     * @return error code from data source server. If error code = 0 then success, else failure.
     * @exception com.ralnoro.table.TableException
     */
    long modifyTable() throws TableException;
        
    /**
     *  Modifies the table using the given axis dimensions and the current measures.
     * @param dimensions is an array of string arrays of the dimensions to set.
     * @return error code from data source server. If error code = 0 then success, else failure.
     * @exception com.ralnoro.table.TableException
     */
    long modifyTable(String[][] dimensions) throws TableException;

    /**
     * Retrieves commands masks.
     */
    
    long[][] getCommandsMasks(int axisOrdinal, int start, int count) throws TableException;
    
    /**
     * gets the format for the measure
     */
    String getMeasureFormat(String measureName, String statisticName);

    /**
     * Adds a RangeCollection for the Measure and Statistic.
     * @param measureName String representation of measure member name.
     * @param statisticName String representation of statistic member name.
     * @param collection RangeCollection.
     */
    void addRange(String measureName, String statisticName, RangeCollection collection) throws TableException;
    /**
     * This method hides the statistic label from the column header.
     * @param isHidden either true or false.
     */
    void setStatisticLabelHidden(boolean isHidden);
    /**
     * This method returns true if the user has set the statistic label to be hidden.
     * @return boolean true if the user has hidden the statistic otherwise returns false.
     */
    boolean isStatisticLabelHidden();

    /**
     * Searches axis labels forward from startPosition; returns -1 for a null pattern.
     */
    int findNextLabel(int axisOrdinal, HListInterface tupleList, String pattern, boolean ignoreCase, int startPosition, int how);

    /**
     * Searches axis labels backward from startPosition; returns -1 for a null pattern.
     */
    int findPrevLabel(int axisOrdinal, HListInterface tupleList, String pattern, boolean ignoreCase, int startPosition, int how);

     /**
      * Searches member labels of a level forward; returns -1 for a null pattern.
      */
     int findNextMember(String level, String pattern, boolean ignoreCase, int startPosition, int how);

    /**
     * Searches member labels of a level backward; returns -1 for a null pattern.
     */
    int findPrevMember(String level, String pattern, boolean ignoreCase, int startPosition, int how);

    /**
     * Selects statistics for a measure, passing them on by member name.
     */
    void setSelectedStatistics(String currentMeasure, MemberInterface[] statisticMembers) throws TableException;

    /**
     * Closes the server table and resets the local state.
     */
    void close();

    /**
     * Wrapper for getComputedValues
     */
    ComputedValueInterface[] getComputedValuesProperty() throws com.ralnoro.table.TableException;
    /**
     * Wrapper for getSubsets
     */
    SubsetInterface[] getSubsetsProperty() throws com.ralnoro.table.TableException;
    /**
     * Wrapper for getTotals
     */
    TotalInterface[] getTotalsProperty() throws com.ralnoro.table.TableException;

    /**
     * Sorts along an axis by tuple; only sort orders 1 to 4 have any effect.
     */
    void sort(int axisOrdinal, HListInterface tupleList, int sortOrder, int N);
    
    /**
     * Finds a level by table level name or cube level name; returns null if none matches.
     */
    Level findLevel(String levelName) throws TableException;
    /**
     * Returns the default action mask, loaded on first use.
     */
    long getDefaultActionMask();
}
