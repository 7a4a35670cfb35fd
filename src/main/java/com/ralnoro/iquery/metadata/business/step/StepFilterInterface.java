package com.ralnoro.iquery.metadata.business.step;

/**
 * A step of a kind a data item must support. Its action type is one of the ACTION_ codes; an item
 * takes the step when it supports the matching STEP_ action type.
 */
public interface StepFilterInterface extends StepInterface {

    /** Keeps chosen members. */
    int ACTION_MEMBER_FILTER = 0;
    /** Keeps members by a member property. */
    int ACTION_MEMBER_PROPERTY_FILTER = 1;
    /** Keeps members by the values of a measure. */
    int ACTION_DATA_BASED_FILTER = 2;
    /** Keeps the top or bottom members. */
    int ACTION_RANK = 3;
    /** Keeps periods of a time hierarchy. */
    int ACTION_TIME_FILTER = 4;
    /** Moves through the hierarchy: drills to or expands members. */
    int ACTION_NAVIGATE = 6;

    /** @return one of the ACTION_ codes */
    int getActionType();
}
