package com.ralnoro.apps.citation.model.iq.data2.filterrank.ext.olap;

import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeNPeriodsFilter;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

/** A time filter of N periods from a member that also remembers the level its periods are counted at. */
public class DataItemTimeNPeriodsFilter2 extends DataItemTimeNPeriodsFilter
{
    private static final long serialVersionUID = 1L;

    private final LevelMemento _levelMemento;

    public DataItemTimeNPeriodsFilter2(ExpressionInterface periods, String searchDirection,
        ExpressionInterface member, LevelMemento levelMemento)
    {
        super(periods, searchDirection, member);
        // Kept by reference alongside the superclass's data. Null is accepted and returned as is.
        _levelMemento = levelMemento;
    }

    public LevelMemento getLevelMemento()
    {
        return _levelMemento;
    }
}
