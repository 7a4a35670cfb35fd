package com.ralnoro.apps.citation.model.iq.data2.filterrank;

import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.business.step.StepInterface;

/** A filter or rank step together with the data item of the query it is set on. */
public class DataItemStepMapping
{
    private DataItem _dataItem;
    private StepInterface _step;

    public DataItem getDataItem()
    {
        return _dataItem;
    }

    public void setDataItem(DataItem dataItem)
    {
        _dataItem = dataItem;
    }

    public StepInterface getStep()
    {
        return _step;
    }

    public void setStep(StepInterface step)
    {
        _step = step;
    }

    /** True when the step depends on a measure (a data-based filter or a rank by measure values). */
    public boolean isMeasureBased()
    {
        // A mapping with no step yet is never measure based; the null check keeps FilterRankUtil
        // from being asked about a missing step.
        return _step != null && FilterRankUtil.isMeasureBased(_step);
    }
}
