package com.ralnoro.apps.citation.model.iq.data2.filterrank;

import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.Role;
import com.ralnoro.iquery.metadata.business.step.StepInterface;

/** A filter or rank step of a whole query, on its row or its column axis. */
public class BusinessQueryStepMapping
{
    /**
     * All three fields start null. The setters check nothing, so the axis is not enforced to be
     * ROW or COLUMN, and callers must fill every field before use.
     */
    private BusinessQuery _businessQuery;
    private Role _stepAxis;
    private StepInterface _step;

    public BusinessQuery getBusinessQuery()
    {
        return _businessQuery;
    }

    public void setBusinessQuery(BusinessQuery businessQuery)
    {
        _businessQuery = businessQuery;
    }

    /** {@link Role#ROW} or {@link Role#COLUMN}. */
    public Role getStepAxis()
    {
        return _stepAxis;
    }

    public void setStepAxis(Role stepAxis)
    {
        _stepAxis = stepAxis;
    }

    public StepInterface getStep()
    {
        return _step;
    }

    public void setStep(StepInterface step)
    {
        _step = step;
    }
}
