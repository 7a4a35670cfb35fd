/*
 * Extends the library time range filter so that a level range step also carries the LevelMemento
 * it was built with. The level, start and end expressions go to the superclass unchanged.
 */
package com.ralnoro.apps.citation.model.iq.data2.filterrank.ext.olap;

import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeRangeFilter;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

/** A time range filter that also remembers the level its periods are at. */
public class DataItemTimeRangeFilter2 extends DataItemTimeRangeFilter
{
    private static final long serialVersionUID = 1L;

    /**
     * Stored as given; it is null when the factory was given no level.
     */
    private final LevelMemento _levelMemento;

    public DataItemTimeRangeFilter2(ExpressionInterface levelName, ExpressionInterface startMember,
        ExpressionInterface endMember, LevelMemento levelMemento)
    {
        super(levelName, startMember, endMember);
        _levelMemento = levelMemento;
    }

    public LevelMemento getLevelMemento()
    {
        return _levelMemento;
    }
}
