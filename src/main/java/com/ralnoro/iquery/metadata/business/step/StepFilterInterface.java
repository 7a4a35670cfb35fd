package com.ralnoro.iquery.metadata.business.step;

import com.ralnoro.iquery.metadata.business.DataItemActionType;

/**
 * A step of a kind a data item must support: the item supports the step when it supports the
 * step's action type.
 */
public interface StepFilterInterface extends StepInterface {

    /** @return one of the STEP_ action types */
    DataItemActionType getActionType();
}
