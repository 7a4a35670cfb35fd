/*
 * Declares paired getters and setters for a range's measure, statistic and segment collection, the
 * three values Range stores.
 */
package com.ralnoro.sasserver.mdtable;

import com.ralnoro.mdtable.MemberInterface;

public interface RangeInterface {

    public MemberInterface getMeasure();
    public void setMeasure(MemberInterface measure);
    public MemberInterface getStatistic();
    public void setStatistic(MemberInterface statistic);
    public RangeCollection getRangeSegments();
    public void setRangeSegments(RangeCollection rangeCollection);

}
