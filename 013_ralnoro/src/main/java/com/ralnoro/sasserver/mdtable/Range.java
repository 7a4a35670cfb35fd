/*
 * Holds a measure, a statistic and the range segments that apply to them, as a serializable bean.
 * The constructor and setters store the references as given, and the getters return them with no
 * copying or checks.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.mdtable.MemberInterface;

import java.io.Serializable;

public class Range implements RangeInterface, Serializable
{
static final long serialVersionUID = -1576186616652723663L;
    /** Measure applicable to this range. */
    protected MemberInterface _measure;
    /** Statistic applicable to this range. */
    protected MemberInterface _statistic;
    /** Collection of range segments comprising this range. */
    protected RangeCollection _segmentCollection;

        /**
         * Leaves all three fields null until the setters fill them.
         */
        public Range() {}

        public Range(MemberInterface measure, MemberInterface statistic, RangeCollection ranges)
        {
                _measure = measure;
                _statistic = statistic;
                _segmentCollection = ranges;
        }

        public MemberInterface getMeasure() { return _measure; }

        public void setMeasure(MemberInterface measure) { _measure = measure; }

        public MemberInterface getStatistic() { return _statistic; }

        public void setStatistic(MemberInterface statistic) { _statistic = statistic; }

        public RangeCollection getRangeSegments() { return _segmentCollection; }

        public void setRangeSegments(RangeCollection rangeCollection) { _segmentCollection = rangeCollection; }

        public String toString()
    {
      // String concatenation prints any null field as "null", and the segment collection's text
      // follows the statistic directly, with no separator.
      return _measure+", "+_statistic+_segmentCollection;
    }
}
