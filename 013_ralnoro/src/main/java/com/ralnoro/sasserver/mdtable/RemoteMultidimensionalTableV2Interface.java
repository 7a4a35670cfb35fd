package com.ralnoro.sasserver.mdtable;

import com.ralnoro.collection.hlist.HListInterface;

/**
 * Adds searching, sorting, snapshot tables and coordinator control to the base remote table.
 */
public interface RemoteMultidimensionalTableV2Interface extends RemoteMultidimensionalTableInterface {

/**
 * Find the next occurrence of a member matching a label.
 * @param  dimension    The dimension name or 0-based ordinal.
 * @param  hierarchy    The hierarchy name or 0-based ordinal.
 * @param  label  The label to match the member against.
 * @param  matchCase    Specifies whether, or not, case matters when comparing members. If true, then the members will be case sensitive.
 * @param  anyWord      Specifies whether, or not, a match should occur if the provided label occurs inside the member. If true, then the matching member label should have the label within it.
 * @param  member      a coordinate location indicating the starting point for this search.
 * @param matchLevel   the level (0-based index) that needs to be matched
 * @return Returns 0 based ordinal for the member that matched the specified criteria, or -1 if no match was found.
 */
public int _findMember(String dimension, String hierarchy, boolean matchCase, boolean anyWord, String label, int matchLevel, int member)
    ;

/**
 * Find the next occurrence of a label in a given axis starting with the member in the start coordinate.
 * @param  axisOrdinal The axis ordinal or name.
 * @param  locationArray   the members to find a position for.
 * @param  label  The label to match the member against.
 * @param  matchCase   Specifies whether, or not, case matters when comparing members. If true, then the members will be case sensitive.
 * @param  anyWord      Specifies whether, or not, a match should occur if the provided label occurs inside the member. If true, then the matching member label should have the label within it.
 * @param startCoord      the coordinate location to start the search in, or null.
 */
public int _findAxisLabel(int axisOrdinal, HListInterface locationArray, String label, boolean matchCase, int anyWord, int startCoord)
    ;

/**
 * Sorts the table along the given axis.
 */
public void _sort(int axisOrdinal, HListInterface locationArray, String sort, int order)
    ;

/* Application Info*/
public long _setApplicationInfo(HListInterface info)
;

/**
* a snapshot table to refer back to for all operations and filters s
*@param measures array of measure names
*@param measurelbls array of measure labels
*@param statistics  an array of flags to the statistics each measure should contain
*@param formats  an array of the format to apply to each measure
*@param options  a key/value pair describing the snapshot health metrics to apply on the snapshot table
*/
public long  _initializeMeasureStatTable(HListInterface measures, String[] measurelbls, HListInterface statistics, HListInterface formats, HListInterface options)
   ;

/**
 * Returns the measures and statistics that a snapshot table set up through
 * _initializeMeasureStatTable uses.
 */
public HListInterface _getMeasureStatistics()
;

/**
 * When set to true the server side coordinator will be enabled, <br>
 * if set to false the server side coordinator will be disabled. <br>
 * This api is used by the viewer to communicate to the driver that <br>
 * the coordinator functionality is provided on the client, therefore the <br>
 * server side coordinator is being disabled until this api is called again <br>
 * setting the value to true<br>
 * @param enabled - boolean flag indicating if the server coordinator is enabled
 */
public void _setCoordinatorEnabled(boolean enabled)
        ;


}
