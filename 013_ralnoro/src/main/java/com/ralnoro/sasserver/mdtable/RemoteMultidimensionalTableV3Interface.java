package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.hlist.HListInterface;

/**
 * Adds data editing, action masks, label search and cube description to the V2 remote table.
 */
public interface RemoteMultidimensionalTableV3Interface extends
        RemoteMultidimensionalTableV2Interface {
    /**
        * Method used for updating the data in a table.
     *
     * @param dataChanges
     *            A specification for the table's data to be updated. It should
     *            be of the form:
                * the statistic or recordsNeedAction.
                * The statistic is needed if we are using recordsNeedAction, and
                * we need to require an aggregation to be applied.
                * However, if the aggregation is default, null should be passed
                * into the statistic tag.
     *
     * <code>
     * Example: [cell value, member array]
     *      :[cell value, member array, statistic]
     *      :[cell value, recordsNeedAction, statistic]
     *
     * <p>
     *
     * To set the salary currently in the Jones department to a new value, you can do the following:
     *
                * HListInterface changes = PROVIDERMETHODS.makeListInterface();
     * HListInterface mems = PROVIDERMETHODS.makeListInterface();
     *
     * mems.addItem("Company");
     * mems.addItem("Finance");
     * mems.addItem("Jones");
     * mems.addItem("Account Records" , "dimension");
     * mems.addItem("Employee Records", "hierarchy");
     * mems.addItem("salary", "level");
     * changes.addItem(mems, "0");
                * changes.addItem("40000.00", "1");
                * changes.addItem(null,"2");
     *
     *
     * </code>
     *
     * <p>
     *
     * @return The newly generated tableKey.
     */

    public long _modifyTable(HListInterface changes, HListInterface options)
            ;

    /**
     * Get the actions available to each member across an axis.
     *
             * @param axisID
     *            The ordinal of the axis to get the actions for.
     * @param startPosition
     *            The starting location to retrieve the action masks for.
     * @param numberOfPointsOrLevels
     *            The number of points to retrieve the actions masks for.
     * @return HListInterface items, each containing the action mask for a point
     *         or level.
     */
    public HListInterface _getActionsMasks(int axisID, int startPosition,
            int numberOfPointsOrLevels)
            ;

    /**
     * Perform an action on an axis position or DrilledTable position.
     * @param longActionMask Bit mask of the actions to perform.
     * @param locator The location location (or ID) to take the action on.
     * @param locationInfo The information describing the location being acted upon, either an implementation specific map describing a point location, or an algorithm ID.
     * @return A map containing properties describing the result of the command. This may be null or contain the key/value map described in the table.
     */
    public HListInterface _performMaskAction(long longActionMask,
            int locator, HListInterface locationInfo)  ;
    
        /**
        * Get the actions which are allowed to be performed on the
        * specified position on a DrilledTable.
        * @return HListInterface containing the labels of the actions allowed on the specified DrilledTable row, or null
                 * if there are no actions supported.
     * @param  tagID The position in the DrilledTable for which to retrieve actions. This should be an identifier for the DrilledTable point.
     * @param  locationInfo An HListInterface array representing the coordinate of the point requesting the actions or an unique algorithm id.
                         *       which would then have a key/value describing the coordinate of the cube point.
     * @param mask An integer bitmask denoting what functionality could be performed on a table. If the mask is set to zero, all actions are to be processed.
     */
       public HListInterface _getMaskActions(int tagID, HListInterface locationInfo, long mask) ;
 
        /**
        *
        * @param measurenames: strings being the measure names.
        * @return HListInterface containing the format definition for each measure name.
        */
          public HListInterface _getMeasureFormats(HListInterface measurenames)
        ;

        /**
        * Sets if the measure's statistic label should not be displayed on the measure like:
        * [Measure Name] - [Statistic Label]
        * @param hidden True to hide label, false otherwise.
        */
        public long _setStatisticLabelHidden( boolean hidden)
        ;

        /**
        * Specifies if the measure's statistic label should not be displayed on the measure like:
        * [Measure Name] - [Statistic Label]
        * @return Returns -1 if not defined, 0 if the option is false, or 1 if the option set to true.
        */
        public int _isStatisticLabelHidden()
        ;

        /**
        * Find the next occurrence of a label in a given axis starting with the member in the start coordinate.
        * @param axisOrdinal the 0-based ordinal of the axis to look in, relative to the cube's default axes.
        * @param indexes  the level 0-based index of the level to find the path to.
        * @param label  The label to match the member against.
        * @param matchCase Specifies whether, or not, case matters when comparing members. If true, then the members will be case sensitive; if false, only object equality matters.
        * @param startCoord  the coordinate location to start the search in, or null if it is the first position.
        * @param direction  directions to search in.
        * @return Returns the coordinate index representing the location of the label within the specified axis when performing an exhaustive search. If an argument is not valid, then an exception is thrown. If no match occurs, the IndexOutOfBoundsException is thrown.
        * @throws IndexOutOfBoundsException if the coordinates cannot be located or if no match is found.
        */
          public int _findLabel(int axisOrdinal, HListInterface indexes, String label,
                boolean matchCase, int anyWord, int startCoord, int direction)
            ;

        /**
        * Find the next occurrence of a member matching a label.
        * @param dimension The dimension name or 0-based ordinal.
        * @param hierarchy The hierarchy name or 0-based ordinal.
        * @param matchCase Specifies whether, or not, case matters when comparing members. If true, then the members will be case sensitive.
        * @param label The label to match the member against.
        * @param startMember Specifies where to start looking. Use a negative number to start at the beginning.
        * @param matchLevel the level that needs to be matched
        * @param direction Specifies the search direction. Positive numbers indicate a forward search, where negative numbers indicate a backward search. If zero is provided, then the direction does not matter.
        * @return Returns the zero-based ordinal of the next member that matches the specified label for the provided hierarchy, or <code>(start-1)</code> when the number is not found.
        *
        * @see #_findLabel(int, HListInterface, String, boolean, int, int, int)
        */
           public int _findMemberLabel(String dimension, String hierarchy, boolean matchCase, int matchLevel, String label, int startMember, int direction ) 
            ; 
           
           /**
            * Release the resources and reset all data in the table.
            **/
           public void _close();
           
           /**
               * Returns a description of the cube: its dimensions, hierarchies and levels.
               */
           public HListInterface _describeCube();
            
}
