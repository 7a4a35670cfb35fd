package com.ralnoro.report.render.data;

import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.EmbeddedData;
import com.ralnoro.report.models.data.IQData;

/**
 * An element has embedded data when its effective data is an EmbeddedData element, or query data
 * that holds embedded data.
 */
public class DefaultDataUtil implements DataUtil
{
    public boolean hasEmbeddedData( DataViewElement dataViewElement )
    {
        DataElement data = dataViewElement.getEffectiveData();
        // && binds before ||, so the count applies only to IQData; null effective data gives
        // false.
        return data instanceof EmbeddedData || data instanceof IQData && ( (IQData) data ).getEmbeddedDataCount() > 0;
    }
}
