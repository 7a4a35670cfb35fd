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

    private final int _actionType;

    /** @param actionType one of the ACTION_ codes */
    protected AbstractStep(int actionType) {
        _actionType = actionType;
    }

    public int getActionType() {
        return _actionType;
    }

    /** @return the action a data item must support to take a step of an ACTION_ code */
    public static DataItemActionType toItemAction(int actionType) {
        // Codes without a case of their own map to STEP_NAVIGATE rather than throwing. That covers
        // ACTION_NAVIGATE and any unknown code alike.
        switch (actionType) {
        case ACTION_MEMBER_FILTER:
            return DataItemActionType.STEP_MEMBER_FILTER;
        case ACTION_MEMBER_PROPERTY_FILTER:
            return DataItemActionType.STEP_MEMBER_PROPERTY_FILTER;
        case ACTION_DATA_BASED_FILTER:
            return DataItemActionType.STEP_DATABASED_FILTER;
        case ACTION_RANK:
            return DataItemActionType.STEP_RANK;
        case ACTION_TIME_FILTER:
            return DataItemActionType.STEP_TIME_FILTER;
        default:
            return DataItemActionType.STEP_NAVIGATE;
        }
    }

    /** @return the operands (expressions, items) of the step */
    protected List getOperands() {
        // Steps without operands refer to no resources; subclasses override this to expose theirs.
        return Collections.EMPTY_LIST;
    }

    public List getResources(Class type, int searchFlags) {
        // Resources are looked for only among the operands, so an operand left out of getOperands
        // is never found.
        return Utils.resources(getOperands(), type, searchFlags);
    }
}
