package com.ralnoro.iquery.metadata.business.step;

import com.ralnoro.iquery.metadata.business.DataItemActionType;
import com.ralnoro.iquery.metadata.impl.Utils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * Base of the steps: the action type of the step, and the resources it refers to among its
 * operands.
 */
public abstract class AbstractStep implements StepFilterInterface, Serializable {

    private static final long serialVersionUID = 1L;

    private final DataItemActionType _actionType;

    protected AbstractStep(DataItemActionType actionType) {
        _actionType = actionType;
    }

    public DataItemActionType getActionType() {
        return _actionType;
    }

    /** @return the operands (expressions, items) of the step */
    protected List getOperands() {
        return Collections.EMPTY_LIST;
    }

    public List getResources(Class type, int searchFlags) {
        return Utils.resources(getOperands(), type, searchFlags);
    }
}
