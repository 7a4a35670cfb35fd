package com.ralnoro.dataselectors.calculateditems;

import java.util.Map;

/**
 * Metadata shared by calculated items: how many output observations a calculation may produce,
 * and the measures and levels an item's expression may refer to.
 */
public interface CalculatedItemMetadataInterface
{
    /** @return the most observations (rows) a calculation may produce */
    int getMaxOutputObservations();

    /**
     * Sets the limit returned by getMaxOutputObservations.
     */
    void setMaxOutputObservations(int maxOutputObservations);

    /** @return whether the current level has members that an expression may refer to */
    boolean getLevelHasMembers();

    /** @return the measures an expression may use, measure name to measure id */
    Map getMeasureNameMap();

    /**
     * @param uniqueNames true for the levels' unique names, false for their labels
     * @return the levels an expression may use
     */
    String[] getLevelNames(boolean uniqueNames);
}
