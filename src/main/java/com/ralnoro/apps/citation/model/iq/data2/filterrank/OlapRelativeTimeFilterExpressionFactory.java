package com.ralnoro.apps.citation.model.iq.data2.filterrank;

import com.ralnoro.apps.citation.model.iq.data2.filterrank.ext.olap.DataItemTimeNPeriodsFilter2;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.ext.olap.DataItemTimeRangeFilter2;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.ext.olap.LevelMemento;
import com.ralnoro.iquery.metadata.business.step.StepInterface;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeFilter;
import com.ralnoro.iquery.metadata.business.step.olap.DataItemTimeFirstLastPeriodsFilter;
import com.ralnoro.iquery.metadata.expr.ConstantExpression;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;

/**
 * Builds the time filters of OLAP queries: N periods from the first or last period of a level or
 * from a member, and ranges of periods of a level. Members and levels are named by their unique
 * names; an open end of a range is an empty name.
 */
public final class OlapRelativeTimeFilterExpressionFactory
{
    private OlapRelativeTimeFilterExpressionFactory()
    {
    }

    private static ExpressionInterface _name(String uniqueName)
    {
        // A null name becomes the empty name, which is how an open end of a range is written.
        return new ConstantExpression(uniqueName == null ? "" : uniqueName, ExpressionInterface.TYPE_CHARACTER);
    }

    private static ExpressionInterface _count(int periods)
    {
        // Written as decimal text: 3 gives "3".
        return new ConstantExpression(Integer.toString(periods), ExpressionInterface.TYPE_NUMERIC);
    }

    private static String _direction(boolean forward)
    {
        return forward ? DataItemTimeFilter.FORWARD : DataItemTimeFilter.BACKWARD;
    }

    private static String _level(LevelMemento level)
    {
        // No memento gives a null name, which _name turns into the empty name.
        return (level == null) ? null : level.getLevelIdentifier();
    }

    /** The first (forward) or last (backward) <code>periods</code> periods of the level. */
    public static StepInterface newInFirstLastNPeriodsAtLevelExpression(int periods, boolean forward,
        LevelMemento level)
    {
        return new DataItemTimeFirstLastPeriodsFilter(_count(periods), _direction(forward), _name(_level(level)));
    }

    /** <code>periods</code> periods of the level from a member, forward or backward. */
    public static StepInterface newInNPeriodsRelativeToMemberExpression(int periods, boolean forward,
        String memberUniqueName, LevelMemento level)
    {
        // The memento is passed to the step as is; the member name goes through _name, so a null
        // member is empty.
        return new DataItemTimeNPeriodsFilter2(_count(periods), _direction(forward), _name(memberUniqueName), level);
    }

    /** The periods of the level from one member to another. */
    public static StepInterface newPeriodRangeExpression(String startMember, String endMember, LevelMemento level)
    {
        // The level goes in twice: as a name for the range filter, and as the memento the subclass
        // keeps.
        return new DataItemTimeRangeFilter2(_name(_level(level)), _name(startMember), _name(endMember), level);
    }

    /** The periods of the level from a member to the level's last period. */
    public static StepInterface newPeriodRangeFromExplicitToLevelEndExpression(String startMember, LevelMemento level)
    {
        // A null member leaves that end of the range open. The same holds in the two methods
        // below.
        return newPeriodRangeExpression(startMember, null, level);
    }

    /** The periods of the level from its first period to a member. */
    public static StepInterface newPeriodRangeFromLevelStartToExplicitExpression(LevelMemento level, String endMember)
    {
        return newPeriodRangeExpression(null, endMember, level);
    }

    /** Every period of the level. */
    public static StepInterface newAllPeriodsAtLevelExpression(LevelMemento level)
    {
        return newPeriodRangeExpression(null, null, level);
    }
}
