package com.ralnoro.apps.citation.view.beans.filterrank.viewelement;

import com.ralnoro.apps.citation.model.iq.data2.olap.MetadataManagerInterface;
import com.ralnoro.iquery.metadata.business.DataItem;

/**
 * What the filter and rank dialog of a multidimensional (OLAP) view element needs from the report
 * it edits.
 */
public interface MDFilterRankDialogModelContextInterface
{
    /** @return the manager to check OLAP metadata out of, or null when there is none */
    MetadataManagerInterface getMetadataManager();

    /** @return the measure data item with that unique name, or null when the query has none */
    DataItem getMeasureByUniqueName(String uniqueName);
}
