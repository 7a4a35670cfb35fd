package com.ralnoro.report.render.data;

import com.ralnoro.report.models.DataViewElement;

/**
 * Questions about the data of view elements.
 */
public interface DataUtil
{
    /**
     * @return true when the element's data is held in the report rather than queried
     */
    boolean hasEmbeddedData( DataViewElement dataViewElement );
}
